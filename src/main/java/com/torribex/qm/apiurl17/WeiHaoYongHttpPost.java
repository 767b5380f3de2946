/*
 * Wraps the two WeiHaoYong endpoints in static methods. Each method reads the stored token, calls
 * the one shared Retrofit proxy, composes the result with the transformer that WeiHaoYongHttpAnsyc
 * inherits, and subscribes. Results reach the caller only through the Get callback, never as a
 * return value, so the caller keeps any state it needs between match and confirm.
 */
package com.torribex.qm.apiurl17;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;

import rx.Observer;

/**
 * Static client for the WeiHaoYong partner (WeiHaoYongHttpUrl); each call reports through Get.
 */
public class WeiHaoYongHttpPost {

    /**
     * Built once, when the class is first loaded, and shared by every call. If building it throws,
     * the class fails to initialise and none of its methods can run.
     */
    public static final WeiHaoYongHttpUrl API_SERVICE = WeiHaoYongOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(WeiHaoYongHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(String name, String idcard, String city, final Get<WeiHaoYongProductBean> baseBeanGet) {
        // The token is read again on each call, so a newly stored token takes effect without
        // rebuilding API_SERVICE. It goes out as the token header next to the three form fields.
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), name, idcard, city).compose(WeiHaoYongHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<WeiHaoYongProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace is printed first, then the same Throwable is handed to
                        // the callback unchanged.
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(WeiHaoYongProductBean baseBean) {
                        // The answer goes to success without any check of its fields, so the
                        // callback must test the result itself.
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //确认申请
    public static void confirm(WeiHaoYongBody body, final Get<WeiHaoYongDispatchBean> baseBeanGet) {
        // The token handling matches match(). The body object is handed to Retrofit to serialise
        // as the request body.
        API_SERVICE.confirm(SettingUtil.getString("KEY_TOKEN"), body).compose(WeiHaoYongHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<WeiHaoYongDispatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(WeiHaoYongDispatchBean baseBean) {
                        // success receives the answer whatever its code holds, so the caller has
                        // to test getCode().
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    /**
     * This is the callback pair for both methods: success for each emitted answer, error for a
     * failure.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }
}
