/*
 * Sets the translation manager on a WebViewPresenter that already exists, by passing the
 * provider's value to the base presenter's injector. It fills only that one member and leaves the
 * constructor arguments untouched.
 */
package com.callaria.alc.lottery.ui.webview;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewPresenter_MembersInjector implements MembersInjector<WebViewPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public WebViewPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<WebViewPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new WebViewPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(WebViewPresenter instance) {
    // Fetches a value from the provider on every call, so injecting two presenters asks the
    // provider twice.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
