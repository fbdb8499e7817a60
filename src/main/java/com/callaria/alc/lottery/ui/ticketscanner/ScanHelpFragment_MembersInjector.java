/*
 * Assigns a translation manager from a stored provider to a scan help fragment's package-private
 * field. Both create and the constructor only store the provider. injectMembers fetches from it on
 * each call, and the static injectTranslationManager sets the field without an injector.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHelpFragment_MembersInjector implements MembersInjector<ScanHelpFragment> {
  private final Provider<TranslationManager> translationManagerProvider;

  public ScanHelpFragment_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<ScanHelpFragment> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new ScanHelpFragment_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(ScanHelpFragment instance) {
    // A new get() per injection, so repeated injection may swap in a different instance if the
    // provider is unscoped.
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectTranslationManager(
      ScanHelpFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
