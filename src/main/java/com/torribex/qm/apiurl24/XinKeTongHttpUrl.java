package com.torribex.qm.apiurl24;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The XinKeTong partner's endpoints.
 */
public interface XinKeTongHttpUrl {

    //匹配
    @POST("third/apply/match")
    Observable<XinKeTongProductBean> match(@Body XinKeTongBody body);

    //申请: the body is the encrypted JSON, sent as it is
    @POST("third/apply/submit")
    Observable<XinKeTongProductBean> apply(@Body RequestBody body);

}
