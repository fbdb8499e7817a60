/*
 * Sets the four injected fields of a BaseActivity, data, navigation, translation and event
 * logging, from providers given at construction. injectMembers pulls one value from each provider
 * per call and assigns them through the static setters in a fixed order, writing the fields
 * directly. BaseActivity.onCreate requests injection from its activity component, so these fields
 * are null before that point.
 */
package com.callaria.alc.lottery.ui.base;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public BaseActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // The providers are only stored here; no values are fetched until injectMembers runs.
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new BaseActivity_MembersInjector(
        dataManagerProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are filled in the order data, navigation, translation, logger, with a fresh get() on
    // each provider per call.
    injectDataManager(instance, dataManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Each static setter can set one field on its own, without going through a provider.
   */
  public static void injectDataManager(
      BaseActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectNavigationManager(
      BaseActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationManager(
      BaseActivity instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectEventLogger(
      BaseActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
