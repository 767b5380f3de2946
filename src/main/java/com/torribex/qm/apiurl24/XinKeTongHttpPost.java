/*
 * Exposes the two XinKeTong calls as static methods that subscribe to the shared Retrofit proxy
 * and forward each answer or error to a Get callback. Unlike the WeiHaoYong and YouQianLai
 * clients, neither call here sends a token header. match posts a XinKeTongBody object, while apply
 * posts a JSON string the caller already holds. Both answers are XinKeTongProductBean, so
 * callbacks read status and message the same way for either.
 */
package com.torribex.qm.apiurl24;

import com.torribex.qm.MyApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;

/**
 * Static client for the XinKeTong partner (XinKeTongHttpUrl); each call reports through Get.
 */
public class XinKeTongHttpPost {

    /**
     * Built once at class load from XinKeTongHttpUrl and the application instance, and shared by
     * both calls.
     */
    public static final XinKeTongHttpUrl API_SERVICE = XinKeTongOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(XinKeTongHttpUrl.class, MyApplication.getInstance());

    //匹配
    public static void match(XinKeTongBody body, final Get<XinKeTongProductBean> baseBeanGet) {
        // The body object is handed to Retrofit to serialise. No token or other header is added
        // here.
        API_SERVICE.match(body).compose(XinKeTongHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<XinKeTongProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(XinKeTongProductBean baseBean) {
                        // Forwarded without checking status, so the callback must test getStatus()
                        // before using productId or contract.
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    /**
     * jsonData is the testencrypt answer; it goes out unchanged as the JSON body.
     */
    public static void apply(String jsonData, final Get<XinKeTongProductBean> baseBeanGet) {
        // Wrapping the string in a RequestBody makes Retrofit send its bytes as they are, with no
        // converter re-encoding them. The media type marks the body as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        API_SERVICE.apply(body).compose(XinKeTongHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<XinKeTongProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(XinKeTongProductBean baseBean) {
                        // The same forwarding as match: the callback gets the answer whatever its
                        // status.
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    /**
     * success is called per emitted answer and error on failure, for both match and apply.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }
}
