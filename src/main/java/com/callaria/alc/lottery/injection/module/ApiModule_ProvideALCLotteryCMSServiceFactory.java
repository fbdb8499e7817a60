/*
 * Adapts ApiModule.provideALCLotteryCMSService to a Provider: each get() resolves a Retrofit from
 * the stored provider, passes it to the module method and rejects a null result.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideALCLotteryCMSServiceFactory implements Factory<ALCLotteryCMSService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideALCLotteryCMSServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ALCLotteryCMSService get() {
    // This class keeps no instance, so every get() repeats the provider lookup and the module
    // call.
    return provideInstance(module, retrofitProvider);
  }

  public static ALCLotteryCMSService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideALCLotteryCMSService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideALCLotteryCMSServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideALCLotteryCMSServiceFactory(module, retrofitProvider);
  }

  public static ALCLotteryCMSService proxyProvideALCLotteryCMSService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null service from the module into a NullPointerException with this
    // message, so injection sites never receive null.
    return Preconditions.checkNotNull(instance.provideALCLotteryCMSService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
