package com.torribex.qm.apiurl7;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Service for the Api7 partner; every method takes the header map from Api7HttpPost.heard().
 */
public interface Api7HttpUrl {

//  验证码
  @POST("login/captcha")
  Observable<BaseBean> phoneCode(@HeaderMap Map<String, String> heard, @Body Api7Body app);

  //注册
  @POST("login/sms")
  Observable<BaseBean<LoginBean>> registerPhoneCode(@HeaderMap Map<String, String> heard, @Body
          Api7Body app);

  //获取城市
  @GET("config/city/tree")
  Observable<SRCityBean> getCityList(@HeaderMap Map<String, String> heard);

  //保存基础信息
  @POST("user/save/basic/info")
  Observable<BaseBean<LoginBean>> info(@HeaderMap Map<String, String> heard, @Body Api7Body app);

  //产品类列
  @GET("/user/product/check/into")
  Observable<BaseBean<SRProductBean>> into(@HeaderMap Map<String, String> heard);

  //已点击协议
  @POST("user/product/empower/agreement")
  Observable<BaseBean> xieyiagreement(@HeaderMap Map<String, String> heard, @Body Api7Body app);

  //申请
  @POST("/user/product/apply")
  Observable<BaseBean<LoginBean>> apply(@HeaderMap Map<String, String> heard, @Body Api7Body app);
}
