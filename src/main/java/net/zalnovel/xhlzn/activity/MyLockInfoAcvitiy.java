/*
 * Shows the details of one bound device, picked by the "dev_id" extra, and offers actions on it.
 * initView reads the id and calls getLockInfo. getLockInfo fetches hardware info through
 * MainApplication.api on an io thread, fills the bound TextViews on the main thread, and caches
 * sn, the temp-password flags and the after-sales url in fields that later click handlers read.
 * The title-right popup leads to renaming (editMyLock) or unbinding (DeleteMyloack). A successful
 * rename, and RESULT_OK returns from the rent (101) and yanbao (102) screens, re-run getLockInfo
 * to refresh the page.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.AlertViewAndEditView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.OnAlertViewAndEditTextListener;
import net.zalnovel.xhlzn.view.popwindow.CommonPopupWindow;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyLockInfoAcvitiy extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_rentlock)
    TextView tvRentlock;
    @BindView(R.id.iv_lockimg)
    ImageView ivLockimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lock_type)
    TextView tvLockType;
    @BindView(R.id.tv_residue_time)
    TextView tvResidueTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_main_hardversion)
    TextView tvMainHardversion;
    @BindView(R.id.tv_other_hardversion)
    TextView tvOtherHardversion;
    @BindView(R.id.tv_bindtime)
    TextView tvBindtime;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_temp_paw)
    TextView tvTempPaw;
    @BindView(R.id.iv_yanbao)
    ImageView ivYanbao;
    @BindView(R.id.tv_yanbao)
    TextView tvYanbao;
    /**
     * Kept as a field so the popup's own row listeners can dismiss it before opening the next
     * dialog.
     */
    CommonPopupWindow popupWindow;
    /**
     * dev_id is set once in initView and sent with every server call; is_temp_pwd_power stays 0
     * until a getLockInfo response arrives.
     */
    int is_temp_pwd_power, dev_id;
    /**
     * All three stay null until the first successful getLockInfo response, and later clicks pass
     * whatever value is current.
     */
    String temp_pwd_power_account, sn, quality_keep_after_sales_instructions_url;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_lock_details));
        // The starter must supply an int "dev_id" extra; getInt returns 0 when the key is absent.
        dev_id = getIntent().getExtras().getInt("dev_id");
        getLockInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both title buttons are routed to this activity's onClick, which dispatches on the view
        // id.
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.title_right:
                // A new popup is built on every title-right tap, and its two rows are wired in
                // getChildView once the layout is inflated.
                popupWindow = new CommonPopupWindow.Builder(MyLockInfoAcvitiy.this)
                        .setView(R.layout.popwindow_lockinfo)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.PopAnim)
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                ((LinearLayout) view.findViewById(R.id.ll_setdevname)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        showPasswordDialog();
                                    }
                                });
                                ((LinearLayout) view.findViewById(R.id.ll_delete)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        showUnbinview();

                                    }
                                });

                            }
                        })
                        .setOutsideTouchable(true)
                        .create();
                // The popup is anchored below the tapped button, shifted by 50 and 30 pixels.
                popupWindow.showAsDropDown(v, 50, 30);
                break;
        }
    }

    public void showUnbinview() {
        // The button array puts confirm at index 0 and cancel at index 1, so only a confirm tap
        // unbinds.
        new AlertView(getString(R.string.tishi), getString(R.string.tv_jiechubangding), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    DeleteMyloack(dev_id);
                }
            }
        }).show();
    }

    @OnClick(R.id.tv_rentlock)
    public void onViewClickedRentLock() {
        Intent intent = new Intent();
        intent.setClass(this, RentSelectActivity.class);
        intent.putExtra("dev_id", dev_id);
        // Request code 101 is matched in onActivityResult to reload the details when the rent
        // screen returns RESULT_OK.
        startActivityForResult(intent, 101);
    }

    /**
     * Sends the new name for dev_id; err 0 shows a success alert whose button reloads the details,
     * any other err shows nothing, and a network failure shows a toast.
     */
    public void editMyLock(String dev_name) {
        MainApplication.api.editMyLock(MainApplication.mParame.editMyLock(dev_id, dev_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(retParam -> {
                    LogCat.aaa("sendCode::" + new Gson().toJson(retParam));
                    if (retParam.getErr() == 0) {
                        new AlertView(getString(R.string.tishi), getString(R.string.xiugaichenggong), getString(R.string.queding), null, null, this, AlertView.Style.Alert, (ios, positions) -> {
                            getLockInfo();
                        }).setCancelable(true).show();
                    }
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                });

    }

    private void showPasswordDialog() {
        // Waits 200 ms on a worker thread and then posts an empty message, so the rename dialog is
        // built later on the handler's thread rather than inside the popup click.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //需要子线程中处理的逻辑
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    LogCat.aaa("SLEEP throw e: " + e.toString());
                    e.printStackTrace();
                }
                Message msg = new Message();
                handler_dialog_view.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may build views.
     */
    private Handler handler_dialog_view = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            new AlertViewAndEditView(getString(R.string.tishi), getString(R.string.qingshurumingcheng), getString(R.string.tv_modify_name), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)}, MyLockInfoAcvitiy.this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
                @Override
                public void OnClick(Object o, int position, String result) {
                    // Only the wancheng button (index 0) acts; an input exactly equal to "" gets a
                    // toast, and any other text, spaces included, is sent to editMyLock.
                    if (position == 0) {
                        if(result.equals("")){
                            toast(getString(R.string.tv_shurubunengweikong));
                        }else{
                            editMyLock(result);
                        }
                    }
                }
            }).show().showKeyboard();

        }
    };


    public void getLockInfo() {
        // The progress dialog is closed in both the success and the error callbacks, so every
        // request ends with it dismissed.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo(dev_id + "", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    // 加载数据;
                    LogCat.aaa("获取锁具详情::" + mJson.toJson(bean));
                    // Html.fromHtml renders the value inside a font color tag, while the label
                    // keeps the default style.
                    tvBindtime.setText(Html.fromHtml(getString(R.string.tv_binding_time) + ": <font color='#333333'>" + DateTestUtil.getDateToStringALLNoS(bean.getData().getAdd_time()) + "</font>"));
                    tvSn.setText(Html.fromHtml(getString(R.string.tv_snbianhao) + ": <font color='#333333'>" + bean.getData().getSn() + "</font>"));
                    // The serial is cached for the temp-password check and the yanbao screen.
                    sn = bean.getData().getSn();
                    tvName.setText(Html.fromHtml(getString(R.string.tv_name) + ":  <font color='#333333'>" + bean.getData().getDev_name() + "</font>"));
                    tvLockType.setText(getString(R.string.tv_lock_type) + ": " + bean.getData().getName());
                    tvMainHardversion.setText(getString(R.string.tv_zhubanbanben) + ": " + bean.getData().getMain_version());
                    tvOtherHardversion.setText(getString(R.string.tv_fubanbanben) + ": " + bean.getData().getDeputy_version());
                    is_temp_pwd_power = bean.getData().getIs_temp_pwd_power();
                    temp_pwd_power_account = bean.getData().getTemp_pwd_power_account();
                    //保修时间
                    tvYanbao.setText(getString(R.string.tv_shouhouguobaoshijian) + ":" + TimeUtils.getStrTimeShort_(String.valueOf(bean.getData().getQuality_keep_stop_time())));
                    quality_keep_after_sales_instructions_url = bean.getData().getQuality_keep_after_sales_instructions_url();
                    // The expiry rows are filled only when is_lease is 0; any other value hides
                    // both tvResidueTime and tvEndTime.
                    if (bean.getData().getIs_lease() == 0) {
                        // The strings "-1" and "-2" show tv_yongjiushiyong and hide the rent
                        // button, "0" shows tv_shengyushijian with no day count, and any other
                        // value is parsed as a number of seconds.
                        if (bean.getData().getExpire_time().equals("-1") || bean.getData().getExpire_time().equals("-2")) {
                            tvResidueTime.setVisibility(View.GONE);
                            tvEndTime.setText(getString(R.string.tv_yongjiushiyong));
                            tvRentlock.setVisibility(View.GONE);
                        } else {
                            if (bean.getData().getExpire_time().equals("0")) {
                                tvResidueTime.setVisibility(View.GONE);
                                tvEndTime.setText(getString(R.string.tv_shengyushijian));
                            } else{
                                tvResidueTime.setVisibility(View.VISIBLE);
                                // Expiry is compared in epoch seconds; for example, with now at
                                // 999000 and expiry at 1000000 the lock is still active, and the
                                // remaining days come from TimeUtils.getUsrTimeDay.
                                if (Long.parseLong(bean.getData().getExpire_time()) > System.currentTimeMillis() / 1000) {
//                                  剩余时间
                                    int daynum = TimeUtils.getUsrTimeDay(bean.getData().getExpire_time());
//                                     不同颜色显示
                                    if (daynum > 10) {
                                        // More than 10 days uses one color, and 10 or fewer uses
                                        // another; for example, 11 takes the first branch and 10
                                        // takes the second.
                                        tvResidueTime.setText(Html.fromHtml(getString(R.string.tv_time_left) + ": <font color='#4389f2'>" + daynum + "</font> "+getString(R.string.tian)));
                                    } else {
                                        tvResidueTime.setText(Html.fromHtml(getString(R.string.tv_time_left) + ": <font color='#ef0022'>" + daynum + "</font> "+getString(R.string.tian)));
                                    }
                                } else {
                                    // A past expiry shows the tv_expired text in place of a day
                                    // count.
                                    tvResidueTime.setText(Html.fromHtml(getString(R.string.tv_time_left) + ": <font color='#4389f2'>" + getString(R.string.tv_expired) + "</font>"));
                                }
//                                失效日期
                                tvEndTime.setText(getString(R.string.tv_daoqishijian) + ": " + TimeUtils.getStrTimeShort_(String.valueOf(bean.getData().getExpire_time())));
                            }
                        }
                    } else {
                        tvResidueTime.setVisibility(View.GONE);
                        tvEndTime.setVisibility(View.GONE);
                    }
                    // The scheme prefix is joined to the server's pic value before Glide loads it
                    // into ivLockimg.
                    Glide.with(this).load("http:" + bean.getData().getPic()).into(ivLockimg);
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }

    /**
     * The parameter shadows the field; showUnbinview passes the field's value.
     */
    public void DeleteMyloack(int dev_id) {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.deleteMyLock(MainApplication.mParame.deleteMyLock(dev_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(retParam -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(retParam));
                    if (retParam.getErr() == 0) {
                        // The result is set before the dialog helper runs, so the caller sees
                        // RESULT_OK once this screen closes.
                        setResult(RESULT_OK);
                        showErrorDialogAndFinsh(getString(R.string.tv_jiechuchengggong));
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets RESULT_OK and calls backMyActivity, then still hands the event to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            backMyActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mylockinfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rent screen (101) and the yanbao screen (102) both trigger the same full reload on
        // RESULT_OK.
        if (requestCode == 101 & resultCode == RESULT_OK) {
//          租赁列表回调
            getLockInfo();
        }
        if (requestCode == 102 & resultCode == RESULT_OK) {
//          购买保修列表回调
            getLockInfo();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_temp_paw)
    public void onViewClicked() {
        // With the power flag at 1, the screen opens only if the "TEMP_PAW_AREA" prefs hold a
        // non-empty value under this sn; otherwise a dialog is shown. With the flag at any other
        // value, the message names temp_pwd_power_account.
        if (is_temp_pwd_power == 1) {
            MyShared areaMyShared;
            areaMyShared = new MyShared("TEMP_PAW_AREA", getApplicationContext());
            if (areaMyShared.getStr(sn).equals("")){
                showErrorDialog(getString(R.string.tv_suojuzhongshezhiquanxian));
            }else{
                Intent intent = new Intent(this, TempPawHisActivity.class);
                intent.putExtra("sn", sn);
                startActivity(intent);
            }
        } else {
            showErrorDialog(getString(R.string.tv_linshimimaquanxianzaizhanghao) + temp_pwd_power_account + getString(R.string.tv_chongxinhuoququanxian));
        }
    }


    @OnClick(R.id.tv_buyyanbao)
    public void onViewClickedYanBao() {
        Intent intent = new Intent();
        intent.setClass(this, YanBaoInfoActivity.class);
        intent.putExtra("sn", sn);
        // Request code 102 makes onActivityResult reload the details after this screen returns
        // RESULT_OK.
        startActivityForResult(intent, 102);
    }


    @OnClick(R.id.iv_yanbao)
    public void onViewClickedYanBaoXieYi() {
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.tv_shouhoushuoming));//头部标题显示
        // Uses the url cached by the last getLockInfo, which is null before any response arrives.
        intent.putExtra("url", quality_keep_after_sales_instructions_url);//用来做网页加载文件
        startActivity(intent);
    }
}
