/*
 * Sets the translation manager on an already built SignInPresenter by delegating to
 * BasePresenter's members injector, taking a fresh value from the provider on each injectMembers
 * call.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public SignInPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new SignInPresenter_MembersInjector(translationManagerProvider);
  }

  /**
   * Only the inherited translation manager is injected; constructor dependencies are left as they
   * are.
   */
  @Override
  public void injectMembers(SignInPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
