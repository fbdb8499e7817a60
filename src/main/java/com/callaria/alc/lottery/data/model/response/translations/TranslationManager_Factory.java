/*
 * Factory for TranslationManager in Dagger's style: create returns one shared factory instance,
 * while get, provideInstance and newTranslationManager each build a new manager with the
 * no-argument constructor.
 */
package com.callaria.alc.lottery.data.model.response.translations;

import dagger.internal.Factory;

public final class TranslationManager_Factory implements Factory<TranslationManager> {

    private static final TranslationManager_Factory INSTANCE = new TranslationManager_Factory();

    @Override
    public TranslationManager get() {
        return provideInstance();
    }

    public static TranslationManager provideInstance() {
        return new TranslationManager();
    }

    public static TranslationManager_Factory create() {
        return INSTANCE;
    }

    public static TranslationManager newTranslationManager() {
        return new TranslationManager();
    }
}
