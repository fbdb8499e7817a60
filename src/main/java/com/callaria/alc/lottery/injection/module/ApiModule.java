/*
 * Builds the networking graph: two Retrofit instances, each with a base URL read from
 * PreferencesHelper, an OkHttpClient, a Gson-backed converter and an RxJava call adapter, and each
 * turned into a service interface. Data flows from preferences to a base URL, through Retrofit,
 * into ALCLotteryAPIService or ALCLotteryCMSService, with responses parsed by a Gson carrying
 * custom deserializers. Only the two Retrofit and two service bindings are singletons; the other
 * bindings are unscoped, so their provider methods run again on each request.
 */
package com.callaria.alc.lottery.injection.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.callaria.alc.lottery.BuildConfig;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.data.model.response.base.ActionMessageOption;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdown;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdowns;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraws;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraws;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.TagPrizePayouts;
import com.callaria.alc.lottery.data.model.response.drawgames.DrawGame;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.data.remote.service.AtlanticBreakdownsDeserializer;
import com.callaria.alc.lottery.data.remote.service.GuaranteedDrawsDeserializer;
import com.callaria.alc.lottery.data.remote.service.ItemTypeAdapterFactory;
import com.callaria.alc.lottery.data.remote.service.JSONArrayDeserializer;
import com.callaria.alc.lottery.data.remote.service.PromotionalDrawsDeserializer;
import com.callaria.alc.lottery.data.remote.service.TagPrizePayoutsDeserializer;
import com.callaria.alc.lottery.data.remote.service.UserAgentInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@Module
public class ApiModule {

    /**
     * Both values are in seconds, through TimeUnit.SECONDS in provideClient; a read or connect
     * taking longer than 60 seconds fails the call.
     */
    private static final int READTIMEOUT = 60;
    private static final int CONNECTTIMEOUT = 60;

    /**
     * The qualifier separates this instance from the CMS one, since both share the Retrofit type.
     * As a singleton it reads the base URL once, so a later change to the stored URL does not
     * reach an instance already built. Retrofit throws IllegalArgumentException at baseUrl for a
     * URL it cannot parse or one not ending in '/'.
     */
    @Provides @Named("mas_api_retrofit") @Singleton Retrofit provideMASRetrofit(@Named("mas_url") String baseUrl, OkHttpClient client,
                                                                                GsonConverterFactory gsonConverterFactory, RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }

    /**
     * Same chain as provideMASRetrofit, differing only in the named URL it receives, so settings
     * added to one builder are not shared with the other.
     */
    @Provides @Named("cms_retrofit") @Singleton Retrofit provideCMSRetrofit(@Named("cms_url") String baseUrl, OkHttpClient client,
                                                                            GsonConverterFactory gsonConverterFactory, RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }

    /**
     * Retrofit.create returns a proxy whose calls go to the mas_api_retrofit base URL; as a
     * singleton the proxy is made once per component.
     */
    @Provides @Singleton ALCLotteryAPIService provideACLLotteryAPIService(@Named("mas_api_retrofit") Retrofit retrofit) {
        return retrofit.create(ALCLotteryAPIService.class);
    }

    @Provides @Singleton ALCLotteryCMSService provideALCLotteryCMSService(@Named("cms_retrofit") Retrofit retrofit) {
        return retrofit.create(ALCLotteryCMSService.class);
    }

    /**
     * Unscoped, so each injection gets its own client. Application interceptors run in the order
     * added: the logging interceptor sees each request before UserAgentInterceptor does, and sees
     * each response after it.
     */
    @Provides OkHttpClient provideClient(HttpLoggingInterceptor interceptor, UserAgentInterceptor userAgentInterceptor) {
        return new OkHttpClient.Builder()
                .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(userAgentInterceptor)
                .build();
    }

    /**
     * Reads the preference each time it is requested; nothing here checks the format, so a
     * malformed value surfaces only when Retrofit is built.
     */
    @Provides @Named("mas_url") String provideMASUrl(PreferencesHelper preferencesHelper) {
        return preferencesHelper.getMasUrl();
    }

    @Provides @Named("cms_url") String provideCMSUrl(PreferencesHelper preferencesHelper) {
        return preferencesHelper.getCmsUrl();
    }

    /**
     * createWithScheduler makes every Observable returned by the services subscribe on this
     * scheduler by default, so network calls do not run on the subscribing thread.
     */
    @Provides RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(Scheduler scheduler) {
        return RxJavaCallAdapterFactory.createWithScheduler(scheduler);
    }

    @Provides Scheduler provideScheduler() {
        return Schedulers.io();
    }

    @Provides GsonConverterFactory provideGsonConverterFactory(Gson gson){
        return GsonConverterFactory.create(gson);
    }

    /**
     * Each list type needs a TypeToken because the erased List.class would match every list;
     * registered this way, each JSONArrayDeserializer applies only to lists of its own element
     * type, while the wrapper types such as AtlanticBreakdowns get whole-object deserializers.
     */
    @Provides Gson provideGson(ItemTypeAdapterFactory itemTypeAdapterFactory) {
        return new GsonBuilder()
                .registerTypeAdapterFactory(itemTypeAdapterFactory)
                    .registerTypeAdapter(new TypeToken<List<PrizePayout>>(){}.getType(), new JSONArrayDeserializer<>(PrizePayout.class))
                    .registerTypeAdapter(new TypeToken<List<AtlanticBreakdown>>(){}.getType(), new JSONArrayDeserializer<>(AtlanticBreakdown.class))
                    .registerTypeAdapter(AtlanticBreakdowns.class, new AtlanticBreakdownsDeserializer())
                    .registerTypeAdapter(new TypeToken<List<PromotionalDraw>>(){}.getType(), new JSONArrayDeserializer<>(PromotionalDraw.class))
                    .registerTypeAdapter(new TypeToken<List<DrawGame>>(){}.getType(), new JSONArrayDeserializer<>(DrawGame.class))
                    .registerTypeAdapter(PromotionalDraws.class, new PromotionalDrawsDeserializer())
                    .registerTypeAdapter(new TypeToken<List<GuaranteedDraw>>(){}.getType(), new JSONArrayDeserializer<>(GuaranteedDraw.class))
                    .registerTypeAdapter(new TypeToken<List<ActionMessageOption>>(){}.getType(), new JSONArrayDeserializer<>(ActionMessageOption.class))
                    .registerTypeAdapter(GuaranteedDraws.class, new GuaranteedDrawsDeserializer())
                    .registerTypeAdapter(TagPrizePayouts.class, new TagPrizePayoutsDeserializer())
                .create();
    }

    @Provides ItemTypeAdapterFactory provideItemTypeAdapterFactory() {
        return new ItemTypeAdapterFactory();
    }

    @Provides HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Debug builds log headers and full bodies of every request and response; release builds
        // log nothing, since those carry tokens and personal data.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * The JVM property http.agent is read once, when this interceptor is built.
     */
    @Provides UserAgentInterceptor provideUserAgentInterceptor() {
        return new UserAgentInterceptor(System.getProperty("http.agent"));
    }
}
