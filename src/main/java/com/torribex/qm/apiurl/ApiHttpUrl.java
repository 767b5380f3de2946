package com.torribex.qm.apiurl;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The AnXin partner's endpoints.
 */
public interface ApiHttpUrl {

    //推送产品
    @POST("anxin/api/product/push")
    Observable<AnXinProductBean> pustproduct(@Header("token") String token, @Body ApiBody apiBody);

}
