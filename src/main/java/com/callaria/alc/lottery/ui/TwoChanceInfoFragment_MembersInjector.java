/*
 * Fills the two injected fields of a TwoChanceInfoFragment, navigation and translation, from
 * providers handed in when the injector is built. The constructor and create only store the
 * providers. injectMembers asks each provider for one value per call and passes it to the matching
 * static setter, which writes the fragment's field directly. The static setters can also be called
 * on their own to set a single field without a provider.
 */
package com.callaria.alc.lottery.ui;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoChanceInfoFragment_MembersInjector
    implements MembersInjector<TwoChanceInfoFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public TwoChanceInfoFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<TwoChanceInfoFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new TwoChanceInfoFragment_MembersInjector(
        navigationManagerProvider, translationManagerProvider);
  }

  @Override
  public void injectMembers(TwoChanceInfoFragment instance) {
    // Navigation is set before translation, and each call asks its provider again rather than
    // reusing an earlier value.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectNavigationManager(
      TwoChanceInfoFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationManager(
      TwoChanceInfoFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
