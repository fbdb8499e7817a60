/*
 * Sets the one injected member of an existing HeaderPresenter, the translation manager, by
 * delegating to BasePresenter_MembersInjector with a value taken from the provider on each
 * injectMembers call.
 */
package com.callaria.alc.lottery.ui.header;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderPresenter_MembersInjector implements MembersInjector<HeaderPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public HeaderPresenter_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<HeaderPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new HeaderPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(HeaderPresenter instance) {
    // The field lives on BasePresenter, so the base injector does the write.
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
