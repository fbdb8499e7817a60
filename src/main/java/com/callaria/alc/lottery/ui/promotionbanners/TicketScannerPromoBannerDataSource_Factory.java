/*
 * Dagger factory that builds TicketScannerPromoBannerDataSource around a DataManager. get and
 * provideInstance read the provider and create a new instance on every call.
 * newTicketScannerPromoBannerDataSource takes a ready DataManager and skips the provider.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketScannerPromoBannerDataSource_Factory implements Factory<TicketScannerPromoBannerDataSource> {
  private final Provider<DataManager> dataManagerProvider;

  public TicketScannerPromoBannerDataSource_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TicketScannerPromoBannerDataSource get() {
    return provideInstance(dataManagerProvider);
  }

  public static TicketScannerPromoBannerDataSource provideInstance(Provider<DataManager> dataManagerProvider) {
    // A fresh instance per call; nothing is shared between calls.
    return new TicketScannerPromoBannerDataSource(dataManagerProvider.get());
  }

  public static TicketScannerPromoBannerDataSource_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TicketScannerPromoBannerDataSource_Factory(dataManagerProvider);
  }

  public static TicketScannerPromoBannerDataSource newTicketScannerPromoBannerDataSource(
      DataManager dataManager) {
    return new TicketScannerPromoBannerDataSource(dataManager);
  }
}
