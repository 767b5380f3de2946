/*
 * Declares a Retrofit service in which each method maps to an HTTP POST on a path relative to the
 * configured base URL. Each returns an RxJava 1 Observable that emits the response converted to
 * BaseBean with the declared payload type. All but one method are form-encoded and send their
 * whole input in a single form field named req, as a String or a Gson JsonObject. The remaining
 * method posts a caller-built RequestBody unchanged. Retrofit builds the implementation from these
 * annotations, and the interface holds no state.
 */
package com.torribex.qm.url;

import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.CityBean;
import com.torribex.qm.bean.HuoInfoBean;
import com.torribex.qm.bean.InfoBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * A path without a leading slash, such as user/passwordLogin.html, resolves under the base URL's
 * path, while one with a slash, such as /user/codeLogin.html, resolves from the host root. With a
 * base path of /api/, the first becomes /api/user/passwordLogin.html and the second stays
 * /user/codeLogin.html.
 */
public interface HttpUrl {
    // Sends a raw request body instead of a form field
    @POST("xxxxxsan/xxxxxliu.html")
    Observable<BaseBean> xxxxxsanxxxxxliu(@Body RequestBody postRawBody);



    //密码登录
    @FormUrlEncoded
    @POST("user/passwordLogin.html")
    Observable<BaseBean<LoginBean>> passwordLogin(@Field("req") String str);

    //验证码登录
    @FormUrlEncoded
    @POST("/user/codeLogin.html")
    Observable<BaseBean<LoginBean>> CodeLogin(@Field("req") String str);

    /**
     * Declared with a raw BaseBean, so no payload type is given for this response.
     */
    @FormUrlEncoded
    @POST("/code/loginCode.html")
    Observable<BaseBean> loginCode(@Field("req") String str);

    /**
     * Its payload is declared as LoginBean, the same type the login calls use.
     */
    @FormUrlEncoded
    @POST("/page/SendProduct.html")
    Observable<BaseBean<LoginBean>> SendProduct(@Field("req") String str);

    //极光登录
    @FormUrlEncoded
    @POST("user/JGLogin.html")
    Observable<BaseBean<LoginBean>> JGLogin(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/shiming.html")
    Observable<BaseBean<LoginBean>> shiming(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/insertFK.html")
    Observable<BaseBean<LoginBean>> complaint(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/zxUser")
    Observable<BaseBean<LoginBean>> zxUser(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/getjichuInfo.html")
    Observable<BaseBean<LoginBean>> getjichuInfo(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/appConf")
    Observable<BaseBean<LoginBean>> appConf(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/jichuInfo.html")
    Observable<BaseBean<LoginBean>> jichuInfo(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/citys.html")
    Observable<BaseBean<CityBean>> getcitys(@Field("req") String str);

    /**
     * Shares ProductListBean as payload with loanProductList, getMatchLoanProductList and
     * productListUserClick.
     */
    @FormUrlEncoded
    @POST("/page/productList.html")
    Observable<BaseBean<ProductListBean>> getProductList(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/GetProductUrl.html")
    Observable<BaseBean<LoginBean>> addRecord(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/updateUserInfo.html")
    Observable<BaseBean<LoginBean>> updateUserInfo(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/loanProduct.html")
    Observable<BaseBean<LoginBean>> loanProduct(@Field("req") String str);

    /**
     * The only endpoint whose payload is typed as HuoInfoBean.
     */
    @FormUrlEncoded
    @POST("/user/getUserInfo.html")
    Observable<BaseBean<HuoInfoBean>> getUserInfo(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/getUserStatus.html")
    Observable<BaseBean<LoginBean>> getUserStatus(@Field("req") String str);


    //获取表单配置信息
    @FormUrlEncoded
    @POST("/page/infoKey.html")
    Observable<BaseBean<InfoBean>> getinfoKey(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/ab.html")
    Observable<BaseBean<LoginBean>> getab(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/loanProductList.html")
    Observable<BaseBean<ProductListBean>> loanProductList(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/getMatchLoanProductList")
    Observable<BaseBean<ProductListBean>> getMatchLoanProductList(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/productListUserClick.html")
    Observable<BaseBean<ProductListBean>> productListUserClick(@Field("req") String str);

    @FormUrlEncoded
    @POST("/user/checkCurrentCityForIns2")
    Observable<BaseBean<LoginBean>> checkCurrentCityForIns(@Field("req") String str);

    @FormUrlEncoded
    @POST("/page/productDetail")
    Observable<BaseBean<LoginBean>> dcproductDetail(@Field("req") String str);

    /**
     * This method and the next two take a Gson JsonObject for the req field instead of a String,
     * and Retrofit turns the object into the field's text.
     */
    @FormUrlEncoded
    @POST("/page/ios/maidian")
    Observable<BaseBean<LoginBean>> maidian(@Field("req") JsonObject str);

    @FormUrlEncoded
    @POST("/user/getTokenByOuterUserId")
    Observable<BaseBean<LoginBean>> getToken(@Field("req") JsonObject str);


    /**
     * Takes a JsonObject like maidian and getToken, and its response is again typed with
     * LoginBean.
     */
    @FormUrlEncoded
    @POST("/page/appInsApiConf/getApi")
    Observable<BaseBean<LoginBean>> getApi(@Field("req") JsonObject strModel);


}
