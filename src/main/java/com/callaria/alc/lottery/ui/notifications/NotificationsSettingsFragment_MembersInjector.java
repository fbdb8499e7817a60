/*
 * Fills the three injected fields of NotificationsSettingsFragment from Dagger providers.
 * injectMembers asks each provider for a value once per call and assigns, in order, the event
 * logger, the translation manager and the presenter. The static inject methods can also be called
 * one at a time. They write the package-private fields directly, which is why this class sits in
 * the fragment's package.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector
        implements MembersInjector<NotificationsSettingsFragment> {
    /**
     * Providers are held rather than values, so each injection takes whatever the provider returns
     * at that moment.
     */
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<TranslationManager> translationManagerProvider;
    private final Provider<NotificationSettingsPresenter> presenterProvider;

    public NotificationsSettingsFragment_MembersInjector(
            Provider<EventLogger> eventLoggerProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<NotificationSettingsPresenter> presenterProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.translationManagerProvider = translationManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationsSettingsFragment> create(
            Provider<EventLogger> eventLoggerProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<NotificationSettingsPresenter> presenterProvider) {
        return new NotificationsSettingsFragment_MembersInjector(
                eventLoggerProvider, translationManagerProvider, presenterProvider);
    }

    /**
     * The presenter is assigned last. The fragment reads none of these fields until its inject
     * call in onCreateView returns.
     */
    @Override
    public void injectMembers(NotificationsSettingsFragment instance) {
        injectEventLogger(instance, eventLoggerProvider.get());
        injectTranslationManager(instance, translationManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectEventLogger(
            NotificationsSettingsFragment instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectTranslationManager(
            NotificationsSettingsFragment instance,
            TranslationManager translationManager) {
        instance.translationManager = translationManager;
    }

    public static void injectPresenter(
            NotificationsSettingsFragment instance,
            NotificationSettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
