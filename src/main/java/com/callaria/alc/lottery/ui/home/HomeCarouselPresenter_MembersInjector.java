/*
 * Sets the two field-injected dependencies on an existing HomeCarouselPresenter. These are the
 * translation manager, set through BasePresenter's injector, and the event logger. The static
 * injectEventLogger is also what HomeCarouselPresenter_Factory calls after construction.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCarouselPresenter_MembersInjector
    implements MembersInjector<HomeCarouselPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public HomeCarouselPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<HomeCarouselPresenter> create(
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new HomeCarouselPresenter_MembersInjector(
        translationManagerProvider, eventLoggerProvider);
  }

  /**
   * Queries both providers on every call, so each injection may receive fresh instances.
   */
  @Override
  public void injectMembers(HomeCarouselPresenter instance) {

    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());

    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(
      HomeCarouselPresenter instance, EventLogger eventLogger) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.eventLogger = eventLogger;
  }
}
