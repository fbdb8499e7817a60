/*
 * Runs the tablet home screen, where a column of game buttons shows the current game with one
 * highlighted button. onCreate picks one of two layouts from feature flags, binds the views and
 * attaches the presenter. It then follows a deep link from the intent or, if there is none, opens
 * the presenter's current game. Each game button runs changeGame, which tells the presenter,
 * navigates and moves the highlight. Web games and the ticket checker navigate their own way but
 * reuse the highlight logic. onResume and onPause start and stop the presenter's games call.
 */
package com.callaria.alc.lottery.ui.home.tablet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.home.HomePresenter;
import com.callaria.alc.lottery.ui.home.HomeView;

import javax.inject.Inject;

/**
 * Tablet home screen
 * Contains the navigation buttons to the games
 */
public class HomeTabletActivity extends BaseActivity implements HomeView {

    /**
     * Intent extra holding an invite deep link string; when present and non-empty, handleDeepLink
     * follows it ahead of the DEEPLINK_KEY parcelable.
     */
    public static final String INVITE_DEEP_LINK_KEY = "INVITE_DEEP_LINK_KEY";

    @BindView(R.id.btn_lottomax) ImageView lottoMaxButton;
    @BindView(R.id.btn_lotto649) ImageView lotto649Button;
    @BindView(R.id.btn_daily_grand) ImageView dailyGrandButton;
    @BindView(R.id.btn_atlantic49) ImageView atlantic49Button;
    @BindView(R.id.btn_keno) ImageView kenoButton;
    @BindView(R.id.btn_salsa_bingo) ImageView salsaBingoButton;
    @BindView(R.id.btn_bucko) ImageView buckoButton;
    @BindView(R.id.btn_ibingo) ImageView ibingoButton;
    @BindView(R.id.btn_instant_wins) ImageView instantWinsButton;
    @BindView(R.id.btn_lotto) ImageView lottoButton;
    @BindView(R.id.btn_lotto4) ImageView lotto4Button;
    @BindView(R.id.btn_pokerlotto) ImageView pokerLottoButton;
    @BindView(R.id.ticket_checker_tablet) ImageView ticketChecker;
    @BindView(R.id.btn_ibingo_fullwidth) ImageView ibingoFullWidth;
    @BindView(R.id.btn_instant_wins_fullwidth) ImageView instantWinsFullWidth;
    @BindView(R.id.left_pane) LinearLayout leftNav;
    @BindView(R.id.icasino) LinearLayout icasino;
    @BindView(R.id.btn_icasino) ImageView icasinoButton;
    @BindView(R.id.hit_or_miss) ImageView hitOrMissButton;
    @BindView(R.id.atlantic_and_salsa) LinearLayout atlanticAndSalsaGroup;
    @BindView(R.id.lotto4_and_keno) LinearLayout lotto4AndKeno;
    @BindView(R.id.bucko_and_ibingo) LinearLayout buckoAndIbingo;
    @BindView(R.id.instantwin_and_proline) LinearLayout instantWinAndProline;
    @BindView(R.id.instant_wins) LinearLayout instantWins;
    @BindView(R.id.ibingo) LinearLayout ibingo;
    @BindView(R.id.proline) LinearLayout proline;

    /**
     * Set by activityComponent().inject in onCreate, so it is null until that call.
     */
    @Inject HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because homePresenter, navigationManager, translationManager
        // and eventLogger are all set by it and used below.
        activityComponent().inject(this);
        // The layout is set before ButterKnife.bind because binding looks up every @BindView id in
        // this layout. Whichever layout is picked must contain all of those ids, or binding fails.
        setContentView(configureLayoutForToggledFeatures());
        ButterKnife.bind(this);
        homePresenter.attachView(this);
        setupActionBar();
        updateLocalisedStrings();
        // This may navigate right away. The setActiveButton call after it then highlights the
        // presenter's game, even when changeGame already did so inside handleDeepLink.
        handleDeepLink();
        setActiveButton(homePresenter.getGameData());
        eventLogger.logEvent("HomePage");
        // Runs after binding because it only changes the visibility of bound views.
        configureToggledFeatures();
    }

    private int configureLayoutForToggledFeatures() {
        // Example: with the hit-or-miss flag on and is_transactional false,
        // activity_home_hit_or_miss is used. With is_transactional true, activity_home is used
        // instead, and configureToggledFeatures shows the lotto section.
        if (shouldShowPlaystoreHitOrMiss()) {
            return R.layout.activity_home_hit_or_miss;
        } else {
            return R.layout.activity_home;
        }
    }

    private void configureToggledFeatures() {
        // The lotto section is chosen when iCasino is enabled, or when hit-or-miss is enabled in a
        // transactional build. For example, iCasino off, hit-or-miss on and transactional false
        // gives the individual game groups.
        if (GameDataFactory.shouldShowIcasino() || (GameDataFactory.shouldShowHitOrMiss() && isTransactional())) {
            showLeftHandPanelWithLotto();
        } else {
            showLeftHandPanel();
        }
    }

    private void showLeftHandPanelWithLotto() {
        showLottoSection();
        toggleIcasino();
    }

    /**
     * Only ever makes the iCasino group visible; when the flag is off, the group keeps whatever
     * visibility the layout gave it.
     */
    private void toggleIcasino() {
        if (GameDataFactory.shouldShowIcasino()) {
            icasino.setVisibility(View.VISIBLE);
        }
    }

    // hides the individual game groups and shows the lotto section
    public void showLottoSection() {
        atlanticAndSalsaGroup.setVisibility(View.GONE);
        pokerLottoButton.setVisibility(View.GONE);
        lotto4AndKeno.setVisibility(View.GONE);
        buckoAndIbingo.setVisibility(View.GONE);
        instantWinAndProline.setVisibility(View.GONE);

        // The iCasino group is left untouched here; toggleIcasino decides it afterwards.
        lottoButton.setVisibility(View.VISIBLE);
        ibingo.setVisibility(View.VISIBLE);
        instantWins.setVisibility(View.VISIBLE);
        proline.setVisibility(View.VISIBLE);
    }

    // shows the individual game groups and hides the lotto section
    public void showLeftHandPanel() {
        lottoButton.setVisibility(View.GONE);
        pokerLottoButton.setVisibility(View.VISIBLE);
        atlanticAndSalsaGroup.setVisibility(View.VISIBLE);
        lotto4AndKeno.setVisibility(View.VISIBLE);
        buckoAndIbingo.setVisibility(View.VISIBLE);
        instantWinAndProline.setVisibility(View.VISIBLE);

        // Unlike showLottoSection, this path also hides iCasino, whatever the layout set.
        icasino.setVisibility(View.GONE);
        ibingo.setVisibility(View.GONE);
        instantWins.setVisibility(View.GONE);
        proline.setVisibility(View.GONE);
    }

    private boolean shouldShowPlaystoreHitOrMiss() {
        return GameDataFactory.shouldShowHitOrMiss() && !isTransactional();
    }

    private boolean isTransactional() {
        // Comes from a boolean resource rather than from any state held by the activity or
        // presenter.
        return getResources().getBoolean(R.bool.is_transactional);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribeRefreshCall in onPause, so the presenter's games call starts each
        // time the screen comes to the foreground and is stopped when it leaves.
        homePresenter.makeGetGamesCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        homePresenter.unsubscribeRefreshCall();
    }

    private void handleDeepLink() {
        String deepLinkFromIntent = getIntent().getStringExtra(INVITE_DEEP_LINK_KEY);
        // A null or an empty string both count as no invite link. A real one wins, and the method
        // returns before the promo link or the default game is considered.
        if (deepLinkFromIntent != null && !deepLinkFromIntent.equals("")) {
            navigationManager.navigateDeepLink(deepLinkFromIntent, this);
            return;
        }

        Deeplink deeplink = getIntentBundleDeeplink();
        // A missing promo link, or one that Deeplink.isUsable rejects, falls back to opening and
        // highlighting the presenter's current game.
        if (deeplink != null && Deeplink.isUsable(deeplink)) {
            navigationManager.navigatePromoDeeplink(deeplink, this);
        } else {
            changeGame(homePresenter.getGameData());
        }
    }

    private Deeplink getIntentBundleDeeplink() {
        Bundle extras = getIntent().getExtras();
        // Extras are null when the activity was started without any, so null is returned instead
        // of reading the key.
        return extras != null ? extras.getParcelable("DEEPLINK_KEY") : null;
    }

    @OnClick(R.id.btn_lottomax)
    public void onClickLottoMax() {
        // Every game button below follows this pattern: it passes one GameDataFactory
        // configuration to changeGame.
        changeGame(GameDataFactory.LOTTO_MAX);
    }

    @OnClick(R.id.btn_lotto649)
    public void onClickLotto649() {
        changeGame(GameDataFactory.LOTTO_649);
    }

    @OnClick(R.id.btn_daily_grand)
    public void onClickDailyGrand() {
        changeGame(GameDataFactory.DAILY_GRAND);
    }

    @OnClick(R.id.btn_atlantic49)
    public void onClickAtlantic49() {
        changeGame(GameDataFactory.ATLANTIC_49);
    }

    @OnClick(R.id.btn_keno)
    public void onClickKeno() {
        changeGame(GameDataFactory.KENO_ATLANTIC);
    }

    @OnClick(R.id.btn_salsa_bingo)
    public void onClickSalsaBingo() {
        changeGame(GameDataFactory.SALSA_BINGO);
    }

    @OnClick(R.id.btn_bucko)
    public void onClickBucko() {
        changeGame(GameDataFactory.BUCKO);
    }

    @OnClick(R.id.btn_lotto4)
    public void onClickLotto4() {
        changeGame(GameDataFactory.LOTTO_4);
    }

    @OnClick(R.id.btn_pokerlotto)
    public void onClickPokerLotto() {
        changeGame(GameDataFactory.POKER_LOTTO);
    }

    @OnClick(R.id.btn_lotto)
    public void onClickLotto() {
        changeGame(GameDataFactory.LOTTO);
    }

    @OnClick(R.id.hit_or_miss)
    public void onClickHitOrMiss() {
        changeGame(GameDataFactory.HIT_OR_MISS);
    }

    public void hideNavMenu() {
        leftNav.setVisibility(View.GONE);
    }

    public void showNavMenu() {
        leftNav.setVisibility(View.VISIBLE);
    }

    private void changeGame(GameConfiguration configuration) {
        // The presenter records the selection first, then the winning numbers for that
        // configuration are opened, and only then does the highlight move to that game's button.
        homePresenter.handleSelectedGame(configuration);
        navigationManager.navigateToWinningNumbersGame(this, configuration);
        setActiveButton(configuration);
    }

    @OnClick({R.id.btn_proline, R.id.btn_proline_fullwidth})
    public void onClickProline() {
        // Proline does not go through changeGame: it logs an event and navigates, so the
        // presenter's selection and the button highlight stay as they were.
        eventLogger.logEvent("Proline_PlayNow_Button_Press_fromHomePage");
        navigationManager.navigateToProline();
    }

    @OnClick({R.id.btn_ibingo, R.id.btn_ibingo_fullwidth})
    public void onClickIBingo() {
        eventLogger.logEvent("iBingo_PlayNow_Button_Press_fromHomePage");
        // The web games pass a string resource id to openWebView and then move the highlight
        // through the presenter lookup. The presenter's selected game is not changed.
        openWebView(R.string.ibingo_url);
        setActiveButton(GameDataFactory.IBINGO);
    }

    @OnClick({R.id.btn_instant_wins, R.id.btn_instant_wins_fullwidth})
    public void onClickInstantWins() {
        eventLogger.logEvent("InstantWin_PlayNow_Button_Press_fromHomePage");
        openWebView(R.string.instantwins_url);
        setActiveButton(GameDataFactory.INSTANT_WIN);
    }

    @OnClick(R.id.btn_icasino)
    public void onClickIcasino() {
        openWebView(R.string.icasino_home_url);
        setActiveButton(GameDataFactory.ICASINO);
    }

    @OnClick(R.id.ticket_checker_tablet)
    public void onClickTicketChecker() {
        // The ticket checker has no GameConfiguration, so instead of calling setActiveButton it
        // clears every highlight and sets its own pressed image directly.
        navigationManager.navigateToTicketChecker(this);
        deselectAllImageButtons();

        ticketChecker.setImageResource(R.drawable.ic_ticket_checker_square_pressed);
    }

    private void openWebView(int resUrl) {
        Bundle bundle = new Bundle();
        // The bundle carries the string resource id itself, not the resolved URL text, under
        // URL_KEY.
        bundle.putInt("URL_KEY", resUrl);
        navigationManager.navigateToWebView(this, bundle);
    }

    public void setActiveButton(GameConfiguration gameData) {
        // The presenter maps the configuration to a button view id, and below maps that id to its
        // selected drawable; the activity holds no such table itself.
        int button = homePresenter.getButton(gameData);

        // turn all buttons off
        deselectAllImageButtons();

        // locate the selected game and select it
        ImageView im = findViewById(button);
        im.setImageResource(homePresenter.getSelectedButton(button));
    }

    public void deselectAllImageButtons() {
        // Resets each bound image button, full-width variants included, to its normal drawable. A
        // button added to the layout must also be reset here, or it can stay highlighted after
        // another game is picked.
        lottoMaxButton.setImageResource(R.drawable.lottomax_button);
        lotto649Button.setImageResource(R.drawable.lotto649_button);
        dailyGrandButton.setImageResource(R.drawable.dailygrand_button);
        atlantic49Button.setImageResource(R.drawable.atlantic49_button);
        kenoButton.setImageResource(R.drawable.keno_button);
        salsaBingoButton.setImageResource(R.drawable.salsabingo_button);
        buckoButton.setImageResource(R.drawable.bucko_button);
        ibingoButton.setImageResource(R.drawable.ibingo_button);
        instantWinsButton.setImageResource(R.drawable.instant_wins_button);
        lotto4Button.setImageResource(R.drawable.lotto4_button);
        pokerLottoButton.setImageResource(R.drawable.pokerlotto_button);
        hitOrMissButton.setImageResource(R.drawable.hitormiss_button);
        ticketChecker.setImageResource(R.drawable.ic_ticket_checker_square);
        instantWinsFullWidth.setImageResource(R.drawable.instant_wins_button_full_width);
        ibingoFullWidth.setImageResource(R.drawable.ibingo_button_full_width);
        icasinoButton.setImageResource(R.drawable.icasino_button);
        lottoButton.setImageResource(R.drawable.lotto_tablet_button);
    }

    private void updateLocalisedStrings() {
        // Each key serves both as the view's id name and as the translation key.
        setLocalisedString("lbl_tablet_nav_instant_wins");
        setLocalisedString("lbl_tablet_nav_lotto_games");
    }

    private void setLocalisedString(String key) {
        // The null check skips a key whose view is absent from the layout chosen in onCreate.
        TextView view = findViewById(getResourceId(key, "id"));
        if (view != null) {
            view.setText(translationManager.getLocalisedString(key));
        }
    }

    @Override
    protected void handleNavigationSelection() {
        // Overrides the base drawer handling for this screen.
        navigationView.setNavigationItemSelectedListener(
            item -> {
                // Handle Switch selection
                if(item.getItemId() == R.id.fingerprint_login_switch) {
                    // Returning here means tapping the fingerprint switch neither unchecks the
                    // item nor closes the drawer.
                    return true;
                }

                // Every other item is unchecked and the drawer closed before acting, so no menu
                // entry stays checked.
                item.setChecked(false);
                drawerLayout.closeDrawers();

                if (item.getItemId() == R.id.btn_hamburger_sign_in) {
                    navigationManager.navigateToSignIn(HomeTabletActivity.this);
                    eventLogger.logEvent("Sign_In_Button");
                    return true;
                }

                if (item.getItemId() == R.id.btn_hamburger_sign_out) {
                    signOut();
                    eventLogger.logEvent("Menu_Signout");
                    return true;
                }

                // Any item not matched above is handed to the navigation manager by its id.
                navigationManager.handleHamburgerNavigation(this, item.getItemId());
                return true;
            });
    }

    @Override
    public void showError(String error) {
        return;
    }
}
