/*
 * Declares the Retrofit POST endpoints used by RenYiHuaHttpPost, each returning an RxJava
 * Observable. The SMS code, login and city calls take no token. The capital check, submit, apply
 * and product-list calls send the token header. Where a body is needed, it is a RenYiHuaBody sent
 * as JSON.
 */
package com.torribex.qm.apiurl23;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface RenYiHuaHttpUrl {
    /**
     * Returns LiuZiBean directly, not wrapped in BaseBean.
     */
    @POST("app/buy/is-capital")
    Observable<LiuZiBean> iscapital(@Header("token") String token);
    /**
     * 提交信息
     */
    @POST("app/buy/capital")
    Observable<BaseBean<RenYiHuaLoginBean>> info(@Header("token") String token, @Body RenYiHuaBody torribexBody);
    /**
     * 发送短信验证码
     */
    @POST("app/buy/send-sms-code")
    Observable<BaseBean<RenYiHuaLoginBean>> phoneCode(@Body RenYiHuaBody torribexBody);

    /**
     * 手机号码加验证码登录
     */
    @POST("app/buy/login")
    Observable<BaseBean<RenYiHuaLoginBean>> registerPhoneCode(@Body RenYiHuaBody torribexBody);
    /**
     * 支持的城市
     */
    @POST("app/buy/support-city")
    Observable<RenYiHuaCityBean> get_area();
    /**
     *贷款提交
     */
    @POST("app/buy/apply")
    Observable<BaseBean<RenYiHuaLoginBean>> apply(@Header("token") String token, @Body RenYiHuaBody torribexBody);
    /**
     *产品列表
     */
    @POST("app/buy/crash-lib")
    Observable<BaseBean<RenYiHuaProductBean>> capital(@Header("token") String token);
}
