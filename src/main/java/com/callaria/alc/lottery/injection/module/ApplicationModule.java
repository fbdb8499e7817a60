/*
 * Hands out one Application object twice, as itself and as the Context qualified by
 * ApplicationContext. Each Logger or Base64Encoder request builds a new AndroidLogger or
 * AndroidBase64Encoder.
 */
package com.callaria.alc.lottery.injection.module;

import android.app.Application;
import android.content.Context;

import com.callaria.alc.lottery.injection.ApplicationContext;
import com.callaria.alc.lottery.ui.signin.biometric.AndroidBase64Encoder;
import com.callaria.alc.lottery.ui.signin.biometric.AndroidLogger;
import com.callaria.alc.lottery.ui.signin.biometric.Base64Encoder;
import com.callaria.alc.lottery.ui.signin.biometric.Logger;

import dagger.Module;
import dagger.Provides;

/**
 * Provides application-level dependencies. None of these bindings is scoped.
 */
@Module
public class ApplicationModule {
    /**
     * Protected, so a subclass of this module can reach the Application it was built with.
     */
    protected final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * The qualifier keeps this Context apart from other Context bindings; it is the same object
     * that provideApplication returns.
     */
    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    Logger providesLogger() {
        return new AndroidLogger();
    }

    @Provides
    Base64Encoder provideBase64Encoder() {
        return new AndroidBase64Encoder();
    }
}
