/*
 * Wraps each endpoint of XinXiaoRong2HttpUrl in a static method that builds the request, applies
 * the XinXiaoRong2HttpAnsyc.crazcionitemthred() transformer and subscribes. Each Observer prints
 * any error's stack trace and forwards it to the caller's Get.error, and forwards each response
 * item to Get.success. onCompleted does nothing. Calls after registration read the token from
 * SettingUtil under "KEY_TOKEN" at call time, so they send whatever value is stored then.
 * encryptMD5 supplies the request signature for phoneCode.
 */
package com.torribex.qm.apiurl22;

import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl21.XinHuaDaiCityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import rx.Observer;

public class XinXiaoRong2HttpPost {

    /**
     * Sent as the channelCode query parameter by phoneCode and registerPhoneCode.
     */
    public static final String CHANNLEID = "YOUR_CHANNEL_ID";
    /**
     * Built once, when the class is first loaded, from the shared builder and the application
     * instance. Every static method reuses this one proxy.
     */
    public static final XinXiaoRong2HttpUrl API_SERVICE = XinXiaoRong2OkthhpSet.getCrazyCionWangChuShi()
            .jianCrazyCionWang(XinXiaoRong2HttpUrl.class, MyApplication.getInstance());
    /**
     * 验证码
     */
    public static void phoneCode(final String phone,  final Get<BaseBean> get) {
        // The date comes from the device clock in its default time zone as eight digits, so a
        // device whose day differs from the server's produces a different signature.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        String today = sdf.format(cal.getTime());

        // An 11-digit phone number plus the 8-digit date gives a 19-character string to hash.
        String phoneAndDate=phone+today;
        final String sign = encryptMD5(phoneAndDate);

        // Writes the unhashed phone-plus-date string to the log at error level.
        Log.e("logunsign",phoneAndDate);
        // 签名为 手机号+当天日期 的MD5
        API_SERVICE.phoneCode(CHANNLEID,phone,sign).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 输入验证码
     */
    public static void registerPhoneCode(String phone,String code,  final Get<BaseBean<LoginBean>> get) {


        API_SERVICE.registerPhoneCode(CHANNLEID,phone,code).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean<LoginBean> msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 地区
     */
    public static void getAreas(final Get<XinHuaDaiCityBean> get) {
        // The token is read on every call rather than cached, so a token stored after an earlier
        // call is picked up.
        API_SERVICE.getAreas(SettingUtil.getString("KEY_TOKEN")).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<XinHuaDaiCityBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(XinHuaDaiCityBean msg) {
                get.success(msg);
            }
        });
    }
    public static void getDatas(final Get<BaseBean> get) {
        API_SERVICE.getDatas(SettingUtil.getString("KEY_TOKEN")).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean msg) {
                get.success(msg);
            }
        });
    }

    /**
     *提交信息
     */
    public static void info(XinXiaoRong2Body torribexBody, final Get<BaseBean<LoginBean>> get) {
        // The response is typed as BaseBean<LoginBean>, matching the info declaration in
        // XinXiaoRong2HttpUrl.
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"),torribexBody).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> msgBean) {
                get.success( msgBean);
            }
        });
    }

    /**
     *机构列表
     */
    public static void apply(final Get<XinXiaoRong2ProductBean> get) {
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN")).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<XinXiaoRong2ProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);
            }

            @Override
            public void onNext(XinXiaoRong2ProductBean msgBean) {
                get.success( msgBean);
            }
        });
    }
    /**
     *申请机构
     */
    public static void pushOrg( String item,final Get<BaseBean<XinXiaoRong2ApplyBean>> get) {
        // item fills the {id} path segment of the apply URL, so it must be a value that is valid
        // in a URL path.
        API_SERVICE.pushOrg(SettingUtil.getString("KEY_TOKEN"),item).compose(XinXiaoRong2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<XinXiaoRong2ApplyBean>>() {
            @Override
            public void onCompleted() {



            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);
            }

            @Override
            public void onNext(BaseBean<XinXiaoRong2ApplyBean> msgBean) {
                get.success( msgBean);
            }
        });
    }


    /**
     * Produces the lowercase hex form of the MD5 digest, which is always 32 characters for 16
     * digest bytes. data.getBytes() uses the platform default charset, so non-ASCII input hashes
     * according to that charset.
     */
    public static String encryptMD5(String data){
        try {
            // MD5的实例化
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 计算摘要
            byte[] digest = messageDigest.digest(data.getBytes());
            // 将digest转为十六进制字符串
            StringBuilder result = new StringBuilder();
            for (byte b : digest){
                // A byte of -1 becomes 255, which prints as "ff" rather than a negative hex value.
                int number = b & 0xff;// 将负数转为正整数
                String str = Integer.toHexString(number);
                // Pads single-digit values, so byte 10 prints as "0a" and every byte contributes
                // exactly two characters.
                if (str.length()==1){
                    result.append("0");
                }
                result.append(str);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e){
            // 如果没有MD5这个算法, 会抛出异常
            throw new RuntimeException(e);
        }
    }
/**
 *接口回调
 * @param <T>
 */
    public interface Get<T> {
        /**
         * Called once for each item the Observable emits.
         */
        void success(T msgBean);
        /**
         * Receives the Throwable after its stack trace has already been printed.
         */
        void error(Throwable e);
    }
}
