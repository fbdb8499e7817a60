/*
 * Builds WelcomePresenter for dependency injection. Each get call takes values from the four
 * providers, creates a new presenter with the API service, CMS service and data manager, and then
 * injects the translation manager through the base presenter's injector. The translation manager
 * therefore reaches the presenter only after its constructor has run. newWelcomePresenter builds a
 * presenter without that injection step.
 */
package com.callaria.alc.lottery.ui.welcome;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider;

  private final Provider<ALCLotteryCMSService> alcLotteryCMSServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public WelcomePresenter_Factory(Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider, Provider<ALCLotteryCMSService> alcLotteryCMSServiceProvider, Provider<DataManager> dataManagerProvider, Provider<TranslationManager> translationManagerProvider) {
    this.alcLotteryAPIServiceProvider = alcLotteryAPIServiceProvider;
    this.alcLotteryCMSServiceProvider = alcLotteryCMSServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public WelcomePresenter get() {    return provideInstance(
      alcLotteryAPIServiceProvider, alcLotteryCMSServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  /**
   * Calls each provider once per presenter built, so whether instances are shared is up to the
   * providers themselves.
   */
  public static WelcomePresenter provideInstance(Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider, Provider<ALCLotteryCMSService> alcLotteryCMSServiceProvider, Provider<DataManager> dataManagerProvider, Provider<TranslationManager> translationManagerProvider) {
    WelcomePresenter instance = new WelcomePresenter(alcLotteryAPIServiceProvider.get(), alcLotteryCMSServiceProvider.get(), dataManagerProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static WelcomePresenter_Factory create(Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider, Provider<ALCLotteryCMSService> alcLotteryCMSServiceProvider, Provider<DataManager> dataManagerProvider, Provider<TranslationManager> translationManagerProvider) {
    return new WelcomePresenter_Factory(alcLotteryAPIServiceProvider, alcLotteryCMSServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  public static WelcomePresenter newWelcomePresenter(ALCLotteryAPIService alcLotteryAPIService, ALCLotteryCMSService alcLotteryCMSService, DataManager dataManager) {
    return new WelcomePresenter(alcLotteryAPIService, alcLotteryCMSService, dataManager);
  }
}
