/*
 * Builds HomeCarouselPresenter objects for Dagger. The constructor takes the data manager, API
 * service and navigation manager. The translation manager, declared on BasePresenter, and the
 * event logger are then set on the fields of the new object. get delegates to provideInstance,
 * which calls new each time, so every call yields a separate presenter. create only wraps the five
 * providers. newHomeCarouselPresenter builds a presenter with no member injection.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCarouselPresenter_Factory implements Factory<HomeCarouselPresenter> {
  /**
   * Providers are stored unresolved, and each is queried only when a presenter is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> apiServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public HomeCarouselPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public HomeCarouselPresenter get() {
    // Resolves all five providers again on every call rather than reusing earlier results.
    return provideInstance(
        dataManagerProvider,
        apiServiceProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider);
  }

  public static HomeCarouselPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // Construction comes first, then the base-class field, then the event logger. Both injected
    // fields are null until their inject call runs.
    HomeCarouselPresenter instance =
        new HomeCarouselPresenter(
            dataManagerProvider.get(), apiServiceProvider.get(), navigationManagerProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    HomeCarouselPresenter_MembersInjector.injectEventLogger(
        instance, eventLoggerProvider.get());
    return instance;
  }

  public static HomeCarouselPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new HomeCarouselPresenter_Factory(
        dataManagerProvider,
        apiServiceProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider);
  }

  /**
   * The returned presenter has neither translationManager nor eventLogger set, so loadJackpotView
   * would need eventLogger assigned separately.
   */
  public static HomeCarouselPresenter newHomeCarouselPresenter(
      DataManager dataManager,
      ALCLotteryAPIService apiService,
      NavigationManager navigationManager) {
    return new HomeCarouselPresenter(dataManager, apiService, navigationManager);
  }
}
