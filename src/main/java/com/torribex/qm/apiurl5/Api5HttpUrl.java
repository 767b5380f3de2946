/*
 * Retrofit interface for the second service; each method returns an Observable that issues its
 * HTTP call only on subscription, with relative paths resolved against the creating Retrofit's
 * base URL.
 */
package com.torribex.qm.apiurl5;

import com.torribex.qm.apiurl4.ProvinceBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api5HttpUrl {

    /**
     * Posts the body without a token header, and the reply carries a LoginBean inside BaseBean.
     */
    @POST("api/reg/registerConfirmSms")
    Observable<BaseBean<LoginBean>> CodeLogin(@Body ApiWYBody body);

    @POST("api/reg/registerSendSms")
    Observable<BaseBean> loginCode(@Body ApiWYBody body);

    @GET("api/reg/province")
    Observable<ProvinceBean> getprovince(@Header("token")String token);

    @GET("api/reg/city")
    Observable<ProvinceBean> getcity(@Header("token")String token, @Query("provinceId")String provinceId);

    /**
     * Sends only the token header and maps the reply to LocationBean.
     */
    @GET("api/reg/getCurrentLocation")
    Observable<LocationBean> getCurrentLocation(@Header("token")String token);

    @POST("api/reg/register")
    Observable<BaseBean<LoginBean>> setinfo(@Header("token")String token,@Body ApiWYBody body);

    @POST("app/matchOrg")
    Observable<WYProductBean> protocol(@Header("token")String token);

    @POST("app/dispatch")
    Observable<BaseBean<LoginBean>> confirm(@Header("token")String token,@Body ApiWYBody body);



}
