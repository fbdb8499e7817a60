/*
 * Fills a ProlineFragment's translationManager and navigationManager fields from two providers.
 * injectMembers asks each provider for a value on every call, translation manager first, and
 * passes it to the matching static setter. That setter writes the fragment's field directly, so it
 * can also be called on its own to set just one field.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProlineFragment_MembersInjector implements MembersInjector<ProlineFragment> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ProlineFragment_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor: it keeps both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<ProlineFragment> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ProlineFragment_MembersInjector(
        translationManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ProlineFragment instance) {
    injectTranslationManager(instance, translationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectTranslationManager(
      ProlineFragment instance, TranslationManager translationManager) {
    // A direct field write, so the fragment's field must stay visible to this package and not be
    // private.
    instance.translationManager = translationManager;
  }

  public static void injectNavigationManager(
      ProlineFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
