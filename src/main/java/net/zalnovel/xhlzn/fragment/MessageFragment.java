/*
 * Lists push messages in a pull-to-refresh list and opens a web page when a message is tapped.
 * init sets up the list and loads the first page only if a stored device id is present. Otherwise
 * loading waits for a device-id event delivered through EventBus, which is registered in init and
 * unregistered in onDestroyView. page, together with page_sum (the page count from the last
 * response), decides whether pull-up requests more. Results replace the list on page 1 and append
 * on later pages, and an empty first page or a failed load switches to a no-data or no-network
 * layout.
 */
package net.zalnovel.xhlzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.base.BaseFragment;
import net.zalnovel.xhlzn.bean.PushMessageBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    ListView mListView;
    Adapter mAdapter;
    int page = 1;
    /**
     * The page count from the latest successful response. It stays 0 until a response arrives.
     */
    int page_sum = 0;
    /**
     * True while a request is running. onTagEvent reads it to avoid starting a second request.
     */
    boolean loading = false;

    @Override
    protected void init(View v) {
        EventBus.getDefault().register(this);
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                setLastUpdateTime(pullListView);//刷新
                getData();//请求数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);//刷新
                // page is advanced first and then compared with page_sum. For example, with
                // page_sum 3, pulling up from page 3 makes page 4, which exceeds it, so only the
                // dialog shows and no request is sent.
                page++;
                if (page > page_sum) {/*当超过最大页数时*/
                    showErrorDialog("无更多推送消息!");
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getData();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);//加载更多
        pullListView.setPullRefreshEnabled(true);//刷新

        //得到设备id
        APPConfig.USER_DEVICE_ID = new MyShared("LOGINABOUT_SHARED_NAME", getActivity().getApplicationContext()).getStr("deviceid");
        if (!APPConfig.USER_DEVICE_ID.equals("")) {
            getData();
        }
    }

    /**
     * Runs on the main thread. For the device-id event it loads the current page when nothing has
     * been loaded yet (mAdapter null) or the last response reported pages (page_sum not 0), unless
     * a request is already running. For example, after a page-1 reply with page count 0, the
     * adapter exists and page_sum is 0, so the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case ALIPHSH_DERVICE_ID_GET://设备ID获取
                //调用请求
                if (page_sum != 0 || mAdapter == null) {
                    if (loading) return;
                    getData();
                }
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views on the view returned by BaseFragment's onCreateView, which
        // uses the layout given by setView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void onResumee() {

    }

    @Override
    protected void onPausee() {

    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {

    }

    public void setLastUpdateTime(PullToRefreshListView f) {
        String text = DateTestUtil.FormatTime();
        f.setLastUpdatedLabel(text);
    }


    public void getData() {
        MyProgressDialog.show(getActivity(), "正在加载...");
        // Set before the request so onTagEvent does not start a second one. Both the success and
        // error handlers clear it.
        loading = true;
        MainApplication.api.getPushList(MainApplication.mParame.getPushList(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    loading = false;
                    MyProgressDialog.close();
                    LogCat.aaa("推送消息列表::" + new Gson().toJson(bean));

                    List<PushMessageBean.Data.Rows> temp_list = new ArrayList<PushMessageBean.Data.Rows>();
                    temp_list = bean.getData().getRows();

                    // page_sum is updated on every successful response, so later pull-ups compare
                    // against the newest count.
                    page_sum = bean.getData().getPagecount();
//绑定所需数据
                    if (page == 1) {//当为第一页
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(temp_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();

                        if (temp_list.size() == 0) {/*为0时*/
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {//当不为1
                        // An empty later page only shows a dialog and completes the pull-up. The
                        // list stays as it was.
                        if (temp_list.size() == 0) {
                            showErrorDialog("无更多收货地址!");
                            pullListView.onPullUpRefreshComplete();
                            return;
                        }
                        // Appends into the adapter's own list, which is the list object from the
                        // page-1 response.
                        mAdapter.additem(temp_list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }
                }, e -> {
                    loading = false;
                    // Any failure shows the no-network state: the list is hidden and the
                    // no-network layout shown. A pull-up's increment is undone, for example a
                    // failed page 2 sets page back to 1.
                    toast("没有网络");
                    MyProgressDialog.close();
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    if (page > 1) page--;
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    /**
     * getItem and getItemId return fixed values, so getView reads rows from temp_list by position.
     */
    class Adapter extends BaseAdapter {
        List<PushMessageBean.Data.Rows> temp_list;

        public Adapter(List<PushMessageBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<PushMessageBean.Data.Rows> temp_list) {
            for (PushMessageBean.Data.Rows row : temp_list) {
                this.temp_list.add(row);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            Help mHelp = null;
            // Inflates once per new row view and caches its child views in a Help tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.message_item_listview, null);
                mHelp = new Help();
                mHelp.item_push_title = (TextView) convertView.findViewById(R.id.item_push_title);
                mHelp.item_push_time = (TextView) convertView.findViewById(R.id.item_push_time);
                mHelp.item_pusht_iv = (ImageView) convertView.findViewById(R.id.item_pusht_iv);
                convertView.setTag(mHelp);
            } else {
                mHelp = (Help) convertView.getTag();
            }
            Glide.with(getActivity())
                    .load("http:"+temp_list.get(position).getPic()).into(mHelp.item_pusht_iv);

            mHelp.item_push_title.setText("" + temp_list.get(position).getPush_title());
            // The row's add time is formatted by DateTestUtil before it is shown.
            mHelp.item_push_time.setText("" + DateTestUtil.getDateToStringALL(temp_list.get(position).getAdd_time()));
            // Set again on each bind so a recycled view uses its current position. The click
            // passes the row's link title and link to WebViewActivity as string extras.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转页面
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "" + temp_list.get(position).getExt_url_title());
                    intent.putExtra("url", "" + temp_list.get(position).getExt_url());
                    getActivity().startActivity(intent);
                }
            });
            return convertView;

        }

        class Help {
            TextView item_push_title, item_push_time;
            ImageView item_pusht_iv;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so events stop reaching the fragment once its view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

}
