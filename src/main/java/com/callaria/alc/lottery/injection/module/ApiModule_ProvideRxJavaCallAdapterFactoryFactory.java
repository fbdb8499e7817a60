/*
 * Dagger factory for the RxJava call adapter factory. Each get() resolves a Scheduler from the
 * injected provider and hands it to ApiModule.provideRxJavaCallAdapterFactory. A null result fails
 * fast in checkNotNull with a NullPointerException.
 */
package com.callaria.alc.lottery.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Scheduler;

public final class ApiModule_ProvideRxJavaCallAdapterFactoryFactory
    implements Factory<RxJavaCallAdapterFactory> {
  private final ApiModule module;

  private final Provider<Scheduler> schedulerProvider;

  public ApiModule_ProvideRxJavaCallAdapterFactoryFactory(
      ApiModule module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    return provideInstance(module, schedulerProvider);
  }

  public static RxJavaCallAdapterFactory provideInstance(
      ApiModule module, Provider<Scheduler> schedulerProvider) {
    // The Scheduler is fetched before the module method runs, so a failure in the Scheduler
    // binding surfaces here rather than inside the module.
    return proxyProvideRxJavaCallAdapterFactory(module, schedulerProvider.get());
  }

  public static ApiModule_ProvideRxJavaCallAdapterFactoryFactory create(
      ApiModule module, Provider<Scheduler> schedulerProvider) {
    return new ApiModule_ProvideRxJavaCallAdapterFactoryFactory(module, schedulerProvider);
  }

  public static RxJavaCallAdapterFactory proxyProvideRxJavaCallAdapterFactory(
      ApiModule instance, Scheduler scheduler) {
    // Nothing here caches the adapter factory, so each call returns whatever the module method
    // builds.
    return Preconditions.checkNotNull(
        instance.provideRxJavaCallAdapterFactory(scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
