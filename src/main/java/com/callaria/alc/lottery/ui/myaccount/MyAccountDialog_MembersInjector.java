/*
 * Dagger members injector for MyAccountDialog. It keeps one provider each for TranslationManager,
 * NavigationManager, MyAccountPresenter and EventLogger. When injectMembers runs, it takes one
 * instance from each and stores it in the dialog's matching package-private field. The dialog uses
 * presenter right after its activityComponent().inject call in onCreateView, so that call has to
 * leave all four fields set.
 */
package com.callaria.alc.lottery.ui.myaccount;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountDialog_MembersInjector implements MembersInjector<MyAccountDialog> {
  /**
   * Providers are kept as given and queried only inside injectMembers.
   */
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MyAccountPresenter> presenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public MyAccountDialog_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MyAccountPresenter> presenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MyAccountDialog> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MyAccountPresenter> presenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // Static factory taking the same arguments, in the same order, as the constructor.
    return new MyAccountDialog_MembersInjector(translationManagerProvider, navigationManagerProvider, presenterProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MyAccountDialog instance) {
    // Order is translation, navigation, presenter, then logger. Each get() runs once per dialog,
    // so a new dialog receives a new presenter unless that provider is scoped.
    injectTranslationManager(instance, translationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectTranslationManager(
      MyAccountDialog instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectNavigationManager(
      MyAccountDialog instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Each static setter writes exactly one field, so a single dependency can be set without
   * touching the others.
   */
  public static void injectPresenter(MyAccountDialog instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventLogger(MyAccountDialog instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
