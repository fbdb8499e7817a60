/*
 * Dagger factory for DataManager. It holds providers for the context and the preferences helper
 * and, on each get, asks both for a value and passes them to the DataManager constructor. The
 * static methods let callers build one from providers or from plain values without a factory
 * instance.
 */
package com.callaria.alc.lottery.data;

import android.content.Context;

import com.callaria.alc.lottery.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  
  public DataManager_Factory(Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {  
    // Builds a new DataManager on every call; any reuse of one instance has to come from outside
    // this factory.
    return provideInstance(contextProvider, preferencesHelperProvider);
  }

  public static DataManager provideInstance(Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DataManager(contextProvider.get(), preferencesHelperProvider.get());
  }

  public static DataManager_Factory create(Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    return new DataManager_Factory(contextProvider, preferencesHelperProvider);
  }

  public static DataManager newDataManager(Context context, PreferencesHelper preferencesHelper) {  
    return new DataManager(context, preferencesHelper);
  }
}
