/*
 * Declares the Dagger graph for one Activity's lifetime. It combines bindings from ActivityModule
 * with the ones ApplicationComponent exports, and each inject method fills the @Inject members of
 * the given activity, fragment, dialog, adapter or helper. Only types that ApplicationComponent
 * exposes through its provision methods are visible here, so a new shared dependency must be
 * exported there first. @PerActivity bindings exist once per built component instance.
 */
package com.callaria.alc.lottery.injection.component;

import com.callaria.alc.lottery.injection.PerActivity;
import com.callaria.alc.lottery.injection.module.ActivityModule;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.header.HeaderFragment;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.HomeCarouselFragment;
import com.callaria.alc.lottery.ui.home.ProlineFragment;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.icasino.IcasinoAdapter;
import com.callaria.alc.lottery.ui.icasino.IcasinoFragment;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.lotto.LottoMenuFragment;
import com.callaria.alc.lottery.ui.lotto.LottoTabletFragment;
import com.callaria.alc.lottery.ui.myaccount.MyAccountDialog;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationsSettingsFragment;
import com.callaria.alc.lottery.ui.playonline.PlayOnlineFragment;
import com.callaria.alc.lottery.ui.settings.SettingsActivity;
import com.callaria.alc.lottery.ui.settings.SettingsFragment;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;
import com.callaria.alc.lottery.ui.ticketscanner.CameraPermissionsDialog;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanHelpFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment;
import com.callaria.alc.lottery.ui.ticketscanner.TicketCheckerEncryption;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;

import dagger.Component;

/**
 * A {@link Component} that injects dependencies used within an {@link android.app.Activity}
 * lifecycle.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(TwoChanceInfoFragment fragment);

    void inject(BaseActivity activity);

    void inject(HomeActivity activity);

    void inject(HomeCarouselFragment fragment);

    void inject(ProlineFragment fragment);

    void inject(HomeTabletActivity activity);

    /**
     * The adapter is built by app code rather than by Dagger, so it must be handed here explicitly
     * after construction and before its injected fields are used.
     */
    void inject(IcasinoAdapter adapter);

    void inject(IcasinoFragment fragment);

    void inject(JackpotFragment fragment);

    void inject(LottoMenuFragment fragment);

    void inject(NotificationSettingsActivity activity);

    void inject(NotificationsSettingsFragment fragment);

    void inject(SettingsActivity activity);

    void inject(PromotionActivity activity);

    void inject(WebViewActivity activity);

    void inject(WebViewFragment fragment);

    void inject(WelcomeActivity activity);

    void inject(WinningNumbersFragment fragment);

    void inject(CameraPermissionsDialog fragment);

    /**
     * ApplicationComponent also declares an inject method for this type. This one can additionally
     * reach ActivityModule bindings, and which one runs depends on the component the caller holds.
     */
    void inject(BiometricPermissionDialog bottomSheetDialogFragment);

    void inject(HeaderFragment headerFragment);

    void inject(MyAccountDialog dialog);

    void inject(PlayOnlineFragment fragment);

    void inject(ScanFragment fragment);

    void inject(ScanHelpFragment fragment);

    /**
     * ApplicationComponent also declares an inject method for this type, as with
     * BiometricPermissionDialog.
     */
    void inject(ScanResultFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(SignInActivity activity);

    void inject(SignInFragment fragment);

    void inject(LottoTabletFragment fragment);

    void inject(TicketCheckerEncryption encryption);
}
