/*
 * Dagger factory for AndroidLogger: create() returns one shared, stateless factory, while get(),
 * provideInstance() and newAndroidLogger() each construct a fresh logger on every call.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import dagger.internal.Factory;

public final class AndroidLogger_Factory implements Factory<AndroidLogger> {
  private static final AndroidLogger_Factory INSTANCE = new AndroidLogger_Factory();

  @Override
  public AndroidLogger get() {
    return provideInstance();
  }

  public static AndroidLogger provideInstance() {
    return new AndroidLogger();
  }

  public static AndroidLogger_Factory create() {
    return INSTANCE;
  }

  public static AndroidLogger newAndroidLogger() {
    return new AndroidLogger();
  }
}
