package com.torribex.qm.apiurl9;

import com.torribex.qm.apiurl20.PengYue2CityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PengYueHttpUrl {



    @POST("v1/get_sms_code")
    Observable<BaseBean> phoneCode(@Query("phone_number") String phone);


    @POST("v1/login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Query("phone_number") String phone, @Query("sms_code") String smsCode);

    @POST("v1/get_area")
    Observable<PengYueCityBean> get_area(@Query("id") String id);
    @POST("v1/get_area_tree")
    Observable<PengYue2CityBean> get_area_tree();



    @POST("v1/sub_info")
    Observable<BaseBean<LoginBean>> info(@Header("Authorization") String Authorization,
                                               @Query("real_name") String real_name,
                                               @Query("id_card") String id_card,
                                               @Query("work_province") String work_province,
                                               @Query("work_city") String work_city,
                                               @Query("occupation") String occupation,
                                               @Query("social_security") String social_security,
                                               @Query("sesame_score") String sesame_score,
                                               @Query("accumulation_fund") String accumulation_fund,
                                               @Query("car_property") String car_property,
                                               @Query("house_property") String house_property,
                                               @Query("personal_insurance") String personal_insurance,
                                               @Query("loan_amount") String loan_amount,
                                               @Query("education") String education,
                                               @Query("marital_status") String marital_status,
                                               @Query("huabei") String huabei,
                                               @Query("baitiao") String baitiao,
                                               @Query("business") String business);
    @GET("v1/sub_status")
    Observable<BaseBean<LoginBean>> apply(@Header("Authorization") String token);


}
