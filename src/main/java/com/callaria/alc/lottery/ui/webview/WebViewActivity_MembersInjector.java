/*
 * Fills the dependency fields of a WebViewActivity from four providers. It supplies the four
 * fields declared by BaseActivity through BaseActivity_MembersInjector, then sets the activity's
 * own navigationManager. create and the constructor only store the providers. Nothing is resolved
 * until injectMembers runs, which the activity triggers through activityComponent().inject(this)
 * in onCreate.
 */
package com.callaria.alc.lottery.ui.webview;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector
    implements MembersInjector<WebViewActivity> {

  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<TranslationManager> translationManagerProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public WebViewActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Factory used by the component; equivalent to calling the constructor.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new WebViewActivity_MembersInjector(
        dataManagerProvider, navigationManagerProvider, translationManagerProvider, eventLoggerProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field. So after injection both
   * navigationManager fields hold a value from the same provider.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    // navigationManagerProvider.get() is called a second time here; whether both fields get one
    // instance depends on the provider's scoping.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static so the assignment can also be made without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectNavigationManager(WebViewActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
