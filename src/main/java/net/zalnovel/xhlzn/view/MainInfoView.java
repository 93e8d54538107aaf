/*
 * Displays a device's name, status, alarm and battery text, and colours each value by matching its
 * exact string against fixed labels. Every constructor inflates the layout into this LinearLayout
 * and then binds its views with ButterKnife. Tapping the name row while BleActivityServiceUtils
 * holds a device address opens an InputDialog prefilled with the current name. A valid entry is
 * saved through Config under that address and shown in the name field.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Config;

public class MainInfoView extends LinearLayout {
    // Constructors
    public MainInfoView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MainInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public MainInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Attaching the layout makes its children part of this view, and binding must come after
        // so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.view_main_info, this, true);
        ButterKnife.bind(this);
    }

    @BindView(R.id.ll_name)
    LinearLayout mLLName;
    @OnClick(R.id.ll_name)
    public void onLLNameClick() {
        // An empty address means there is no device to rename, so the tap is ignored.
        if (! BleActivityServiceUtils.mDeviceAddress.equals("")) {
            showDeviceNameDialog("修改设备名称", BleActivityServiceUtils.mDeviceAddress, getName());
        }
    }

    @BindView(R.id.txt_name)
    TextView mTxtName;

    @BindView(R.id.txt_status)
    TextView mTxtStatus;

    @BindView(R.id.txt_alarm)
    TextView mTxtAlarm;

    @BindView(R.id.txt_battery)
    TextView mTxtBattery;

    @BindView(R.id.txt_result)
    TextView mTxtResult;

    int mColorText = Color.parseColor("#8d7e73");
    int mColorTextAlarm = Color.parseColor("#e22343");
    int mColorTextOK = Color.parseColor("#0fab0f");

    public void setName(String name) {
        mTxtName.setText(name);
    }
    public String getName() {
        return mTxtName.getText().toString();
    }

    public void setStatus(String status) {
        // Only an exact match gets the OK colour; any other text, including variants with extra
        // spaces, is neutral, and a null status throws.
        if(status.equals("在线")) {
            mTxtStatus.setTextColor(mColorTextOK);
        }
        else {
            mTxtStatus.setTextColor(mColorText);
        }
        mTxtStatus.setText(status);
    }

    public void setAlarm(String alarm) {
        // Only the exact alarm label gets the alarm colour.
        if(alarm.equals("异常")) {
            mTxtAlarm.setTextColor(mColorTextAlarm);
        }
        else {
            mTxtAlarm.setTextColor(mColorText);
        }
        mTxtAlarm.setText(alarm);
    }

    public void setBattery(String battery) {
        // Either of the two battery fault labels gets the alarm colour; everything else is
        // neutral.
        if(battery.equals("过压") || battery.equals("欠压")) {
            mTxtBattery.setTextColor(mColorTextAlarm);
        }
        else {
            mTxtBattery.setTextColor(mColorText);
        }
        mTxtBattery.setText(battery);
    }

    public void setResult(String result) {
        mTxtResult.setTextColor(mColorText);
        mTxtResult.setText(result);
    }

    // 设备名称对话框
    private void showDeviceNameDialog(String title, final String address, String deviceName) {
        InputDialog dialog = new InputDialog(getContext(), title, new InputDialog.Callback() {
            @Override
            public void onClickOK(InputDialog dialog) {
                String name = dialog.getInput();
                // Rejects empty names and names over 20 UTF-16 chars; for example, a 21-character
                // entry shows the toast and leaves the dialog open for editing.
                if(name.equals("") || name.length() > 20){
                    Toast.makeText(getContext(), "请输入设备名称，最多20个字符", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Uses the address passed in when the dialog opened, not the one current when
                // OK is pressed.
                Config.saveDeviceName(getContext(), address, name);

                setName(name);

                dialog.dismiss();
            }

            @Override
            public void onClickCancel(InputDialog dialog) {
                dialog.dismiss();
            }
        });

        // setInput must follow show(), because show runs the dialog's onCreate, which is where its
        // text field is found.
        dialog.show();

        dialog.setInput(deviceName);
    }
}
