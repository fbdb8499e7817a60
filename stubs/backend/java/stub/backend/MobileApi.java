/*
 * Stand-in backend, mobile API part: answers the POSTs to mobile-api/api/alc, the operation named
 * by request.action. It works from the data files (accounts,
 * games, draws, tickets) and keeps in memory what the calls change: sessions, auth tokens,
 * carts, second-chance entries and the preferences it was sent. Business errors are HTTP 200 with
 * body.errors; an unknown session gets sub-code 16200.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class MobileApi {

    static final int SESSION_EXPIRED = 16200;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final Pattern BUILD = Pattern.compile("\\[(\\d+)\\]");
    private static final long TOKEN_LIFETIME_SECONDS = 30 * 60;

    private final JsonObject accounts;
    private final JsonObject games;
    private final JsonObject draws;
    private final Map<String, JsonObject> tickets = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Integer> carts = new HashMap<>();
    private final Map<String, Integer> guestCarts = new HashMap<>();
    private final Map<String, String> secondChanceEntries = new HashMap<>();
    private final Map<String, Map<String, String>> preferences = new LinkedHashMap<>();

    private static final class Session {
        final JsonObject account;
        final long loginSeconds = System.currentTimeMillis() / 1000;
        String token;

        Session(JsonObject account, String token) {
            this.account = account;
            this.token = token;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int subCode;

        ApiError(int subCode, String message) {
            super(message);
            this.subCode = subCode;
        }
    }

    MobileApi(JsonObject accounts, JsonObject games, JsonObject draws, JsonObject tickets) {
        this.accounts = accounts;
        this.games = games;
        this.draws = draws;
        for (JsonElement account : accounts.getAsJsonArray("accounts")) {
            carts.put(str(account, "cartHandle"), account.getAsJsonObject().get("cartItems").getAsInt());
        }
        for (Map.Entry<String, JsonElement> cart : accounts.getAsJsonObject("guestCarts").entrySet()) {
            guestCarts.put(cart.getKey(), cart.getValue().getAsInt());
        }
        for (JsonElement ticket : tickets.getAsJsonArray("tickets")) {
            this.tickets.put(str(ticket, "ticketControlNumber"), ticket.getAsJsonObject());
        }
    }

    synchronized Map<String, String> sessions() {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Session> session : sessions.entrySet()) {
            copy.put(session.getKey(), str(session.getValue().account, "email"));
        }
        return copy;
    }

    synchronized Map<String, Map<String, String>> preferences() {
        Map<String, Map<String, String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> client : preferences.entrySet()) {
            copy.put(client.getKey(), new LinkedHashMap<>(client.getValue()));
        }
        return copy;
    }

    /** Answers one {"request":{..}} message with {"response":{..}}. */
    synchronized JsonObject handle(JsonObject message, String host) {
        JsonObject request = message.has("request") ? message.getAsJsonObject("request") : message;
        String action = str(request, "action");
        JsonObject response = new JsonObject();
        response.addProperty("timestamp", System.currentTimeMillis());
        response.addProperty("type", str(request, "type"));
        response.addProperty("version", str(request, "version"));
        JsonObject body;
        try {
            body = operation(action, request, response, host);
        } catch (ApiError e) {
            body = new JsonObject();
            JsonObject error = new JsonObject();
            error.addProperty("code", 1);
            error.addProperty("subCode", e.subCode);
            error.addProperty("message", e.getMessage());
            error.addProperty("content", "");
            error.addProperty("field", "");
            JsonObject errors = new JsonObject();
            errors.add("error", error);
            body.add("errors", errors);
            if (action.equals("addLogin")) {
                body.addProperty("session", ""); // the app stores the reply's session as it is
            }
        }
        response.add("body", body);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return reply;
    }

    private JsonObject operation(String action, JsonObject request, JsonObject response, String host) {
        JsonObject body = new JsonObject();
        switch (action) {
            case "generateClientId":
                if (!contains(accounts.getAsJsonArray("clientKeys"), str(request, "mcloudacl"))) {
                    throw new ApiError(10001, "Unknown client key");
                }
                String clientId = "M-" + UUID.randomUUID();
                body.addProperty("mcloudId", clientId);
                return body;
            case "login":
                JsonObject login = obj(request, "login");
                JsonObject account = account(str(login, "emailusername"));
                if (account == null || !str(account, "password").equals(str(login, "password"))) {
                    throw new ApiError(99999, "The email or password is incorrect.");
                }
                return newSession(account, "T-" + UUID.randomUUID());
            case "addLogin":
                String webToken = str(obj(request, "addLogin"), "token");
                if (!tokens.containsKey(webToken)) {
                    throw new ApiError(SESSION_EXPIRED, "Unknown or expired token");
                }
                return newSession(tokens.get(webToken), webToken);
            case "sessionUpdate":
                Session updated = session(request);
                String token = str(request, "token");
                if (token.isEmpty()) {
                    throw new ApiError(16300, "Missing token");
                }
                tokens.remove(updated.token);
                updated.token = token;
                tokens.put(token, updated.account);
                return body;
            case "logout":
                Session ended = session(request);
                sessions.remove(str(request, "session"));
                tokens.remove(ended.token);
                body.addProperty("session", "");
                return body;
            case "verify":
                session(request);
                return body;
            case "refresh":
                body.add("user", user(session(request)));
                return body;
            case "cartHandle":
                body.addProperty("cartHandle", str(session(request).account, "cartHandle"));
                return body;
            case "cart":
                String handle = str(request, "cartHandle");
                if (!handle.equals(str(session(request).account, "cartHandle"))) {
                    throw new ApiError(17001, "Unknown cart");
                }
                body.addProperty("itemCount", carts.get(handle));
                return body;
            case "promote":
                String own = str(session(request).account, "cartHandle");
                Integer items = guestCarts.remove(str(request, "anonymousCartId"));
                if (items == null) {
                    throw new ApiError(17002, "Unknown guest cart");
                }
                carts.put(own, carts.get(own) + items);
                return body;
            case "getGames":
                JsonObject actionMessage = actionMessage(request, host);
                if (actionMessage != null) {
                    JsonObject header = new JsonObject();
                    header.add("actionMessage", actionMessage);
                    response.add("header", header);
                }
                JsonObject list = new JsonObject();
                list.add("game", games());
                body.add("games", list);
                return body;
            case "getDrawGames":
                JsonArray drawList = new JsonArray();
                for (JsonObject draw : draws(str(request, "game"))) {
                    JsonObject item = new JsonObject();
                    item.add("id", draw.get("id"));
                    item.addProperty("game", str(request, "game"));
                    item.addProperty("gameName", str(request, "game"));
                    item.add("date", draw.get("date"));
                    drawList.add(item);
                }
                body.add("drawGame", drawList);
                return body;
            case "getDrawGameDetails":
                long id = request.has("id") ? request.get("id").getAsLong() : -1;
                for (JsonObject draw : draws(str(request, "game"))) {
                    if (draw.get("id").getAsLong() == id) {
                        JsonObject details = StubBackend.resolve(draw, "en", host).getAsJsonObject();
                        details.addProperty("game", str(request, "game"));
                        details.addProperty("gameName", str(request, "game"));
                        body.add("drawGame", details);
                        return body;
                    }
                }
                throw new ApiError(18002, "Unknown draw");
            case "SetPreference":
                Map<String, String> values = new LinkedHashMap<>();
                JsonObject sent = obj(request, "preferences");
                JsonElement preference = sent.get("preference");
                for (JsonElement item : preference == null ? new JsonArray() : asArray(preference)) {
                    values.put(str(item, "name"), str(item, "value"));
                }
                for (String key : new String[] {"id", "lang"}) {
                    if (sent.has(key)) values.put(key, str(sent, key));
                }
                preferences.put(clientId(request), values);
                JsonObject result = new JsonObject();
                result.addProperty("result", "success");
                body.add("setPreference", result);
                return body;
            case "inquiryWithTwoChance":
                return ticket(request);
            default:
                throw new ApiError(10000, "Unknown action " + action);
        }
    }

    private JsonObject newSession(JsonObject account, String token) {
        String id = "S-" + UUID.randomUUID();
        Session session = new Session(account, token);
        sessions.put(id, session);
        tokens.put(token, account);
        JsonObject body = new JsonObject();
        body.addProperty("session", id);
        body.add("user", user(session));
        return body;
    }

    private Session session(JsonObject request) {
        Session session = sessions.get(str(request, "session"));
        if (session == null) {
            throw new ApiError(SESSION_EXPIRED, "session");
        }
        return session;
    }

    private JsonObject user(Session session) {
        JsonObject user = new JsonObject();
        user.addProperty("authToken", session.token);
        user.addProperty("authTokenExpires", session.loginSeconds + TOKEN_LIFETIME_SECONDS);
        user.addProperty("authSignature", md5Hex(session.token + str(session.account, "email")));
        user.addProperty("cartHandle", str(session.account, "cartHandle"));
        JsonObject player = session.account.getAsJsonObject("player").deepCopy();
        player.addProperty("lastLoginDateTime", session.loginSeconds);
        user.add("player", player);
        return user;
    }

    /** An account by email or username, either case. */
    private JsonObject account(String name) {
        for (JsonElement account : accounts.getAsJsonArray("accounts")) {
            if (name.equalsIgnoreCase(str(account, "email")) || name.equalsIgnoreCase(str(account, "username"))) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** The games with their next draw after now, from each game's draw days and time. */
    private JsonArray games() {
        ZoneOffset offset = ZoneOffset.of(str(games, "offset"));
        OffsetDateTime now = OffsetDateTime.now(offset);
        JsonArray list = new JsonArray();
        for (JsonElement element : games.getAsJsonArray("game")) {
            JsonObject game = element.getAsJsonObject().deepCopy();
            JsonArray days = game.remove("drawDays").getAsJsonArray();
            LocalTime time = LocalTime.parse(game.remove("drawTime").getAsString());
            for (int day = 0; day <= 7; day++) {
                OffsetDateTime draw = now.toLocalDate().plusDays(day).atTime(time).atOffset(offset);
                if (draw.isAfter(now) && days.contains(new JsonPrimitive(draw.getDayOfWeek().getValue()))) {
                    game.addProperty("nextDrawDate", DATE.format(draw));
                    break;
                }
            }
            list.add(game);
        }
        return list;
    }

    /** The upgrade message, for an app whose build (the "[598]" of appVersion) is below the minimum. */
    private JsonObject actionMessage(JsonObject request, String host) {
        JsonObject upgrade = games.getAsJsonObject("upgrade");
        int minimum = Integer.getInteger("backend.minAppBuild", upgrade.get("minAppBuild").getAsInt());
        String appVersion = str(obj(obj(obj(request, "header"), "appState"), "appInfo"), "appVersion");
        Matcher build = BUILD.matcher(appVersion);
        if (!build.find() || Integer.parseInt(build.group(1)) >= minimum) {
            return null;
        }
        JsonObject message = StubBackend.resolve(upgrade, "en", host).getAsJsonObject();
        message.remove("minAppBuild");
        return message;
    }

    /** A game's draws, newest first. */
    private List<JsonObject> draws(String game) {
        if (!draws.has(game)) {
            throw new ApiError(18001, "Unknown game " + game);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement draw : draws.getAsJsonArray(game)) {
            list.add(draw.getAsJsonObject());
        }
        list.sort((a, b) -> OffsetDateTime.parse(str(b, "date"), DATE).compareTo(OffsetDateTime.parse(str(a, "date"), DATE)));
        return list;
    }

    /**
     * Decrypts the ticket text with the key the app derives from its client id (its
     * TicketCheckerEncryption), looks the control number up, and enters a signed-in player's
     * ticket in its second-chance draw.
     */
    private JsonObject ticket(JsonObject request) {
        String text = str(obj(obj(request, "inquiry"), "encryptedData"), "text");
        String plain;
        try {
            byte[] key = md5Hex("TICKET_KEY_SALT_PLACEHOLDER" + clientId(request)).getBytes(StandardCharsets.US_ASCII);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(20002, "The ticket could not be read");
        }
        String prefix = "ticketControlNumber,";
        JsonObject ticket = plain.startsWith(prefix) ? tickets.get(plain.substring(prefix.length())) : null;
        if (ticket == null) {
            throw new ApiError(20001, "Ticket not found");
        }
        JsonObject body = new JsonObject();
        JsonObject result = new JsonObject();
        for (String key : new String[] {"ticketControlNumber", "status", "statusDescription", "statusSubDescription", "prizeAmount"}) {
            result.addProperty(key, str(ticket, key));
        }
        body.add("ticketResult", result);
        String draw = str(ticket, "secondChanceDraw");
        if (!draw.isEmpty()) {
            Session session = sessions.get(str(request, "session"));
            String tcn = str(ticket, "ticketControlNumber");
            String player = session == null ? null : str(session.account, "email");
            String enteredBy = secondChanceEntries.get(tcn);
            if (player != null && enteredBy != null && !enteredBy.equals(player)) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "1");
                error.addProperty("subCode", "20010");
                error.addProperty("content", "This ticket was already entered by another player.");
                body.add("error", error);
            } else {
                JsonObject twoChance = new JsonObject();
                if (player != null) {
                    secondChanceEntries.put(tcn, player);
                    twoChance.addProperty("description", "Your ticket is entered in the " + draw + ".");
                } else {
                    twoChance.addProperty("description", "Sign in to enter this ticket in the " + draw + ".");
                }
                body.add("twoChanceTicketResult", twoChance);
            }
        }
        return body;
    }

    private static String clientId(JsonObject request) {
        return str(obj(obj(request, "header"), "auth"), "mcloudId");
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement item : array) {
            if (item.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static JsonArray asArray(JsonElement element) {
        if (element.isJsonArray()) return element.getAsJsonArray();
        JsonArray single = new JsonArray();
        single.add(element);
        return single;
    }

    private static JsonObject obj(JsonObject parent, String key) {
        JsonElement value = parent.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonElement parent, String key) {
        JsonElement value = parent.getAsJsonObject().get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
