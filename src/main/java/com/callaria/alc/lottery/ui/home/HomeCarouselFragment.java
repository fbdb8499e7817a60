/*
 * Home page fragment that shows a carousel of game images, a nested jackpot fragment for the
 * current game and promo banners. onViewCreated injects, binds and attaches the presenter and
 * banner source, then inserts the jackpot child, starts the image and promotion loads, and
 * registers a page listener on the activity's pager. onDestroyView undoes the listener and the
 * presenter attachment. While resumed, a repeating countdown timer refreshes the jackpot view. The
 * presenter calls back into showImagesOnCarouselView, which fills the carousel and, one second
 * later, flings it once.
 */
package com.callaria.alc.lottery.ui.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.carousel.panel.ImagePanel;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragmentFactory;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner;
import com.callaria.alc.lottery.ui.promotionbanners.HomePromoBannerDataSource;
import com.callaria.alc.lottery.ui.promotionbanners.PromoBannerView;
import com.callaria.alc.lottery.ui.winningnumbers.ViewPagerListenerView;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumberPageListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeCarouselFragment extends FragmentWithPromoBanner implements HomeCarouselView, ViewPagerListenerView, PromoBannerView {

    /**
     * X velocity for the single automatic fling after the images load. handleCarouselViewChange
     * uses 1.0f instead.
     */
    public static final float VELOCITY_X = 13818.646f;
    public static final float VELOCITY_Y = 0;
    /**
     * Delay in milliseconds before that first fling.
     */
    public static final int DELAY_MILLIS = 1000;

    @BindView(R.id.carouselView)
    CarouselView carouselView;

    @Inject
    HomeCarouselPresenter homeCarouselPresenter;

    @Inject
    NavigationManager navigationManager;

    @Inject
    HomePromoBannerDataSource promoBannerDataSource;

    @Inject
    EventLogger eventLogger;

    /**
     * A new timer is made in each onResume and cancelled in onPause.
     */
    CountDownTimer countDownTimer;

    /**
     * Set to false after the first automatic fling, so later image loads on this instance do not
     * fling again.
     */
    private boolean isFirstRun = true;

    /**
     * Kept so the same listener object can be removed in onDestroyView.
     */
    private WinningNumberPageListener pageListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carousel, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // carouselView must be bound before the presenter can deliver images to it.
        ButterKnife.bind(this, view);
        // Both are attached before the loads below start, so their results have a view to reach.
        homeCarouselPresenter.attachView(this);
        promoBannerDataSource.attachView(this);

        insertNestedFragment();

        homeCarouselPresenter.loadImagesOnCarousel();
        promoBannerDataSource.fetchPromotions();
        eventLogger.logEvent("HomePage");

        // The listener goes on the activity's pager, the one this fragment is a page of.
        ViewPager pager = getActivity().findViewById(R.id.home_view_pager);
        pageListener = new WinningNumberPageListener(getActivity(), this);
        pager.addOnPageChangeListener(pageListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager outlives this view, which is made again when its tab comes back.
        ViewPager pager = getActivity().findViewById(R.id.home_view_pager);
        // Removes the listener added in onViewCreated, so each recreated view leaves only one
        // listener registered.
        pager.removeOnPageChangeListener(pageListener);
        homeCarouselPresenter.detachView();
    }

    /**
     * Null until insertNestedFragment creates a child, and replaced each time a new game's jackpot
     * is loaded.
     */
    Fragment subFragment;

    /**
     * Using replace keeps a single child in the container across repeated calls.
     * commitAllowingStateLoss lets the commit go through after state has been saved instead of
     * throwing.
     */
    private void insertNestedFragment() {
        if (homeCarouselPresenter.shouldNotAddNestedFragment()) {
            return;
        }

        // Tells the child fragment it is shown on the home page.
        Bundle args = new Bundle();
        args.putBoolean("IS_HOME_VIEW", true);

        subFragment = JackpotFragmentFactory.createHomeSubFragment(homeCarouselPresenter.getCurrentGameName(), homeCarouselPresenter);

        subFragment.setArguments(args);

        getChildFragmentManager().beginTransaction().replace(R.id.jackpot_fragment_container, subFragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A 60-second run with 30-second ticks. Each tick refreshes the jackpot, and onFinish
        // restarts the same timer, so refreshes continue until onPause cancels it.
        countDownTimer = new CountDownTimer(60000, 30000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateJackpotView();
            }

            @Override
            public void onFinish() {
                this.start();
            }
        }.start();

    }

    @Override
    public void updateJackpotView() {
        // When subFragment is null or another type, instanceof is false and nothing happens.
        if (subFragment instanceof JackpotFragment) {
            ((JackpotFragment) subFragment).updateJackpotView();
        }
    }

    @Override
    public void showError(String error) {
        // Not implemented here
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Not implemented here.
    }

    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }

    @Override
    public void showImagesOnCarouselView(List<String> images) {
        // Views are added before the carousel is notified, and the scroll listener is set
        // afterwards.
        addImagesToCarousel(images);
        carouselView.notifyDataSetChanged();
        setCarouselListeners();

        // The Handler posts to the calling thread's looper and runs the fling after DELAY_MILLIS,
        // which is 1000 ms.
        new Handler().postDelayed(this::showCarouselAnimation, DELAY_MILLIS);
    }

    private void showCarouselAnimation() {
        if (isFirstRun) {
            carouselView.onFling(null, null, VELOCITY_X, VELOCITY_Y);
            isFirstRun = false;
        }
    }

    private void addImagesToCarousel(List<String> images) {
        for (View v : getListOfGameImages(images)) {
            carouselView.addView(v);
        }
    }

    private List<View> getListOfGameImages(List<String> gameImages) {
        List<View> carouselImages = new ArrayList<>();
        // Each name becomes an ImagePanel whose drawable is looked up by the lowercased name. For
        // example, "Lotto" resolves the drawable "lotto" in this app's package, and getIdentifier
        // returns 0 when no such resource exists.
        for (String image : gameImages) {
            ImagePanel imagePanel = new ImagePanel(getActivity());
            imagePanel.setImageResId(getResourceId(image, "drawable"));
            carouselImages.add(imagePanel);
        }
        return carouselImages;
    }

    private int getResourceId(String name, String defType) {
        return getActivity().getResources().getIdentifier(name.toLowerCase(), defType, getActivity().getPackageName());
    }

    private void setCarouselListeners() {
        // The scroll listener forwards carousel scroll events to the presenter.
        carouselView.setCarouselScrollListener(new HomeCarouselScrollListener(homeCarouselPresenter));
    }

    /**
     * The cast requires the host activity to be HomeActivity.
     */
    @Override
    public void navigateToWinningNumbersView() {
        ((HomeActivity) getActivity()).navigateToWinningNumbersFragment();
    }

    @Override
    public void navigateToWebviewWithUrl(int urlKey) {
        // The web view screen receives the URL key as an int under "URL_KEY".
        Bundle data = new Bundle();
        data.putInt("URL_KEY", urlKey);
        navigationManager.navigateToWebView(getContext(), data);
    }

    /**
     * Inserting again replaces the previous jackpot child with one for the presenter's current
     * game.
     */
    @Override
    public void loadJackpotViewForNewGame() {
        insertNestedFragment();
    }

    @Override
    public void handleViewChange() {
        homeCarouselPresenter.sendRefreshRequest();
    }

    @Override
    public void handleCarouselViewChange() {
        // Flings with a velocity of only 1.0f, compared with VELOCITY_X for the first automatic
        // spin.
        carouselView.onFling(null, null, 1.0f, VELOCITY_Y);
    }

    @Override
    public boolean isTransactional() {
        // Reads the same resource flag that HomeActivity uses to decide whether the play-online
        // tab exists.
        return getResources().getBoolean(R.bool.is_transactional);
    }

    @Override
    public void cancelCountdownForJackpot() {
        // Acts only when the child is a JackpotFragment.
        if (subFragment instanceof JackpotFragment) {
            ((JackpotFragment) subFragment).cancelCountdownTimer();
        }
    }

}
