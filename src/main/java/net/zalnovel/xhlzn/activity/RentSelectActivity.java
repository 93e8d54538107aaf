/*
 * Shows the rental packages offered for one device in two grids and starts RentCarActivity for the
 * one the user taps. initView reads dev_id from the intent, registers with the WeChat SDK and
 * EventBus, and requests the package list. The response callback splits packages by groups_type
 * between the two grid adapters, and it also stores the service-agreement URL and status and the
 * discount rows that showFavorableDialog lists. Packages whose pay_status is 1 show that discount
 * dialog before launching. The screen closes with RESULT_OK either when RentCarActivity returns OK
 * for request 101 or when a WX_PAY_SUCCESS_RESULT event arrives.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.DialogListData;
import net.zalnovel.xhlzn.bean.TaoCanListBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentSelectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gridview)
    myGridView gridview;
    @BindView(R.id.gridview_top)
    myGridView gridviewTop;

    /**
     * Discount rows for the dialog; empty until the first successful load, and replaced by a fresh
     * list on each one.
     */
    List<DialogListData> dialog_list = new ArrayList<DialogListData>();
    /**
     * Device id from the launching intent; it is sent with the list request and forwarded to
     * RentCarActivity.
     */
    int dev_id;
    IWXAPI msgApi;
    @Override
    public int getLayoutId() {
        return R.layout.activity_rentselect;
    }

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Agreement URL and status from dev_use_service_instruct, passed on unchanged to
     * RentCarActivity by both launch paths.
     */
    String xieyi_url;
    int    xieyi_state;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("套餐选择");
        // getExtras() must return a bundle; if dev_id is absent from it, getInt yields 0.
        dev_id=getIntent().getExtras().getInt("dev_id");
        msgApi= WXAPIFactory.createWXAPI(RentSelectActivity.this, "WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Paired with the unregister in onDestroy; without this registration onTagEvent never
        // receives payment results.
        EventBus.getDefault().register(this);
        // The id is sent as a string, so 42 becomes "42".
        getTaoCanPayList(dev_id+"");
    }
    //微信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                // RESULT_OK tells the screen that started this one that a payment went through.
                setResult(RESULT_OK);
                    finish();
                break;
        }
    }
    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), CouponActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void getTaoCanPayList(String dev_id) {
        // The progress dialog is closed first thing in both the success and the error callback.
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.getTaoCanPayList(MainApplication.mParame.getTaoCanPayList(dev_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MyProgressDialog.close();
                    LogCat.aaa("套餐列表sendCode::" + mJson.toJson(o));
                    try {
                        // The response object is serialised to JSON with mJson and parsed again
                        // with org.json, so every field is read by key name.
                        JSONObject jsonobj = new JSONObject(mJson.toJson(o));
                        int err=jsonobj.getInt("err");
                        // Any err other than 0 leaves the grids and the stored agreement and
                        // discount data as they were, and shows no message.
                        if(err==0){
                            JSONArray jsonArray = jsonobj.getJSONArray("data");
                            List<TaoCanListBean> temp_top_list = new ArrayList<TaoCanListBean>();
                            List<TaoCanListBean> temp_buttom_list = new ArrayList<TaoCanListBean>();
                            // Every key is read with a strict getter, so a single missing or
                            // mistyped field throws JSONException and stops the rest of the parse,
                            // including the agreement and discount data below.
                            for(int i=0;i<jsonArray.length();i++){
                                TaoCanListBean mTaoCanListBean=new TaoCanListBean();
                                JSONObject json0=jsonArray.getJSONObject(i);
                                mTaoCanListBean.setId(json0.getInt("id"));
                                mTaoCanListBean.setCombo_price(json0.getDouble("combo_price"));
                                mTaoCanListBean.setCombo_name(json0.getString("combo_name"));
                                mTaoCanListBean.setValid_day(json0.getInt("valid_day"));
                                mTaoCanListBean.setAdd_time(json0.getString("add_time"));
                                mTaoCanListBean.setSell_status(json0.getInt("sell_status"));
                                mTaoCanListBean.setCombo_describe(json0.getString("combo_describe"));
                                mTaoCanListBean.setPay_num(json0.getInt("pay_num"));
                                mTaoCanListBean.setPay_status(json0.getInt("pay_status"));
                                mTaoCanListBean.setCost_price(json0.getString("cost_price"));
                                mTaoCanListBean.setGroups_type(json0.getInt("groups_type"));
                                mTaoCanListBean.setStart_time(json0.getInt("start_time"));
                                mTaoCanListBean.setEnd_time(json0.getInt("end_time"));
                                mTaoCanListBean.setIs_select(false);
                                // groups_type 1 goes to the list shown in gridview and every other
                                // value to the one shown in gridviewTop; types [1, 2, 1] give two
                                // items in gridview and one in gridviewTop.
                                if(mTaoCanListBean.getGroups_type()==1){
                                    temp_top_list.add(mTaoCanListBean);
                                }else{
                                    temp_buttom_list.add(mTaoCanListBean);
                                }
                            }
                            // llTop is hidden when no package has a groups_type other than 1, and
                            // shown otherwise.
                            if(temp_buttom_list.size()==0){
                                llTop.setVisibility(View.GONE);
                            }else{
                                llTop.setVisibility(View.VISIBLE);
                            }
                            // The adapters are set before dialog_list is rebuilt below, but both
                            // steps run in this one main-thread callback, so no tap can reach
                            // showFavorableDialog in between.
                            gridview.setAdapter(new mAdapter(temp_top_list));
                            gridviewTop.setAdapter(new mAdapter(temp_buttom_list));
                            //活动说明
                            JSONObject jsonobjs = jsonobj.getJSONObject("dev_use_service_instruct");
                            xieyi_url=jsonobjs.getString("h5_url");
                            xieyi_state=jsonobjs.getInt("status");

                            //折扣说明
                            JSONArray jsonArray2 = jsonobj.getJSONArray("pay_out_discount_list");
                            // A new list replaces the old one instead of appending, so a reload
                            // does not duplicate rows.
                            dialog_list=new ArrayList<DialogListData>();
                            for(int j=0;j<jsonArray2.length();j++){
                                JSONObject json1=jsonArray2.getJSONObject(j);
                                DialogListData ddd=new DialogListData();
                                ddd.setCombo_price(json1.getInt("combo_price"));
                                ddd.setMax_omnths(json1.getInt("max_omnths"));
                                ddd.setDef_status(json1.getInt("def_status"));
                                ddd.setDiscount(json1.getString("discount"));
                                ddd.setMin_months(json1.getInt("min_months"));
                                dialog_list.add(ddd);
                            }
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; anything already updated before the
                        // failing key keeps its new state.
                        e.printStackTrace();
                    }
                }, e -> {
                    // Every request error, a lost connection included, shows the same toast.
                    toast("没有网络");
                    MyProgressDialog.close();
                });
    }
    /**
     * Adapter for one package grid; the load creates two instances, one per grid, each over its
     * own list.
     */
    private class mAdapter extends BaseAdapter{
        List<TaoCanListBean> temp_list;
        public mAdapter(List<TaoCanListBean> temp_list){
            this.temp_list=temp_list;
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
            ViewHolder holder = null;
            // The holder is created once per inflated row and kept in its tag; every property
            // below is set in both branches, so a recycled row keeps nothing from the package it
            // showed before.
            if (convertView == null) {
                convertView = LayoutInflater.from(RentSelectActivity.this).inflate(R.layout.item_rentcar, null);
                holder = new ViewHolder();
                holder.itemTextBottom = (TextView) convertView.findViewById(R.id.item_text_bottom);
                holder.itemTextTop = (TextView) convertView.findViewById(R.id.item_text_top);
                holder.itemTextBottomDollowIcn = (TextView) convertView.findViewById(R.id.text_dollor);
                holder.llItemPackagecar = (LinearLayout) convertView.findViewById(R.id.ll_item_packagecar);
                holder.itemOldDollor =(TextView) convertView.findViewById(R.id.old_dollor);
                holder.item_text_center= (TextView) convertView.findViewById(R.id.item_text_center);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // pay_status 1 shows a fixed label instead of combo_name, and the same flag sends a
            // tap to the discount dialog.
            if(temp_list.get(position).getPay_status()==1){
                holder.itemTextTop.setText("永久使用");
            }else{
                holder.itemTextTop.setText(temp_list.get(position).getCombo_name()+"");
            }
            // combo_price is a double, so a price of 30 is shown as "30.0".
            holder.itemTextBottom.setText(temp_list.get(position).getCombo_price()+"");
            // An empty cost_price hides the old price with INVISIBLE, which keeps its space in the
            // layout; otherwise "50" is shown struck through as "￥50".
            if(temp_list.get(position).getCost_price().equals("")){
                holder.itemOldDollor.setVisibility(View.INVISIBLE);
            }else{
                holder.itemOldDollor.setVisibility(View.VISIBLE);
                holder.itemOldDollor.setText("￥"+temp_list.get(position).getCost_price()+"");
                holder.itemOldDollor.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            holder.item_text_center.setText(temp_list.get(position).getCombo_describe()+"");
            // groups_type 1 rows use zhuti_lan colours and a background chosen by pay_status; all
            // other rows use rent_yellow colours and rent_activity_bg.
            if(temp_list.get(position).getGroups_type()==1){
                if(temp_list.get(position).getPay_status()==1){
                    holder.llItemPackagecar.setBackgroundResource(R.drawable.package_buyall_select_no);
                }else{
                    holder.llItemPackagecar.setBackgroundResource(R.drawable.package_select_no);
                }
                holder.itemTextTop.setTextColor(getResources().getColor(R.color.zhuti_lan));
                holder.itemTextBottomDollowIcn.setTextColor(getResources().getColor(R.color.zhuti_lan));
                holder.itemTextBottom.setTextColor(getResources().getColor(R.color.zhuti_lan));
                holder.itemOldDollor.setTextColor(getResources().getColor(R.color.zhuti_lan));
                holder.item_text_center.setTextColor(getResources().getColor(R.color.zhuti_lan));
            }else{
                holder.llItemPackagecar.setBackgroundResource(R.drawable.rent_activity_bg);
                holder.itemTextTop.setTextColor(getResources().getColor(R.color.rent_yellow));
                holder.itemTextBottomDollowIcn.setTextColor(getResources().getColor(R.color.rent_yellow));
                holder.itemTextBottom.setTextColor(getResources().getColor(R.color.rent_yellow));
                holder.itemOldDollor.setTextColor(getResources().getColor(R.color.rent_yellow));
                holder.item_text_center.setTextColor(getResources().getColor(R.color.rent_yellow));
            }

            // A new listener is set on each bind and captures this call's position, so a recycled
            // row opens the package it shows now.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both paths use request code 101, which onActivityResult checks to pass a
                    // completed rental back up.
                    if(temp_list.get(position).getPay_status()==1){
                        showFavorableDialog(temp_list.get(position).getId());
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(RentSelectActivity.this, RentCarActivity.class);
                        intent.putExtra("dev_id",dev_id);
                        intent.putExtra("rent_id",temp_list.get(position).getId());
                        intent.putExtra("xieyi_url",xieyi_url);
                        intent.putExtra("xieyi_state",xieyi_state);
                        startActivityForResult(intent, 101);
                    }
                }
            });
            return convertView;
        }
        class ViewHolder {
            TextView itemTextBottom;
            TextView itemTextTop;
            TextView itemTextBottomDollowIcn;
            LinearLayout llItemPackagecar;
            TextView itemOldDollor;
            TextView item_text_center;
        }
    }     //优惠说明的dialog
    /**
     * Shows the discount tiers in an AlertView; its listener starts RentCarActivity for package id
     * with the same extras a direct tap sends, whatever position it receives.
     */
    public void showFavorableDialog(int id) {
        final ViewGroup extView = (ViewGroup) LayoutInflater.from(RentSelectActivity.this).inflate(R.layout.item_dialog_favorable,null);
        ((ListView) extView.findViewById(R.id.dialog_listview)).setAdapter(new AdapterDialog(dialog_list));
        final AlertView mAlertView = new AlertView("优惠说明", null, "确定", null, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                Intent intent = new Intent();
                intent.setClass(RentSelectActivity.this, RentCarActivity.class);
                intent.putExtra("dev_id", dev_id);
                intent.putExtra("rent_id", id);
                intent.putExtra("xieyi_url",xieyi_url);
                intent.putExtra("xieyi_state",xieyi_state);
                startActivityForResult(intent, 101);
            }
        });
        mAlertView.addExtView(extView);
        mAlertView.show();
    }
    /**
     * Lists the discount tiers from the latest load inside the dialog, one row per tier.
     */
    private class AdapterDialog extends BaseAdapter {
        List<DialogListData> temp_list;
        public AdapterDialog(List<DialogListData> temp_list){
            this.temp_list=temp_list;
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
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(RentSelectActivity.this).inflate(R.layout.item_dialog_listview, null);
                holder = new ViewHolder();
                holder.tv_item_time = (TextView) convertView.findViewById(R.id.tv_item_time);
                holder.tv_item_zhekou = (TextView) convertView.findViewById(R.id.tv_item_zhekou);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // min_months 3 and max_omnths 6 give "3-6月".
            holder.tv_item_time.setText(temp_list.get(position).getMin_months()+"-"+temp_list.get(position).getMax_omnths()+"月");
            holder.tv_item_zhekou.setText(temp_list.get(position).getDiscount()+"");
           // The def_status 1 row is coloured ared and others app_text_black; both branches set
           // both colours so recycled rows are reset.
           if(temp_list.get(position).getDef_status()==1){
               holder.tv_item_time.setTextColor(getResources().getColor(R.color.ared));
               holder.tv_item_zhekou.setTextColor(getResources().getColor(R.color.ared));
           }else{
               holder.tv_item_time.setTextColor(getResources().getColor(R.color.app_text_black));
               holder.tv_item_zhekou.setTextColor(getResources().getColor(R.color.app_text_black));
           }
            return convertView;
        }
        class ViewHolder {
            TextView tv_item_time ;
            TextView tv_item_zhekou ;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to this
        // activity and from keeping a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both comparisons are evaluated; only request 101 with RESULT_OK closes this screen with
        // RESULT_OK, which passes the success up to its own caller, and any other result leaves it
        // open for another choice.
        if (101 == requestCode & Activity.RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
