/*
 * Retrofit declaration of the backend calls. Each method posts to a path resolved against the base
 * URL given where API_SERVICE is built, and returns an RxJava 1 Observable that emits the parsed
 * reply. Encrypted calls take a header map and a JSON body map, while provinces sends only a token
 * header. A path starting with "/", as in realName, resolves from the host root and drops any path
 * in the base URL.
 */
package com.torribex.qm.apiurl15;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

public interface ZhenXiangTHttpUrl {
    @POST("api/sms/sendSmsCode")
    Observable<BaseBean> phoneCode(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);

    @POST("api/member/login")
    Observable<BaseBean<LoginBean>> registerPhoneCode(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);


    @POST("api/member/source/getCommonInfo")
    Observable<BaseBean<LoginBean>> getCommonInfo(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);

    @POST("finance/open/app/cityList")
    Observable<ZhenXiangCityBean> provinces(@Header("token") String token);


    @POST("api/member/source/updateSourceInfo")
    Observable<ZhenXiangProductBean> info(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);

    @POST("/api/member/auth/updateAuthInfo")
    Observable<BaseBean> realName(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);

    @POST("api/merchant/approveToPush")
    Observable<BaseBean> apply(@HeaderMap Map<String, String> heard, @Body Map<String, String> body);


}
