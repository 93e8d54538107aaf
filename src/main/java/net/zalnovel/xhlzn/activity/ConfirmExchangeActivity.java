/*
 * Shows a confirmation screen for spending points on one goods item and submits the exchange.
 * initView reads the item from the intent extras under "data" and fills the image, name, price and
 * delivery label, then getAddData loads the shipping address list and shows its first row. Tapping
 * the address area opens DiZhiManagerActivity, and a successful reply replaces the shown address.
 * The field address_id is shared by the address load, the address selection and the submission,
 * and it stays 0 until an address arrives. Submission sends the item id and address_id; an "err"
 * of 0 opens ExchangeSuccessActivity and closes this screen, and any other value shows the
 * server's "data" text.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.ShopIntegralInfoBean;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//确认兑换
public class ConfirmExchangeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_submit_exchange)
    TextView tvSubmitExchange;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.ll_add_message)
    LinearLayout llAddMessage;
    @BindView(R.id.iv_shoppic)
    ImageView ivShoppic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sendtype)
    TextView tvSendtype;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmexchange;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置title
        getTitleCenter().setText("确认兑换");

        // The launching intent must carry extras holding a serialized item under "data"; sbumit
        // and the success screen read this field, so initView has to run before any submission.
        data = (ShopIntegralInfoBean.Data) getIntent().getExtras().getSerializable("data");

        Glide.with(this).load("http:" + data.getGoods_pic_url()).into(ivShoppic);

        tvTitle.setText("" + data.getGoods_name());

        tvPrice.setText(data.getGoods_cur_price() + "积分");

        // A delivery way of exactly 1 picks the first label; any other value, including 0, picks
        // the second.
        if (data.getSend_out_goods_way() == 1) {
            tvSendtype.setText("包邮");
        } else {
            tvSendtype.setText("及时到账");
        }

        tvBottomPrice.setText("需要支付积分:" + data.getGoods_cur_price() + "积分");

        // The address request starts only after the item fields are filled, and a submit before it
        // answers sends address_id 0.
        getAddData();
    }


    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @OnClick(R.id.tv_submit_exchange)
    public void onViewClickedSubmit() {
        sbumit();
    }


    /**
     * Set once in initView from the intent, then read when building the submit request and the
     * success intent.
     */
    ShopIntegralInfoBean.Data data;

    public void sbumit() {
        MyProgressDialog.show(this, "正在加载...");
        // address_id is turned into a string, so before any address is loaded or chosen the
        // request carries "0".
        MainApplication.api.submitExchange(MainApplication.mParame.submitExchange(data.getId(), "1", address_id + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    MyProgressDialog.close();
                    Gson gs = new Gson();
                    // The typed response is turned back into JSON text so that the "err" and
                    // "data" keys can be read with JSONObject.
                    String json1 = gs.toJson(s);
                    LogCat.aaa("提交兑换::" + json1);

                    try {
                        JSONObject jsonArr1 = new JSONObject(json1);
                        if(jsonArr1.getInt("err")==0){
                            Intent it = new Intent();
                            it.setClass(this,ExchangeSuccessActivity.class);
                            // The item's current price goes to the success screen as the extra
                            // "price".
                            it.putExtra("price",data.getGoods_cur_price());
                            startActivity(it);
                            finish();
                        }else{
                            // On a non-zero "err", the "data" string from the response is shown as
                            // the error message.
                            showErrorDialog(jsonArr1.getString("data")+"");
                        }
                    } catch (JSONException e) {
                        // A response without "err" or "data" is logged and reported to the user; the
                        // dialog is already closed.
                        e.printStackTrace();
                        showErrorDialog("兑换失败");
                    }
                }, throwable -> {
                    // Every request failure ends here, so the same toast is shown whatever the
                    // cause, and the dialog is closed afterwards.
                    toast("没有网络");
                    MyProgressDialog.close();
                });
    }






    public void getAddData() {
        MyProgressDialog.show(this, "正在加载...");
        // The list request is built with the argument 0, and only the first returned row is used.
        MainApplication.api.getShippingAdd(MainApplication.mParame.getShippingAdd(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    String json = gson.toJson(s);
                    LogCat.aaa("收货地址列表::" + json);
                    List<ShouHuoDiZhiBean.Data.Rows> listData = new ArrayList<ShouHuoDiZhiBean.Data.Rows>();
                    // The empty list made on the line above is replaced at once by the rows from
                    // the response.
                    listData = s.getData().getRows();

                    // An empty list leaves the address views and address_id untouched.
                    if (listData.size() == 0) {
                    } else {
                        ShouHuoDiZhiBean.Data.Rows orderListBean = listData.get(0);

                        tvName.setText("" + orderListBean.getName());
                        tvPhone.setText("" + orderListBean.getPhone());
                        tvDizhi.setText("" + orderListBean.getCity() + orderListBean.getAddress());
                        address_id = orderListBean.getId();
                    }
                }, throwable -> {
                    toast("没有网络");
                    MyProgressDialog.close();
                });
    }


    int address_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.ll_add_message)
    public void onViewClickedSelsetMessage() {
        Intent it = new Intent();
        it.setClass(this,DiZhiManagerActivity.class);
        it.putExtra("from","select");
        // Request code 101 is the value checked in onActivityResult; the "from" extra set to
        // "select" is passed to the address screen.
        startActivityForResult(it, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 101 with RESULT_OK is used; the reply must carry a serialized
        // row under "obj", which replaces the shown address and address_id.
        if ((requestCode == 101) & (resultCode == RESULT_OK)) {
            ShouHuoDiZhiBean.Data.Rows selectData = (ShouHuoDiZhiBean.Data.Rows) data.getSerializableExtra("obj");
            tvName.setText("" + selectData.getName());
            tvPhone.setText("" + selectData.getPhone());
            tvDizhi.setText("" + selectData.getCity() + selectData.getAddress());
            address_id = selectData.getId();
        }
    }
}
