package com.callaria.alc.lottery.ui.home.tablet;

import android.support.v4.view.ViewPager;
import android.view.ViewParent;

/**
 * Keeps a swipe on the promotion banner inside the banner: while the user drags it, the pages
 * around it (the home tabs) do not take the gesture over.
 */
public class PromotionViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager pager;

    public PromotionViewPagerHandler(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ViewParent parent = pager.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(state == ViewPager.SCROLL_STATE_DRAGGING);
        }
    }
}
