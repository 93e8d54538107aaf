/*
 * Base presenter holding its view and context, plus a CompositeDisposable that gathers Rx
 * subscriptions through addDisposable. detachView disposes them all and clears the context.
 * Afterwards addDisposable ignores new disposables because the container is null.
 */
package net.zalnovel.xhlzn.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/*
 * 描述：Presenter基类
 */
public abstract class BasePresenterImpl<V extends BaseView> {
    private V view;
    private Context mContext;
    public CompositeDisposable mDisposable;

    public BasePresenterImpl(Context mContext, V view) {
        this.view = view;
        this.mContext = mContext;
        mDisposable = new CompositeDisposable();
    }

    protected V getView() {
        return view;
    }

    protected Context getContext() {
        return mContext;
    }


    public void detachView() {
        //解除绑定,释放资源
        if (isDetachView()) {
            onUnSubscribe();
        }
    }

    /**
     * 向CompositeDisposable中添加Disposable
     *
     * @param disposable Disposable
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposable != null) {
            mDisposable.add(disposable);
        }
    }

    /**
     * 必须在onDestroy()执行该方法,不然会有内存泄露
     */
    private void onUnSubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        mContext = null;
    }

    //是否已解除绑定
    protected boolean isDetachView() {
        // In this base class it returns true, so detachView releases. A subclass can override it
        // to keep subscriptions alive.
        return true;
    }
}
