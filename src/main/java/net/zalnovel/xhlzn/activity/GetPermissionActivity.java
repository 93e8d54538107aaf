/*
 * Shows two read-only switches for location and storage permissions and asks for each permission
 * when its row is tapped. The user can continue only once both are granted: to the account screen
 * when not logged in, otherwise to the home page. The two boolean flags are the shared state.
 * initView seeds them from the current grants, the grant callbacks set them, and the submit
 * handler checks them. On start it also creates a notification channel and, if notifications are
 * off, offers to open the app's system settings.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.yanzhenjie.permission.AndPermission;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.MyShared;

public class GetPermissionActivity extends BaseActivity {

    @BindView(R.id.cb_position)
    ShSwitchView cbPosition;
    @BindView(R.id.cb_file)
    ShSwitchView cbFile;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These flags are only ever set to true in this class. They record what initView saw or what a
     * grant callback reported.
     */
    boolean getPosotion = false;
    boolean getFile = false;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Only the coarse location grant is checked here. The row handler requests coarse and fine
        // location together.
        if (hasPermission(GetPermissionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            cbPosition.setOn(true);
            getPosotion = true;
        }
        if (hasPermission(GetPermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            cbFile.setOn(true);
            getFile = true;
        }
        // The switches are disabled so the user cannot toggle them by hand. Their on state changes
        // only through initView and the grant callbacks.
        cbPosition.setEnabled(false);
        cbPosition.setTintColor(getResources().getColor(R.color.zhuti_lan));
        cbFile.setEnabled(false);
        cbFile.setTintColor(getResources().getColor(R.color.zhuti_lan));
        checkNotificationPre();
    }

    @OnClick({R.id.ll_position, R.id.ll_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_position:
                // Asks for both location permissions in one runtime request. The grant lambda sets
                // the flag and switch, and the denial lambda only shows a toast, leaving the flag
                // unchanged.
                AndPermission.with(GetPermissionActivity.this)
                        .runtime()
                        .permission(
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .onGranted(
                                (permissions) -> {
                                    getPosotion = true;
                                    cbPosition.setOn(true);
                                    // The submit view gets the theme color and becomes clickable
                                    // only when both flags are true. For example, granting
                                    // location while storage is still missing leaves it grey and
                                    // unclickable.
                                    if (getPosotion && getFile) {
                                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.zhuti_lan));
                                        tvSubmit.setClickable(true);
                                    } else {
                                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.app_text_hui));
                                        tvSubmit.setClickable(false);
                                    }

                                })
                        .onDenied(
                                (permission) -> {
                                    Toast.makeText(
                                                    this,
                                                    getString(R.string.jujuequanxian),
                                                    Toast.LENGTH_SHORT)
                                            .show();
                                })
                        .start();
                break;
            case R.id.ll_file:
                // Same flow as the location row, but for the write and read external storage
                // permissions, ending in the same both-flags check.
                AndPermission.with(GetPermissionActivity.this)
                        .runtime()
                        .permission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(
                                (permissions) -> {

                                    getFile = true;
                                    cbFile.setOn(true);
                                    if (getPosotion && getFile) {

                                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.zhuti_lan));
                                        tvSubmit.setClickable(true);
                                    } else {
                                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.app_text_hui));
                                        tvSubmit.setClickable(false);
                                    }

                                })
                        .onDenied(
                                (permission) -> {
                                    Toast.makeText(
                                                    this,
                                                    getString(R.string.jujuequanxian),
                                                    Toast.LENGTH_SHORT)
                                            .show();
                                })
                        .start();
                break;
        }
    }

    /**
     * Returns true only when ContextCompat reports the permission as granted to the given
     * context's app; any other result gives false.
     */
    public static boolean hasPermission(Context mContext, String permission) {
        if (ContextCompat.checkSelfPermission(mContext, permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Location is checked before storage, so with both missing only the location error dialog
        // appears.
        if (!getPosotion) {
            showErrorDialog("请允许地理位置权限!");
            return;
        }
        if (!getFile) {
            showErrorDialog("请允许存储访问权限!");
            return;
        }
        // An is_login value of 0 opens AccountActivity with type "first". Any other value opens
        // HomePageActivity with is_show_gesview "yes". Either way this screen finishes, so Back
        // does not return to it.
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this.getApplicationContext());
        if (myShared.getInt("is_login") == 0) {
            Intent in99 = new Intent();
            in99.setClass(this, AccountActivity.class);
            in99.putExtra("type", "first");
            startActivity(in99);
            finish();
        } else {
            Intent in99 = new Intent();
            in99.setClass(this, HomePageActivity.class);
            in99.putExtra("is_show_gesview", "yes");
            startActivity(in99);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getper;
    }

    //检查通知权限(未开启时提示)
    private void checkNotificationPre() {
        // The channel is created on every start, before the enabled check, whatever the user
        // answers in the dialog.
        createNotificationChannel();//另写的创建渠道
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            new AlertView(
                            "提示",
                            "检测到未开启通知权限,是否开启通知权限？",
                            null,
                            null,
                            new String[] {"确定", "取消"},
                            this,
                            AlertView.Style.Alert,
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // Position 0 is the first button. The second button only
                                    // closes the dialog. NEW_TASK is added and the intent targets
                                    // this package's app details page in system settings.
                                    if (position == 0) {
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }
                            })
                    .show();
        }
    }

    //创建推送通知渠道
    private void createNotificationChannel() {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String description = "消息提醒";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Uses channel id "1" with high importance. Creating a channel whose id already exists
        // keeps the user's settings and only updates the name and description, so repeating this
        // call is harmless.
        NotificationChannel channel = new NotificationChannel("1", "推送消息", importance);
        channel.setDescription(description);
        // 设置通知出现时的闪灯（如果 android 设备支持的话）
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        // 设置通知出现时的震动（如果 android 设备支持的话）
        channel.enableVibration(true);
        // The values alternate off and on durations in milliseconds, starting with a delay: wait
        // 100, vibrate 200, wait 300, vibrate 400, wait 500, vibrate 400, wait 300, vibrate 200,
        // wait 400.
        channel.setVibrationPattern(
                new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
        mNotificationManager.createNotificationChannel(channel);
    }
}
