/*
 * Wraps the Gson from the stored provider in a Retrofit converter factory through
 * ApiModule.provideGsonConverterFactory, so responses are parsed with whatever deserializers that
 * Gson carries.
 */
package com.callaria.alc.lottery.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGsonConverterFactoryFactory(ApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(ApiModule module,
      Provider<Gson> gsonProvider) {
    // The Gson provider is asked on every call and no result is kept here, so each converter
    // factory wraps whatever Gson that provider returns at that moment.
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ApiModule_ProvideGsonConverterFactoryFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(ApiModule instance, Gson gson) {
    // Null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
