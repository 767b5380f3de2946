/*
 * Creates the ChengYiTHttpUrl service once, when the class loads, and wraps its two endpoints in
 * static calls. match posts name, idcard and city as form fields and returns a
 * ChengYiTProductBean; apply posts a ChengYiTBody as the request body and returns a BaseBean. Both
 * read KEY_TOKEN at call time, subscribe at once through ChengYiTHttpAnsyc's transformer, and
 * report the parsed answer to success or any failure to error.
 */
package com.torribex.qm.apiurl13;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;

import rx.Observer;

/**
 * Static client for the ChengYiT partner (ChengYiTHttpUrl); each call reports through Get.
 */
public class ChengYiTHttpPost {

    /**
     * MyApplication.getInstance() is null before MyApplication.onCreate runs, so this class must
     * first be used after that.
     */
    public static final ChengYiTHttpUrl API_SERVICE = ChengYiTOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(ChengYiTHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(String name, String idcard, String city, final Get<ChengYiTProductBean> baseBeanGet) {
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), name, idcard, city).compose(ChengYiTHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ChengYiTProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ChengYiTProductBean baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //申请
    public static void apply(ChengYiTBody body, final Get<BaseBean> baseBeanGet) {
        // The orgId and planId pairs in body are the same ones that ChengYiTProductBean.DataDTO
        // carries for each matched product.
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"), body).compose(ChengYiTHttpAnsyc.crazcionitemthred())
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
