/*
 * Declares the four remote calls used by Wei51HttpPost as Retrofit annotations: a GET with query
 * parameters for the code request, and POSTs with a Wei51Body for sign-up, apply and product
 * match. Each returns an RxJava Observable that Wei51HttpPost composes and subscribes to.
 */
package com.torribex.qm.apiurl11;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Wei51HttpUrl {


    //获取验证码
    @GET("unite/special/input/getCode")
    Observable<BaseBean> phoneCode(@Query("channelCode") String channelCode, @Query("") Integer sign, @Query("phone") String phone);

    //注册登录
    @POST("unite/special/input/signup-login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Body Wei51Body body);


    //申请
    @POST("unite/special/input/apply")
    Observable<BaseBean> apply(@Body Wei51Body body);

    //获取产品
    @POST("unite/special/input/match")
    Observable<Wei51ProductBean> info(@Body Wei51Body body);


}
