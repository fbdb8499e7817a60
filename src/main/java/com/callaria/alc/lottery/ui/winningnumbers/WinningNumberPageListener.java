/*
 * Forwards home pager page selections to a ViewPagerListenerView. It calls handleViewChange for
 * the winning numbers page and handleCarouselViewChange for the carousel page. Any other position,
 * and every scroll event, is ignored.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.ui.home.HomeFragmentPagerAdapter;

import javax.inject.Inject;

public class WinningNumberPageListener implements ViewPager.OnPageChangeListener{

    private ViewPagerListenerView winningNumberView;

    @Inject EventLogger eventLogger;

    public WinningNumberPageListener(final Context context, final ViewPagerListenerView winningNumberView) {
        this.winningNumberView = winningNumberView;
        ((ALCLotteryApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public void onPageSelected(int position) {
        if(position == HomeFragmentPagerAdapter.WINNING_NUMBER_FRAGMENT) {
            winningNumberView.handleViewChange();
        } else if(position == HomeFragmentPagerAdapter.HOME_CAROUSEL_FRAGMENT) {
            winningNumberView.handleCarouselViewChange();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
