/*
 * Checks the My Account dialog that the header's account icon opens. openMyAccount launches the
 * app and signs Alice in only on its first call in a test, then opens the dialog on every call.
 * linksOpenTheirPages therefore keeps one signed-in session across all its links and reopens the
 * dialog before each one.
 */
package com.callaria.alc.lottery.account;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;


    private Dialog openMyAccount() {
        // app is null only on the first call; JUnit creates a new instance for each test, so each
        // test launches and signs in once.
        if (app == null) {
            app = AppStart.launch();
            firstStartToHome(app, HomeActivity.class);
            signInFromHeader(app);
        }
        tap(app, R.id.header_account_icon);
        // Waits for a dialog that holds account_name_text, so that another dialog does not count.
        return app.waitForDialog(R.id.account_name_text);
    }

    /**
     * Reads from the dialog, since UserSteps.text reads from the activity in front.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlayerAndTheTimeSinceSignIn() {
        Dialog account = openMyAccount();
        assertEquals("Alice", text(account, R.id.account_name_text));
        assertEquals("$125.50", text(account, R.id.account_balance_text));
        assertEquals("00:00", text(account, R.id.account_timer_text));
        // The time is written again every 3 s.
        ((TextView) account.findViewById(R.id.account_timer_text)).setText("");
        app.advance(Duration.ofSeconds(3));
        assertEquals("00:00", text(account, R.id.account_timer_text));
    }

    @Test
    public void linksOpenTheirPages() {
        int[] links = {R.id.btn_my_account, R.id.btn_add_funds, R.id.btn_my_account_self_exclude, R.id.btn_my_account_break};
        String[] pages = {"/web/en/my-account.html", "/web/en/my-account/manage-funds.html",
                "/web/en/my-account/self-exclusion.html", "/web/en/my-account/24-hour-break.html"};
        for (int i = 0; i < links.length; i++) {
            // The dialog is opened again for each link, with the first sign-in kept.
            openMyAccount().findViewById(links[i]).performClick();
            app.waitFor(WebViewActivity.class);
            assertTrue(shownPage(app), shownPage(app).endsWith(pages[i]));
            back(app);
        }
        openMyAccount().findViewById(R.id.btn_my_account_alerts).performClick();
        app.waitFor(NotificationSettingsActivity.class);
        back(app);

        openMyAccount();
        // The dial intent leaves the app, so it is read from app.external as the latest outgoing
        // intent.
        tapInDialog(app, R.id.btn_my_account_phone_number);
        Intent dial = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL + " tel:18005550100", dial.getAction() + " " + dial.getData());
        // A device with a mail app.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@lottery.example"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        // Registered for exactly this mailto intent, so the device appears to have a mail app that
        // handles it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        tapInDialog(app, R.id.btn_my_account_email);
        // Only the data is compared: the intent the app sends must carry the help address.
        assertEquals(mail.getData(), app.external.get(app.external.size() - 1).getData());
    }
}
