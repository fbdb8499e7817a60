/*
 * Builds NavigationManager instances. The constructor receives the context, then the members
 * injector fills eventLogger and dataManager, in that order, from their providers. get creates a
 * new instance on every call, and the factory keeps no cache. The static helpers let callers build
 * instances without a factory object.
 */
package com.callaria.alc.lottery.ui;

import android.content.Context;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NavigationManager_Factory(Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Each call pulls fresh values from all three providers.
  @Override
  public NavigationManager get() {
    return provideInstance(contextProvider, eventLoggerProvider, dataManagerProvider);
  }

  public static NavigationManager provideInstance(Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<DataManager> dataManagerProvider) {
    // Construction has to come first, and the field setters after it, because the constructor's
    // menu setup runs before the two fields exist.
    NavigationManager instance = new NavigationManager(contextProvider.get());
    NavigationManager_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    NavigationManager_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static NavigationManager_Factory create(Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<DataManager> dataManagerProvider) {
    return new NavigationManager_Factory(contextProvider, eventLoggerProvider, dataManagerProvider);
  }

  // Skips field injection, so the returned instance has null eventLogger and dataManager until
  // they are set some other way.
  public static NavigationManager newNavigationManager(Context applicationContext) {
    return new NavigationManager(applicationContext);
  }
}
