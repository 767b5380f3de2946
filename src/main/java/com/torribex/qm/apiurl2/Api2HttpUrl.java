/*
 * Declares the Retrofit endpoints that Api2HttpPost calls through API_SERVICE, each returning an
 * RxJava Observable of its response bean. Paths are relative, so they resolve against the base URL
 * of the Retrofit instance that builds the proxy. POST methods send an Api2Body as the request
 * body, and GET methods send query parameters. All but the first three take the stored token as
 * the Authorization header value.
 */
package com.torribex.qm.apiurl2;

import com.torribex.qm.bean.ApiLoginBean;
import com.torribex.qm.bean.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Authorization header carries the token string exactly as passed, with no prefix added here.
 * The boolean isApiAuthOrKyd query is sent as the text true or false.
 */
public interface Api2HttpUrl {

    //发送验证码
    @POST("system/common/sendTheVerificationCode")
    Observable<BaseBean> loginCode(@Body Api2Body bean);

    //注册登录登录api/app/customer/creditApiRegister
    @POST("app/customer/creditApiRegister")
    Observable<Api2BaseBean> CodeLogin(@Body Api2Body bean);

    //获取Info
    @GET("app/common/getDictDataListByTypes")
    Observable<ApiLoginBean> getinfo(@Query("dictTypeList") String dictTypeList);

    //填写Info
    @POST("app/appCustomerDetailsApi/fillInInformation")
    Observable<ApiLoginBean> setinfo(@Header("Authorization") String token, @Body Api2Body bean);

    //获取产品列表ai产品
    @GET("app/appCustomerCreditApi/isThereAProductDisplay")
    Observable<Api2ProductBean> zhuangku(@Header("Authorization") String token, @Query("isApiAuthOrKyd") boolean is);

    //点击申请列表接口"app/product/applyImmediately"       回调参数：json
    @GET("app/product/applyImmediately")
    Observable<Api2BaseBean> setproduct(@Header("Authorization") String token, @Query("id") String product);

    ///app/customer/haveDetails                  回调参数：json
    @GET("app/customer/haveDetails")
    Observable<Api2BaseBean> haveDetails(@Header("Authorization") String token, @Query("city") String city);

    ///system/provinceCity/getCityByChannelAndIp                  回调参数：json
    @GET("system/provinceCity/getCityByChannelAndIp")
    Observable<Api2BaseBean> getCityByChannelAndIp(@Header("Authorization") String token, @Query("channelSignature") String channelSignature);


    ///system/channelRegisteredCount/recording                  回调参数：json
    @POST("system/channelRegisteredCount/recording")
    Observable<Api2BaseBean> recording(@Header("Authorization") String token, @Body Api2Body bean);

    ///app/resource/productRecord                 回调参数：json
    @GET("app/resource/productRecord")
    Observable<Api2BaseBean> productRecord(@Header("Authorization") String token, @Query("productId") String productId, @Query("countType") String countType);

}
