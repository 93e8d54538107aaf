/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 2.x API), written from
 * this app's callers: a bottom dialog with one or two wheels and cancel/confirm buttons. Confirm
 * reports the wheel indices (0 for a wheel not shown). With linkage the second wheel shows the
 * list at the first wheel's index, without it always the first list.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new Dialog on each show() from framework NumberPicker wheels instead of the library's
 * own wheel views, and shows nothing at all when the first list is null or empty.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private boolean linkage;
    private boolean cyclic1, cyclic2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.linkage = linkage;
    }

    /**
     * cyclic3 is ignored because this stub has no third wheel, whereas the library applies it to
     * its third wheel.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button("取消");
        TextView submit = button("确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker wheel1 = wheel(options1Items, cyclic1);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        NumberPicker second = null;
        if (options2Items != null && !options2Items.isEmpty()) {
            second = wheel(options2Items.get(0), cyclic2);
            wheels.addView(second, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (linkage) {
                final NumberPicker wheel2 = second;
                wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setItems(wheel2, newVal < options2Items.size() ? options2Items.get(newVal) : null);
                    }
                });
            }
        }
        final NumberPicker wheel2 = second;
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The third index is always 0 here, unlike the library, which reports the
                    // third wheel's position when three lists were set.
                    listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker wheel(List<T> items, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setItems(picker, items);
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private void setItems(NumberPicker picker, List<T> items) {
        int count = items == null || items.isEmpty() ? 1 : items.size();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }

    private TextView button(String label) {
        TextView tv = new TextView(context);
        tv.setText(label);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        return tv;
    }
}
