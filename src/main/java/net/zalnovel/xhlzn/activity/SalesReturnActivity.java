/*
 * Shows a return form for one order row passed in the launching Intent under "data" and submits
 * the return request. initView fills the order summary and starts two background requests that
 * fill string arrays for two pickers: return reasons and courier companies. Choosing a reason sets
 * `reason` and shows or hides the shipping rows; choosing a courier sets express_id and
 * express_name. Submit checks these fields plus the tracking number, then sends everything to the
 * API and shows the server's message, closing the screen only when err is 0. Each picker reads its
 * array, which stays null until its request succeeds.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bean.KDListBean;
import net.zalnovel.xhlzn.bean.ReturnReasonBean;
import net.zalnovel.xhlzn.bean.ShopOrderListBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SalesReturnActivity extends BaseActivity {

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_color_guige)
    TextView tvColorGuige;
    @BindView(R.id.tv_weikuan)
    TextView tvWeikuan;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_express_no)
    EditText etExpressNo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_buyway)
    TextView tvBuyway;
    @BindView(R.id.tv_buystate)
    TextView tvBuystate;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_express_no)
    LinearLayout llExpressNo;
    @BindView(R.id.tv_kdselect)
    TextView tvKdselect;
    /**
     * Order row from the Intent extra "data"; initViewData reads it for display and submit sends
     * its id.
     */
    ShopOrderListBean.Data.Rows data;

    /**
     * Text of the chosen reason; empty means nothing is picked, and submit refuses to send.
     */
    String reason = "";
    /**
     * -1 means no courier is picked; submit concatenates it, so a refund-only return sends "-1".
     */
    int express_id = -1;
    String express_name = "";
    /**
     * Kept alongside kdCom_strs so a picker position maps back to a courier id and name; both are
     * filled in the same order.
     */
    List<KDListBean.Data> list_kdcom;

    /**
     * Reason labels for the reason picker; null until getReasonData succeeds.
     */
    String[] strs = null;
    String[] kdCom_strs = null;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("退货");
        // The row arrives as a Serializable extra and is cast to the row type.
        data = (ShopOrderListBean.Data.Rows) getIntent().getSerializableExtra("data");
        getReasonData();
        initViewData();
        getKDcom();
    }

    private void getReasonData() {
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch the views and fields directly.
        Observable<ReturnReasonBean> observable = MainApplication.api.getReasons(MainApplication.mParame.getReasons());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<ReturnReasonBean>() {
                    @Override
                    public void call(final ReturnReasonBean bean) {
                        LogCat.aaa("退货原因::" + mJson.toJson(bean));
                        List<ReturnReasonBean.Data> reason = bean.getData();
                        // One entry per reason, holding its cause text; picker position i
                        // therefore maps to reason i.
                        strs = new String[reason.size()];
                        for (int i = 0; i < reason.size(); i++) {
                            strs[i] = reason.get(i).getReturn_cause();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        // On failure strs stays as it was, null on the first load, and an error
                        // dialog is shown.
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    private void getKDcom() {
        Observable<KDListBean> observable = MainApplication.api.getKDcom(MainApplication.mParame.getKDcom());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<KDListBean>() {
                    @Override
                    public void call(final KDListBean bean) {
                        LogCat.aaa("快递公司列表::" + mJson.toJson(bean));
                        // The list is kept as well as the names, because the picker needs each
                        // entry's id.
                        list_kdcom = bean.getData();
                        kdCom_strs = new String[list_kdcom.size()];
                        for (int i = 0; i < list_kdcom.size(); i++) {
                            kdCom_strs[i] = list_kdcom.get(i).getFactory_name();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    private void initViewData() {
        tvOrderNo.setText("订单号:" + data.getOrder_no());
        tvName.setText("" + data.getGoods_name());
        tvColorGuige.setText(data.getSpecification() + "  " + data.getColour());
        tvNumber.setText("X" + data.getGoods_num());
        Glide.with(this).load("http:" + data.getGoods_pic_url().split(",")[0]).into(ivPic);
        // buy_way 1 shows the price in yuan and clears the pay status and balance rows. Any other
        // value shows the points requirement, the balance from goods_price, and the pay status.
        if (data.getBuy_way() == 1) {
            tvBuystate.setText("");
            tvBuyway.setText("购买方式:" + "线上购买");
            tvPrice.setText(data.getGoods_price() + "元");
            tvWeikuan.setText("");
        } else {
            tvBuyway.setText("购买方式:" + "先体验,后付款");
            tvPrice.setText(data.getIntegral() + "积分要求");
            tvWeikuan.setText("尾款:" + data.getGoods_price());
            // A pay_status other than 0 or 1 leaves tvBuystate unchanged.
            switch (data.getPay_status()) {
                case 0:
                    tvBuystate.setText("未支付");
                    break;
                case 1:
                    tvBuystate.setText("已支付");
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_reason})
    public void onViewClickedReason() {
        // The dialog lists strs as items; a position of -1 is ignored, so the earlier choice and
        // row visibility stay in place.
        new AlertView("退货原因", null, "取消", null, strs, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        LogCat.aaa("position" + position);
                        if (position != -1) {
                            tvReason.setText("" + strs[position]);
                            // Stored exactly as displayed; submit compares this text against the
                            // refund-only label to skip the shipping checks.
                            reason = "" + strs[position];
                            // A refund-only return needs no shipping details
                            if (reason.equals("仅退款")) {
                                llCompany.setVisibility(View.GONE);
                                llExpressNo.setVisibility(View.GONE);
                            } else {
                                llCompany.setVisibility(View.VISIBLE);
                                llExpressNo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }).show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClickedSubmit() {
        // Checks run in order: reason first, then courier, then tracking number. The last two
        // apply only when the reason is not refund-only, and the first failure shows its message
        // and stops.
        if (reason.equals("")) {
            showErrorDialog("请选择退货原因");
            return;
        }
        if (express_id == -1 && !reason.equals("仅退款")) {
            showErrorDialog("请选择退货快递公司");
            return;
        }
        if (etExpressNo.getText().toString().equals("") && !reason.equals("仅退款")) {
            showErrorDialog("请输入退货快递单号");
            return;
        }

        // The progress dialog is closed in both the result and the error callback.
        MyProgressDialog.show(this, "正在加载...");
        // The order id and courier id are sent as strings; the name and id are sent even when
        // refund-only hid the courier row.
        Observable<EaseResultBean> observable = MainApplication.api.submitReturnShop(MainApplication.mParame
                .submitReturnShop("" + data.getId(), reason, etExpressNo.getText().toString(),
                        etRemark.getText().toString(), express_name, "" + express_id));

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<EaseResultBean>() {
                    @Override
                    public void call(final EaseResultBean bean) {
                        LogCat.aaa("退货提交::" + mJson.toJson(bean));
                        MyProgressDialog.close();
                        // A non-zero err shows the server text and keeps the form open for another
                        // try; err 0 shows it and finishes the activity.
                        if (bean.getErr() != 0) {
                            showErrorDialog(bean.getData());
                        } else {
                            showErrorDialogAndFinsh(bean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salesreturn;
    }


    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        backMyActivity();
    }

    @OnClick(R.id.tv_kdselect)
    public void onViewClickedKDselect() {
        // Items come from kdCom_strs, so the list is empty or absent until getKDcom has succeeded.
        new AlertView("请选择快递公司", null, "取消", null, kdCom_strs, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        LogCat.aaa("position" + position);
                        if (position != -1) {
                            tvKdselect.setText("" + kdCom_strs[position]);
                            // The same position indexes list_kdcom, because both were built in one
                            // loop over the response.
                            express_id = list_kdcom.get(position).getId();
                            express_name = list_kdcom.get(position).getFactory_name();
                        }
                    }
                }).show();
    }
}
