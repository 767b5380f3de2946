package com.torribex.qm.url;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a request on the io scheduler and hands its answer to the main thread.
 */
public class HttpAnsyc {

    /**
     * Use with compose, so that callbacks run on the main thread and may touch views.
     */
    public static <T> Observable.Transformer<T, T> crazcionitemthred() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
