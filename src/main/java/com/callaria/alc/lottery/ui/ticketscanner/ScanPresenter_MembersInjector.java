/*
 * Sets the TranslationManager on a ScanPresenter that already exists, reusing the BasePresenter
 * member injection. It is the MembersInjector for instances that Dagger did not construct itself.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPresenter_MembersInjector implements MembersInjector<ScanPresenter> {
        private final Provider<TranslationManager> translationManagerProvider;

        public ScanPresenter_MembersInjector(Provider<TranslationManager> translationManagerProvider) {
                this.translationManagerProvider = translationManagerProvider;
        }

        public static MembersInjector<ScanPresenter> create(Provider<TranslationManager> translationManagerProvider) {
    return new ScanPresenter_MembersInjector(translationManagerProvider);
  }

        /**
         * Reads the provider on every call, so each presenter gets whatever instance the provider
         * returns at that moment.
         */
        @Override
        public void injectMembers(ScanPresenter instance) {
                BasePresenter_MembersInjector.injectTranslationManager(instance, translationManagerProvider.get());
        }
}
