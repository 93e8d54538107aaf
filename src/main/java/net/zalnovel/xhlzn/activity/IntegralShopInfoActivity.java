/*
 * Shows the details of one integral-shop item. initView reads the "id" extra, then getdata fetches
 * the item on an io thread and fills the header views and a picture list on the main thread. The
 * loaded ShopIntegralInfoBean.Data is kept in the data field, and both the exchange button and the
 * rules title button read it. Each of those buttons does nothing until a fetch has succeeded. On
 * failure only a toast is shown and data stays null.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.ShopIntegralInfoBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralShopInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mlistview)
    myListView mlistview;
    @BindView(R.id.tv_submit_exchange)
    TextView tvSubmitExchange;
    @BindView(R.id.iv_shoppic)
    ImageView ivShoppic;
    @BindView(R.id.tv_shoptitle)
    TextView tvShoptitle;
    @BindView(R.id.tv_shopprice)
    TextView tvShopprice;
    @BindView(R.id.tv_shopoldprice)
    TextView tvShopoldprice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_outway)
    TextView tvOutway;
    String id = null;

    @Override
    public void initView() {
        getTitleCenter().setText("产品详情");
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("兑换规则");
        ButterKnife.bind(this);
        // The starting Intent must carry extras with an "id" string. That value is passed to
        // getShopIntegralInfo to build the request parameters.
        id = getIntent().getExtras().getString("id");
        getdata();
    }

    /**
     * Stays null until getdata's success callback runs. onViewClickedSubmit and the title_right
     * branch of onClick check it before use.
     */
    ShopIntegralInfoBean.Data data = null;

    private void getdata() {
        // Both the success and error callbacks close this dialog, so each request ends with it
        // dismissed.
        MyProgressDialog.show(IntegralShopInfoActivity.this, "正在加载...");
        MainApplication.api.getShopIntegralInfo(MainApplication.mParame.getShopIntegralInfo(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopIntegralInfoBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("获取商品详情::" + mJson.toJson(shopIntegralInfoBean));
                    data = shopIntegralInfoBean.getData();
                    Glide.with(IntegralShopInfoActivity.this).load("http:" + data.getGoods_pic_url()).into(ivShoppic);
                    tvShoptitle.setText("" + data.getGoods_name());
                    tvShopoldprice.setText("￥" + data.getGoods_cost_price());
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags and adds a
                    // line through the cost price, which is shown beside the current points price.
                    tvShopoldprice.getPaint().setFlags(tvShopoldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvShopprice.setText(data.getGoods_cur_price() + "积分");
                    tvStock.setText("库存:" + data.getStock());
                    // Only a shipping-way value of 1 selects the first label. Every other value,
                    // including 0 and unknown codes, falls to the second.
                    if (data.getSend_out_goods_way() == 1) {
                        tvOutway.setText("包邮");
                    } else {
                        tvOutway.setText("及时到账");
                    }
                    List<String> pics = data.getString();

                    LogCat.aaa("pics" + pics.size());
                    // Making the list unfocusable keeps it from taking focus when its adapter is
                    // set and its rows are laid out.
                    mlistview.setFocusable(false);
                    // Each successful load builds a new adapter, replacing any earlier one.
                    mlistview.setAdapter(new mAdapter(pics));

                }, throwable -> {
                    toast("没有网络");
                    MyProgressDialog.close();

                });

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    /**
     * Supplies one row per picture URL in temp_list. Rows only show an image, so getItem and
     * getItemId carry no data.
     */
    private class mAdapter extends BaseAdapter {
        List<String> temp_list;

        public mAdapter(List<String> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the list hands back a convertView, its ViewHolder is read from the tag, so
            // findViewById runs only when a row is first inflated.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(IntegralShopInfoActivity.this).inflate(R.layout.item_shopinfo_mlistview, null);
                viewHolder = new ViewHolder();
                viewHolder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Loads on every call, including for recycled rows, so Glide replaces whatever image
            // the reused ImageView held. The same "http:" prefix rule as the header picture
            // applies.
            Glide.with(IntegralShopInfoActivity.this).load("http:" + temp_list.get(position)).into(viewHolder.item_iv);
            return convertView;
        }

        class ViewHolder {
            ImageView item_iv;
        }
    }

    @OnClick(R.id.tv_submit_exchange)
    public void onViewClickedSubmit() {
        // Taps are ignored until details have loaded. The whole Data object goes into the Intent
        // under "data" for ConfirmExchangeActivity.
        if (data != null) {
            Intent intent = new Intent();
            intent.setClass(IntegralShopInfoActivity.this, ConfirmExchangeActivity.class);

            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();

                break;
            case R.id.title_right:
                // The rules link is only known once the details have loaded
                if (data == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(IntegralShopInfoActivity.this, WebViewActivity.class);
                intent.putExtra("title", "兑换规则");
                // Appending "" turns a null rules value into the text "null" rather than passing
                // null as the url extra.
                intent.putExtra("url", data.getMall_change_rules() + "");
                startActivity(intent);

                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in the binding class, since each of those
        // lookups is required.
        return R.layout.activity_integralshopinfo;
    }
}
