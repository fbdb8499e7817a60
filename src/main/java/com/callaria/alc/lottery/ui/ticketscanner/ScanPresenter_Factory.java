/*
 * Builds ScanPresenter instances for Dagger from three providers. The CMS service and DataManager
 * go to the constructor, and the TranslationManager is then set through
 * BasePresenter_MembersInjector. get and provideInstance return a presenter with all three set,
 * while newScanPresenter skips the member step. create is the static way to make the factory
 * itself.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
        private final Provider<ALCLotteryCMSService> cmsServiceProvider;

        private final Provider<DataManager> dataManagerProvider;

        private final Provider<TranslationManager> translationManagerProvider;

        public ScanPresenter_Factory(
            Provider<ALCLotteryCMSService> cmsServiceProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<TranslationManager> translationManagerProvider) {
                this.cmsServiceProvider = cmsServiceProvider;
                this.dataManagerProvider = dataManagerProvider;
                this.translationManagerProvider = translationManagerProvider;
        }

        /**
         * Each call builds a new presenter and asks all three providers for their current values.
         */
        @Override
        public ScanPresenter get() {
                return provideInstance(cmsServiceProvider, dataManagerProvider, translationManagerProvider);
        }

        public static ScanPresenter provideInstance(
        Provider<ALCLotteryCMSService> cmsServiceProvider ,
        Provider<DataManager> dataManagerProvider ,
        Provider<TranslationManager> translationManagerProvider ) {
                // The constructor must run first, because the translation manager can only be set
                // on an instance that already exists.
                ScanPresenter instance = new ScanPresenter(cmsServiceProvider.get(), dataManagerProvider.get());
                // Without this step the presenter's inherited translation manager would stay
                // unset.
                BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
                return instance;
        }

        public static ScanPresenter_Factory create(
            Provider<ALCLotteryCMSService> cmsServiceProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<TranslationManager> translationManagerProvider) {
                return new ScanPresenter_Factory(cmsServiceProvider, dataManagerProvider, translationManagerProvider);
        }

        /**
         * Leaves the translation manager unset; a caller of this method has to inject it
         * separately.
         */
        public static ScanPresenter newScanPresenter(ALCLotteryCMSService cmsService, DataManager dataManager) {
                return new ScanPresenter(cmsService, dataManager);
        }
}
