/*
 * A single shared event bus: post pushes any object into one subject, and toObserverable gives
 * each subscriber only the events of one class.
 */
package net.zalnovel.xhlzn.net;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    /**
     * Serialized so that posts from several threads reach subscribers one at a time; late
     * subscribers miss earlier events.
     */
    private final Subject bus = new SerializedSubject<>(PublishSubject.create());

    private static volatile RxBus mInstance;

    public static RxBus getInstance() {
        RxBus instance = mInstance;
        if (instance == null) {
            synchronized (RxBus.class) {
                instance = mInstance;
                if (mInstance == null) {
                    instance = new RxBus();
                    mInstance = instance;
                }
            }
        }
        return instance;
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    @SuppressWarnings({"unchecked", "unused"})
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType filters by class and casts each match.
        return bus.ofType(eventType);
    }
}
