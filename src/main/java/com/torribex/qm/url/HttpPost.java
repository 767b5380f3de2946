/*
 * Static wrappers for the backend. Each method builds a body, calls the matching method on
 * API_SERVICE and passes the resulting Observable to call(). call() moves the work to io, delivers
 * on the main thread and forwards the answer to Get.success or the failure to Get.error. getToken,
 * maidian and getApi send a JsonObject. The other calls send req() text, which always includes
 * KEY_HTTOKEN.
 */
package com.torribex.qm.url;

import com.google.gson.JsonObject;
import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;

import rx.Observable;
import rx.Observer;

/**
 * The app's own backend. Each call built with req() sends "req": the JSON text of its values with
 * the backend token (KEY_HTTOKEN) under "token"; answers reach the callback on the main thread.
 */
public class HttpPost {
    /**
     * The service is built when the class is first used. The application instance must already
     * exist then, because building reads the base_url resource from it.
     */
    public static final HttpUrl API_SERVICE =
            OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(HttpUrl.class, MyApplication.getInstance());

    public static void getab(final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.getab(req()), get);
    }

    public static void getToken(final Get<BaseBean<LoginBean>> get) {
        JsonObject jsonObject = new JsonObject();
        // Unlike the other calls, this one sends the user token KEY_TOKEN rather than KEY_HTTOKEN.
        jsonObject.addProperty("outerUserId", SettingUtil.getString("KEY_TOKEN"));
        call(API_SERVICE.getToken(jsonObject), get);
    }

    public static void appConf(final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.appConf(req()), get);
    }

    /**
     * The caller supplies the token here instead of it being read from settings.
     */
    public static void maidian(String token, String event, final Get<BaseBean<LoginBean>> get) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("event", event);
        call(API_SERVICE.maidian(jsonObject), get);
    }

    public static void getProductList(int type, final Get<BaseBean<ProductListBean>> get) {
        // Numbers go out as JSON strings; type 3 is sent as "3".
        call(API_SERVICE.getProductList(req("type", String.valueOf(type))), get);
    }

    public static void addRecord(int productId, final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.addRecord(req("productId", String.valueOf(productId))), get);
    }

    public static void productListUserClick(final Get<BaseBean<ProductListBean>> get) {
        call(API_SERVICE.productListUserClick(req()), get);
    }

    public static void loginCode(String phone, final Get<BaseBean> get) {
        call(API_SERVICE.loginCode(req("phone", phone)), get);
    }

    public static void CodeLogin(String phone, String code, final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.CodeLogin(req("phone", phone, "code", code)), get);
    }

    public static void getApi(final Get<BaseBean<LoginBean>> get) {
        JsonObject jsonObject = new JsonObject();
        // getApi sends only the token, as a JsonObject instead of req() text.
        jsonObject.addProperty("token", SettingUtil.getString("KEY_HTTOKEN"));
        call(API_SERVICE.getApi(jsonObject), get);
    }

    public static void jichuInfo(String name, String idcard, String city, final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.jichuInfo(req("name", name, "idcard", idcard, "city", city)), get);
    }

    public static void dcproductDetail(int productId, final Get<BaseBean<LoginBean>> get) {
        call(API_SERVICE.dcproductDetail(req("productId", String.valueOf(productId))), get);
    }

    /** The "req" text: the given key/value pairs and the backend token. */
    private static String req(String... keyValues) {
        // The token goes in first, so a pair whose key is "token" would replace it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", SettingUtil.getString("KEY_HTTOKEN"));
        // Pairs are read two at a time, and an odd trailing key is dropped. req("type", "3") gives
        // {"token":t,"type":"3"}, while req("a") gives just {"token":t}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            jsonObject.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return jsonObject.toString();
    }

    private static <T> void call(Observable<T> observable, final Get<T> get) {
        // The subscription is not kept, so nothing here cancels a request once it has started.
        observable.compose(HttpAnsyc.<T>crazcionitemthred()).subscribe(new Observer<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The stack trace is printed before the caller's error handler runs.
                e.printStackTrace();
                get.error(e);
            }

            @Override
            public void onNext(T t) {
                get.success(t);
            }
        });
    }

    /**
     * Callers get the answer in success and the failure in error, both on the main thread.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable throwable);
    }
}
