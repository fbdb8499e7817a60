/*
 * Maps games to home screen button ids, and button ids to their selected-state drawables. Both
 * maps are built once in the constructor and read by getButton and getSelectedButton. The icasino
 * setting decides whether instant win and ibingo use full-width buttons and whether an icasino
 * button is mapped. The presenter also stores the selected game in the data manager and cancels
 * any refresh subscription on detach.
 */
package com.callaria.alc.lottery.ui.home;

import android.annotation.SuppressLint;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Keys are button resource ids and values are drawable resource ids.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Integer> activeButtonMap = new HashMap<>();

    /**
     * Used as a HashMap key, so lookups rely on GameConfiguration's equals and hashCode.
     */
    private Map<GameConfiguration, Integer> gameButtonMap = new HashMap<>();

    HomeView homeView;

    @Inject
    public HomePresenter(DataManager dataManager, ALCLotteryAPIService apiService) {
        this.dataManager = dataManager;
        this.apiService = apiService;
        // Called from the constructor, so both maps are complete before any lookup.
        setUpMap();
    }

    public void handleSelectedGame(GameConfiguration selectedGame) {
        dataManager.setGame(selectedGame);
    }

    @Override
    public void attachView(HomeView view) {
        super.attachView(view);
        homeView = view;
    }

    /**
     * Only clears the view reference and cancels the refresh subscription here.
     */
    @Override
    public void detachView() {
        homeView = null;
        unsubscribeRefreshCall();
    }

    public void unsubscribeRefreshCall() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    private void setUpMap() {
        setupActiveButtonMap();
        setupGameButtonMap();
        configureIcasino();
    }

    private void setupGameButtonMap() {
        gameButtonMap.put(GameDataFactory.LOTTO_649, R.id.btn_lotto649);
        gameButtonMap.put(GameDataFactory.LOTTO_MAX, R.id.btn_lottomax);
        gameButtonMap.put(GameDataFactory.DAILY_GRAND, R.id.btn_daily_grand);
        gameButtonMap.put(GameDataFactory.ATLANTIC_49, R.id.btn_atlantic49);
        gameButtonMap.put(GameDataFactory.KENO_ATLANTIC, R.id.btn_keno);
        gameButtonMap.put(GameDataFactory.SALSA_BINGO, R.id.btn_salsa_bingo);
        gameButtonMap.put(GameDataFactory.BUCKO, R.id.btn_bucko);
        gameButtonMap.put(GameDataFactory.LOTTO_4, R.id.btn_lotto4);
        gameButtonMap.put(GameDataFactory.POKER_LOTTO, R.id.btn_pokerlotto);
        gameButtonMap.put(GameDataFactory.LOTTO, R.id.btn_lotto);
        gameButtonMap.put(GameDataFactory.HIT_OR_MISS, R.id.btn_hitormiss);
    }

    /**
     * When icasino is shown, instant win and ibingo map to the full-width buttons and icasino gets
     * both a game entry and a drawable. Otherwise ICASINO has no entry in gameButtonMap.
     */
    private void configureIcasino() {
        if (GameDataFactory.shouldShowIcasino()) {
            activeButtonMap.put(R.id.btn_icasino, R.drawable.icasino_button_selected);
            gameButtonMap.put(GameDataFactory.INSTANT_WIN, R.id.btn_instant_wins_fullwidth);
            gameButtonMap.put(GameDataFactory.IBINGO, R.id.btn_ibingo_fullwidth);
            gameButtonMap.put(GameDataFactory.ICASINO, R.id.btn_icasino);
        } else {
            gameButtonMap.put(GameDataFactory.INSTANT_WIN, R.id.btn_instant_wins);
            gameButtonMap.put(GameDataFactory.IBINGO, R.id.btn_ibingo);
        }
    }

    private void setupActiveButtonMap() {
        activeButtonMap.put(R.id.btn_lotto649, R.drawable.lotto649_button_selected);
        activeButtonMap.put(R.id.btn_lottomax, R.drawable.lottomax_button_selected);
        activeButtonMap.put(R.id.btn_daily_grand, R.drawable.dailygrand_button_selected);
        activeButtonMap.put(R.id.btn_atlantic49, R.drawable.atlantic49_button_selected);
        activeButtonMap.put(R.id.btn_keno, R.drawable.keno_button_selected);
        activeButtonMap.put(R.id.btn_salsa_bingo, R.drawable.salsabingo_button_selected);
        activeButtonMap.put(R.id.btn_bucko, R.drawable.bucko_button_selected);
        activeButtonMap.put(R.id.btn_lotto4, R.drawable.lotto4_button_selected);
        activeButtonMap.put(R.id.btn_pokerlotto, R.drawable.pokerlotto_button_selected);
        activeButtonMap.put(R.id.btn_hitormiss, R.drawable.hitormiss_button_selected);
        activeButtonMap.put(R.id.btn_ibingo, R.drawable.ibingo_button_selected);
        activeButtonMap.put(R.id.btn_instant_wins, R.drawable.instant_wins_button_selected);
        activeButtonMap.put(R.id.btn_lotto, R.drawable.lotto_tablet_button_selected);
        activeButtonMap.put(R.id.btn_ibingo_fullwidth, R.drawable.ibingo_button_full_width_selected);
        activeButtonMap.put(R.id.btn_instant_wins_fullwidth, R.drawable.instant_wins_button_full_width_selected);
    }

    /**
     * The Integer from get is unboxed to int, so an unmapped id throws NullPointerException rather
     * than returning a default. btn_icasino is mapped only when shouldShowIcasino was true at
     * construction.
     */
    public int getSelectedButton(int descriptionId) {
        return activeButtonMap.get(descriptionId);
    }

    /**
     * Same unboxing rule. Passing ICASINO when icasino is hidden, or any game not added above,
     * throws NullPointerException.
     */
    public int getButton(GameConfiguration selectedGame){
        return gameButtonMap.get(selectedGame);
    }

    public GameConfiguration getGameData() {
        return dataManager.getGameConfiguration();
    }
}
