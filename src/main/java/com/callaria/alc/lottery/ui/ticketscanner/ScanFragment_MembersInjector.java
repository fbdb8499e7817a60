/*
 * Injects a translation manager and a scan presenter into a scan fragment's package-private
 * fields. One provider per dependency is captured at construction. injectMembers asks each
 * provider for an instance on every call and assigns it, translation manager first. The static
 * inject methods each set one field without needing an injector instance.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<ScanPresenter> scanPresenterProvider;

  public ScanFragment_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<ScanPresenter> scanPresenterProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.scanPresenterProvider = scanPresenterProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<ScanPresenter> scanPresenterProvider) {
    return new ScanFragment_MembersInjector(translationManagerProvider, scanPresenterProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // Each get() may return a new or shared instance, depending on the provider's scope.
    injectTranslationManager(instance, translationManagerProvider.get());
    injectScanPresenter(instance, scanPresenterProvider.get());
  }

  public static void injectTranslationManager(
      ScanFragment instance, TranslationManager translationManager) {
    // Direct field writes require this class to sit in the fragment's package.
    instance.translationManager = translationManager;
  }

  public static void injectScanPresenter(ScanFragment instance, ScanPresenter scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
