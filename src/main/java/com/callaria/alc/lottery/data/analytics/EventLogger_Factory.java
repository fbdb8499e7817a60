/*
 * Supplies EventLogger instances for dependency injection by implementing Dagger's Factory over
 * providers of the application Context and DataManager. Each get call reads both providers and
 * constructs a new EventLogger, which then obtains the analytics instances. newEventLogger skips
 * the providers and takes the values directly.
 */
package com.callaria.alc.lottery.data.analytics;

import android.content.Context;

import com.callaria.alc.lottery.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EventLogger_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EventLogger get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  /**
   * Reads Context before DataManager, matching the constructor's parameter order.
   */
  public static EventLogger provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new EventLogger(contextProvider.get(), dataManagerProvider.get());
  }

  public static EventLogger_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new EventLogger_Factory(contextProvider, dataManagerProvider);
  }

  public static EventLogger newEventLogger(Context context, DataManager dataManager) {
    return new EventLogger(context, dataManager);
  }
}
