/*
 * Injects the translation manager into a BasePresenter of any view type. It pulls one value from
 * the provider on each injectMembers call and writes the field directly through the static setter.
 * BasePresenter.setTranslationManager offers the same assignment for presenters that are not
 * injected this way.
 */
package com.callaria.alc.lottery.ui.base;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends MvpView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<TranslationManager> translationManagerProvider;

  public BasePresenter_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static <T extends MvpView> MembersInjector<BasePresenter<T>> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new BasePresenter_MembersInjector<T>(translationManagerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Asks the provider again on every call instead of caching a value.
    injectTranslationManager(instance, translationManagerProvider.get());
  }

  public static <T extends MvpView> void injectTranslationManager(
      BasePresenter<T> instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }
}
