/*
 * Opens the phone home after a first start and waits for the banner pager's adapter, then checks
 * its page count. It then moves the app's clock to watch the pages rotate, taps a banner, and
 * checks the URL the opened web view receives.
 */
package com.callaria.alc.lottery.promotionbanners;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The banner pager shows the backend's banner promotions, rotates, and opens a tapped one. */
@RunWith(RobolectricTestRunner.class)
public class PromotionBannersTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theBannerShowsRotatesAndOpensThePromotion() {
        AppStart app = AppStart.launch();
        HomeActivity home = UserSteps.firstStartToHome(app, HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.pager);
        // The adapter is set only once the banner data arrives, so reading the count earlier could
        // meet null.
        app.waitUntil("the banner", () -> pager.getAdapter() != null);
        assertTrue(home.findViewById(R.id.promo_container).isShown());
        assertEquals(2, pager.getAdapter().getCount()); // the two current banner promotions

        app.advance(Duration.ofSeconds(20)); // every 10 s: page 0, then page 1
        assertEquals(1, pager.getCurrentItem());
        app.advance(Duration.ofSeconds(10));
        // After the last page the rotation wraps back to page 0 rather than stopping.
        assertEquals(0, pager.getCurrentItem());

        View page = pager.getChildAt(0).findViewById(R.id.banner_promotion_image);
        page.performClick();
        // The expected URL is built on TestBackend.PORT, so the tapped banner's link must come
        // from the test backend's reply.
        assertEquals("http://127.0.0.1:" + TestBackend.PORT + "/web/en/promotions/maxmillions",
                app.waitFor(WebViewActivity.class).getIntent().getStringExtra("PROMOTION_URL_KEY"));
    }
}
