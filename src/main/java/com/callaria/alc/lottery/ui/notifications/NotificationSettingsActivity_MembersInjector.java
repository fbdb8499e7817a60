/*
 * Fills the four dependencies that NotificationSettingsActivity inherits from BaseActivity. The
 * constructor and create only store the providers. Instances are fetched later, when injectMembers
 * runs, and each one is passed to a static setter on BaseActivity_MembersInjector. No field
 * declared by the activity itself is set here.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * Each provider is asked for an instance once per injectMembers call, not when this injector is
   * built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The providers are stored exactly as given. A provider that fails is only noticed later, when
   * injectMembers runs.
   */
  public NotificationSettingsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new NotificationSettingsActivity_MembersInjector(
        dataManagerProvider, navigationManagerProvider, translationManagerProvider, eventLoggerProvider);
  }

  /**
   * The base-class setters are reused because the four fields belong to BaseActivity. This keeps
   * the assignment in one place for every activity that extends it.
   */
  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Order follows the constructor's parameters. Each get() may return a new or a shared
    // instance, depending on how the provider was built.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
  }
}
