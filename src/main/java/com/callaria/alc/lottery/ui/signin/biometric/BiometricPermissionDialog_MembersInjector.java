/*
 * Sets BiometricPermissionDialog's translationManager and dataManager fields from Dagger
 * providers. Each injectMembers call pulls a fresh value from both providers and assigns them
 * through static helpers that write the package-visible fields directly, so it relies on this
 * class sharing the dialog's package. create() wraps the two providers into a new injector.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricPermissionDialog_MembersInjector
    implements MembersInjector<BiometricPermissionDialog> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BiometricPermissionDialog_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BiometricPermissionDialog> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BiometricPermissionDialog_MembersInjector(
        translationManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BiometricPermissionDialog instance) {
    // translationManager is assigned before dataManager, and neither assignment depends on the
    // other.
    injectTranslationManager(instance, translationManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectTranslationManager(
      BiometricPermissionDialog instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  /**
   * Usable on its own to set only dataManager, for example with a value chosen by the caller.
   */
  public static void injectDataManager(BiometricPermissionDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
