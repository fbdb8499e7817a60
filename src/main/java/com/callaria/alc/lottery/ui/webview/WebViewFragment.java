/*
 * Hosts a WebView that shows a page chosen from the fragment arguments, and serves as the view for
 * WebViewPresenter and GeoLocation. On resume it configures the WebView, writes the presenter's
 * cookie map as cookies for the site URL held by DataManager when the player is logged in, then
 * loads either the last recorded page or the argument URL. On pause it expires those same cookies
 * and restores the header and orientation. Page events come back through WebAppView callbacks that
 * update cart, token, balance and header state, mostly posted with runOnUiThread so they run on
 * the main thread whatever thread calls them. The host activity must be a BaseActivity, since
 * every cast of getActivity assumes it.
 */
package com.callaria.alc.lottery.ui.webview;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.data.model.response.login.Player;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that display a UI for a web view.
 */

public class WebViewFragment extends Fragment implements WebAppView, GeoLocationView {

	@Inject
	DataManager dataManager;

	@Inject
	WebViewPresenter presenter;

	@Inject
	NavigationManager navigationManager;

	@Inject
	EventLogger eventLogger;

	@Inject
	TranslationManager translationManager;

	@BindView(R.id.purchase_web_view)
	WebView webView;

	@BindView(R.id.progress_bar_web_view)
	ProgressBar progressBar;

	/**
	 * Argument keys read by getUrlFromArguments: a non-empty DEEPLINK_URL_KEY wins, otherwise the
	 * other three are passed to presenter.getUrl.
	 */
	public static final String URL_KEY = "URL_KEY";
	public static final String DEEPLINK_URL_KEY = "DEEPLINK_URL_KEY";
	public static final String PROMOTION_URL_KEY = "PROMOTION_URL_KEY";
	public static final String CMS_URL_KEY = "CMS_URL_KEY";

	/**
	 * Last URL reported through setCurrentPage; empty means none was recorded yet, so loadWebPage
	 * falls back to the arguments.
	 */
	private String currentPage = "";
	/**
	 * Set by clearBackStack and consumed by the next finished page load, so history is cleared
	 * after the new page has loaded rather than before.
	 */
	private boolean clearHistory = false;
	private GeoLocation geoLocation;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((BaseActivity) getActivity()).activityComponent().inject(this);
		View view = inflater.inflate(R.layout.fragment_purchase, container, false);
		ButterKnife.bind(this, view);
		// presenter is only filled in by the inject call at the top of this method, so attachView
		// must come after it.
		presenter.attachView(this);
		// A retained instance keeps currentPage and clearHistory across configuration changes,
		// while onCreateView still runs again to rebind views and reattach the presenter.
		setRetainInstance(true);
		geoLocation = new GeoLocation(getActivity(), this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the interface, client and cookies are set again each time and
		// the page is reloaded from currentPage.
		setUpWebView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with setLoginCookies in onResume, so the login cookies this fragment writes are
		// removed whenever it leaves the foreground.
		deleteCookies();
		showHeader();
		BaseActivity activity = (BaseActivity) getActivity();
		activity.setupOrientation();
		activity.showHeaderFragment();
	}

	/**
	 * Overwrites each key in the presenter's cookie map with an empty value, a past expiry date
	 * and path=/, which makes CookieManager drop it for the site URL; keys exist in the map even
	 * when logged out.
	 */
	private void deleteCookies() {
		for (Map.Entry<String, String> entry : presenter.getCookieMap().entrySet()) {
			String cookie = entry.getKey() + "=;expires=Mon, 17 Oct 2011 10:47:11 UTC;path=/";
			CookieManager.getInstance().setCookie(getRazorfishUrl(), cookie);
		}
	}

	private void setUpWebView() {
		showProgressBar();
		// The page can call methods on WebAppInterface through the global JavaScript name
		// NativeApp.
		webView.addJavascriptInterface(new WebAppInterface(getActivity(), this), "NativeApp");
		webView.setWebViewClient(new ALCWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Back presses go to web history first; returning false lets the activity handle back when
		// there is no history.
		webView.setOnKeyListener((v, keyCode, event) -> handleBackNavigation((WebView) v, keyCode, event));

		setLoginCookies();
		loadWebPage();
	}

	/**
	 * Method that sets cookies if player is logged in.
	 */
	public void setLoginCookies() {
		// When logged in, rebuilds the map from the stored User and Player and writes each entry
		// as name=value; path=/ for the site URL. Logged-out players get no cookies here.
		if (presenter.isLoggedIn()) {
			presenter.updateLoginInformation();
			for (Map.Entry<String, String> entry : presenter.getCookieMap().entrySet()) {
				String cookieString = entry.getKey() + "=" + entry.getValue() + "; path=/";
				CookieManager.getInstance().setCookie(getRazorfishUrl(), cookieString);
			}
		}
	}

	@Override
	public void loadWebPage() {
		// A recorded page takes precedence, so a resume returns to where the user was instead of
		// the start URL.
		if (currentPage.isEmpty()) {
			webView.loadUrl(getUrlFromArguments());
		} else {
			webView.loadUrl(currentPage);
		}
	}

	/**
	 * Needs arguments to have been set. Missing ints default to 0 and the promotion to an empty
	 * string, which the presenter treats as not given; for example URL_KEY 0, empty promotion and
	 * CMS_URL_KEY 5 yields the CMS page for 5, and all defaults yield the lotto purchase URL of
	 * the current game.
	 */
	private String getUrlFromArguments() {
		Bundle args = getArguments();
		String deeplinkUrl = args.getString(DEEPLINK_URL_KEY);
		if (deeplinkUrl != null && !deeplinkUrl.isEmpty()) {
			return deeplinkUrl;
		} else {
			return presenter.getUrl(args.getInt(URL_KEY, 0),
					args.getString(PROMOTION_URL_KEY, ""),
					args.getInt(CMS_URL_KEY, 0));
		}
	}

	@Override
	public void showProgressBar() {
		// The WebView stays hidden until handleWebPageHasFinishedLoading shows it again.
		progressBar.setVisibility(View.VISIBLE);
		webView.setVisibility(View.GONE);
	}

	@Override
	public void handleWebPageIsLoading() {
		showProgressBar();
	}

	@Override
	public void handleWebPageHasFinishedLoading(String cartId) {
		// The cart id reported at the end of each load is stored as the anonymous cart id.
		dataManager.setAnonymousCartId(cartId);
		progressBar.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		// Clearing here leaves the page just loaded as the only history entry.
		if (clearHistory) {
			webView.clearHistory();
			clearHistory = false;
		}
	}

	@Override
	public void showError(String errorMessage) {
	}

	@Override
	public void setCurrentPage(String url) {
		// Recorded so loadWebPage can restore this page on the next resume.
		this.currentPage = url;
	}

	@Override
	public void navigateToSignInView() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			// Posted to the UI thread; nothing happens once the fragment is detached and has no
			// activity.
			activity.runOnUiThread(() -> navigationManager.navigateToSignIn(getContext()));
		}
	}

	@Override
	public void signOut() {
		dataManager.saveSessionId("");
		navigationManager.navigateToHome(getContext());
	}

	@Override
	public void updateBalance(double newBalance) {
		BaseActivity activity = (BaseActivity) getActivity();
		// Only for a logged-in player: starts a refresh request, writes the new balance onto the
		// cached Player so the header can show it at once, then redraws the header on the UI
		// thread. A null Player leaves the balance unchanged.
		if (dataManager.isLoggedIn()) {
			makeRefreshRequest();

			Player player = dataManager.getPlayer();
			if (player != null) {
				player.setCashBalance(newBalance);
				if (activity != null) {
					activity.runOnUiThread(activity::updateHeaderFragment);
				}
			}
		}
	}

	@Override
	public void updateCart(int numberOfItemsInCart) {
		// Logged-in and anonymous carts keep separate counts; the header count is updated either
		// way.
		if (dataManager.isLoggedIn()) {
			dataManager.setNumOfItemsInCart(numberOfItemsInCart);
		} else {
			dataManager.setNumOfItemsInCartAnonymous(numberOfItemsInCart);
		}
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			activity.runOnUiThread(() -> activity.updateNumOfItemsInCart(numberOfItemsInCart));
		}
	}

	@Override
	public void hideHeader() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			activity.runOnUiThread(() -> {
				activity.hideHeaderFragment();
				// Only the tablet home activity has a nav menu to hide.
				if (activity instanceof HomeTabletActivity) {
					((HomeTabletActivity) activity).hideNavMenu();
				}
			});
		}
	}

	private boolean handleBackNavigation(WebView view, int keyCode, KeyEvent event) {

		// After stepping back it shows the header, resets orientation and flags history to be
		// cleared after the next page finishes loading.
		if (canGoBack(view, keyCode, event)) {
			view.goBack();
			configureUI();
			return true;
		}
		return false;
	}

	private boolean canGoBack(WebView view, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN counts, so the ACTION_UP of the same back press does not go back a
		// second time.
		return (event.getAction() == KeyEvent.ACTION_DOWN
				&& (keyCode == KeyEvent.KEYCODE_BACK)
				&& view.canGoBack());
	}

	private void configureUI() {
		showHeader();
		lockOrientation();
		clearBackStack();
	}

	@Override
	public void showHeader() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			activity.runOnUiThread(() -> {
				activity.showHeaderFragment();

				// A full-screen page on a tablet runs in WebViewActivity, which has no nav menu.
				if (activity instanceof HomeTabletActivity) {
					((HomeTabletActivity) activity).showNavMenu();
				}
			});
		}
	}

	@Override
	public void clearBackStack() {
		// Only sets a flag; the history is cleared in handleWebPageHasFinishedLoading.
		clearHistory = true;
	}

	@Override
	public void askUserToEnableLocationServices() {

	}

	@Override
	public void unlockOrientation() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(
				() -> getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
		);
	}

	@Override
	public void lockOrientation() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(activity::setupOrientation);
	}

	@Override
	public void launchActivity(Intent intent) {
		startActivity(intent);
	}

	@Override
	public void navigateHome() {
		this.navigationManager.navigateToHome(getActivity());
	}

	@Override
	public void openExternalBrowser(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	}

	@Override
	public void openDialer(String number) {
		PackageManager packageManager = getActivity().getPackageManager();
		Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
		// ACTION_DIAL is fired only when some app can handle it, so startActivity is not called
		// with an intent that nothing resolves.
		if (dial.resolveActivity(packageManager) != null) {
			launchActivity(dial);
		}
	}

	@Override
	public void openMailClient(String mailto) {
		String address[] = mailto.split("mailto:");
		Intent email = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the chooser to apps that send email.
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, new String[]{address[1]});
		email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		launchActivity(email);
	}

	@Override
	public UrlList getUrlList() {
		return presenter.getUrlBlackList();
	}

	@Override
	public void makeRefreshRequest() {
		presenter.makeRefreshRequest();
	}

	@Override
	public void saveTokenCookie() {
		presenter.makeAddLoginRequest();
	}

	@Override
	public void handleWebPageHasStartedLoading(String token) {
		dataManager.setToken(token);
	}

	@Override
	public void successfulLogin() {
		BaseActivity activity = (BaseActivity) getActivity();
		activity.updateDrawerMenu();
		activity.updateHeaderFragment();
	}

	@Override
	public void updateToken(String newToken) {
		dataManager.setToken(newToken);
		dataManager.getUser().setAuthToken(newToken);
		// The token is stored on the User before this call because updateLoginInformation reads it
		// from the User when rebuilding the cookie map; the server is told afterwards through the
		// update-token request.
		setLoginCookies();
		presenter.makeUpdateTokenRequest();
	}

	@Override
	public String getRazorfishUrl() {
		return dataManager.getRazorfishUrl();
	}

	@Override
	public void getUserLocation() {
		// Without location permission no request is made and an alert is shown; a result arrives
		// through setLatLong, the GeoLocationView callback.
		if (geoLocation.hasLocationPermission()) {
			geoLocation.makeRequest();
		} else {
			displayLocationFailedError();
		}
	}

	@Override
	public void setLatLong(double lat, double lng) {
		BaseActivity activity = (BaseActivity) getActivity();
		try {
			// Builds an object of the form location with latitude and longitude, then passes its
			// JSON text to WebApp.setUserLocation in the page, with loadUrl run on the UI thread.
			JSONObject location = new JSONObject("{ location: {latitude: " + lat + ",longitude:" + lng + "}}");
			activity.runOnUiThread(() -> webView.loadUrl("javascript:WebApp.setUserLocation(" + location + ");"));
		} catch (JSONException e) {
			displayLocationFailedError();
			e.printStackTrace();
		}
	}

	private void displayLocationFailedError() {
		// Both listeners do nothing, so the dialog only informs; its texts come from the
		// translation manager keys.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
		alertDialogBuilder.setTitle(getString(R.string.app_name));
		alertDialogBuilder.setMessage(translationManager.getLocalisedString("lbl_failed_to_get_location"));
		alertDialogBuilder.setPositiveButton(
				translationManager.getLocalisedString("lbl_error_message_ok"),
				(dialog, id) -> {/*Do nothing*/});
		alertDialogBuilder.setOnDismissListener(dialog -> {/*Do nothing*/});
		final AlertDialog errorDialog = alertDialogBuilder.create();
		errorDialog.show();
	}

	/**
	 * Steps back directly, without the header, orientation and history handling that the back key
	 * listener applies.
	 */
	public void goBack() {
		webView.goBack();
	}

	public boolean canGoBack() {
		return webView.canGoBack();
	}
}
