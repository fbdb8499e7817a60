/*
 * Supplies the home pager with a fixed list of fragments, created once in the constructor and
 * returned by position. The Play Online tab is added only when the is_transactional resource is
 * true, so the count is four or three.
 */
package com.callaria.alc.lottery.ui.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.playonline.PlayOnlineFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * These indices match the tab list only when Play Online is present. Without it, Winning
     * Numbers sits at index 2.
     */
    public static final int HOME_CAROUSEL_FRAGMENT = 0;
    public static final int SCAN_FRAGMENT = 1;
    public static final int PLAY_ONLINE_FRAGMENT = 2;
    public static final int WINNING_NUMBER_FRAGMENT = 3;

    public static final String VIEW_INTENT = "viewPage";
    private List<Fragment> tabs = new ArrayList<>();
    private Context context;

    public HomeFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initialiseTabs();
    }

    /**
     * The order of the add calls sets each tab's position.
     */
    private void initialiseTabs() {
        tabs.add(new HomeCarouselFragment());
        tabs.add(new ScanFragment());
        if(context.getResources().getBoolean(R.bool.is_transactional)) {
            tabs.add(new PlayOnlineFragment());
        }
        tabs.add(new WinningNumbersFragment());
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance each time for a given position. A position at or
        // beyond getCount throws IndexOutOfBoundsException.
        return tabs.get(position);
    }
}
