/*
 * Sets BootReceiver.presenter. injectMembers takes a presenter from the stored Provider at
 * injection time and assigns it directly to the field, which is why that field has package access
 * rather than private. create only stores the provider. injectPresenter can also be called on its
 * own with a presenter already in hand.
 */
package com.callaria.alc.lottery.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public BootReceiver_MembersInjector(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new BootReceiver_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BootReceiver instance, NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
