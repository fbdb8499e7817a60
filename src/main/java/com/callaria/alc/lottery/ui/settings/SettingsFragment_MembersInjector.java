/*
 * Dagger members injector that fills SettingsFragment's dataManager field from a provider.
 * injectMembers gets one DataManager per call. The static injectDataManager assigns it directly,
 * which works because the field is package-private and both classes share a package.
 */
package com.callaria.alc.lottery.ui.settings;

import com.callaria.alc.lottery.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new SettingsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SettingsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
