/*
 * Shows a lock's service details and its value-added offers. From the launching intent it reads
 * the lock's sn and bleNmae, then fetches hardware info for that sn and fills in the picture, FN,
 * warranty end time and model. A long promotional image is loaded with Glide and resized to the
 * screen width. It is loaded directly when write-storage permission is already granted, and
 * otherwise only after the runtime permission request succeeds. The purchase and history buttons
 * open AddFunctionActivity with the same two extras, and a result of RESULT_OK from any started
 * activity triggers a new fetch.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*
* 附加功能
* */

public class AddServiceInfoActivity extends BaseActivity {
    String bleNmae;


    String sn;
    private int screenWidth;
    /**
     * Holds the pending hardware-info request so it can be cancelled before a new fetch and when
     * the activity is destroyed.
     */
    private Subscription lockInfoSubscription;

    @BindView(R.id.tv_zb_endtime)
    TextView tvZbEndtime;
    @BindView(R.id.tv_fn)
    TextView tvFn;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_buyyanbao)
    TextView tvBuyyanbao;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.iv_lockpic)
    ImageView ivLockpic;
    @BindView(R.id.changtu)  ImageView changtu;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // getExtras() is used without a null check, so this screen must be started with an intent
        // that carries extras.
        sn = getIntent().getExtras().getString("sn");
        bleNmae = getIntent().getExtras().getString("bleNmae");
        titleCenter.setText(getResources().getString(R.string.tv_lock_function));
        titleRight.setText(getResources().getString(R.string.tv_purchase_history));
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setTextColor(getResources().getColor(R.color.zhuti_lan));
        // Full device width in pixels from the system resources; the long image is always laid out
        // at this width.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        changtu.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getLockInfo();

        // Without write-storage permission the image is loaded only from the grant callback below,
        // and if the request is denied the image is never shown.
        if (!hasPermission(this,  Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkHasStoreagePermission();
        } else {
            /*长图*/
            Glide.with(this).asBitmap().load(APPConfig.VALUE_ADD_PANG).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Keeps the aspect ratio at full screen width. For example, a width of 1080
                    // and a 750×3000 bitmap give 1080*3000/750 = 4320. The multiplication comes
                    // before the division, so no precision is lost to integer truncation.
                    int imageHeight = (screenWidth * resource.getHeight()) / resource.getWidth();
                    ViewGroup.LayoutParams layoutParams = changtu.getLayoutParams();
                    layoutParams.height = imageHeight;
                    layoutParams.width = screenWidth;
                    changtu.setLayoutParams(layoutParams);
                    changtu.setImageBitmap(resource);
                }
            });
        }
    }

    // 检查权限问题
    private void checkHasStoreagePermission() {
        // Asks for both read and write storage permission. A denial shows a long toast, and a
        // grant runs the same resize-and-show steps as the direct path in initView.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.showLong(getResources().getString(R.string.tv_yunfuwuxuyaocunchuquanxian));
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        /*长图*/
                        Glide.with(AddServiceInfoActivity.this).asBitmap().load(APPConfig.VALUE_ADD_PANG).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int imageHeight = (screenWidth * resource.getHeight()) / resource.getWidth();
                                ViewGroup.LayoutParams layoutParams = changtu.getLayoutParams();
                                layoutParams.height = imageHeight;
                                layoutParams.width = screenWidth;
                                changtu.setLayoutParams(layoutParams);
                                changtu.setImageBitmap(resource);
                            }
                        });
                    }
                })
                .start();
    }

    /**
     * True only when the permission is currently granted to this app; the result is not cached.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_addserviceinfo;
    }
    public void getLockInfo() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // Cancels any earlier request still in flight, so only the newest reply updates the views.
        if (lockInfoSubscription != null) {
            lockInfoSubscription.unsubscribe();
        }
        lockInfoSubscription = MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("" , "" + sn , "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    HardInfoBean.Data data = bean.getData();
                    // The picture path is prefixed with the "http:" scheme before Glide loads it.
                    Glide.with(this).load("http:" + data.getPic()).into(ivLockpic);
                    tvFn.setText("FN:" + data.getFn());
                    // The numeric stop time is turned into a string and formatted by
                    // TimeUtils.getStrTimeShort before it is shown.
                    tvZbEndtime.setText(getResources().getString(R.string.tv_warranty_expiration_time) + ":" + TimeUtils.getStrTimeShort(String.valueOf(data.getQuality_keep_stop_time())));
                    tvXinghao.setText(getResources().getString(R.string.tv_model) + ":" + data.getName());
                    LogCat.aaa("dev getIs_have_value_added_service=" + data.getIs_have_value_added_service());
                    // The value-added flag is only logged here; the purchase button is shown and
                    // tvOther is hidden whatever the flag holds.
                    tvBuyyanbao.setVisibility( View.VISIBLE);
                    tvOther.setVisibility(View.GONE);

                }, throwable ->  MyProgressDialog.close());
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.tv_buyyanbao, R.id.bottom_yanbaotiaokuan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            // This case and the purchase button below start the same screen with the same sn and
            // bleNmae extras.
            case R.id.title_right:  // 增值服务
                intent.setClass(this,AddFunctionActivity.class);
                intent.putExtra("bleNmae", bleNmae);
                intent.putExtra("sn", sn);
                startActivity(intent);
                break;
            case R.id.tv_buyyanbao:  // 购买延保年限
                intent.setClass(this,AddFunctionActivity.class);
                intent.putExtra("bleNmae", bleNmae);
                intent.putExtra("sn", sn);
                startActivity(intent);
                break;
            case R.id.bottom_yanbaotiaokuan:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.tv_yanbaofuwutiaokuan));
                intent.putExtra("url", APPConfig.YB_SETVICE_URL);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any activity that returns RESULT_OK causes a new
        // fetch.
        if (resultCode == RESULT_OK) {
            getLockInfo();     //刷新页面
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the pending request, so its callback cannot touch views after the activity is
        // gone.
        if (lockInfoSubscription != null) {
            lockInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
