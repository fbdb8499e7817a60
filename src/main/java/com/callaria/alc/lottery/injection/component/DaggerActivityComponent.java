/*
 * Wires the app's activities, fragments, dialogs and one adapter to services held by an
 * ApplicationComponent, implementing ActivityComponent with Dagger's helpers. A caller gets a
 * Builder, supplies the application component and calls build. After that, each public inject
 * overload forwards to a private injectX method that reads services from that component and sets
 * them on the instance through the matching _MembersInjector class. Where a target needs a
 * presenter or banner data source, a private getX method builds a new one with its _Factory or
 * constructor, member-injects it if needed, and hands it over. Nothing is cached here: every call
 * reads the application component again and builds new presenters.
 */
package com.callaria.alc.lottery.injection.component;

import com.callaria.alc.lottery.injection.module.ActivityModule;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment_MembersInjector;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;
import com.callaria.alc.lottery.ui.header.HeaderFragment;
import com.callaria.alc.lottery.ui.header.HeaderFragment_MembersInjector;
import com.callaria.alc.lottery.ui.header.HeaderPresenter;
import com.callaria.alc.lottery.ui.header.HeaderPresenter_Factory;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.HomeActivity_MembersInjector;
import com.callaria.alc.lottery.ui.home.HomeCarouselFragment;
import com.callaria.alc.lottery.ui.home.HomeCarouselFragment_MembersInjector;
import com.callaria.alc.lottery.ui.home.HomeCarouselPresenter;
import com.callaria.alc.lottery.ui.home.HomeCarouselPresenter_Factory;
import com.callaria.alc.lottery.ui.home.HomeCarouselPresenter_MembersInjector;
import com.callaria.alc.lottery.ui.home.HomePresenter;
import com.callaria.alc.lottery.ui.home.HomePresenter_Factory;
import com.callaria.alc.lottery.ui.home.ProlineFragment;
import com.callaria.alc.lottery.ui.home.ProlineFragment_MembersInjector;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity_MembersInjector;
import com.callaria.alc.lottery.ui.icasino.IcasinoAdapter;
import com.callaria.alc.lottery.ui.icasino.IcasinoAdapter_MembersInjector;
import com.callaria.alc.lottery.ui.icasino.IcasinoFragment;
import com.callaria.alc.lottery.ui.icasino.IcasinoFragment_MembersInjector;
import com.callaria.alc.lottery.ui.icasino.IcasinoPresenter;
import com.callaria.alc.lottery.ui.icasino.IcasinoPresenter_Factory;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment_MembersInjector;
import com.callaria.alc.lottery.ui.jackpot.JackpotPresenter;
import com.callaria.alc.lottery.ui.jackpot.JackpotPresenter_Factory;
import com.callaria.alc.lottery.ui.jackpot.JackpotPresenter_MembersInjector;
import com.callaria.alc.lottery.ui.lotto.LottoMenuFragment;
import com.callaria.alc.lottery.ui.lotto.LottoMenuFragment_MembersInjector;
import com.callaria.alc.lottery.ui.lotto.LottoTabletFragment;
import com.callaria.alc.lottery.ui.lotto.LottoTabletFragment_MembersInjector;
import com.callaria.alc.lottery.ui.myaccount.MyAccountDialog;
import com.callaria.alc.lottery.ui.myaccount.MyAccountDialog_MembersInjector;
import com.callaria.alc.lottery.ui.myaccount.MyAccountPresenter;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsPresenter;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsPresenter_Factory;
import com.callaria.alc.lottery.ui.notifications.NotificationsSettingsFragment;
import com.callaria.alc.lottery.ui.notifications.NotificationsSettingsFragment_MembersInjector;
import com.callaria.alc.lottery.ui.playonline.PlayOnlineFragment;
import com.callaria.alc.lottery.ui.playonline.PlayOnlineFragment_MembersInjector;
import com.callaria.alc.lottery.ui.promotionbanners.HomePromoBannerDataSource;
import com.callaria.alc.lottery.ui.promotionbanners.TicketScannerPromoBannerDataSource;
import com.callaria.alc.lottery.ui.settings.SettingsActivity;
import com.callaria.alc.lottery.ui.settings.SettingsFragment;
import com.callaria.alc.lottery.ui.settings.SettingsFragment_MembersInjector;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.signin.SignInFragment_MembersInjector;
import com.callaria.alc.lottery.ui.signin.SignInPresenter;
import com.callaria.alc.lottery.ui.signin.SignInPresenter_Factory;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog;
import com.callaria.alc.lottery.ui.signin.biometric.BiometricPermissionDialog_MembersInjector;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity_MembersInjector;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionPresenter;
import com.callaria.alc.lottery.ui.ticketscanner.CameraPermissionsDialog;
import com.callaria.alc.lottery.ui.ticketscanner.CameraPermissionsDialog_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanHelpFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanHelpFragment_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanPresenter;
import com.callaria.alc.lottery.ui.ticketscanner.ScanPresenter_Factory;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultFragment_MembersInjector;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultPresenter;
import com.callaria.alc.lottery.ui.ticketscanner.ScanResultPresenter_Factory;
import com.callaria.alc.lottery.ui.ticketscanner.TicketCheckerEncryption;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity_MembersInjector;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;
import com.callaria.alc.lottery.ui.webview.WebViewFragment_MembersInjector;
import com.callaria.alc.lottery.ui.webview.WebViewPresenter;
import com.callaria.alc.lottery.ui.webview.WebViewPresenter_Factory;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity_MembersInjector;
import com.callaria.alc.lottery.ui.welcome.WelcomePresenter;
import com.callaria.alc.lottery.ui.welcome.WelcomePresenter_Factory;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment_MembersInjector;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersPresenter;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * The only state is the application component reference. Every presenter and data source below is
 * created anew for each request, so two targets injected by the same component never share a
 * presenter. Whether they share a service such as the data manager depends on what the application
 * component's methods return, and that is not decided here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once by initialize from the Builder, then read by every get and inject method. build
   * refuses to run while the builder's copy is null, so the null checks below guard the values
   * this component's methods return, not the reference itself.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so the only way to get an instance is builder().build(). build has already rejected a
   * missing application component before this constructor runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. Builders are not shared, so values set on one never
   * reach a component built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new WelcomePresenter on every call. The factory takes the API service, the CMS
   * service and the data manager, in that positional order, and then injectWelcomePresenter sets
   * the translation manager. Preconditions.checkNotNull returns its argument when it is non-null,
   * which lets it sit inline as an argument. When the argument is null it throws
   * NullPointerException with the shared message, and no presenter is returned.
   */
  private WelcomePresenter getWelcomePresenter() {
    return injectWelcomePresenter(
        WelcomePresenter_Factory.newWelcomePresenter(
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryCMSService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Called by both injectHomeActivity and injectHomeTabletActivity. Each call returns a separate
   * presenter, so the phone and tablet home screens never share one. Unlike the welcome presenter,
   * this factory takes the data manager first and the API service second. Both values are fetched
   * and checked before the factory runs.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newHomePresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Creates the presenter from the API service and then the data manager, and adds the translation
   * manager afterwards. injectWinningNumbersFragment calls it once per injection, before any field
   * of the fragment is set, so a null service here leaves the fragment untouched.
   */
  private WinningNumbersPresenter getWinningNumbersPresenter() {
    return injectWinningNumbersPresenter(
        WinningNumbersPresenter_Factory.newWinningNumbersPresenter(
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Takes three constructor dependencies: the data manager, the API service and the navigation
   * manager. injectHomeCarouselPresenter then sets two more, the translation manager and the event
   * logger, so this presenter ends up holding five services. That is more than any other presenter
   * built in this component.
   */
  private HomeCarouselPresenter getHomeCarouselPresenter() {
    return injectHomeCarouselPresenter(
        HomeCarouselPresenter_Factory.newHomeCarouselPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.navigationManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * A plain constructor call that needs only the data manager. No member-injection step follows,
   * unlike the presenters built through factories. The result becomes HomeCarouselFragment's promo
   * banner data source, and a new one is made for each fragment injection.
   */
  private HomePromoBannerDataSource getHomePromoBannerDataSource() {
    return new HomePromoBannerDataSource(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes only the data manager to the factory. The translation manager is set afterwards through
   * JackpotPresenter_MembersInjector. Every other factory-built presenter here uses
   * BasePresenter_MembersInjector for that step instead.
   */
  private JackpotPresenter getJackpotPresenter() {
    return injectJackpotPresenter(
        JackpotPresenter_Factory.newJackpotPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The data manager and then the API service feed the factory, and the translation manager
   * follows through the base presenter helper. The result is the third and last field set on
   * NotificationsSettingsFragment.
   */
  private NotificationSettingsPresenter getNotificationSettingsPresenter() {
    return injectNotificationSettingsPresenter(
        NotificationSettingsPresenter_Factory.newNotificationSettingsPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The only presenter here that is given the cryptography service, alongside the data manager and
   * the API service. All three are fetched and null-checked, in argument order, before the factory
   * runs. injectSignInPresenter then adds the translation manager.
   */
  private SignInPresenter getSignInPresenter() {
    return injectSignInPresenter(
        SignInPresenter_Factory.newSignInPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cryptography(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Receives the web view manager as its third constructor argument, after the data manager and
   * the API service. IcasinoAdapter is the only other target in this component that gets that
   * service, and it receives it by member injection rather than through a constructor.
   */
  private WebViewPresenter getWebViewPresenter() {
    return injectWebViewPresenter(
        WebViewPresenter_Factory.newWebViewPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.webViewManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Takes the same two dependencies as the home presenter, in the same order: data manager, then
   * API service. A fresh instance is made for each HeaderFragment injection.
   */
  private HeaderPresenter getHeaderPresenter() {
    return injectHeaderPresenter(
        HeaderPresenter_Factory.newHeaderPresenter(
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Built directly from its constructor with only the data manager. No member-injection step
   * follows, so this component sets no translation manager on it, unlike the factory-built
   * presenters.
   */
  private MyAccountPresenter getMyAccountPresenter() {
    return new MyAccountPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A direct constructor call taking the CMS service first and the data manager second. As with
   * the other constructor-built objects, no member injection follows the construction.
   */
  private PromotionPresenter getPromotionPresenter() {
    return new PromotionPresenter(
        Preconditions.checkNotNull(
            applicationComponent.alcLotteryCMSService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mirrors getHomePromoBannerDataSource for a different banner source type, again with only the
   * data manager. Each ScanResultFragment injection gets a new instance.
   */
  private TicketScannerPromoBannerDataSource getTicketScannerPromoBannerDataSource() {
    return new TicketScannerPromoBannerDataSource(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the API service, the data manager and the ticket checker encryption, in that order, then
   * receives the translation manager. The encryption object is read ready-made from the
   * application component. The inject(TicketCheckerEncryption) overload of this class plays no
   * part in producing it.
   */
  private ScanResultPresenter getScanResultPresenter() {
    return injectScanResultPresenter(
        ScanResultPresenter_Factory.newScanResultPresenter(
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryAPIService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.ticketCheckerEncryption(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Takes the CMS service and then the data manager, followed by the translation manager. Only
   * injectScanFragment calls it.
   */
  private ScanPresenter getScanPresenter() {
    return injectScanPresenter(
        ScanPresenter_Factory.newScanPresenter(
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryCMSService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Has the same argument shape as getScanPresenter, CMS service then data manager, followed by
   * the translation manager step. Only injectIcasinoFragment calls it.
   */
  private IcasinoPresenter getIcasinoPresenter() {
    return injectIcasinoPresenter(
        IcasinoPresenter_Factory.newIcasinoPresenter(
            Preconditions.checkNotNull(
                applicationComponent.alcLotteryCMSService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Copies the single reference out of the builder once. Calling the builder's setter again after
   * build therefore has no effect on a component that already exists.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each public inject overload only forwards to its private injectX counterpart. Java chooses the
   * overload from the argument's static type. A HomeActivity passed as a BaseActivity therefore
   * lands here and gets only the four base fields, with no presenter.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * The parameter is named homeActivity but holds the tablet screen. It is routed to
   * injectHomeTabletActivity, which sets the presenter field declared by the tablet class.
   */
  @Override
  public void inject(HomeTabletActivity homeActivity) {
    injectHomeTabletActivity(homeActivity);
  }

  /**
   * Only the four fields that every base activity gets. The settings screen's data manager is
   * supplied separately, through the SettingsFragment overload.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(WinningNumbersFragment winningNumbersFragment) {
    injectWinningNumbersFragment(winningNumbersFragment);
  }

  @Override
  public void inject(HomeCarouselFragment carouselFragment) {
    injectHomeCarouselFragment(carouselFragment);
  }

  @Override
  public void inject(JackpotFragment jackpotFragment) {
    injectJackpotFragment(jackpotFragment);
  }

  /**
   * Only the base activity fields. The notification settings presenter goes to
   * NotificationsSettingsFragment through its own overload, not to this activity.
   */
  @Override
  public void inject(NotificationSettingsActivity notificationSettingsActivity) {
    injectNotificationSettingsActivity(notificationSettingsActivity);
  }

  @Override
  public void inject(NotificationsSettingsFragment notificationsSettingsFragment) {
    injectNotificationsSettingsFragment(notificationsSettingsFragment);
  }

  /**
   * Only the base activity fields. The sign-in presenter is delivered to SignInFragment by its
   * overload instead.
   */
  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public void inject(HeaderFragment headerFragment) {
    injectHeaderFragment(headerFragment);
  }

  @Override
  public void inject(MyAccountDialog myAccountDialog) {
    injectMyAccountDialog(myAccountDialog);
  }

  @Override
  public void inject(PromotionActivity promotionActivity) {
    injectPromotionActivity(promotionActivity);
  }

  @Override
  public void inject(PlayOnlineFragment playOnlineFragment) {
    injectPlayOnlineFragment(playOnlineFragment);
  }

  @Override
  public void inject(LottoMenuFragment lottoMenuFragment) {
    injectLottoMenuFragment(lottoMenuFragment);
  }

  @Override
  public void inject(ProlineFragment prolineFragment) {
    injectProlineFragment(prolineFragment);
  }

  /**
   * Sets six fields on the fragment, more than any other target here, and builds two objects along
   * the way.
   */
  @Override
  public void inject(ScanResultFragment scanResultFragment) {
    injectScanResultFragment(scanResultFragment);
  }

  @Override
  public void inject(ScanFragment scanFragment) {
    injectScanFragment(scanFragment);
  }

  @Override
  public void inject(ScanHelpFragment scanHelpFragment) {
    injectScanHelpFragment(scanHelpFragment);
  }

  @Override
  public void inject(CameraPermissionsDialog cameraPermissionsDialog) {
    injectCameraPermissionsDialog(cameraPermissionsDialog);
  }

  @Override
  public void inject(TicketCheckerEncryption ticketCheckerEncryption) {}

  @Override
  public void inject(BiometricPermissionDialog biometricPermissionDialog) {
    injectBiometricPermissionDialog(biometricPermissionDialog);
  }

  @Override
  public void inject(IcasinoFragment icasinoFragment) {
    injectIcasinoFragment(icasinoFragment);
  }

  @Override
  public void inject(LottoTabletFragment lottoTabletFragment) {
    injectLottoTabletFragment(lottoTabletFragment);
  }

  /**
   * The one target that is an adapter. It is injected the same way as the screens, through a
   * members injector, and receives a single service.
   */
  @Override
  public void inject(IcasinoAdapter icasinoAdapter) {
    injectIcasinoAdapter(icasinoAdapter);
  }

  @Override
  public void inject(TwoChanceInfoFragment twoChanceInfoFragment) {
    injectTwoChanceInfoFragment(twoChanceInfoFragment);
  }

  /**
   * Sets the four fields every base activity receives, in this order: data manager, navigation
   * manager, translation manager, event logger. Each activity-specific injector below repeats the
   * same four calls before adding its own. If a service comes back null, the NullPointerException
   * stops injection at that step, and the fields set before it stay on the instance.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the argument it was given. getWelcomePresenter and the other getX methods depend on
    // this to use the presenter helpers inline. The public inject overloads ignore the value.
    return instance;
  }

  /**
   * Sets the one field that every BasePresenter-based presenter here receives after construction.
   * Java evaluates the factory call first as this method's argument, so the constructor
   * dependencies are already in place when this runs.
   */
  private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Follows the usual activity order: the four base fields first, then the activity's own
   * presenter.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is built only at this point, after the base fields are set. A null service met
    // while building it leaves the activity with its base fields filled but no presenter.
    WelcomeActivity_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
    return instance;
  }

  /**
   * Performs the same single translation-manager step as the welcome presenter. Both the phone and
   * the tablet home paths reach it through getHomePresenter.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Creates a new presenter for each injection. Injecting the same activity a second time
    // replaces its presenter with another new instance.
    HomeActivity_MembersInjector.injectHomePresenter(instance, getHomePresenter());
    return instance;
  }


  /**
   * The body matches injectHomeActivity, except that the presenter is set through
   * HomeTabletActivity_MembersInjector. That helper targets the tablet class's own field.
   */
  private HomeTabletActivity injectHomeTabletActivity(HomeTabletActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    HomeTabletActivity_MembersInjector.injectHomePresenter(instance, getHomePresenter());
    return instance;
  }


  /**
   * Only the four base activity calls. No activity-specific step follows, so this screen gets no
   * presenter from the component.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A single field: the data manager, read through the same null-checked path the activities use.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds only the translation manager. The API service and data manager were already given to the
   * constructor by getWinningNumbersPresenter.
   */
  private WinningNumbersPresenter injectWinningNumbersPresenter(WinningNumbersPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the activities, this sets the presenter before the other fields, so building it is the
   * first step that can fail. The event logger, navigation manager and translation manager follow
   * in that order.
   */
  private WinningNumbersFragment injectWinningNumbersFragment(WinningNumbersFragment instance) {
    WinningNumbersFragment_MembersInjector.injectWinningNumbersPresenter(
        instance, getWinningNumbersPresenter());
    WinningNumbersFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    WinningNumbersFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    WinningNumbersFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two member steps. The translation manager comes through the base presenter helper, and the
   * event logger comes through the carousel presenter's own helper, the only presenter here to
   * receive a logger.
   */
  private HomeCarouselPresenter injectHomeCarouselPresenter(HomeCarouselPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeCarouselPresenter_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The banner data source is built last, after the presenter and services are set. The presenter
   * and the banner source each hold a data manager taken from a separate dataManager() call, so
   * one injection reads that service twice.
   */
  private HomeCarouselFragment injectHomeCarouselFragment(HomeCarouselFragment instance) {
    HomeCarouselFragment_MembersInjector.injectHomeCarouselPresenter(
        instance, getHomeCarouselPresenter());
    HomeCarouselFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    HomeCarouselFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeCarouselFragment_MembersInjector.injectPromoBannerDataSource(
        instance, getHomePromoBannerDataSource());
    return instance;
  }

  /**
   * Uses the jackpot presenter's own injector for the translation manager rather than
   * BasePresenter_MembersInjector. The effect is the same single field set after construction.
   */
  private JackpotPresenter injectJackpotPresenter(JackpotPresenter instance) {
    JackpotPresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes first, then the navigation manager, the event logger and the translation
   * manager. A failure while building the presenter therefore leaves the fragment with no fields
   * set.
   */
  private JackpotFragment injectJackpotFragment(JackpotFragment instance) {
    JackpotFragment_MembersInjector.injectJackpotPresenter(instance, getJackpotPresenter());
    JackpotFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    JackpotFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    JackpotFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The four base activity calls only, in the standard order.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(
      NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard post-construction step: the translation manager through the base presenter
   * helper.
   */
  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Here the presenter is set last, after the logger and translation manager, which is the reverse
   * of the winning numbers fragment. A null service during presenter construction leaves this
   * fragment with its logger and translation manager already set.
   */
  private NotificationsSettingsFragment injectNotificationsSettingsFragment(
      NotificationsSettingsFragment instance) {
    NotificationsSettingsFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    NotificationsSettingsFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    NotificationsSettingsFragment_MembersInjector.injectPresenter(
        instance, getNotificationSettingsPresenter());
    return instance;
  }

  /**
   * The same four base calls as every other activity. Sign-in behaviour comes from the fragment's
   * presenter, not from anything set on this activity.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the translation manager. Cryptography, data manager and API service were already passed
   * to the constructor.
   */
  private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is set third, between the translation manager and the navigation manager.
   * Building it reads three services, so this one injection queries the application component six
   * times in all.
   */
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    SignInFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    SignInFragment_MembersInjector.injectPresenter(instance, getSignInPresenter());
    SignInFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls: the four base fields, then the navigation manager again through
   * WebViewActivity_MembersInjector. That last step reads the application component a second time
   * for the same service.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Fills the navigation manager field reached through the activity's own injector. It is a
    // separate read from the base step above.
    WebViewActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard translation-manager step. The web view manager was already supplied through the
   * constructor.
   */
  private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The data manager is set first, then the presenter, whose construction also reads the data
   * manager, the API service and the web view manager. After that come the navigation manager,
   * event logger and translation manager.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectPresenter(instance, getWebViewPresenter());
    WebViewFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard translation-manager step, run on each new header presenter.
   */
  private HeaderPresenter injectHeaderPresenter(HeaderPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the logger and translation manager, then a fresh header presenter, then the navigation
   * manager. The presenter's construction reads the data manager and API service in between.
   */
  private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
    HeaderFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    HeaderFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    HeaderFragment_MembersInjector.injectPresenter(instance, getHeaderPresenter());
    HeaderFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MyAccountPresenter comes from a plain constructor, so the only service it holds from this
   * component is the data manager passed in. The dialog itself receives the translation manager,
   * navigation manager and event logger around it.
   */
  private MyAccountDialog injectMyAccountDialog(MyAccountDialog instance) {
    MyAccountDialog_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    MyAccountDialog_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    MyAccountDialog_MembersInjector.injectPresenter(instance, getMyAccountPresenter());
    MyAccountDialog_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mixes base and activity-specific steps: the four base fields, then a new promotion presenter,
   * then the navigation manager again through PromotionActivity_MembersInjector.
   */
  private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Building the presenter reads the CMS service and then the data manager. A null from either
    // stops injection here, after the base fields are set and before the second navigation manager
    // step.
    PromotionActivity_MembersInjector.injectPresenter(instance, getPromotionPresenter());
    PromotionActivity_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three services and no presenter: translation manager, navigation manager, event logger.
   */
  private PlayOnlineFragment injectPlayOnlineFragment(PlayOnlineFragment instance) {
    PlayOnlineFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    PlayOnlineFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    PlayOnlineFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the translation manager.
   */
  private LottoMenuFragment injectLottoMenuFragment(LottoMenuFragment instance) {
    LottoMenuFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the translation and navigation managers, in that order.
   */
  private ProlineFragment injectProlineFragment(ProlineFragment instance) {
    ProlineFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProlineFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard translation-manager step. The ticket checker encryption was already passed to the
   * constructor.
   */
  private ScanResultPresenter injectScanResultPresenter(ScanResultPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order: banner source, translation manager, navigation manager, data manager, presenter, event
   * logger. dataManager() is called three times per injection, once for the banner source, once
   * for the fragment's field and once inside getScanResultPresenter.
   */
  private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
    ScanResultFragment_MembersInjector.injectPromoBannerDataSource(
        instance, getTicketScannerPromoBannerDataSource());
    ScanResultFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    ScanResultFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    ScanResultFragment_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is built second to last. Its construction reads the API service, data manager
    // and ticket checker encryption, and a null from any of them leaves the event logger unset.
    ScanResultFragment_MembersInjector.injectScanResultPresenter(
        instance, getScanResultPresenter());
    ScanResultFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard translation-manager step for the scan presenter.
   */
  private ScanPresenter injectScanPresenter(ScanPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The translation manager first, then a new scan presenter built from the CMS service and the
   * data manager.
   */
  private ScanFragment injectScanFragment(ScanFragment instance) {
    ScanFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    ScanFragment_MembersInjector.injectScanPresenter(instance, getScanPresenter());
    return instance;
  }

  /**
   * Only the translation manager.
   */
  private ScanHelpFragment injectScanHelpFragment(ScanHelpFragment instance) {
    ScanHelpFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the translation manager.
   */
  private CameraPermissionsDialog injectCameraPermissionsDialog(
      CameraPermissionsDialog instance) {
    CameraPermissionsDialog_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The translation manager first, then the data manager. These are the only two fields this
   * dialog gets.
   */
  private BiometricPermissionDialog injectBiometricPermissionDialog(
      BiometricPermissionDialog instance) {
    BiometricPermissionDialog_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BiometricPermissionDialog_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The standard translation-manager step for the IcasinoPresenter.
   */
  private IcasinoPresenter injectIcasinoPresenter(IcasinoPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Navigation manager, translation manager, then a fresh IcasinoPresenter. A null while building
   * the presenter leaves the first two fields already set.
   */
  private IcasinoFragment injectIcasinoFragment(IcasinoFragment instance) {
    IcasinoFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    IcasinoFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    IcasinoFragment_MembersInjector.injectIcasinoPresenter(instance, getIcasinoPresenter());
    return instance;
  }

  /**
   * Data, navigation and translation managers, in that order, with no presenter.
   */
  private LottoTabletFragment injectLottoTabletFragment(LottoTabletFragment instance) {
    LottoTabletFragment_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method"));
    LottoTabletFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    LottoTabletFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only the web view manager, the same service WebViewPresenter takes through its
   * constructor.
   */
  private IcasinoAdapter injectIcasinoAdapter(IcasinoAdapter instance) {
    IcasinoAdapter_MembersInjector.injectWebViewManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.webViewManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Navigation manager, then translation manager. No presenter is involved.
   */
  private TwoChanceInfoFragment injectTwoChanceInfoFragment(TwoChanceInfoFragment instance) {
    TwoChanceInfoFragment_MembersInjector.injectNavigationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    TwoChanceInfoFragment_MembersInjector.injectTranslationManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.translationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the one input needed to build the component. build checks that input and passes the
   * builder itself to the private constructor, where initialize copies the value out.
   */
  public static final class Builder {
    /**
     * Null until applicationComponent(...) is called. build rejects the builder while it is still
     * null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * The application component is the only required input. Every inject call reads from it, so a
     * missing one is reported here rather than on first use. The message is the canonical
     * interface name plus " must be set", for example
     * "com.callaria.alc.lottery.injection.component.ApplicationComponent must be set".
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Throws NullPointerException for a null module. Otherwise it returns this builder without
     * changing any of its state.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Fails at once on null with NullPointerException instead of waiting for build. A second call
     * replaces the earlier value, and the builder is returned so calls can be chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
