/*
 * Sets BiometricLoginHandler's injected fields from Dagger providers. injectMembers pulls one
 * value from each provider per call and assigns it through the static helpers, which write the
 * package-visible fields directly. The helpers also let a caller set a single field without going
 * through a provider.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricLoginHandler_MembersInjector
    implements MembersInjector<BiometricLoginHandler> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public BiometricLoginHandler_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<BiometricLoginHandler> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new BiometricLoginHandler_MembersInjector(
        dataManagerProvider, translationManagerProvider);
  }

  @Override
  public void injectMembers(BiometricLoginHandler instance) {
    // dataManager is assigned before translationManager, and neither assignment depends on the
    // other.
    injectDataManager(instance, dataManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  /**
   * Works only because the field has package access and this class shares the handler's package.
   */
  public static void injectDataManager(BiometricLoginHandler instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectTranslationManager(
      BiometricLoginHandler instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
