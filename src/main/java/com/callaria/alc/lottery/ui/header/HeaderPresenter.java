/*
 * Decides what the header shows and polls the server to check the session while a player is logged
 * in. updateHeader reads login state, cart counts and the player from the data manager and pushes
 * them to the attached HeaderView; for a logged-in player it also starts a Timer that sends a
 * verify request at once and then every 60 seconds. A verify response with errors stops the timer,
 * clears the session id and asks the view for the session-expired dialog. attachView sets the view
 * and detachView clears it, also stopping the timer and unsubscribing the last request.
 */
package com.callaria.alc.lottery.ui.header;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.logout.LogoutRequest;
import com.callaria.alc.lottery.data.model.request.verify.VerifyRequest;
import com.callaria.alc.lottery.data.model.response.login.Player;
import com.callaria.alc.lottery.data.model.response.logout.LogoutResponse;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.model.response.verify.VerifyResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeaderPresenter extends BasePresenter<HeaderView> {
    private HeaderView view;

    private Timer timer;
    private TimerTask timerTask;

    private static final int DELAY = 0;
    /**
     * Period of the verify poll, 60 × 1000 = 60000 ms; with DELAY 0 the first request goes out as
     * soon as the timer starts.
     */
    private static final int MILLISECONDS_IN_60_SECONDS = 60 * 1000;

    @Inject
    HeaderPresenter(DataManager dataManager, ALCLotteryAPIService apiService) {
        this.dataManager = dataManager;
        this.apiService = apiService;
    }

    void setupTimerTask() {
        if (dataManager.isLoggedIn()) {
            // A cancelled Timer cannot be scheduled again, so the old one is stopped and a new one
            // made; this also keeps repeated onResume calls from stacking two pollers.
            cancelTimerTask();
            timer = new Timer();
            createTimerTask();
        }
    }

    private void createTimerTask() {
        // run executes on the Timer's own background thread, not the main thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                makeVerifyRequest();
            }
        };

        timer.schedule(timerTask, DELAY, MILLISECONDS_IN_60_SECONDS);
    }

    void updateHeader() {
        if (dataManager.isLoggedIn()) {
            view.updateNumOfItemsInCart(dataManager.getNumOfItemsInCart());
            view.showLoggedInHeader();
            updatePlayerInformation();
            setupTimerTask();
        } else {
            view.showLoggedOutHeader();
            view.updateNumOfItemsInCart(dataManager.getNumOfItemsInCartAnonymous());
        }
    }

    private void updatePlayerInformation() {
        Player player = dataManager.getPlayer();
        // With no stored player, the name and balance keep their previous text.
        if (player != null) {
            view.showPlayerBalance(CurrencyFormatter.getFullFormattedCurrency(player.getCashBalance()));
            view.showPlayerName(player.getFirstName());
        }
    }

    @Override
    public void attachView(HeaderView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // No session check runs, or comes back, without a view to report to.
        cancelTimerTask();
        if (subscription != null) subscription.unsubscribe();
    }

    void makeVerifyRequest() {
        if (dataManager.isLoggedIn()) {
            ApiRequest request = new ApiRequest(new VerifyRequest(dataManager));

            // Only the latest verify subscription is kept, so detachView can unsubscribe it.
            subscription = apiService.getVerifyRequest(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<VerifyResponse>(dataManager) {
                        @Override
                        public void onNext(VerifyResponse response) {
                            // Checked again on arrival because the player may have logged out
                            // while the request was in flight.
                            if(HeaderPresenter.this.dataManager.isLoggedIn()) {
                                super.onNext(response);
                                handleVerifyResponse(response);
                            }
                        }
                    });
        } else {
            // Polling stops itself once the player is no longer logged in.
            cancelTimerTask();
        }
    }

    void makeLogoutRequest() {
        if (dataManager.isLoggedIn()) {
            ApiRequest request = new ApiRequest(new LogoutRequest(dataManager));

            apiService.makeLogoutRequest(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<LogoutResponse>(dataManager) {
                        @Override
                        public void onNext(LogoutResponse response) {
                            super.onNext(response);
                            HeaderPresenter.this.dataManager.saveSessionId("");
                        }
                    });
        }
    }

    void handleVerifyResponse(VerifyResponse response) {
        if (response.hasErrors()) {
            // Stopped first so no further verify fires while the dialog is up.
            cancelTimerTask();
            com.callaria.alc.lottery.data.model.response.base.Error error = response.getError();

            dataManager.saveSessionId("");
            view.launchSessionExpiredDialog(getErrorMessage(error));
        }
    }

    void cancelTimerTask() {
        if (timer != null) {
            timer.cancel();
        }
    }

    TimerTask getTimerTask() {
        return timerTask;
    }

    @Override
    public void setTranslationManager(TranslationManager translationManager) {
        this.translationManager = translationManager;
    }

    void onCartClick() {
        // In non-transactional builds the click is ignored.
        if (view.isTransactional()) {
            view.launchCartWebView();
        }
    }

    void onAddFundsClick() {
        if (view.isTransactional()) {
            view.launchAddFundsWebView();
        }
    }
}
