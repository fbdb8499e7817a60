/*
 * Dagger factory for the promotion presenter. get builds a new presenter on every call by
 * resolving both providers and passing the results to the @Inject constructor.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionPresenter_Factory implements Factory<PromotionPresenter> {
  private final Provider<ALCLotteryCMSService> cmsServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PromotionPresenter_Factory(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PromotionPresenter get() {  
    return provideInstance(cmsServiceProvider, dataManagerProvider);
  }

  /**
   * Resolves the providers at call time, so the scoping of those bindings decides whether
   * instances are shared.
   */
  public static PromotionPresenter provideInstance(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new PromotionPresenter(cmsServiceProvider.get(), dataManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static PromotionPresenter_Factory create(
      Provider<ALCLotteryCMSService> cmsServiceProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new PromotionPresenter_Factory(cmsServiceProvider, dataManagerProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static PromotionPresenter newPromotionPresenter(
      ALCLotteryCMSService cmsService, DataManager dataManager) {  
    return new PromotionPresenter(cmsService, dataManager);
  }
}
