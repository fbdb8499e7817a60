/*
 * Declares the application-wide Dagger graph built from ApplicationModule and ApiModule, with
 * @Singleton bindings created once per component instance. Its inject methods fill @Inject members
 * of objects that are constructed outside Dagger, such as the application class, a boot receiver
 * and several dialogs and adapters. The provision methods below are the only bindings
 * ActivityComponent can read from this graph, because a dependent component sees nothing else.
 */
package com.callaria.alc.lottery.injection.component;

import android.app.Application;
import android.content.Context;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.WebViewManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.local.EnvironmentSetup;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.injection.ApplicationContext;
import com.callaria.alc.lottery.injection.module.ApiModule;
import com.callaria.alc.lottery.injection.module.ApplicationModule;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.home.tablet.PromotionPagerAdapter;
import com.callaria.alc.lottery.ui.notifications.BootReceiver;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricLoginHandler;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog;
import com.callaria.alc.lottery.ui.signin.biometric.Cryptography;
import com.callaria.alc.lottery.ui.signin.biometric.FingerprintSheetDialog;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment;
import com.callaria.alc.lottery.ui.ticketscanner.TicketCheckerEncryption;
import com.callaria.alc.lottery.ui.winningnumbers.GamePickerDialog;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumberPageListener;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A {@link Component} whose lifetime is the life of the application.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {

    void inject(ALCLotteryApplication application);

    void inject(WebViewClient webViewClient);

    void inject(BootReceiver receiver);

    void inject(FingerprintSheetDialog bottomSheetDialog);

    void inject(BiometricPermissionDialog bottomSheetDialogFragment);

    void inject(ScanResultFragment dialog);

    void inject(GamePickerDialog dialog);

    // Objects injected here receive only application-wide bindings. ActivityModule bindings are
    // not reachable from this graph.
    void inject(WinningNumberPageListener dialog);

    void inject(BiometricLoginHandler biometricLoginHandler);

    void inject(PromotionPagerAdapter promotionPagerAdapter);

    // The qualifier must also appear at each injection site. An unqualified Context request is not
    // satisfied by this method.
    @ApplicationContext
    Context context();

    // The provision methods from here down export bindings to dependent components. If one is
    // removed, its type becomes unresolvable in ActivityComponent even if this graph still binds
    // it internally.
    Application application();

    Gson gsonService();

    NavigationManager navigationManager();

    PreferencesHelper preferencesHelper();

    Cryptography cryptography();

    EventLogger eventLogger();

    DataManager dataManager();

    WebViewManager webViewManager();

    EnvironmentSetup environmentSetup();

    TranslationManager translationManager();

    TicketCheckerEncryption ticketCheckerEncryption();

    ALCLotteryAPIService alcLotteryAPIService();

    ALCLotteryCMSService alcLotteryCMSService();
}
