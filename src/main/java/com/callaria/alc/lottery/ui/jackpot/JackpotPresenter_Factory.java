/*
 * Builds JackpotPresenter instances for injection. Each presenter is constructed with a
 * DataManager, and the members injector then fills its translationManager field. get creates a new
 * presenter on every call and pulls fresh values from both providers.
 */
package com.callaria.alc.lottery.ui.jackpot;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JackpotPresenter_Factory implements Factory<JackpotPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public JackpotPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public JackpotPresenter get() {
    return provideInstance(dataManagerProvider, translationManagerProvider);
  }

  public static JackpotPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The constructor runs before field injection, so translationManager is still null between
    // this line and the next.
    JackpotPresenter instance = new JackpotPresenter(dataManagerProvider.get());
    JackpotPresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    return instance;
  }

  public static JackpotPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new JackpotPresenter_Factory(dataManagerProvider, translationManagerProvider);
  }

  /**
   * This builds a presenter without a TranslationManager, so the caller must use
   * setTranslationManager before any localised text is shown.
   */
  public static JackpotPresenter newJackpotPresenter(DataManager dataManager) {
    return new JackpotPresenter(dataManager);
  }
}
