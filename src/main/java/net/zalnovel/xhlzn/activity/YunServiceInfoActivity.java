/*
 * Shows the cloud-service details of one device, identified by the "sn" intent extra. It fetches
 * the device's hardware info from the server into the bound views and loads a tall illustration
 * scaled to the screen width. initView binds the views, reads sn and starts the network request,
 * then either loads the illustration or first asks for storage permission. The server reply
 * decides whether the buy button or the already-purchased text is visible. onViewClicked routes
 * taps to the activation, purchase and terms screens, and a RESULT_OK result from any screen
 * reloads the info.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yanzhenjie.permission.AndPermission;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YunServiceInfoActivity extends BaseActivity {

    /**
     * Full display width in pixels. It is used as the illustration's width and to derive its
     * height.
     */
    private int screenWidth;

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.iv_lockpic)
    ImageView ivLockpic;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_fn)
    TextView tvFn;
    @BindView(R.id.tv_zb_endtime)
    TextView tvZbEndtime;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_buyyanbao)
    TextView tvBuyyanbao;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_jihuoduihuanma)
    TextView tv_jihuoduihuanma;
    /**
     * Device serial, read from the intent in initView and sent with the info request. bleNmae is
     * filled from the server reply and stays null until that reply arrives.
     */
    String sn;
    String bleNmae;
    @BindView(R.id.changtu)
    ImageView changtu;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Throws if the starting intent carries no extras at all. A missing "sn" key gives null,
        // which the request below sends as the text "null".
        sn = getIntent().getExtras().getString("sn");

        // Resources.getSystem() gives the metrics of the whole display, not of this activity's
        // window.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        titleCenter.setText(getString(R.string.tv_yunfuwugongneng));
        changtu.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Started before the permission check, so the device info loads whether or not storage
        // permission is granted.
        getLockInfo();

        // Without write permission, the illustration is loaded only after the user grants it,
        // inside checkHasStoreagePermission.
        if (!hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkHasStoreagePermission();
        } else {
            Glide.with(this).asBitmap().load(APPConfig.CLOUD_SERVICE_PNG).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int hintHeight = resource.getHeight();
                    int hintWidth = resource.getWidth();
                    // Keeps the bitmap's aspect ratio at full screen width. For example, a
                    // 1000x4000 bitmap on a 1080 px screen gives a ratio of 4.0 and a height of
                    // 4320 px. The int cast drops any fraction.
                    float lvtuHeigth = (float) hintHeight / hintWidth;
                    int screenh = (int) (lvtuHeigth * screenWidth);

                    ViewGroup.LayoutParams layoutParams = changtu.getLayoutParams();
                    layoutParams.height = screenh;
                    layoutParams.width = screenWidth;
                    changtu.setLayoutParams(layoutParams);
                    changtu.setImageBitmap(resource);
                }
            });

        }

    }

    private void checkHasStoreagePermission() {
        // Requests both write and read storage. On denial it shows a toast and the illustration
        // stays empty; on grant it loads the image exactly as initView does.
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied(permissions -> {
                    // 未通过权限，提示需要存储权限
                    ToastUtils.showShort(getString(R.string.tv_yunfuwuxuyaocunchuquanxian));
                })
                .onGranted(permissions -> {
                    // Same load-and-scale steps as in initView, so a change to the scaling must be
                    // made in both places.
                    Glide.with(this).asBitmap().load(APPConfig.CLOUD_SERVICE_PNG).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int hintHeight = resource.getHeight();
                            int hintWidth = resource.getWidth();
                            float lvtuHeigth = (float) hintHeight / hintWidth;
                            int screenh = (int) (lvtuHeigth * screenWidth);

                            ViewGroup.LayoutParams layoutParams = changtu.getLayoutParams();
                            layoutParams.height = screenh;
                            layoutParams.width = screenWidth;
                            changtu.setLayoutParams(layoutParams);
                            changtu.setImageBitmap(resource);
                        }
                    });
                }).start();
    }

    /**
     * 判断是否存在相应的权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // True only when the check returns PERMISSION_GRANTED; any other result gives false.
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        }
        return flag;
    }

    public void getLockInfo() {
        // Both the success callback and the error callback close this dialog. On error nothing
        // else happens, so the views keep whatever they showed before.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request runs on the IO scheduler, and its result is handled on the main thread
        // because the callback updates views.
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", "" + sn, "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    HardInfoBean.Data data = bean.getData();
                    // Prepends "http:" to the picture path from the reply before Glide loads it
                    // into the device image.
                    Glide.with(this).load("http:" + data.getPic()).into(ivLockpic);
                    tvFn.setText("FN:" + data.getFn());
                    bleNmae = data.getBle_name();
                    // The warranty end time is converted to a string and formatted by
                    // TimeUtils.getStrTimeShort before display.
                    tvZbEndtime.setText(getString(R.string.tv_warranty_expiration_time) + ":" + TimeUtils.getStrTimeShort(String.valueOf(data.getQuality_keep_stop_time())));
                    tvXinghao.setText(getString(R.string.tv_model) + ":" + data.getName());
                    LogCat.logInfo("hyb getIs_have_value_added_service=" + data.getIs_have_value_added_service());
                    // A value of 0 shows the buy button and hides the status text. A value of 1
                    // hides the buy and activation buttons and shows the purchased text. Any other
                    // value leaves visibility unchanged.
                    switch (data.getIs_buy_value_added_services()) {
                        case 0:
                            tvBuyyanbao.setVisibility(View.VISIBLE);
                            tvOther.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvBuyyanbao.setVisibility(View.GONE);
                            tvOther.setVisibility(View.VISIBLE);
                            tv_jihuoduihuanma.setVisibility(View.GONE);
                            tvOther.setText(getString(R.string.tv_cloud_service_purchased));
                            break;
                    }
                }, throwable -> MyProgressDialog.close());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yunserviceinfo;
    }

    @OnClick({R.id.title_back, R.id.bottom_yanbaotiaokuan, R.id.title_right, R.id.tv_jihuoduihuanma, R.id.tv_buyyanbao})
    public void onViewClicked(View view) {
        // One intent is filled for whichever id matches. title_right is bound but has no case, so
        // a tap on it does nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_jihuoduihuanma:
                LogCat.logInfo("jihuo1:"+getIntent().getStringExtra("dev_id"));
                intent.setClass(this, JiHuoMaActivity.class);
                // Forwards this activity's own int "dev_id" extra, or 0 when that extra is absent.
                intent.putExtra("dev_id",getIntent().getIntExtra("dev_id",0));
                startActivity(intent);
                break;
            case R.id.tv_buyyanbao:
                intent.setClass(this, MoreFunctionActivity.class);
                // The purchase screen gets the BLE name from the last info reply (null if none has
                // arrived yet) and the serial.
                intent.putExtra("bleNmae", bleNmae);
                intent.putExtra("sn", sn);
                startActivity(intent);

                break;
            case R.id.bottom_yanbaotiaokuan:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.tv_yanbaofuwutiaokuan));
                intent.putExtra("url", APPConfig.YB_SETVICE_URL);
                startActivity(intent);
                break;
            case R.id.title_back:
                backMyActivity();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that finishes with RESULT_OK triggers a fresh info request, so the buy or
        // purchased state shown is refreshed.
        if (resultCode == RESULT_OK) {
            getLockInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views after the superclass has run its own setup.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
