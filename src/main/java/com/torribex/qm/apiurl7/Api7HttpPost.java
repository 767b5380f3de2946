/*
 * Wraps each Api7HttpUrl endpoint in a static method that subscribes and relays the outcome to a
 * Get listener, in the same shape as the other backend's wrappers. The header map is rebuilt on
 * every call, so each request carries the token stored at that moment. Bodies start empty from
 * getApi7() and carry only the fields each method sets. Errors are printed and forwarded, and
 * completion is ignored.
 */
package com.torribex.qm.apiurl7;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Client for the Api7 partner. Identity travels in headers built by heard() rather than in body
 * fields.
 */
public class Api7HttpPost {
    /**
     * Built once at class initialization through Api7OkthhpSet, separately from the other
     * backend's service, and shared by every method here.
     */
    public static final Api7HttpUrl API_SERVICE =
            Api7OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api7HttpUrl.class, MyApplication.getInstance());

    //发送验证码
    public static void phoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        Api7Body api7Body = getApi7();
        api7Body.setPhone(phone);
        // Unlike the other backend's code request, this one also carries a Token header, because
        // heard() always adds it.
        API_SERVICE.phoneCode(heard(),api7Body).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            // Both network failures and non-2xx responses, which the RxJava adapter reports as
            // errors, reach the listener here after the stack trace is printed.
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

    //注册页面接口
    //根据验证码登录
    public static void registerPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        Api7Body api7Body = getApi7();
        api7Body.setPhone(phone);
        // This backend names the code field captcha, where the other backend's body calls it code.
        api7Body.setCaptcha(code);
        API_SERVICE.registerPhoneCode(heard(),api7Body).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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
    //城市列表
    public static void getCityList(final Get<SRCityBean> baseBeanGet) {
        // A GET with headers only. The result is SRCityBean itself, not wrapped in BaseBean.
        API_SERVICE.getCityList(heard()).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<SRCityBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(SRCityBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }
    //基础信息
    public static void info(Api7Body body,final Get<BaseBean<LoginBean>> baseBeanGet) {
        // The caller supplies the whole body, so only the headers are added here.
        API_SERVICE.info(heard(),body).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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
    //产品列表
    public static void into(final Get<BaseBean<SRProductBean>> baseBeanGet) {
        // The path declared for this endpoint starts with a slash, so Retrofit resolves it from
        // the host root instead of appending it to the base URL's path. apply() is declared the
        // same way.
        API_SERVICE.into(heard()).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<SRProductBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<SRProductBean> baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //已点击协议
    public static void xieyiagreement(List<Integer> list, final Get<BaseBean> baseBeanGet) {
        Api7Body api7Body = getApi7();
        // Product ids go into the body as given. xieyiagreement and apply send the same body shape
        // to different paths.
        api7Body.setProductIds(list);
        API_SERVICE.xieyiagreement(heard(),api7Body).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
    //申请接口
    public static void apply(List<Integer> list, final Get<BaseBean<LoginBean>> baseBeanGet) {
        Api7Body api7Body = getApi7();
        api7Body.setProductIds(list);
        API_SERVICE.apply(heard(),api7Body).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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
     * Unlike JiDaiHttpPost.getJiDai, this returns an empty body; channel and token go in the
     * headers.
     */
    public static Api7Body getApi7() {
        return new Api7Body();
    }
   /**
    * Returns a new map on every call, holding three fixed literals for channel code, platform and
    * package name, plus the token read from KEY_TOKEN at that moment. If SettingUtil returned null
    * for the token, Retrofit would reject the header map, since HeaderMap does not allow null
    * values.
    */
   private static Map heard(){
        Map<String,String>heard=new HashMap<>();
                heard.put("ChannelCode","dkmaz");
                heard.put("Platform","ANDROID");
                heard.put("PackageName","vivo_"+"xjy");
        heard.put("Token",SettingUtil.getString("KEY_TOKEN"));
        return heard;
    }
    /**
     * Same callback shape as JiDaiHttpPost.Get, but declared separately, so the two types are not
     * interchangeable.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable throwable);
    }
}
