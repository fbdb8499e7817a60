/*
 * Injects WinningNumbersFragment's presenter, event logger, navigation manager and translation
 * manager from four providers. create and the constructor only store the providers, and nothing is
 * resolved until injectMembers runs. injectMembers calls each provider once and assigns the result
 * through the matching static setter. The static setters can also be used on their own to assign a
 * single field directly.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class WinningNumbersFragment_MembersInjector implements MembersInjector<WinningNumbersFragment> {
  /**
   * Providers are held instead of values, so each injection gets whatever the provider supplies at
   * that moment.
   */
  private final Provider<WinningNumbersPresenter> winningNumbersPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public WinningNumbersFragment_MembersInjector(
      Provider<WinningNumbersPresenter> winningNumbersPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.winningNumbersPresenterProvider = winningNumbersPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<WinningNumbersFragment> create(
      Provider<WinningNumbersPresenter> winningNumbersPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new WinningNumbersFragment_MembersInjector(
        winningNumbersPresenterProvider, eventLoggerProvider, navigationManagerProvider, translationManagerProvider);
  }

  @Override
  public void injectMembers(WinningNumbersFragment instance) {
    // Fields are set one after another in a fixed order. If a provider throws, the fields before
    // it are already assigned and the ones after it are left untouched.
    injectWinningNumbersPresenter(instance, winningNumbersPresenterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must be visible within the package rather
   * than private.
   */
  public static void injectWinningNumbersPresenter(
      WinningNumbersFragment instance, WinningNumbersPresenter winningNumbersPresenter) {
    instance.winningNumbersPresenter = winningNumbersPresenter;
  }

  public static void injectEventLogger(
      WinningNumbersFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectNavigationManager(
      WinningNumbersFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationManager(
      WinningNumbersFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
