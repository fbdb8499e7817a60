/*
 * Builds HomePresenter objects for Dagger. The data manager and API service go into the
 * constructor, and the translation manager declared on BasePresenter is set afterwards. get
 * delegates to provideInstance, which creates a new presenter each time. newHomePresenter skips
 * that injection.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public HomePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.alcLotteryAPIServiceProvider = alcLotteryAPIServiceProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Resolves the three providers afresh on each call.
    return provideInstance(
        dataManagerProvider, alcLotteryAPIServiceProvider, translationManagerProvider);
  }

  public static HomePresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The constructor already fills both button maps, so the presenter is usable for lookups
    // before the translation manager is injected.
    HomePresenter instance =
        new HomePresenter(dataManagerProvider.get(), alcLotteryAPIServiceProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new HomePresenter_Factory(
        dataManagerProvider, alcLotteryAPIServiceProvider, translationManagerProvider);
  }

  /**
   * The result has no translation manager set.
   */
  public static HomePresenter newHomePresenter(
      DataManager dataManager, ALCLotteryAPIService alcLotteryAPIService) {
    return new HomePresenter(dataManager, alcLotteryAPIService);
  }
}
