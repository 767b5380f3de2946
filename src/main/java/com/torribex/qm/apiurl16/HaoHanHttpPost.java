/*
 * Creates the HaoHanHttpUrl service once, when the class loads, and wraps its two endpoints. match
 * posts name, idno and city as form fields and returns a HaoHanProductBean; apply posts a
 * HaoHanBody and returns a BaseBean. Both read KEY_TOKEN at call time for the Authorization
 * header, subscribe at once through HaoHanHttpAnsyc's transformer, and report the parsed answer to
 * success or the failure to error.
 */
package com.torribex.qm.apiurl16;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;

import rx.Observer;

/**
 * Static client for the HaoHan partner (HaoHanHttpUrl); each call reports through Get.
 */
public class HaoHanHttpPost {

    /**
     * Requires MyApplication.onCreate to have run, since getInstance() is null before that.
     */
    public static final HaoHanHttpUrl API_SERVICE = HaoHanOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(HaoHanHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(String name, String idno, String city, final Get<HaoHanProductBean> baseBeanGet) {
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), name, idno, city).compose(HaoHanHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<HaoHanProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(HaoHanProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    /**
     * error() gets Retrofit's HttpException itself, so the caller can read its code (422).
     */
    public static void apply(HaoHanBody body, final Get<BaseBean> baseBeanGet) {
        // A non-2xx reply skips onNext and arrives in onError, where it is passed on unwrapped, so
        // the caller can test for HttpException and read its code.
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"), body).compose(HaoHanHttpAnsyc.crazcionitemthred())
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

    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }
}
