/*
 * Holds a dialog's content view, inflated from a layout id or given directly, and finds its child
 * views by id to set text, click listeners and visibility. Found views are cached per id behind
 * weak references, so repeated lookups hit the cache until the view is collected.
 */
package net.zalnovel.xhlzn.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHelper {
    private View mContentView;
    private SparseArray<WeakReference<View>> mViews;

    public DialogViewHelper(Context context, int layoutId) {
        this();
        // Inflated with no parent view.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public DialogViewHelper() {
        mViews = new SparseArray<>();
    }

    public void setContentView(View view) {
        mContentView = view;
    }

    /**
     * Needs a content view set first. If the cached reference is missing or cleared, it searches
     * mContentView again. An id that isn't found is not cached, so it is searched on every call
     * and returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        WeakReference<View> viewWeakReference = mViews.get(viewId);
        View view = null;
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, new WeakReference<View>(view));
            }
        }
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        // The cast to TextView happens here, so an id naming a non-TextView view throws
        // ClassCastException; a missing id is ignored.
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    // 给Dialog中的控件 设置点击事件
    public void setOnclickListener(int viewId, View.OnClickListener listener) {

        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public View getContentView() {
        return mContentView;
    }
}
