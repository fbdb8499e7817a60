/*
 * Supplies an ItemTypeAdapterFactory through ApiModule.provideItemTypeAdapterFactory, which takes
 * no inputs, so this factory holds only the module and needs no providers.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.data.remote.service.ItemTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideItemTypeAdapterFactoryFactory implements Factory<ItemTypeAdapterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideItemTypeAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ItemTypeAdapterFactory get() {
    // The module constructs a new ItemTypeAdapterFactory on each call and nothing is cached here,
    // so every get() returns a distinct object.
    return provideInstance(module);
  }

  public static ItemTypeAdapterFactory provideInstance(ApiModule module) {
    return proxyProvideItemTypeAdapterFactory(module);
  }

  public static ApiModule_ProvideItemTypeAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideItemTypeAdapterFactoryFactory(module);
  }

  public static ItemTypeAdapterFactory proxyProvideItemTypeAdapterFactory(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideItemTypeAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
