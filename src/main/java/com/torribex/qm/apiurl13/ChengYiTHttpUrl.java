package com.torribex.qm.apiurl13;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The ChengYiT partner's endpoints.
 */
public interface ChengYiTHttpUrl {

    //匹配
    @FormUrlEncoded
    @POST("cyt/api/loan/match")
    Observable<ChengYiTProductBean> match(@Header("token") String token, @Field("name") String name, @Field("idcard") String idcard, @Field("city") String city);

    //申请
    @POST("cyt/api/loan/apply")
    Observable<BaseBean> apply(@Header("token") String token, @Body ChengYiTBody body);

}
