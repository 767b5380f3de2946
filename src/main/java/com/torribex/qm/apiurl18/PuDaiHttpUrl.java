/*
 * Retrofit interface declaring the signed, form-encoded POST calls that PuDaiHttpPost makes. Each
 * method sends its parameters as @Field form values, including app_key and sign, and returns an rx
 * Observable of the parsed reply. The paths have no leading slash, so Retrofit resolves them
 * against the configured base URL. No request runs until the Observable is subscribed.
 */
package com.torribex.qm.apiurl18;

import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PuDaiHttpUrl {
    /**
     * Returns the raw BaseBean type with no payload type argument, unlike the login calls below.
     */
    @POST("hyj/code/loginCode.html")
    @FormUrlEncoded
    Observable<BaseBean> loginCode(@Field("mobile") String mobile,
                                   @Field("app_key") String app_key,
                                   @Field("sign") String sign);

    /**
     * The reply wraps a LoginBean inside BaseBean.
     */
    @POST("hyj/user/codeLogin.html")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> CodeLogin(@Field("mobile") String mobile,
                                              @Field("sms_code") String sms_code,
                                              @Field("app_key") String app_key,
                                              @Field("sign") String sign);

    /**
     * Only app_key and sign are sent.
     */
    @POST("hyj/user/cityTreeV1.html")
    @FormUrlEncoded
    Observable<PuDaiCtiyBean> cityTreeV1(@Field("app_key") String app_key,
                                         @Field("sign") String sign);


    /**
     * Nine fields are sent; the sign that goes with them is computed over the other eight.
     */
    @POST("hyj/user/submit.html")
    @FormUrlEncoded
    Observable<ApiProductBean> setinfo(@Field("realname") String realname,
                                       @Field("id_card_no") String id_card_no,
                                       @Field("current_district_id") String current_district_id,
                                       @Field("zhima_score") String zhima_score,
                                       @Field("other_assets") String other_assets,
                                       @Field("assistant_key") String assistant_key,
                                       @Field("base_access_token") String base_access_token,
                                       @Field("app_key") String app_key,
                                       @Field("sign") String sign);

    /**
     * Same path as protocol below; this variant sends code without form_id or product_id.
     */
    @POST("hyj/user/protocol.html")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> zhuce(@Field("code") String code,
                                          @Field("app_key") String app_key,
                                          @Field("sign") String sign);

    @POST("hyj/user/protocol.html")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> protocol(@Field("code") String code,
                                             @Field("form_id") String form_id,
                                             @Field("product_id") String product_id,
                                             @Field("app_key") String app_key,
                                             @Field("sign") String sign);

    /**
     * Carries base_access_token like submit does; both the token and step_id are part of the sign.
     */
    @POST("hyj/user/confirm.html")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> confirm(@Field("step_id") String step_id,
                                            @Field("base_access_token") String base_access_token,
                                            @Field("app_key") String app_key,
                                            @Field("sign") String sign);


}
