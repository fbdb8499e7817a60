/*
 * Injects the translation manager into a presenter that already exists, using the same
 * BasePresenter injection step as the factory. The provider is asked again on each injectMembers
 * call, so repeated injection replaces the field with whatever the provider returns at that time.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_MembersInjector
    implements MembersInjector<NotificationSettingsPresenter> {
  private final Provider<TranslationManager> translationManagerProvider;

  public NotificationSettingsPresenter_MembersInjector(
      Provider<TranslationManager> translationManagerProvider) {
    this.translationManagerProvider = translationManagerProvider;
  }

  public static MembersInjector<NotificationSettingsPresenter> create(
      Provider<TranslationManager> translationManagerProvider) {
    return new NotificationSettingsPresenter_MembersInjector(translationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
  }
}
