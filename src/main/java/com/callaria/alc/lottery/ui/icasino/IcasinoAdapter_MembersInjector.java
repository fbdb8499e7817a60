/*
 * Supplies an IcasinoAdapter with its WebViewManager: the injector holds a provider, and
 * injectMembers asks it for a value and writes that value straight into the adapter's
 * webViewManager field through the static injectWebViewManager, which other code can also call on
 * its own.
 */
package com.callaria.alc.lottery.ui.icasino;

import com.callaria.alc.lottery.data.WebViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcasinoAdapter_MembersInjector implements MembersInjector<IcasinoAdapter> {
  private final Provider<WebViewManager> webViewManagerProvider;

  public IcasinoAdapter_MembersInjector(Provider<WebViewManager> webViewManagerProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
  }

  public static MembersInjector<IcasinoAdapter> create(
      Provider<WebViewManager> webViewManagerProvider) {
    return new IcasinoAdapter_MembersInjector(webViewManagerProvider);
  }

  @Override
  public void injectMembers(IcasinoAdapter instance) {
    injectWebViewManager(instance, webViewManagerProvider.get());
  }

  public static void injectWebViewManager(IcasinoAdapter instance, WebViewManager webViewManager) {
    instance.webViewManager = webViewManager;
  }
}
