/*
 * A dialog that lists three door-opening modes, marks the active one and describes each mode from
 * the shared Config.mLockStates flags. The caller sets the active index with setCurrentPosition
 * and a listener with setEvent before the view is built, because onCreateView reads mPosition only
 * once. Tapping row 0 reports index 0 at once and leaves the dialog open. Rows 1 and 2 instead
 * close this dialog and show a confirmation AlertView; the index is reported only if the first
 * button is chosen. Every dismissal is forwarded to Event.onDismiss when a listener is set.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.Config;

public class SettingOpenDoorDialog extends DialogFragment {

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.num3)
    TextView num3;

    /**
     * Index of the active mode, read only in onCreateView; values above 2 match no switch case, so
     * no row is coloured.
     */
    private int mPosition = 0;
    private Event mEvent;
    /**
     * Confirmation title and message for mode 1 (title1, s1) and mode 2 (title2, s2), loaded in
     * onCreateView and read by showAlert.
     */
    private String title1, s1;
    private String title2, s2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No title bar, a transparent window background, and both back and an outside tap close
        // the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_open_doors, container);
        ButterKnife.bind(this, view);

        title1 = getString(R.string.quedingshezhiweishuangchongkaimenma);
        s1 = getString(R.string.shuangmenkaimentishi);
        title2 = getString(R.string.quedingshezhiweisanchongkaimenma);
        s2 = getString(R.string.sanchongkaimentishi);

        // These look up the same ids that ButterKnife bound to txt1..txt3, so they are the same
        // views.
        TextView t1 = view.findViewById(R.id.txt1);
        TextView t2 = view.findViewById(R.id.txt2);
        TextView t3 = view.findViewById(R.id.txt3);

        // Colours the number and label of the active row with the theme colour; the other rows
        // keep their layout colours.
        switch (mPosition) {
            case 0:
                num1.setTextColor(getResources().getColor(R.color.zhuti_lan));
                t1.setTextColor(getResources().getColor(R.color.zhuti_lan));
                break;
            case 1:
                num2.setTextColor(getResources().getColor(R.color.zhuti_lan));
                t2.setTextColor(getResources().getColor(R.color.zhuti_lan));
                break;
            case 2:
                num3.setTextColor(getResources().getColor(R.color.zhuti_lan));
                t3.setTextColor(getResources().getColor(R.color.zhuti_lan));
                break;
        }

        //===============
        String str = getString(R.string.morenkaimenyiji) + "\n";
        // Each enabled method is appended with a trailing separator, and the substring below drops
        // the last character. For example, with only flags 3 and 7 set, "header\nID Card,WIFI,"
        // becomes "header\nID Card,WIFI". With no flag set, the substring removes the newline
        // instead.
        if (Config.mLockStates[2]) str += getString(R.string.mimadouhao);
        if (Config.mLockStates[3]) str += "ID Card,";
        if (Config.mLockStates[4]) str += getString(R.string.zhiwendouhao);
        if (Config.mLockStates[5]) str += getString(R.string.yaokong);
        if (Config.mLockStates[6]) str += getString(R.string.lanyadouhao);
        if (Config.mLockStates[7]) str += "WIFI" + ",";
        String str1 = str.substring(0, str.length() - 1);

        //===============
        String str2_1 = getString(R.string.shuangchongkaimenzuhe);
        // Two groups: indices 2 and 3, then 4 to 7, joined by " / ". If the first group is empty,
        // the trim cuts the header's last character. If the second is empty, the final trim leaves
        // a trailing " /".
        if (Config.mLockStates[2]) str2_1 += getString(R.string.mimadouhao);
        if (Config.mLockStates[3]) str2_1 += "ID Card,";
        str2_1 = str2_1.substring(0, str2_1.length() - 1) + " / ";
        if (Config.mLockStates[4]) str2_1 += getString(R.string.zhiwendouhao);
        if (Config.mLockStates[5]) str2_1 += getString(R.string.yaokong);
        if (Config.mLockStates[6]) str2_1 += getString(R.string.lanyadouhao);
        if (Config.mLockStates[7]) str2_1 += "WIFI" + ",";

        str2_1 = str2_1.substring(0, str2_1.length() - 1);

        //===============
        String str3_1 = getString(R.string.sanchongzuhekaimen);
        // Three groups: {2,3}, then {6,5} (index 6 is appended before 5), then {4,7}. The first "
        // / " is always added. The second is added only when 5 or 6 is set, so an empty middle
        // group adds no extra separator.
        if (Config.mLockStates[2]) str3_1 += getString(R.string.mimadouhao);
        if (Config.mLockStates[3]) str3_1 += "ID Card,";
        str3_1 = str3_1.substring(0, str3_1.length() - 1) + " / ";

        if (Config.mLockStates[6]) str3_1 += getString(R.string.lanyadouhao);
        if (Config.mLockStates[5]) str3_1 += getString(R.string.yaokong);
        if (Config.mLockStates[6] || Config.mLockStates[5])
            str3_1 = str3_1.substring(0, str3_1.length() - 1) + " / ";

        if (Config.mLockStates[4]) str3_1 += getString(R.string.zhiwendouhao);
        if (Config.mLockStates[7]) str3_1 += "WIFI" + ",";

        // Drops the separator left by the last appended entry.
        str3_1 = str3_1.substring(0, str3_1.length() - 1);

        txt1.setText(str1);
        txt2.setText(str2_1);
        txt3.setText(str3_1);

        return view;
    }

    /**
     * Also runs when showAlert calls dismiss(), so the listener hears of the dismissal before the
     * user answers the confirmation.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mEvent != null)
            mEvent.onDismiss();
    }

    public void setEvent(Event mEvent) {
        this.mEvent = mEvent;
    }

    /**
     * Negative values become 0; there is no upper clamp.
     */
    public void setCurrentPosition(int position) {
        mPosition = (position < 0) ? 0 : position;
    }


    /**
     * Mode 0 needs no confirmation, and the dialog stays open after reporting it.
     */
    @OnClick(R.id.ll1)
    public void onClick1() {
        if (mEvent != null)
            mEvent.onClick(0);
    }

    @OnClick(R.id.ll2)
    public void onClick2() {
        showAlert(1);
    }

    @OnClick(R.id.ll3)
    public void onClick3() {
        showAlert(2);
    }

    /**
     * Without a listener, a tap does nothing and the dialog stays open. A position other than 1 or
     * 2 gives an empty title and message.
     */
    private void showAlert(int position) {
        if (mEvent == null) return;
        String title = "", content = "";
        if (position == 1) {
            title = title1;
            content = s1;
        } else if (position == 2) {
            title = title2;
            content = s2;
        }

        // The dialog closes first; the alert callback still holds mEvent and position, so it can
        // report after this dialog is gone.
        dismiss();
        AlertView mAlertViewExt = new AlertView(title, content, null, null,
                new String[]{getString(R.string.queding), getString(R.string.quxiao)},
                getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position1) {
                // Only the first button (the confirm label) reports the mode; the cancel button
                // just closes the alert.
                if (position1 == 0) {
                    mEvent.onClick(position);
                }
            }
        });
        mAlertViewExt.show();
    }

    /**
     * onClick receives the row index 0, 1 or 2.
     */
    public interface Event {
        void onClick(int p);

        void onDismiss();
    }

}
