package com.torribex.qm.apiurl16;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The HaoHan partner's endpoints.
 */
public interface HaoHanHttpUrl {

    //匹配
    @FormUrlEncoded
    @POST("haohan/v1/apply_match")
    Observable<HaoHanProductBean> match(@Header("Authorization") String token, @Field("name") String name, @Field("idno") String idno, @Field("city") String city);

    //授权申请; a wrong name or ID number is answered with HTTP 422
    @POST("haohan/v1/apply_submit")
    Observable<BaseBean> apply(@Header("Authorization") String token, @Body HaoHanBody body);

}
