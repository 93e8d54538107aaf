/*
 * Shows a paged, pull-to-refresh list of address rows fetched from MainApplication.api, and lets
 * the user set a row as default, edit, add or delete rows. When the activity is started with the
 * extra "from" equal to "select", tapping a row returns that row as the result. onCreate wires the
 * pull listeners and calls getData for page 1, and each pull-up advances page so that getData
 * appends the next page. A successful delete, a successful default change, or RESULT_OK from
 * DiZhiEditActivity resets page to 1 and reloads the list. The fields page and page_sum are shared
 * by the pull listeners, getData and its callbacks, and the inner Adapter owns the list that its
 * row listeners index by position.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiZhiManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;

    ListView mListView;
    Adapter mAdapter;
    /**
     * Current page sent to getShippingAdd; it starts at 1, pull-up increments it, and it is reset
     * to 1 before every full reload.
     */
    int page = 1;
    /**
     * Page count from the last reply; pull-up stops once page would pass it. Because it starts at
     * 1, a pull-up before the first reply only shows the no-more dialog.
     */
    int page_sum = 1;

    /**
     * Holds the "from" extra; only the value "select" makes a row tap return that row.
     */
    String from = "";
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the current page on an io thread and handles the reply on the main thread. For page
     * 1 it builds a new Adapter, which replaces any earlier rows. For later pages it appends to
     * the existing adapter, and an empty later page only shows the no-more dialog. Every path ends
     * the matching pull gesture so the header or footer stops loading.
     */
    public void getData() {
        MyProgressDialog.show(this,getString(R.string.tv_in_load));
        LogCat.aaa("page=="+page);
        MainApplication.api
                .getShippingAdd(MainApplication.mParame.getShippingAdd(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));

                    List<ShouHuoDiZhiBean.Data.Rows> list = new ArrayList<>();
                    list = bean.getData().getRows();
                    // page_sum is updated on every reply, so the limit checked in
                    // onPullUpToRefresh follows the server.
                    page_sum = bean.getData().getPagecount();
                    if(page==1){
                        mAdapter = new Adapter(list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                    }else {
                        if(list.size()==0){
                            showErrorDialog(getString(R.string.tv_no_more_address));
                            pullListView.onPullUpRefreshComplete();
                            return;
                        }
                        mAdapter.additem(list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }

                }, e-> {
                    Toast.makeText(DiZhiManagerActivity.this, getString(R.string.meiyouwangluoqingchongshi),Toast.LENGTH_SHORT).show();
                    MyProgressDialog.close();
                    // On failure a later page is rolled back: if page 3 fails, page returns to 2
                    // and the next pull-up asks for 3 again. Page 1 stays at 1.
                    if(page==1){
                        pullListView.onPullDownRefreshComplete();
                    }else {
                        page--;
                        pullListView.onPullUpRefreshComplete();
                    }
                });
    }

    /**
     * Opens DiZhiEditActivity with fromwhere 2 and request code 0; onActivityResult reloads from
     * page 1 when it returns RESULT_OK.
     */
    @OnClick(R.id.title_right)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(),DiZhiEditActivity.class);
        intent.putExtra("fromwhere",2);
        startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The launching Intent must carry extras, because getExtras() is dereferenced directly; a
        // missing "from" key falls back to an empty string.
        from = getIntent().getExtras().getString("from","");
        titleBack.setOnClickListener(this);

        titleCenter.setText(getString(R.string.tv_shipping_address));

        // Rows go into the inner ListView returned by getRefreshableView, not into the pull
        // wrapper; getData sets the adapter on it.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, which makes getData replace the adapter instead of
                // appending.
                page = 1;
                setLastUpdateTime(pullListView);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                // Example: with page 2 and page_sum 2, page becomes 3, exceeds the limit and is
                // set back to 2, so only the dialog shows and no request is sent.
                page++;
                if(page>page_sum){
                    page--;
                    showErrorDialog(getString(R.string.tv_no_more_address));
                    pullListView.onPullUpRefreshComplete();
                }else {
                    getData();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        // Initial load of page 1, shown behind the progress dialog.
        getData();
    }

    @Override
    public void showErrorDialog(String msg) {
        new AlertView(getString(R.string.tishi),
                msg,
                getString(R.string.queding),
                null,
                null,
                this,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                    }
                }).setCancelable(true).show();
    }

    /**
     * Sets the pull header's last-updated label to the text from DateTestUtil.FormatTime.
     */
    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        pullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    /**
     * Keeps a reference to the list passed in, so additem grows the same list that getCount and
     * the row listeners read.
     */
    class Adapter extends BaseAdapter {
        List<ShouHuoDiZhiBean.Data.Rows> temp_list;
        public Adapter(List<ShouHuoDiZhiBean.Data.Rows> list) {
            temp_list = list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * Appends the rows in order without checking for duplicates; the caller must then call
         * notifyDataSetChanged, as getData does.
         */
        public void additem(List<ShouHuoDiZhiBean.Data.Rows> list){
            for (ShouHuoDiZhiBean.Data.Rows rows:list){
                temp_list.add(rows);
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Help caches the row's child views in the convertView tag, so recycled rows skip the
            // findViewById lookups.
            Help help;
            if (null == convertView) {
                help = new Help();
                convertView = LayoutInflater.from(DiZhiManagerActivity.this).inflate(R.layout.listview_dizhi_item, null);
                help.dizhi=(TextView)convertView.findViewById(R.id.tv_dizhi);
                help.name=(TextView)convertView.findViewById(R.id.tv_name);
                help.phone=(TextView)convertView.findViewById(R.id.tv_phone);
                help.moren_iv=(RadioButton)convertView.findViewById(R.id.iv_moren);
                help.bianji=(LinearLayout)convertView.findViewById(R.id.ll_bianji);
                help.shanchu=(LinearLayout)convertView.findViewById(R.id.ll_shanchu);
                help.moren=(LinearLayout)convertView.findViewById(R.id.ll_moren);
                convertView.setTag(help);
            } else {
                help = (Help) convertView.getTag();
            }
            help.name.setText(""+temp_list.get(position).getName());
            help.dizhi.setText(temp_list.get(position).getCity()+""+temp_list.get(position).getAddress());
            help.phone.setText(""+temp_list.get(position).getPhone());
            // Only a def value of 1 checks the radio button, and any other value unchecks it.
            // Setting both states matters because a recycled view keeps its old state.
            if(temp_list.get(position).getDef()==1){
                help.moren_iv.setChecked(true);
            }else {
                help.moren_iv.setChecked(false);
            }

            // help is assigned in both branches and so is not effectively final; this copy lets
            // the anonymous listener read the radio button.
            Help h = help;
            // The listeners are reattached on every bind so that they capture the current
            // position, not the position the recycled view first showed. This tap calls
            // setMoRenAdd only when the row is not already the default.
            help.moren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!h.moren_iv.isChecked()){
                        setMoRenAdd(""+temp_list.get(position).getId());
                    }
                }
            });

            help.bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(),DiZhiEditActivity.class);
                    intent.putExtra("fromwhere",1);
                    // Edit passes fromwhere 1 and the row itself as the "obj" extra, using the
                    // same request code 0 as add.
                    intent.putExtra("obj",temp_list.get(position));
                    startActivityForResult(intent,0);
                }
            });
            help.shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two-button confirmation. Index 0 is the confirm entry and triggers
                    // DiZhiDelete; index 1 does nothing. The parameter is named position1 so the
                    // outer position stays visible.
                    new AlertView(getString(R.string.tishi),
                            getString(R.string.tv_delete_address_hint),
                            null,
                            null,
                            new String[]{getString(R.string.queding),
                                    getString(R.string.quxiao)},
                            DiZhiManagerActivity.this,
                            AlertView.Style.Alert,
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position1) {
                                    if (position1 == 0) {
                                        DiZhiDelete(temp_list.get(position).getId());
                                    }
                                }
                            }).show();
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In select mode a tap returns the row as "obj" with RESULT_OK and closes the
                    // activity; in any other mode the tap is ignored.
                    if(from.equals("select")) {
                        Intent intent = new Intent();
                        intent.putExtra("obj", temp_list.get(position));
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            });

            return convertView;
        }

        class Help {
            TextView name;
            TextView phone;
            TextView dizhi;
            RadioButton moren_iv;
            LinearLayout bianji;
            LinearLayout shanchu;
            LinearLayout moren;
        }
    }
    /**
     * Deletes the row by id. When err is 0 it shows a success message and reloads from page 1; any
     * other err shows the reply's data field as the message. On a network failure it only shows a
     * toast and leaves the list unchanged.
     */
    public void DiZhiDelete(int id){
        MyProgressDialog.show(this,getString(R.string.zhengzaishanchu));
        MainApplication.api
                .DeleteDizhi(MainApplication.mParame.DeleteDizhi(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    if(bean.getErr()==0){
                        showErrorDialog(getString(R.string.shanchuchenggong));
                        page = 1;
                        getData();
                    }else {
                        showErrorDialog(""+bean.getData());
                    }
                }, e-> {
                    Toast.makeText(DiZhiManagerActivity.this, getString(R.string.meiyouwangluoqingchongshi),Toast.LENGTH_SHORT).show();
                    MyProgressDialog.close();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use request code 0, so a RESULT_OK from either reloads the list from
        // page 1.
        if (requestCode == 0){
            if (resultCode==RESULT_OK){
                page = 1;
                getData();
            }
        }
    }

    /**
     * Follows the same flow as DiZhiDelete, but takes the id as text, which the row listener
     * builds from getId.
     */
    public void setMoRenAdd(String id){
        MyProgressDialog.show(this,getString(R.string.tv_setting_up));
        MainApplication.api
                .setMoRenAdd(MainApplication.mParame.setMoRenAdd(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    if(bean.getErr()==0){
                        showErrorDialog(getString(R.string.shezhichenggong));
                        page = 1;
                        getData();
                    }else {
                        showErrorDialog(""+bean.getData());
                    }
                }, e-> {
                    Toast.makeText(DiZhiManagerActivity.this, getString(R.string.meiyouwangluoqingchongshi),Toast.LENGTH_SHORT).show();
                    MyProgressDialog.close();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dizhimanager_activity;
    }

    @Override
    public void initView() {

    }
}
