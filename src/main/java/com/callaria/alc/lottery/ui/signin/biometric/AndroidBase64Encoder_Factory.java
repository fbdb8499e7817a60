/*
 * Dagger factory for AndroidBase64Encoder: create() hands out one shared, stateless factory, while
 * get(), provideInstance() and newAndroidBase64Encoder() each build a new encoder on every call
 * rather than caching one.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import dagger.internal.Factory;

public final class AndroidBase64Encoder_Factory implements Factory<AndroidBase64Encoder> {
  private static final AndroidBase64Encoder_Factory INSTANCE = new AndroidBase64Encoder_Factory();

  @Override
  public AndroidBase64Encoder get() {
    return provideInstance();
  }

  public static AndroidBase64Encoder provideInstance() {
    return new AndroidBase64Encoder();
  }

  public static AndroidBase64Encoder_Factory create() {
    return INSTANCE;
  }

  public static AndroidBase64Encoder newAndroidBase64Encoder() {
    return new AndroidBase64Encoder();
  }
}
