/*
 * Gives the app a singleton-scoped access point to user settings kept in the default
 * SharedPreferences and to the endpoint settings of the selected environment. The constructor
 * loads one Environment per name in the pref_end_points_values array through EnvironmentSetup. It
 * then keeps the one whose name getEnvironment returns: the saved PREF_KEY_ENVIRONMENT_TYPE value,
 * or else the R.string.environment resource. The API type and version getters let a saved
 * preference override that Environment's value, while the URL and key getters read it directly.
 * Each setter writes one key and saves it with apply().
 */
package com.callaria.alc.lottery.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.injection.ApplicationContext;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * User preferences helper class
 */

@Singleton
public class PreferencesHelper {

    /**
     * Keys for biometrics and stored login are public so other classes can use the same names; the
     * remaining keys are private to this class.
     */
    public static final String BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED";
    public static final String SHOW_BIOMETRIC_PREFERENCE_PROMPT = "SHOW_BIOMETRIC_PREFERENCE_PROMPT";
    public static final String USERNAME = "USERNAME";
    public static final String USERKEY = "USERKEY";
    private static final String PREF_KEY_MCLOUD_ID = "PREF_KEY_MCLOUD_ID";
    private static final String PREF_KEY_ENVIRONMENT_TYPE = "PREF_KEY_ENVIRONMENT_TYPE";
    private static final String PREF_KEY_API_TYPE = "PREF_KEY_API_TYPE";
    private static final String PREF_KEY_API_VERSION = "PREF_KEY_API_VERSION";
    private static final String PREF_KEY_IS_FIRST_RUN = "PREF_KEY_IS_FIRST_RUN";
    private static final String PREF_KEY_TRANSLATION_LIST = "PREF_KEY_TRANSLATION_LIST";
    private static final String PREF_KEY_WINNING_NUMBERS_API_TYPE = "PREF_KEY_WINNING_NUMBERS_API_TYPE";
    private static final String PREF_KEY_WINNING_NUMBERS_API_VERSION = "PREF_KEY_WINNING_NUMBERS_API_VERSION";
    private static final String PREF_KEY_TRANSLATION_LAST_MODIFIED_DATE = "PREF_KEY_TRANSLATION_LAST_MODIFIED_DATE";
    private static final String PREF_KEY_LAST_SELECTED_LANGUAGE = "PREF_KEY_LAST_SELECTED_LANGUAGE";


    private static final String PREF_KEY_NOTIFICATIONS_DRAW_RESULTS_ARE_IN = "PREF_KEY_NOTIFICATIONS_DRAW_RESULTS_ARE_IN";
    private static final String PREF_KEY_NOTIFICATIONS_BIG_WINNERS_IN_CANNADA = "PREF_KEY_NOTIFICATIONS_BIG_WINNERS_IN_CANNADA";
    private static final String PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER = "PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER";
    private static final String PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER = "PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER";
    private static final String PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER = "PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER";
    private static final String PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER_TIME = "PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER_TIME";
    private static final String PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER_TIME = "PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER_TIME";
    private static final String PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER_TIME = "PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER_TIME";
    private static final String PREF_KEY_NOTIFICATIONS_OFFERS= "PREF_KEY_NOTIFICATIONS_OFFERS";
    private static final String PREF_KEY_SPLASH_PROMOTION_RECENCY = "PREF_KEY_SPLASH_PROMOTION_RECENCY";
    private static final String PREF_KEY_SPLASH_PROMOTION_FREQUENCY = "PREF_KEY_SPLASH_PROMOTION_FREQUENCY";
    private static final String PREF_KEY_NUM_CART_ITEMS = "PREF_KEY_NUM_CART_ITEMS";
    private static final String PREF_KEY_ANONYMOUS_CART_ID = "PREF_KEY_ANONYMOUS_CART_ID";
    /**
     * Default shared preferences of the app; every getter below reads this store and supplies its
     * own default when the key is absent.
     */
    private final SharedPreferences pref;
    private static final String KEY_SEED = "KEY_SEED";
    private static final String INITIALIZATION_VECTOR = "INITIALIZATION_VECTOR";
    private static final String TICKET_CONTROL_NUMBER = "TICKET_CONTROL_NUMBER";
    /**
     * Application context kept for resource lookups such as getMcloudApiVersion.
     */
    private Context context;
    private EnvironmentSetup environmentSetup;
    //All offsets are with reference to 12AM
    private static final long SEVEN_PM_IN_MILLIS = 68400000;
    /**
     * Environment name from the R.string.environment resource, used when no environment name has
     * been saved in preferences.
     */
    private String environmentType;
    /**
     * Chosen once in the constructor; because the field is final, a later change to the saved
     * environment name does not change it.
     */
    private final Environment environment;
    /**
     * Maps each endpoint name from the pref_end_points_values array to its parsed Environment; a
     * repeated name keeps the last one loaded.
     */
    private Map<String, Environment> environmentMap = new HashMap<>();


    @Inject
    public PreferencesHelper(@ApplicationContext Context context, EnvironmentSetup environmentSetup) {
        this.context = context;
        this.environmentSetup = environmentSetup;

        // environmentSetup must be assigned before this call, because setupEnvironmentMap uses it
        // to load every config.
        setupEnvironmentMap(context);

        environmentType = context.getString(R.string.environment);
        // pref must be set before the next line, since getEnvironment reads from it.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Looks up the map by the saved or resource name; a name that is not in the array yields
        // null here.
        environment = environmentMap.get(getEnvironment());
    }

    public String getMcloudId() {
        return pref.getString(PREF_KEY_MCLOUD_ID, "");
    }

    public void saveMcloudId(String mcloudId) {
        // apply() writes to disk in the background but updates the in-memory store at once, so a
        // following getMcloudId already sees the new value.
        pref.edit().putString(PREF_KEY_MCLOUD_ID, mcloudId).apply();
    }


    public String getEnvironment() {
        // A saved PREF_KEY_ENVIRONMENT_TYPE value wins; otherwise the resource value is used. No
        // setter in this class writes that key.
        return pref.getString(PREF_KEY_ENVIRONMENT_TYPE, environmentType);
    }

    public String getApiKey() {
        // Comes only from the selected Environment; no preference can override this key or the URL
        // getters.
        return environment.getmCloudKey();
    }

    public String getMasUrl() {
        return environment.getMasUrl();

    }

    public String getApiType() {
        // A value saved under PREF_KEY_API_TYPE overrides the environment's apiType; with none
        // saved the config value is returned, or null if the JSON lacked it.
        return pref.getString(PREF_KEY_API_TYPE, environment.getApiType());

    }

    public String getApiVersion() {
        return pref.getString(PREF_KEY_API_VERSION, environment.getApiVersion());
    }

    public String getWinningNumbersApiType() {
        // Winning-number API type and version follow the same rule: a saved preference wins over
        // the environment value.
        return pref.getString(PREF_KEY_WINNING_NUMBERS_API_TYPE, environment.getWinningNumApiType());
    }

    public String getWinningNumbersApiVersion() {
        return pref.getString(PREF_KEY_WINNING_NUMBERS_API_VERSION, environment.getWinningNumApiVersion());
    }

    public String getCmsUrl() {
        // Returns the environment's ALC_CMS_URI value as read from the JSON.
        return environment.getAlcCmsUrl();
    }

    public String getRazorfishUrl() {
        // Returns the environment's ALC_WEB_URI value as read from the JSON.
        return environment.getAlcWebUrl();
    }

    public String getApiLanguage() {
        // Taken from the device default Locale on each call rather than from preferences, so it
        // follows the system language, e.g. "fr" under a French locale.
        return Locale.getDefault().getLanguage();
    }

    public String getMcloudApiVersion() {
        // Read from a string resource, so it changes only with the app's resources.
        return context.getResources().getString(R.string.mcloud_api_version);
    }

    /**
     * Deletes all saved Preferences.
     */
    public void clear() {
        // Removes every key, including notification, cart, login and biometric settings, after
        // which each getter returns its default, such as true for getIsFirstRun. The environment
        // field chosen in the constructor is unaffected.
        pref.edit().clear().apply();
    }

    public void setIsFirstRun(Boolean isFirstRun) {
        pref.edit().putBoolean(PREF_KEY_IS_FIRST_RUN, isFirstRun).apply();
    }

    public Boolean getIsFirstRun() {
        // Defaults to true, so a fresh install or a cleared store counts as a first run until
        // setIsFirstRun(false) is saved.
        return pref.getBoolean(PREF_KEY_IS_FIRST_RUN, true);
    }

    public void setNotificationDrawResultsAreIn(boolean notificationDrawResultsAreIn) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_DRAW_RESULTS_ARE_IN, notificationDrawResultsAreIn).apply();
    }

    public Boolean getNotificationDrawResultsAreIn() {
        // The notification toggles all default to false, so each stays off until it is set to
        // true.
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_DRAW_RESULTS_ARE_IN, false);
    }

    public void setNotificationBigWinners(boolean notificationBigWinners) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_BIG_WINNERS_IN_CANNADA, notificationBigWinners).apply();
    }

    public Boolean getNotificationBigWinners() {
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_BIG_WINNERS_IN_CANNADA, false);
    }


    public void setNotificationLotto649Reminder(boolean isActivated) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER, isActivated).apply();
    }

    public Boolean getNotificationLotto649Reminder() {
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER, false);
    }

    public void setNotificationLotto649ReminderTime(Long millisecondsFromMidnight) {
        // millisecondsFromMidnight must be non-null, since putLong takes a primitive long.
        pref.edit().putLong(PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER_TIME, millisecondsFromMidnight).apply();
    }

    public Long getNotificationLotto649ReminderTime() {
        // With no saved time this returns SEVEN_PM_IN_MILLIS: 19 hours × 3,600,000 ms = 68,400,000
        // ms after midnight.
        return pref.getLong(PREF_KEY_NOTIFICATIONS_LOTTO649_DRAW_REMINDER_TIME, SEVEN_PM_IN_MILLIS);
    }

    public void setNotificationLottoMaxReminder(boolean isActivated) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER, isActivated).apply();
    }

    public Boolean getNotificationLottoMaxReminder() {
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER, false);
    }

    public void setNotificationLottoMaxReminderTime(Long millisecondsFromMidnight) {
        pref.edit().putLong(PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER_TIME, millisecondsFromMidnight).apply();
    }

    public Long getNotificationLottoMaxReminderTime() {
        // Uses the same 7 PM default as the Lotto649 reminder time.
        return pref.getLong(PREF_KEY_NOTIFICATIONS_LOTTOMAX_DRAW_REMINDER_TIME, SEVEN_PM_IN_MILLIS);
    }



    public void setNotificationDailyGrandReminderTime(Long millisecondsFromMidnight) {
        pref.edit().putLong(PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER_TIME, millisecondsFromMidnight).apply();
    }

    public Long getNotificationDailyGrandReminderTime() {
        // Uses the same 7 PM default as the other reminder times.
        return pref.getLong(PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER_TIME, SEVEN_PM_IN_MILLIS);
    }


    public void setNotificationDailyGrandReminder(boolean isActivated) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER, isActivated).apply();
    }

    public Boolean getNotificationDailyGrandReminder() {
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_DAILY_GRAND_DRAW_REMINDER, false);
    }

    public long getSplashPromotionRecencyTimestamp() {
        // With no saved timestamp the default is the current time, so a missing value reads as
        // "now" and differs on every call.
        return pref.getLong(PREF_KEY_SPLASH_PROMOTION_RECENCY, Calendar.getInstance().getTimeInMillis());
    }

    public int getSplashPromotionFrequency() {
        // Defaults to 0 when no frequency has been saved.
        return pref.getInt(PREF_KEY_SPLASH_PROMOTION_FREQUENCY, 0);
    }

    public void setSplashPromotionFrequency(int frequency) {
        pref.edit().putInt(PREF_KEY_SPLASH_PROMOTION_FREQUENCY, frequency).apply();
    }

    public void setSplashPromotionRecencyTimestamp(long timestamp) {
        // Once a timestamp is saved, getSplashPromotionRecencyTimestamp stops falling back to the
        // current time.
        pref.edit().putLong(PREF_KEY_SPLASH_PROMOTION_RECENCY, timestamp).apply();
    }

    public void setNumOfItemsInCartAnonymous(int numOfItems) {
        pref.edit().putInt(PREF_KEY_NUM_CART_ITEMS, numOfItems).apply();
    }

    public int getNumberOfItemsInCartAnonymous() {
        // Cart count defaults to 0, and the cart id below defaults to an empty string, when
        // nothing has been saved.
        return pref.getInt(PREF_KEY_NUM_CART_ITEMS, 0);
    }


    public void setAnonymousCartId(String cartId) {
        pref.edit().putString(PREF_KEY_ANONYMOUS_CART_ID, cartId).apply();
    }

    public String getAnonymousCartId() {
        return pref.getString(PREF_KEY_ANONYMOUS_CART_ID, "");
    }

    private void setupEnvironmentMap(@ApplicationContext Context context) {
        // Calls getConfig once per array entry, so every environment's asset is read and parsed
        // while this class is being constructed.
        for (String endPoint : context.getResources().getStringArray(R.array.pref_end_points_values)) {
            environmentMap.put(endPoint, environmentSetup.getConfig(endPoint));
        }
    }

    public String getTranslationList() {
        // Translation list, date and language are stored as the strings given and default to
        // empty.
        return pref.getString(PREF_KEY_TRANSLATION_LIST, "");
    }

    public void setTranslationList(String translationList) {
        pref.edit().putString(PREF_KEY_TRANSLATION_LIST, translationList).apply();
    }


    public String getTranslationLastModifiedDate() {
        return pref.getString(PREF_KEY_TRANSLATION_LAST_MODIFIED_DATE, "");
    }

    public void setTranslationListLastModifiedDate(String lastModifiedDate) {
        pref.edit().putString(PREF_KEY_TRANSLATION_LAST_MODIFIED_DATE, lastModifiedDate).apply();
    }

    public String getTranslationLastSelectedLanguage() {
        return pref.getString(PREF_KEY_LAST_SELECTED_LANGUAGE, "");

    }

    public void setTranslationListLastSelectedLanguage(String language) {
        pref.edit().putString(PREF_KEY_LAST_SELECTED_LANGUAGE, language).apply();
    }
    public void setNotificationOffers(boolean notificationOffers) {
        pref.edit().putBoolean(PREF_KEY_NOTIFICATIONS_OFFERS, notificationOffers).apply();
    }

    public boolean getNotificationOffers() {
        // Offers notifications default to false like the other toggles.
        return pref.getBoolean(PREF_KEY_NOTIFICATIONS_OFFERS, false);
    }

    public boolean showBiometricPreferencePrompt() {
        // Defaults to true, so the prompt shows until turnOffBiometricPreferencePrompt saves
        // false; only clear() brings back the true default.
        return pref.getBoolean(SHOW_BIOMETRIC_PREFERENCE_PROMPT, true);
    }

    public void turnOffBiometricPreferencePrompt() {
        pref.edit().putBoolean(SHOW_BIOMETRIC_PREFERENCE_PROMPT, false).apply();
    }

    public void turnOffBiometricLogin() {
        // Biometric login is one flag set by this method and turnOnBiometricLogin and read by
        // getBiometricsEnabled, which defaults to false.
        pref.edit().putBoolean(BIOMETRICS_ENABLED, false).apply();
    }

    public void turnOnBiometricLogin() {
        pref.edit().putBoolean(BIOMETRICS_ENABLED, true).apply();
    }

    public boolean getBiometricsEnabled() {
        return pref.getBoolean(BIOMETRICS_ENABLED, false);
    }

    public String getUsername() {
        // Login fields default to an empty string when unset.
        return pref.getString(USERNAME, "");
    }

    /**
     * Returns the value setPassword stored under the USERKEY key.
     */
    public String getPassword() { return pref.getString(USERKEY, "");
    }

    public void setUsername(String username) {
        pref.edit().putString(USERNAME, username).apply();
    }

    public void setPassword(String password) {
        pref.edit().putString(USERKEY, password).apply();
    }

    public void setKey(String key) {
        // setKey and setInitializationVector store strings as given; their getters return an empty
        // string until they are set.
        pref.edit().putString(KEY_SEED, key).apply();
    }

    public void setInitializationVector(String iv) {
        pref.edit().putString(INITIALIZATION_VECTOR, iv).apply();
    }

    public String getKey() {
        return pref.getString(KEY_SEED, "");
    }

    public String getInitializationVector() {
        return pref.getString(INITIALIZATION_VECTOR, "");
    }

    public void setTicketControlNumber(String ticketControlNumber) {
        // The ticket control number is kept as a string and defaults to empty.
        pref.edit().putString(TICKET_CONTROL_NUMBER, ticketControlNumber).apply();
    }

    public String getTicketControlNumber() {
        return pref.getString(TICKET_CONTROL_NUMBER, "");
    }
}
