/*
 * Fills the six injected fields of a ScanResultFragment from Dagger providers. injectMembers
 * fetches one value from each provider and passes it to the matching static helper, which writes
 * directly to the package-visible field. The helpers can also be called alone to set a single
 * field. Until one of these runs, the field it sets stays null.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.promotionbanners.TicketScannerPromoBannerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultFragment_MembersInjector implements MembersInjector<ScanResultFragment> {
        private final Provider<TicketScannerPromoBannerDataSource> promoBannerDataSourceProvider;
        private final Provider<TranslationManager> translationManagerProvider;
        private final Provider<NavigationManager> navigationManagerProvider;
        private final Provider<DataManager> dataManagerProvider;
        private final Provider<ScanResultPresenter> scanResultPresenterProvider;
        private final Provider<EventLogger> eventLoggerProvider;

        /**
         * Only stores the providers; no value is fetched until injectMembers runs.
         */
        public ScanResultFragment_MembersInjector(
            Provider<TicketScannerPromoBannerDataSource> promoBannerDataSourceProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ScanResultPresenter> scanResultPresenterProvider,
            Provider<EventLogger> eventLoggerProvider) {
                this.promoBannerDataSourceProvider = promoBannerDataSourceProvider;
                this.translationManagerProvider = translationManagerProvider;
                this.navigationManagerProvider = navigationManagerProvider;
                this.dataManagerProvider = dataManagerProvider;
                this.scanResultPresenterProvider = scanResultPresenterProvider;
                this.eventLoggerProvider = eventLoggerProvider;
        }

        /**
         * Static entry point equivalent to the constructor, typed as the MembersInjector
         * interface.
         */
        public static MembersInjector<ScanResultFragment> create(
            Provider<TicketScannerPromoBannerDataSource> promoBannerDataSourceProvider,
            Provider<TranslationManager> translationManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ScanResultPresenter> scanResultPresenterProvider,
            Provider<EventLogger> eventLoggerProvider) {
    return new ScanResultFragment_MembersInjector(promoBannerDataSourceProvider, translationManagerProvider, navigationManagerProvider, dataManagerProvider, scanResultPresenterProvider, eventLoggerProvider);
  }

        /**
         * Each provider's get runs once per call, so injecting two fragments asks every provider
         * twice. The six assignments are independent, so their order does not change the result.
         */
        @Override
        public void injectMembers(ScanResultFragment instance) {
                injectPromoBannerDataSource(instance, promoBannerDataSourceProvider.get());
                injectTranslationManager(instance, translationManagerProvider.get());
                injectNavigationManager(instance, navigationManagerProvider.get());
                injectDataManager(instance, dataManagerProvider.get());
                injectScanResultPresenter(instance, scanResultPresenterProvider.get());
                injectEventLogger(instance, eventLoggerProvider.get());
        }

        /**
         * Assigns the argument as given, so passing null leaves the field null.
         */
        public static void injectPromoBannerDataSource(ScanResultFragment instance, TicketScannerPromoBannerDataSource promoBannerDataSource) {
    instance.promoBannerDataSource = promoBannerDataSource;
  }

        /**
         * Sets the manager that setTranslatedText and the second-chance messages read their
         * localised strings from.
         */
        public static void injectTranslationManager(ScanResultFragment instance, TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

        public static void injectNavigationManager(ScanResultFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

        /**
         * Sets the DataManager that onClickSignIn stores the ticket control number in.
         */
        public static void injectDataManager(ScanResultFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

        /**
         * Sets the presenter that onViewCreated attaches and then sends the ticket request
         * through.
         */
        public static void injectScanResultPresenter(ScanResultFragment instance, ScanResultPresenter scanResultPresenter) {
    instance.scanResultPresenter = scanResultPresenter;
  }

        /**
         * Sets the logger that logScanEvent sends the prize to.
         */
        public static void injectEventLogger(ScanResultFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
