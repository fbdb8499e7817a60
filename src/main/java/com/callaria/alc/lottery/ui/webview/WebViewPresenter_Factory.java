/*
 * Creates WebViewPresenter instances for Dagger, with four providers feeding each one. Each get()
 * builds a new presenter from the data manager, API service and web view manager, then sets the
 * translation manager through the base presenter's injector. The static create method builds the
 * factory, and newWebViewPresenter builds a presenter from plain arguments without going through
 * providers.
 */
package com.callaria.alc.lottery.ui.webview;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.WebViewManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * Each provider is asked for its value once for every presenter built, in the order the
   * presenter's constructor takes them.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> apiServiceProvider;

  private final Provider<WebViewManager> webViewManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public WebViewPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<WebViewManager> webViewManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.webViewManagerProvider = webViewManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Passes the stored providers to the static builder, so get() and provideInstance build
    // presenters the same way.
    return provideInstance(
        dataManagerProvider, apiServiceProvider, webViewManagerProvider, translationManagerProvider);
  }

  public static WebViewPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<WebViewManager> webViewManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The presenter must exist before member injection can run, so the constructor comes first and
    // the translation manager is set on the finished instance.
    WebViewPresenter instance =
        new WebViewPresenter(
            dataManagerProvider.get(), apiServiceProvider.get(), webViewManagerProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static WebViewPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<WebViewManager> webViewManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new WebViewPresenter_Factory(
        dataManagerProvider, apiServiceProvider, webViewManagerProvider, translationManagerProvider);
  }

  /**
   * Runs only the constructor, so the caller must set the translation manager separately, for
   * example through WebViewPresenter_MembersInjector.
   */
  public static WebViewPresenter newWebViewPresenter(
      DataManager dataManager,
      ALCLotteryAPIService apiService,
      WebViewManager webViewManager) {
    return new WebViewPresenter(dataManager, apiService, webViewManager);
  }
}
