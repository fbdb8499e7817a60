/*
 * Drives the ticket scanner end to end under Robolectric, from the app's first start against the
 * stub backend provided by the TestBackend rule. Each test reaches the scanner through the home
 * tabs, the drawer or the tablet button, answers the camera permission prompt as needed, then
 * scans a ticket number and checks the texts the result screen shows. The helpers share one rule:
 * the scanner, its result and its help all replace one another in the R.id.scanning container,
 * which front reads. scan builds a grayscale NV21 frame from a Code 128 barcode, decodes it with
 * the view's own decoder, and posts the result to the view's private result handler.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.callaria.alc.lottery.UserSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket scanner, from the app's start against the stand-in backend. The camera is the
 * device's part: a frame with the ticket's barcode is decoded by the scanner view's own zxing
 * decoder and posted to the view's result handler, as its decoder thread does with preview frames.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketScannerTest {

    /**
     * A fresh stub backend serves every test, and the ticket numbers below get the outcomes the
     * assertions expect.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void scanTabAsksForTheCameraThenShowsAWinWithItsPrize() throws Exception {
        AppStart app = home();
        scanTab(app);
        // Before the camera prompt is answered, the scanner offers only the button to enable the
        // camera.
        assertTrue(app.visibleTexts().contains("Enable camera"));
        answerCameraPrompt(app, true);
        assertFalse(app.visibleTexts().contains("Enable camera"));
        assertTrue(app.visibleTexts().contains("Scan the barcode on your ticket."));

        // Ticket 1000000012 is expected to win $10 and to show no second-chance panel.
        scan(app, "1000000012");
        waitForText(app, "Congratulations, you won!");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("$10", "Claim your prize at any retailer.")));
        assertFalse(texts.contains("Second chance"));
        // The ticket-checker promotions from the backend (one) in the result's banner.
        View banner = front(app).getView().findViewById(R.id.promo_container);
        app.waitUntil("the banner", () -> banner.isShown());
        assertEquals(1, ((ViewPager) banner.findViewById(R.id.pager)).getAdapter().getCount());

        // The return button swaps the result out of the scanning container for a new ScanFragment.
        tapInFront(app, R.id.return_to_scan);
        assertTrue(front(app) instanceof ScanFragment);
    }

    @Test
    public void drawerTicketCheckerShowsALossAndAnUnknownTicketAsUnchecked() throws Exception {
        AppStart app = home();
        // Granting the camera in advance means no prompt appears, so this test never calls
        // answerCameraPrompt.
        shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        selectDrawerItem(app, R.id.btn_hamburger_ticket_checker);
        // The drawer item is expected to move the home pager to page 1, the same page scanTab
        // taps.
        assertEquals(1, ((ViewPager) app.current().findViewById(R.id.home_view_pager)).getCurrentItem());

        scan(app, "1000000022");
        waitForText(app, "Not a winning ticket");
        assertTrue(app.visibleTexts().contains("Better luck next time."));
        assertFalse(app.visibleTexts().contains("Second chance"));
        // A losing ticket leaves the prize field empty, which matches the empty string the
        // formatter returns for no prize.
        assertEquals("", ((TextView) front(app).getView().findViewById(R.id.scan_result_prize_amount)).getText().toString());

        tapInFront(app, R.id.return_to_scan);
        // Ticket 1000000099 is expected to be one the backend cannot check.
        scan(app, "1000000099");
        waitForText(app, "We could not check this ticket.");
        assertTrue(app.visibleTexts().contains("Please try again or contact us."));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletTicketCheckerAsksSignedOutPlayersToSignInForTheSecondChance() throws Exception {
        AppStart app = AppStart.launch();
        // The tablet qualifiers make the first start land on HomeTabletActivity instead of the
        // phone home screen.
        firstStartToHome(app, HomeTabletActivity.class);
        tap(app, R.id.ticket_checker_tablet);
        answerCameraPrompt(app, true);

        scan(app, "1000000021");
        waitForText(app, "Not a winning ticket");
        List<String> texts = app.visibleTexts();
        // The player is signed out, so the second-chance panel asks them to sign in for it.
        assertTrue(texts.containsAll(Arrays.asList("Second chance", "Sign in to enter this ticket.", "Sign in")));
        assertTrue(front(app).getView().findViewById(R.id.second_chance_sign_in).isShown());
    }

    @Test
    public void signingInFromTheSecondChancePanelReopensTheResultForTheTicket() throws Exception {
        AppStart app = home();
        // Location is granted as well, because gpsFix below supplies a position after sign-in.
        shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        scanTab(app);
        scan(app, "1000000011");
        waitForText(app, "$2,500");
        assertTrue(app.visibleTexts().contains("Sign in to enter this ticket."));

        // Signing in from this panel leaves the scanner. The checks that follow expect the home
        // screen to come back with the same ticket's result and its second-chance entry confirmed.
        tapInFront(app, R.id.second_chance_sign_in);
        app.waitFor(SignInActivity.class);
        typeAndTapSignIn(app, "alice@lottery.example", "Lucky-7");
        gpsFix(app, 44.65, -63.57);

        app.waitFor(HomeActivity.class);
        waitForText(app, "Your ticket is entered in the Spring Bonus Draw.");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("$2,500", "Congratulations, you won!")));
        // Once the player is signed in, the panel's sign-in button is hidden.
        assertFalse(front(app).getView().findViewById(R.id.second_chance_sign_in).isShown());
    }

    @Test
    public void deniedCameraShowsTheEnableButtonAndThenTheSettingsDialog() {
        AppStart app = home();
        scanTab(app);
        // On the first refusal, the scanner is replaced by the explanation and the enable button,
        // and the help blurb button is hidden.
        answerCameraPrompt(app, false);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("The camera is used to scan your tickets.", "Enable camera")));
        assertFalse(app.current().findViewById(R.id.scanner_blurb_button).isShown());

        // The enable button asks for the camera again. A second refusal is expected to bring up
        // the dialog that points to Settings.
        tap(app, R.id.permission_denied_button);
        answerCameraPrompt(app, false);
        android.app.Dialog dialog = app.waitForDialog();
        assertTrue(app.visibleTexts().contains("Allow the camera in Settings to scan tickets."));
        // button1 is the dialog's positive button. Closing the dialog leaves the enable button in
        // place.
        tapInDialog(app, android.R.id.button1);
        assertFalse(dialog.isShowing());
        assertTrue(app.visibleTexts().contains("Enable camera"));
    }

    @Test
    public void helpListsTheThreeTicketTypesAndReturnsToScanning() {
        AppStart app = home();
        shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanTab(app);
        tap(app, R.id.scanner_blurb_button);
        assertTrue(front(app) instanceof ScanHelpFragment);
        RecyclerView types = front(app).getView().findViewById(R.id.lotto_ticket_recycler);
        // The help list has one entry for each ticket type: Lotto, scratch and Proline.
        assertEquals(3, types.getAdapter().getItemCount());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Where is the barcode?", "Lotto tickets",
                "Scratch tickets", "On scratch tickets the barcode is on the back.", "Proline tickets")));

        tapInFront(app, R.id.return_to_scan_button);
        assertTrue(front(app) instanceof ScanFragment);
    }

    @Test
    public void torchTurnsOnAndOffAndIsOffWhenScanningResumesAfterAResult() throws Exception {
        AppStart app = home();
        shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanTab(app);
        DecoratedBarcodeView camera = app.current().findViewById(R.id.zxing_barcode_scanner);
        List<Boolean> torch = new ArrayList<>();
        // Records every torch change in order, so the tests can check both the sequence and the
        // last state.
        camera.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override public void onTorchOn() { torch.add(true); }
            @Override public void onTorchOff() { torch.add(false); }
        });
        ImageView flash = app.current().findViewById(R.id.scanner_flash_button);
        flash.performClick();
        // The first tap turns the torch on, and the icon changes to the no-flash picture that
        // offers to turn it off.
        assertEquals(Arrays.asList(true), torch);
        assertEquals(R.drawable.ic_scanner_noflash, shadowOf(flash.getDrawable()).getCreatedFromResId());
        // The looper settles between taps so each toggle finishes before the next one starts.
        app.settle();
        flash.performClick();
        assertEquals(Arrays.asList(true, false), torch);
        assertEquals(R.drawable.ic_scanner_flash, shadowOf(flash.getDrawable()).getCreatedFromResId());
        app.settle();
        // A third tap turns the torch back on before scanning, so the scan has to turn it off.
        flash.performClick();

        scan(app, "1000000012");
        waitForText(app, "$10");
        // After the result is shown, the last recorded torch state is off.
        assertEquals(false, torch.get(torch.size() - 1));
        // Back from the result: a fresh scanner is in front, showing the torch off, and the
        // covered one does not turn the torch on behind it.
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.settle();
        assertTrue(front(app) instanceof ScanFragment);
        ImageView frontFlash = front(app).getView().findViewById(R.id.scanner_flash_button);
        assertEquals(R.drawable.ic_scanner_flash, shadowOf(frontFlash.getDrawable()).getCreatedFromResId());
        // No further torch-on was recorded after returning, so the covered scanner did not relight
        // the torch.
        assertEquals(false, torch.get(torch.size() - 1));
    }

    private static AppStart home() {
        AppStart app = AppStart.launch();
        // Completes the first-start steps and waits for the phone home screen.
        firstStartToHome(app, HomeActivity.class);
        return app;
    }

    private static void scanTab(AppStart app) {
        // Home tab 1 is the scanner tab.
        tapHomeTab(app, 1);
    }

    /** The screen shown in the scanner's place: the scanner itself, a result or help. */
    private static Fragment front(AppStart app) {
        // Returns null when no fragment is in the scanning container.
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.scanning);
    }

    /** A tap on a view of the screen in the scanner's place. */
    private static void tapInFront(AppStart app, int id) {
        front(app).getView().findViewById(id).performClick();
        // Settles after the click so the resulting fragment change or request has finished before
        // anything checks it.
        app.settle();
    }

    /** The user's answer to the system's camera prompt, handed back to the activity as the OS does. */
    private static void answerCameraPrompt(AppStart app, boolean grant) {
        // Settling first lets the activity issue its permission request, which is recorded as the
        // last intent in app.external.
        app.settle();
        // The prompt is removed from app.external so later checks of the external intents do not
        // see it.
        Intent prompt = app.external.remove(app.external.size() - 1);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.CAMERA, names[0]);
        // Every permission requested is reported as denied, except the camera at index 0 when
        // grant is true.
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        if (grant) {
            // The grant is made before the result is delivered, so any permission check in the
            // callback already sees it.
            shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
            results[0] = PackageManager.PERMISSION_GRANTED;
        }
        shadowOf(app.current()).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        app.settle();
    }

    /** A camera frame (NV21) showing the ticket's barcode, as the preview hands it to the decoder. */
    private static void scan(AppStart app, String number) throws Exception {
        // When no fragment is in the scanning container, the scanner is looked up in the whole
        // window.
        View scanner = front(app) != null ? front(app).getView() : app.current().getWindow().getDecorView();
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // Encodes the ticket number as a Code 128 barcode in a 400 by 120 matrix.
        BitMatrix code = new MultiFormatWriter().encode(number, BarcodeFormat.CODE_128, 400, 120);
        int width = code.getWidth();
        int height = code.getHeight();
        // NV21 has one full-size luma byte per pixel, followed by half as many interleaved chroma
        // bytes. For 400 by 120 that is 48000 plus 24000, or 72000 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour. The luma bytes are overwritten below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Bars become black (luma 0) and gaps become white (luma 255).
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        SourceData source = new SourceData(frame, width, height, ImageFormat.NV21, 0);
        // The crop covers the whole frame, so the decoder reads every pixel.
        source.setCropRect(new Rect(0, 0, width, height));
        // Decoding with the view's own decoder factory and asserting the text stops the test here
        // if the frame was built wrongly, before any app code runs.
        Result result = view.getDecoderFactory().createDecoder(new HashMap<>()).decode(source.createSource());
        assertEquals(number, result.getText());
        // resultHandler is private to BarcodeView, so reflection is needed to reach it.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // Sends the decode-succeeded message the view's handler expects, carrying the result and
        // its source frame.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(result, source)).sendToTarget();
        // Settles so the handler runs and the ticket check against the backend completes.
        app.settle();
    }
}
