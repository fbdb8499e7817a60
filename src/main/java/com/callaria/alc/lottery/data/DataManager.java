/*
 * Single shared store for app state. It keeps the session, user, games response, promotion lists,
 * cart count, url list and selected game in fields. It hands persistent settings such as API
 * settings, notification flags and times, cart ids, translations, credentials and biometric flags
 * to PreferencesHelper. It reads fixed strings from resources through the injected context. Field
 * values live only as long as this object, while preference values outlast it. Most methods pass
 * straight through to one of these three sources; the few that add logic validate the API
 * language, search the games response, serialise translations with Gson and build url and version
 * strings.
 */
package com.callaria.alc.lottery.data;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.callaria.alc.lottery.BuildConfig;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.data.model.response.games.Game;
import com.callaria.alc.lottery.data.model.response.games.GamesResponse;
import com.callaria.alc.lottery.data.model.response.login.Player;
import com.callaria.alc.lottery.data.model.response.login.User;
import com.callaria.alc.lottery.data.model.response.promotion.PromotionList;
import com.callaria.alc.lottery.data.model.response.translations.TranslationList;
import com.callaria.alc.lottery.injection.ApplicationContext;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager implements AppDataManager
{
    /**
     * Backs every persisted setting below and is supplied once through the constructor.
     */
    private final PreferencesHelper preferencesHelper;
    private GamesResponse gamesResponse;
    /**
     * The selected game; it starts on the factory's default and changes through
     * setGameDataPosition or setGame.
     */
    private GameConfiguration gameConfiguration = GameDataFactory.LOTTO_MAX;
    /**
     * Application context from injection, used only for resource lookups.
     */
    private Context context;
    private User user;
    /**
     * Starts empty, which isLoggedIn reads as logged out; it must stay non-null because isLoggedIn
     * calls equals on it.
     */
    private String sessionId ="";
    private PromotionList promotionList;
    private PromotionList ticketCheckerPromoList;
    /**
     * Held in memory only, unlike the anonymous cart count, which goes to preferences.
     */
    private int numOfItemsInCart;
    private UrlList urlList;
    private String token;

    @Inject
    public DataManager(@ApplicationContext Context context, PreferencesHelper preferencesHelper)
    {
        this.context = context;
        this.preferencesHelper = preferencesHelper;
    }

    public String getAppName()
    {
        return context.getString(R.string.app_name);
    }

    public String getDevice()
    {
        // A boolean resource picks the tablet or phone label, so the answer follows the resource
        // set the system chose for this device.
        if(context.getResources().getBoolean(R.bool.is_tablet))
        {
            return context.getString(R.string.deviceTypeTablet);
        }else
        {
            return context.getString(R.string.deviceTypePhone);
        }
    }

    public String getPlatform()
    {
        return context.getString(R.string.platform);
    }

    public String getMcloudId()
    {
        // The mcloud id, API key, type and versions below are read straight from preferences, with
        // no defaults or checks added here.
        return preferencesHelper.getMcloudId();
    }

    public void saveMcloudId(String mcloudID)
    {
        preferencesHelper.saveMcloudId(mcloudID);
    }

    public String getApiKey()
    {
        return preferencesHelper.getApiKey();
    }

    public String getApiType()
    {
        return preferencesHelper.getApiType();
    }

    public String getApiVersion()
    {
        return preferencesHelper.getApiVersion();
    }

    public String getWinningNumbersApiType()
    {
        return preferencesHelper.getWinningNumbersApiType();
    }

    public String getWinningNumbersApiVersion()
    {
        return preferencesHelper.getWinningNumbersApiVersion();
    }

    public String getSessionId()
    {
        return sessionId;
    }

    /**
     * Kept only in memory, so a fresh instance starts logged out whatever was saved before.
     */
    public void saveSessionId(String aSessionID)
    {
        sessionId = aSessionID;
    }

    public String getApiLanguage()
    {
        // The comparison is case-sensitive: a stored "fr" is returned as is, while "FR" or "de"
        // both come back as "en".
        String appApiLanguage = preferencesHelper.getApiLanguage();

        // verify that the en or fr is the language. If incorrect set to en
        if(appApiLanguage.equals("en") || appApiLanguage.equals("fr"))
        {
            return appApiLanguage;
        }else
        {
            return "en";
        }

    }

    public String getClientApiVersion()
    {
        // Reads the stored mcloud API version, whatever the method name suggests.
        return preferencesHelper.getMcloudApiVersion();
    }

    public void setGamesResponse(GamesResponse theGamesResponse)
    {
        // Replaces the whole response; getServerTimestamp and getGameByName read whatever was set
        // last, and a null here makes getGameByName return null.
        gamesResponse = theGamesResponse;
    }

    /**
     * Requires a prior setGamesResponse; until then gamesResponse is null and this call throws.
     */
    public long getServerTimestamp()
    {
        return gamesResponse.getTimestamp();
    }

    /**
     * A case-insensitive linear scan of the last games response; it returns the first match, or
     * null when the response or its game list is missing or no name matches.
     */
    public Game getGameByName(String gameName)
    {
        if (!isGamesAvailable())
        {
            return null;
        }

        for (Game aGame : gamesResponse.getGames().getGame())
        {
            // equalsIgnoreCase makes the argument's case irrelevant, and a null gameName matches
            // nothing.
            if(aGame.getName().equalsIgnoreCase(gameName))
            {
                return aGame;
            }
        }

        return null;
    }

    private boolean isGamesAvailable()
    {
        // Checks each level of the nested response so that the loop in getGameByName never
        // dereferences a missing part.
        return gamesResponse != null && gamesResponse.getGames() != null && gamesResponse.getGames().getGame() != null;
    }

    /**
     * Returns the same configuration list as getGameDatas, not strings.
     */
    public List<GameConfiguration> getGameNames()
    {
        return getGameDatas();
    }

    public List<GameConfiguration> getGameDatas()
    {
        // Taken from the factory on every call; nothing is cached here.
        return GameDataFactory.getGameDatas();
    }

    /**
     * Indexes into the factory list; an index outside 0..size-1 makes List.get throw
     * IndexOutOfBoundsException and leaves the selection unchanged.
     */
    public void setGameDataPosition(int aIndex)
    {
        //Select the game configuration at the given position
        gameConfiguration = getGameDatas().get(aIndex);
    }

    @Override
    public void setGame(GameConfiguration aGame)
    {
        //Set the game configuration to the one selected.
        gameConfiguration = aGame;
    }

    public GameConfiguration getGameConfiguration()
    {
        return gameConfiguration;
    }

    /**
     * Enables or disables every notification preference at once.
     *
     * @param theEnabled whether the notifications are enabled
     */
    public void setAllNotifications(Boolean theEnabled)
    {
        // Sets the six on/off flags in one pass; the three reminder times keep their stored
        // values.
        preferencesHelper.setNotificationDrawResultsAreIn(theEnabled);
        preferencesHelper.setNotificationBigWinners(theEnabled);
        preferencesHelper.setNotificationLotto649Reminder(theEnabled);
        preferencesHelper.setNotificationLottoMaxReminder(theEnabled);
        preferencesHelper.setNotificationDailyGrandReminder(theEnabled);
        preferencesHelper.setNotificationOffers(theEnabled);
    }

    public Boolean getIsFirstRun()
    {
        return preferencesHelper.getIsFirstRun();
    }

    public void setIsFirstRun(Boolean aIsFirstRun)
    {
        preferencesHelper.setIsFirstRun(aIsFirstRun);
    }

    public void setNotificationDrawResultsAreIn(boolean theEnabled)
    {
        preferencesHelper.setNotificationDrawResultsAreIn(theEnabled);
    }

    public boolean getNotificationDrawResultsAreIn()
    {
        return preferencesHelper.getNotificationDrawResultsAreIn();
    }

    public void setNotificationBigWinners(boolean theEnabled)
    {
        preferencesHelper.setNotificationBigWinners(theEnabled);
    }

    public boolean getNotificationBigWinners()
    {
        return preferencesHelper.getNotificationBigWinners();
    }

    public void setNotificationLotto649Reminder(boolean theEnabled)
    {
        preferencesHelper.setNotificationLotto649Reminder(theEnabled);
    }

    public boolean getNotificationLotto649Reminder()
    {
        return preferencesHelper.getNotificationLotto649Reminder();
    }

    public void setNotificationLottoMaxReminder(boolean theEnabled)
    {
        preferencesHelper.setNotificationLottoMaxReminder(theEnabled);
    }

    public boolean getNotificationLottoMaxReminder()
    {
        return preferencesHelper.getNotificationLottoMaxReminder();
    }

    public void setNotificationLotto649ReminderTime(long theReminderTime)
    {
        preferencesHelper.setNotificationLotto649ReminderTime(theReminderTime);
    }

    public long getNotificationLotto649ReminderTime()
    {
        return preferencesHelper.getNotificationLotto649ReminderTime();
    }

    public void setNotificationLottoMaxReminderTime(long theReminderTime)
    {
        preferencesHelper.setNotificationLottoMaxReminderTime(theReminderTime);
    }

    public long getNotificationLottoMaxReminderTime()
    {
        return preferencesHelper.getNotificationLottoMaxReminderTime();
    }

    public void setNotificationDailyGrandReminderTime(long theReminderTime)
    {
        preferencesHelper.setNotificationDailyGrandReminderTime(theReminderTime);
    }

    public long getNotificationDailyGrandReminderTime()
    {
        return preferencesHelper.getNotificationDailyGrandReminderTime();
    }

    public void setNotificationDailyGrandReminder(boolean theEnabled)
    {
        preferencesHelper.setNotificationDailyGrandReminder(theEnabled);
    }

    public boolean getNotificationDailyGrandReminder()
    {
        return preferencesHelper.getNotificationDailyGrandReminder();
    }

    public User getUser()
    {
        return user;
    }

    public void setUser(User player)
    {
        // Replacing the user changes what getPlayer returns; the session id is separate and is not
        // touched.
        user = player;
    }

    public Player getPlayer()
    {
        // Null when no user has been set, so callers get null instead of an exception.
        if(user != null)
        {
            return user.getPlayer();
        }else
        {
            return null;
        }
    }

    public boolean isLoggedIn()
    {
        // Any non-empty session id counts as logged in; the value itself is not checked.
        return !sessionId.equals("") ;
    }

    public String getFirebaseToken()
    {
        // Read from Firebase on each call rather than stored in this object.
        return FirebaseInstanceId.getInstance().getToken();
    }

    public void setSplashScreenFrequency(int theFrequency)
    {
        // The frequency and recency timestamp are persisted under the splash promotion preference
        // names.
        preferencesHelper.setSplashPromotionFrequency(theFrequency);
    }

    public void setSplashScreenRecencyTimestamp(long theRecencyTimestamp)
    {
        preferencesHelper.setSplashPromotionRecencyTimestamp(theRecencyTimestamp);
    }

    public long getSplashScreenRecencyTimestamp()
    {
        return preferencesHelper.getSplashPromotionRecencyTimestamp();
    }

    public int getSplashScreenFrequency()
    {
        return preferencesHelper.getSplashPromotionFrequency();
    }

    public PromotionList getPromotionList()
    {
        return promotionList;
    }

    public void setPromotionList(PromotionList promotionList)
    {
        this.promotionList = promotionList;
    }

    public void setNumOfItemsInCart(int aNumOfItemsInCart)
    {
        numOfItemsInCart = aNumOfItemsInCart;
    }

    public int getNumOfItemsInCart()
    {
        return numOfItemsInCart;
    }

    public void setNumOfItemsInCartAnonymous(int theNumItems)
    {
        preferencesHelper.setNumOfItemsInCartAnonymous(theNumItems);
    }

    public void saveTranslationList(TranslationList aTranslationList)
    {
        // Stored as a JSON string, which getTranslationList turns back into an object with Gson.
        Gson translationListGSON = new Gson();
        preferencesHelper.setTranslationList(translationListGSON.toJson(aTranslationList));
    }

    public TranslationList getTranslationList()
    {
        Gson aTranslationGSON = new Gson();
        // Parses the stored string again on each call and returns a new object; Gson returns null
        // for a null or empty stored string.
        return aTranslationGSON.fromJson(preferencesHelper.getTranslationList(), TranslationList.class);
    }

    public void setTranslationLastModified(String theLastModified)
    {
        preferencesHelper.setTranslationListLastModifiedDate(theLastModified);
    }

    public String getTranslationLastModified()
    {
        return preferencesHelper.getTranslationLastModifiedDate();
    }

    public int getNumOfItemsInCartAnonymous()
    {
        return preferencesHelper.getNumberOfItemsInCartAnonymous();
    }

    public void setAnonymousCartId(String aCartId)
    {
        preferencesHelper.setAnonymousCartId(aCartId);
    }

    public String getAnonymousCartId()
    {
        return preferencesHelper.getAnonymousCartId();
    }

    public void saveTranslationLastSelectedLanguage(String theLanguage)
    {
        preferencesHelper.setTranslationListLastSelectedLanguage(theLanguage);
    }

    public String getTranslationLastSelectedLanguage()
    {
        return preferencesHelper.getTranslationLastSelectedLanguage();
    }

    public void setNotificationOffers(boolean theEnabled)
    {
        preferencesHelper.setNotificationOffers(theEnabled);
    }

    public boolean getNotificationOffers()
    {
        return preferencesHelper.getNotificationOffers();
    }

    public UrlList getUrlList()
    {
        return urlList;
    }

    public void setUrlList(UrlList aUrlList)
    {
        urlList = aUrlList;
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * A fixed resource value, not stored in preferences like the other API versions.
     */
    public String getSetPreferenceApiVersion()
    {
        return context.getString(R.string.setpreference_api_version);
    }

    public String getRazorfishUrl()
    {
       return preferencesHelper.getRazorfishUrl();
    }

    public String getProlineUrl()
    {
        // Plain concatenation of the stored base url and a resource path, so any slash between
        // them must come from one of the two parts.
        return preferencesHelper.getRazorfishUrl() + context.getString(R.string.proline_url);
    }

    public PromotionList getTicketCheckerPromoList()
    {
        return ticketCheckerPromoList;
    }

    public void setTicketCheckerPromotionList(PromotionList aPromoList)
    {
        ticketCheckerPromoList = aPromoList;
    }

    /**
     * The biometric flag, credentials, key and initialisation vector are kept only in preferences,
     * and this class adds no processing of its own.
     */
    public boolean getBiometricsEnabled()
    {
        return preferencesHelper.getBiometricsEnabled();
    }

    public String getUsername()
    {
        return preferencesHelper.getUsername();
    }

    public String getPassword()
    {
        return preferencesHelper.getPassword();
    }

    public void setUsername(String aUsername)
    {
        preferencesHelper.setUsername(aUsername);
    }

    public void setPassword(String aPassword)
    {
        preferencesHelper.setPassword(aPassword);
    }

    public String getKey()
    {
        return preferencesHelper.getKey();
    }

    public String getInitialisationVector()
    {
        return preferencesHelper.getInitializationVector();
    }

    public void setKey(String theKey)
    {
        preferencesHelper.setKey(theKey);
    }

    public void setInitializationVector(String theIV)
    {
        preferencesHelper.setInitializationVector(theIV);
    }

    public boolean showBiometricPreferencePrompt()
    {
        return preferencesHelper.showBiometricPreferencePrompt();
    }

    public void turnOffBiometricPreferencePrompt()
    {
        preferencesHelper.turnOffBiometricPreferencePrompt();
    }

    public void turnOnBiometricLogin()
    {
        preferencesHelper.turnOnBiometricLogin();
    }

    public void turnOffBiometricLogin()
    {
        preferencesHelper.turnOffBiometricLogin();
        // After the biometric flag is cleared, the saved username and password are overwritten
        // with empty strings as well.
        preferencesHelper.setUsername("");
        preferencesHelper.setPassword("");
    }

    public String getAppVersion()
    {
        // For example, VERSION_NAME 2.6.1 and VERSION_CODE 598 give "2.6.1 [598]".
        return BuildConfig.VERSION_NAME + " [" + BuildConfig.VERSION_CODE + "]";
    }

    public String getProductFlavorUrl()
    {
        return context.getResources().getString(R.string.productFlavorUrl);
    }

    public void setTicketControlNumber(String theTCN)
    {
        // Persisted; the application clears it with an empty string on every start.
        preferencesHelper.setTicketControlNumber(theTCN);
    }

    public String getTicketControlNumber()
    {
        return preferencesHelper.getTicketControlNumber();
    }

    public String getTwoChanceUrl()
    {
        // Comes from resources, unlike the url built in getProlineUrl.
        return context.getString(R.string.two_chance_url);
    }
}
