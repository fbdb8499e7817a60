/*
 * Dagger factory for Cryptography: it holds providers for DataManager, Logger and Base64Encoder,
 * and each get() resolves all three and constructs a new Cryptography. Because construction loads
 * or generates the key and IV through DataManager, every instance obtained this way reads that
 * storage, and may write it, at creation. create() and newCryptography() let callers build the
 * factory or an instance directly.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import com.callaria.alc.lottery.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cryptography_Factory implements Factory<Cryptography> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Base64Encoder> base64encoderProvider;

  public Cryptography_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<Base64Encoder> base64encoderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.loggerProvider = loggerProvider;
    this.base64encoderProvider = base64encoderProvider;
  }

  @Override
  public Cryptography get() {
    return provideInstance(dataManagerProvider, loggerProvider, base64encoderProvider);
  }

  public static Cryptography provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Logger> loggerProvider, Provider<Base64Encoder> base64encoderProvider) {
    // Providers are resolved in constructor-argument order, one fresh lookup each per call.
    return new Cryptography(dataManagerProvider.get(), loggerProvider.get(), base64encoderProvider.get());
  }

  public static Cryptography_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Logger> loggerProvider, Provider<Base64Encoder> base64encoderProvider) {
    return new Cryptography_Factory(dataManagerProvider, loggerProvider, base64encoderProvider);
  }

  public static Cryptography newCryptography(DataManager dataManager, Logger logger,
      Base64Encoder base64Encoder) {
    return new Cryptography(dataManager, logger, base64Encoder);
  }
}
