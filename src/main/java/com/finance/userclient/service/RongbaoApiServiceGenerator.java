package com.finance.userclient.service;

import com.finance.userclient.base.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RongbaoApiServiceGenerator {

    /**
     * A service on Constants.RONGBAO_BASE_URL, read when called, with JSON bodies read by Gson.
     */
    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.RONGBAO_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
