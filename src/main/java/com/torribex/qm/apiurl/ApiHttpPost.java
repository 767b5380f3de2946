/*
 * Builds one Retrofit service for ApiHttpUrl when the class loads and offers two static calls,
 * match and pustproduct, that post an ApiBody with the stored KEY_TOKEN in the token header. Each
 * call subscribes at once through ApiHttpAnsyc's transformer and hands the parsed AnXinProductBean
 * to success, or any failure to error.
 */
package com.torribex.qm.apiurl;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;

import rx.Observer;

/**
 * Static client for the AnXin partner (ApiHttpUrl); each call reports through Get.
 */
public class ApiHttpPost {

    /**
     * Built during class loading with MyApplication.getInstance(), which stays null until
     * MyApplication.onCreate has run, so nothing may touch this class before then.
     */
    public static final ApiHttpUrl API_SERVICE = ApiOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(ApiHttpUrl.class, MyApplication.getInstance());

    //匹配产品
    public static void match(ApiBody apiBody, final Get<AnXinProductBean> baseBeanGet) {
        // The token is read from settings on every call, so a token stored later is used by the
        // next request.
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), apiBody).compose(ApiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<AnXinProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(AnXinProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //推送产品
    public static void pustproduct(ApiBody apiBody, final Get<AnXinProductBean> baseBeanGet) {
        API_SERVICE.pustproduct(SettingUtil.getString("KEY_TOKEN"), apiBody).compose(ApiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<AnXinProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(AnXinProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }
}
