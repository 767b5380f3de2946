package com.torribex.qm.apiurl16;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The HaoHan partner's endpoints.
 */
public interface HaoHanHttpUrl {

    //匹配
    @POST("haohan/v1/apply_match")
    Observable<HaoHanProductBean> match(@Header("Authorization") String token, @Query("name") String name, @Query("idno") String idno, @Query("city") String city);

    //授权申请; a wrong name or ID number is answered with HTTP 422
    @POST("haohan/v1/apply_submit")
    Observable<BaseBean> apply(@Header("Authorization") String token, @Body HaoHanBody body);

}
