/*
 * For each failure of a RetryingRequest, decides whether to resubscribe after a one-second wait or
 * end with a "retry_fail" error, keeping the attempt count in the shared RetryHandler.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryDelay implements Function<Throwable, ObservableSource<?>> {

    final RetryHandler handler;

    RetryDelay(RetryHandler handler) {
        this.handler = handler;
    }

    @Override
    public ObservableSource<?> apply(Throwable throwable) {
        if (!handler.owner.linkReady) {
            return Observable.error(new Throwable("retry_fail"));
        }

        ZJLog.e(handler.owner.tag, "link not ready retry:" + handler.retryCount);

        // The count rises before the check, so failures 1 to 30 each wait and retry and the 31st
        // gives up; the log line above shows the value before the increment.
        ++handler.retryCount;
        // 最多重试30次，每次间隔1秒
        if (handler.retryCount <= 30) {
            NativeUser.getInstance().cancelRequest(handler.owner.taskId);
            return Observable.timer(1000, TimeUnit.MILLISECONDS);
        } else {
            return Observable.error(new Throwable("retry_fail"));
        }
    }
}
