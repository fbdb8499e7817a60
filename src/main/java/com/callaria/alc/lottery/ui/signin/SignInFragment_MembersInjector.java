/*
 * Sets the four @Inject fields of SignInFragment from providers. injectMembers calls each provider
 * once per call, in this order: event logger, translation manager, presenter, navigation manager.
 * Each value is assigned through a public static inject method that writes the fragment's field
 * directly. This works because the fields are package-private and this class is in the same
 * package. Because the presenter comes from a fresh get() call each time, whether two fragments
 * share one presenter depends on how that provider is bound.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {

private final Provider<EventLogger> eventLoggerProvider;

private final Provider<TranslationManager> translationManagerProvider;

private final Provider<SignInPresenter> presenterProvider;

private final Provider<NavigationManager> navigationManagerProvider;

  public SignInFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider,
Provider<TranslationManager> translationManagerProvider,
Provider<SignInPresenter> presenterProvider,
Provider<NavigationManager> navigationManagerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

public static MembersInjector<SignInFragment> create(Provider<EventLogger> eventLoggerProvider,
Provider<TranslationManager> translationManagerProvider,
Provider<SignInPresenter> presenterProvider,
Provider<NavigationManager> navigationManagerProvider) {
    return new SignInFragment_MembersInjector(eventLoggerProvider, translationManagerProvider, presenterProvider, navigationManagerProvider);
  }

@Override
  public void injectMembers(SignInFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    // SignInFragment calls presenter.attachView right after its component's inject call, so this
    // field must be filled by the time injection returns.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

/**
 * The setters are public and static so that one field can be set on its own, in the same way that
 * SignInActivity_MembersInjector uses BaseActivity_MembersInjector's setters.
 */
public static void injectEventLogger(SignInFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

public static void injectTranslationManager(SignInFragment instance,
      TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

public static void injectPresenter(SignInFragment instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }

public static void injectNavigationManager(SignInFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
