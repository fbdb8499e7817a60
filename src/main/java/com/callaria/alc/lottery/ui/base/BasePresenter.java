/*
 * Base presenter that holds one attached view and offers shared error translation and a periodic
 * games fetch. attachView and detachView set and clear the view reference. makeGetGamesCall polls
 * the games endpoint at once and then every 30 seconds, stores each successful response in the
 * DataManager, and sends API errors to the attached view. apiService and dataManager are not
 * assigned here, so a subclass must set them before polling; the subscription is kept in a field.
 */
package com.callaria.alc.lottery.ui.base;

import android.support.annotation.NonNull;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.winningnumbers.GamesRequest;
import com.callaria.alc.lottery.data.model.response.base.Error;
import com.callaria.alc.lottery.data.model.response.games.GamesResponse;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BasePresenter<T extends MvpView> implements Presenter<T> {

    /**
     * One minute expressed in milliseconds.
     */
    public static final int ONE_MINUTE = 60000;
    /**
     * 30000 ms, or 30 seconds, is used both between polls and as the wait before a retry.
     */
    public static final int GET_GAMES_CALLS_INTERVAL = 30000;
    /**
     * Holds the current polling subscription so a subclass can unsubscribe it.
     */
    protected Subscription subscription;

    protected ALCLotteryAPIService apiService;

    @Inject
    protected TranslationManager translationManager;
    protected DataManager dataManager;

    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // After detaching, getMvpView returns null.
        mMvpView = null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    protected String getMessage() {
        String key = "";
        return translationManager.getLocalisedString(key);
    }

    protected String getErrorMessage(Error error) {
        // Example: sub-code 42 gives key "error_42". If that translation is null or "TRANSLATION
        // MISSING", the server's own message is returned instead.
        String key = "error_" + Integer.toString(error.getSubCode());
        String errorMessage = translationManager.getLocalisedString(key);
        if (errorMessage == null || errorMessage.equals("TRANSLATION MISSING")) {
            return error.getMessage();
        } else {
            return errorMessage;
        }
    }

    public void setTranslationManager(TranslationManager translationManager) {
        this.translationManager = translationManager;
    }

    public void makeGetGamesCall() {
        // The same request object is sent on every tick.
        final ApiRequest<GamesRequest> apiRequest = new ApiRequest<>(new GamesRequest(dataManager));
        // interval(0, ...) fires at once and then every 30 s, and each tick is mapped to a new API
        // call.
        subscription = Observable.interval(0, GET_GAMES_CALLS_INTERVAL, TimeUnit.MILLISECONDS)
                .flatMap(getApiCallFunc(apiRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(getRetryLogicFunc())
                .subscribe(new BaseObserver<GamesResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Uses the view field directly, so a view must be attached while the poll
                        // runs.
                        mMvpView.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(GamesResponse gamesResponse) {
                        super.onNext(gamesResponse);
                        // Responses with an API error are shown to the view and not stored; only
                        // error-free responses reach the DataManager.
                        if (isApiError()) {
                            mMvpView.showError(getErrorMessage(getError()));
                        } else {
                            dataManager.setGamesResponse(gamesResponse);
                        }
                    }
                });
    }

    @NonNull
    private Func1<Observable<? extends Throwable>, Observable<?>> getRetryLogicFunc() {
        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Throwable> observable) {
                // Each error notification is delayed by 30 s, and each delayed item triggers one
                // resubscription.
                return observable.delay(GET_GAMES_CALLS_INTERVAL, TimeUnit.MILLISECONDS);
            }
        };
    }

    @NonNull
    private Func1<Long, Observable<GamesResponse>> getApiCallFunc(final ApiRequest<GamesRequest> apiRequest) {
        return new Func1<Long, Observable<GamesResponse>>() {
            @Override
            public Observable<GamesResponse> call(Long tick) {
                // The tick value is ignored; every tick sends the same request.
                return apiService.getGamesRequest(apiRequest);
            }
        };
    }
}
