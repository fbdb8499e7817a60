/*
 * Sets the four injected fields of HeaderFragment from their providers. injectMembers takes one
 * value from each provider per call and writes it straight into the package-private field, which
 * is why those fields cannot be private. HeaderFragment triggers this from onCreateView before it
 * attaches the presenter, so presenter is set by then.
 */
package com.callaria.alc.lottery.ui.header;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<HeaderPresenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public HeaderFragment_MembersInjector(
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<HeaderPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<HeaderFragment> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<HeaderPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new HeaderFragment_MembersInjector(
        eventLoggerProvider,
        translationManagerProvider,
        presenterProvider,
        navigationManagerProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // Each call asks every provider again and overwrites the field, so injecting the same fragment
    // twice replaces all four references.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, without going through a provider.
   */
  public static void injectEventLogger(HeaderFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectTranslationManager(
      HeaderFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectPresenter(HeaderFragment instance, HeaderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(
      HeaderFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
