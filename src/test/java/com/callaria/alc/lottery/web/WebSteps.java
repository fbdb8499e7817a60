package com.callaria.alc.lottery.web;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.webview.WebAppInterface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the web-page tests share: what a web page itself does, and the carousel's panels. */
final class WebSteps {

    static final String HOST = "http://127.0.0.1:" + TestBackend.PORT;
    static final String WEB = HOST + "/web";

    private WebSteps() {
    }

    static DataManager data() {
        return UserSteps.component().dataManager();
    }

    static WebViewClient client(WebView view) {
        return shadowOf(view).getWebViewClient();
    }

    /** Calls the page's NativeApp object as page script does, on a thread of its own. */
    static void bridge(AppStart app, WebView view, Consumer<WebAppInterface> call) {
        WebAppInterface nativeApp = (WebAppInterface) shadowOf(view).getJavascriptInterface("NativeApp");
        Thread script = new Thread(() -> call.accept(nativeApp), "JavaBridge");
        script.start();
        try {
            script.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        app.settle();
    }

    /**
     * The web site signs the player in: it gets a token from the lottery's servers, sets it as its
     * cookie and goes to its login-complete page, which the backend's rules mark saveTokenCookie.
     */
    static void signInThroughPage(AppStart app, WebView view) {
        String token = api("{\"action\":\"login\",\"login\":{\"emailusername\":\"alice@lottery.example\",\"password\":\"Lucky-7\"}}")
                .getAsJsonObject("body").getAsJsonObject("user").get("authToken").getAsString();
        CookieManager.getInstance().setCookie(WEB, "SciplayAuthToken=" + token + "; path=/");
        client(view).shouldOverrideUrlLoading(view, WEB + "/en/login-complete");
        app.waitUntil("signed in", () -> data().isLoggedIn());
    }

    /** One call to the backend's mobile API, as the web site's own server makes it. */
    static JsonObject api(String request) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(HOST + "/mobile-api/api/alc").openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("response");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Swipes the home carousel one game on at a time until the game's panel shows this fragment. */
    static Fragment turnCarouselTo(AppStart app, Class<? extends Fragment> panel) {
        FragmentActivity home = (FragmentActivity) app.current();
        CarouselView carousel = home.findViewById(R.id.carouselView);
        for (int swipes = 0; swipes < 12; swipes++) {
            app.advance(Duration.ofSeconds(2));
            Fragment shown = UserSteps.homeCard(home);
            if (panel.isInstance(shown)) {
                return shown;
            }
            carousel.onFling(null, null, -864f, 0f);
        }
        throw new AssertionError("no " + panel.getSimpleName() + " on the carousel");
    }
}
