/*
 * Declares the Retrofit endpoints, with paths relative to the client's base URL. Every method
 * returns an rx Observable except agreement, which returns a Call that the caller must execute or
 * enqueue itself. Token-bearing methods send the given string unchanged as the Authorization
 * header.
 */
package com.torribex.qm.apiurl3;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface Api3HttpUrl {

    @POST("api/send-code")
    Observable<Api3Bean> loginCode(@Body Api3Body body);

    @POST("api/login")
    Observable<Api3Bean>  CodeLogin(@Body Api3Body body);

    @GET("api/option-item-province")
    Observable<List<Api3CityBean>>  getprovince();

    @GET("api/option-item")
    Observable<List<Api3InfoBean>>  getoption();

    @PUT("api/info")
    Observable<Api3Bean> setinfo(@Header("Authorization") String token, @Body Api3Body body);

    @PUT("api/user")
    Observable<Api3Bean> user(@Header("Authorization") String token, @Body Api3Body body);

    /**
     * Retrofit replaces {infoId} with the argument and URL-encodes it by default.
     */
    @GET("api/plans/{infoId}")
    Observable<List<Api3ProductBean>> zhuangku(@Header("Authorization") String token, @Path("infoId") String infoId);

    @POST("api/plan/push")
    Observable<List<Object>> pustproduct(@Header("Authorization") String token, @Body Api3Body body);

    /**
     * {privacy} is filled from the argument in the same way.
     */
    @GET("agreement-replace/{privacy}")
    Call<String> agreement(@Header("Authorization") String token, @Path("privacy") String privacy);

    @GET("api/me")
    Observable<Api3MeBean> me(@Header("Authorization") String token);

}
