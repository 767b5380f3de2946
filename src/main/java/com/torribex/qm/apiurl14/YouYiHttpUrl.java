package com.torribex.qm.apiurl14;

import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The YouYi partner's endpoints.
 */
public interface YouYiHttpUrl {

    //匹配
    @FormUrlEncoded
    @POST("youyi/api/order/match")
    Observable<YouYiProductBean> match(@Header("Authorization") String token, @Field("name") String name, @Field("idcard") String idcard, @Field("city") String city);

    //申请: only the token, the partner knows the user's matched product
    @POST("youyi/api/order/apply")
    Observable<BaseBean> apply(@Header("Authorization") String token);

}
