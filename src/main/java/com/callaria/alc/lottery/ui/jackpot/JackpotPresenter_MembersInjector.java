/*
 * Fills JackpotPresenter's translationManager field from a provider. It does so either through
 * injectMembers on an existing instance or through the static helper that the factory calls right
 * after construction.
 */
package com.callaria.alc.lottery.ui.jackpot;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotPresenter_MembersInjector implements MembersInjector<JackpotPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public JackpotPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<JackpotPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new JackpotPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(JackpotPresenter instance) {
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectTranslationManager(JackpotPresenter instance,
      TranslationManager translationManager) {
    // The package-visible field is written directly, replacing any value already set.
    instance.translationManager = translationManager;
  }
}
