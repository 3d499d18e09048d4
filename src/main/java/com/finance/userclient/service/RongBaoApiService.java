/*
 * Retrofit description of the payment API, with paths relative to the base URL. It covers user
 * info by id, a paged bound-card list and binding a card.
 */
package com.finance.userclient.service;

import com.finance.userclient.model.RongBaoCardListResult;
import com.finance.userclient.model.UserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Payment API: user info and the bank cards bound through it.
 */
public interface RongBaoApiService {

    @GET("user/info")
    Call<UserInfo> userInfo(@Query("userId") String userId);

    @GET("card/list")
    Call<RongBaoCardListResult> getListBindCard(@Query("page") int page, @Query("size") int size);

    /**
     * Sent as a form body with the fields cardNo and bankCode. Void means the answer body is
     * ignored.
     */
    @FormUrlEncoded
    @POST("card/bind")
    Call<Void> bindCard(@Field("cardNo") String cardNo, @Field("bankCode") String bankCode);
}
