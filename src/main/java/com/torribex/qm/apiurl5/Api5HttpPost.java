/*
 * Mirrors the apiurl4 request helpers for a second service: each method takes a request Observable
 * from API_SERVICE, applies the Api5HttpAnsyc transformer through compose, subscribes, and relays
 * onNext to success and onError to error of a Get callback, ignoring completion. Requests other
 * than loginCode and CodeLogin attach the token stored under KEY_TOKEN, which is read fresh on
 * every call. Province and city results reuse ProvinceBean from the apiurl4 package, while
 * protocol returns this package's WYProductBean. The nested Get is its own type, so a callback
 * written for Api4HttpPost.Get does not fit here.
 */
package com.torribex.qm.apiurl5;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl4.ProvinceBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observer;

public class Api5HttpPost {

    /**
     * Built once at class initialisation from Api5OkthhpSet with the application instance; every
     * method below uses this one service.
     */
    public static final Api5HttpUrl API_SERVICE=Api5OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api5HttpUrl.class, MyApplication.getInstance());

    //验证码
    public static void loginCode(ApiWYBody apiBody,final Get<BaseBean> baseBeanGet){
        // Sends only the body, with no token header.
        API_SERVICE.loginCode(apiBody).compose(Api5HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    // Completion is not forwarded, so Get has no signal for it.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the caller hears of the failure, and
                        // Rx delivers no more items after this.
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }
    public static void CodeLogin(ApiWYBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        // Also sent without a token; the reply is typed as a BaseBean carrying a LoginBean.
        API_SERVICE.CodeLogin(apiBody).compose(Api5HttpAnsyc.crazcionitemthred())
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
        // ProvinceBean comes from apiurl4, so changes to that class affect both packages.
        API_SERVICE.getprovince(SettingUtil.getString("KEY_TOKEN")).compose(Api5HttpAnsyc.crazcionitemthred())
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
        // provinceId is forwarded unchanged as a query parameter next to the token header.
        API_SERVICE.getcity(SettingUtil.getString("KEY_TOKEN"),provinceId).compose(Api5HttpAnsyc.crazcionitemthred())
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

    public static void getCurrentLocation(final Get<LocationBean> baseBeanGet){
        // Only the token is sent; the response is mapped to LocationBean rather than a BaseBean
        // wrapper.
        API_SERVICE.getCurrentLocation(SettingUtil.getString("KEY_TOKEN")).compose(Api5HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<LocationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(LocationBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //提交基础信息
    public static void setinfo(ApiWYBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        // Sends the token header plus the body; the reply uses the same BaseBean<LoginBean> type
        // as the login call.
        API_SERVICE.setinfo(SettingUtil.getString("KEY_TOKEN"),apiBody).compose(Api5HttpAnsyc.crazcionitemthred())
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

    public static void protocol(final Get<WYProductBean> baseBeanGet){
        // No body is sent; the reply is parsed straight into WYProductBean, whose code and msg sit
        // beside the data list.
        API_SERVICE.protocol(SettingUtil.getString("KEY_TOKEN")).compose(Api5HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<WYProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(WYProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }


    public static void confirm(ApiWYBody apiBody,final Get<BaseBean<LoginBean>> baseBeanGet){
        // Same request shape as setinfo, aimed at the endpoint that Api5HttpUrl maps to confirm.
        API_SERVICE.confirm(SettingUtil.getString("KEY_TOKEN"),apiBody).compose(Api5HttpAnsyc.crazcionitemthred())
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
     * Callback handed in by callers; success may run once per emitted item, and error runs at most
     * once.
     */
    public interface Get<T>{
        void success(T t);
        void error(Throwable e);
    }


    /**
     * Yields the 32-character lowercase hex MD5 of the string's default-charset bytes; if MD5 is
     * unavailable, it prints the exception and returns an empty string, and a null input throws
     * NullPointerException.
     */
    public static String encryptMD5(String targetString){
        String result="";
        try {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(targetString.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for(byte b:bytes){
                // b & 0xff lifts the signed byte to 0..255, so byte -16 becomes 240 and prints as
                // "f0" instead of a sign-extended value.
                String s = Integer.toHexString(b&0xff);
                // Left-pads to two digits: the value 5 gives "5", which becomes "05", keeping
                // every byte at two characters.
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
