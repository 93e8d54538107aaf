/*
 * Shows a pull-to-refresh list of study entries loaded from MainApplication.api, and opens the
 * tapped entry's title and url in WebViewActivity. initView binds the views, sets up the pull
 * handlers and starts the first load. Pulling down resets page to 1; pulling up advances page and
 * stops once it passes page_sum. getStudyData sends the request on an IO thread and handles the
 * reply on the main thread. For page 1 it builds a new adapter; for later pages it appends to the
 * current one. On failure the list is hidden and a no-network panel is shown, and tapping that
 * panel reloads from page 1.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.StudyDataBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StudayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    ListView mListView;
    Adapter mAdapter;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * page is the page being requested and page_sum the last page allowed; both start at 1 and
     * nothing here raises page_sum, so a first pull-up makes page 2, which exceeds 1 and shows the
     * no-more-data dialog.
     */
    int page = 1, page_sum = 1;

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_product_instructions));
        // Views must be bound before pullListView is read on the next line, or that field would
        // still be null.
        ButterKnife.bind(this);
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With page back at 1 the response handler replaces the adapter instead of
                // appending to it.
                page = 1;
                setLastUpdateTime(pullListView);
                getStudyData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                // page is raised before the check and is not lowered when the check refuses, so it
                // stays past page_sum until a pull-down or retry resets it.
                page++;
                if (page > page_sum) {
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    // No request is sent on this branch, so the pull-up indicator has to be closed
                    // here.
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getStudyData();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        getStudyData();
    }

    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        String label = DateTestUtil.FormatTime();
        pullListView.setLastUpdatedLabel(label);
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }
    }


    /**
     * Holds on to the list it is given and appends to that same list, so rows from later pages
     * join the first page's list.
     */
    private class Adapter extends
            BaseAdapter {
        List<StudyDataBean.Data> temp_list;

        public Adapter(List<StudyDataBean.Data> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }
       public void additem(List<StudyDataBean.Data> list) {
            for (StudyDataBean.Data mdata : list) {
                temp_list.add(mdata);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated only when none is passed in, and its
            // TextView is cached in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(StudayActivity.this).inflate(R.layout.item_study_listview, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_content.setText(temp_list.get(position).getTitle());
            // A new listener is set on every bind so a recycled row opens the entry at its current
            // position; the "" prefix turns a null title or url into the text "null".
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(StudayActivity.this,WebViewActivity.class);
                    intent.putExtra("title",""+temp_list.get(position).getTitle());
                    intent.putExtra("url",""+temp_list.get(position).getUrl());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_content;
        }
    }

    public void getStudyData() {
        // The progress dialog is closed in both the success and the error callback.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getStudyData(MainApplication.mParame.getStudyData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StudyDataBean>() {
                    @Override
                    public void call(StudyDataBean studyDataBean) {
                        MyProgressDialog.close();
                        LogCat.aaa("获取新手说明列表"+mJson.toJson(studyDataBean));
                        List<StudyDataBean.Data> list = new ArrayList<>();
                        // The empty list created above is replaced straight away by the response's
                        // data.
                        list = studyDataBean.getData();
                        // For the first page the list is shown again after any earlier failure,
                        // and a new adapter replaces the old rows.
                        if (page == 1) {
                            pullListView.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                            mAdapter = new Adapter(list);
                            mListView.setAdapter(mAdapter);
                            pullListView.onPullDownRefreshComplete();
                        } else {
                            // On a later page an empty result is reported as no more data and
                            // nothing is appended.
                            if (list.size() == 0) {
                                showErrorDialog(getString(R.string.tv_no_more_data));
                            } else {
                                mAdapter.additem(list);
                                mAdapter.notifyDataSetChanged();
                                pullListView.onPullUpRefreshComplete();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error, whatever the page, hides the whole list behind the no-network
                        // panel.
                        toast(getString(R.string.meiyouwangluoqingchongshi));
                        MyProgressDialog.close();
                        pullListView.onPullDownRefreshComplete();
                        pullListView.setVisibility(View.GONE);
                        llNonet.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Retry from the no-network panel, starting again at the first page.
     */
    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        page = 1;
        getStudyData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }
}
