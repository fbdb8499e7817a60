/*
 * Supplies the CMS base URL by resolving PreferencesHelper and asking ApiModule.provideCMSUrl to
 * read the stored value; because nothing is cached, every get() reads the preference afresh.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCMSUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideCMSUrlFactory(ApiModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  public static String provideInstance(ApiModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The PreferencesHelper is fetched from its provider on each call and passed straight to the
    // module method.
    return proxyProvideCMSUrl(module, preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideCMSUrlFactory create(ApiModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideCMSUrlFactory(module, preferencesHelperProvider);
  }

  public static String proxyProvideCMSUrl(ApiModule instance,
      PreferencesHelper preferencesHelper) {
    // A null stored URL fails here with NullPointerException, before Retrofit sees it, since
    // checkNotNull rejects null returns from this binding.
    return Preconditions.checkNotNull(instance.provideCMSUrl(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
