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
 * Client for the second backend. Identity travels in headers built by heard() rather than in body
 * fields.
 */
public class Api7HttpPost {
    public static final Api7HttpUrl API_SERVICE =
            Api7OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api7HttpUrl.class, MyApplication.getInstance());

    //发送验证码
    public static void phoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        Api7Body jiDaiBody = getJiDai();
        jiDaiBody.setPhone(phone);
        // Headers are rebuilt on every call, so the Token header always holds the currently saved
        // login token.
        API_SERVICE.phoneCode(heard(),jiDaiBody).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }

    //注册页面接口
    //根据验证码登录
    public static void registerPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        Api7Body jiDaiBody = getJiDai();
        jiDaiBody.setPhone(phone);
        // This backend takes the code in the captcha field, not in code.
        jiDaiBody.setCaptcha(code);
        API_SERVICE.registerPhoneCode(heard(),jiDaiBody).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }
    //城市列表
    public static void getCityList(final Get<SRCityBean> baseBeanGet) {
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
            public void onNext(SRCityBean xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }
    //基础信息
    public static void info(Api7Body body,final Get<BaseBean<LoginBean>> baseBeanGet) {
        // The caller's body is sent unchanged; only the headers are added here.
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
            public void onNext(BaseBean<LoginBean> xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }
    //产品列表
    public static void into(final Get<BaseBean<SRProductBean>> baseBeanGet) {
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
            public void onNext(BaseBean<SRProductBean> xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }

    //已点击协议
    public static void xieyiagreement(List<Integer> list, final Get<BaseBean> baseBeanGet) {
        Api7Body jiDaiBody = getJiDai();
        jiDaiBody.setProductIds(list);
        API_SERVICE.xieyiagreement(heard(),jiDaiBody).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }
    //申请接口
    public static void apply(List<Integer> list, final Get<BaseBean<LoginBean>> baseBeanGet) {
        Api7Body jiDaiBody = getJiDai();
        jiDaiBody.setProductIds(list);
        API_SERVICE.apply(heard(),jiDaiBody).compose(Api7HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> xQJsBean) {
                baseBeanGet.success(xQJsBean);
            }
        });
    }
    /**
     * Unlike the first client's version, this returns an empty body; channel and token go in the
     * headers.
     */
    public static Api7Body getJiDai() {
        Api7Body jiDaiBody = new Api7Body();
        return jiDaiBody;
    }
   /**
    * A fresh map on every call: fixed ChannelCode and Platform, PackageName "vivo_xjy" joined from
    * two literals, and the stored token.
    */
   private static Map heard(){
        Map<String,String>heard=new HashMap<>();
                heard.put("ChannelCode","dkmaz");
                heard.put("Platform","ANDROID");
                heard.put("PackageName","vivo_"+"xjy");
        heard.put("Token",SettingUtil.getString("KEY_TOKEN"));
        return heard;
    }
    public interface Get<T> {
        void success(T t);

        void error(Throwable throwable);
    }
}
