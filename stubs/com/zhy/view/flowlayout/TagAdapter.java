/*
 * Stand-in for com.zhy.view.flowlayout.TagAdapter (hongyangAndroid/FlowLayout), written from this
 * app's callers: the tags of a TagFlowLayout, with the positions to show as selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private TagFlowLayout mLayout;

    public TagAdapter(T[] datas) {
        mTagDatas = Arrays.asList(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Called when the tag at position becomes selected, with the view getView made.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * Called when the tag at position stops being selected.
     */
    public void unSelected(int position, View view) {
    }

    /**
     * Selects these positions (the previous selection is dropped) and redraws the tags. The
     * layout's OnSelectListener is not called.
     */
    public void setSelectedList(int... poslist) {
        mCheckedPosList.clear();
        for (int pos : poslist) {
            mCheckedPosList.add(pos);
        }
        if (mLayout != null) {
            mLayout.onChanged();
        }
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }
}
