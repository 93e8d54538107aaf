/*
 * Polls a SessionControl until it reports a state other than ErrorEnum.ERR, then starts the
 * session; if the retries are used up, it stops the session instead. Polling and retry policy are
 * built on an RxJava Observable with RetryHandler and RetryDelay.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.share.session.SessionControl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RetryingRequest extends RequestTask {
    boolean linkReady;


    final String tag = "e";

    public void request(final SessionControl control) {
        // Must be set before subscribing, because RetryDelay ends with an error instead of
        // retrying while this is false.
        linkReady = true;
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        // The reported state doubles as the taskId that RetryDelay cancels before
                        // each one-second wait.
                        taskId = control.getState();
                        if (taskId == ErrorEnum.ERR.intValue()) {
                            e.onError(new Throwable());
                        } else {
                            e.onComplete();
                        }
                    }
                })
                .retryWhen(new RetryHandler(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every upstream error passes through RetryDelay first, so this runs only
                        // once it gives up.
                        ZJLog.e(tag, "request error:" + e.toString());
                        if (control != null) control.stop();
                    }

                    @Override
                    public void onComplete() {
                        if (control != null) control.start();
                    }
                });
    }
}
