/*
 * Sets the translation manager, declared on BasePresenter, on an existing HomePresenter. That is
 * its only field-injected dependency.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public HomePresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new HomePresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {

    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
