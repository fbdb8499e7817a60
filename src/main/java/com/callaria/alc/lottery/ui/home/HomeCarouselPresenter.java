/*
 * Drives the home screen's game carousel. It picks the game list from whether the view reports a
 * transactional build, turns a carousel position into a game configuration, stores that game in
 * the data manager, and then tells the view to reload its jackpot display or to navigate.
 * selectedPosition and previousPosition keep the last two positions chosen by swiping, so
 * shouldNotAddNestedFragment can spot a repeated selection. attachView must run before the
 * carousel handlers, because they call the stored view directly. detachView clears the view and
 * cancels any pending refresh request.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Icasino;
import com.callaria.alc.lottery.data.games.Lotto;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.refresh.RefreshRequest;
import com.callaria.alc.lottery.data.model.response.refresh.RefreshResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeCarouselPresenter extends BasePresenter<HomeCarouselView> {
    /**
     * Injected into the field after construction rather than through the constructor, so it is
     * null until member injection runs, and loadJackpotView depends on it.
     */
    @Inject
    EventLogger eventLogger;
    private HomeCarouselView homeCarouselView;
    private int selectedPosition = 0;
    /**
     * Starts at -1 so the two positions differ before any swipe. For example, a first swipe to
     * position 2 sets previous to 0 and selected to 2.
     */
    private int previousPosition = -1;
    private NavigationManager navigationManager;

    @Inject
    public HomeCarouselPresenter(DataManager dataManager, ALCLotteryAPIService apiService,
                                 NavigationManager navigationManager) {
        this.dataManager = dataManager;
        this.apiService = apiService;
        this.navigationManager = navigationManager;
    }

    /**
     * The names shown here and the configurations read in getCarouselGameAt come from parallel
     * lists chosen by the same flag. A position past the end of the data list makes get(position)
     * throw IndexOutOfBoundsException.
     */
    void loadImagesOnCarousel() {
        if (homeCarouselView.isTransactional()) {
            homeCarouselView.showImagesOnCarouselView(GameDataFactory.getHomeCarouselGameNames());
        } else {
            homeCarouselView.showImagesOnCarouselView(GameDataFactory.getHomeCarouselGameNamesPlaystore());
        }
    }

    @Override
    public void attachView(HomeCarouselView view) {
        homeCarouselView = view;
    }

    @Override
    public void detachView() {
        homeCarouselView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The countdown is cancelled before the switch, and the old position is saved before being
     * overwritten. Swiping from 1 to 3 leaves previous at 1 and selected at 3.
     */
    void handleCarouselPositionChanged(int selectedPosition) {
        homeCarouselView.cancelCountdownForJackpot();
        previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        loadJackpotView();
    }

    /**
     * The game is stored before the view reloads, so a view that reads the current game from the
     * data manager sees the new one.
     */
    void loadJackpotView() {
        dataManager.setGame(getCarouselGameAt(selectedPosition));
        homeCarouselView.loadJackpotViewForNewGame();
        eventLogger.logGameEvent("ShowGame_FromHomePage");
    }

    private GameConfiguration getCarouselGameAt(int position) {
        if (homeCarouselView.isTransactional()) {
            return GameDataFactory.getHomeCarouselGameDatas().get(position);
        } else {
            return GameDataFactory.getHomeCarouselGameDatasPlaystore().get(position);
        }
    }

    /**
     * Unlike a swipe, a click leaves previousPosition unchanged. Proline games return early
     * without reloading the jackpot view. A Lotto instance is swapped for POKER_LOTTO before
     * navigating. Other non-lotto games open the web view with their lobby id, and everything else
     * opens winning numbers.
     */
    void handleCarouselItemClicked(int selectedPosition) {
        homeCarouselView.cancelCountdownForJackpot();
        this.selectedPosition = selectedPosition;
        GameConfiguration selectedGame = getCarouselGameAt(selectedPosition);
        dataManager.setGame(selectedGame);

        if (GameDataFactory.isProline(selectedGame)) {
            navigationManager.navigateToProline();
            return;
        } else if (selectedGame instanceof Lotto) {
            dataManager.setGame(GameDataFactory.POKER_LOTTO);
            homeCarouselView.navigateToWinningNumbersView();
        } else if (GameDataFactory.isNonLottoGame(selectedGame)) {
            homeCarouselView.navigateToWebviewWithUrl(getLobbyUrlIdFor(selectedGame));
        } else {
            homeCarouselView.navigateToWinningNumbersView();
        }

        homeCarouselView.loadJackpotViewForNewGame();
    }

    /**
     * Sets the game and navigates without cancelling the countdown or reloading the jackpot view.
     */
    public void handleLottoSubMenuItemClicked(GameConfiguration selectedGame) {
        dataManager.setGame(selectedGame);
        homeCarouselView.navigateToWinningNumbersView();
    }

    String getCurrentGameName() {
        return GameDataFactory.getGameName(dataManager.getGameConfiguration());
    }

    /**
     * Sends nothing when logged out. The request is subscribed on the io scheduler with results
     * delivered on the main thread. It is kept in subscription so detachView can cancel it.
     */
    void sendRefreshRequest() {
        if (dataManager.isLoggedIn()) {
            final ApiRequest request = new ApiRequest(new RefreshRequest(dataManager));
            this.subscription = apiService.makeRefreshRequest(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<RefreshResponse>(dataManager) {
                    });
        }
    }

    /**
     * Returns the integer id that navigateToWebviewWithUrl expects, not a URL string.
     */
    int getLobbyUrlIdFor(GameConfiguration gameConfiguration) {
        return gameConfiguration.getLobbyUrl();
    }

    // True when the same carousel position is selected again and the current game is Icasino
    public boolean shouldNotAddNestedFragment() {
        // Only handleCarouselPositionChanged updates previousPosition, so item clicks never affect
        // this check.
        return previousPosition == selectedPosition && dataManager.getGameConfiguration() instanceof Icasino;
    }
}
