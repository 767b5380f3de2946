/*
 * Declares a Retrofit interface whose methods each map to one POST endpoint and return an RxJava
 * Observable of the parsed response. getRsa and login identify the caller with a channelId header,
 * while the area, data, save and organisation calls send a token header instead. Request payloads,
 * where any, are sent as an XinHuaDaiBody JSON body.
 */
package com.torribex.qm.apiurl21;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The paths are relative, so each one is resolved against the base URL of whichever Retrofit
 * instance creates this interface.
 */
public interface XinHuaDaiHttpUrl {
   /**
    * 获取RSA信息
    */
   @POST("api/main/getRsa")
   Observable<BaseBean<LoginBean>> getRsa(@Header("channelId") String channelId);
   /**
    * 获取手机号码注册时的验证码
    */
   @POST("api/main/sendCode")
   Observable<BaseBean> phoneCode(@Body XinHuaDaiBody verificationCodeBody);
   /**
    * 手机号码加验证码登录
    * @param torribexBody
    */
   @POST("api/main/login")
   Observable<BaseBean<LoginBean>> registerPhoneCode(@Header("channelId") String channelId,@Body XinHuaDaiBody torribexBody);
   /**
    * 地区
    */
   @POST("api/main/getAreas")
   Observable<XinHuaDaiCityBean> getAreas(@Header("token") String token);
   /**
    * Sends only the token header and returns a bare BaseBean, so any payload inside it is not
    * typed.
    */
   @POST("api/main/getDatas")
   Observable<BaseBean> getDatas(@Header("token") String token);
   /**
    * 保存信息
    */
   @POST("api/main/saveDatas")
   Observable<BaseBean> info(@Header("token") String token,@Body XinHuaDaiBody torribexBody);
   /**
    * 匹配机构
    */
   @POST("api/main/matchOrg")
   Observable<XinHuaDaiProductBean> apply(@Header("token") String token);
   /**
    * 推送机构
    */
   @POST("api/main/pushOrg")
   Observable<BaseBean> pushOrg(@Header("token") String token);
}
