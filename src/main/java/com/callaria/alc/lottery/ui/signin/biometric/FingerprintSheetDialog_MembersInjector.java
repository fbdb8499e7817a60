/*
 * Dagger MembersInjector that fills the dialog's two @Inject fields from providers. It writes the
 * package-private fields directly, which it can do only because it is in the same package as the
 * dialog.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintSheetDialog_MembersInjector implements MembersInjector<FingerprintSheetDialog> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FingerprintSheetDialog_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FingerprintSheetDialog> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FingerprintSheetDialog_MembersInjector(translationManagerProvider, dataManagerProvider);
  }

  /**
   * Calls get() on each provider at every injection, so a fresh instance arrives unless the
   * binding is scoped. The dialog's constructor reads both fields, so both must be set before it
   * goes on.
   */
  @Override
  public void injectMembers(FingerprintSheetDialog instance) {
    injectTranslationManager(instance, translationManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static setters take a ready value directly, without building an injector or a provider.
   */
  public static void injectTranslationManager(
      FingerprintSheetDialog instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectDataManager(FingerprintSheetDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
