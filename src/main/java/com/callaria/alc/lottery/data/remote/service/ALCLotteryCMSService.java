/*
 * Retrofit GET endpoints for CMS content, namely translations, promotions, ticket-checker
 * promotions, blacklisted URLs and casino games, each returned as an RxJava Observable. The paths
 * begin with a slash, so Retrofit resolves them from the host root.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGamesResponse;
import com.callaria.alc.lottery.data.model.response.promotion.PromotionList;
import com.callaria.alc.lottery.data.model.response.translations.TranslationList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface ALCLotteryCMSService {

    /**
     * Wrapped in Response so callers can see the status and headers, and the If-Modified-Since
     * header lets the server answer 304 Not Modified.
     */
    @GET("/s/css/app/app-translation/{lang}/translations-json")
    Observable<Response<TranslationList>> getTranslations(@Path("lang") String lang, @Header("If-Modified-Since") String ifModifiedSince);

    /**
     * productFlavor sits directly between "promotions" and "json", so any separator must be part
     * of the value passed in.
     */
    @GET("/s/css/app/app-promotions/promotions-{lang}/promotions{productFlavor}json")
    Observable<PromotionList> getPromotions(@Path("lang") String lang, @Path("productFlavor") String productFlavor);

    @GET("/s/css/app/app-promotions/promotions-{lang}/ticket-checker-promotions{productFlavor}json")
    Observable<PromotionList> getTicketCheckerPromotions(@Path("lang") String lang, @Path("productFlavor") String productFlavor);

    @GET("/s/css/app/app-customization/customization/blacklisturls")
    Observable<Response<UrlList>> getBlackListUrls();

    @GET("/s/css/app/app-games/igames-{lang}/igames-json")
    Observable<IcasinoGamesResponse> getIcasinoGames(@Path("lang") String lang);
}
