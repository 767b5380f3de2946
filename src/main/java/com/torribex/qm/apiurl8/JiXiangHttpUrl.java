/*
 * Retrofit interface declaring the four JiXiang endpoints that JiXiangHttpPost calls. Each returns
 * an rx Observable, so nothing is sent until it is subscribed, and info and apply also send a
 * token in the X-Client-Token header.
 */
package com.torribex.qm.apiurl8;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface JiXiangHttpUrl {




    @POST("api/user/api/verify/request/h5sms")
    Observable<BaseBean> phoneCode(@Body JiXiangBody jiXiangBody);



    @POST("api/user/api/user/signup/sms")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@Body JiXiangBody jiXiangBody);
    @POST("api/new/h5/front/saveH5Form")
    Observable<JiXiangProductBean> info(@Header("X-Client-Token") String token, @Body JiXiangBody jiXiangBody);
    /**
     * Unlike the other three calls, this one sends a list of DataDTO as the body instead of a
     * JiXiangBody.
     */
    @POST("api/new/h5/front/newDataPush")
    Observable<BaseBean> apply(@Header("X-Client-Token") String token, @Body List<JiXiangProductBean.DataDTO> jiXiangBody);


}
