/*
 * Dagger factory that builds HomePromoBannerDataSource with a DataManager from the given provider.
 * get and provideInstance create a new instance on each call, reading the provider again each
 * time; newHomePromoBannerDataSource builds one directly from an existing DataManager without any
 * provider.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePromoBannerDataSource_Factory implements Factory<HomePromoBannerDataSource> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePromoBannerDataSource_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePromoBannerDataSource get() {
    return provideInstance(dataManagerProvider);
  }

  public static HomePromoBannerDataSource provideInstance(Provider<DataManager> dataManagerProvider) {
    // No caching here, so every call returns a separate data source.
    return new HomePromoBannerDataSource(dataManagerProvider.get());
  }

  public static HomePromoBannerDataSource_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePromoBannerDataSource_Factory(dataManagerProvider);
  }

  public static HomePromoBannerDataSource newHomePromoBannerDataSource(DataManager dataManager) {
    return new HomePromoBannerDataSource(dataManager);
  }
}
