/*
 * Shows a lottery game submenu and passes each game tap to a HomeCarouselPresenter as a
 * GameDataFactory constant. The layout depends on GameDataFactory.shouldShowHitOrMiss(), and two
 * labels are filled with localised strings. onCreateView inflates the chosen layout. onViewCreated
 * then binds the views, casts the host to BaseActivity and injects translationManager before
 * setting the labels. The presenter is not injected: it has to be supplied through
 * setHomeCarouselPresenter before any game entry is tapped. The play button requires the host
 * activity to be a HomeActivity.
 */
package com.callaria.alc.lottery.ui.lotto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.HomeCarouselPresenter;

import javax.inject.Inject;

public class LottoMenuFragment extends Fragment {

    /**
     * Translation keys: LOCATION_TEXT_ID fills locationText and BUTTON_TEXT_ID fills buttonText.
     */
    protected static final String LOCATION_TEXT_ID = "location_restricted";
    protected static final String BUTTON_TEXT_ID = "btn_jackpot_play_now";

    /**
     * Filled by the activity component inside onViewCreated, so it is null until the view exists.
     */
    @Inject
    TranslationManager translationManager;

    /**
     * Both TextViews are bound in onViewCreated, and both ids must exist in whichever layout
     * configureLayoutForHitOrMiss picks, because the binding looks them up as required views.
     */
    @BindView(R.id.lotto_menu_textview)
    TextView locationText;

    @BindView(R.id.lotto_menu_button_textview)
    TextView buttonText;

    private BaseActivity baseActivity;

    /**
     * Package-private and set only through setHomeCarouselPresenter; every game click handler
     * below dereferences it.
     */
    HomeCarouselPresenter homeCarouselPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(configureLayoutForHitOrMiss(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so buttonText and locationText are non-null when the strings are set
        // below.
        ButterKnife.bind(this, view);
        baseActivity = (BaseActivity) getActivity();
        // Injection fills translationManager, which the next two lines read, so it has to come
        // before them.
        baseActivity.activityComponent().inject(this);
        buttonText.setText(translationManager.getLocalisedString(BUTTON_TEXT_ID));
        locationText.setText(translationManager.getLocalisedString(LOCATION_TEXT_ID));
    }

    public void setHomeCarouselPresenter(HomeCarouselPresenter homeCarouselPresenter) {
        this.homeCarouselPresenter = homeCarouselPresenter;
    }

    /**
     * Returns the layout variant with a hit-or-miss entry when shouldShowHitOrMiss() is true,
     * otherwise the plain menu layout.
     */
    private int configureLayoutForHitOrMiss() {
        if (GameDataFactory.shouldShowHitOrMiss()) {
            return R.layout.fragment_lotto_menu_with_hit_or_miss;
        }
        return R.layout.fragment_lotto_menu;
    }

    /**
     * Each handler below maps one view id to exactly one game constant and hands it to
     * handleLottoSubMenuItemClicked.
     */
    @OnClick(R.id.lotto_menu_pokerlotto)
    void onPokerLottoClick() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.POKER_LOTTO);
    }

    @OnClick(R.id.lotto_menu_atlantic49)
    void onAtlantic49Click() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.ATLANTIC_49);
    }

    @OnClick(R.id.lotto_menu_salsa_bingo)
    void onSalsaBingoClick() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.SALSA_BINGO);
    }

    @OnClick(R.id.lotto_menu_lotto4)
    void onLotto4Click() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.LOTTO_4);
    }

    @OnClick(R.id.lotto_menu_keno)
    void onKenoClick() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.KENO_ATLANTIC);
    }

    @OnClick(R.id.lotto_menu_bucko)
    void onBuckoClick() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.BUCKO);
    }

    /**
     * The binding looks up lotto_menu_hitormiss as a required view, so that id has to exist even
     * in the plain fragment_lotto_menu layout.
     */
    @OnClick(R.id.lotto_menu_hitormiss)
    void onHitOrMissClick() {
        homeCarouselPresenter.handleLottoSubMenuItemClicked(GameDataFactory.HIT_OR_MISS);
    }

    /**
     * The button and its label share this handler, so a tap on either opens the play-online screen
     * through the HomeActivity cast.
     */
    @OnClick({R.id.lotto_menu_button, R.id.lotto_menu_button_textview})
    void onButtonClick() {
        ((HomeActivity) baseActivity).navigateToPlayOnlineFragment();
    }

}
