/*
 * Sells an extended warranty for the device whose serial arrives in the "sn" extra. initView
 * starts two requests: one fills the device labels and the other loads the warranty plans, with
 * the first plan preselected. The grid adapter changes the selection flags on that same plan list
 * and updates select_year, the expected end date and the price. Paying needs the agreement
 * checkbox ticked, then a pay type from a bottom sheet. The server returns a signed order, which
 * goes to the Alipay SDK on a worker thread, with the result sent back through mHandler, or to the
 * WeChat SDK, with the result returned later as a TagEvent. Either success sets RESULT_OK and
 * finishes.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.base.YanBaoSelectBean;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品延保
 */

public class YanBaoActvitiy extends BaseActivity {
    IWXAPI msgApi;
    String sn;
    /**
     * Stays empty until the plan list arrives, so tapping the agreement link before then opens the
     * web view with an empty url.
     */
    String xieyiUrl = "";
    /**
     * Both values are sent as strings in the payment request.
     */
    int select_year, select_id;

    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.iv_yanbao)
    ImageView ivYanBao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ble)
    TextView tvBle;
    @BindView(R.id.tv_zhibao)
    TextView tvZhibao;
    @BindView(R.id.tv_jihuo)
    TextView tvJihuo;
    @BindView(R.id.tv_guobao)
    TextView tvGuobao;
    @BindView(R.id.tv_yuji_endtime)
    TextView tvYujiEndtime;
    @BindView(R.id.gv_ybselect)
    myGridView gvYbselect;
    @BindView(R.id.text_sum_price)
    TextView textSumPrice;
    @BindView(R.id.checkboxc_yanbao)
    CheckBox checkboxcYanbao;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Views are bound before any request so the callbacks can fill them. getExtras() must be
     * non-null, because the serial is read from it without a check. Registering with EventBus here
     * pairs with unregistering in onDestroy.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        sn = getIntent().getExtras().getString("sn");
        // The WeChat API must be registered with the app id before starWxPay can send a request
        // through it.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        EventBus.getDefault().register(this);
        Glide.with(this).load(APPConfig.EXTENDED_WARRANTY_IMG_URL).into(ivYanBao);
        getLockInfo();
        getData();
    }

    /**
     * Fills the name, Bluetooth name, warranty years, activation time and warranty end time from
     * the hardware-info response. Any failure only closes the progress dialog and shows a
     * no-network toast.
     */
    public void getLockInfo() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", sn + "", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    final HardInfoBean.Data data = response.getData();

                    tvName.setText(this.getString(R.string.tv_lock_type)+":"+"    " + data.getName());
                    tvBle.setText(this.getString(R.string.tv_lanyamingcheng)+":"+"    " + data.getBle_name());
                    tvZhibao.setText(this.getString(R.string.tv_zhibao)+":"+"    " + data.getProlonged_keeps()+this.getString(R.string.tv_year));
                    tvJihuo.setText(getString(R.string.tv_activation_time)+"    "+ TimeUtils.getStrTime(data.getActivated_time()));
                    tvGuobao.setText(this.getString(R.string.tv_guobaoshijian)+":"+"    " + TimeUtils.getStrTime(String.valueOf(data.getQuality_keep_stop_time())));


                }, throwable -> {
                    MyProgressDialog.close();
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                });

    }


    /**
     * The first plan is marked selected, and its year, end date and price appear before any tap.
     * With an empty list the grid gets no adapter and the price stays unset, but the tip text is
     * still set.
     */
    public void getData() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getYanBaoData(MainApplication.mParame.getYanBaoData(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.aaa("延保价格列表信息::" + new Gson().toJson(response));
                    xieyiUrl = response.getData().getProlonged_keep_buy_agreement();
                    List<YanBaoSelectBean.Data.Prolongs> temp_list = response.getData().getProlongs();
                    if (temp_list.size() > 0) {
                        temp_list.get(0).setIs_select(true);
                        select_year = temp_list.get(0).getYear();
                        tvYujiEndtime.setText(TimeUtils.getnrrTimeShort(temp_list.get(0).getBuy_after_keep_time()));
                        textSumPrice.setText("￥" + temp_list.get(0).getCombo_price());
                        gvYbselect.setAdapter(new GridViewAdapter(temp_list));
                    }
                    tv_tip.setText(APPConfig.prolong_service_buy_tip);
                }, throwable -> {
                    LogCat.aaa("解析错误");
                    MyProgressDialog.close();
                });
    }


    /**
     * A single Intent is built up front and filled only by the cases that start an activity.
     */
    @OnClick({R.id.text_gopay, R.id.title_back, R.id.title_right, R.id.ll_xieyi, R.id.tv_yanbao_xieyi})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.text_gopay:
                // Payment stays blocked until the purchase-agreement checkbox is ticked; otherwise
                // an error dialog asks for consent.
                if (checkboxcYanbao.isChecked()) {
                    showPaySelectView();
                } else {
                    showErrorDialog(getString(R.string.tv_tongyiyanmaogoumaixieyi));
                }
                break;
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                intent.setClass(this, YanBaoBuyHistoryActivity.class);
                intent.putExtra("sn", sn);
                startActivity(intent);
                break;

            case R.id.tv_yanbao_xieyi:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.tv_yanbaogoumaixieyi));
                intent.putExtra("url", xieyiUrl);
                startActivity(intent);
                break;
        }
    }


    //显示支付选择
    public void showPaySelectView() {
        // Pay type "1" is sent for Alipay and "2" for WeChat. The sheet is dismissed right after
        // the request starts, and the progress dialog covers the wait.
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.payview);
        LinearLayout ll_alipay = bottomSheet.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = bottomSheet.findViewById(R.id.ll_wexpay);
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("1");
                bottomSheet.dismiss();
            }
        });

        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("2");
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }


    //支付宝、微信支付提交数据
    public void AliAndWXPaySubmit(final String pay_type) {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // Sends the serial, pay type and selected plan to the server. With err == 0, type "1"
        // passes the data.sign string to Alipay, and any other type maps the response to
        // WXPayDataBean and passes its sign object to WeChat. A non-zero err shows the server's
        // data text in an error dialog. A network failure shows a toast.
        MainApplication.api.getYanBaoPayData(MainApplication.mParame.getYanBaoPayData(sn, pay_type, select_id + "", select_year + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    MyProgressDialog.close();
                    LogCat.aaa("支付宝微信支付::" + mJson.toJson(json));
                    try {
                        final JSONObject o = new JSONObject(mJson.toJson(json));
                        if (o.getInt("err") == 0) {
                            //支付宝支付
                            if (pay_type == "1") {
                                if (o.getInt("err") == 0) {
                                    starALiPay(o.getJSONObject("data").getString("sign"));
                                }
                            } else {
                                //微信支付
                                WXPayDataBean wxpaydata = mJson.fromJson(mJson.toJson(json), WXPayDataBean.class);
                                starWxPay(wxpaydata.getData().getSign());
                            }
                        } else {
                            showErrorDialog("" + o.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }

    //发起支付宝支付
    public void starALiPay(final String order_info) {
        // payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread. Its
        // result map is handed to mHandler as an SDK_PAY_FLAG message so the UI is touched only on
        // the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(YanBaoActvitiy.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(order_info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * WeChat reports its result asynchronously through EventBus. Only WX_PAY_SUCCESS_RESULT acts,
     * setting RESULT_OK and closing; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                Toast.makeText(this, getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * Copies the server-signed fields one to one into a PayReq; packageValue comes from getSw.
     * sendReq only hands the request to WeChat, and the outcome arrives later through onTagEvent.
     */
    public void starWxPay(WXPayDataBean.Data.Sign signbean) {
        PayReq request = new PayReq();
        request.appId = signbean.getAppid();
        request.partnerId = signbean.getMch_id();
        request.prepayId = signbean.getPrepayid();
        request.packageValue = signbean.getSw();
        request.nonceStr = signbean.getNonce_str();
        request.timeStamp = signbean.getTimestamp();
        request.sign = signbean.getSign();
        msgApi.sendReq(request);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs on the main looper, whichever thread posts the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(YanBaoActvitiy.this, getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Any status other than "9000" only shows a failure toast, so the user
                        // stays here and can pay again.
                        Toast.makeText(YanBaoActvitiy.this, getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Binds views right after the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Holds the same list object that getData received, so the selection flags it changes are the
     * plan data itself and there is no separate copy.
     */
    private class GridViewAdapter extends BaseAdapter {
        List<YanBaoSelectBean.Data.Prolongs> temp_list;

        public GridViewAdapter(List<YanBaoSelectBean.Data.Prolongs> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled views keep their ViewHolder in the tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(YanBaoActvitiy.this).inflate(R.layout.item_yanbao_gridview, null);
                holder.tv = convertView.findViewById(R.id.tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv.setText(temp_list.get(position).getYear() + getString(R.string.tv_nianzhibao)+" ￥" + temp_list.get(position).getCombo_price());
            if (temp_list.get(position).isIs_select() == true) {
                holder.tv.setBackgroundResource(R.drawable.yb_gridview_select_true);
                holder.tv.setTextColor(getResources().getColor(R.color.zhuti_cheng));
            } else {
                holder.tv.setTextColor(getResources().getColor(R.color.app_text_black));
                holder.tv.setBackgroundResource(R.drawable.yb_gridview_select_false);
            }

            // Selection is single-choice: every flag is cleared, then the tapped plan is set, and
            // notifyDataSetChanged redraws each cell's background and colour. For example, tapping
            // the second plan deselects the first and updates select_year, the expected end date
            // and the total price from the second plan.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (YanBaoSelectBean.Data.Prolongs temp : temp_list) {
                        temp.setIs_select(false);
                    }
                    temp_list.get(position).setIs_select(true);
                    notifyDataSetChanged();
                    select_year = temp_list.get(position).getYear();
                    tvYujiEndtime.setText(TimeUtils.getnrrTimeShort(temp_list.get(position).getBuy_after_keep_time()));
                    textSumPrice.setText("￥" + temp_list.get(position).getCombo_price());
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv;
        }
    }


    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_yanbao;
    }




}
