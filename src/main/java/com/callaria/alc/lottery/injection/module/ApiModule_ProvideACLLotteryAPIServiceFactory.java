/*
 * Adapts ApiModule.provideACLLotteryAPIService to a Provider: get() fetches a Retrofit from the
 * stored provider and hands it to the module method, whose result is checked for null.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideACLLotteryAPIServiceFactory implements Factory<ALCLotteryAPIService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideACLLotteryAPIServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ALCLotteryAPIService get() {
    // Nothing is cached here, so each call asks the Retrofit provider again and calls the module
    // method again.
    return provideInstance(module, retrofitProvider);
  }

  public static ALCLotteryAPIService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideACLLotteryAPIService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideACLLotteryAPIServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideACLLotteryAPIServiceFactory(module, retrofitProvider);
  }

  public static ALCLotteryAPIService proxyProvideACLLotteryAPIService(ApiModule instance,
      Retrofit retrofit) {
    // A null return makes checkNotNull throw NullPointerException with this message rather than
    // let null reach an injection site.
    return Preconditions.checkNotNull(instance.provideACLLotteryAPIService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
