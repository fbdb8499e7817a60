/*
 * Application entry that, at process start, turns on crash reporting or WebView debugging
 * depending on the environment, builds the Dagger component and injects its own fields, restores
 * the cached translations, starts the Facebook SDK and clears the stored ticket control number.
 * Other code reaches the shared component through get(context) and getComponent.
 */
package com.callaria.alc.lottery;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDexApplication;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.injection.component.ApplicationComponent;
import com.callaria.alc.lottery.injection.component.DaggerApplicationComponent;
import com.callaria.alc.lottery.injection.module.ApiModule;
import com.callaria.alc.lottery.injection.module.ApplicationModule;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class ALCLotteryApplication extends MultiDexApplication
{
    @Inject
    TranslationManager        translationManager;

    @Inject
    DataManager                 dataManager;

    ApplicationComponent        applicationComponent;

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Runs before the component is built, so crash reporting is already active if a later
        // startup step fails.
        setupDebugging();

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        // Fills translationManager and dataManager, which stay null until this call, so it must
        // come before the translation restore and the ticket reset below.
        applicationComponent.inject(this);
        loadCachedTranslation();
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        dataManager.setTicketControlNumber("");  // clear old ticket/control numbers
    }

    private void loadCachedTranslation()
    {
        // Each getTranslationList call parses the stored JSON again, so this check and the next
        // line parse it twice; nothing is set when the result is null.
        if(dataManager.getTranslationList() != null)
        {
            translationManager.setTranslationList(dataManager.getTranslationList());
        }
    }

    private void setupDebugging()
    {
        if(isProd())
        {
            Fabric.with(this, new Crashlytics());
        }else
        {
            enableWebViewDebugging();
        }
    }

    private boolean isProd()
    {
        String environment = getResources().getString(R.string.environment);

        // The comparison ignores case, so a resource value of PROD or Prod also counts as
        // production.
        return environment.equalsIgnoreCase("prod");
    }

    private void enableWebViewDebugging()
    {
        // Outside production, WebView debugging is enabled only when the package's debuggable flag
        // is set.
        if(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))
        {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public static ALCLotteryApplication get(Context context) {
        // Throws ClassCastException if the application context is not this class.
        return (ALCLotteryApplication) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

}
