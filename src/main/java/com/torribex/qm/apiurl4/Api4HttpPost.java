/*
 * Wraps each call of the Retrofit service in a fire-and-forget method that applies the shared
 * Api4HttpAnsyc transformer, subscribes, and hands the outcome to a caller-supplied Get callback.
 * Every method takes the same path: it builds the request Observable from API_SERVICE, composes
 * it, and subscribes with an Observer whose onNext forwards to success and whose onError prints
 * the stack trace and forwards to error. Methods other than loginCode and CodeLogin read the token
 * stored under KEY_TOKEN at the moment they are called, so a token saved after login is used by
 * later calls.
 */
package com.torribex.qm.apiurl4;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observer;

public class Api4HttpPost {

    /**
     * Single service instance created when the class initialises and shared by all the static
     * methods below.
     */
    public static final Api4HttpUrl API_SERVICE=Api4OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api4HttpUrl.class, MyApplication.getInstance());

    //验证码
    public static void loginCode(ApiQHTBody apiBody,final Get<BaseBean> baseBeanGet){
        // No token header is sent here; the body alone carries the request.
        API_SERVICE.loginCode(apiBody).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    // Completion carries no data and is not forwarded, so callers learn the result
                    // only through success or error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is printed and then passed on; Rx ends the stream after
                        // onError, so error runs at most once per call.
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }
    public static void CodeLogin(ApiQHTBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        // Like loginCode, this is sent without a token, and the response is typed with LoginBean
        // as the payload.
        API_SERVICE.CodeLogin(apiBody).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //获取省市
    public static void getprovince(final Get<ProvinceBean> baseBeanGet){
        // The result is a ProvinceBean itself rather than a BaseBean wrapper, so the caller gets
        // the raw response type.
        API_SERVICE.getprovince(SettingUtil.getString("KEY_TOKEN")).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ProvinceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ProvinceBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }
    public static void getcity(String provinceId,final Get<ProvinceBean> baseBeanGet){
        // provinceId is passed through unchanged as a query parameter, alongside the token header.
        API_SERVICE.getcity(SettingUtil.getString("KEY_TOKEN"),provinceId).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ProvinceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ProvinceBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //提交基础信息
    public static void setinfo(ApiQHTBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        // Sends the token header and the body together; the reply is parsed into the same type as
        // the login response.
        API_SERVICE.setinfo(SettingUtil.getString("KEY_TOKEN"),apiBody).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    public static void protocol(final Get<QHTProductBean> baseBeanGet){
        // Takes no body; only the token goes with the request, and the reply is a QHTProductBean.
        API_SERVICE.protocol(SettingUtil.getString("KEY_TOKEN")).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<QHTProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(QHTProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }


    public static void confirm(ApiQHTBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        API_SERVICE.confirm(SettingUtil.getString("KEY_TOKEN"),apiBody).compose(Api4HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }



    /**
     * Callback pair given by callers: success receives each emitted response and error receives
     * the failure, both from the Observers above.
     */
    public interface Get<T>{
        void success(T t);
        void error(Throwable e);
    }


    /**
     * Returns the MD5 digest of the string's bytes in the platform default charset as 32 lowercase
     * hex characters, or an empty string if MD5 is unavailable; a null argument throws.
     */
    public static String encryptMD5(String targetString){
        String result="";
        try {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(targetString.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for(byte b:bytes){
                // Masking with 0xff turns a signed byte into 0..255, so negative bytes do not
                // become ffffff-prefixed strings; byte -1 becomes 255, giving "ff".
                String s = Integer.toHexString(b&0xff);
                // Pads one-digit values so each byte takes exactly two characters; for example, 10
                // gives "a", which is padded to "0a".
                while (s.length()<2){
                    s="0"+s;

                }
                sb.append(s);
            }
            return sb.toString();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return result;
    }
}
