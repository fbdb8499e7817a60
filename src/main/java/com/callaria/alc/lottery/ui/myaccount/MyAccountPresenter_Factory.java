/*
 * Builds MyAccountPresenter instances for Dagger. get() asks the stored Provider for a DataManager
 * each time and constructs a new presenter, so every call yields a separate presenter. create
 * wraps a provider in a new factory. newMyAccountPresenter builds a presenter directly from a
 * DataManager already in hand, without any provider.
 */
package com.callaria.alc.lottery.ui.myaccount;

import com.callaria.alc.lottery.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAccountPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static MyAccountPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MyAccountPresenter(dataManagerProvider.get());
  }

  public static MyAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyAccountPresenter_Factory(dataManagerProvider);
  }

  public static MyAccountPresenter newMyAccountPresenter(DataManager dataManager) {
    return new MyAccountPresenter(dataManager);
  }
}
