/*
 * Fills a JackpotFragment's presenter, navigation manager, event logger and translation manager
 * from four providers kept at construction. injectMembers fetches one value per provider and
 * passes each to its static setter, which writes the package-visible field of the same name
 * directly. The static setters can also be used alone to set a single field.
 */
package com.callaria.alc.lottery.ui.jackpot;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotFragment_MembersInjector implements MembersInjector<JackpotFragment> {
  private final Provider<JackpotPresenter> jackpotPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public JackpotFragment_MembersInjector(
      Provider<JackpotPresenter> jackpotPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.jackpotPresenterProvider = jackpotPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  /**
   * Static shortcut that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<JackpotFragment> create(
      Provider<JackpotPresenter> jackpotPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new JackpotFragment_MembersInjector(
        jackpotPresenterProvider,
        navigationManagerProvider,
        eventLoggerProvider,
        translationManagerProvider);
  }

  @Override
  public void injectMembers(JackpotFragment instance) {
    // Fields are filled in this order: presenter, navigation manager, event logger, translation
    // manager. JackpotFragment treats them as unset until injection, so its updateJackpotView
    // checks the presenter before using it.
    injectJackpotPresenter(instance, jackpotPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectJackpotPresenter(
      JackpotFragment instance, JackpotPresenter jackpotPresenter) {
    instance.jackpotPresenter = jackpotPresenter;
  }

  public static void injectNavigationManager(
      JackpotFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectEventLogger(JackpotFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectTranslationManager(
      JackpotFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
