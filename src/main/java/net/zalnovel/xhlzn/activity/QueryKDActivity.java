/*
 * Shows a parcel's tracking history. initView takes express_no, express_code and express_company
 * from the intent, shows the company name and the tracking number, and calls getKDInfo. Its reply
 * fills the list through the inner Adapter, while a non-zero err or a failed request opens an
 * error dialog instead. The request's Subscription is kept so that onDestroy can cancel it.
 */
package net.zalnovel.xhlzn.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.KDInfoBean;
import net.zalnovel.xhlzn.tools.LogCat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryKDActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_query_kd_name)
    TextView tvQueryKdName;
    @BindView(R.id.tv_post_old_address)
    TextView tvPostOldAddress;
    @BindView(R.id.tv_query_kd_copy)
    TextView tvQueryKdCopy;
    @BindView(R.id.tv_query_kd_item)
    ListView tvQueryKdItem;

    int post_id;
    String post_code="";
    String express_no="";
    String express_code="";
    String express_company="";

    boolean check =false;
    /**
     * Set by getKDInfo and null until then, which is why onDestroy checks it for null.
     */
    Subscription kdSubscription;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("信息查看");
        getTitleBack().setOnClickListener(this);
        // getStringExtra returns null for a missing extra, and that null then reaches the labels
        // and the query.
        express_no = getIntent().getStringExtra("express_no");
        express_code = getIntent().getStringExtra("express_code");
        express_company = getIntent().getStringExtra("express_company");
        tvQueryKdName.setText(express_company);
        tvPostOldAddress.setText("单号："+express_no);

        getKDInfo();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @OnClick(R.id.tv_query_kd_copy)
    public void copy(){
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the bare express_no, not the label text with its prefix.
        cmb.setText(express_no);
        toast("已成功复制单号信息");
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a reply that is still in flight from reaching views after the screen
        // is destroyed.
        if (kdSubscription != null && !kdSubscription.isUnsubscribed()) {
            kdSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getKDInfo(){
        // When err is 0, the list gets a new adapter over the returned rows and nothing is
        // appended to an old one.
        kdSubscription = MainApplication.api.getKDInfo(MainApplication.mParame.getKDInfo(express_no,express_code)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            LogCat.aaa("getKDInfo:"+new Gson().toJson(bean));
            if (bean.getErr()==0){
                tvQueryKdItem.setAdapter(new Adapter(bean.getData().getDatas()));
            }else {
                LogCat.aaa("else:");
                showErrorDialog( "未查询到该物流信息");
            }

        }, throwable -> {
            LogCat.aaa("throwable:");
            showErrorDialog( "未查询到该物流信息");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_kd;
    }


    /**
     * Read-only list adapter over the tracking rows. getItem returns null and getItemId returns 0
     * for every position, so row data is reached only through temp_list.
     */
    private class Adapter extends BaseAdapter {

        List<KDInfoBean.Data.Rows> temp_list;

        public Adapter(List<KDInfoBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }
        /**
         * Appends to the same list object passed to the constructor; it does not call
         * notifyDataSetChanged, so the caller has to.
         */
        public void additem(List<KDInfoBean.Data.Rows> list_temp){
            for (KDInfoBean.Data.Rows temp:list_temp){
                temp_list.add(temp);
            }
        }
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses the row view when one is given. A new row inflates item_querykdlist and stores
         * its two TextViews in a ViewHolder tag, and a reused row reads them back from that tag.
         * Both paths then show the row's context text and time.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(QueryKDActivity.this).inflate(R.layout.item_querykdlist, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_express_text = (TextView) view.findViewById(R.id.tv_express_text);
                viewHolder.tv_express_time = (TextView) view.findViewById(R.id.tv_express_time);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.tv_express_text.setText(temp_list.get(position).getContext());
            viewHolder.tv_express_time.setText(temp_list.get(position).getTime());
            return view;
        }

        class ViewHolder {
            TextView
                    tv_express_text,
                    tv_express_time;
        }
    }
}
