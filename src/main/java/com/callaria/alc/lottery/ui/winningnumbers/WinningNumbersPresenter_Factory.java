/*
 * Builds WinningNumbersPresenter for Dagger from providers of the API service, data manager and
 * translation manager. It calls the two-argument constructor and then sets the translation manager
 * through BasePresenter_MembersInjector, because that dependency is injected as a member rather
 * than through the constructor.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinningNumbersPresenter_Factory implements Factory<WinningNumbersPresenter> {
  private final Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public WinningNumbersPresenter_Factory(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.alcLotteryAPIServiceProvider = alcLotteryAPIServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public WinningNumbersPresenter get() {
    // Each call creates a new presenter with values freshly taken from the providers.
    return provideInstance(
        alcLotteryAPIServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  public static WinningNumbersPresenter provideInstance(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The constructor already calls getCurrentGameName, so DataManager must be usable at this
    // point; the translation manager is set only afterwards, so the constructor cannot read it.
    WinningNumbersPresenter instance =
        new WinningNumbersPresenter(
            alcLotteryAPIServiceProvider.get(), dataManagerProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static WinningNumbersPresenter_Factory create(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new WinningNumbersPresenter_Factory(
        alcLotteryAPIServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  /**
   * Builds a presenter without member injection, so this method leaves its translation manager
   * unset.
   */
  public static WinningNumbersPresenter newWinningNumbersPresenter(
      ALCLotteryAPIService alcLotteryAPIService, DataManager dataManager) {
    return new WinningNumbersPresenter(alcLotteryAPIService, dataManager);
  }
}
