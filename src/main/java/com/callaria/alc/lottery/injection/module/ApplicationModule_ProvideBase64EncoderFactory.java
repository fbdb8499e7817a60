/*
 * Dagger factory for the Base64Encoder used under the biometric sign-in package. Each get() calls
 * ApplicationModule.provideBase64Encoder, and a null result fails with a NullPointerException.
 */
package com.callaria.alc.lottery.injection.module;

import com.callaria.alc.lottery.ui.signin.biometric.Base64Encoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBase64EncoderFactory
    implements Factory<Base64Encoder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBase64EncoderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Base64Encoder get() {
    return provideInstance(module);
  }

  public static Base64Encoder provideInstance(ApplicationModule module) {
    return proxyProvideBase64Encoder(module);
  }

  public static ApplicationModule_ProvideBase64EncoderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBase64EncoderFactory(module);
  }

  /**
   * Holds no state of its own: the encoder's lifetime is whatever the module method returns on
   * each call.
   */
  public static Base64Encoder proxyProvideBase64Encoder(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBase64Encoder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
