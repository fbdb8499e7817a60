/*
 * Fills WelcomeActivity's injected members from five providers. injectMembers first sets the four
 * members declared on BaseActivity through its injector, then sets welcomePresenter through the
 * static helper. The static create method builds the injector from the same five providers.
 */
package com.callaria.alc.lottery.ui.welcome;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Each provider here is read once per injectMembers call, in the order the members are set.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    return new WelcomeActivity_MembersInjector(
        dataManagerProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider,
        welcomePresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Base activity members are set first, so dataManager, navigationManager, translationManager
    // and eventLogger are ready before the welcome presenter is assigned.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    // Fetches a presenter from its provider each time an activity is injected.
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because welcomePresenter is not private in
   * WelcomeActivity.
   */
  public static void injectWelcomePresenter(
      WelcomeActivity instance, WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
