/*
 * Drives the welcome screen for a WelcomeView. On setup it requests a device id when none is
 * stored, fetches translations and calls getMessage. Once the user answers the notification
 * choice, it saves preferences and alert times, sets messaging topics and starts a chain of
 * requests: games, then blacklist URLs, then promotions, each step starting the next from its
 * success callback. The chain ends by sending the view home or to a splash promotion, unless an
 * error or a header action message stops it. Every request does its network work on the io
 * scheduler and delivers results on the Android main thread, where the observers call into the
 * attached view.
 */
package com.callaria.alc.lottery.ui.welcome;

import com.google.firebase.messaging.FirebaseMessaging;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.request.McloudIdRequest;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.setPreference.SetPreferenceRequest;
import com.callaria.alc.lottery.data.model.request.winningnumbers.GamesRequest;
import com.callaria.alc.lottery.data.model.response.base.ActionMessage;
import com.callaria.alc.lottery.data.model.response.base.ActionMessageOption;
import com.callaria.alc.lottery.data.model.response.base.ResponseHeader;
import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.data.model.response.games.GamesResponse;
import com.callaria.alc.lottery.data.model.response.mcloudid.McloudIdResponse;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.data.model.response.promotion.PromotionList;
import com.callaria.alc.lottery.data.model.response.setPreference.SetPreferenceResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

    public static final int HTTP_OK = 200;
    public static final int HTTP_NOT_MODIFIED = 304;

    private final ALCLotteryAPIService alcLotteryAPIService;
    private final ALCLotteryCMSService alcLotteryCMSService;
    private final DataManager dataManager;
    /**
     * Set by attachView and cleared by detachView; the anonymous observers below read this field
     * when they fire, not when their request starts.
     */
    private WelcomeView welcomeView;
    /**
     * The translations request and the chain after it overwrite this in turn; the id request,
     * which runs beside them, keeps its own, so detachView cancels both.
     */
    private Subscription subscription;
    private Subscription mcloudIdSubscription;
    /**
     * Holds the last reply from the preference call, written on the main thread in its onNext; it
     * stays null until that call delivers a response.
     */
    SetPreferenceResponse setPreferenceResponse;
    /**
     * Hour of day on the 24-hour clock, used for the default reminder times.
     */
    private static final int SEVEN_PM = 19;

    /**
     * Receives only the two services and the data manager; the translation manager used by
     * sendTranslationListRequest is injected into the base presenter after this runs, so it is not
     * yet set here.
     */
    @Inject
    public WelcomePresenter(ALCLotteryAPIService alcLotteryAPIService,
                            ALCLotteryCMSService alcLotteryCMSService, DataManager dataManager) {
        this.alcLotteryAPIService = alcLotteryAPIService;
        this.alcLotteryCMSService = alcLotteryCMSService;
        this.dataManager = dataManager;
    }

    /**
     * An empty string, not null, marks a missing id. The id request then runs beside the
     * translation request, and the translation request does not wait for it.
     */
    public void setupPresenter() {
        if (dataManager.getMcloudId().isEmpty()) {
            requestMcloudId();
        }
        sendTranslationListRequest();
        getMessage();
    }

    /**
     * Keeps its subscription in a separate field, so later translation or chain requests cannot
     * overwrite it. On success the new id is stored, so the next setupPresenter skips this call.
     */
    void requestMcloudId() {
        ApiRequest<McloudIdRequest> mcloudIdRequest = new ApiRequest<>(new McloudIdRequest(dataManager));
        mcloudIdSubscription = alcLotteryAPIService.generateMcloudId(mcloudIdRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<McloudIdResponse>(dataManager) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(McloudIdResponse mcloudIdResponse) {
                        // The response goes to super.onNext before isApiError is read; on an API
                        // error the message is shown and no id is saved.
                        super.onNext(mcloudIdResponse);
                        if (isApiError()) {
                            welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                        } else {
                            dataManager.saveMcloudId(mcloudIdResponse.getMcloudId());
                        }
                    }
                });
    }

    /**
     * The observer receives welcomeView as it is at this moment, so attachView must come first.
     * The subscription lands in the shared field and is later replaced by the chain steps.
     */
    void sendTranslationListRequest() {
        String apiLanguage = dataManager.getApiLanguage();
        String translationLastModified = dataManager.getTranslationLastModified();
        // A changed language fetches the full translation list instead of a delta
        String timeStamp = isDifferentLanguage(apiLanguage) ? "" : translationLastModified;
        subscription = alcLotteryCMSService.getTranslations(apiLanguage, timeStamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TranslationsResponseObserver(dataManager, translationManager, welcomeView));
    }

    /**
     * Compares against the language of the last saved translations, so a stored "en" with an API
     * language of "fr" gives true. getApiLanguage must not return null, because equals is called
     * on it.
     */
    private boolean isDifferentLanguage(String language) {
        return !language.equals(dataManager.getTranslationLastSelectedLanguage());
    }

    /**
     * First step of the chain that ends in navigation. It overwrites subscription, so detachView
     * cancels this request while it is in flight.
     */
    void sendGameListRequest() {
        ApiRequest<GamesRequest> gamesRequest = new ApiRequest<>(new GamesRequest(dataManager));
        subscription = alcLotteryAPIService.getGamesRequest(gamesRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<GamesResponse>(dataManager) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(GamesResponse gamesResponse) {
                        super.onNext(gamesResponse);
                        if (isApiError()) {
                            welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                        } else {
                            handleGamesResponse(gamesResponse);
                        }
                    }
                });
    }

    /**
     * A header with an action message stops the chain here: the view shows the message, and no
     * games, blacklist or promotions are loaded. Without one, the games are stored and the chain
     * goes on.
     */
    private void handleGamesResponse(GamesResponse gamesResponse) {
        ResponseHeader header = gamesResponse.getHeader();
        if (hasActionMessage(header)) {
            checkForUpgradeActionMessage(header);
        } else {
            setGames(gamesResponse);
        }
    }

    /**
     * Stores the response and makes LOTTO_MAX the selected game before moving on to the blacklist
     * step.
     */
    private void setGames(GamesResponse gamesResponse) {
        dataManager.setGamesResponse(gamesResponse);
        dataManager.setGame(GameDataFactory.LOTTO_MAX);
        getBlacklistUrls();
    }

    @Override
    public void attachView(WelcomeView mvpView) {
        this.welcomeView = mvpView;
    }

    /**
     * Only the id request and the latest translation or chain step are held, so these two are what
     * get cancelled.
     */
    @Override
    public void detachView() {
        this.welcomeView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (mcloudIdSubscription != null) {
            mcloudIdSubscription.unsubscribe();
        }
    }

    /**
     * Handles the user's answer to the notification choice. First run is marked done and the
     * choice saved before the preference request is built from the data manager. Alarms are set
     * only when the user opted in, and the games chain starts either way.
     */
    void setReceiveNotifications(boolean isChecked) {
        dataManager.setIsFirstRun(false);
        dataManager.setAllNotifications(isChecked);
        setInitialAlertTimes();
        makeSetPreferenceCall();
        setFirebaseTopic(isChecked);
        if (isChecked) {
            welcomeView.setAlarms();
        }
        sendGameListRequest();
    }

    /**
     * Both offer topics are dropped first, so at most one stays subscribed; opting out leaves
     * none.
     */
    void setFirebaseTopic(boolean isChecked) {
        FirebaseMessaging firebaseMessaging = getFireBaseMessaging();
        firebaseMessaging.unsubscribeFromTopic("Offers-French");
        firebaseMessaging.unsubscribeFromTopic("Offers-English");
        if (isChecked) {
            optInOffers(firebaseMessaging);
        }
    }

    private FirebaseMessaging getFireBaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    /**
     * Only the exact code "fr" picks the French topic; any other code, such as "en", falls back to
     * English.
     */
    private void optInOffers(FirebaseMessaging firebaseMessaging) {
        if (dataManager.getApiLanguage().equals("fr")) {
            firebaseMessaging.subscribeToTopic("Offers-French");
        } else {
            firebaseMessaging.subscribeToTopic("Offers-English");
        }
    }

    /**
     * Sets each game's reminder to today at 19:00:00.000 in the device's default time zone, with
     * one value shared by all three games. If it is already past 7 PM, the stored time lies
     * earlier today.
     */
    private void setInitialAlertTimes() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, SEVEN_PM);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dataManager.setNotificationLotto649ReminderTime(calendar.getTimeInMillis());
        dataManager.setNotificationLottoMaxReminderTime(calendar.getTimeInMillis());
        dataManager.setNotificationDailyGrandReminderTime(calendar.getTimeInMillis());
    }

    /**
     * The link option feeds the upgrade prompt only for upgrade messages. The exit option's
     * content labels the dialog, which is shown for every action message.
     */
    void checkForUpgradeActionMessage(ResponseHeader header) {
        ActionMessage actionMessage = header.getActionMessage();
        if (actionMessage.isUpgradeMessage()) {
            ActionMessageOption actionMessageOption = getActionMessageOption(actionMessage, "link");
            welcomeView.setupUpgradeMessage(actionMessageOption.getUrl(), actionMessageOption.getContent());
        }
        ActionMessageOption actionMessageOption = getActionMessageOption(actionMessage, "exit");
        welcomeView.showActionMessageDialog(actionMessage.getSubject(), actionMessage.getMessage(), actionMessageOption.getContent());
    }

    /**
     * Returns the first option whose type matches exactly. With no match it returns a new
     * ActionMessageOption rather than null, so callers can read its fields without a check.
     */
    private ActionMessageOption getActionMessageOption(ActionMessage actionMessage, String type) {
        for (ActionMessageOption actionMessageOption : actionMessage.getOption()) {
            if (actionMessageOption.getType().equals(type)) {
                return actionMessageOption;
            }
        }
        return new ActionMessageOption();
    }

    /**
     * A missing header and a header without an action message both count as no message.
     */
    public boolean hasActionMessage(ResponseHeader header) {
        return header != null && header.getActionMessage() != null;
    }

    /**
     * Second chain step. The response body is stored as it is, promotions are requested next, and
     * the subscription overwrites the shared field like the other steps.
     */
    public void getBlacklistUrls() {
        subscription = alcLotteryCMSService.getBlackListUrls()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Response<UrlList>>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(Response<UrlList> urlListResponse) {
                        dataManager.setUrlList(urlListResponse.body());
                        sendPromotionListRequest();
                    }
                });
    }

    /**
     * Third chain step. The request carries the API language and the flavor URL from the data
     * manager, and the list goes to handlePromotionListResponse.
     */
    public void sendPromotionListRequest() {
        String apiLanguage = dataManager.getApiLanguage();
        subscription = alcLotteryCMSService.getPromotions(apiLanguage, getFlavor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PromotionList>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        welcomeView.showError(WelcomePresenter.this.getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(PromotionList promotionList) {
                        handlePromotionListResponse(promotionList);
                    }
                });
    }

    private String getFlavor() {
        return dataManager.getProductFlavorUrl();
    }

    /**
     * Maps the view's tablet flag to a device string: "ipad" for a tablet, "iphone" otherwise.
     */
    String getDevice() {
        return welcomeView.isTablet() ? "ipad" : "iphone";
    }

    /**
     * Final chain step. A null list goes straight home without touching the splash counter.
     * Otherwise the list is saved, and its current splash promotion is shown when canShowPromotion
     * allows it, which resets the counter to 1. When nothing is shown, the counter goes up by one.
     */
    void handlePromotionListResponse(PromotionList promotionList) {
        if (promotionList == null) {
            welcomeView.navigateToHomeView();
        } else {
            dataManager.setPromotionList(promotionList);
            Promotion promotionToDisplay = promotionList.getCurrentSplashPromotion();
            if (promotionToDisplay != null && canShowPromotion(promotionToDisplay)) {
                launchSplashScreen(promotionToDisplay);
            } else {
                welcomeView.navigateToHomeView();
                dataManager.setSplashScreenFrequency(dataManager.getSplashScreenFrequency() + 1);
            }
        }
    }

    private void launchSplashScreen(Promotion promotionToDisplay) {
        welcomeView.navigateToPromotionView(promotionToDisplay.getImg(), promotionToDisplay.getDeeplink());
        dataManager.setSplashScreenFrequency(1);
    }

    /**
     * Decides by launch count and elapsed minutes. If at least the promotion's recency in minutes
     * has passed since the stored timestamp, the timestamp becomes now and the count is treated as
     * 0, which always allows the promotion; otherwise the stored count must equal the promotion's
     * frequency. Example with frequency 3 and recency 60: a show sets the count to 1. The next two
     * launches within the hour see 1 and 2, go home and raise it to 3. The third launch sees 3 and
     * shows the promotion again.
     */
    boolean canShowPromotion(Promotion promotion) {
        int frequency = dataManager.getSplashScreenFrequency();
        if (getRecency() >= promotion.getRecentcy()) {
            dataManager.setSplashScreenRecencyTimestamp(getCurrentTime());
            frequency = 0;
        }
        return hasValidFrequency(promotion, frequency);
    }

    private boolean hasValidFrequency(Promotion promotion, int frequency) {
        return frequency == 0 || frequency == promotion.getFrequency();
    }

    /**
     * Whole minutes since the stored timestamp, truncated, so 150,000 ms gives 2; the long result
     * is cast to int.
     */
    int getRecency() {
        long storedTimestamp = dataManager.getSplashScreenRecencyTimestamp();
        long millisecondsSinceLast = getCurrentTime() - storedTimestamp;
        return (int) TimeUnit.MILLISECONDS.toMinutes(millisecondsSinceLast);
    }

    /**
     * Both recency methods read the clock through this method, in epoch milliseconds.
     */
    long getCurrentTime() {
        return new GregorianCalendar().getTimeInMillis();
    }

    Calendar getCalendar() {
        return new GregorianCalendar();
    }

    /**
     * Runs beside the games chain; its result is kept only in setPreferenceResponse, and nothing
     * here waits for it.
     */
    public void makeSetPreferenceCall() {
        ApiRequest<SetPreferenceRequest> setPreferenceRequest = new ApiRequest<>(new SetPreferenceRequest(dataManager));
        alcLotteryAPIService.makeSetPreferenceRequest(setPreferenceRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SetPreferenceResponse>(dataManager) {

                    @Override
                    public void onNext(SetPreferenceResponse setPreferenceResponse) {
                        super.onNext(setPreferenceResponse);
                        WelcomePresenter.this.setPreferenceResponse = setPreferenceResponse;
                    }
                });
    }

}
