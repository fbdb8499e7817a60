/*
 * Shows the play-online screen as a set of game tiles that lead to purchase pages. onCreateView
 * inflates the layout and binds views and click handlers through ButterKnife; onViewCreated then
 * injects dependencies from the host activity, sets translated labels and shows or hides the
 * iCasino tile. Most tile handlers log an analytics event and open WebViewActivity with a string
 * resource id, while the proline tile routes through NavigationManager. The binding is released in
 * onDestroyView, so the same instance can build a fresh view later.
 */
package com.callaria.alc.lottery.ui.playonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import javax.inject.Inject;

public class PlayOnlineFragment extends Fragment {

    @BindView(R.id.play_online_icasino)
    ImageView icasinoTile;

    /**
     * Set in onViewCreated by casting the host activity; used both for injection and for looking
     * up view ids by name.
     */
    BaseActivity baseActivity;

    private Unbinder unbinder;

    /**
     * The three injected fields stay null until onViewCreated runs the activity component's
     * inject, and the generated injector assigns them directly, so they must not be private.
     */
    @Inject
    TranslationManager translationManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    EventLogger eventLogger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_play_online, container, false);
        // Keeps the Unbinder so onDestroyView can release the bindings made here, including every
        // click listener.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager keeps this fragment while its view is gone.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a BaseActivity; any other activity type makes this cast throw
        // ClassCastException.
        baseActivity = (BaseActivity)getActivity();
        // Injection has to come before updateTranslatedStrings, which reads translationManager.
        baseActivity.activityComponent().inject(this);

        updateTranslatedStrings();
        configureIcasino();
    }

    private void configureIcasino() {
        // INVISIBLE rather than GONE, so the hidden tile still takes up its space and the other
        // tiles keep their positions.
        icasinoTile.setVisibility(GameDataFactory.shouldShowIcasino() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passes the resource id of a URL string, not the URL text itself, under the key URL_KEY;
     * WebViewActivity has to read that same key.
     */
    private void openWebView(int textId) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("URL_KEY", textId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Unlike the other tiles, this handler logs no analytics event before opening its page.
     */
    @OnClick(R.id.play_online_icasino)
    public void icasinoClick() {
        openWebView(R.string.icasino_home_url);
    }

    /**
     * Proline stays inside the app through NavigationManager instead of opening a web view.
     */
    @OnClick(R.id.play_online_proline)
    public void prolineClick() {
        eventLogger.logEvent("Proline_BuyNow_Tap_fromPlayOnline");
        navigationManager.navigateToProline();
    }

    @OnClick(R.id.play_online_ibingo)
    public void iBingoClick() {
        eventLogger.logEvent("iBingo_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.ibingo_url);
    }

    @OnClick(R.id.play_online_instantwin)
    public void instantWinClick() {
        eventLogger.logEvent("InstantWin_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.instantwins_url);
    }

    @OnClick(R.id.play_online_lottomax)
    public void lottomaxClick() {
        eventLogger.logEvent("LottoMax_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.lottomax_url);
    }

    @OnClick(R.id.play_online_lotto649)
    public void lotto649Click() {
        eventLogger.logEvent("Lotto649_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.lotto649_url);
    }

    @OnClick(R.id.play_online_daily_grand)
    public void dailyGrandClick() {
        eventLogger.logEvent("DailyGrand_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.daily_grand_url);
    }

    @OnClick(R.id.play_online_pokerlotto)
    public void pokerLottoClick() {
        eventLogger.logEvent("PokerLotto_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.pokerlotto_url);
    }

    @OnClick(R.id.play_online_atlantic49)
    public void atlantic49Click() {
        eventLogger.logEvent("Atlantic49_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.atlantic49_url);
    }

    @OnClick(R.id.play_online_keno)
    public void kenoClick() {
        eventLogger.logEvent("Keno_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.keno_url);
    }

    @OnClick(R.id.play_online_salsa_bingo)
    public void salsBingoClick() {
        eventLogger.logEvent("SalsaBingo_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.salsa_bingo_url);
    }

    @OnClick(R.id.play_online_bucko)
    public void buckoClick() {
        eventLogger.logEvent("Bucko_BuyNow_Tap_fromPlayOnline");
        openWebView(R.string.bucko_url);
    }

    private void updateTranslatedStrings() {
        setLocalisedString("lbl_play_online_lotto_games");
        setLocalisedString("lbl_play_online_instant_wins");
    }

    /**
     * Uses the key twice, as the name of the view id to look up and as the translation key for its
     * text, so each label's view id name must equal its translation key.
     */
    private void setLocalisedString(String key) {
        int id = baseActivity.getResourceId(key, "id");
        // getView() is available here because this runs from onViewCreated, after the root view
        // exists.
        TextView tv = getView().findViewById(id);

        // If the layout has no view for that id, the label keeps the text it was inflated with.
        if (tv != null) {
            tv.setText(translationManager.getLocalisedString(key));
        }
    }
}
