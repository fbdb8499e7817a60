/*
 * Builds NotificationSettingsPresenter instances for Dagger from three providers: each get call
 * pulls a data manager and API service for the constructor, then a translation manager that is
 * injected into the new instance. The static methods build a presenter or a factory without
 * needing an instance of this class.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> apiServiceProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Every call asks each provider again and returns a new presenter; whether the dependencies
    // are shared depends on the providers.
    return provideInstance(dataManagerProvider, apiServiceProvider, translationManagerProvider);
  }

  public static NotificationSettingsPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    NotificationSettingsPresenter instance =
        new NotificationSettingsPresenter(dataManagerProvider.get(), apiServiceProvider.get());
    // The translation manager is set only after the constructor returns, so the presenter's
    // constructor cannot rely on it.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new NotificationSettingsPresenter_Factory(
        dataManagerProvider, apiServiceProvider, translationManagerProvider);
  }

  /**
   * Builds a presenter through its constructor alone; the translation manager stays unset until
   * something injects it.
   */
  public static NotificationSettingsPresenter newNotificationSettingsPresenter(
      DataManager dataManager, ALCLotteryAPIService apiService) {
    return new NotificationSettingsPresenter(dataManager, apiService);
  }
}
