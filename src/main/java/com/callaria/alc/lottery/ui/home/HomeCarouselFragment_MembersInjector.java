/*
 * Dagger MembersInjector for HomeCarouselFragment. It keeps one Provider for each of the
 * fragment's four injected fields, and injectMembers takes one instance from each provider and
 * assigns it through a static per-field method. Unlike the activity's injector, it fills no
 * base-class fields.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.promotionbanners.HomePromoBannerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCarouselFragment_MembersInjector
    implements MembersInjector<HomeCarouselFragment> {
  private final Provider<HomeCarouselPresenter> homeCarouselPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<HomePromoBannerDataSource> promoBannerDataSourceProvider;

  /**
   * Only the providers are stored here. Instances are requested from them each time injectMembers
   * runs.
   */
  public HomeCarouselFragment_MembersInjector(
      Provider<HomeCarouselPresenter> homeCarouselPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<HomePromoBannerDataSource> promoBannerDataSourceProvider) {
    this.homeCarouselPresenterProvider = homeCarouselPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.promoBannerDataSourceProvider = promoBannerDataSourceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<HomeCarouselFragment> create(
      Provider<HomeCarouselPresenter> homeCarouselPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<HomePromoBannerDataSource> promoBannerDataSourceProvider) {
    return new HomeCarouselFragment_MembersInjector(
        homeCarouselPresenterProvider,
        eventLoggerProvider,
        navigationManagerProvider,
        promoBannerDataSourceProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same fragment twice replaces the
   * earlier instances.
   */
  @Override
  public void injectMembers(HomeCarouselFragment instance) {
    injectHomeCarouselPresenter(instance, homeCarouselPresenterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPromoBannerDataSource(instance, promoBannerDataSourceProvider.get());
  }

  /**
   * These static setters let a component set one field at a time. They rely on the fields being
   * package-private and on this class sharing their package.
   */
  public static void injectHomeCarouselPresenter(
      HomeCarouselFragment instance, HomeCarouselPresenter homeCarouselPresenter) {
    instance.homeCarouselPresenter = homeCarouselPresenter;
  }

  public static void injectEventLogger(HomeCarouselFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectNavigationManager(
      HomeCarouselFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPromoBannerDataSource(
      HomeCarouselFragment instance, HomePromoBannerDataSource promoBannerDataSource) {
    instance.promoBannerDataSource = promoBannerDataSource;
  }
}
