/*
 * Shows a six-digit temporary password computed on the device for the lock named by the "sn"
 * extra, and lets the user share it. initView binds the views and reads sn, then calls getTempPaw.
 * getTempPaw hashes the current time window and a fixed digit string with a per-sn int array from
 * MyShared, copies the wrapped result to the clipboard and returns it for display. initView also
 * binds BleService once to send a single write, and posts a creation record through
 * addCreatePawHis. The send button opens a bottom sheet whose rows open other apps or share the
 * text into them.
 */
package net.zalnovel.xhlzn.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.SM3;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateTempPawSuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_createtemppaw;
    }

    /**
     * Serial key read from the launching intent; getTempPaw and addCreatePawHis both rely on it
     * being set first in initView.
     */
    String sn;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_temp_paw)
    TextView tvTempPaw;

    @Override
    public void initView() {
        // Binding must come before titleCenter and tvTempPaw are used below.
        ButterKnife.bind(this);
        bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        titleCenter.setText(getString(R.string.tv_shengchengchenggong));
        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with an "sn" extra or this line throws.
        sn = getIntent().getExtras().getString("sn");
        // Must follow the sn assignment, since getTempPaw looks up its key data by sn.
        tvTempPaw.setText(getTempPaw() + "");
        addCreatePawHis();
    }

    private Handler mHandler = new Handler();
    private BleService bleService = null;

    /**
     * Used for one write only: once connected it sends a single command and unbinds at once, so
     * bleService is not kept for later use.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            if (bleService != null) {
                bleService.bleWrite(CreateTempPawSuccessActivity.this, (short) 0x2008, new byte[]{0x00, 0x01});
            }
            // Unbinding inside the callback releases the service as soon as the single write has
            // been issued.
            unbindService(mServiceConnection);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            // Losing the service while bound passes the lanyafuwubukeyong message to
            // Common.showAlertDialogAndFinish.
            Common.showAlertDialogAndFinish(CreateTempPawSuccessActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    @OnClick({R.id.title_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_send:
                showPaySelectView();
                break;
        }
    }

    public void showPaySelectView() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(CreateTempPawSuccessActivity.this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.dialog_send_friend);
        TextView tvCancel = bottomSheet.findViewById(R.id.tv_cancel);
        LinearLayout llWeixin = bottomSheet.findViewById(R.id.ll_weixin);
        LinearLayout llQq = bottomSheet.findViewById(R.id.ll_qq);
        LinearLayout llMessage = bottomSheet.findViewById(R.id.ll_message);
        LinearLayout llAbroad = bottomSheet.findViewById(R.id.ll_abroad);
        LinearLayout llWhatsApp = bottomSheet.findViewById(R.id.ll_whatsapp);
        LinearLayout llTelegram = bottomSheet.findViewById(R.id.ll_telegram);
        // The stored login country code decides whether the abroad row appears: a non-empty code
        // other than "86" shows it, while an empty code or "86" hides it.
        String countryCode = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getStr("country_code");
        if (!TextUtils.isEmpty(countryCode) && !"86".equals(countryCode)) {
            llAbroad.setVisibility(View.VISIBLE);
        } else {
            llAbroad.setVisibility(View.GONE);
        }
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAPP("com.tencent.mm");
                bottomSheet.dismiss();
            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAPP("com.tencent.mobileqq");
                bottomSheet.dismiss();
            }
        });
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is whatever tvTempPaw currently shows, that is, the string from
                // getTempPaw.
                sendSMS(tvTempPaw.getText().toString() + "");
                bottomSheet.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        llWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the password as a plain-text share to the one package set below, rather
                // than just opening the app as startAPP does.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, tvTempPaw.getText().toString());
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                startActivity(intent);
                bottomSheet.dismiss();
            }
        });
        llTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, tvTempPaw.getText().toString());
                intent.setType("text/plain");
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launch
     * activity; the resulting failure in startActivity is caught and shown as the
     * tv_meiyouanzhuang toast.
     */
    public void startAPP(String appPackageName) {
        try {
            PackageManager pm = getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(appPackageName);
            startActivity(intent);
        } catch (Exception e) {
            toast(getString(R.string.tv_meiyouanzhuang));
        }
    }

    /**
     * Opens the SMS composer with no recipient (bare smsto:) and a body that wraps the given text
     * between the two tv_fenxiangmimatishi strings; the caller passes the password text here.
     */
    private void sendSMS(String phoneNumber) {
        Uri smsUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
        intent.putExtra("sms_body", getString(R.string.tv_fenxiangmimatishi) + phoneNumber + getString(R.string.tv_fenxiangmimatishi1));
        startActivity(intent);
    }

    /**
     * Puts the same wrapped text as sendSMS on the clipboard; any exception from the clipboard
     * service yields false instead of propagating.
     */
    private boolean copy(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.tv_fenxiangmimatishi) + content + getString(R.string.tv_fenxiangmimatishi1)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a 10-byte message of 4 time bytes plus 6 digit nibbles, hashes it with SM3.hash
     * together with the per-sn int array, and reduces six 4-byte hash groups to one decimal digit
     * each. The clipboard copy happens only after hashing succeeds; on IOException the returned
     * string is empty.
     */
    public String getTempPaw() {
        String input;
        long temp;
        // The stored value is a comma-separated list of ints; every field must parse with
        // Integer.parseInt or a NumberFormatException escapes, and an empty string splits into one
        // empty field, which also fails.
        String s = new MyShared("TEMP_PAW_AREA", getApplicationContext()).getStr(sn);
        String[] str = s.split(",");
        int[] mac = new int[str.length];
        for (int i = 0; i < str.length; i++) {
            mac[i] = Integer.parseInt(str[i]);
        }
        int cur_time = (int) (System.currentTimeMillis() / 1000);
        LogCat.aaa("cur_time==没有屏蔽秒数" + MathUtils.bytesToHexString(Utility.int2Byte(cur_time)));
        // Clear the low 11 bits so the password stays valid within the same time window
        int cur_time_ = cur_time & 0xFFFFF800;
        // Example: 0x65A12F3C & 0xFFFFF800 gives 0x65A12800, so every second inside one
        // 2048-second block yields the same bytes and therefore the same password.
        byte[] cur_time_b = Utility.int2Byte(cur_time_);

        LogCat.aaa("cur_time_屏蔽秒数的" + MathUtils.bytesToHexString(cur_time_b));
        byte[] aim_b = new byte[10];
        // Copies the four time bytes into aim_b[0..3] in the reverse of int2Byte's order.
        for (int i = 0; i < 4; i++) {
            aim_b[i] = cur_time_b[3 - i];
        }
        input = "888888";
        char[] keyChar = input.toCharArray();
        for (int i = 0; i < 6; i++) {
            // Masking with 0x0F turns each ASCII digit into its value, for example '8' (0x38)
            // becomes 0x08, filling aim_b[4..9].
            aim_b[4 + i] = (byte) ((int) keyChar[i] & 0x0F);
        }
        LogCat.aaa("最后组在一起的未加密的源数据" + MathUtils.bytesToHexString(aim_b));
        String test_string = "";
        try {
            byte[] hashRes = SM3.hash(aim_b, mac);
            // Reads the first 24 bytes of the hash as six 4-byte groups.
            for (int i = 0; i < 6; i++) {
                byte[] tempByte = new byte[4];
                tempByte[0] = hashRes[i * 4];
                tempByte[1] = hashRes[i * 4 + 1];
                tempByte[2] = hashRes[i * 4 + 2];
                tempByte[3] = hashRes[i * 4 + 3];
                // The mask reads the group as unsigned so the remainder is never negative; for
                // example 0xFFFFFFFF becomes 4294967295, and % 10 appends the digit 5.
                temp = 0xFFFFFFFFL & Utility.byte2Int(tempByte);
                test_string += (temp % 10);
            }
            copy(test_string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return test_string;
    }

    /**
     * Reports the creation for this sn to the server; the request runs on the io scheduler and its
     * result is delivered on the main thread.
     */
    public void addCreatePawHis() {
        MainApplication.api.addCreatePawHis(MainApplication.mParame.addCreatePawHis(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success only logs the response bean as JSON.
                    LogCat.aaa("添加临时记录密码返回::" + mJson.toJson(bean));

                }, e -> {
                    // On error the progress dialog is closed and the no-network error dialog is
                    // shown.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }
}
