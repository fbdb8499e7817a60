/*
 * Dagger members injector that copies one TranslationManager from its provider into
 * LottoMenuFragment.translationManager each time injectMembers runs.
 */
package com.callaria.alc.lottery.ui.lotto;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LottoMenuFragment_MembersInjector implements MembersInjector<LottoMenuFragment> {
  private final Provider<TranslationManager> translationManagerProvider;

  public LottoMenuFragment_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<LottoMenuFragment> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new LottoMenuFragment_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(LottoMenuFragment instance) {
    // get() is called once per injection, so whether fragments share one instance depends on how
    // the provider is scoped.
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectTranslationManager(
      LottoMenuFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
