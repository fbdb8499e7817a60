/*
 * Supplies the configured Gson: it resolves an ItemTypeAdapterFactory from its provider and passes
 * it to ApiModule.provideGson, which registers it along with the list and wrapper deserializers.
 * The adapter factory is fetched on each get(), so each Gson gets whatever object the provider
 * returns at that moment.
 */
package com.callaria.alc.lottery.injection.module;

import com.google.gson.Gson;
import com.callaria.alc.lottery.data.remote.service.ItemTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  private final Provider<ItemTypeAdapterFactory> itemTypeAdapterFactoryProvider;

  public ApiModule_ProvideGsonFactory(ApiModule module,
      Provider<ItemTypeAdapterFactory> itemTypeAdapterFactoryProvider) {
    this.module = module;
    this.itemTypeAdapterFactoryProvider = itemTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, itemTypeAdapterFactoryProvider);
  }

  public static Gson provideInstance(ApiModule module,
      Provider<ItemTypeAdapterFactory> itemTypeAdapterFactoryProvider) {
    return proxyProvideGson(module, itemTypeAdapterFactoryProvider.get());
  }

  public static ApiModule_ProvideGsonFactory create(ApiModule module,
      Provider<ItemTypeAdapterFactory> itemTypeAdapterFactoryProvider) {
    return new ApiModule_ProvideGsonFactory(module, itemTypeAdapterFactoryProvider);
  }

  public static Gson proxyProvideGson(ApiModule instance,
      ItemTypeAdapterFactory itemTypeAdapterFactory) {
    // Returns only a non-null Gson; a null from the module throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideGson(itemTypeAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
