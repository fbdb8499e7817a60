/*
 * Fills the five injected fields of WebViewFragment from providers. injectMembers calls get on
 * each provider and assigns the result directly to the matching field, in the order data manager,
 * presenter, navigation manager, event logger, translation manager. Each static inject method sets
 * one field and can be used on its own, which needs the fields to be visible to this package, so
 * WebViewFragment declares them without private.
 */
package com.callaria.alc.lottery.ui.webview;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WebViewPresenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  /**
   * Providers are stored rather than their values, so nothing is obtained until injectMembers
   * runs.
   */
  public WebViewFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new WebViewFragment_MembersInjector(
        dataManagerProvider,
        presenterProvider,
        navigationManagerProvider,
        eventLoggerProvider,
        translationManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether the fragment gets a new object or a shared one
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectDataManager(WebViewFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(WebViewFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectEventLogger(WebViewFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectTranslationManager(WebViewFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
