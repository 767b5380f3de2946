package com.torribex.qm.apiurl17;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The WeiHaoYong partner's endpoints.
 */
public interface WeiHaoYongHttpUrl {

    //匹配
    @POST("app/why/match")
    Observable<WeiHaoYongProductBean> match(@Header("token") String token, @Query("name") String name, @Query("idcard") String idcard, @Query("city") String city);

    //确认申请
    @POST("app/why/dispatch")
    Observable<WeiHaoYongDispatchBean> confirm(@Header("token") String token, @Body WeiHaoYongBody body);

}
