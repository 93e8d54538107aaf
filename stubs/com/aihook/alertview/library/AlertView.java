/*
 * Stand-in for com.aihook.alertview.library.AlertView (the AlertView library: iOS-style alert and
 * action sheet), written from this app's callers. As in the library, the alert is an overlay added
 * to the activity's content view, not a Dialog. Button positions: cancel is -1, the destructive
 * then the other buttons are 0, 1, ... in that order. A click calls the listener, then dismisses.
 */
package com.aihook.alertview.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style {
        ActionSheet,
        Alert
    }

    private static final int CANCEL_POSITION = -1;
    // An alert shows its buttons side by side up to this count, else as a column.
    private static final int HORIZONTAL_BUTTONS_MAXCOUNT = 2;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private final float density;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout extContainer;
    private boolean cancelable;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.density = context.getResources().getDisplayMetrics().density;

        List<String> destructives = destructive == null ? new ArrayList<String>() : Arrays.asList(destructive);
        List<String> items = new ArrayList<>(destructives);
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(roundBox());
        contentContainer.addView(box);

        addHeader(box, title, msg);
        extContainer = new LinearLayout(context);
        extContainer.setOrientation(LinearLayout.VERTICAL);
        box.addView(extContainer);

        FrameLayout.LayoutParams params;
        if (style == Style.Alert) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.leftMargin = params.rightMargin = dp(40);
            // With one button, the cancel text joins the row as the left-hand button.
            if (cancel != null && items.size() < HORIZONTAL_BUTTONS_MAXCOUNT) {
                items.add(0, cancel);
            }
            if (items.size() <= HORIZONTAL_BUTTONS_MAXCOUNT) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                addDivider(box, true);
                box.addView(row);
                int position = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (i > 0) {
                        addDivider(row, false);
                    }
                    String item = items.get(i);
                    boolean isCancel = i == 0 && item == cancel;
                    TextView button = button(item, isCancel ? CANCEL_POSITION : position++, isCancel,
                            destructives.contains(item));
                    row.addView(button, new LinearLayout.LayoutParams(0, dp(44), 1));
                }
            } else {
                addColumn(box, items, destructives);
                if (cancel != null) {
                    addDivider(box, true);
                    box.addView(button(cancel, CANCEL_POSITION, true, false));
                }
            }
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = params.rightMargin = params.bottomMargin = dp(10);
            addColumn(box, items, destructives);
            if (cancel != null) {
                TextView cancelButton = button(cancel, CANCEL_POSITION, true, false);
                cancelButton.setBackground(roundBox());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
                lp.topMargin = dp(8);
                contentContainer.addView(cancelButton, lp);
            }
        }
        rootView.addView(contentContainer, params);
    }

    /**
     * Adds a view under the message, above the buttons (for example an input field).
     */
    public AlertView addExtView(ViewGroup extView) {
        extContainer.addView(extView);
        return this;
    }

    /**
     * Lifts the alert: the bottom margin in pixels.
     */
    public void setMarginBottom(int marginBottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        params.bottomMargin = marginBottom;
        contentContainer.setLayoutParams(params);
    }

    /**
     * Whether a touch outside the alert closes it (without calling the listener).
     */
    public AlertView setCancelable(boolean isCancelable) {
        this.cancelable = isCancelable;
        return this;
    }

    private boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void addHeader(LinearLayout box, String title, String msg) {
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 17, Color.BLACK);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(dp(15), dp(15), dp(15), TextUtils.isEmpty(msg) ? dp(15) : dp(5));
            box.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = text(msg, 14, 0xFF666666);
            tvMsg.setPadding(dp(15), TextUtils.isEmpty(title) ? dp(15) : dp(5), dp(15), dp(15));
            box.addView(tvMsg);
        }
    }

    private void addColumn(LinearLayout box, List<String> items, List<String> destructives) {
        int position = 0;
        for (String item : items) {
            if (box.getChildCount() > 1 || position > 0) {
                addDivider(box, true);
            }
            box.addView(button(item, position++, false, destructives.contains(item)),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
    }

    private TextView button(String label, final int position, boolean isCancel, boolean isDestructive) {
        TextView button = text(label, 16, isDestructive ? 0xFFFF3B30 : 0xFF007AFF);
        if (isCancel) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextColor(0xFF555555);
        }
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        return button;
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void addDivider(LinearLayout parent, boolean horizontal) {
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        parent.addView(line, horizontal
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private GradientDrawable roundBox() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private int dp(int value) {
        return Math.round(value * density);
    }
}
