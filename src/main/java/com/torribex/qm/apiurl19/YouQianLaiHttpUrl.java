package com.torribex.qm.apiurl19;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The YouQianLai partner's endpoints.
 */
public interface YouQianLaiHttpUrl {

    //匹配
    @FormUrlEncoded
    @POST("yql/api/order/match")
    Observable<YouQianLaiProductBean> match(@Header("token") String token, @Field("name") String name, @Field("idcard") String idcard, @Field("city") String city);

    //协议内容
    @GET("yql/api/protocol/detail")
    Observable<BaseBean<LoginBean>> protocol(@Header("token") String token, @Query("id") String id);

    //申请
    @POST("yql/api/order/apply")
    Observable<BaseBean> apply(@Header("token") String token, @Body YouQianLaiBody body);

}
