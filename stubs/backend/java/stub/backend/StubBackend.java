/*
 * Stand-in backend: a small working replacement of the lottery's two servers, the mobile API and
 * the CMS, which cannot be reached from here. One JDK HTTP server on 127.0.0.1 answers both from the JSON files in stubs/backend/data and from each request.
 * The mobile API is MobileApi; this class serves the CMS: translations (Last-Modified, 304),
 * promotions, ticket-checker promotions, blocked-URL rules, iCasino games, any other path as a
 * plain HTML page and image paths as a small PNG.
 * Run: main() (port from -Dbackend.port, default 8080; data from -Dbackend.data). Tests: start/stop.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class StubBackend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String MAS_PATH = "/mobile-api/api/alc";
    private static final String CMS = "/s/css/app/";
    private static final Pattern TRANSLATIONS = Pattern.compile(CMS + "app-translation/(en|fr)/translations-json");
    private static final Pattern PROMOTIONS = Pattern.compile(CMS + "app-promotions/promotions-(en|fr)/(ticket-checker-)?promotions.*json");
    private static final Pattern ICASINO = Pattern.compile(CMS + "app-games/igames-(en|fr)/igames-json");
    private static final String BLOCKED_URLS = CMS + "app-customization/customization/blacklisturls";
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);
    private static final Pattern IMAGE = Pattern.compile("(?i).*\\.(png|jpe?g|gif|webp)");
    /** Lists the data files write as plain arrays, and the key the app's models read them under. */
    private static final Map<String, String> LISTS = new HashMap<>();
    static {
        LISTS.put("prizePayouts", "prizePayout");
        LISTS.put("tagPrizePayouts", "prizePayout");
        LISTS.put("promotionalDraws", "promotionalDraw");
        LISTS.put("guaranteedDraws", "guaranteedDraw");
        LISTS.put("atlanticBreakdowns", "atlanticBreakdown");
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final MobileApi api;
    private final JsonObject translations;
    private final JsonObject promotions;
    private final JsonObject blockedUrls;
    private final JsonObject icasinoGames;
    private final long translationsModified;

    public static void main(String[] args) throws Exception {
        StubBackend backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Stand-in backend serving http://127.0.0.1:" + backend.port() + "/ (data: "
                + dataDir().getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    /** Starts the backend on 127.0.0.1 (port 0 picks a free one) with the data of backend.data. */
    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port, dataDir());
    }

    private static File dataDir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }

    private StubBackend(int port, File data) throws IOException {
        api = new MobileApi(read(data, "accounts.json"), read(data, "games.json"), read(data, "draws.json"),
                read(data, "tickets.json"));
        translations = read(data, "translations.json");
        translationsModified = new File(data, "translations.json").lastModified() / 1000 * 1000;
        promotions = read(data, "promotions.json");
        blockedUrls = read(data, "blockedurls.json");
        icasinoGames = read(data, "igames.json");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The open sessions: session id to the account's email. */
    public Map<String, String> sessions() {
        return api.sessions();
    }

    /** The last preferences each client id sent: preference name to value, plus "id" and "lang". */
    public Map<String, Map<String, String>> preferences() {
        return api.preferences();
    }

    private static JsonObject read(File dir, String name) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dir, name).toPath()), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            data.remove("_about"); // each data file's note of what it is
            return data;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port());
            Matcher m;
            if (path.equals(MAS_PATH)) {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 405, "text/plain", new byte[0]);
                    return;
                }
                JsonObject message;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    message = JsonParser.parseReader(reader).getAsJsonObject();
                }
                sendJson(exchange, api.handle(message, host));
            } else if ((m = TRANSLATIONS.matcher(path)).matches()) {
                translations(exchange, m.group(1), host);
            } else if ((m = PROMOTIONS.matcher(path)).matches()) {
                String list = m.group(2) == null ? "promotions" : "ticketCheckerPromotions";
                JsonObject reply = new JsonObject();
                reply.add("promolist", resolve(promotions.get(list), m.group(1), host));
                sendJson(exchange, reply);
            } else if (path.equals(BLOCKED_URLS)) {
                sendJson(exchange, resolve(blockedUrls, "en", host));
            } else if ((m = ICASINO.matcher(path)).matches()) {
                sendJson(exchange, resolve(icasinoGames, m.group(1), host));
            } else if (path.startsWith(CMS)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else if (IMAGE.matcher(path).matches()) {
                image(exchange, path);
            } else {
                String title = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>Stand-in page.</p></body></html>";
                send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** 200 with Last-Modified; 304 when If-Modified-Since is given and not older than the file. */
    private void translations(HttpExchange exchange, String lang, String host) throws IOException {
        String lastModified = HTTP_DATE.format(Instant.ofEpochMilli(translationsModified));
        exchange.getResponseHeaders().set("Last-Modified", lastModified);
        String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        if (since != null && !since.trim().isEmpty() && notModifiedSince(since.trim(), lastModified)) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : translations.getAsJsonObject(lang).entrySet()) {
            JsonObject translation = new JsonObject();
            translation.addProperty("id", entry.getKey());
            translation.add("value", resolve(entry.getValue(), lang, host));
            translation.addProperty("unit", "");
            translation.addProperty("pluralUnits", "");
            list.add(translation);
        }
        JsonObject reply = new JsonObject();
        reply.add("translationList", list);
        sendJson(exchange, reply);
    }

    private boolean notModifiedSince(String since, String lastModified) {
        try {
            return ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
                    >= translationsModified;
        } catch (DateTimeParseException e) {
            return since.equals(lastModified);
        }
    }

    /** A PNG of one colour picked by the path, sized by the width/height query (default 64). */
    private static void image(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int width = size(query.get("width")), height = size(query.get("height"));
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0x303030 | (path.toLowerCase().hashCode() & 0xC0C0C0));
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static int size(String value) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return 64;
        }
    }

    /**
     * Copies data for a reply: an {"en":..,"fr":..} object becomes the text of lang, "{host}" and
     * "{lang}" in strings become this server's address and lang, and the lists named in LISTS are
     * wrapped in the object the app reads them from.
     */
    static JsonElement resolve(JsonElement element, String lang, String host) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(element.getAsString().replace("{host}", host).replace("{lang}", lang));
        } else if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(resolve(item, lang, host));
            }
            return copy;
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 2 && object.has("en") && object.has("fr")) {
                return resolve(object.get(lang), lang, host);
            }
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = resolve(entry.getValue(), lang, host);
                String inner = LISTS.get(entry.getKey());
                if (inner != null && value.isJsonArray()) {
                    JsonObject wrapper = new JsonObject();
                    wrapper.add(inner, value);
                    value = wrapper;
                }
                copy.add(entry.getKey(), value);
            }
            return copy;
        }
        return element;
    }

    private static void sendJson(HttpExchange exchange, JsonElement reply) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
