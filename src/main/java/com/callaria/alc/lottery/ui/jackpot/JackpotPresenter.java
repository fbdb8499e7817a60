/*
 * Chooses which game's jackpot to show and pushes its values to a JackpotView. displayGame
 * resolves the stored game through DataManager and may swap it for another game. It then either
 * shows non-lotto text or, through showCurrentJackpot, fills in the jackpot, the draw date or
 * countdown, the labels, the promotions and the ticket button. attachView must run before any
 * display method, because each one calls jackpotView directly. translationManager must be set, by
 * injection or by the setter, before any localised label is needed.
 */
package com.callaria.alc.lottery.ui.jackpot;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Ibingo;
import com.callaria.alc.lottery.data.games.InstantWin;
import com.callaria.alc.lottery.data.games.Lotto;
import com.callaria.alc.lottery.data.model.response.games.Game;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.DateFormatter;
import com.callaria.alc.lottery.ui.base.Presenter;

import javax.inject.Inject;

public class JackpotPresenter implements Presenter<JackpotView> {
    private final DataManager dataManager;
    @Inject
    TranslationManager translationManager;

    /**
     * This is the game currently on screen; after the substitutions in displayGame it can differ
     * from the stored configuration.
     */
    private Game selectedGame;
    JackpotView jackpotView;
    /**
     * True by default; when false, non-lotto games fall back to Lotto Max and no countdown is
     * shown.
     */
    boolean isHomeFragment;

    @Inject
    public JackpotPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.isHomeFragment = true;
    }

    public void updateJackpotView(long cachedTimestamp, boolean isHomeFragment) {
        // The mode is set before displaying because displayGame and displayNextDrawDateLabel both
        // read it.
        this.isHomeFragment = isHomeFragment;
        displayGame(cachedTimestamp);
    }

    public void displayGame(long cachedTimestamp) {
        String gameName = GameDataFactory.getGameName(dataManager.getGameConfiguration());

        selectedGame = dataManager.getGameByName(gameName);

        if (selectedGame != null) {
            GameConfiguration gameConfiguration = selectedGame.getGameData();
            // The image receives the stored game's name even when selectedGame is swapped below; a
            // stored Lotto still passes the Lotto name while Poker Lotto values are drawn.
            updateCurrentGameImage(gameConfiguration);

            // Lotto is excluded here so that it reaches the Lotto branch below even if
            // isNonLottoGame counts it as non-lotto.
            if (GameDataFactory.isNonLottoGame(gameConfiguration)
                    && !(gameConfiguration instanceof Lotto)) {
                if (isHomeFragment) {
                    jackpotView.hideJackpotContainer();
                    showNonLottoGame(gameConfiguration);
                } else {
                    // Off the home screen, a non-lotto game is replaced by Lotto Max; if Lotto Max
                    // is not in the list, nothing is drawn.
                    selectedGame = dataManager.getGameByName(GameDataFactory.getGameName(GameDataFactory.LOTTO_MAX));

                    if (selectedGame != null) {
                        showCurrentJackpot(cachedTimestamp);
                    }
                }
            } else if (gameConfiguration instanceof Lotto) {
                selectedGame = dataManager.getGameByName(GameDataFactory.getGameName(GameDataFactory.POKER_LOTTO));
                //when Lotto is the stored game, store Poker Lotto in its place
                dataManager.setGame(GameDataFactory.POKER_LOTTO);
                // As above, with no Poker Lotto in the list nothing is drawn.
                if (selectedGame != null) {
                    showCurrentJackpot(cachedTimestamp);
                }
            } else {
                showCurrentJackpot(cachedTimestamp);
            }
        } else {
            // When no game matches the stored name, a new Game named DailyGrand is drawn with
            // whatever values a fresh Game holds.
            selectedGame = new Game();
            selectedGame.setName("DailyGrand");
            showCurrentJackpot(cachedTimestamp);
        }
    }

    private void showCurrentJackpot(long cachedTimestamp) {
        // The container is shown first because a non-lotto game on an earlier call may have hidden
        // it.
        jackpotView.showJackpotContainer();
        
        displayNextDrawDateLabel(selectedGame, cachedTimestamp);
        displayNextJackpot(selectedGame);
        jackpotView.setUpTicketButton();
    }

    /**
     * Ibingo and InstantWin each get their own localised text and colour; any other non-lotto type
     * shows no text but still sets up the button.
     */
    private void showNonLottoGame(GameConfiguration gameConfiguration) {
        if (gameConfiguration instanceof Ibingo) {
            String nonLottIbingoGameDescription = translationManager.getLocalisedString("lbl_jackpot_ibingo_description");
            jackpotView.showNonLottoGameText(nonLottIbingoGameDescription, R.color.color_alc_blue);
        }
        if (gameConfiguration instanceof InstantWin) {
            String nonLottIinstantWinGameDescription = translationManager.getLocalisedString("lbl_jackpot_intant_win_description");
            jackpotView.showNonLottoGameText(nonLottIinstantWinGameDescription, R.color.color_alc_green);
        }
        jackpotView.setUpTicketButton();
    }

    void updateCurrentGameImage(GameConfiguration gameConfiguration) {
        jackpotView.updateCurrentGameImage(GameDataFactory.getGameName(gameConfiguration));
    }

    public void displayNextDrawDate(Game game) {
        String nextDrawDate = DateFormatter.getFormattedNextDrawDate(game.getNextDraw());
        jackpotView.showNextDrawTimeLabel(translationManager.getLocalisedString("lbl_jackpot_next_draw_date"));
        jackpotView.showNextDrawTime(nextDrawDate);
    }

    public void displayNextJackpot(Game game) {

        // Daily Grand shows its jackpot description text as it is; every other game formats the
        // numeric jackpot as currency.
        if (game.isDailyGrandGame()) {
            jackpotView.showNextJackpotValue(game.getNextDrawJackpotDescription(), game.getName());
        } else {
            String nextDrawJackpot = CurrencyFormatter.getFormattedCurrency(game.getNextDrawJackpot());
            jackpotView.showNextJackpotValue(nextDrawJackpot, game.getName());
        }

        // The labels and promotions are refreshed after the value on every call.
        displayJackpotLabels(game);
        displayPromotions(game);
    }

    public void displayPromotions(Game game) {
        int estimatedPromotions = game.getNextDrawEstimatedPromotionalDraws();
        jackpotView.handlePromoBanner(estimatedPromotions);
    }

    public void displayJackpotLabels(Game game) {
        // The estimate takes precedence over the limit, so a game with both shows only the
        // estimate.
        if (game.hasEstimatedJackpot()) {
            jackpotView.showEstimatedJackpot();
        } else if (game.hasJackpotLimit()) {
            jackpotView.showJackpotLimit();
        } else {
            jackpotView.hideJackpotLabels();
        }
    }

    public void displayNextDrawDateLabel(Game game, long cachedTimestamp) {
        // A countdown needs both a timer-enabled game and the home screen; in every other case the
        // plain date is shown.
        if (game.hasCountdownTimer() && isHomeFragment) {
            displayCountdown(game, cachedTimestamp);
        } else {
            displayNextDrawDate(game);
        }
    }

    public void displayCountdown(Game game, long cachedTimestamp) {
        // Within 24 hours of cachedTimestamp, this shows today's label and the time left from
        // getRemaining; a draw further off falls back to the date.
        if (game.isNextDrawIn24Hours(cachedTimestamp)) {
            jackpotView.showNextDrawTimeLabel(translationManager.getLocalisedString("lbl_jackpot_todays_draw"));
            jackpotView.showDrawCountdown(game.getRemaining(cachedTimestamp));
        } else {
            displayNextDrawDate(game);
        }
    }

    public void handleCountdownHasFinished() {
        // When the running countdown ends, the date is redrawn for the same selectedGame.
        displayNextDrawDate(selectedGame);
    }

    @Override
    public void attachView(JackpotView mvpView) {
        jackpotView = mvpView;
    }

    @Override
    public void detachView() {
        // After detach, any display call would dereference a null view, so detach must follow the
        // last update.
        jackpotView = null;
    }

    public void setTranslationManager(TranslationManager translationManager) {
        this.translationManager = translationManager;
    }

    GameConfiguration getGameData() {
        // This returns the stored configuration, which may differ from selectedGame.
        return dataManager.getGameConfiguration();
    }

    /**
     * The bound is inclusive, and zero or negative values also return true.
     */
    public boolean checkIf15MinsRemaining(long remaining) {
        return remaining <= DateFormatter.FIFTEEN_MINUTES;
    }
}
