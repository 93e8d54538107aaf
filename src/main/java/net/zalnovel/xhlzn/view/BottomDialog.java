/*
 * A BottomSheetDialog whose collapsed height is set from its content's measured height on the
 * first show. show measures the view selectshop_bootomdialog with no size limit and passes that
 * height to the BottomSheetBehavior of the sheet container. As a result, the collapsed sheet shows
 * the content at its full measured height.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.zalnovel.xhlzn.R;

public class BottomDialog extends BottomSheetDialog {
    /**
     * Zero means not yet measured; once it is set, later shows keep the existing peek height.
     */
    int peekHeight = 0;
    public BottomDialog(Context context) {
        super(context);
    }

    public BottomDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        super.show();
        if (peekHeight==0) {
            // The content view must contain this id before show is called; the lookup follows
            // super.show, so the layout is already inside the sheet.
            View selectshop_bootomdialog=findViewById(R.id.selectshop_bootomdialog);
            // measure(0,0) passes UNSPECIFIED specs, so the height is what the content asks for,
            // whatever the screen size.
            selectshop_bootomdialog.measure(0,0);
            peekHeight = selectshop_bootomdialog.getMeasuredHeight();
            FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            //设置给BottomSheetBehavior 默认显示的高度
            behavior.setPeekHeight(peekHeight);
        }
    }
}
