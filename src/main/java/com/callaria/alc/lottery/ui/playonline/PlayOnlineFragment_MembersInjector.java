/*
 * Fills the three injected fields of a PlayOnlineFragment from providers. A component builds it
 * through create with one provider per dependency; injectMembers then asks each provider for a
 * value and assigns it with the static helpers, which write the fragment's package-private fields
 * directly.
 */
package com.callaria.alc.lottery.ui.playonline;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayOnlineFragment_MembersInjector implements MembersInjector<PlayOnlineFragment> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public PlayOnlineFragment_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<PlayOnlineFragment> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new PlayOnlineFragment_MembersInjector(
        translationManagerProvider, navigationManagerProvider, eventLoggerProvider);
  }

  /**
   * Each call asks the providers again, so whether an instance receives a new or a shared object
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(PlayOnlineFragment instance) {
    injectTranslationManager(instance, translationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Static so a component can set this one field without building an injector; the fragment's
   * field must stay visible to this package for the assignment to compile.
   */
  public static void injectTranslationManager(
      PlayOnlineFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectNavigationManager(
      PlayOnlineFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectEventLogger(PlayOnlineFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
