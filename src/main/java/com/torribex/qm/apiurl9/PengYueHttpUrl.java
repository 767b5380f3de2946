/*
 * Retrofit interface for the PengYue endpoints. The phone, SMS code and area id go as URL query
 * parameters even on POST requests. info sends a form-encoded body of seventeen fields plus an
 * Authorization header, and apply is a GET carrying only that header. Every method returns an rx
 * Observable, so no request is sent until PengYueHttpPost subscribes.
 */
package com.torribex.qm.apiurl9;

import com.torribex.qm.apiurl20.PengYue2CityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PengYueHttpUrl {



    @POST("v1/get_sms_code")
    Observable<BaseBean> phoneCode(@Query("phone_number") String phone);


    /**
     * Both values go in the URL query, the SMS code included.
     */
    @POST("v1/login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Query("phone_number") String phone, @Query("sms_code") String smsCode);

    @POST("v1/get_area")
    Observable<PengYueCityBean> get_area(@Query("id") String id);
    /**
     * Takes no parameters and returns PengYue2CityBean from the apiurl20 package rather than a
     * type from this package.
     */
    @POST("v1/get_area_tree")
    Observable<PengYue2CityBean> get_area_tree();



    @FormUrlEncoded
    @POST("v1/sub_info")
    Observable<BaseBean<LoginBean>> info(@Header("Authorization") String token,
                                               @Field("real_name") String real_name,
                                               @Field("id_card") String id_card,
                                               @Field("work_province") String work_province,
                                               @Field("work_city") String work_city,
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
                                               @Field("business") String business);
    /**
     * A GET with no body: the server identifies the user only through the Authorization header.
     */
    @GET("v1/sub_status")
    Observable<BaseBean<LoginBean>> apply(@Header("Authorization") String token);


}
