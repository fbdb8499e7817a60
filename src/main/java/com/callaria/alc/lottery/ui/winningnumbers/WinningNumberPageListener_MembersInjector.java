/*
 * Fills WinningNumberPageListener's eventLogger field from a provider. injectMembers asks the
 * provider for a value on each call, and the static injectEventLogger assigns a given logger
 * directly.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.analytics.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class WinningNumberPageListener_MembersInjector implements MembersInjector<WinningNumberPageListener> {
  private final Provider<EventLogger> eventLoggerProvider;

  public WinningNumberPageListener_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<WinningNumberPageListener> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new WinningNumberPageListener_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(WinningNumberPageListener instance) {
    // Each injection does a new provider lookup, so whether instances share one logger depends on
    // the provider's scope.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(WinningNumberPageListener instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
