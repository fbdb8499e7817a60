/*
 * Sends analytics events to both Firebase Analytics and a Google Analytics tracker. logEvent is
 * the common path and feeds logFireBase and logGoogleAnalytics. logGameEvent and logAlertsEvent
 * build the event name before calling it, with the game name taken from the DataManager's current
 * game configuration. logScanEvent goes only to Firebase with an amount parameter, and
 * setActiveScreen records screen views only in Google Analytics. Both backends are obtained once
 * in the constructor and reused by every call.
 */
package com.callaria.alc.lottery.data.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Lotto;
import com.callaria.alc.lottery.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventLogger {

    /**
     * When passed to logEvent, these values become the Firebase event name and the Google
     * Analytics action and label unchanged, so renaming one reports it under a new name in both.
     */
    public static final String HOME_DEFAULT = "HomePage";
    public static final String HOME_PLAY_NOW_INSTANT_WINS = "InstantWin_PlayNow_Button_Press_fromHomePage";
    public static final String HOME_PLAY_NOW_IBINGO = "iBingo_PlayNow_Button_Press_fromHomePage";
    public static final String HOME_PLAY_NOW_PROLINE = "Proline_PlayNow_Button_Press_fromHomePage";
    public static final String HOME_BUY_TICKET = "Buy_Now_Button_Press_fromHomePage";
    public static final String HOME_SHOW_GAME_DETAILS = "ShowGame_FromHomePage";

    public static final String WINNINGS_WATCH_DRAW = "Watch_Draw_Button";
    public static final String WINNINGS_BUY_TICKET = "BuyNow_Button_Press_fromWinningNumbers";
    public static final String WINNINGS_CHANGE_DATE = "DateChange_Button";
    public static final String WINNINGS_SHOW_GAME_DETAILS = "ShowGame_FromGameResults";
    public static final String WINNINGS_SHARE_BUTTON = "Share_Button";
    public static final String WINNINGS_TWIST_BUTTON = "Twist_What_This_Button";
    public static final String WINNINGS_PRIZE_PAYOUT_BUTTON = "Prize_Payout_Button";

    public static final String PLAY_ONLINE_LOTTOMAX = "LottoMax_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_LOTTO649 = "Lotto649_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_PROLINE = "Proline_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_ATLANTIC49 = "Atlantic49_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_KENO = "Keno_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_POKERLOTTO = "PokerLotto_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_BUCKO = "Bucko_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_DAILY_GRAND = "DailyGrand_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_SALSABINGO = "SalsaBingo_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_INSTANT_WINS = "InstantWin_BuyNow_Tap_fromPlayOnline";
    public static final String PLAY_ONLINE_IBINGO = "iBingo_BuyNow_Tap_fromPlayOnline";

    public static final String MENU_HOME = "Menu_Home";
    public static final String MENU_PLAY_ONLINE = "Menu_Play_Online";
    public static final String MENU_WINNING_NUMBERS = "Menu_WinningNumbers";
    public static final String MENU_CONTACT_US = "Menu_ContactUs";
    public static final String MENU_ALERTS = "Menu_Alerts";
    public static final String MENU_PLAY_RESPONSIBLY = "Menu_PlayResponsibly";
    public static final String MENU_SIGN_IN = "Menu_Signin";
    public static final String MENU_SIGN_OUT = "Menu_Signout";
    public static final String MENU_WINNERS = "WinnersWebView_Launched";
    public static final String MENU_ABOUT = "Menu_About";

    public static final String HEADER_SIGN_IN = "Header_Signin_Button";
    public static final String HEADER_MY_ACCOUNT = "Header_Account_Button";
    public static final String HEADER_CART = "Header_Cart_Button";

    public static final String MY_ACCOUNT_MY_ACCOUNT = "Acc_My_Account_Button";
    public static final String MY_ACCOUNT_ALERTS = "Acc_Alerts_Button";
    public static final String MY_ACCOUNT_SELF_EXCLUSION = "Acc_Self_Exclusion_Button";
    public static final String MY_ACCOUNT_EMAIL = "Acc_Email_Address";
    public static final String MY_ACCOUNT_PHONE_NUMBER = "Acc_Phone_Number";
    public static final String MY_ACCOUNT_ADD_FUNDS = "Acc_Add_Funds_Button";
    public static final String MY_ACCOUNT_SIGN_OUT = "Acc_Sign_Out_Button";
    public static final String MY_ACCOUNT_24H_BREAK = "Acc_24_Hour_Break_Button";

    public static final String SIGN_IN_SIGN_IN = "Sign_In_Button";
    public static final String SIGN_IN_NUMBER_PRESS = "Phone_Number_Button";
    public static final String SIGN_IN_FORGOT_PASSWORD = "Forgot_Password_Button";
    public static final String SIGN_IN_CREATE_ACCOUNT = "Create_Acc_Button";

    public static final String LOTTERY_TICKET_SCAN = "Lottery_Ticket_Scan";


    public static final String LOTTOMAX_ALERT_REMINDER = "LottoMax_AlertReminder_Slider";
    public static final String LOTTO649_ALERT_REMINDER = "Lotto649_AlertReminder_Slider";
    public static final String DAILY_GRAND_ALERT_REMINDER = "DailyGrand_AlertReminder_Slider";
    public static final String DRAW_RESULTS_ALERT_REMINDER = "DrawResultsAreIn_Alert_Slider";
    public static final String BIG_WINNERS_ALERT_REMINDER = "BigWinners_Alert_Slider";

    public static final String PROMO_CLICK = "Launch_Promo";

    /**
     * Fetched once from the application context in the constructor.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Tracker configured from the global_tracker XML resource.
     */
    private Tracker googleAnalytics;

    private DataManager dataManager;

    @Inject
    public EventLogger(@ApplicationContext Context context, DataManager dataManager) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        googleAnalytics = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        this.dataManager = dataManager;
    }

    /**
     * Skipped entirely for Lotto configurations. For other games the action is prefixed with the
     * game name and an underscore: if getGameName returns Keno, "ShowGame_FromHomePage" is logged
     * as "Keno_ShowGame_FromHomePage".
     */
    public void logGameEvent(String action) {

        if(dataManager.getGameConfiguration() instanceof Lotto) {
            return;
        }

        logEvent(getGameName() + "_" + action);
    }

    /**
     * The suffix is appended directly to the action. LOTTOMAX_ALERT_REMINDER with true logs
     * "LottoMax_AlertReminder_SliderOn", and with false logs "LottoMax_AlertReminder_Slider Off",
     * including the space.
     */
    public void logAlertsEvent(String action, boolean status) {
        logEvent(action + getOnOrOff(status));
    }

    /**
     * Firebase is called first, then Google Analytics; neither result is checked.
     */
    public void logEvent(String action) {

        logFireBase(action);
        logGoogleAnalytics(action);
    }

    /**
     * An empty amount is sent as "0" rather than as an empty string. Scans produce no Google
     * Analytics event.
     */
    public void logScanEvent(String action, String amount) {

        Bundle params = new Bundle();

        if(amount.isEmpty()) {
            amount = "0";
        }

        params.putString("amount", amount);
        firebaseAnalytics.logEvent(action, params);
    }

    /**
     * Reads the configuration at log time, so the name follows whichever game is current.
     */
    private String getGameName() {
        return GameDataFactory.getGameName(dataManager.getGameConfiguration());
    }

    /**
     * The tracker keeps this screen name and sends a screen-view hit right away. Later hits from
     * this tracker carry the same screen name until it is changed.
     */
    public void setActiveScreen(String screenName) {
        googleAnalytics.setScreenName(screenName);
        googleAnalytics.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * An empty Bundle is passed, so Firebase events from logEvent carry no custom parameters.
     */
    private void logFireBase(String action) {

        Bundle params = new Bundle();
        firebaseAnalytics.logEvent(action, params);
    }

    /**
     * The same string fills both action and label, under the fixed category "Event".
     */
    private void logGoogleAnalytics(String action) {

        googleAnalytics.send(new HitBuilders.EventBuilder()
                .setCategory("Event")
                .setLabel(action)
                .setAction(action)
                .build());
    }

    private String getOnOrOff(boolean isOn) {
        return isOn ? "On" : " Off";
    }
}
