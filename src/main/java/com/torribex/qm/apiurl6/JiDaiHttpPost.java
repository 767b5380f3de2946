/*
 * Wraps each HttpUrl endpoint in a static method that builds the request body, adds the stored
 * token and subscribes, turning the Observable into callbacks on a Get listener. Most methods
 * start from getJiDai(), which stamps fixed channel, app and version values plus device
 * identifiers read from SettingUtil. A few start from a bare JiDaiBody, or take a body from the
 * caller instead. The token and identifiers are read on every call, so a newly saved token is used
 * on the next request without rebuilding the shared API_SERVICE.
 */
package com.torribex.qm.apiurl6;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.JiDaiCityBean;
import com.torribex.qm.bean.JiGouListBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;

import java.util.List;

import rx.Observer;

public class JiDaiHttpPost {
    /**
     * Built once, when the class is initialized, from HttpUrl.class and the application instance,
     * and shared by every wrapper below.
     */
    public static final HttpUrl API_SERVICE =
            OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(HttpUrl.class, MyApplication.getInstance());

    //发送验证码
    public static void jidaiapiphoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        // The verification-code endpoint is declared without a token header, so the phone number
        // plus the getJiDai identity fields are all that is sent.
        JiDaiBody jiDaiBody = getJiDai();
        jiDaiBody.setPhone(phone);
        // compose applies the shared HttpAnsyc transformer, and subscribe is what actually sends
        // the request; without it the call never goes out. The returned Subscription is not kept,
        // so the request cannot be cancelled from here.
        API_SERVICE.jidaiapiphoneCode(jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            // Network failures arrive here, and so do non-2xx responses, which Retrofit's RxJava
            // adapter turns into errors. The stack trace is printed and the same Throwable is
            // passed on to the listener.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            // A Retrofit call emits a single parsed body. It is handed to the listener with no
            // status check here, so reading the BaseBean's result is up to the caller.
            @Override
            public void onNext(BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //根据验证码登录
    public static void jidaiapiregisterPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // Same body as the code request, plus the code the user entered. No token header is sent,
        // because this endpoint is declared without one.
        JiDaiBody jiDaiBody = getJiDai();
        jiDaiBody.setPhone(phone);
        jiDaiBody.setCode(code);
        API_SERVICE.jidaiapiregisterPhoneCode(jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //基础信息更新
    public static void jidaiapiupdateUserInfo(JiDaiBody jiDaiBody, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // Sends the caller's body as given, without going through getJiDai, so the caller must
        // fill in any channel, app or device fields it needs. Only the token is added here.
        API_SERVICE.jidaiapiupdateUserInfo(SettingUtil.getString("KEY_TOKEN"), jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //大产品列表
    public static void jidaiapiproductList(final Get<BaseBean<ProductListBean>> baseBeanGet) {
        // The product list sends only the getJiDai identity fields and the token header.
        JiDaiBody jiDaiBody = getJiDai();
        API_SERVICE.jidaiapiproductList(SettingUtil.getString("KEY_TOKEN"), jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<ProductListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<ProductListBean> baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //大产品详情
    public static void jidaiapidcproductDetail(int id, final Get<BaseBean<LoginBean>> baseBeanGet) {
        JiDaiBody jiDaiBody = getJiDai();
        // The id selects the product. The jump-link request below builds the same body shape for a
        // different path.
        jiDaiBody.setId(id);
        API_SERVICE.jidaiapidcproductDetail(SettingUtil.getString("KEY_TOKEN"), jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //大产品跳转地址
    public static void jidaiapigetProductUrl(int id, final Get<BaseBean<LoginBean>>
            baseBeanGet) {
        JiDaiBody jiDaiBody = getJiDai();
        jiDaiBody.setId(id);
        API_SERVICE.jidaiapigetProductUrl(SettingUtil.getString("KEY_TOKEN"),
                jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new
                Observer<BaseBean<LoginBean>>() {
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

    //用户反馈
    public static void jidaiapisaveFk(String name, String phone, String product, String
            content, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // Name, product, phone and content are added on top of the getJiDai identity fields.
        JiDaiBody jiDaiBody = getJiDai();
        jiDaiBody.setName(name);
        jiDaiBody.setProduct(product);
        jiDaiBody.setPhone(phone);
        jiDaiBody.setContent(content);
        API_SERVICE.jidaiapisaveFk(SettingUtil.getString("KEY_TOKEN"),
                jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new
                Observer<BaseBean<LoginBean>>() {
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

    //机构列表
    public static void jidaiapigetjg(final Get<JiGouListBean> baseBeanGet) {
        // Starts from a bare JiDaiBody, not getJiDai(), so channel, app, version and device
        // identifiers are left unset. The response is read as JiGouListBean directly rather than
        // through BaseBean.
        JiDaiBody jiDaiBody = new JiDaiBody();
        API_SERVICE.jidaiapigetjg(SettingUtil.getString("KEY_TOKEN"),
                jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new
                Observer<JiGouListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(JiGouListBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //一键申请
    public static void jidaiapisendProduct(List<String> list, final Get<BaseBean<LoginBean>>
            baseBeanGet) {
        JiDaiBody jiDaiBody = new JiDaiBody();
        // The list is placed in the body as given. This body also starts bare, without the
        // getJiDai identity fields.
        jiDaiBody.setApiTypeList(list);
        API_SERVICE.jidaiapisendProduct(SettingUtil.getString("KEY_TOKEN"),
                jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new
                Observer<BaseBean<LoginBean>>() {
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

    //ab
    public static void jidaiapiab(final Get<BaseBean<LoginBean>> baseBeanGet) {
        JiDaiBody jiDaiBody = getJiDai();
        API_SERVICE.jidaiapiab(SettingUtil.getString("KEY_TOKEN"),
                jiDaiBody).compose(HttpAnsyc.crazcionitemthred()).subscribe(new
                Observer<BaseBean<LoginBean>>() {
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
    public static void jidaiapigetCityList(final Get<JiDaiCityBean> baseBeanGet) {
        // The city-list endpoint takes no body, so only the token header goes out. The result
        // arrives as JiDaiCityBean, not wrapped in BaseBean.
        API_SERVICE.jidaiapigetCityList(SettingUtil.getString("KEY_TOKEN")).compose(HttpAnsyc
                .crazcionitemthred()).subscribe(new Observer<JiDaiCityBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(JiDaiCityBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //注销
    public static void zxuser(final Get<BaseBean> baseBeanGet) {
        // Account deletion sends the identity body with the token. This wrapper does not clear the
        // stored token or any settings, whatever the outcome.
        JiDaiBody jiDaiBody = getJiDai();
        API_SERVICE.zxuser(SettingUtil.getString("KEY_TOKEN"), jiDaiBody).compose(HttpAnsyc
                .crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Builds the common request body from three fixed literal strings for channel, app id and
     * version, then three device identifiers read from SettingUtil under KEY_ANDID, KEY_OAID and
     * KEY_GOID. Each call returns a new object, so a wrapper can add its own fields without
     * affecting other requests.
     */
    public static JiDaiBody getJiDai() {
        JiDaiBody jiDaiBody = new JiDaiBody();
        jiDaiBody.setChannelId("3");
        jiDaiBody.setAppId("45");
        jiDaiBody.setVersion("1");
        jiDaiBody.setAndroidId(SettingUtil.getString("KEY_ANDID"));
        jiDaiBody.setOaid(SettingUtil.getString("KEY_OAID"));
        jiDaiBody.setGoogleId(SettingUtil.getString("KEY_GOID"));
        return jiDaiBody;
    }

    /**
     * Callback pair given to every wrapper. success receives the parsed response and error
     * receives the failure; completion is never reported.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable throwable);
    }
}
