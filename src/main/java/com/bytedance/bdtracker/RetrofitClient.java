/*
 * Builds one Retrofit instance, lazily through HOLDER, that parses JSON bodies with Gson and lets
 * service methods return RxJava 2 types; create turns a service interface into calls against the
 * API base URL.
 */
package com.bytedance.bdtracker;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's API services. The backend and WeChat API base URLs are settings (system
 * properties app.api.url and app.wx.url) whose defaults are the production hosts.
 */
public final class RetrofitClient {
    public static final Holder HOLDER = new Holder();

    private final Retrofit retrofit;

    private RetrofitClient() {
        // The base URL is read when the instance is built, so setting the property after the first
        // get has no effect.
        retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static String apiUrl() {
        return System.getProperty("app.api.url", "https://admin-gamesdk.example/");
    }

    public static String wxUrl() {
        return System.getProperty("app.wx.url", "https://api.weixin.qq.com/");
    }

    public static final class Holder {
        private RetrofitClient instance;

        /**
         * Synchronized, so concurrent first calls still build only one client.
         */
        public synchronized RetrofitClient get() {
            if (instance == null) {
                instance = new RetrofitClient();
            }
            return instance;
        }
    }
}
