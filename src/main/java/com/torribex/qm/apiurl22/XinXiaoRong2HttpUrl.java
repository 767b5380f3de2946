/*
 * Declares the Retrofit endpoints used by XinXiaoRong2HttpPost, each returning an RxJava
 * Observable. The code and registration calls are GETs that pass everything as query parameters.
 * The later calls send the stored token as a header, and submitForm adds an XinXiaoRong2Body JSON
 * body. The organisation id is placed in the URL path.
 */
package com.torribex.qm.apiurl22;

import com.torribex.qm.apiurl21.XinHuaDaiCityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface XinXiaoRong2HttpUrl {
    /**
     * 获取手机号码注册时的验证码
     */
    @GET("api/user/sendCode")
    Observable<BaseBean> phoneCode(@Query("channelCode") String channelCode,@Query("phone") String phone,@Query("sign") String sign);

    /**
     * 手机号码加验证码注册
     */
    @GET("api/user/register")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Query("channelCode") String channelCode, @Query("phone") String phone, @Query("code") String code);
    /**
     * 地区
     */
    @POST("api/main/getAreas")
    Observable<XinHuaDaiCityBean> getAreas(@Header("token") String token);
    /**
     * This endpoint and getAreas share their paths with the apiurl21 interface, and getAreas even
     * reuses its XinHuaDaiCityBean response type.
     */
    @POST("api/main/getDatas")
    Observable<BaseBean> getDatas(@Header("token") String token);
    /**
     * 提交信息
     */
    @POST("api/user/submitForm")
    Observable<BaseBean<LoginBean>> info(@Header("token") String token, @Body XinXiaoRong2Body torribexBody);
    /**
     * 机构列表
     */
    @GET("api/org/list")
    Observable<XinXiaoRong2ProductBean> apply(@Header("token") String token);
    /**
     * 申请机构
     */
    @GET("api/org/apply/{id}")
    Observable<BaseBean<XinXiaoRong2ApplyBean>> pushOrg(@Header("token") String token, @Path("id") String id);
}
