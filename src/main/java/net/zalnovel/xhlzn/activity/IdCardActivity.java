/*
 * Runs the ID-card configuration screen, whose two buttons open the input and delete screens. In
 * onCreate it binds BleService and registers for EventBus TagEvents, and onDestroy undoes both. It
 * finishes when the app goes to the background, on a BLE disconnect event while the service is
 * bound, or after an alert if the service connection is lost.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class IdCardActivity extends Activity {
    private static final String TAG = "IdCardActivity";

    @BindView(R.id.title_center)
    TextView titleCenter;

    private Handler mHandler = new Handler();
    private BleService bleService = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//移除透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //实现状态栏图标和文字颜色为暗色
        setContentView(R.layout.activity_idcard);
        ButterKnife.bind(this);
        // Registration must be paired with unregister in onDestroy. Otherwise the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
        Intent serviceIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. bleService is filled later and
        // asynchronously by onServiceConnected.
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        titleCenter.setText("配置ID卡");
    }

    @OnClick(R.id.title_center)
    public void onViewClicked() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }



    private final ServiceConnection mServiceConnection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    // The binder is cast to BleService.LocalBinder, so the service must run in
                    // this process.
                    bleService = ((BleService.LocalBinder) service).getService();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    bleService = null;
                    // Losing the service shows an alert and closes the screen.
                    Common.showAlertDialogAndFinish(IdCardActivity.this, "蓝牙服务不可用");
                }
            };

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_input)
    public void onBtnInput() {
        startActivity(new Intent(this, IdCardInputActivity.class));
    }

    @OnClick(R.id.btn_del)
    public void onBtnDel() {
        startActivity(new Intent(this, IdCardDelActivity.class));
    }

    private void onBleDisconnected() {
        // A null bleService means the service is not connected yet or was lost. In that case the
        // disconnect event is ignored and the screen stays open.
        if (null == bleService)
            return;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Delivered on the main thread, so finish() can be called directly. Any other action is
        // ignored.
        switch (event.getAction()) {
            case APP_BACKGROUND:

                finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
        }
    }

}
