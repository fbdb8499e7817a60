package com.callaria.alc.lottery.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A {@link Qualifier} marking an injected {@link android.content.Context} as the Activity's context.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
