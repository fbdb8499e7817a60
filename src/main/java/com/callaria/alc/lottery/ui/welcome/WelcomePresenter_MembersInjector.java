/*
 * Injects the translation manager into an already built WelcomePresenter through the base
 * presenter's injector, the same step the factory applies after construction.
 */
package com.callaria.alc.lottery.ui.welcome;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public WelcomePresenter_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<WelcomePresenter> create(Provider<TranslationManager> translationManagerProvider) {
    return new WelcomePresenter_MembersInjector(translationManagerProvider);
  }

  /**
   * Calls the provider on every injection rather than caching a value.
   */
  @Override
  public void injectMembers(WelcomePresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
  }

}
