/*
 * Supplies an OkHttpClient by resolving a logging interceptor and a UserAgentInterceptor from
 * their providers and passing them to ApiModule.provideClient, which sets the timeouts and
 * installs both. No client is kept here, so each get() resolves both interceptors again and yields
 * a new client.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.remote.service.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public ApiModule_ProvideClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, interceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // Both interceptors are fetched before the module method runs, in the same order they are
    // later added to the client.
    return proxyProvideClient(module, interceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static ApiModule_ProvideClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new ApiModule_ProvideClientFactory(module, interceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient proxyProvideClient(ApiModule instance,
      HttpLoggingInterceptor interceptor, UserAgentInterceptor userAgentInterceptor) {
    // checkNotNull guards the module's return value, turning a null client into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideClient(interceptor, userAgentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
