/*
 * Retrofit interface for the lottery API in which every call is a POST of an ApiRequest body to
 * the same PATH and returns an RxJava Observable of a typed response. Because the URL is shared,
 * only the contents of the ApiRequest tell one operation from another on the wire. The method
 * picked here only decides which response class the reply is converted into.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.response.cart.CartHandleResponse;
import com.callaria.alc.lottery.data.model.response.cart.CartResponse;
import com.callaria.alc.lottery.data.model.response.cart.PromoteResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgames.DrawGamesResponse;
import com.callaria.alc.lottery.data.model.response.games.GamesResponse;
import com.callaria.alc.lottery.data.model.response.login.LoginResponse;
import com.callaria.alc.lottery.data.model.response.logout.LogoutResponse;
import com.callaria.alc.lottery.data.model.response.mcloudid.McloudIdResponse;
import com.callaria.alc.lottery.data.model.response.refresh.RefreshResponse;
import com.callaria.alc.lottery.data.model.response.setPreference.SetPreferenceResponse;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerResponse;
import com.callaria.alc.lottery.data.model.response.verify.VerifyResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ALCLotteryAPIService {

    /**
     * Has no leading slash, so Retrofit resolves it against the base URL of the instance that
     * builds this service.
     */
    String PATH = "mobile-api/api/alc";

    @POST(PATH)
    Observable<LoginResponse> makeLoginRequest(@Body ApiRequest request);

    /**
     * Add-login parses into LoginResponse, the same type as a plain login.
     */
    @POST(PATH)
    Observable<LoginResponse> makeAddLoginRequest(@Body ApiRequest request);

    /**
     * Token updates parse into VerifyResponse, the same type getVerifyRequest returns.
     */
    @POST(PATH)
    Observable<VerifyResponse> makeUpdateTokenRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<LogoutResponse> makeLogoutRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<CartResponse> makeCartRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<DrawGamesResponse> getDrawGamesRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<DrawGameDetailsResponse> getDrawGamesDetailsRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<CartHandleResponse> makeCartHandleRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<PromoteResponse> makePromoteRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<TicketCheckerResponse> makeTicketCheckerRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<GamesResponse> getGamesRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<VerifyResponse> getVerifyRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<McloudIdResponse> generateMcloudId(@Body ApiRequest request);

    /**
     * The reply carries a User inside RefreshResponseBody.
     */
    @POST(PATH)
    Observable<RefreshResponse> makeRefreshRequest(@Body ApiRequest request);

    @POST(PATH)
    Observable<SetPreferenceResponse> makeSetPreferenceRequest(@Body ApiRequest request);
}
