/*
 * Drives the winning-numbers screen. It loads the draw list for the currently configured game and
 * maps each formatted draw date to its draw id, then fetches one draw's details and pushes tables,
 * numbers and sections to the attached view. Control runs sendDrawGamesListRequest → addGamesToMap
 * → sendDrawGamesDetailsRequest → displayDrawDetailsData. Both requests run on the io scheduler
 * and deliver results on the Android main thread. The date map, breakdown map, latest responses
 * and formatter are shared state that later calls read, and every display path needs attachView
 * first because it dereferences winningNumbersView.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.Bucko;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.HitOrMiss;
import com.callaria.alc.lottery.data.games.Keno;
import com.callaria.alc.lottery.data.games.LotteryGameConfiguration;
import com.callaria.alc.lottery.data.games.Lotto649;
import com.callaria.alc.lottery.data.games.LottoMax;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.refresh.RefreshRequest;
import com.callaria.alc.lottery.data.model.request.winningnumbers.DrawGameDetailRequest;
import com.callaria.alc.lottery.data.model.request.winningnumbers.DrawGamesRequest;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraws;
import com.callaria.alc.lottery.data.model.response.drawgames.DrawGame;
import com.callaria.alc.lottery.data.model.response.drawgames.DrawGamesResponse;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.data.model.response.refresh.RefreshResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.DateFormatter;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.BreakdownBase;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.BuckoBreakDown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.DailyGrandBonusBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.GuaranteedBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.HitOrMissInstantDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.MainDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.MaxMillionsBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.PokerLottoInstantDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.SalsaBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.TagBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.TwistBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatter;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatterFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WinningNumbersPresenter extends BasePresenter<WinningNumbersView> {

    /**
     * Numbers per displayed row when the winning numbers are split; getColumnCount picks Keno's 5,
     * Hit or Miss's 6 or 12, or this default of 7.
     */
    private static final int COLUMN_COUNT = 7;
    private static final int KENO_COLUMN_COUNT = 5;
    private static final int HIT_OR_MISS_COLUMN_COUNT = 6;
    private static final int HIT_OR_MISS_TABLET_COLUMN_COUNT = 12;

    private final ALCLotteryAPIService alcLotteryAPIService;
    private WinningNumbersView winningNumbersView;
    private DrawGamesResponse drawGamesResponseData;
    private DrawGameDetailsResponse drawGameDetailsResponseData;
    /**
     * Key is the draw date formatted by DateFormatter.getFormattedDate and value is the draw id;
     * it is rebuilt on each draw-list response and read by getGameId when the details request is
     * built.
     */
    private Map<String, Long> gameDatesMap = new HashMap<>();
    /**
     * Holds one breakdown per table type, rebuilt from each details response; being a HashMap,
     * displayTableData visits the tables in no fixed order.
     */
    private Map<WinningNumbersTable, BreakdownBase> breakdownMap = new HashMap<>();
    /**
     * Depends on the current game, so it has to be recreated whenever the game changes, as
     * setCurrentGame does; otherwise numbers are split with the previous game's rules.
     */
    private StringFormatter stringFormatter;

    @Inject
    public WinningNumbersPresenter(ALCLotteryAPIService alcLotteryAPIService, DataManager dataManager) {
        this.alcLotteryAPIService = alcLotteryAPIService;
        this.dataManager = dataManager;
        // dataManager is assigned first because getCurrentGameName reads the game configuration
        // from it.
        stringFormatter = StringFormatterFactory.createStringFormatter(getCurrentGameName());
    }

    @Override
    public void attachView(WinningNumbersView mvpView) {
        winningNumbersView = mvpView;
    }

    @Override
    public void detachView() {
        winningNumbersView = null;
        // The observers call winningNumbersView, so the in-flight request is cancelled to keep
        // results from reaching a detached view.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * put replaces existing entries, so after each call the map holds the eleven breakdowns built
     * from this response.
     */
    private void setUpBreakdownMap(DrawGameDetailsResponse drawGameDetailsResponse) {
        breakdownMap.put(WinningNumbersTable.MAIN_DRAW, new MainDrawBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.TWIST, new TwistBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.GUARANTEED, new GuaranteedBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.MAXMILLIONS, new MaxMillionsBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.BUCKO_SINGLE, new BuckoBreakDown(drawGameDetailsResponse, false));
        breakdownMap.put(WinningNumbersTable.BUCKO_COMBO, new BuckoBreakDown(drawGameDetailsResponse, true));
        breakdownMap.put(WinningNumbersTable.SALSABINGO, new SalsaBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.DAILYGRAND_BONUS, new DailyGrandBonusBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.TAG, new TagBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.POKERLOTTO_INSTANT, new PokerLottoInstantDrawBreakdown(drawGameDetailsResponse));
        breakdownMap.put(WinningNumbersTable.HITORMISS_INSTANT, new HitOrMissInstantDrawBreakdown(drawGameDetailsResponse));
    }

    /**
     * Loads the draw dates for the current game. When isCalendarRefreshed is false, it also
     * requests details for the first draw in the response and makes it the calendar's selected date.
     * When true, only the date map is refreshed, so the date picked in the calendar stays selected.
     */
    void sendDrawGamesListRequest(final boolean isCalendarRefreshed) {
        winningNumbersView.showProgressDialog();

        // The watch-latest-draw control and game style are updated before the request, so the
        // screen switches to the new game while loading.
        final String currentGame = getCurrentGameName();
        displayWatchLatestDraw(GameDataFactory.getGameData(currentGame));
        winningNumbersView.updateCurrentGameStyle(currentGame);

        ApiRequest drawGamesRequest = new ApiRequest(new DrawGamesRequest(currentGame, dataManager));
        // Overwriting subscription means detachView and cancelSubscription only cancel the most
        // recent request.
        subscription = alcLotteryAPIService.getDrawGamesRequest(drawGamesRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DrawGamesResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        displayError(WinningNumbersPresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(DrawGamesResponse response) {
                        super.onNext(response);
                        // A successful call can still carry an API error reported through
                        // isApiError; displayError then also hides the progress dialog.
                        if (this.isApiError()) {
                            displayError(WinningNumbersPresenter.this.getErrorMessage(getError()));
                        } else {
                            drawGamesResponseData = response;
                            // The date map must be filled before sendDrawGamesDetailsRequest,
                            // which resolves the draw id from the date.
                            addGamesToMap(response);
                            if (!isCalendarRefreshed) {
                                winningNumbersView.populateDateSpinnerForNewGame(getListOfDrawDates(response));
                                // The first draw in the response is the one opened, so the
                                // response needs at least one draw; its date is formatted the same
                                // way as the map keys so the lookup matches.
                                final String date = DateFormatter.getFormattedDate(response.getDrawGames().get(0).getDate());
                                sendDrawGamesDetailsRequest(date);
                                // The same first draw, formatted through getFormattedNextDrawDate
                                // for the calendar label rather than as a map key.
                                final String selectedDate = DateFormatter.getFormattedNextDrawDate(response.getDrawGames().get(0).getDate());
                                winningNumbersView.showSelectedDate(selectedDate);
                            }
                        }
                    }
                });
    }

    /**
     * Hides the progress dialog before showing the error, so a failed request does not leave the
     * spinner up.
     */
    private void displayError(String error) {
        winningNumbersView.hideProgressDialog();
        winningNumbersView.showError(error);
    }

    /**
     * Cleared first so dates from a previously loaded game cannot resolve to stale ids; when two
     * draws format to the same date, the later draw's id wins.
     */
    void addGamesToMap(DrawGamesResponse drawGamesResponse) {
        gameDatesMap.clear();
        for (DrawGame drawGame : drawGamesResponse.getDrawGames()) {
            final String dateAsString = DateFormatter.getFormattedDate(drawGame.getDate());
            gameDatesMap.put(dateAsString, drawGame.getId());
        }
    }

    /**
     * date must be in the map-key format; a date absent from gameDatesMap gives a null id, which
     * is passed into the request as is.
     */
    void sendDrawGamesDetailsRequest(final String date) {
        winningNumbersView.showProgressDialog();

        final String currentGame = getCurrentGameName();
        ApiRequest drawGamesDetailsRequest = new ApiRequest(new DrawGameDetailRequest(currentGame, getGameId(date), dataManager));
        subscription = alcLotteryAPIService.getDrawGamesDetailsRequest(drawGamesDetailsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DrawGameDetailsResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        displayError(WinningNumbersPresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(DrawGameDetailsResponse response) {
                        super.onNext(response);
                        if (this.isApiError()) {
                            displayError(WinningNumbersPresenter.this.getErrorMessage(getError()));
                        } else {
                            // Breakdowns are rebuilt before displaying because displayTableData
                            // reads breakdownMap.
                            setUpBreakdownMap(response);
                            drawGameDetailsResponseData = response;
                            displayDrawDetailsData(response);
                        }
                    }
                });
    }

    /**
     * Returns null when the date was not in the last draw-list response.
     */
    Long getGameId(String date) {
        return gameDatesMap.get(date);
    }

    /**
     * Maps the stored configuration through GameDataFactory's winning-numbers mapping, then
     * converts it to the name used in requests and formatter selection.
     */
    String getCurrentGameName() {
        GameConfiguration gameData = GameDataFactory.getWinningNumbersGameData(dataManager.getGameConfiguration());
        return GameDataFactory.getGameName(gameData);
    }

    /**
     * Only Lotto Max and Lotto 649 configurations show the watch-latest-draw control; every other
     * game hides it.
     */
    void displayWatchLatestDraw(GameConfiguration gameData) {
        if (gameData instanceof LottoMax || gameData instanceof Lotto649)
            winningNumbersView.showWatchLatestDraw();
        else
            winningNumbersView.hideWatchLatestDraw();
    }

    /**
     * The progress dialog is hidden only after every section has been pushed to the view.
     */
    private void displayDrawDetailsData(final DrawGameDetailsResponse drawGameDetailsResponse) {
        displayTableData();
        displayBonusNumber(drawGameDetailsResponse);
        displayWinningNumbers(getWinningNumbers(drawGameDetailsResponse), dataManager.getGameConfiguration());
        displayTagNumber(drawGameDetailsResponse);
        displayTwistPromotion(dataManager.getGameConfiguration());
        displayGuaranteedNumber(drawGameDetailsResponse);
        displayTerms();
        winningNumbersView.hideProgressDialog();
    }

    /**
     * The terms view is shown only for Bucko and hidden for every other game, so switching away
     * from Bucko removes it.
     */
    void displayTerms() {
        if (isBuckoGame())
            winningNumbersView.showBuckoTermsView();
        else
            winningNumbersView.hideBuckoTermsView();

    }

    private Boolean isBuckoGame() {
        GameConfiguration gameData = GameDataFactory.getGameData(getCurrentGameName());
        return gameData instanceof Bucko;
    }

    /**
     * With more than one guaranteed draw, a localised description is shown in place of numbers;
     * with exactly one, that draw's winning number is shown; when there is no GuaranteedDraws
     * block, the section is left as it was.
     */
    void displayGuaranteedNumber(DrawGameDetailsResponse drawGameDetailsResponse) {
        GuaranteedDraws guaranteedDraws = drawGameDetailsResponse.getDrawGameDetails().getGuaranteedDraws();
        if (guaranteedDraws != null) {
            List<GuaranteedDraw> guaranteedDrawList = guaranteedDraws.getGuaranteedDraw();
            if (guaranteedDrawList.size() > 1)
                winningNumbersView.showGuaranteedSection(translationManager.getLocalisedString("lbl_prize_payout_guaranteed_desc"));
            else
                winningNumbersView.showGuaranteedSection(guaranteedDrawList.get(0).getWinningNumber());
        }
    }

    /**
     * Only ever shows the Twist section; nothing here hides it for other games.
     */
    void displayTwistPromotion(GameConfiguration gameData) {
        if (gameData instanceof LottoMax)
            winningNumbersView.showTwistSection();
    }

    /**
     * A single-digit bonus is zero-padded, so "7" becomes "07" while "12" stays; a null or empty
     * value adds nothing.
     */
    void displayBonusNumber(DrawGameDetailsResponse drawGameDetailsResponse) {
        String bonusNumber = drawGameDetailsResponse.getDrawGameDetails().getBonusNumber();
        if (bonusNumber != null && !bonusNumber.equals("")) {
            final String paddedBonusNumber = (bonusNumber.length() == 1)
                    ? "0" + bonusNumber
                    : bonusNumber;
            winningNumbersView.addBonusWinningNumber(paddedBonusNumber);
        }
    }

    /**
     * subList is a view, so clearing each row removes those items from winningNumbers, and the
     * loop ends once the list is empty. For example, 20 Keno numbers at 5 columns give four rows
     * of five. The passed list ends empty, and each row is cleared right after addWinningNumbers
     * returns, so the view must take what it needs during that call.
     */
    void displayWinningNumbers(List<String> winningNumbers, GameConfiguration gameData) {
        int columnCount = getColumnCount(gameData);
        while (!winningNumbers.isEmpty()) {
            List<String> singleListRow = winningNumbers.subList(0, getEndOfRowIndex(winningNumbers, columnCount));
            winningNumbersView.addWinningNumbers(singleListRow, gameData);
            singleListRow.clear();
        }
    }

    /**
     * A null or empty tag adds nothing to the view.
     */
    void displayTagNumber(DrawGameDetailsResponse drawGameDetailsResponse) {
        if (drawGameDetailsResponse.getDrawGameDetails().getTag() != null) {
            String tagNumber = drawGameDetailsResponse.getDrawGameDetails().getTag();
            if (!tagNumber.equals(""))
                winningNumbersView.addTagNumber(tagNumber);
        }
    }

    /**
     * The raw winning-numbers string is split by the game-specific formatter chosen in the
     * constructor or in setCurrentGame.
     */
    private List<String> getWinningNumbers(DrawGameDetailsResponse drawGameDetailsResponse) {
        String winningNumbers = drawGameDetailsResponse.getDrawGameDetails().getWinningNumbers();
        return stringFormatter.getListOfWinningNumbers(winningNumbers);
    }

    /**
     * Keno gets 5 columns, Hit or Miss gets 6 or 12 depending on device, and every other game gets
     * 7.
     */
    int getColumnCount(GameConfiguration gameData) {
        if (gameData instanceof Keno)
            return KENO_COLUMN_COUNT;
        else if (gameData instanceof HitOrMiss)
            return getColumnCountForHitOrMiss();
        return COLUMN_COUNT;
    }

    private int getColumnCountForHitOrMiss() {
        // Only the exact device string "Tablet" selects the 12-column layout.
        return dataManager.getDevice().equals("Tablet") ? HIT_OR_MISS_TABLET_COLUMN_COUNT : HIT_OR_MISS_COLUMN_COUNT;
    }

    /**
     * The row end is the smaller of the remaining count and columnCount; with 9 numbers and 7
     * columns the first row takes 7 and the second takes 2.
     */
    private int getEndOfRowIndex(List<String> winningNumbers, int columnCount) {
        return (winningNumbers.size() >= columnCount) ? columnCount : winningNumbers.size();
    }

    /*  Filters out duplicate draw dates, so each date is added to the calendar only once. */
    Calendar[] getListOfDrawDates(DrawGamesResponse response) {
        List<Calendar> list = new ArrayList<>();
        for (DrawGame drawGame : response.getDrawGames()) {
            Calendar dateInCalendar = DateFormatter.getCalendarDate(drawGame.getDate());
            if (!list.contains(dateInCalendar))
                list.add(dateInCalendar);
        }
        return list.toArray(new Calendar[0]);
    }

    /**
     * Pushes every breakdown's table to the view, keyed by table type, which selects the layout it
     * is drawn into.
     */
    private void displayTableData() {
        for (Map.Entry<WinningNumbersTable, BreakdownBase> entry : breakdownMap.entrySet()) {
            List<List<String>> table = entry.getValue().getTable();
            winningNumbersView.addTable(table, entry.getKey());
        }
    }

    /**
     * These accessors return the latest stored state; the responses are null before the first
     * successful load.
     */
    DrawGamesResponse getDrawGamesResponseData() {
        return drawGamesResponseData;
    }

    DrawGameDetailsResponse getDrawGameDetailsResponseData() {
        return drawGameDetailsResponseData;
    }

    Map<String, Long> getGameDatesMap() {
        return gameDatesMap;
    }

    void setCurrentGame(GameConfiguration gameConfiguration) {
        // The game is stored before the formatter is recreated, because createStringFormatter is
        // given the name read back from dataManager.
        dataManager.setGame(gameConfiguration);
        stringFormatter = StringFormatterFactory.createStringFormatter(getCurrentGameName());
    }

    void updatePromotions() {
        // Nothing is shown when there is no promotion list or no active banner promotion.
        if (dataManager.getPromotionList() != null) {
            List<Promotion> bannerPromotion = dataManager.getPromotionList().getActiveBannerPromotions();
            if (!bannerPromotion.isEmpty())
                winningNumbersView.updateBannerPromotion(bannerPromotion);
        }
    }

    void cancelSubscription() {
        // Cancels only the request stored last in subscription.
        subscription.unsubscribe();
    }

    void sendRefreshRequest() {
        // Runs only for a logged-in user; the observer adds no handling of its own, so the
        // response goes through BaseObserver's default handling.
        if (dataManager.isLoggedIn()) {
            ApiRequest refreshRequest = new ApiRequest(new RefreshRequest(dataManager));
            subscription = alcLotteryAPIService.makeRefreshRequest(refreshRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<RefreshResponse>(dataManager) {
                    });
        }
    }

    /**
     * Falls back to Lotto Max when the stored configuration is not a LotteryGameConfiguration, so
     * the screen always starts on a lottery game.
     */
    public void checkSelectedGame() {
        if (isNotLottoGame())
            dataManager.setGame(GameDataFactory.LOTTO_MAX);
    }

    private boolean isNotLottoGame() {
        return !(dataManager.getGameConfiguration() instanceof LotteryGameConfiguration);
    }
}
