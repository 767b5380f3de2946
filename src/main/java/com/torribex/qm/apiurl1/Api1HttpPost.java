/*
 * Sends signed form POST requests through API_SERVICE and passes each result to a Get callback.
 * Each request method builds a string of name=value pairs that starts with app_key and ends with
 * app_secret appended with no separator. It hashes that string with encryptMD5 and sends the hex
 * as the sign field beside the plain values. The Observable is composed with
 * Api1HttpAnsyc.crazcionitemthred() and subscribed at once. The methods return nothing, so results
 * arrive only through the callback. setinfo and confirm also read KEY_TOKEN from SettingUtil, and
 * both sign it and send it.
 */
package com.torribex.qm.apiurl1;

import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observable;
import rx.Observer;

public class Api1HttpPost {
    /**
     * Evaluated once, when the class is first initialized, from
     * Api1OkthhpSet.getCrazyCionWangChuShi() and whatever MyApplication.getInstance() returns at
     * that moment; every request method here goes through it.
     */
    public static final Api1HttpUrl API_SERVICE=Api1OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api1HttpUrl.class,MyApplication.getInstance());
    /**
     * app_key is sent as its own field and also opens every signed string; app_secret is only
     * appended to the signed string and is never sent.
     */
    private static String app_key="YOUR_APP_KEY";
    private static String app_secret="YOUR_APP_SECRET";

    //发送验证码
    public static void loginCode(String mobile, final Get<BaseBean> callback){
        //sign=md5（app_key=xx&mobile=xxapp_secret)
        String qian="app_key="+app_key+"&mobile="+mobile+app_secret;
        // Example: with mobile 123, key K and secret S, the hashed text is app_key=K&mobile=123S.
        // A null mobile is concatenated as the text null.
        String shu=encryptMD5(qian);
        Observable<BaseBean> observable=API_SERVICE.loginCode(mobile,app_key,shu);
        // onError prints the trace and forwards the throwable to callback.error, and onNext
        // forwards each bean to callback.success. onCompleted is empty, so the caller gets no
        // separate completion signal; every method below repeats this observer.
        observable.compose(Api1HttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                callback.success(bean);
            }
        });

    }
    //登录 code
    public static void CodeLogin(String mobile, String sms_code, final Get<BaseBean<LoginBean>> callback){
        //sign=md5（app_key=xx&mobile=xx&sms_code=xxapp_secret)
        String qian="app_key="+app_key+"&mobile="+mobile+"&sms_code="+sms_code+app_secret;
        // Logs the sign at error level under tag sign; the next line hashes the same input again
        // and gets the identical digest.
        Log.e("sign",encryptMD5(qian));
        String shu=encryptMD5(qian);
        Observable<BaseBean<LoginBean>> observable=API_SERVICE.CodeLogin(mobile,sms_code,app_key,shu);
        observable.compose(Api1HttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                callback.success(bean);
            }
        });
    }

    //获取地区 程序化地址选择
    public static void cityTreeV1(final Get<Api1CtiyBean> callback){
        // With no request parameters, the signed text is just app_key=K followed directly by S.
        String qian="app_key="+app_key+app_secret;
        String shu=encryptMD5(qian);
        Observable<Api1CtiyBean> observable=API_SERVICE.cityTreeV1(app_key,shu);
        observable.compose(Api1HttpAnsyc.<Api1CtiyBean>crazcionitemthred()).subscribe(new Observer<Api1CtiyBean>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(Api1CtiyBean bean) {
                callback.success(bean);
            }
        });
    }
    //信息采集接口
   public static void setinfo(String realname,String id_card_no,String current_district_id,String zhima_score,String other_assets,final Get<ApiProductBean> callback){
       // Keys run in alphabetical order, from app_key through zhima_score. Reordering or renaming
       // any of them changes the digest.
       String qian="app_key="+app_key+"&assistant_key=template_h5_9&base_access_token="+SettingUtil.getString("KEY_TOKEN")+"&current_district_id="+current_district_id+"&id_card_no="+id_card_no
               +"&other_assets="+other_assets+"&realname="+realname+"&zhima_score="+zhima_score+app_secret;
       // Must match the literal template_h5_9 inside the signed string above, because the sign
       // covers that text while this variable is what gets sent.
       String assistant_key="template_h5_9";
       String shu=encryptMD5(qian);
       Observable<ApiProductBean> observable=API_SERVICE.setinfo(realname,id_card_no,current_district_id,zhima_score,other_assets,
               assistant_key,SettingUtil.getString("KEY_TOKEN"),app_key,shu);
       observable.compose(Api1HttpAnsyc.<ApiProductBean>crazcionitemthred()).subscribe(new Observer<ApiProductBean>() {
           @Override
           public void onCompleted() {}

           @Override
           public void onError(Throwable e) {
               e.printStackTrace();
               callback.error(e);
           }

           @Override
           public void onNext(ApiProductBean bean) {
               callback.success(bean);
           }
       });
   }
//列表页协议说明中间页
    public static void zhucexieyi(String code,final Get<BaseBean<LoginBean>> callback){
        // Signs only code; protocol below posts to the same path but also signs form_id and
        // product_id between code and app_secret.
        String qian="app_key="+app_key+"&code="+code+app_secret;
        Log.e("sign1",encryptMD5(qian));
        String shu=encryptMD5(qian);
        Observable<BaseBean<LoginBean>> observable=API_SERVICE.zhuce(code,app_key,shu);
        observable.compose(Api1HttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                callback.success(bean);
            }
        });
    }
    //列表页协议链接
    public static void protocol(String code,String form_id,String product_id,final Get<BaseBean<LoginBean>> callback){
        String qian="app_key="+app_key+"&code="+code+"&form_id="+form_id+"&product_id="+product_id+app_secret;
        Log.e("sign1",encryptMD5(qian));
        String shu=encryptMD5(qian);
        Observable<BaseBean<LoginBean>> observable=API_SERVICE.protocol(code,form_id,product_id,app_key,shu);
        observable.compose(Api1HttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                callback.success(bean);
            }
        });
    }
    //提交授信
    public static void confirm(String step_id,final Get<BaseBean<LoginBean>> callback){
      //sign=md5（app_key=xx&base_access_token=xx&step_id=xxapp_secret)
        String qian="app_key="+app_key+"&base_access_token="+SettingUtil.getString("KEY_TOKEN")+"&step_id="+step_id+app_secret;
        // Signed order is app_key, base_access_token, step_id; the token is read from SettingUtil
        // again for the sent field.
        String shu=encryptMD5(qian);
        Observable<BaseBean<LoginBean>> observable=API_SERVICE.confirm(step_id,SettingUtil.getString("KEY_TOKEN"),app_key,shu);
        observable.compose(Api1HttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                callback.success(bean);
            }
        });
    }



/**
 * MD5 摘要
 * @param data 源字符串
 * @return 小写十六进制摘要，算法不可用时为空串
 */
public static String encryptMD5(String data) {
    MessageDigest md5 = null;
    try {
        md5 = MessageDigest.getInstance("MD5");
        // getBytes() with no argument uses the platform default charset (UTF-8 on Android), so
        // Chinese input such as setinfo's realname hashes as those bytes.
        md5.update(data.getBytes());
        byte[] encryption = md5.digest();
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < encryption.length; i++) {
            // Masking with 0xff maps a signed byte to 0..255: byte -1 becomes 255 and prints ff,
            // where unmasked Integer.toHexString(-1) gives ffffffff.
            String s = Integer.toHexString(encryption[i] & 0xff);
            // Pads single-digit values: byte 10 prints as a and becomes 0a, so each of the 16
            // digest bytes gives two characters, 32 in total.
            while(s.length()<2){
                s = "0" + s;
            }
            strBuf.append(s);
        }
        return strBuf.toString();
    } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
    }
    return "";
}
    /**
     * Callback used by every request method here: success receives the parsed response bean, and
     * error receives the throwable from the Observable.
     */
    public interface Get<T>{
        void success(T bean);
        void error(Throwable e);
    }
}
