/*
 * Static helpers that sign each form call to the PuDaiHttpUrl service, send it, and hand the
 * parsed reply to a Get callback. Each method builds a string of key=value pairs in alphabetical
 * key order, appends app_secret, hashes the result with encryptMD5, and sends that digest as the
 * sign field next to the same values. Each call is composed with
 * PuDaiHttpAnsyc.crazcionitemthred() and subscribed at once. onNext forwards the reply to success,
 * onError prints the trace and forwards the failure to error, and onCompleted does nothing.
 */
package com.torribex.qm.apiurl18;

import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observer;

public class PuDaiHttpPost {
    /**
     * Built once in the static initializer the first time the class is used, so
     * MyApplication.getInstance() must already return the application by then; every method below
     * shares this one service instance.
     */
    public static final PuDaiHttpUrl API_SERVICE = PuDaiOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(PuDaiHttpUrl.class, MyApplication.getInstance());
    /**
     * Sent as the app_key field and used as the first pair of every sign string.
     */
    private static String app_key = "YOUR_APP_KEY";
    /**
     * Never sent as a field; it is only appended to the end of each sign string before hashing.
     */
    private static String app_secret = "YOUR_APP_SECRET";


    /**
     * Requests a code for the mobile number. The sign string is app_key=K&mobile=M followed by the
     * secret; for example, key K, secret S and mobile 123 give app_key=K&mobile=123S before
     * hashing.
     */
    public static void loginCode(String mobile, final Get<BaseBean> baseBeanGet) {
        String sign = "app_key=" + app_key + "&mobile=" + mobile + app_secret;
        API_SERVICE.loginCode(mobile, app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }


    /**
     * Logs in with the mobile number and sms_code. The sign keeps the same alphabetical order as
     * the other methods: app_key, mobile, sms_code.
     */
    public static void CodeLogin(String mobile, String sms_code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        String sign = "app_key=" + app_key + "&mobile=" + mobile + "&sms_code=" + sms_code + app_secret;
        Log.e("sign", encryptMD5(sign));
        API_SERVICE.CodeLogin(mobile, sms_code, app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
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


    //城市
    public static void cityTreeV1(final Get<PuDaiCtiyBean> baseBeanGet) {
        // With no other parameters, the sign covers only the app_key pair plus the secret.
        String sign = "app_key=" + app_key + app_secret;
        API_SERVICE.cityTreeV1(app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<PuDaiCtiyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(PuDaiCtiyBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //信息
    public static void setinfo(String realname, String idCardNo, String currentDistrictId, String zhimaScore, String otherAssets, final Get<ApiProductBean> baseBeanGet) {
        // Eight pairs in alphabetical key order, with assistant_key fixed to template_h5_10 and
        // the token read from KEY_TOKEN. Both must match the arguments passed to
        // API_SERVICE.setinfo below, or the sign no longer describes the fields that are sent.
        String sign = "app_key=" + app_key + "&assistant_key=template_h5_10&base_access_token=" + SettingUtil.getString("KEY_TOKEN") + "&current_district_id=" + currentDistrictId + "&id_card_no=" + idCardNo + "&other_assets=" + otherAssets + "&realname=" + realname + "&zhima_score=" + zhimaScore + app_secret;
        Log.e("other_assets", otherAssets);
        API_SERVICE.setinfo(realname, idCardNo, currentDistrictId, zhimaScore, otherAssets, "template_h5_10", SettingUtil.getString("KEY_TOKEN"), app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ApiProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ApiProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //注册协议
    public static void zhucexieyi(String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // Goes through API_SERVICE.zhuce, which posts to the same path as protocol but sends only
        // code.
        String sign = "app_key=" + app_key + "&code=" + code + app_secret;
        Log.e("sign1", encryptMD5(sign));
        API_SERVICE.zhuce(code, app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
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

    //协议
    public static void protocol(String code, String form_id, String product_id, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // form_id and product_id sit between code and the secret in alphabetical order; reordering
        // them changes the digest.
        String sign = "app_key=" + app_key + "&code=" + code + "&form_id=" + form_id + "&product_id=" + product_id + app_secret;
        Log.e("sign1", encryptMD5(sign));
        API_SERVICE.protocol(code, form_id, product_id, app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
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

    public static void confirm(String step_id, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // The token is read once for the sign and again for the field, so both reads must see the
        // same stored value.
        String sign = "app_key=" + app_key + "&base_access_token=" + SettingUtil.getString("KEY_TOKEN") + "&step_id=" + step_id + app_secret;
        API_SERVICE.confirm(step_id, SettingUtil.getString("KEY_TOKEN"), app_key, encryptMD5(sign))
                .compose(PuDaiHttpAnsyc.crazcionitemthred())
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
     * Returns the MD5 digest of content as 32 lowercase hex characters, two per byte. getBytes()
     * uses the platform default charset, so non-ASCII input is hashed in that encoding.
     */
    public static String encryptMD5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            byte[] byteArray = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : byteArray) {
                // b & 255 turns the signed byte into a value from 0 to 255. For example, byte -1
                // becomes 255 and gives ff rather than the sign-extended ffffffff.
                String str = Integer.toHexString(b & 255);
                // Pads one-digit values so every byte takes exactly two characters; for example,
                // 10 gives a, which is padded to 0a.
                while (str.length() < 2) {
                    str = '0' + str;
                }
                builder.append(str);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Falls back to an empty string, which the callers then send as the sign.
            return "";
        }
    }


    /**
     * Callback for one request: success receives the parsed reply, and error receives the failure
     * Throwable.
     */
    public interface Get<T> {
        void success(T data);

        void error(Throwable e);
    }
}
