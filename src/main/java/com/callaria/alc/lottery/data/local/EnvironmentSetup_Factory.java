/*
 * Builds EnvironmentSetup instances for dependency injection. It keeps one Provider for the
 * Context and one for Gson, and each get() call asks both providers for a value and passes the
 * results to a new EnvironmentSetup.
 */
package com.callaria.alc.lottery.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentSetup_Factory implements Factory<EnvironmentSetup> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public EnvironmentSetup_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EnvironmentSetup get() {  
    // Delegates to the static provideInstance, so the instance and static paths build the object
    // the same way.
    return provideInstance(contextProvider, gsonProvider);
  }

  public static EnvironmentSetup provideInstance(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    return new EnvironmentSetup(contextProvider.get(), gsonProvider.get());
  }

  public static EnvironmentSetup_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    return new EnvironmentSetup_Factory(contextProvider, gsonProvider);
  }

  /**
   * Skips the providers and takes ready values directly.
   */
  public static EnvironmentSetup newEnvironmentSetup(Context context, Gson gson) {  
    return new EnvironmentSetup(context, gson);
  }
}
