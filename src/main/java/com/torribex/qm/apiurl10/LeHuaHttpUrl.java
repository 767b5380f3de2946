/*
 * Declares the Retrofit POST endpoints under api/main, each returning an RxJava Observable that
 * LeHuaHttpPost subscribes to. Calls after login send a token header, getRsa and login send
 * channelId, and encrypted payloads travel as a LeHuaBody JSON body.
 */
package com.torribex.qm.apiurl10;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface LeHuaHttpUrl {
    @POST("api/main/getRsa")
    public Observable<BaseBean<LoginBean>> getRsa(@Header("channelId") String channelId);

    /**
     * Carries no header; the body holds only the encrypted phone number.
     */
    @POST("api/main/sendCode")
    public Observable<BaseBean> phoneCode(@Body LeHuaBody data);

    //手机登陆
    @POST("api/main/login")
    public Observable<BaseBean<LoginBean>> registerPhoneCode(@Header("channelId") String channelId, @Body LeHuaBody data);

    @POST("api/main/getAreas")
    public Observable<LeHuaCityBean> getAreas(@Header("token") String token);

    @POST("api/main/getDatas")
    public Observable<BaseBean> getDatas(@Header("token") String token);

    //提交信息
    @POST("api/main/saveDatas")
    public Observable<BaseBean> info(@Header("token")String token, @Body LeHuaBody data);

    /**
     * Mapped to the matchOrg path but named apply; the reply is not wrapped in BaseBean.
     */
    @POST("api/main/matchOrg")
    public Observable<LeHuaProductBean> apply(@Header("token")String token);

    @POST("api/main/pushOrg")
    public Observable<BaseBean> pushOrg(@Header("token")String token);


}
