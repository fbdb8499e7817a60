/*
 * Sets the translation manager on an existing IcasinoPresenter: injectMembers takes a value from
 * the held provider and passes it to BasePresenter_MembersInjector, the same helper
 * IcasinoPresenter_Factory calls right after construction, so both routes leave the presenter in
 * the same state.
 */
package com.callaria.alc.lottery.ui.icasino;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcasinoPresenter_MembersInjector implements MembersInjector<IcasinoPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public IcasinoPresenter_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<IcasinoPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new IcasinoPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(IcasinoPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
