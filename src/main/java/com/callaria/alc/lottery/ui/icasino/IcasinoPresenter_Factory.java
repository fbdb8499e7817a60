/*
 * Builds IcasinoPresenter objects for injection: the factory keeps providers for the CMS service,
 * data manager and translation manager, and get() passes them to provideInstance. That method
 * draws the first two into the presenter's constructor and then sets the translation manager
 * through BasePresenter_MembersInjector, so a presenter returned from get() has all three.
 * newIcasinoPresenter only runs the constructor and leaves the translation manager for the caller
 * to set.
 */
package com.callaria.alc.lottery.ui.icasino;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcasinoPresenter_Factory implements Factory<IcasinoPresenter> {
  private final Provider<ALCLotteryCMSService> cmsServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public IcasinoPresenter_Factory(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public IcasinoPresenter get() {
    return provideInstance(cmsServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  public static IcasinoPresenter provideInstance(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // Construction comes first because the translation manager is a field set on the finished
    // object, not a constructor argument.
    IcasinoPresenter instance =
        new IcasinoPresenter(cmsServiceProvider.get(), dataManagerProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static IcasinoPresenter_Factory create(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new IcasinoPresenter_Factory(
        cmsServiceProvider, dataManagerProvider, translationManagerProvider);
  }

  public static IcasinoPresenter newIcasinoPresenter(
      ALCLotteryCMSService cmsService, DataManager dataManager) {
    return new IcasinoPresenter(cmsService, dataManager);
  }
}
