/*
 * Creates the YouYiHttpUrl service once, when the class loads, and wraps its two endpoints. match
 * posts name, idcard and city as form fields and returns a YouYiProductBean; apply posts without a
 * body and returns a BaseBean. Both put the stored KEY_TOKEN, unchanged, in the Authorization
 * header, subscribe at once through YouYiHttpAnsyc's transformer, and report through Get.
 */
package com.torribex.qm.apiurl14;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;

import rx.Observer;

/**
 * Static client for the YouYi partner (YouYiHttpUrl); each call reports through Get.
 */
public class YouYiHttpPost {

    /**
     * Needs MyApplication.onCreate to have run first, since getInstance() returns null until then.
     */
    public static final YouYiHttpUrl API_SERVICE = YouYiOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(YouYiHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(String name, String idcard, String city, final Get<YouYiProductBean> baseBeanGet) {
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), name, idcard, city).compose(YouYiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<YouYiProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(YouYiProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //申请
    public static void apply(final Get<BaseBean> baseBeanGet) {
        // Only the token is sent, so the token read here must be the same one that match was
        // called with for the apply to refer to that matched product.
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN")).compose(YouYiHttpAnsyc.crazcionitemthred())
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
