/*
 * Fills an IcasinoFragment's navigation manager, translation manager and presenter fields from
 * three providers given at construction. injectMembers calls each provider once per call and hands
 * the value to a matching static setter. That lets one fragment be filled in full, while code that
 * already holds a single value can set just that field. The setters write package-visible fields
 * directly, so this class must sit in the fragment's own package.
 */
package com.callaria.alc.lottery.ui.icasino;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcasinoFragment_MembersInjector implements MembersInjector<IcasinoFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<IcasinoPresenter> icasinoPresenterProvider;

  public IcasinoFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<IcasinoPresenter> icasinoPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.icasinoPresenterProvider = icasinoPresenterProvider;
  }

  public static MembersInjector<IcasinoFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<IcasinoPresenter> icasinoPresenterProvider) {
    return new IcasinoFragment_MembersInjector(
        navigationManagerProvider, translationManagerProvider, icasinoPresenterProvider);
  }

  @Override
  public void injectMembers(IcasinoFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    injectIcasinoPresenter(instance, icasinoPresenterProvider.get());
  }

  public static void injectNavigationManager(
      IcasinoFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationManager(
      IcasinoFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectIcasinoPresenter(
      IcasinoFragment instance, IcasinoPresenter icasinoPresenter) {
    instance.icasinoPresenter = icasinoPresenter;
  }
}
