/*
 * Builds PreferencesHelper instances for dependency injection from a Context provider and an
 * EnvironmentSetup provider. Every get() or provideInstance call constructs a new
 * PreferencesHelper, and each construction loads every environment config. The factory itself
 * keeps no instance, so any sharing must come from the scope in which it is used.
 */
package com.callaria.alc.lottery.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentSetup> environmentSetupProvider;

  public PreferencesHelper_Factory(
      Provider<Context> contextProvider, Provider<EnvironmentSetup> environmentSetupProvider) {  
    this.contextProvider = contextProvider;
    this.environmentSetupProvider = environmentSetupProvider;
  }

  @Override
  public PreferencesHelper get() {  
    // Resolves both providers again on each call by delegating to provideInstance.
    return provideInstance(contextProvider, environmentSetupProvider);
  }

  public static PreferencesHelper provideInstance(
      Provider<Context> contextProvider, Provider<EnvironmentSetup> environmentSetupProvider) {  
    return new PreferencesHelper(contextProvider.get(), environmentSetupProvider.get());
  }

  public static PreferencesHelper_Factory create(
      Provider<Context> contextProvider, Provider<EnvironmentSetup> environmentSetupProvider) {  
    // Only stores the providers; nothing is resolved until get() is called.
    return new PreferencesHelper_Factory(contextProvider, environmentSetupProvider);
  }

  public static PreferencesHelper newPreferencesHelper(
      Context context, EnvironmentSetup environmentSetup) {  
    // Takes ready values and bypasses the providers entirely.
    return new PreferencesHelper(context, environmentSetup);
  }
}
