package com.torribex.qm.url;

import android.content.Context;

import com.torribex.qm.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: the base URL is the string resource base_url, JSON goes through
 * Gson and every call returns an RxJava Observable.
 */
public class OkthhpSet {
    private static final OkthhpSet INSTANCE = new OkthhpSet();
    /**
     * One client serves every service, so all services share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static OkthhpSet getCrazyCionWangChuShi() {
        return INSTANCE;
    }

    /**
     * Each call builds a new Retrofit. base_url must end in "/", or Retrofit throws
     * IllegalArgumentException.
     */
    public <T> T jianCrazyCionWang(Class<T> service, Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
