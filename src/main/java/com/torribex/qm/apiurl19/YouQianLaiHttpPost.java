/*
 * Wraps the three YouQianLai endpoints in stateless static methods. Each method reads the stored
 * token, calls the shared Retrofit proxy, composes the result with the transformer
 * YouQianLaiHttpAnsyc inherits, and forwards the answer or the error to a Get callback. Nothing
 * here links match to apply, so any value the apply body needs from a match answer must be copied
 * into YouQianLaiBody by the caller.
 */
package com.torribex.qm.apiurl19;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import rx.Observer;

/**
 * Static client for the YouQianLai partner (YouQianLaiHttpUrl); each call reports through Get.
 */
public class YouQianLaiHttpPost {

    /**
     * Created once at class load from YouQianLaiHttpUrl and the application instance. All three
     * methods share this one proxy.
     */
    public static final YouQianLaiHttpUrl API_SERVICE = YouQianLaiOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(YouQianLaiHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(String name, String idcard, String city, final Get<YouQianLaiProductBean> baseBeanGet) {
        // The token is fetched fresh on each call and sent as the token header, with name, idcard
        // and city as form fields.
        API_SERVICE.match(SettingUtil.getString("KEY_TOKEN"), name, idcard, city).compose(YouQianLaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<YouQianLaiProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error is printed and then passed on as it is, so the callback sees
                        // the original Throwable.
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(YouQianLaiProductBean baseBean) {
                        // The answer is forwarded unchecked, so a null data object reaches the
                        // callback as it is.
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    //协议内容
    public static void protocol(String id, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // Sends the id as a query parameter on a GET, with the same token header. The answer is
        // typed BaseBean<LoginBean>, and the caller reads it through that type.
        API_SERVICE.protocol(SettingUtil.getString("KEY_TOKEN"), id).compose(YouQianLaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //申请
    public static void apply(YouQianLaiBody body, final Get<BaseBean> baseBeanGet) {
        // The answer is a raw BaseBean with no type argument, so the callback gets no typed data.
        // It must read the result through BaseBean's own members.
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"), body).compose(YouQianLaiHttpAnsyc.crazcionitemthred())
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

    /**
     * success is called per emitted answer and error on failure. Each method takes its own
     * instance.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }
}
