/*
 * Builds ScanResultPresenter instances for Dagger from four providers. The API service, data
 * manager and TicketCheckerEncryption go to the constructor, and the translation manager is set
 * afterwards through the shared BasePresenter injector. get delegates to the static
 * provideInstance, so each call reads the providers again and returns a new presenter. create
 * wraps the providers in a factory, and newScanResultPresenter constructs directly and skips the
 * translation-manager step.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultPresenter_Factory implements Factory<ScanResultPresenter> {
  private final Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TicketCheckerEncryption> ticketCheckerEncryptionProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public ScanResultPresenter_Factory(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TicketCheckerEncryption> ticketCheckerEncryptionProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.alcLotteryAPIServiceProvider = alcLotteryAPIServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.ticketCheckerEncryptionProvider = ticketCheckerEncryptionProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public ScanResultPresenter get() {
    return provideInstance(alcLotteryAPIServiceProvider, dataManagerProvider, ticketCheckerEncryptionProvider, translationManagerProvider);
  }

  public static ScanResultPresenter provideInstance(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TicketCheckerEncryption> ticketCheckerEncryptionProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The translation manager is not a constructor argument, so it has not been injected while the
    // presenter's constructor runs; it becomes available only once the next line has run.
    ScanResultPresenter instance = new ScanResultPresenter(alcLotteryAPIServiceProvider.get(), dataManagerProvider.get(), ticketCheckerEncryptionProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    return instance;
  }

  public static ScanResultPresenter_Factory create(
      Provider<ALCLotteryAPIService> alcLotteryAPIServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TicketCheckerEncryption> ticketCheckerEncryptionProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new ScanResultPresenter_Factory(alcLotteryAPIServiceProvider, dataManagerProvider, ticketCheckerEncryptionProvider, translationManagerProvider);
  }

  /**
   * A presenter built here has no translation manager injected, so the caller must inject it
   * separately, for example through ScanResultPresenter_MembersInjector.
   */
  public static ScanResultPresenter newScanResultPresenter(ALCLotteryAPIService alcLotteryAPIService, DataManager dataManager, TicketCheckerEncryption ticketCheckerEncryption) {
    return new ScanResultPresenter(alcLotteryAPIService, dataManager, ticketCheckerEncryption);
  }
}
