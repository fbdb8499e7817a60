/*
 * Dagger members injector for SettingsActivity. It holds four providers and fills the activity's
 * fields, all of which live in its base activity, through the static inject methods of
 * BaseActivity_MembersInjector. create and the constructor only store the providers. Each
 * injectMembers call reads every provider once, in a fixed order: data manager, navigation
 * manager, translation manager, event logger.
 */
package com.callaria.alc.lottery.ui.settings;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public SettingsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingsActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new SettingsActivity_MembersInjector(dataManagerProvider, navigationManagerProvider,
        translationManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
  }
}
