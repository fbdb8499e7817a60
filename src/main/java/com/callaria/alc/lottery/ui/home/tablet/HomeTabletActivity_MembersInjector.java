/*
 * Fills a HomeTabletActivity's injected fields from five providers. injectMembers first sets the
 * four fields the activity inherits from BaseActivity, using BaseActivity_MembersInjector's static
 * setters. It then sets the activity's own homePresenter, taking a value from each provider on
 * every call. The activity runs this through activityComponent().inject at the start of onCreate,
 * before any of these fields are read.
 */
package com.callaria.alc.lottery.ui.home.tablet;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;
import com.callaria.alc.lottery.ui.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabletActivity_MembersInjector implements MembersInjector<HomeTabletActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeTabletActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  /**
   * Static factory equal to the constructor. The providers must come in the constructor's order:
   * data manager, navigation manager, translation manager, event logger, presenter.
   */
  public static MembersInjector<HomeTabletActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeTabletActivity_MembersInjector(
        dataManagerProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider,
        homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabletActivity instance) {
    // The base-class fields go first and reuse the base injector's setters, so this class holds no
    // copy of their assignment; only homePresenter is written here.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Writes the field directly, so homePresenter must stay non-private in the activity for this
   * package-level assignment to compile.
   */
  public static void injectHomePresenter(HomeTabletActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
