/*
 * Declares this client's endpoints as Retrofit annotations returning RxJava Observables.
 * Channel-Token travels as a single header for the RSA key, code and login calls. The
 * personal-info and region lookups take a header map plus an id query, and their leading-slash
 * paths resolve against the host root rather than any base path. Product matching and apply send
 * only a HaoYouDuoBody.
 */
package com.torribex.qm.apiurl12;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HaoYouDuoHttpUrl {

    //channel
    @POST("app/channel")
    Observable<BaseBean<LoginBean>> channel(@Body HaoYouDuoBody body);

    //获取rsa加密密钥
    @GET("app/public/getRsa")
    Observable<GetRsaBean> getRsa(@Header("Channel-Token") String token);

    //获取验证码
    @POST("app/captcha/getRefresh")
    Observable<BaseBean> phoneCode(@Header("Channel-Token") String token,@Body HaoYouDuoBody body);

    //注册登录
    @POST("app/login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Header("Channel-Token")String token,@Body HaoYouDuoBody body);

    //获取个人信息
    @GET("/api/static/information.json")
    Observable<BaseBean<LoginBean>> getinfo(@HeaderMap Map<String,String> meta, @Query("id")String id);

    //获取城市信息
    @GET("/api/static/region.json")
    Observable<HaoYouDuoCityBean> getCity(@HeaderMap Map<String,String> meta, @Query("id")String id);

    //获取产品
    @POST("api/information/transport")
    Observable<HaoYouDuoProductBean> info(@Body HaoYouDuoBody body);


    //申请
    @POST("unite/special/input/apply")
    Observable<BaseBean> apply(@Body HaoYouDuoBody body);

}
