/*
 * MembersInjector for the promotion activity, holding one provider per dependency. On
 * injectMembers it fills the base-activity fields through BaseActivity_MembersInjector's static
 * setters, then the activity's own presenter and navigation fields. The navigation provider is
 * used twice because the activity declares its own navigationManager field, which its methods
 * read, besides the one the base injector sets.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PromotionPresenter> presenterProvider;

  public PromotionActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PromotionPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new injector that only stores the providers; none is resolved until
   * injectMembers.
   */
  public static MembersInjector<PromotionActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PromotionPresenter> presenterProvider) {
    return new PromotionActivity_MembersInjector(
        dataManagerProvider,
        navigationManagerProvider,
        translationManagerProvider,
        eventLoggerProvider,
        presenterProvider);
  }

  /**
   * Base fields are set first, then subclass fields. The two get() calls are separate, so the two
   * navigation fields hold the same object only if that binding is scoped.
   */
  @Override
  public void injectMembers(PromotionActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static setters take a ready value directly, without a provider.
   */
  public static void injectPresenter(PromotionActivity instance, PromotionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(
      PromotionActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
