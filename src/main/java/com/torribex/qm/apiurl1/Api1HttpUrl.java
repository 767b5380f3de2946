/*
 * Declares the form-encoded POST endpoints that Api1HttpPost calls through API_SERVICE, one method
 * per endpoint, each returning an rx Observable of the response bean. Every method ends with
 * app_key and sign fields. The @Field names are the names sent on the wire, and the signed strings
 * in Api1HttpPost spell the same names.
 */
package com.torribex.qm.apiurl1;

import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * zhuce and protocol both post to hyj/user/protocol.html and differ only in protocol's extra
 * form_id and product_id fields. setinfo and confirm are the only methods that carry
 * base_access_token. Retrofit leaves out any field whose value is null.
 */
public interface Api1HttpUrl {
    //登录验证码
    @FormUrlEncoded
    @POST("hyj/code/loginCode.html")
    Observable<BaseBean> loginCode(
            @Field("mobile") String mobile,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
    //验证码登录
    @FormUrlEncoded
    @POST("hyj/user/codeLogin.html")
    Observable<BaseBean<LoginBean>> CodeLogin(
            @Field("mobile") String mobile,
            @Field("sms_code") String sms_code,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
//获取地区 程序化地址选择
    @FormUrlEncoded
    @POST("hyj/user/cityTreeV1.html")
    Observable<Api1CtiyBean> cityTreeV1(
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
//提交用户属性
    @FormUrlEncoded
    @POST("hyj/user/submit.html")
    Observable<ApiProductBean> setinfo(
            @Field("realname") String realname,
            @Field("id_card_no") String id_card_no,
            @Field("current_district_id") String current_district_id,
            @Field("zhima_score") String zhima_score,
            @Field("other_assets") String other_assets,
            @Field("assistant_key") String assistant_key,
            @Field("base_access_token") String base_access_token,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
    //注册页协议中间页接口
    @FormUrlEncoded
    @POST("hyj/user/protocol.html")
    Observable<BaseBean<LoginBean>> zhuce(
            @Field("code") String code,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
//列表页协议链接
    @FormUrlEncoded
    @POST("hyj/user/protocol.html")
    Observable<BaseBean<LoginBean>> protocol(
            @Field("code") String code,
            @Field("form_id") String form_id,
            @Field("product_id") String product_id,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
     //提交授信 step_id  base_access_token   app_key   sign
    @FormUrlEncoded
    @POST("hyj/user/confirm.html")
    Observable<BaseBean<LoginBean>> confirm(
            @Field("step_id") String step_id,
            @Field("base_access_token") String base_access_token,
            @Field("app_key") String app_key,
            @Field("sign") String sign
    );
}
