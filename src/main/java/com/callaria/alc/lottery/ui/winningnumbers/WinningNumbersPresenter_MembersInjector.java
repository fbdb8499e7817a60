/*
 * Fills the translation manager on an already-built WinningNumbersPresenter by delegating to the
 * base presenter's injector.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinningNumbersPresenter_MembersInjector
    implements MembersInjector<WinningNumbersPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public WinningNumbersPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<WinningNumbersPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new WinningNumbersPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(WinningNumbersPresenter instance) {
    // Each call takes a value from the provider, so repeated injections may receive different
    // instances if the provider is unscoped.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
