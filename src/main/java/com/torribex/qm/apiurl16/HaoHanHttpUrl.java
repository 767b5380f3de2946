package com.torribex.qm.apiurl16;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The HaoHan partner's endpoints.
 */
public interface HaoHanHttpUrl {

    //授权申请; a wrong name or ID number is answered with HTTP 422
    @POST("haohan/v1/apply_submit")
    Observable<BaseBean> apply(@Header("Authorization") String token, @Body HaoHanBody body);

}
