/*
 * Declares one backend's Retrofit endpoints as RxJava 1 Observables, each a POST to a path
 * relative to whatever base URL the service is built with. Except for the two login-code calls,
 * every method sends the stored token in a "token" header, and all of them except the city list
 * send a JiDaiBody as the request body. Retrofit makes no request until the returned Observable is
 * subscribed, and JiDaiHttpPost does that in each of its wrappers.
 */
package com.torribex.qm.apiurl6;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.JiDaiCityBean;
import com.torribex.qm.bean.JiGouListBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Most responses are parsed into the shared BaseBean wrapper. The institution list and the city
 * list are declared as their own bean types, so callers of those two read fields directly rather
 * than through BaseBean.
 */
public interface HttpUrl {

//发送验证码
    @POST("jidaiapi/login/phoneCode")
    Observable<BaseBean> jidaiapiphoneCode(@Body JiDaiBody jiDaiBody);

    //根据验证码登录
    @POST("jidaiapi/login/registerPhoneCode")
    Observable<BaseBean<LoginBean>> jidaiapiregisterPhoneCode(@Body JiDaiBody jiDaiBody);

    //基础信息
    @POST("jidaiapi/user/updateUserInfo")
    Observable<BaseBean<LoginBean>> jidaiapiupdateUserInfo(@Header("token") String token, @Body JiDaiBody jiDaiBody);

//大产品列表
    @POST("jidaiapi/dc/productList")
    Observable<BaseBean<ProductListBean>> jidaiapiproductList(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //大产品详情
    @POST("jidaiapi/dc/productDetail")
    Observable<BaseBean<LoginBean>> jidaiapidcproductDetail(@Header("token") String token, @Body JiDaiBody jiDaiBody);


    //大产品跳转链接
    @POST("jidaiapi/dc/getProductUrl")
    Observable<BaseBean<LoginBean>> jidaiapigetProductUrl(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //用户反馈
    @POST("jidaiapi/user/saveFk")
    Observable<BaseBean<LoginBean>> jidaiapisaveFk(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //机构推荐列表
    @POST("jidaiapi/jg/productList")
    Observable<JiGouListBean> jidaiapigetjg(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //一键申请
    @POST("jidaiapi/jg/sendProduct")
    Observable<BaseBean<LoginBean>> jidaiapisendProduct(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //AB
    @POST("jidaiapi/config/ab")
    Observable<BaseBean<LoginBean>> jidaiapiab(@Header("token") String token, @Body JiDaiBody jiDaiBody);

    //城市列表
    @POST("jidaiapi/config/getCityList")
    Observable<JiDaiCityBean> jidaiapigetCityList(@Header("token") String token);

    //注销
    @POST("jidaiapi/user/zx")
    Observable<BaseBean> zxuser(@Header("token") String token, @Body JiDaiBody jiDaiBody);
}
