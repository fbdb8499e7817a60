/*
 * Fills the two @Inject fields of PromotionPagerAdapter from providers. injectMembers takes one
 * value from each provider per call and assigns it through the static helpers, which write the
 * package-visible fields directly. The providers are fixed when the injector is built, through
 * create or the constructor.
 */
package com.callaria.alc.lottery.ui.home.tablet;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionPagerAdapter_MembersInjector
    implements MembersInjector<PromotionPagerAdapter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public PromotionPagerAdapter_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<PromotionPagerAdapter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new PromotionPagerAdapter_MembersInjector(
        navigationManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(PromotionPagerAdapter instance) {
    // The providers are asked again on every call, so whether adapters share an instance depends
    // on how each provider is scoped.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectNavigationManager(
      PromotionPagerAdapter instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectEventLogger(
      PromotionPagerAdapter instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
