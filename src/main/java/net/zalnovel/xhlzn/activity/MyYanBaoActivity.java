/*
 * Lists the user's extended-warranty devices from a paged, searchable request and opens a device's
 * detail on tap. getData sends the search box text and the current page on an IO thread. On the
 * main thread, page 1 replaces the adapter and toggles the list, no-data and no-network layouts,
 * while later pages append rows. page and page_sum are kept as in a paged pull-to-refresh list,
 * with only pull-down enabled. The title's right button opens the purchase history, and the
 * ll_next and no-network views call getData again.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MyYanBaoListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyYanBaoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.et_search)
    EditText etSearch;
    Adapter mAdapter;
    ListView mListView;


    /**
     * Next page to request, starting at 1; pull-down sets it to 1 before calling getData.
     */
    int page = 1;
    /**
     * Page count from the last response, compared with page before a pull-up fetch.
     */
    int page_sum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myyanbao;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                setLastUpdateTime(pullListView);
                getData();


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                page++;
                if(page>page_sum){
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    pullListView.onPullUpRefreshComplete();
                }else{
                    getData();
                }
            }
        });

        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        getData();
    }

    public void setLastUpdateTime(PullToRefreshListView listView) {
        listView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }
    @Override
    public void initListener() {
        super.initListener();
        titleBack.setOnClickListener(this);
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(this,YanBaoBuyHistoryActivity.class);
                // Passes sn as an empty string, whereas a row click passes that device's sn to
                // YanBaoInfoActivity.
                intent.putExtra("sn","");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Runs getData with whatever is in the search box; page is not reset here.
     */
    @OnClick(R.id.ll_next)
    public void onViewClicked() {
        getData();
    }

    /**
     * The keyword is the search box text, or an empty string when nothing is typed; it is sent
     * together with the current page.
     */
    public void getData() {
        String keyword="";
        if(etSearch.getText().toString().length()>0){
            keyword = etSearch.getText().toString();
        }
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getMyYanBaoData(MainApplication.mParame.getMyYanBaoData(keyword,page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                {
                    MyProgressDialog.close();

                    LogCat.logInfo("我的延保::" + mJson.toJson(result));

                    List<MyYanBaoListBean.Data.Rows> list_temp = new ArrayList<>();
                    list_temp = result.getData().getRows();

                    page_sum = result.getData().getPagecount();

                    // On the first page, all placeholders are hidden and a new adapter takes the
                    // response's list; an empty result then swaps the list for the no-data layout.
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        llNodata.setVisibility(View.GONE);
                        mAdapter = new Adapter(list_temp);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();

                        if(list_temp.size() == 0)
                        {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }

                    }else{

                        // A later page with no rows shows the no-more-data dialog instead of
                        // appending anything.
                        if(list_temp.size() == 0)
                        {
                            showErrorDialog(getString(R.string.tv_no_more_data));
                        }else{

                            mAdapter.additem(list_temp);
                            mAdapter.notifyDataSetChanged();
                            pullListView.onPullUpRefreshComplete();
                        }

                    }

                }, e ->
                {
                    // On failure, the list is replaced by the no-network layout; tapping that
                    // layout calls getData with the same page and keyword.
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }


    /**
     * Holds the response's row list by reference and grows it in additem. getItem and getItemId
     * return placeholders, because getView reads temp_list directly by position.
     */
    private class Adapter extends BaseAdapter {
        List<MyYanBaoListBean.Data.Rows> temp_list;

        public Adapter(List<MyYanBaoListBean.Data.Rows> temp_list) {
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

        /**
         * The caller must call notifyDataSetChanged after this.
         */
        public void additem(List<MyYanBaoListBean.Data.Rows> list_temp) {
            for (MyYanBaoListBean.Data.Rows item : list_temp) {
                temp_list.add(item);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when no recycled view is offered; the tag keeps the holder so
            // reuse skips the findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyYanBaoActivity.this).inflate(R.layout.item_myyanbaolist,
                        null);
                viewHolder = new ViewHolder();

                viewHolder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
                viewHolder.tv_xinghao = (TextView) convertView.findViewById(R.id.tv_xinghao);
                viewHolder.tv_fn = (TextView) convertView.findViewById(R.id.tv_fn);
                viewHolder.tv_daoqishijian = (TextView) convertView.findViewById(R.id.tv_daoqishijian);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv_fn.setText("FN:"+temp_list.get(position).getFn());
            viewHolder.tv_xinghao.setText(getString(R.string.tv_model)+":"+temp_list.get(position).getName());

            // A stop time equal to the string "0" shows tv_inactivated; any other value is
            // formatted by TimeUtils.getStrTime and shown after the expiry label.
            if(temp_list.get(position).getQuality_keep_stop_time().equals("0"))
            {
                viewHolder.tv_daoqishijian.setText(getString(R.string.tv_inactivated));
            }else{
                viewHolder.tv_daoqishijian.setText(getString(R.string.tv_warranty_expiration_time)+":"+TimeUtils.getStrTime(String.valueOf(temp_list.get(position).getQuality_keep_stop_time())));
            }

            // Only the first comma-separated entry of pic is loaded, prefixed with "http:"; for
            // example, pic "a,b" loads "http:a".
            Glide.with(MyYanBaoActivity.this)
                    .load("http:" + temp_list.get(position).getPic().split(",")[0])
                    .into(viewHolder.item_iv);

            // Set again on every bind so a recycled view opens the device at its current position.
            // The detail screen receives sn and dev_id and is started with request code 102.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MyYanBaoActivity.this, YanBaoInfoActivity.class);
                    intent.putExtra("sn", temp_list.get(position).getSn());
                    intent.putExtra("dev_id", temp_list.get(position).getId());
                    startActivityForResult(intent,102);
                }
            });


            return convertView;
        }

        class ViewHolder {

            ImageView item_iv;
            TextView tv_xinghao;
            TextView tv_fn;
            TextView tv_daoqishijian;

        }
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClickedNOnet() {
        getData();
    }
}
