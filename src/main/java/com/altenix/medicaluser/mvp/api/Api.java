/*
 * Builds one shared Retrofit client and exposes its ApiServer proxy as the public service field.
 * Every request goes through an OkHttp client that logs full bodies and applies fixed timeouts.
 * The instance is built lazily on the first getInstance call and reused afterwards.
 */
package com.altenix.medicaluser.mvp.api;

import com.android.frame.http.HttpUtils;
import com.altenix.medicaluser.util.HttpLogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 请求入口，所有 Module 通过 Api.getInstance().service 访问服务器
 */
public class Api {

    private static Api mApi;

    public Retrofit retrofit;
    public ApiServer service;

    private Api() {
        // At BODY level, headers and bodies of every call are passed to HttpLogUtils.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogUtils());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // A connection fails after 15 seconds; reads and writes each fail after 20 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpUtils.serverUrl(AppConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiServer.class);
    }

    /**
     * synchronized, so two threads calling at the same moment cannot build two clients.
     */
    public static synchronized Api getInstance() {
        if (mApi == null) {
            mApi = new Api();
        }
        return mApi;
    }
}
