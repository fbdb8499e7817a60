/*
 * Builds HeaderPresenter for Dagger. get calls provideInstance, which takes a data manager and API
 * service from their providers for the constructor, then sets the translation manager through
 * BasePresenter_MembersInjector, because that field is injected rather than passed in.
 */
package com.callaria.alc.lottery.ui.header;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderPresenter_Factory implements Factory<HeaderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public HeaderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.alcLotteryAPIServiceProvider = alcLotteryAPIServiceProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public HeaderPresenter get() {
    // Each call to get builds a new HeaderPresenter.
    return provideInstance(
        dataManagerProvider, alcLotteryAPIServiceProvider, translationManagerProvider);
  }

  public static HeaderPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    HeaderPresenter instance =
        new HeaderPresenter(dataManagerProvider.get(), alcLotteryAPIServiceProvider.get());
    // Runs after construction, so the translation manager is still null inside the constructor.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static HeaderPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new HeaderPresenter_Factory(
        dataManagerProvider, alcLotteryAPIServiceProvider, translationManagerProvider);
  }

  /**
   * Builds a presenter without the translation manager; the caller must set it, for example
   * through setTranslationManager.
   */
  public static HeaderPresenter newHeaderPresenter(
      DataManager dataManager, ALCLotteryAPIService apiService) {
    return new HeaderPresenter(dataManager, apiService);
  }
}
