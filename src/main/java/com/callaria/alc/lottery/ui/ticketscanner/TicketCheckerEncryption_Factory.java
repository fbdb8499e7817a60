/*
 * Dagger factory for TicketCheckerEncryption. get and provideInstance build a new instance from
 * the current DataManager and Base64Encoder provider values on each call. create wraps the
 * providers, and newTicketCheckerEncryption builds from dependencies that are already resolved.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.signin.biometric.Base64Encoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketCheckerEncryption_Factory implements Factory<TicketCheckerEncryption> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  public TicketCheckerEncryption_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public TicketCheckerEncryption get() {
    return provideInstance(dataManagerProvider, base64EncoderProvider);
  }

  public static TicketCheckerEncryption provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Base64Encoder> base64EncoderProvider) {
    // The constructor reads the mcloud id at once, so each instance keeps the id that the
    // DataManager held when this call ran, even if the id changes afterwards.
    return new TicketCheckerEncryption(dataManagerProvider.get(), base64EncoderProvider.get());
  }

  public static TicketCheckerEncryption_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    return new TicketCheckerEncryption_Factory(dataManagerProvider, base64EncoderProvider);
  }

  public static TicketCheckerEncryption newTicketCheckerEncryption(DataManager dataManager,
      Base64Encoder base64Encoder) {
    return new TicketCheckerEncryption(dataManager, base64Encoder);
  }
}
