package com.torribex.qm.apiurl;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The AnXin partner's endpoints.
 */
public interface ApiHttpUrl {

    //匹配产品
    @POST("anxin/api/product/match")
    Observable<AnXinProductBean> match(@Header("token") String token, @Body ApiBody apiBody);

    //推送产品
    @POST("anxin/api/product/push")
    Observable<AnXinProductBean> pustproduct(@Header("token") String token, @Body ApiBody apiBody);

}
