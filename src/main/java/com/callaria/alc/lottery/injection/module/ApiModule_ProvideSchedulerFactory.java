/*
 * Dagger factory that calls ApiModule.provideScheduler on every get() and rejects a null Scheduler
 * with a NullPointerException.
 */
package com.callaria.alc.lottery.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApiModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ApiModule module;

  public ApiModule_ProvideSchedulerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(ApiModule module) {
    return proxyProvideScheduler(module);
  }

  public static ApiModule_ProvideSchedulerFactory create(ApiModule module) {
    return new ApiModule_ProvideSchedulerFactory(module);
  }

  /**
   * No dependencies are needed, so only the module instance is passed in; the result is not cached
   * here.
   */
  public static Scheduler proxyProvideScheduler(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
