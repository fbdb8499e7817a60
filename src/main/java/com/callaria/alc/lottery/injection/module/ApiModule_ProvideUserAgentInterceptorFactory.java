/*
 * Dagger factory that obtains the UserAgentInterceptor from ApiModule.provideUserAgentInterceptor
 * each time get() is called. A null interceptor fails with a NullPointerException.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.remote.service.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUserAgentInterceptorFactory
    implements Factory<UserAgentInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideUserAgentInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(module);
  }

  public static UserAgentInterceptor provideInstance(ApiModule module) {
    return proxyProvideUserAgentInterceptor(module);
  }

  public static ApiModule_ProvideUserAgentInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideUserAgentInterceptorFactory(module);
  }

  /**
   * Takes no other bindings, so create() needs only the module, and each call delegates straight
   * to the module method.
   */
  public static UserAgentInterceptor proxyProvideUserAgentInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
