/*
 * Shows warranty details for the device named by the "sn" intent extra, with links to buy an
 * extension, view purchase history, read the service terms and enter an activation code. initView
 * binds the views, loads a fixed image from APPConfig.PROLONG_INFO_PNG_URL with Glide and calls
 * getLockInfo. getLockInfo fetches device info on the io scheduler and fills the screen on the
 * main thread, where is_qa_service picks whether tvBuyyanbao or tvOther is shown and what tvOther
 * says. Any activity result of RESULT_OK delivered here calls getLockInfo again.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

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

public class YanBaoInfoActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_buyyanbao)
    TextView tvBuyyanbao;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.iv_lockpic)
    ImageView ivLockpic;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_jihuoduihuanma)
    TextView tvJiHuoDuiHuanMa;
    @BindView(R.id.tv_fn)
    TextView tvFn;
    @BindView(R.id.tv_zb_endtime)
    TextView tvZbEndtime;
    /**
     * Read from the intent in initView; sent to getHardInfo and forwarded to the history and
     * purchase screens.
     */
    String sn;
    @BindView(R.id.title_right)
    TextView titleRight;
    @Override
    public void initView() {

        ButterKnife.bind(this);

        sn = getIntent().getExtras().getString("sn");
        // Caches every version on disk, decodes at the image's original size with high priority,
        // and uses RGB_565, which stores 2 bytes per pixel instead of the 4 of ARGB_8888.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//设置宽高
                .priority(Priority.HIGH)//优先加载
                .format(DecodeFormat.PREFER_RGB_565);//默认“PREFER_ARGB_8888”，质量要求更高

        Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(APPConfig.PROLONG_INFO_PNG_URL)
                .into(ivImage);

        getLockInfo();

    }

    public void getLockInfo() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request is built from an empty first argument, sn turned into a string, and "0".
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", sn + "", "0")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();

                            HardInfoBean.Data data = bean.getData();
                            // Prepends the scheme "http:" to the returned pic value before loading
                            // it.
                            Glide.with(this).load("http:"+data.getPic()).into(ivLockpic);
                            tvFn.setText("FN:"+data.getFn());

                            LogCat.aaa(System.currentTimeMillis()+"当前时间");
                            LogCat.aaa(data.getQuality_keep_stop_time()+"返回的时间");

                            // Compares the current time in seconds with quality_keep_stop_time, so
                            // that value is treated as seconds. For example, now 5000 and stop
                            // 4000 gives 1000 > 0 and hides the activation-code view, while equal
                            // values keep it visible. Nothing here shows it again.
                            if((System.currentTimeMillis() / 1000)-data.getQuality_keep_stop_time()>0){
                                tvJiHuoDuiHuanMa.setVisibility(View.GONE);
                            }

                            tvZbEndtime.setText(getString(R.string.tv_warranty_expiration_time)+":"+TimeUtils.getStrTimeShort(String.valueOf(data.getQuality_keep_stop_time())));

                            tvXinghao.setText(getString(R.string.tv_model)+":"+data.getName());

                            // Values 0, 2, 3 and 4 show tvOther and hide the buy button. Value 0
                            // keeps tvOther's existing text, and 4 also hides the end time. Value
                            // 1 shows only the buy button, and any other value leaves both views
                            // as they were.
                            switch (data.getIs_qa_service()) {
                                case 0:
                                    tvBuyyanbao.setVisibility(View.GONE);
                                    tvOther.setVisibility(View.VISIBLE);

                                    break;
                                case 1:
                                    tvBuyyanbao.setVisibility(View.VISIBLE);
                                    tvOther.setVisibility(View.GONE);

                                    break;
                                case 2:
                                    tvBuyyanbao.setVisibility(View.GONE);
                                    tvOther.setVisibility(View.VISIBLE);
                                    tvOther.setText(getString(R.string.tv_chaochugoumaishijian));
                                    break;
                                case 3:
                                    tvBuyyanbao.setVisibility(View.GONE);
                                    tvOther.setVisibility(View.VISIBLE);
                                    tvOther.setText(getString(R.string.tv_purchased_maximum_age));
                                    break;
                                case 4:
                                    tvBuyyanbao.setVisibility(View.GONE);
                                    tvOther.setVisibility(View.VISIBLE);
                                    tvOther.setText(getString(R.string.tv_weijihuowufagoumaiyanbao));
                                    tvZbEndtime.setVisibility(View.GONE);
                                    break;
                            }


                        },
                        throwable -> {
                            // On failure only the dialog is closed and a toast shown; views keep
                            // what the last successful load put there.
                            MyProgressDialog.close();
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }


    @OnClick({R.id.bottom_yanbaotiaokuan, R.id.title_back, R.id.tv_buyyanbao,R.id.tv_jihuoduihuanma,R.id.title_right})
    public void onViewClicked(View view) {
        // One Intent serves every case; each branch sets its target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.bottom_yanbaotiaokuan:
                intent.setClass(YanBaoInfoActivity.this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.tv_yanbaofuwutiaokuan));
                intent.putExtra("url", APPConfig.YB_SETVICE_URL);
                startActivity(intent);
                break;
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                intent.setClass(YanBaoInfoActivity.this, YanBaoBuyHistoryActivity.class);
                intent.putExtra("sn", sn);
                startActivity(intent);
                break;
            case R.id.tv_buyyanbao:
                intent.setClass(YanBaoInfoActivity.this, YanBaoActvitiy.class);
                intent.putExtra("sn", sn);
                // Started for a result so that a purchase can trigger a reload in
                // onActivityResult.
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_jihuoduihuanma:
                LogCat.aaa("jihuo1:"+getIntent().getStringExtra("dev_id"));
                intent.setClass(YanBaoInfoActivity.this, JiHuoMaActivity.class);
                // dev_id is forwarded as an int, and 0 when the starting intent lacks it.
                intent.putExtra("dev_id", getIntent().getIntExtra("dev_id",0));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not requestCode, so RESULT_OK from any started activity
        // reloads; other results do nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                getLockInfo();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yanbaoinfo;
    }
}
