/*
 * Supplies the MAS Retrofit: the four stored providers yield a base URL, an HTTP client, a
 * converter factory and a call adapter factory, which go in that order to
 * ApiModule.provideMASRetrofit. Since the providers are held, not resolved, at construction,
 * creating this factory builds none of its inputs; all the work happens in get().
 */
package com.callaria.alc.lottery.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideMASRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * A bare String provider; the module method expects the mas_url value, and this class does not
   * check which provider was supplied, so wrong wiring would point the API service at a different
   * base URL.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public ApiModule_ProvideMASRetrofitFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider, clientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit provideInstance(ApiModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    // The URL is resolved first, then the client, converter and adapter; if an earlier provider
    // throws, the later ones are never called and no Retrofit is built.
    return proxyProvideMASRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static ApiModule_ProvideMASRetrofitFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new ApiModule_ProvideMASRetrofitFactory(module, baseUrlProvider, clientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit proxyProvideMASRetrofit(ApiModule instance, String baseUrl,
      OkHttpClient client, GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
    // A null from provideMASRetrofit becomes a NullPointerException with this message instead of a
    // null injected value.
    return Preconditions.checkNotNull(instance.provideMASRetrofit(baseUrl, client, gsonConverterFactory, rxJavaCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
