/*
 * Dagger factory that calls ApplicationModule.providesLogger on each get() and throws a
 * NullPointerException if it returns null.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.ui.signin.biometric.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideInstance(module);
  }

  public static Logger provideInstance(ApplicationModule module) {
    return proxyProvidesLogger(module);
  }

  public static ApplicationModule_ProvidesLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLoggerFactory(module);
  }

  /**
   * The method called here is providesLogger, with an s, which differs from the provideX naming in
   * the other factories.
   */
  public static Logger proxyProvidesLogger(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
