/*
 * Menu screen whose two buttons open FingerprintInputActivity or FingerprintDelActivity. It sets
 * up its own white status bar with dark icons and keeps BleService bound while it is alive. It
 * also listens on EventBus so that going to the background, or a BLE disconnect while the service
 * is connected, closes it. Losing the service connection shows an alert and finishes the screen.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.Common;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FingerprintActivity extends Activity {

    private static final String TAG = "FingerprintActivity";

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_back)
    ImageView titleBack;

    private Handler mHandler = new Handler();
    private BleService bleService = null;

    /**
     * Android calls onServiceDisconnected only when the service stops unexpectedly, not on
     * unbindService, so the alert does not appear during a normal onDestroy.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
        }

        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(FingerprintActivity.this, "蓝牙服务不可用");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why all window setup comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide default title bar
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decor = window.getDecorView();
        // A light status bar draws dark icons so they stay visible on the white background.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fingerprint);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onTagEvent receives events on the main
        // thread.
        EventBus.getDefault().register(this);
        // 绑定蓝牙服务
        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        titleCenter.setText("");
    }

    @Override
    protected void onDestroy() {
        // Unbinds and unregisters exactly what onCreate set up, one pair per creation.
        super.onDestroy();
        unbindService(mServiceConnection);
		EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_input)
    public void onBtnInput() {
        Intent intent = new Intent(this, FingerprintInputActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_del)
    public void onBtnDel() {
        Intent intent = new Intent(this, FingerprintDelActivity.class);
        startActivity(intent);
    }

    /**
     * A disconnect finishes the screen only while the service is connected; with bleService null
     * the event is ignored.
     */
    private void onBleDisconnected() {
        if (bleService == null) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            default:
                break;
        }
    }
}
