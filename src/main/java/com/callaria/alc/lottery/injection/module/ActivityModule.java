package com.callaria.alc.lottery.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Activity-level module. It binds nothing of its own: the generated ActivityComponent takes every
 * dependency from the ApplicationComponent.
 */
@Module
public class ActivityModule {

    public ActivityModule(Activity activity) {
    }
}
