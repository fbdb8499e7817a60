/*
 * Routes the app between its screens and sends each request one of two ways, chosen by the
 * R.bool.is_tablet resource: phones get an activity intent, and tablets get a fragment swapped
 * into R.id.fragment_container. The constructor fills intentMap and fragmentMap once, keyed by
 * menu view id, and every later menu tap reuses those objects. Deep links are matched by substring
 * against the path constants. For game links, setCurrentGame first stores a game on dataManager
 * and then a web view or results screen opens. Activity launches go through
 * launchTheIntentIfNotTheSameAsCurrentIntent, which skips relaunching the current screen. Fragment
 * swaps go through navigateFragment and displayFragment, which read isDeepLinkNavigation to keep
 * deep-link screens off the back stack.
 */
package com.callaria.alc.lottery.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Lotto;
import com.callaria.alc.lottery.injection.ApplicationContext;
import com.callaria.alc.lottery.navigation.DeeplinkNavigator;
import com.callaria.alc.lottery.navigation.Navigator;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.HomeFragmentPagerAdapter;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.lotto.LottoTabletFragment;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationsSettingsFragment;
import com.callaria.alc.lottery.ui.settings.SettingsActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the two maps, the deep-link flag and the lazily built navigator are
 * shared by every caller of this instance.
 */
@Singleton
public class NavigationManager implements Navigator {
    /**
     * Every fragment placed by displayFragment gets this tag, whatever its type.
     */
    private static final String WINNNING_NUMBER = "WINNING_NUMBER";

    /**
     * Each path is tested with contains, so it can match anywhere in a link; when a link holds
     * several, the order of checks in navigateDeepLink decides.
     */
    private static final String URL_HOME = "content/alc/en.html";
    private static final String URL_HOME_FR = "content/alc/fr.html";
    private static final String URL_PLAY_ONLINE = "content/alc/playonline.html";
    private static final String WINNING_NUMBERS_GAME = "/our-games/lotto/";
    private static final String URL_PURCHASE = "/game-configurator/";
    private static final String URL_INSTANT_WINS = "/play-online/";
    private static final String URL_CART = "cart.html";

    /**
     * Both fields are injected after the constructor returns, so they are still null during
     * construction, and the setup methods called there must not touch them.
     */
    @Inject DataManager dataManager;
    @Inject EventLogger eventLogger;

    /**
     * A tap on a phone launches the Intent stored here, not a copy, so flag changes made during a
     * launch persist on the stored object.
     */
    private Map<Integer, Intent> intentMap = new HashMap<>();
    /**
     * Holds one Fragment object per menu id, built in the constructor; every tablet tap on that id
     * shows the same instance again.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();

    /**
     * Intents in the maps are built on this context, and activities are started from it, which is
     * why each launch adds FLAG_ACTIVITY_NEW_TASK.
     */
    @ApplicationContext private Context applicationContext;
    /**
     * Built on the first promo deep link and kept for later ones.
     */
    private DeeplinkNavigator deeplinkNavigator;
    /**
     * Set while navigateDeepLink handles a link. While it is true, displayFragment never adds to
     * the back stack.
     */
    private boolean isDeepLinkNavigation = false;

    /**
     * Only the context is available at this point, so menu setup uses only it; home-screen menu
     * intents pick phone or tablet once, here.
     */
    @Inject
    public NavigationManager(@ApplicationContext Context applicationContext) {
        this.applicationContext = applicationContext;
        setUpHamburgerIntents();
        setUpHamburgerFragments();
    }

    /**
     * Re-read on every call rather than cached.
     */
    private boolean isTablet() {
        return applicationContext.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * First match wins. For example, ".../our-games/lotto/lotto-6-49" sets LOTTO_649 on
     * dataManager, but navigateToWinningNumbersGame still receives LOTTO_MAX as its configuration.
     */
    public void navigateDeepLink(String link, Context context) {

        // Set before branching so fragments shown for this link skip the back stack. The home
        // branches clear it in navigateToHome, the others once the link is handled.
        isDeepLinkNavigation = true;

        if (link.contains(URL_HOME) || link.contains(URL_HOME_FR)) {
            navigateToHome(context);
        } else if (link.contains(URL_PLAY_ONLINE)) {
            handlePlayOnlineDeepLink(context);
        } else if (link.contains(WINNING_NUMBERS_GAME)) {
            setCurrentGame(link);
            navigateToWinningNumbersGame(context, GameDataFactory.LOTTO_MAX);
        } else if (link.contains(URL_PURCHASE) || link.contains(URL_INSTANT_WINS)) {
            setCurrentGame(link);
            Bundle bundle = new Bundle();
            navigateToWebView(context, bundle);
        } else if (link.contains(URL_CART)){
            launchCartWebView(context);
        } else { // fallback for any other link
            navigateToHome(context);
        }
        // Reached after every branch; for the home branches the flag is already false by now.
        isDeepLinkNavigation = false;
    }

    /**
     * Tablets land on home; phones use the play-online menu entry, which opens the home activity
     * with that tab in its "viewPage" extra.
     */
    private void handlePlayOnlineDeepLink(Context context) {
        if (isTablet()) {
            navigateToHome(context);
        } else {
            handleHamburgerNavigation(context, R.id.btn_hamburger_play_online);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing tablet home to the top of its task, and the raw
     * link travels in the "INVITE_DEEP_LINK_KEY" extra.
     */
    public void handleTabletDeepLink(String link, Context context) {
        Intent intent = new Intent(context, HomeTabletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INVITE_DEEP_LINK_KEY", link);
        context.startActivity(intent);
    }

    /**
     * Used by navigatePromoDeeplink when a tablet is on another screen, so the tablet home
     * receives the Deeplink object under "DEEPLINK_KEY".
     */
    private void handleTabletPromoDeeplink(Deeplink deeplink, Context context) {
        Intent intent = new Intent(context, HomeTabletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("DEEPLINK_KEY", deeplink);
        context.startActivity(intent);
    }

    @Override
    public void launchCartWebView(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("URL_KEY", R.string.cart_url);

        navigateToWebView(context, bundle);
    }

    /**
     * Matches are tried in order and the first one wins. A link that matches none leaves the game
     * on dataManager unchanged.
     */
    private void setCurrentGame(String link) {
        if (link.contains("lotto-max") || link.contains("lottomax")) {
            dataManager.setGame(GameDataFactory.LOTTO_MAX);
        } else if (link.contains("lotto-6-49") || link.contains("lotto-649")) {
            dataManager.setGame(GameDataFactory.LOTTO_649);
        } else if (link.contains("atlantic-49")) {
            dataManager.setGame(GameDataFactory.ATLANTIC_49);
        } else if (link.contains("salsa-bingo")) {
            dataManager.setGame(GameDataFactory.SALSA_BINGO);
        } else if (link.contains("keno") || link.contains("keno-atlantic")) {
            dataManager.setGame(GameDataFactory.KENO_ATLANTIC);
        } else if (link.contains("bucko")) {
            dataManager.setGame(GameDataFactory.BUCKO);
        } else if (link.contains("daily-grand")) {
            dataManager.setGame(GameDataFactory.DAILY_GRAND);
        } else if (link.contains("ibingo")) {
            dataManager.setGame(GameDataFactory.IBINGO);
        } else if (link.contains("instant-win-games")) {
            dataManager.setGame(GameDataFactory.INSTANT_WIN);
        } else if (link.contains("poker-lotto")) {
            dataManager.setGame(GameDataFactory.POKER_LOTTO);
        } else if (link.contains("lotto-4")) {
            dataManager.setGame(GameDataFactory.LOTTO_4);
        }
    }

    /**
     * On tablets the page always goes onto the back stack. Because isCurrentFragment never treats
     * a WebViewFragment as current, a new web view replaces a showing one even with the same
     * arguments.
     */
    public void navigateToWebView(Context context, Bundle bundle) {
        if (isTablet()) {
            Fragment fragment = new WebViewFragment();
            fragment.setArguments(bundle);
            navigateFragment(context, fragment, true);
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtras(bundle);
            launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
        }
    }

    /**
     * Phone-style activity on every device. A caller's bundle is changed in place by adding the
     * flag; a null bundle is replaced by an empty one.
     */
    private void showFullscreenWebView(Context context, Bundle bundle) {
        Bundle usedBundle = bundle != null ? bundle : new Bundle();
        usedBundle.putBoolean("FULLSCREEN_KEY", true);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(usedBundle);
        launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
    }

    public void navigateToSignIn(Context context) {
        if (isTablet()) {
            Fragment fragment = new SignInFragment();
            navigateFragment(context, fragment, true);
        } else {
            Intent intent = new Intent(context, SignInActivity.class);
            launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
        }
    }

    /**
     * Clears the flag itself, because deep links often end here.
     */
    @Override
    public void navigateToHome(Context context) {
        isDeepLinkNavigation = false;
        launchTheIntentIfNotTheSameAsCurrentIntent(context, getHomeActivityIntent());
    }

    /**
     * The tablet path commits straight into R.id.scanning, outside navigateFragment, so it adds no
     * back-stack entry, no screen log and no button reset.
     */
    @Override
    public void navigateToContactUs(Context context) {
        if (isTablet()){
            launchContactUsFragment(context);
        }
        else{
            launchContactUsIntent(context);
        }

    }

    /**
     * The page is passed under "CMS_URL_KEY", which areIntentArgumentsTheSame does not read. Its
     * defaults then differ (1 against 0), so this relaunches even while WebViewActivity is in
     * front.
     */
    private void launchContactUsIntent(Context context) {
        Intent intent = new Intent(applicationContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CMS_URL_KEY", R.string.cms_contact_us);
        intent.putExtras(bundle);
        launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
    }

    private void launchContactUsFragment(Context context) {
        FragmentManager fragmentManager = getMyFragmentManager(context);
        fragmentManager.beginTransaction().replace(R.id.scanning, getCmsPageFragment(R.string.cms_contact_us)).commit();
    }

    public void navigateToNotificationSettings(Context context) {
        if (isTablet()) {
            Fragment fragment = new NotificationsSettingsFragment();
            navigateFragment(context, fragment, true);
        } else {
            Intent intent = new Intent(context, NotificationSettingsActivity.class);
            launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
        }
    }

    /**
     * Phones ignore gameConfiguration and use the winning-numbers menu entry. On tablets, a Lotto
     * config swaps in LottoTabletFragment. Other configs update a WinningNumbersFragment already
     * shown, or else show a new one that receives no configuration here. No tablet path uses the
     * back stack.
     */
    @Override
    public void navigateToWinningNumbersGame(Context context, GameConfiguration gameConfiguration) {
        if (!isTablet()) {
            handleHamburgerNavigation(context, R.id.btn_hamburger_winning_numbers);
        } else if (gameConfiguration instanceof Lotto) {
            navigateFragment(context, new LottoTabletFragment(), false);
        } else {
            if (isFragmentPresent(context)) {
                showWinningNumberWith(context, gameConfiguration);
            } else {
                Fragment fragment = new WinningNumbersFragment();
                navigateFragment(context, fragment, false);
            }
        }
    }

    /**
     * Takes the same fragment route on every device. The context must be a FragmentActivity, or
     * the fragment manager is null and nothing is shown.
     */
    public void navigateToTicketChecker(Context context) {
        Fragment fragment = new ScanFragment();
        navigateFragment(context, fragment, true);
    }

    /**
     * The cast relies on the caller having first checked isFragmentPresent.
     */
    private void showWinningNumberWith(Context context, GameConfiguration gameConfiguration) {
        if (getMyFragmentManager(context) != null) {
            WinningNumbersFragment fragment = (WinningNumbersFragment) getMyFragmentManager(context)
                    .findFragmentById(R.id.fragment_container);
            fragment.gameSelected(gameConfiguration);
        }
    }

    /**
     * On tablets the context must be a HomeTabletActivity, since it is cast to one to reset its
     * buttons before the swap.
     */
    private void navigateFragment(Context context, Fragment fragment, boolean shouldAddToBackstack) {
        if (isTablet()) {
            HomeTabletActivity homeTabletActivity = (HomeTabletActivity) context;
            homeTabletActivity.deselectAllImageButtons();
        }
        if (!isCurrentFragment(context, fragment)) {
            displayFragment(fragment, shouldAddToBackstack, getMyFragmentManager(context));
        }
    }

    /**
     * The active screen is logged by package name, not class name: a ScanFragment logs
     * "com.callaria.alc.lottery.ui.ticketscanner". A null manager makes the whole method a no-op.
     */
    private void displayFragment(Fragment fragment, boolean shouldAddToBackstack, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment, WINNNING_NUMBER);
            eventLogger.setActiveScreen(fragment.getClass().getPackage().getName());
            if (shouldAddToBackstack && !isDeepLinkNavigation) {
                fragmentTransaction.addToBackStack("backstack");
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns null, after logging, when the context is not a FragmentActivity; callers here check
     * for null before using it.
     */
    private FragmentManager getMyFragmentManager(Context context) {
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        } catch (ClassCastException e) {
            Log.e("NAVIGATION_MANAGER", "Can't get the fragment manager with this");
        }
        return fragmentManager;
    }

    private boolean isFragmentPresent(Context context) {
        return getMyFragmentManager(context) != null && getMyFragmentManager(context)
                .findFragmentById(R.id.fragment_container) instanceof WinningNumbersFragment;
    }

    /**
     * Compares classes only, so a fragment of the same class with other arguments still counts as
     * current and is not swapped in. WebViewFragment is the one exception.
     */
    private boolean isCurrentFragment(Context context, Fragment fragment) {
        Fragment currentFragment = getMyFragmentManager(context) != null ?
                getMyFragmentManager(context).findFragmentById(R.id.fragment_container) : null;

        return currentFragment != null && !(currentFragment instanceof WebViewFragment) && currentFragment.getClass().equals(fragment.getClass());
    }

    /**
     * Settings always opens as an activity, even on tablets. On tablets, ids without a fragmentMap
     * entry do nothing; home, winning numbers and play online have none.
     */
    public void handleHamburgerNavigation(Context context, int id) {
        logHamburgerEvent(id);
        if (id == R.id.nav_settings) {
            launchTheIntentIfNotTheSameAsCurrentIntent(context, intentMap.get(id));
            return;
        }

        if (isTablet()) {
            Fragment fragment = fragmentMap.get(id);
            if (fragment != null) {
                navigateFragment(context, fragment, true);
            }
        } else {
            Intent intent = intentMap.get(id);
            if (intent != null) {
                // setFlags replaces whatever flags earlier launches added to this shared intent;
                // the launcher then adds CLEAR_TOP and NEW_TASK again.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchTheIntentIfNotTheSameAsCurrentIntent(context, intent);
            }
        }
    }

    /**
     * Ids without a case, such as settings, ticket checker or add funds, log nothing.
     */
    public void logHamburgerEvent(int id) {
        switch (id) {
            case R.id.btn_hamburger_home:
                eventLogger.logEvent("Menu_Home");
                break;
            case R.id.btn_hamburger_winning_numbers:
                eventLogger.logEvent("Menu_WinningNumbers");
                break;
            case R.id.btn_hamburger_sign_out:
                eventLogger.logEvent("Menu_Signout");
                break;
            case R.id.btn_hamburger_sign_in:
                eventLogger.logEvent("Menu_Signin");
                break;
            case R.id.btn_hamburger_play_online:
                eventLogger.logEvent("Menu_Play_Online");
                break;
            case R.id.btn_hamburger_alerts:
                eventLogger.logEvent("Menu_Alerts");
                break;
            case R.id.btn_hamburger_about:
                eventLogger.logEvent("Menu_About");
                break;
            case R.id.btn_hamburger_winners:
                eventLogger.logEvent("WinnersWebView_Launched");
                break;
            case R.id.btn_hamburger_contact_us:
                eventLogger.logEvent("Menu_ContactUs");
                break;
            case R.id.btn_hamburger_play_responsibly:
                eventLogger.logEvent("Menu_PlayResponsibly");
                break;
        }
    }

    /**
     * Chooses the activity class from the device type at call time.
     */
    private Intent getHomeActivityIntent() {
        Intent intent;
        if (isTablet()) {
            intent = new Intent(applicationContext, HomeTabletActivity.class);
        } else {
            intent = new Intent(applicationContext, HomeActivity.class);
        }
        return intent;
    }

    /**
     * On phones, sign-out reopens HomeActivity. Menu entries for tabs carry a "viewPage" extra,
     * and web pages carry their URL resource id.
     */
    private void setUpHamburgerIntents() {
        intentMap.put(R.id.btn_hamburger_sign_in, new Intent(applicationContext, SignInActivity.class));
        intentMap.put(R.id.btn_hamburger_sign_out, new Intent(applicationContext, HomeActivity.class));

        setWebviewIntent("URL_KEY", R.string.winners_url, R.id.btn_hamburger_winners);
        intentMap.put(R.id.btn_hamburger_alerts, new Intent(applicationContext, NotificationSettingsActivity.class));
        intentMap.put(R.id.nav_settings, new Intent(applicationContext, SettingsActivity.class));
        setIntent(HomeFragmentPagerAdapter.HOME_CAROUSEL_FRAGMENT, R.id.btn_hamburger_home);
        setIntent(HomeFragmentPagerAdapter.WINNING_NUMBER_FRAGMENT, R.id.btn_hamburger_winning_numbers);
        setIntent(HomeFragmentPagerAdapter.PLAY_ONLINE_FRAGMENT, R.id.btn_hamburger_play_online);
        setIntent(HomeFragmentPagerAdapter.SCAN_FRAGMENT, R.id.btn_hamburger_ticket_checker);
        setWebviewIntent("URL_KEY", R.string.manage_funds_url, R.id.btn_hamburger_add_funds);
        intentMap.put(R.id.btn_two_chance_info_page, new Intent(applicationContext, TwoChanceInfoActivity.class));

        setUpCMSHamburgerIntents();
    }

    /**
     * tabId is a HomeFragmentPagerAdapter page constant that the home activity gets as its
     * "viewPage" extra.
     */
    private void setIntent(int tabId, int hamburgerItemId) {
        Intent intent = getHomeActivityIntent();
        intent.putExtra("viewPage", tabId);
        intentMap.put(hamburgerItemId, intent);
    }

    private void setUpCMSHamburgerIntents() {
        setWebviewIntent("CMS_URL_KEY", R.string.cms_about, R.id.btn_hamburger_about);
        setWebviewIntent("CMS_URL_KEY", R.string.cms_contact_us, R.id.btn_hamburger_contact_us);
        setWebviewIntent("CMS_URL_KEY", R.string.cms_play_responsibly, R.id.btn_hamburger_play_responsibly);
    }

    /**
     * webViewKey chooses how the page is addressed: "URL_KEY" for a plain URL resource, or
     * "CMS_URL_KEY" for a CMS page.
     */
    private void setWebviewIntent(String webViewKey, int idResource, int idBtn) {
        Intent intent = new Intent(applicationContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(webViewKey, idResource);
        intent.putExtras(bundle);
        intentMap.put(idBtn, intent);
    }

    /**
     * On tablets, sign-out maps to a WinningNumbersFragment.
     */
    private void setUpHamburgerFragments() {
        fragmentMap.put(R.id.btn_hamburger_sign_in, new SignInFragment());
        fragmentMap.put(R.id.btn_hamburger_add_funds, getWebViewFragment(R.string.manage_funds_url));
        fragmentMap.put(R.id.btn_hamburger_winners, getWebViewFragment(R.string.winners_url));
        fragmentMap.put(R.id.btn_hamburger_alerts, new NotificationsSettingsFragment());
        fragmentMap.put(R.id.btn_hamburger_sign_out, new WinningNumbersFragment());
        fragmentMap.put(R.id.btn_hamburger_ticket_checker, new ScanFragment());

        setUpCMSHamburgerFragments();
        fragmentMap.put(R.id.btn_two_chance_info_page, new TwoChanceInfoFragment());
    }

    /**
     * Arguments use "URL_KEY", the one key that areIntentArgumentsTheSame compares.
     */
    private Fragment getWebViewFragment(int url) {
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("URL_KEY", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setUpCMSHamburgerFragments() {
        fragmentMap.put(R.id.btn_hamburger_about, getCmsPageFragment(R.string.cms_about));
        fragmentMap.put(R.id.btn_hamburger_contact_us, getCmsPageFragment(R.string.cms_contact_us));
        fragmentMap.put(R.id.btn_hamburger_play_responsibly, getCmsPageFragment(R.string.cms_play_responsibly));
    }

    /**
     * Identical to getWebViewFragment except for the "CMS_URL_KEY" key.
     */
    private Fragment getCmsPageFragment(int url) {
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CMS_URL_KEY", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The context must be a FragmentActivity or null, and null launches nothing. Flags are added
     * to the passed intent itself. A different activity always starts and is logged. The current
     * activity restarts only when its "URL_KEY" differs, and that restart is not logged.
     */
    private void launchTheIntentIfNotTheSameAsCurrentIntent(Context context, Intent intentToLaunch) {
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FragmentActivity activity = (FragmentActivity) context;
        if (activity != null) {
            Intent currentIntent = activity.getIntent();
            if (currentIntent != null) {
                // Every intent here is built from an explicit class, so getComponent is non-null.
                if (!intentToLaunch.getComponent().equals(currentIntent.getComponent())) {
                    logEvent(context, intentToLaunch);
                    applicationContext.startActivity(intentToLaunch);
                } else {
                    if (!areIntentArgumentsTheSame(currentIntent, intentToLaunch)) {
                        applicationContext.startActivity(intentToLaunch);
                    }
                }
            }
        }
    }

    /**
     * Falls back to building its own EventLogger when none was injected, and records the launched
     * activity's short class name.
     */
    private void logEvent(Context context, Intent intentToLaunch) {
        if (eventLogger == null){
            eventLogger = new EventLogger(context, dataManager);
        }
        eventLogger.setActiveScreen(intentToLaunch.getComponent().getShortClassName());
    }

    /**
     * For example, with the winners page showing, launching add funds compares winners_url with
     * manage_funds_url; they differ, so the activity restarts with the new page.
     */
    private boolean areIntentArgumentsTheSame(Intent currentIntent, Intent intentToLaunch) {
        // different defaults, so two intents without a URL never count as the same
        int tabNumberToLaunch = intentToLaunch.getIntExtra("URL_KEY", 1);
        int currentTabNumber = currentIntent.getIntExtra("URL_KEY", 0);
        return currentTabNumber == tabNumberToLaunch;
    }

    /**
     * Returns the live map, not a copy, so changes made by a caller alter later menu navigation.
     */
    public Map getNavigationIntents() {
        return intentMap;
    }

    /**
     * A tablet on any screen other than the tablet home restarts that home with the deeplink.
     * Otherwise DeeplinkNavigator handles it and receives this manager back for its own
     * navigation.
     */
    @Override
    public void navigatePromoDeeplink(Deeplink deeplink, Context context) {
        if (deeplinkNavigator == null) {
            deeplinkNavigator = new DeeplinkNavigator(this, dataManager);
        }
        if (isTablet() && !(context instanceof HomeTabletActivity)) {
            handleTabletPromoDeeplink(deeplink, context);
        } else {
            deeplinkNavigator.navigate(deeplink, context);
        }
    }

    /**
     * Always opens the full-screen activity, even on tablets, with the URL as a string under
     * "DEEPLINK_URL_KEY".
     */
    @Override
    public void navigateToPromotionWebView(String url, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("DEEPLINK_URL_KEY", url);

        showFullscreenWebView(context, bundle);
    }

    @Override
    public void navigateToIBingo(Context context) {
        dataManager.setGame(GameDataFactory.IBINGO);
        navigateToWebView(context, new Bundle());
    }

    @Override
    public void navigateToInstantWin(Context context) {
        dataManager.setGame(GameDataFactory.INSTANT_WIN);
        navigateToWebView(context, new Bundle());
    }

    /**
     * Like navigateToIBingo and navigateToInstantWin: the stored game is the only input, since the
     * bundle is empty.
     */
    @Override
    public void navigateToTicketCreator(GameConfiguration gameConfiguration, Context context) {
        dataManager.setGame(gameConfiguration);
        navigateToWebView(context, new Bundle());
    }

    /**
     * Hands the URL from dataManager to whichever app handles ACTION_VIEW, such as a browser.
     * NEW_TASK is needed because the application context starts it.
     */
    public void navigateToProline() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataManager.getProlineUrl()));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(browserIntent);
    }

    public void navigateToTwoChance() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataManager.getTwoChanceUrl()));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(browserIntent);
    }
}
