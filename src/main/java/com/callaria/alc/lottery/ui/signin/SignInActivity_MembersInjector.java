/*
 * Fills the fields that SignInActivity inherits from BaseActivity: a data manager, a navigation
 * manager, a translation manager and an event logger. The constructor, or the static create
 * factory, stores the four providers. Each injectMembers call then asks every provider for a value
 * and passes it to one of BaseActivity_MembersInjector's static setters. No field declared in
 * SignInActivity itself is set here.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {

private final Provider<DataManager> dataManagerProvider;

private final Provider<NavigationManager> navigationManagerProvider;

private final Provider<TranslationManager> translationManagerProvider;

private final Provider<EventLogger> eventLoggerProvider;

  public SignInActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
Provider<NavigationManager> navigationManagerProvider,
Provider<TranslationManager> translationManagerProvider,
Provider<EventLogger> eventLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

/**
 * Static factory that does the same as the constructor but returns the MembersInjector interface
 * type.
 */
public static MembersInjector<SignInActivity> create(Provider<DataManager> dataManagerProvider,
Provider<NavigationManager> navigationManagerProvider,
Provider<TranslationManager> translationManagerProvider,
Provider<EventLogger> eventLoggerProvider) {
    return new SignInActivity_MembersInjector(dataManagerProvider, navigationManagerProvider, translationManagerProvider, eventLoggerProvider);
  }

@Override
  public void injectMembers(SignInActivity instance) {
    // get() is called again on every injection, so whether two activities share an instance
    // depends on how each provider is bound.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
    BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
  }
}
