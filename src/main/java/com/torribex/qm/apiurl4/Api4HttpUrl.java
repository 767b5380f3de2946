/*
 * Declares the Retrofit endpoints as methods returning RxJava Observables, so no request is sent
 * until something subscribes; paths are relative to the base URL of the Retrofit instance that
 * creates this service.
 */
package com.torribex.qm.apiurl4;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api4HttpUrl {

    @POST("app/login")
    Observable<BaseBean<LoginBean>> CodeLogin(@Body ApiQHTBody body);

    @POST("app/appSendSms")
    Observable<BaseBean> loginCode(@Body ApiQHTBody body);

    /**
     * The token travels as the "token" header, and this endpoint takes no body.
     */
    @GET("api/reg/province")
    Observable<ProvinceBean> getprovince(@Header("token")String token);

    /**
     * provinceId becomes the provinceId query parameter.
     */
    @GET("api/reg/city")
    Observable<ProvinceBean> getcity(@Header("token")String token, @Query("provinceId")String provinceId);

    @POST("api/reg/register")
    Observable<BaseBean<LoginBean>> setinfo(@Header("token")String token,@Body ApiQHTBody body);

    @POST("app/matchOrg")
    Observable<QHTProductBean> protocol(@Header("token")String token);

    @POST("app/dispatch")
    Observable<BaseBean<LoginBean>> confirm(@Header("token")String token,@Body ApiQHTBody body);



}
