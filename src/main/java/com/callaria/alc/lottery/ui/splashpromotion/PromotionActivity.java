/*
 * Full-screen promotional splash. onCreate injects, binds views, attaches the presenter, loads the
 * image URL from the launch extras and schedules a timer. When the timer fires or the close button
 * is tapped, the activity follows the invite deep-link extra. Tapping the image follows a
 * parcelled Deeplink extra instead, but only when that link is usable.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PromotionActivity extends BaseActivity implements PromotionView {

    public static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";
    public static final String INVITE_DEEP_LINK_URL_KEY = "INVITE_DEEP_LINK_URL_KEY";
    public static final String DEEPLINK_KEY = "DEEPLINK_KEY";

    private static final int SHOW_FOR_SECONDS = 7000;

    Runnable runnable;
    Handler handler;

    @BindView(R.id.promo_splash_image)
    ImageView splashImage;

    @Inject
    PromotionPresenter presenter;

    @Inject
    NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setContentView(R.layout.activity_promotion);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setupActionBar();
        loadImage();
        startRunnable();
    }

    @Override
    public void showError(String errorMessage) {

    }

    public void navigateToHomeView() {
        // getStringExtra yields null when the extra is absent, and that null is passed on to
        // navigation.
        final String promoDeepLinkUrl = getIntent().getStringExtra(INVITE_DEEP_LINK_URL_KEY);
        navigateDeepLink(promoDeepLinkUrl);
    }

    public void navigateToPromotedLink() {
        final String promoString = "cart.html";
        Log.d("PromotionActivity", "navigateToPromotedLink: " + promoString);
        navigateDeepLink(promoString);
    }


    /**
     * Tablets use a separate deep-link handler; either way the activity finishes after navigating.
     */
    private void navigateDeepLink(String deepLink) {
        if (isTablet()) {
            navigationManager.handleTabletDeepLink(deepLink, this);
        } else {
            navigationManager.navigateDeepLink(deepLink, this);
        }
        finish();
    }

    private void startRunnable() {
        runnable = new Runnable() {
            @Override
            public void run() {
                navigateToHomeView();
                finish();
            }
        };

        handler = new Handler();
        // The delay comes from the promo_length string resource, read as milliseconds.
        // Integer.valueOf throws NumberFormatException if that text is not a plain integer.
        handler.postDelayed(runnable, Integer.valueOf(getString(R.string.promo_length)));
    }

    private void loadImage() {
        // The launching intent must carry extras, because getExtras returns null otherwise and the
        // next line fails.
        Bundle extras = getIntent().getExtras();
        String imageUrl = extras.getString(IMAGE_URL_KEY);

        Picasso.get().load(imageUrl).into(splashImage);
    }

    @Override
    protected void onDestroy() {
        // A splash left another way (Back) must not open home when its time runs out.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @OnClick(R.id.splash_close_button)
    public void closeClick() {
        // The timer is cancelled first so it cannot navigate a second time after this manual exit.
        handler.removeCallbacks(runnable);
        navigateToHomeView();
        finish();
    }

    @OnClick(R.id.promo_splash_image)
    public void promoClick() {
        Log.d(PromotionActivity.class.toString(), "promoClick");

        Deeplink deeplink = getIntent().getExtras().getParcelable(DEEPLINK_KEY);

        // When isUsable rejects the Deeplink, the tap does nothing and the timer keeps running.
        if (Deeplink.isUsable(deeplink)) {
            handler.removeCallbacks(runnable);
            navigationManager.navigatePromoDeeplink(deeplink, this);
            finish();
        }
    }
}
