/*
 * Runs an auto-advancing promotion carousel inside a fragment whose banner views are optional in
 * its layout. A data source calls updateBannerPromotion, which shows the container and then, once
 * the container has been laid out, sizes the banners from it, wires adapter, indicator and page
 * listener, and starts the timer. The timer work runs on bannerHandler and re-posts itself every
 * BANNER_DELAY milliseconds, moving the pager one page forward and wrapping to the first page.
 * currentPage is the state the timer keeps between ticks.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.ui.home.tablet.PromotionPagerAdapter;
import com.callaria.alc.lottery.ui.home.tablet.PromotionViewPagerHandler;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentWithPromoBanner extends Fragment implements PromoBannerView {
    /**
     * Ten seconds, in the milliseconds that postDelayed expects.
     */
    public static final int BANNER_DELAY = 10 * 1000;

    /**
     * Null when the subclass layout has no view with this id; the binding's optional lookup leaves
     * it unset.
     */
    @Nullable
    @BindView(R.id.pager)
    ViewPager pager;

    @Nullable
    @BindView(R.id.pager_indicator)
    ViewPagerIndicator pagerIndicator;

    @Nullable
    @BindView(R.id.promo_container)
    RelativeLayout promotionsContainer;

    /**
     * Built fresh on each configuration; changeBannerPosition reads its count to know where to
     * wrap.
     */
    PromotionPagerAdapter promotionAdapter;

    /**
     * Bound to the looper of the thread that constructs the fragment, so timer ticks run on that
     * thread.
     */
    protected Handler bannerHandler = new Handler();
    protected Runnable bannerRunnable;

    /**
     * Index of the next page the timer will show, kept between ticks.
     */
    private int currentPage = 0;

    /**
     * Does nothing when the layout has no promo container, so screens without a banner can still
     * receive promotions.
     */
    public void updateBannerPromotion(final List<Promotion> promotions) {
        if (promotionsContainer != null) {
            promotionsContainer.setVisibility(View.VISIBLE);
            setupPromoCarousel(promotions);
        }
    }

    /**
     * Posting to the container defers the setup until after layout, so getWidth and getHeight
     * return measured sizes rather than zero.
     */
    private void setupPromoCarousel(final List<Promotion> promotions) {
        promotionsContainer.post(new Runnable() {
            public void run() {
                configurePromoCarousel(promotions);
            }
        });
    }

    private void configurePromoCarousel(List<Promotion> promotions) {
        // The measured container size travels with the adapter so each banner can be requested at
        // that size.
        PromoContainer promoContainer = new PromoContainer(promotionsContainer.getWidth(), promotionsContainer.getHeight());
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        promotionAdapter = new PromotionPagerAdapter(getActivity(), (ArrayList) promotions, promoContainer);

        pager.setAdapter(promotionAdapter);
        pagerIndicator.setPager(pager);
        promotionAdapter.notifyDataSetChanged();
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new PromotionViewPagerHandler(pager));

        // A single banner gets no timer, so it stays on page 0.
        if (promotions.size() > 1) {
            animateBanner();
        }
    }

    protected void animateBanner() {
        bannerRunnable = this::changeBannerPosition;
        bannerHandler.postDelayed(bannerRunnable, BANNER_DELAY);
    }

    /**
     * Example with 3 pages: successive ticks show pages 0, 1 and 2; then currentPage equals 3,
     * resets to 0, and the cycle repeats. Each tick schedules the next one.
     */
    protected void changeBannerPosition() {
        if (currentPage == promotionAdapter.getCount()) {
            currentPage = 0;
        }

        pager.setCurrentItem(currentPage++, true);
        bannerHandler.postDelayed(bannerRunnable, BANNER_DELAY);
    }

}
