/*
 * Drives the sign-in screen: it enables the sign-in button once both fields hold text, runs the
 * login request, then chains cart requests, and ends by routing to reinstatement, a biometric
 * prompt or closing the screen. Each network step runs on an IO thread, reports back on the main
 * thread, and starts the next step from its onNext, saving user, session, cart handle and item
 * count in the DataManager. attachView must run before any method that touches the view.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.cart.CartHandleRequest;
import com.callaria.alc.lottery.data.model.request.cart.CartRequest;
import com.callaria.alc.lottery.data.model.request.cart.PromoteRequest;
import com.callaria.alc.lottery.data.model.request.login.Location;
import com.callaria.alc.lottery.data.model.request.login.LoginRequest;
import com.callaria.alc.lottery.data.model.response.cart.CartHandleResponse;
import com.callaria.alc.lottery.data.model.response.cart.CartResponse;
import com.callaria.alc.lottery.data.model.response.cart.PromoteResponse;
import com.callaria.alc.lottery.data.model.response.login.LoginResponse;
import com.callaria.alc.lottery.data.model.response.login.User;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;
import com.callaria.alc.lottery.ui.signin.biometric.Cryptography;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInPresenter extends BasePresenter<SignInView> {

    /**
     * Reinstatement covers the half-open range [32768, 65536): 32768 and 65535 qualify, 65536 does
     * not.
     */
    static final int PLAYER_STATE_REINSTATE_MIN = 32768, PLAYER_STATE_REINSTATE_MAX = 65536;
    /**
     * Sub code set on a locally built error when a login response has no session id.
     */
    static final int LOGIN_ERROR_CODE = 99999;
    /**
     * Set by attachView and cleared by detachView; the methods below call it directly, so they
     * rely on an attached view.
     */
    SignInView view;
    /**
     * Both flags start false, so the button stays disabled until each field reports at least one
     * character.
     */
    boolean passwordTextHasCharacter = false;
    boolean usernameTextHasCharacter = false;
    private Cryptography cryptography;

    @Inject
    public SignInPresenter(DataManager dataManager, ALCLotteryAPIService apiService, Cryptography cryptography) {
        this.cryptography = cryptography;
        this.dataManager = dataManager;
        this.apiService = apiService;
    }

    @Override
    public void attachView(SignInView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // Only the step in flight is held: each step starts the next from its onNext.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * The progress dialog shown here is hidden in handleSuccessLogin at the end of the chain.
     */
    public void makeLoginRequest(final String email, final String password, Location location) {
        view.showProgressDialog();
        ApiRequest request = new ApiRequest(new LoginRequest(email, password, dataManager, location));

        // Network work runs on an IO thread and callbacks return on the Android main thread, so
        // they can call the view directly.
        subscription = apiService.makeLoginRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LoginResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, then the message is built from getError.
                        view.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        super.onNext(response);
                        // A response without a session id is treated as a failed login even though
                        // the call itself succeeded.
                        if (response.getLoginBody().getSessionId() != null) {
                            // saveLoginData starts the next request before the credentials are
                            // stored, so subscription already holds that request.
                            saveLoginData(response);
                            saveCredentials(email, password);
                        } else {
                            handleLoginError();
                        }
                    }
                });
    }

    /**
     * The username is stored as given and the password only in encrypted form;
     * getDecryptedPassword reverses this.
     */
    public void saveCredentials(String username, String password) {
        dataManager.setUsername(username);
        dataManager.setPassword(cryptography.encryptData(password));
    }

    /**
     * The error carries only the sub code, which getErrorMessage turns into the shown message.
     */
    private void handleLoginError() {
        com.callaria.alc.lottery.data.model.response.base.Error error =
                new com.callaria.alc.lottery.data.model.response.base.Error();
        error.setSubCode(LOGIN_ERROR_CODE);
        view.showError(getErrorMessage(error));
    }

    /**
     * Runs when an anonymous cart id is stored; depending on hasErrors in the body it either ends
     * the chain through handleSuccessLogin or goes on to makeCartHandleRequest.
     */
    public void makePromoteRequest(String oldCartId) {
        ApiRequest request = new ApiRequest(new PromoteRequest(oldCartId, dataManager));

        subscription = apiService.makePromoteRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PromoteResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(PromoteResponse response) {
                        super.onNext(response);
                        if (response.getBody().hasErrors()) {
                            handleSuccessLogin();
                        } else {
                            makeCartHandleRequest();
                        }
                    }
                });
    }

    /**
     * A non-null cart handle is stored on the current user and passed to makeCartRequest; a null
     * handle ends the chain without setting an item count.
     */
    public void makeCartHandleRequest() {
        ApiRequest request = new ApiRequest(new CartHandleRequest(dataManager));
        subscription = apiService.makeCartHandleRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CartHandleResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(CartHandleResponse response) {
                        super.onNext(response);
                        if (response.getBody().getCartHandle() != null) {
                            String cartHandle = response.getBody().getCartHandle();
                            // On the login path, saveLoginData sets the user before this step
                            // runs.
                            dataManager.getUser().setCartHandle(cartHandle);
                            makeCartRequest(cartHandle);
                        } else {
                            handleSuccessLogin();
                        }
                    }
                });
    }

    /**
     * Last step of the chain: it stores the item count and then finishes the login.
     */
    public void makeCartRequest(String cartHandle) {
        ApiRequest request = new ApiRequest(new CartRequest(cartHandle, dataManager));
        subscription = apiService.makeCartRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CartResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(CartResponse response) {
                        super.onNext(response);
                        dataManager.setNumOfItemsInCart(response.getBody().getItemCount());
                        handleSuccessLogin();
                    }
                });
    }

    /**
     * Does nothing unless biometrics were enabled in the DataManager.
     */
    public void biometricLogin() {
        if (dataManager.getBiometricsEnabled()) {
            tryBiometricLogin();
        }
    }

    /**
     * Prefers the biometric prompt; devices without support fall back to fingerprint login.
     */
    public void tryBiometricLogin() {
        if (view.deviceSupportsBiometrics()) {
            view.tryBiometricLogin();
        } else {
            view.tryFingerprintLogin();
        }
    }

    /**
     * The view hears of success and the dialog is hidden before one of three exits is chosen;
     * reinstatement wins over the biometric prompt, and the screen closes only when neither
     * applies.
     */
    public void handleSuccessLogin() {
        view.successfulLogin();
        view.hideProgressDialog();
        if (playerHasToReinstate()) {
            view.showReinstatementWebView();
        } else if (canAskForBiometricPermissions()) {
            view.askForBiometricPreference();
        } else {
            view.exitFragment();
        }
    }

    /**
     * Requires both the stored prompt preference and fingerprint hardware with enrolled
     * fingerprints.
     */
    private boolean canAskForBiometricPermissions() {
        return dataManager.showBiometricPreferencePrompt() && view.hasFingerprintHardwareAndEnrolledFingerprints();
    }

    /**
     * User and session id are saved before either cart step starts; an empty anonymous cart id
     * skips the promote step.
     */
    private void saveLoginData(LoginResponse response) {
        User user = response.getLoginBody().getUser();
        dataManager.setUser(user);
        dataManager.saveSessionId(response.getLoginBody().getSessionId());
        if (dataManager.getAnonymousCartId().isEmpty()) {
            makeCartHandleRequest();
        } else {
            makePromoteRequest(dataManager.getAnonymousCartId());
        }
    }

    /**
     * Example: a state of 40000 gives true, while 1000 or 70000 give false.
     */
    public boolean playerHasToReinstate() {
        int playerState = dataManager.getPlayer().getPlayerState();

        return playerState >= PLAYER_STATE_REINSTATE_MIN && playerState < PLAYER_STATE_REINSTATE_MAX;
    }

    /**
     * Any length above zero counts, and each call re-checks the button using the other field's
     * last flag.
     */
    void checkPasswordLength(int passwordLength) {
        passwordTextHasCharacter = isValidLength(passwordLength);
        displaySignInButton();
    }

    void checkUsernameLength(int usernameLength) {
        usernameTextHasCharacter = isValidLength(usernameLength);
        displaySignInButton();
    }

    /**
     * Example: username length 3 and password length 0 keep the button disabled until the password
     * reports a length of 1 or more.
     */
    void displaySignInButton() {
        if (hasPasswordAndUserName()) {
            view.enableSignInButton();
        } else {
            view.disableSignInButton();
        }
    }

    private boolean hasPasswordAndUserName() {
        return passwordTextHasCharacter && usernameTextHasCharacter;
    }

    public String getDecryptedPassword() {
        return cryptography.decryptData(dataManager.getPassword());
    }

    /**
     * The password is checked in its stored, encrypted form.
     */
    public boolean hasSavedUserCredentials() {
        return !dataManager.getUsername().isEmpty() && !dataManager.getPassword().isEmpty();
    }

    public String getUsername() {
        return dataManager.getUsername();
    }

    /**
     * Without location permission it requests it with BIOMETRIC_SIGN_IN as the type and starts no
     * biometric login here; nothing happens when no credentials are saved.
     */
    public void useSavedCredentialsForLogin() {
        if (hasSavedUserCredentials()) {
            if (view.checkLocationPermissions()) {
                biometricLogin();
            } else {
                view.requestLocationPermission(SignInView.BIOMETRIC_SIGN_IN);
            }
        }
    }

    private boolean isValidLength(int length) {
        return length > 0;
    }

}
