/*
 * Assembles the app's object graph: `initialize` wires providers from the application and API
 * modules, and the component hands out shared services and fills dependency fields on Android
 * objects. Data flows from the Context and Gson into EnvironmentSetup, then PreferencesHelper,
 * then DataManager; the preferences helper also supplies the base URLs for two Retrofit instances
 * that share one HTTP client, converter and call adapter. Providers wrapped in `DoubleCheck` hold
 * one instance for the component's lifetime, and every injection and accessor method reads those
 * shared fields. A component comes only from `Builder.build()`, which requires an
 * ApplicationModule and creates a default ApiModule when none was given.
 */
package com.callaria.alc.lottery.injection.component;

import android.app.Application;
import android.content.Context;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.ALCLotteryApplication_MembersInjector;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.DataManager_Factory;
import com.callaria.alc.lottery.data.WebViewManager;
import com.callaria.alc.lottery.data.WebViewManager_Factory;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.analytics.EventLogger_Factory;
import com.callaria.alc.lottery.data.local.EnvironmentSetup;
import com.callaria.alc.lottery.data.local.EnvironmentSetup_Factory;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.data.local.PreferencesHelper_Factory;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager_Factory;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.injection.module.ApiModule;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideACLLotteryAPIServiceFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideALCLotteryCMSServiceFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideCMSRetrofitFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideCMSUrlFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideClientFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideGsonConverterFactoryFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideGsonFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideItemTypeAdapterFactoryFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideMASRetrofitFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideMASUrlFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideSchedulerFactory;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideUserAgentInterceptorFactory;
import com.callaria.alc.lottery.injection.module.ApplicationModule;
import com.callaria.alc.lottery.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.callaria.alc.lottery.injection.module.ApplicationModule_ProvideBase64EncoderFactory;
import com.callaria.alc.lottery.injection.module.ApplicationModule_ProvideContextFactory;
import com.callaria.alc.lottery.injection.module.ApplicationModule_ProvidesLoggerFactory;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.NavigationManager_Factory;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;
import com.callaria.alc.lottery.ui.home.tablet.PromotionPagerAdapter;
import com.callaria.alc.lottery.ui.home.tablet.PromotionPagerAdapter_MembersInjector;
import com.callaria.alc.lottery.ui.notifications.BootReceiver;
import com.callaria.alc.lottery.ui.notifications.BootReceiver_MembersInjector;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsPresenter;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsPresenter_Factory;
import com.callaria.alc.lottery.ui.promotionbanners.TicketScannerPromoBannerDataSource;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricLoginHandler;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricLoginHandler_MembersInjector;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog_MembersInjector;
import com.callaria.alc.lottery.ui.signin.biometric.Cryptography;
import com.callaria.alc.lottery.ui.signin.biometric.FingerprintSheetDialog;
import com.callaria.alc.lottery.ui.signin.biometric.FingerprintSheetDialog_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultPresenter;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultPresenter_Factory;
import com.callaria.alc.lottery.ui.ticketscanner.TicketCheckerEncryption;
import com.callaria.alc.lottery.ui.winningnumbers.GamePickerDialog;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumberPageListener;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumberPageListener_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Bindings wrapped in DoubleCheck give the same object on every `get()` for the life of this
 * component. The others are stored as bare factory types and are not cached here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field is assigned once in `initialize` and never reassigned, so every accessor and
   * injector sees the same provider chain.
   */
  private Provider<TranslationManager> translationManagerProvider;
  private ApplicationModule_ProvideContextFactory provideContextProvider;
  private Provider<PreferencesHelper> preferencesHelperProvider;
  private Provider<DataManager> dataManagerProvider;
  private Provider<ALCLotteryAPIService> provideACLLotteryAPIServiceProvider;
  private Provider<EventLogger> eventLoggerProvider;
  private Provider<NavigationManager> navigationManagerProvider;
  /**
   * Kept so that `context()`, `application()`, `cryptography()`, `environmentSetup()` and
   * `ticketCheckerEncryption()` can call the module directly instead of going through a provider
   * field.
   */
  private ApplicationModule applicationModule;
  private Provider<WebViewManager> webViewManagerProvider;
  private Provider<ALCLotteryCMSService> provideALCLotteryCMSServiceProvider;
  private ApiModule_ProvideMASUrlFactory provideMASUrlProvider;
  private ApiModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;
  private ApiModule_ProvideUserAgentInterceptorFactory provideUserAgentInterceptorProvider;
  private ApiModule_ProvideClientFactory provideClientProvider;
  private ApiModule_ProvideGsonFactory provideGsonProvider;
  private ApiModule_ProvideItemTypeAdapterFactoryFactory provideItemTypeAdapterFactoryProvider;
  private EnvironmentSetup_Factory environmentSetupProvider;
  private ApiModule_ProvideGsonConverterFactoryFactory provideGsonConverterFactoryProvider;
  private ApiModule_ProvideSchedulerFactory provideSchedulerProvider;
  private ApiModule_ProvideRxJavaCallAdapterFactoryFactory provideRxJavaCallAdapterFactoryProvider;
  private Provider<Retrofit> provideMASRetrofitProvider;
  /**
   * Kept for `gsonService()`, which builds Gson through the module's proxy methods rather than the
   * `provideGsonProvider` field.
   */
  private ApiModule apiModule;
  private ApiModule_ProvideCMSUrlFactory provideCMSUrlProvider;
  private Provider<Retrofit> provideCMSRetrofitProvider;

  /**
   * Private, so a component can only be made by `Builder.build()`, which guarantees a non-null
   * ApplicationModule and ApiModule before `initialize` reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, from the shared DataManager and API service. It then
   * fills in the presenter's base translation field, so each BootReceiver injection gets its own
   * presenter.
   */
  private NotificationSettingsPresenter getNotificationSettingsPresenter() {
    return injectNotificationSettingsPresenter(
        NotificationSettingsPresenter_Factory.newNotificationSettingsPresenter(
            dataManagerProvider.get(), provideACLLotteryAPIServiceProvider.get()));
  }

  /**
   * Creates a fresh data source per call; only the DataManager inside it is shared.
   */
  private TicketScannerPromoBannerDataSource getTicketScannerPromoBannerDataSource() {
    return new TicketScannerPromoBannerDataSource(dataManagerProvider.get());
  }

  /**
   * The encryption helper comes from `ticketCheckerEncryption()`, which builds a new instance each
   * time. Each presenter therefore gets its own helper, while the API service and DataManager are
   * shared singletons.
   */
  private ScanResultPresenter getScanResultPresenter() {
    return injectScanResultPresenter(
        ScanResultPresenter_Factory.newScanResultPresenter(
            provideACLLotteryAPIServiceProvider.get(),
            dataManagerProvider.get(),
            ticketCheckerEncryption()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Has no inputs, so it can be created first; DoubleCheck makes it the single
    // TranslationManager for the app.
    this.translationManagerProvider =
        DoubleCheck.provider(TranslationManager_Factory.create());

    // Not wrapped, so each `get()` asks the module for the Context again; many later providers
    // depend on this field.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideItemTypeAdapterFactoryProvider =
        ApiModule_ProvideItemTypeAdapterFactoryFactory.create(builder.apiModule);

    // The item type adapter factory must already exist because Gson is built from it. The same
    // Gson provider later feeds both EnvironmentSetup and the Retrofit converter.
    this.provideGsonProvider =
        ApiModule_ProvideGsonFactory.create(
            builder.apiModule, provideItemTypeAdapterFactoryProvider);

    // Unwrapped, so this provider is not cached. The instance returned by `environmentSetup()` is
    // built separately and is not the one handed to PreferencesHelper.
    this.environmentSetupProvider =
        EnvironmentSetup_Factory.create(provideContextProvider, provideGsonProvider);

    // The first cached link in the Context, EnvironmentSetup, PreferencesHelper and DataManager
    // chain. It must come before DataManager and before both URL providers, all of which take it.
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            PreferencesHelper_Factory.create(provideContextProvider, environmentSetupProvider));

    // Single DataManager shared by every injector and by `cryptography()` and
    // `ticketCheckerEncryption()`.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(provideContextProvider, preferencesHelperProvider));

    // The MAS base URL is read through PreferencesHelper. Because the Retrofit that uses it is
    // cached by DoubleCheck, later preference changes do not produce a new Retrofit from this
    // component.
    this.provideMASUrlProvider =
        ApiModule_ProvideMASUrlFactory.create(builder.apiModule, preferencesHelperProvider);

    this.provideHttpLoggingInterceptorProvider =
        ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule);

    this.provideUserAgentInterceptorProvider =
        ApiModule_ProvideUserAgentInterceptorFactory.create(builder.apiModule);

    // One client definition, with logging and user-agent interceptors, is passed to both the MAS
    // and the CMS Retrofit factories.
    this.provideClientProvider =
        ApiModule_ProvideClientFactory.create(
            builder.apiModule,
            provideHttpLoggingInterceptorProvider,
            provideUserAgentInterceptorProvider);

    // Reuses the same Gson provider, so JSON read by Retrofit uses the item type adapter factory
    // wired above.
    this.provideGsonConverterFactoryProvider =
        ApiModule_ProvideGsonConverterFactoryFactory.create(builder.apiModule, provideGsonProvider);

    this.provideSchedulerProvider =
        ApiModule_ProvideSchedulerFactory.create(builder.apiModule);

    // The scheduler provider is passed into the call adapter factory, and both Retrofit builders
    // share the result.
    this.provideRxJavaCallAdapterFactoryProvider =
        ApiModule_ProvideRxJavaCallAdapterFactoryFactory.create(
            builder.apiModule, provideSchedulerProvider);

    // Cached so that all MAS API calls go through one Retrofit; it needs the URL, client,
    // converter and call adapter providers assigned first.
    this.provideMASRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMASRetrofitFactory.create(
                builder.apiModule,
                provideMASUrlProvider,
                provideClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));

    // Built from the MAS Retrofit; the `ACL` spelling in the factory name is used as it stands.
    this.provideACLLotteryAPIServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideACLLotteryAPIServiceFactory.create(
                builder.apiModule, provideMASRetrofitProvider));

    // EventLogger depends on DataManager, so it must follow that field; it is cached and shared by
    // the navigation manager and several injectors.
    this.eventLoggerProvider =
        DoubleCheck.provider(
            EventLogger_Factory.create(provideContextProvider, dataManagerProvider));

    // Needs both EventLogger and DataManager already assigned, which is why it comes after them.
    this.navigationManagerProvider =
        DoubleCheck.provider(
            NavigationManager_Factory.create(
                provideContextProvider, eventLoggerProvider, dataManagerProvider));

    this.applicationModule = builder.applicationModule;

    // Cached; built from the Context and the shared PreferencesHelper.
    this.webViewManagerProvider =
        DoubleCheck.provider(
            WebViewManager_Factory.create(provideContextProvider, preferencesHelperProvider));

    this.provideCMSUrlProvider =
        ApiModule_ProvideCMSUrlFactory.create(builder.apiModule, preferencesHelperProvider);

    // Same client, converter and call adapter as the MAS Retrofit, differing only in the URL
    // provider, and cached separately.
    this.provideCMSRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCMSRetrofitFactory.create(
                builder.apiModule,
                provideCMSUrlProvider,
                provideClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));

    // The CMS service depends only on the CMS Retrofit above.
    this.provideALCLotteryCMSServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideALCLotteryCMSServiceFactory.create(
                builder.apiModule, provideCMSRetrofitProvider));

    this.apiModule = builder.apiModule;
  }

  @Override
  public void inject(ALCLotteryApplication application) {
    injectALCLotteryApplication(application);
  }

  /**
   * Intentionally empty: nothing is set on the WebViewClient when this is called.
   */
  @Override
  public void inject(WebViewClient webViewClient) {}

  /**
   * Also empty: calling this leaves the dialog's fields untouched.
   */
  @Override
  public void inject(GamePickerDialog gamePickerDialog) {}

  @Override
  public void inject(BootReceiver bootReceiver) {
    injectBootReceiver(bootReceiver);
  }

  @Override
  public void inject(PromotionPagerAdapter promotionPagerAdapter) {
    injectPromotionPagerAdapter(promotionPagerAdapter);
  }

  @Override
  public void inject(WinningNumberPageListener winningNumberPageListener) {
    injectWinningNumberPageListener(winningNumberPageListener);
  }

  @Override
  public void inject(BiometricLoginHandler biometricLoginHandler) {
    injectBiometricLoginHandler(biometricLoginHandler);
  }

  @Override
  public void inject(FingerprintSheetDialog fingerprintSheetDialog) {
    injectFingerprintSheetDialog(fingerprintSheetDialog);
  }

  @Override
  public void inject(BiometricPermissionDialog biometricPermissionDialog) {
    injectBiometricPermissionDialog(biometricPermissionDialog);
  }

  @Override
  public void inject(ScanResultFragment scanResultFragment) {
    injectScanResultFragment(scanResultFragment);
  }

  @Override
  public Context context() {
    // Goes to the module directly each call instead of through `provideContextProvider`; both
    // routes use the same module instance.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public Application application() {
    // Same direct module call, for the Application.
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    // Returns the shared DoubleCheck instance, so repeated calls give the same object.
    return preferencesHelperProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public WebViewManager webViewManager() {
    return webViewManagerProvider.get();
  }

  @Override
  public ALCLotteryAPIService alcLotteryAPIService() {
    return provideACLLotteryAPIServiceProvider.get();
  }

  @Override
  public ALCLotteryCMSService alcLotteryCMSService() {
    return provideALCLotteryCMSServiceProvider.get();
  }

  @Override
  public NavigationManager navigationManager() {
    return navigationManagerProvider.get();
  }

  @Override
  public EventLogger eventLogger() {
    return eventLoggerProvider.get();
  }

  @Override
  public TranslationManager translationManager() {
    return translationManagerProvider.get();
  }

  /**
   * Not cached: every call builds a new item type adapter factory and a new Gson through the
   * module. Callers should not expect the same instance the Retrofit converter uses.
   */
  @Override
  public Gson gsonService() {
    return ApiModule_ProvideGsonFactory.proxyProvideGson(
        apiModule,
        ApiModule_ProvideItemTypeAdapterFactoryFactory.proxyProvideItemTypeAdapterFactory(
            apiModule));
  }

  @Override
  public EnvironmentSetup environmentSetup() {
    // Builds a new EnvironmentSetup each call from the module's Context and a new Gson from
    // `gsonService()`.
    return new EnvironmentSetup(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
        gsonService());
  }

  @Override
  public Cryptography cryptography() {
    // A new Cryptography per call, with the shared DataManager and fresh logger and Base64 encoder
    // objects from the module.
    return new Cryptography(
        dataManagerProvider.get(),
        ApplicationModule_ProvidesLoggerFactory.proxyProvidesLogger(applicationModule),
        ApplicationModule_ProvideBase64EncoderFactory.proxyProvideBase64Encoder(
            applicationModule));
  }

  @Override
  public TicketCheckerEncryption ticketCheckerEncryption() {
    // A new instance per call, also used by `getScanResultPresenter()`. Only the DataManager
    // inside it is shared.
    return new TicketCheckerEncryption(
        dataManagerProvider.get(),
        ApplicationModule_ProvideBase64EncoderFactory.proxyProvideBase64Encoder(
            applicationModule));
  }

  /**
   * Sets the application's translation and data fields to the shared singletons, so the app and
   * all injected screens use the same objects.
   */
  private ALCLotteryApplication injectALCLotteryApplication(ALCLotteryApplication instance) {
    ALCLotteryApplication_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    ALCLotteryApplication_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    // Only the base-presenter field is filled here; the constructor has already received
    // DataManager and the API service.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  private BootReceiver injectBootReceiver(BootReceiver instance) {
    // Every BootReceiver injection builds a new presenter through
    // `getNotificationSettingsPresenter()`.
    BootReceiver_MembersInjector.injectPresenter(
        instance, getNotificationSettingsPresenter());
    return instance;
  }

  private PromotionPagerAdapter injectPromotionPagerAdapter(PromotionPagerAdapter instance) {
    // Both values are shared singletons, so every adapter reaches the same navigation manager and
    // logger.
    PromotionPagerAdapter_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    PromotionPagerAdapter_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    return instance;
  }

  private WinningNumberPageListener injectWinningNumberPageListener(
      WinningNumberPageListener instance) {
    WinningNumberPageListener_MembersInjector.injectEventLogger(
        instance, eventLoggerProvider.get());
    return instance;
  }

  private BiometricLoginHandler injectBiometricLoginHandler(BiometricLoginHandler instance) {
    // The handler gets the same DataManager and TranslationManager as the application.
    BiometricLoginHandler_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BiometricLoginHandler_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  private FingerprintSheetDialog injectFingerprintSheetDialog(
      FingerprintSheetDialog instance) {
    // Two shared singletons are set; the order of these two calls has no effect because the values
    // are independent.
    FingerprintSheetDialog_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    FingerprintSheetDialog_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
    return instance;
  }

  private BiometricPermissionDialog injectBiometricPermissionDialog(
      BiometricPermissionDialog instance) {
    // Same pair of shared singletons as the fingerprint dialog.
    BiometricPermissionDialog_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    BiometricPermissionDialog_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
    return instance;
  }

  private ScanResultPresenter injectScanResultPresenter(ScanResultPresenter instance) {
    // Sets the base translation field on a presenter that `getScanResultPresenter` has just built.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
    // Six fields are set. The data source and presenter are new on each injection, while
    // translation, navigation, data and event logger are the shared instances.
    ScanResultFragment_MembersInjector.injectPromoBannerDataSource(
        instance, getTicketScannerPromoBannerDataSource());
    ScanResultFragment_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    ScanResultFragment_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    ScanResultFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    ScanResultFragment_MembersInjector.injectScanResultPresenter(
        instance, getScanResultPresenter());
    ScanResultFragment_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    return instance;
  }

  /**
   * Collects the two modules. `build()` checks ApplicationModule, and ApiModule gets a default
   * when left unset.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private ApiModule apiModule;

    private Builder() {}

    public ApplicationComponent build() {
      // No default exists for ApplicationModule, so forgetting to set it fails here, before any
      // provider is created.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A missing ApiModule is replaced by `new ApiModule()`, so callers only need to pass one to
      // override it.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Dagger's `checkNotNull` throws NullPointerException for a null module, so a null cannot
      // slip through to `build()`.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Same null check. Calling it twice keeps the last module passed.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
