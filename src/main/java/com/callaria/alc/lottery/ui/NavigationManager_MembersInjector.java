/*
 * Fills the two @Inject fields of an existing NavigationManager from providers. The static setters
 * are shared with NavigationManager_Factory, so both paths assign the fields the same way.
 */
package com.callaria.alc.lottery.ui;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationManager_MembersInjector implements MembersInjector<NavigationManager> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NavigationManager_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NavigationManager> create(
      Provider<EventLogger> eventLoggerProvider, Provider<DataManager> dataManagerProvider) {
    return new NavigationManager_MembersInjector(eventLoggerProvider, dataManagerProvider);
  }

  // Sets eventLogger before dataManager, and calls each provider once per instance injected.
  @Override
  public void injectMembers(NavigationManager instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Writes the package-private field directly, so this class has to stay in NavigationManager's
  // package.
  public static void injectEventLogger(NavigationManager instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectDataManager(NavigationManager instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
