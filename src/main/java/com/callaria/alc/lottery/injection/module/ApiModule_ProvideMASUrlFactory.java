/*
 * Dagger factory that yields the MAS URL string. On each get() it asks the provider for a
 * PreferencesHelper and passes it to ApiModule.provideMASUrl. A null URL is turned into a
 * NullPointerException with the @Provides message.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMASUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideMASUrlFactory(
      ApiModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  public static String provideInstance(
      ApiModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    // The helper comes from the provider on every call, so whether it is shared or new is up to
    // that provider, not this factory.
    return proxyProvideMASUrl(module, preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideMASUrlFactory create(
      ApiModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideMASUrlFactory(module, preferencesHelperProvider);
  }

  public static String proxyProvideMASUrl(
      ApiModule instance, PreferencesHelper preferencesHelper) {
    // Static entry point that skips the provider and takes an already built helper.
    return Preconditions.checkNotNull(
        instance.provideMASUrl(preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
