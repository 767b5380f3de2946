package com.torribex.qm.apiurl17;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The WeiHaoYong partner's endpoints.
 */
public interface WeiHaoYongHttpUrl {

    //匹配
    @FormUrlEncoded
    @POST("app/why/match")
    Observable<WeiHaoYongProductBean> match(@Header("token") String token, @Field("name") String name, @Field("idcard") String idcard, @Field("city") String city);

    //确认申请
    @POST("app/why/dispatch")
    Observable<WeiHaoYongDispatchBean> confirm(@Header("token") String token, @Body WeiHaoYongBody body);

}
