/*
 * Runs the home screen: a ViewPager whose pages come from HomeFragmentPagerAdapter, linked to a
 * TabLayout whose tabs get custom views with a localised title and an icon. onCreate injects
 * dependencies, binds views, builds a map from drawer menu ids to pager pages, attaches the
 * adapter, builds the tabs and then opens the page named by the launching intent. While the
 * activity is resumed, the presenter is attached and asked for the games, and it is detached on
 * pause. A drawer choice either opens another screen through the navigation manager or, when its
 * destination is this same activity, switches the page in place.
 */
package com.callaria.alc.lottery.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeView {

    @Inject
    HomePresenter homePresenter;
    @BindView(R.id.home_view_pager)
    ViewPager viewPager;
    @BindView(R.id.home_sliding_tabs)
    TabLayout tabLayout;
    /**
     * Maps a drawer menu item id to a pager page index. Both keys and values are autoboxed
     * Integers, so a lookup with an int menu id finds the matching entry.
     */
    Map homeNavigationMap = new HashMap();
    /**
     * tabTitles and imageResId are parallel and indexed by tab position. The transactional flag
     * decides whether a play-online entry sits at index 2 in both, giving four entries instead of
     * three.
     */
    private List<String> tabTitles = new ArrayList<>();
    private int[] imageResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because setupTabs reads translationManager and onResume uses
        // homePresenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_home);
        // Binding has to follow setContentView, because it looks up viewPager and tabLayout in the
        // inflated layout.
        ButterKnife.bind(this);
        setupActionBar();
        setupNavigationMap();
        // The adapter is set before setupTabs because setupWithViewPager creates one tab per
        // adapter page, and assignTabIcons then walks that tab count.
        viewPager.setAdapter(new HomeFragmentPagerAdapter(getSupportFragmentManager(), this));
        setupTabs();
        // This runs last so the pager already has its pages when the requested one is selected.
        handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached before the call so the presenter has a view to report the games
        // result to.
        homePresenter.attachView(this);
        homePresenter.makeGetGamesCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        homePresenter.detachView();
    }

    @Override
    public void showError(String error) {
        // Not implemented.
    }

    /**
     * Icons and titles are both filled in before assignTabIcons reads index i from each. The
     * adapter must therefore not report more pages than there are entries, for example four tabs
     * when is_transactional is true and three otherwise.
     */
    private void setupTabs() {
        populateTabIcons();
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        populateTabTitles();
        assignTabIcons();
    }

    private void populateTabIcons() {
        if (getResources().getBoolean(R.bool.is_transactional)) {
            imageResId = new int[]{R.drawable.ic_home_home, R.drawable.ic_home_scanner, R.drawable.ic_home_play_online, R.drawable.ic_home_winnings};
        } else {
            imageResId = new int[]{R.drawable.ic_home_home, R.drawable.ic_home_scanner, R.drawable.ic_home_winnings};
        }
    }

    /**
     * This appends to the list. It runs once, from onCreate, on a fresh list.
     */
    private void populateTabTitles() {
        tabTitles.add(translationManager.getLocalisedString("lbl_tab_home_title"));
        tabTitles.add(translationManager.getLocalisedString("lbl_tab_scan_title"));
        if (getResources().getBoolean(R.bool.is_transactional)) {
            tabTitles.add(translationManager.getLocalisedString("lbl_tab_play_online_title"));
        }
        tabTitles.add(translationManager.getLocalisedString("lbl_tab_winning_numbers_title"));
    }

    private void assignTabIcons() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ConstraintLayout tabView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.navigation_tab, null);
            TextView tabTextView = tabView.findViewById(R.id.tab_name);
            ImageView tabIconImageView = tabView.findViewById(R.id.tab_icon);
            tabTextView.setText(tabTitles.get(i));
            tabIconImageView.setImageResource(imageResId[i]);
            // Replaces the tab's default label with the inflated view that holds both the title
            // and the icon.
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }


    private void setupNavigationMap() {
        homeNavigationMap.put(R.id.btn_hamburger_home, HomeFragmentPagerAdapter.HOME_CAROUSEL_FRAGMENT);
        homeNavigationMap.put(R.id.btn_hamburger_winning_numbers, HomeFragmentPagerAdapter.WINNING_NUMBER_FRAGMENT);
        homeNavigationMap.put(R.id.btn_hamburger_play_online, HomeFragmentPagerAdapter.PLAY_ONLINE_FRAGMENT);
        homeNavigationMap.put(R.id.btn_hamburger_ticket_checker, HomeFragmentPagerAdapter.SCAN_FRAGMENT);
    }

    /**
     * Without a "viewPage" extra, the carousel page is shown.
     */
    private void handleIntent(Intent intent) {
        int viewPage = intent.getIntExtra("viewPage", HomeFragmentPagerAdapter.HOME_CAROUSEL_FRAGMENT);
        viewPager.setCurrentItem(viewPage);
    }

    /**
     * A menu id with no entry in the map leaves the current page unchanged. When an entry exists,
     * the stored Integer is unboxed to the page index.
     */
    public void navigateToHomeFragment(int menuId) {
        if (homeNavigationMap.get(menuId) != null) {
            viewPager.setCurrentItem((int) homeNavigationMap.get(menuId));
        }
    }

    public void navigateToWinningNumbersFragment() {
        viewPager.setCurrentItem(HomeFragmentPagerAdapter.WINNING_NUMBER_FRAGMENT);
    }

    public void navigateToPlayOnlineFragment() {
        viewPager.setCurrentItem(HomeFragmentPagerAdapter.PLAY_ONLINE_FRAGMENT);
    }

    /**
     * The fingerprint switch returns early, so toggling it keeps the drawer open. Every other item
     * is unchecked so that none stays highlighted, and the drawer is closed. The item's
     * destination intent comes from the navigation manager's map and may be null. Sign-out is
     * handled and logged before any navigation is tried.
     */
    @Override
    protected void handleNavigationSelection() {
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            if (menuItem.getItemId() == R.id.fingerprint_login_switch) {
                return true;
            }
            menuItem.setChecked(false);
            drawerLayout.closeDrawers();
            Intent navDestination = (Intent) navigationManager.getNavigationIntents().get(menuItem.getItemId());
            Intent oldIntent = getIntent();

            if (menuItem.getItemId() == R.id.btn_hamburger_sign_out) {
                signOut();
                eventLogger.logEvent("Menu_Signout");
                return true;
            }
            navigateToSelectedScreen(menuItem, navDestination, oldIntent);
            return true;
        });
    }

    /**
     * If the destination is a different activity, the navigation manager handles the move.
     * Otherwise the pager switches page and the event is logged. For example, an item whose intent
     * targets HomeActivity itself moves to the page mapped for that id.
     */
    private void navigateToSelectedScreen(MenuItem menuItem, Intent navDestination, Intent oldIntent) {
        if (intentDoesNotEqualOldIntent(navDestination, oldIntent)) {
            navigationManager.handleHamburgerNavigation(this, menuItem.getItemId());
        } else {
            navigateToHomeFragment(menuItem.getItemId());
            navigationManager.logHamburgerEvent(menuItem.getItemId());
        }
    }

    private boolean intentDoesNotEqualOldIntent(Intent navDestination, Intent oldIntent) {
        // A null destination counts as equal, so items without an intent fall through to in-page
        // navigation.
        return navDestination != null && !navDestination.getComponent().equals(oldIntent.getComponent());
    }

}
