package com.callaria.alc.lottery.ui.webview;

import com.callaria.alc.lottery.BuildConfig;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.WebViewManager;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.login.AddLoginRequest;
import com.callaria.alc.lottery.data.model.request.refresh.RefreshRequest;
import com.callaria.alc.lottery.data.model.request.updateToken.UpdateTokenRequest;
import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.data.model.response.login.LoginResponse;
import com.callaria.alc.lottery.data.model.response.login.Player;
import com.callaria.alc.lottery.data.model.response.login.User;
import com.callaria.alc.lottery.data.model.response.refresh.RefreshResponse;
import com.callaria.alc.lottery.data.model.response.verify.VerifyResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter responsible for handling WebViews that load pages from sites outside of
 * the Android App.
 */

public class WebViewPresenter extends BasePresenter<WebAppView> {

	WebAppView view;

	DataManager dataManager;

	ALCLotteryAPIService apiService;

	WebViewManager webViewManager;

	Map<String, String> cookieMap = new HashMap<>();

	private Subscription subscription;

	public static final String WALLETID = "WalletId";
	public static final String AUTHTOKENEXPIRES = "AuthTokenExpires";
	public static final String LOGINTIME = "LoginTime";
	public static final String CARTHANDLE = "CartHandle";
	public static final String ANONYMOUSCARTID = "AnonymousCartId";
	public static final String NICKNAME = "NickName";
	public static final String TIER = "PlayerCard.Tier";
	public static final String AUTHSIGNATURE = "AuthSignature";
	public static final String SCIPLAYAUTHTOKEN = "SciplayAuthToken";
	public static final String PROVINCE = "Province";
	public static final String PLAYERCARDID = "PlayerCardId";

	private static final String APP_VERSION_PREFIX = "?appVersion=";
	private static final String BUILD_NUMBER_FORMAT = " [%s]";
	private static final String ENCODED_SPACE = "%20";

	@Inject
	public WebViewPresenter(DataManager dataManager, ALCLotteryAPIService apiService,
			WebViewManager webViewManager) {
		this.dataManager = dataManager;
		this.apiService = apiService;
		this.webViewManager = webViewManager;
		setupCookieMap();
	}

	private void setupCookieMap() {
		cookieMap.put(AUTHSIGNATURE, "");
		cookieMap.put(SCIPLAYAUTHTOKEN, "");
		cookieMap.put(WALLETID, "");
		cookieMap.put(AUTHTOKENEXPIRES, "");
		cookieMap.put(LOGINTIME, "");
		cookieMap.put(CARTHANDLE, "");
		cookieMap.put(PROVINCE, "");
		cookieMap.put(PLAYERCARDID, "");
	}

	@Override
	public void attachView(WebAppView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		this.view = null;
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}

	/**
	 * Based on the provided parameters, this return the final url to use to load content.
	 *
	 * @param url       Id of a URL predefined in the app, used if promotion is empty.
	 * @param promotion A URL to be loaded in the app; used whenever it is not empty.
	 * @param cmsPage   A CMS page to load, used if promotion is empty and url is not positive.
	 * @return A url to load; the lotto purchase url of the current game if none of the above applies.
	 */
	public String getUrl(int url, String promotion, int cmsPage) {
		if (!promotion.equals("")) {
			return promotion;
		} else if (url > 0) {
			return webViewManager.getUrl(url);
		} else if (cmsPage > 0) {
			return getCmsPage(cmsPage);
		} else {
			String gameName = GameDataFactory.getGameName(dataManager.getGameConfiguration());
			return webViewManager.getLottoPurchaseUrl(gameName.toLowerCase());
		}
	}

	String getCmsPage(int cmsPage) {
		String url = webViewManager.getCmsPageUrl(cmsPage);
        if (cmsPage == R.string.cms_about) {
            return url + getAppVersionUrlParameter();
        } else {
            return url;
        }
	}

    private String getAppVersionUrlParameter() {
		return APP_VERSION_PREFIX + BuildConfig.VERSION_NAME + getBuildNumberSuffix();
    }

    private String getBuildNumberSuffix() {
		return encodeSpaces(String.format(BUILD_NUMBER_FORMAT, BuildConfig.VERSION_CODE));
    }

    private String encodeSpaces(String input) {
		return input.replace(" ", ENCODED_SPACE);
    }

	/**
	 * Method that verifies if the player is logged in.
	 *
	 * @return true if player is logged in, false otherwise.
	 */
	boolean isLoggedIn() {
		return dataManager.isLoggedIn();
	}


	/**
	 * Method that updates all player's information that will be used to populate cookie map.
	 */
	void updateLoginInformation() {
		User user = dataManager.getUser();
		Player player = dataManager.getPlayer();
		if (player != null) {
			cookieMap.put(AUTHSIGNATURE, user.getAuthSignature());
			cookieMap.put(SCIPLAYAUTHTOKEN, user.getAuthToken());
			cookieMap.put(WALLETID, Integer.toString(player.getWalletId()));
			cookieMap.put(AUTHTOKENEXPIRES, Long.toString(user.getAuthTokenExpires()));
			cookieMap.put(LOGINTIME, Long.toString(player.getLastLoginDateTime()));
			cookieMap.put(PROVINCE, player.getProvince());
			cookieMap.put(PLAYERCARDID, player.getPlayerCardId());
			if (user.getCartHandle() != null && !user.getCartHandle().equals("")) {
				cookieMap.put(CARTHANDLE, user.getCartHandle());
			}
			cookieMap.put(NICKNAME, player.getNickname());
			cookieMap.put(TIER, player.getTier());
		}
	}

	Map<String, String> getCookieMap() {
		return cookieMap;
	}

	public UrlList getUrlBlackList() {
		return dataManager.getUrlList();
	}

	/**
	 * This method makes a refresh request in order to update player's
	 * information.
	 */
	public void makeRefreshRequest() {
		if (dataManager.isLoggedIn()) {
			RefreshRequest refreshRequest = new RefreshRequest(dataManager);
			ApiRequest<RefreshRequest> request = new ApiRequest<>(refreshRequest);
			subscription = apiService.makeRefreshRequest(request)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new BaseObserver<RefreshResponse>(dataManager) {
						@Override
						public void onError(Throwable throwable) {
							super.onError(throwable);
						}

						@Override
						public void onNext(RefreshResponse response) {
							super.onNext(response);
						}
					});
		}
	}

	/**
	 * Method that makes addLogin request
	 */
	public void makeAddLoginRequest() {
		if (!dataManager.isLoggedIn()) {
			AddLoginRequest addLoginRequest = new AddLoginRequest(dataManager);
			ApiRequest<AddLoginRequest> request = new ApiRequest<>(addLoginRequest);
			subscription = apiService.makeAddLoginRequest(request)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new BaseObserver<LoginResponse>(dataManager) {
						@Override
						public void onError(Throwable throwable) {
							super.onError(throwable);
							view.showError(getErrorMessage(getError()));
						}

						@Override
						public void onNext(LoginResponse response) {
							super.onNext(response);
							User user = response.getLoginBody().getUser();
							dataManager.setUser(user);
							dataManager.saveSessionId(response.getLoginBody().getSessionId());
							view.successfulLogin();
						}
					});
		}
	}

	/**
	 * Method that makes updateToken request
	 */
	public void makeUpdateTokenRequest() {
		if (dataManager.isLoggedIn()) {
			UpdateTokenRequest updateTokenRequest = new UpdateTokenRequest(dataManager);
			ApiRequest<UpdateTokenRequest> request = new ApiRequest<>(updateTokenRequest);
			subscription = apiService.makeUpdateTokenRequest(request)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new BaseObserver<VerifyResponse>(dataManager) {});
		}
	}

}
