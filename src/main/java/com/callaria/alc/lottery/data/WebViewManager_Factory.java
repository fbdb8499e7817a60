/*
 * Supplies WebViewManager instances for dependency injection by implementing Dagger's Factory over
 * providers of the Context and PreferencesHelper. get reads both providers and calls the
 * constructor each time, so every call builds a new WebViewManager. create builds the factory, and
 * newWebViewManager constructs one directly from values without providers.
 */
package com.callaria.alc.lottery.data;

import android.content.Context;

import com.callaria.alc.lottery.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewManager_Factory implements Factory<WebViewManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WebViewManager_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public WebViewManager get() {
    return provideInstance(contextProvider, preferencesHelperProvider);
  }

  /**
   * Reads the providers in constructor argument order, context first, on each call.
   */
  public static WebViewManager provideInstance(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WebViewManager(
        contextProvider.get(),
        preferencesHelperProvider.get()
    );
  }

  public static WebViewManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WebViewManager_Factory(contextProvider, preferencesHelperProvider);
  }

  public static WebViewManager newWebViewManager(
      Context context,
      PreferencesHelper preferencesHelper) {
    return new WebViewManager(context, preferencesHelper);
  }
}
