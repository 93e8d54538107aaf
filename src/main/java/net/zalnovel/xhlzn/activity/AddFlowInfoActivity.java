/*
 * Shows the cloud video service status for the lock named by the "sn" extra. initView binds the
 * views, reads the "sn" and "bleNmae" extras, loads a banner image and then calls getLockInfo.
 * getLockInfo fetches the hardware info on an IO thread and fills in the picture, FN, model and
 * video-service expiry on the main thread. The buy button opens AddFlowBuyActivity with the same
 * sn and bleNmae, and a RESULT_OK result fetches the info again. The request's subscription is
 * kept in lockInfoSubscription and cancelled in onDestroy.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddFlowInfoActivity extends BaseActivity {


    String sn,bleNmae;
    /**
     * Holds the latest getLockInfo request, so onDestroy can unsubscribe before callbacks reach
     * views of a destroyed activity.
     */
    Subscription lockInfoSubscription;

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
    @BindView(R.id.changtu)
    ImageView changtu;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // getExtras() must be non-null, so the launcher has to pass extras. The sn read here is
        // used both in the request and when forwarding to the buy screen.
        sn=getIntent().getExtras().getString("sn");
        bleNmae=getIntent().getExtras().getString("bleNmae");
        titleCenter.setText(getString(R.string.tv_yunshipinfuwu));
        changtu.setLayerType(View.LAYER_TYPE_HARDWARE, null);
       Glide.with(this).load(APPConfig.CATEYE_CLOUD_VIDEO_SERVICE_PNG_URL).into(changtu);
       getLockInfo();
    }

    public void getLockInfo() {

        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        Observable<HardInfoBean> observable = MainApplication.api.getHardInfo(
                MainApplication.mParame.getHardInfo("", sn + "", "0"));
        lockInfoSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HardInfoBean>() {
                    @Override
                    public void call(HardInfoBean response) {
                        MyProgressDialog.close();
                        HardInfoBean.Data data = response.getData();

                        // The picture URL is formed by prefixing "http:" to the returned pic
                        // value.
                        Glide.with(AddFlowInfoActivity.this).load("http:"+data.getPic()).into(ivLockpic);
                        tvFn.setText("FN:"+data.getFn());



                        // The expiry row is only changed when is_have_door_bell is 2. Otherwise
                        // tvZbEndtime and tvBuyyanbao keep their layout defaults.
                        if (2==data.is_have_door_bell){//有视频猫眼
                            if (data.cateye_vedio_use_valid_time>0) {
                                tvBuyyanbao.setVisibility(View.VISIBLE);
                                tvZbEndtime.setText(getString(R.string.tv_ziyuanbaodaoqishijian) + ":" + TimeUtils.getStrTimeShort(String.valueOf(data.cateye_vedio_use_valid_time)));
                            }
                            // Zero means no time limit, so the buy button is hidden.
                            if (data.cateye_vedio_use_valid_time==0){
                                tvZbEndtime.setText(getString(R.string.tv_wushijianxianzhi));
                                tvBuyyanbao.setVisibility(View.GONE);
                            }
                            // This runs after the first check so that "overdue" replaces the date.
                            // For example, a valid time of 1000 and a current time of 2000 seconds
                            // gives 1000 > 0, so the row is overdue. Negative values match none of
                            // the three cases.
                            if (data.cateye_vedio_use_valid_time>0 && ((System.currentTimeMillis())/1000 -data.cateye_vedio_use_valid_time)>0){
                                tvBuyyanbao.setVisibility(View.VISIBLE);
                                tvZbEndtime.setText(getString(R.string.tv_overdue));
                            }
                        }

                        tvXinghao.setText(getString(R.string.tv_model)+":"+data.getName());

                        LogCat.aaa("hyb getIs_have_value_added_service="+data.getIs_have_value_added_service());
                        // tvOther is always hidden, whatever the logged flag says.
                        tvOther.setVisibility(View.GONE);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the dialog is closed, and the views keep whatever they
                        // showed before.
                        MyProgressDialog.close();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_flow_info;
    }



    @OnClick({R.id.title_back,R.id.tv_buyyanbao})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_buyyanbao:
                intent.setClass(this,AddFlowBuyActivity.class);
                intent.putExtra("bleNmae",bleNmae);
                intent.putExtra("sn",sn);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here; only the result code decides whether to reload.
        if (resultCode==RESULT_OK){
            getLockInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null if destruction happens before getLockInfo has assigned a subscription.
        if (lockInfoSubscription != null) {
            lockInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
