/*
 * Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid/FlowLayout), written from
 * this app's callers: a FlowLayout of tags from a TagAdapter; a tap selects or unselects a tag and
 * reports the selected positions. The layout attribute max_select (declared in
 * res/values/stubs.xml) limits the selection as in the library: -1 (default) no limit, 1 single
 * choice, where a tap on another tag moves the selection.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    /**
     * Only max_select is read from attrs. The library's auto_select_effect attribute, which can
     * switch off the selected-state look, is ignored by this stub.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    mSelectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) {
            mTagAdapter.setLayout(null);
        }
        mTagAdapter = adapter;
        mTagAdapter.setLayout(this);
        onChanged();
    }

    /**
     * Rebuilds every tag view and takes the initial selection only from the adapter's preset list.
     * This stub saves no instance state, so taps made before the view is recreated are lost. The
     * library stores the selected positions and restores them.
     */
    @SuppressWarnings("unchecked")
    void onChanged() {
        mSelectedView.clear();
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final FrameLayout wrapper = new FrameLayout(getContext());
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            MarginLayoutParams lp;
            if (tagParams instanceof MarginLayoutParams) {
                lp = new MarginLayoutParams((MarginLayoutParams) tagParams);
            } else if (tagParams != null) {
                lp = new MarginLayoutParams(tagParams);
            } else {
                lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = Math.round(5 * density);
                lp.setMargins(margin, margin, margin, margin);
            }
            wrapper.setLayoutParams(lp);
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            wrapper.addView(tagView);
            addView(wrapper);
            final int position = i;
            if (preChecked.contains(i)) {
                setChecked(position, wrapper, true);
            }
            wrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(wrapper, position);
                }
            });
        }
    }

    private void doSelect(View wrapper, int position) {
        if (!wrapper.isSelected()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int previous = mSelectedView.iterator().next();
                setChecked(previous, getChildAt(previous), false);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChecked(position, wrapper, true);
        } else {
            setChecked(position, wrapper, false);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    private void setChecked(int position, View wrapper, boolean checked) {
        wrapper.setSelected(checked);
        View tagView = ((ViewGroup) wrapper).getChildAt(0);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, tagView);
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, tagView);
        }
    }
}
