/*
 * Given to retryWhen; every upstream error is flatMapped through a RetryDelay that shares this
 * handler, so retryCount accumulates across one request's retries.
 */
package com.evlevio.smarthome.viewer.api.impl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class RetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    int retryCount;
    final RetryingRequest owner;
    RetryHandler(RetryingRequest owner) {
        this.owner = owner;
    }
    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
        return throwableObservable.flatMap(new RetryDelay(this));
    }
}
