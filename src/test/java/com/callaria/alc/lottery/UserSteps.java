package com.callaria.alc.lottery;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.injection.component.ApplicationComponent;
import com.callaria.alc.lottery.ui.home.HomeCarouselFragment;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A user's (and the OS's) steps through the app, shared by the start-up and home tests. */
public final class UserSteps {

    private UserSteps() {
    }

    /** Answers the first-run alerts question with its yes or no button. */
    public static void answerOptIn(AppStart app, boolean yes) {
        app.waitForDialog().findViewById(yes ? android.R.id.button1 : android.R.id.button2).performClick();
        app.settle();
    }

    /** A first start to home: answers no, and lets the backend's splash promotion run its time. */
    public static <T extends Activity> T firstStartToHome(AppStart app, Class<T> home) {
        answerOptIn(app, false);
        app.waitFor(PromotionActivity.class);
        app.advance(Duration.ofSeconds(5));
        return app.waitFor(home);
    }

    /** The user presses Back until the app's task is gone. */
    public static void leave(AppStart app) {
        for (int i = 0; i < 10 && app.current() != null; i++) {
            app.current().onBackPressed();
            app.settle();
        }
    }

    /** A new process of the installed app: the OS creates the Application again; stored data stays. */
    public static ApplicationComponent newProcess() {
        ALCLotteryApplication application = (ALCLotteryApplication) RuntimeEnvironment.getApplication();
        application.onCreate();
        return application.getComponent();
    }

    public static ApplicationComponent component() {
        return ((ALCLotteryApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** A tap on the home carousel at a fraction of its width, then the time the ring takes to settle. */
    public static void tapCarousel(AppStart app, Activity home, float across) {
        CarouselView carousel = home.findViewById(R.id.carouselView);
        float x = carousel.getWidth() * across;
        float y = carousel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.advance(Duration.ofSeconds(1));
    }

    /** What the phone home shows under the carousel for the game in front (jackpot card, lotto menu, ...). */
    public static Fragment homeCard(FragmentActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeCarouselFragment) {
                return page.getChildFragmentManager().findFragmentById(R.id.jackpot_fragment_container);
            }
        }
        throw new AssertionError("no home carousel");
    }
}
