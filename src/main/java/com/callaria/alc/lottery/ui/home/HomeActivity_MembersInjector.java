/*
 * Dagger MembersInjector for HomeActivity. It holds one Provider per injected dependency, and
 * injectMembers takes an instance from each one and writes it into the activity's fields. The four
 * fields declared on the base activity are filled through BaseActivity_MembersInjector's static
 * methods, and homePresenter is filled directly afterwards.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<TranslationManager> translationManagerProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<HomePresenter> homePresenterProvider;

    /**
     * Only the providers are stored here. Nothing is resolved until injectMembers runs, and
     * whether each call yields a fresh or a shared instance depends on how each provider is
     * scoped.
     */
    public HomeActivity_MembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<HomePresenter> homePresenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.translationManagerProvider = translationManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.homePresenterProvider = homePresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and keeps the argument order.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<DataManager> dataManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<HomePresenter> homePresenterProvider) {
        return new HomeActivity_MembersInjector(
            dataManagerProvider,
            navigationManagerProvider,
            translationManagerProvider,
            eventLoggerProvider,
            homePresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The base-class fields are filled first and the subclass field last. Each call overwrites
        // any earlier value, so injecting the same instance twice replaces what was set before.
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectNavigationManager(
            instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectTranslationManager(
            instance, translationManagerProvider.get());
        BaseActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
        injectHomePresenter(instance, homePresenterProvider.get());
    }

    /**
     * Being static, this lets a component set just this one field. It works only because
     * homePresenter is package-private and this class shares its package.
     */
    public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
        instance.homePresenter = homePresenter;
    }
}
