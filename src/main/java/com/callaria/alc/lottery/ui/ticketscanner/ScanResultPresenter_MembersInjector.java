/*
 * Performs field injection on a ScanResultPresenter that already exists: injectMembers reads the
 * translation manager provider and hands the value to the BasePresenter injector, the same step
 * the factory takes after construction, and create only wraps the provider.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultPresenter_MembersInjector implements MembersInjector<ScanResultPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public ScanResultPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<ScanResultPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new ScanResultPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(ScanResultPresenter instance) {
    // The provider is read on each call, so the instance gets whatever the provider yields at that
    // moment.
    BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
  }
}
