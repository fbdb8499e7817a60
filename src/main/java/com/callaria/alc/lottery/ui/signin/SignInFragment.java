/*
 * Runs the sign-in form. Each edit to the username or password field sends the new length to the
 * presenter, and the presenter can enable or disable the sign-in button through this view.
 * Sign-in, create-account and biometric actions first pass a fine-location permission check that
 * uses the action's int as the request code. With permission and location services on, sign-in
 * starts a location request, and the fix in setLatLong sends the typed credentials with the
 * coordinates to the presenter. awaitingLocation ties startSignInRequest, onResume and the error
 * and denial paths together, while fingerprint and biometric prompts go to a
 * BiometricLoginHandler.
 */
package com.callaria.alc.lottery.ui.signin;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.request.login.Location;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricLoginHandler;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog;
import com.callaria.alc.lottery.ui.webview.GeoLocation;
import com.callaria.alc.lottery.ui.webview.GeoLocationView;

import javax.inject.Inject;

public class SignInFragment extends Fragment implements SignInView, GeoLocationView {

	/**
	 * Alpha used by disableSignInButton so the button looks faded while it cannot be clicked;
	 * enableSignInButton sets it back to 1.
	 */
	private static final float ALPHA_SEMI_TRANSPARENT = 0.2f;
	@BindView(R.id.sign_in_button)
	RelativeLayout signInButton;
	@BindView(R.id.username_edit_text)
	public EditText usernameEditText;
	@BindView(R.id.password_edit_text)
	public EditText passwordEditText;
	@Inject
	EventLogger eventLogger;
	@Inject
	SignInPresenter presenter;
	@Inject
	NavigationManager navigationManager;
	@Inject
	TranslationManager translationManager;
	/**
	 * Assigned in onViewCreated before updateTranslatedStrings runs, because setLocalisedString
	 * resolves view ids through it.
	 */
	BaseActivity baseActivity;
	/**
	 * Kept so that both the dialog's own positive button and onResume can dismiss the
	 * enable-location prompt.
	 */
	AlertDialog locationServicesDialog;
	/**
	 * At most one progress dialog is shown at a time, because showProgressDialog returns early
	 * while one is showing.
	 */
	private Dialog progressDialog;
	private GeoLocation geoLocation;
	private boolean awaitingLocation = false;
	private BiometricLoginHandler biometricLoginHandler;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((BaseActivity) getActivity()).activityComponent().inject(this);
		// presenter is null until the inject call above has run, so attachView must come after it.
		presenter.attachView(this);
		View rootView = inflater.inflate(R.layout.fragment_sign_in, container, false);
		ButterKnife.bind(this, rootView);
		setUpTextEnteredListeners();
		geoLocation = new GeoLocation(getActivity(), this);
		biometricLoginHandler = new BiometricLoginHandler(this);
		// Called last, so that if the presenter calls back into login at once, the bound fields,
		// geoLocation and biometricLoginHandler are already set.
		presenter.useSavedCredentialsForLogin();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		baseActivity = (BaseActivity) getActivity();
		updateTranslatedStrings();
	}

	@Override
	public void onResume() {
		super.onResume();
		// awaitingLocation is set only by startSignInRequest and cleared when the fix comes, on
		// error or on permission denial. Returning from location settings with it still true
		// retries the location request.
		if (awaitingLocation) {
			// The enable-location prompt can still be open when the user comes back from settings,
			// so it is closed before the progress dialog appears.
			if (locationServicesDialog != null) locationServicesDialog.dismiss();
			showProgressDialog();
			geoLocation.makeRequest();
		}
	}

	@Override
	public void login() {
		usernameEditText.setText(presenter.getUsername());
		passwordEditText.setText(presenter.getDecryptedPassword());
		geoLocation.makeRequest();
	}

	public void fingerprintAuthFailed() {
		biometricLoginHandler.fingerPrintAuthFailed();
	}

	@Override
	public void fingerprintAuthError() {
		biometricLoginHandler.fingerprintAuthError();
	}

	@Override
	public boolean hasFingerprintHardwareAndEnrolledFingerprints() {
		return biometricLoginHandler.hasFingerprintHardwareAndEnrolledFingerprints();
	}

	@Override
	public void askForBiometricPreference() {
		BiometricPermissionDialog biometricPermissionDialog = new BiometricPermissionDialog();
		biometricPermissionDialog.onCreateDialog(this);
	}

	@Override
	public void tryBiometricLogin() {
		biometricLoginHandler.biometricLogin();
	}

	@Override
	public void tryFingerprintLogin() {
		biometricLoginHandler.fingerPrintLogin();
	}

	@Override
	public boolean deviceSupportsBiometrics() {
		// Decided by API level alone: Android P (API 28) or later counts as supported.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}

	@Override
	public void disableSignInButton() {
		// Both alpha and clickability change, so the button looks inactive and also ignores taps.
		signInButton.setAlpha(ALPHA_SEMI_TRANSPARENT);
		signInButton.setClickable(false);
	}

	@Override
	public void enableSignInButton() {
		signInButton.setAlpha(1);
		signInButton.setClickable(true);
	}

	@OnClick({R.id.btn_phone_number, R.id.phone_icon})
	public void onPhoneNumberClick() {
		eventLogger.logEvent("Phone_Number_Button");
		// On a tablet the click only logs the event. On a phone a dial intent is built from the
		// localised intent_phone_number string, parsed as a URI.
		boolean isTablet = ((BaseActivity) getActivity()).isTablet();
		if (!isTablet) {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(translationManager.getLocalisedString("intent_phone_number")));
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		}
	}

	@Override
	public void successfulLogin() {
		BaseActivity baseActivity = (BaseActivity) getActivity();
		baseActivity.updateDrawerMenu();
		baseActivity.updateHeaderFragment();
	}

	@Override
	public void exitFragment() {
		boolean isTablet = ((BaseActivity) getActivity()).isTablet();
		// On a tablet this fragment is popped off the back stack; otherwise the whole host
		// activity finishes.
		if (isTablet) getFragmentManager().popBackStack();
		else getActivity().finish();
	}

	public void setUpTextEnteredListeners() {
		usernameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Fires after every edit, including the setText calls in login(), so the presenter
				// always gets the length of the full current text.
				presenter.checkUsernameLength(s.length());
			}
		});
		passwordEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				presenter.checkPasswordLength(s.length());
			}
		});
	}

	@OnClick(R.id.btn_forgot_email)
	public void onForgotPasswordClick() {
		launchWebView(R.string.password_recovery_url);
		eventLogger.logEvent("Forgot_Password_Button");
	}

	/**
	 * The int stored under URL_KEY is a string resource id, not the URL text itself.
	 */
	private void launchWebView(int passwordRecoveryUrl) {
		Bundle bundle = new Bundle();
		bundle.putInt("URL_KEY", passwordRecoveryUrl);
		navigationManager.navigateToWebView(getActivity(), bundle);
	}

	@Override
	public void showError(String errorMessage) {
		// The whole method does nothing while the fragment is not attached, because getString and
		// the dialog both need its activity.
		if (isAdded()) {
			hideProgressDialog();
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
			alertDialog.setTitle(getString(R.string.app_name));
			alertDialog.setMessage(errorMessage);
			alertDialog.setNegativeButton(getString(R.string.ok), (dialog, which) -> {
			});
			alertDialog.create().show();
			// Cleared so that a later onResume does not ask for a location again after a failed
			// sign-in.
			awaitingLocation = false;
		}
	}

	@Override
	public void hideProgressDialog() {
		if (isAdded() && progressDialogExists()) progressDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		// Unlike hideProgressDialog, there is no isAdded check here, so the dialog is closed
		// whatever the attach state.
		if (progressDialogExists()) progressDialog.dismiss();
		// A sign-in still in flight is dropped with the screen.
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public void showProgressDialog() {
		// Returns early if a dialog is already showing. Repeated calls, for example from
		// startSignInRequest and then onResume, therefore create only one.
		if (progressDialogExists()) return;
		if (getActivity() != null) {
			progressDialog = new Dialog(getActivity());
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.progress_bar_dialog);
			// The back key cannot close it, so it stays until hideProgressDialog, showError or
			// onDestroy dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	private boolean progressDialogExists() {
		// A dialog that was dismissed but is still held in the field counts as absent, so the next
		// call builds a new one.
		return ((progressDialog != null) && (progressDialog.isShowing()));
	}

	/**
	 * Each identifier is used twice: as a view id name and as a translation key.
	 */
	public void updateTranslatedStrings() {
		setLocalisedString("lbl_email");
		setLocalisedString("lbl_password");
		setLocalisedString("btn_forgot_email");
		setLocalisedString("btn_sign_in");
		setLocalisedString("lbl_sign_in_terms");
		setLocalisedString("btn_create_account");
		setLocalisedString("lbl_need_help");
		setLocalisedString("btn_phone_number");
		setLocalisedString("lbl_sign_in_title");
	}

	private void setLocalisedString(String identifier) {
		// The view id is looked up by its resource name under type "id". getView() must be
		// non-null, which holds when this is called from onViewCreated. If the layout has no such
		// view, its text is left unchanged.
		int id = baseActivity.getResourceId(identifier, "id");
		TextView textview = getView().findViewById(id);
		if (textview != null) textview.setText(translationManager.getLocalisedString(identifier));
	}

	private void makeLoginRequest(Location location) {
		// The fields are read when the location fix arrives, not when the button was clicked, so
		// any edits made in between are sent.
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		presenter.makeLoginRequest(username, password, location);
	}

	@OnClick(R.id.btn_sign_in)
	public void signInTextClick() {
		handleClick(SIGN_IN);
		eventLogger.logEvent("Sign_In_Button");
	}

	@OnClick(R.id.btn_create_account)
	public void onCreateAccountClick() {
		handleClick(CREATE_ACCOUNT);
		eventLogger.logEvent("Create_Acc_Button");
	}

	@Override
	public void setLatLong(double latitude, double longitude) {
		// The fix has come, so a later onResume does not ask for one and sign in again.
		awaitingLocation = false;
		// Coordinates are sent as strings, so a latitude of 51.5 is sent as "51.5".
		Location location = new Location(Double.toString(latitude), Double.toString(longitude));
		makeLoginRequest(location);
	}

	private void handleClick(int value) {
		// With permission already held, the action runs at once. Otherwise the same int becomes
		// the permission request code, and onRequestPermissionsResult resumes the action with it.
		if (checkLocationPermissions()) handlePermissionGranted(value);
		else requestLocationPermission(value);
	}

	public void saveCredentials() {
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		presenter.saveCredentials(username, password);
	}

	@Override
	public void requestLocationPermission(int value) {
		requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, value);
	}

	@Override
	public boolean checkLocationPermissions() {
		return geoLocation.hasLocationPermission();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only one permission is requested, so only the first result decides.
		if (permissionsGranted(grantResults)) handlePermissionGranted(requestCode);
		else handlePermissionDenied();
	}

	public void handlePermissionGranted(int value) {
		// If location services are off, the user is prompted instead and the action is not carried
		// out on this call.
		if (geoLocation.isLocationServiceEnabled()) locationGranted(value);
		else askUserToEnableLocationServices();
	}

	public void handlePermissionDenied() {
		// Cleared so that onResume does not retry a sign-in that can no longer get a location.
		awaitingLocation = false;
		hideProgressDialog();
		// This is false when the user has asked not to be asked again, and in that case a dialog
		// explains that location access was denied.
		if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
			askUserToGrantLocationPermissions();
	}

	private boolean permissionsGranted(int[] grantResults) {
		// An empty result array counts as a denial.
		return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
	}

	private void locationGranted(int value) {
		// BIOMETRIC_SIGN_IN runs the saved-credential login again. A code that matches none of the
		// three constants does nothing.
		if (value == SIGN_IN) startSignInRequest();
		else if (value == CREATE_ACCOUNT) launchWebView(R.string.create_account_url);
		else if (value == BIOMETRIC_SIGN_IN) presenter.useSavedCredentialsForLogin();
	}

	private void startSignInRequest() {
		// Set before the request starts, so that if the user leaves for settings, onResume retries
		// with the progress dialog shown.
		awaitingLocation = true;
		geoLocation.makeRequest();
		showProgressDialog();
	}

	@Override
	public void askUserToEnableLocationServices() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(translationManager.getLocalisedString("android_lbl_geolocation_prompt_title"));
		builder.setMessage(translationManager.getLocalisedString("android_lbl_geolocation_prompt_description"));
		builder.setPositiveButton(
				translationManager.getLocalisedString("android_lbl_geolocation_prompt_enable"),
				(dialog, id) -> {
					openSettingActivity();
					// The prompt is dismissed after the settings screen has been started.
					locationServicesDialog.dismiss();
				});
		locationServicesDialog = builder.create();
		locationServicesDialog.show();
	}

	private void openSettingActivity() {
		Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// The result is not read. Any retry on return comes from onResume, and only while
		// awaitingLocation is set.
		startActivityForResult(myIntent, 0);
	}

	public void askUserToGrantLocationPermissions() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
		alertDialog.setMessage(translationManager.getLocalisedString("lbl_android_location_denied"));
		alertDialog.setPositiveButton(translationManager.getLocalisedString("lbl_error_message_ok"),
				(dialog, which) -> {
				});
		alertDialog.create().show();
	}

	@Override
	public void showReinstatementWebView() {
		launchWebView(R.string.reinstatement_url);
	}
}
