/*
 * Dagger members injector for LottoTabletFragment. It holds providers for a DataManager, a
 * NavigationManager and a TranslationManager. When injectMembers runs, it takes one instance from
 * each and writes it into the fragment's field of the same type. The static inject methods each
 * set a single field and can also be called on their own.
 */
package com.callaria.alc.lottery.ui.lotto;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LottoTabletFragment_MembersInjector implements MembersInjector<LottoTabletFragment> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until injectMembers runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public LottoTabletFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<LottoTabletFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // Static factory, equivalent to calling the constructor with the same three providers in the
    // same order.
    return new LottoTabletFragment_MembersInjector(dataManagerProvider, navigationManagerProvider, translationManagerProvider);
  }

  @Override
  public void injectMembers(LottoTabletFragment instance) {
    // Fields are filled in a fixed order: dataManager, then navigationManager, then
    // translationManager. A provider that throws leaves the later fields unset.
    injectDataManager(instance, dataManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static void injectDataManager(LottoTabletFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectNavigationManager(
      LottoTabletFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationManager(
      LottoTabletFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
