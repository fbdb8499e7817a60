/*
 * Fills the translation manager field of a camera-permission dialog from a provider. The provider
 * is stored at construction and asked for an instance on each injectMembers call, so each
 * injection gets whatever the provider supplies at that moment.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionsDialog_MembersInjector implements MembersInjector<CameraPermissionsDialog> {
  private final Provider<TranslationManager> translationManagerProvider;

  public CameraPermissionsDialog_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<CameraPermissionsDialog> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new CameraPermissionsDialog_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(CameraPermissionsDialog instance) {
    // A fresh get() per call, so injecting the same dialog twice may assign a different instance
    // if the provider is unscoped.
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectTranslationManager(
      CameraPermissionsDialog instance, TranslationManager translationManager) {
    // Writes the package-private field directly, which requires this class to share the dialog's
    // package.
    instance.translationManager = translationManager;
  }
}
