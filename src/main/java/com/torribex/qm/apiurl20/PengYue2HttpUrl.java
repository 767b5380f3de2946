/*
 * Declares the Retrofit endpoints that PengYue2HttpPost calls, each returning an RxJava Observable
 * that performs its request when subscribed. Most are POSTs whose arguments travel as URL query
 * parameters rather than a body; only info sends a form-encoded body, and apply is the one GET.
 * Relative paths resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.torribex.qm.apiurl20;

import com.torribex.qm.apiurl9.PengYueCityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PengYue2HttpUrl {

    /**
     * 获取短信验证码
     * @param phone      手机号
     */
    @POST("v1/get_sms_code")
    Observable<BaseBean> phoneCode(@Query("phone_number") String phone);

    /**
     * 短信验证码登录
     * @param code       渠道号
     * @param phone      手机号
     * @param smsCode    短信验证码
     */
    @POST("v1/login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Query("channel_code") String code,@Query("phone_number") String phone,@Query("sms_code") String smsCode);

    /**
     * 获取城市列表
     * @param id
     */
    @POST("v1/get_area")
    Observable<PengYueCityBean> get_area(@Query("id") String id);

    /**
     * 获取城市列表
     */
    @POST("v1/get_area_tree")
    Observable<PengYue2CityBean> get_area_tree();

    /**
     * 提交用户资料
     */
    @FormUrlEncoded
    @POST("v1/sub_info_v1")
    Observable<BaseBean<PengYue2ProductBean>> info( @Header("Authorization")String token,
                                          @Field("channel_code") String channel_code,
                                          @Field("real_name") String realName,
                                          @Field("id_card") String idCard,
                                          @Field("work_province") String work_province,
                                          @Field("work_city") String work_city,
                                          @Field("work_province_name") String work_province_name,
                                          @Field("work_city_name") String work_city_name,
                                          @Field("occupation") String occupation,
                                          @Field("social_security") String social_security,
                                          @Field("sesame_score") String sesame_score,
                                          @Field("accumulation_fund") String accumulation_fund,
                                          @Field("car_property") String car_property,
                                          @Field("house_property") String house_property,
                                          @Field("personal_insurance") String personal_insurance,
                                          @Field("loan_amount") String loan_amount,
                                          @Field("education") String education,
                                          @Field("marital_status") String marital_status,
                                          @Field("huabei") String huabei,
                                          @Field("baitiao") String baitiao,
                                          @Field("business") String business,
                                          @Field("credit") String credit,
                                          @Field("mobile_system") String mobile_system);

    /**
     * 获取当前状态
     * @param token
     */
    @GET("v1/sub_status_v1")
    Observable<BaseBean<PengYue2ProductBean>> apply(@Header("Authorization")String token);
}
