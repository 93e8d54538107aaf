/*
 * Shows one product: a three-tab strip kept in step with a three-page ViewPager (HTML detail in a
 * WebView, a parameter picture, and a pull-to-refresh grid of paged comments), and a bottom dialog
 * for choosing spec, attributes and quantity before ordering. initView reads the product id from
 * the Intent, then starts two RxJava requests that run on the io scheduler and deliver results on
 * the main thread. The detail request stores its result in the data field, and the dialog will not
 * open until that has happened. The dialog keeps its choices in shared fields
 * (select_specification_id, select_number, uploadJSONDatas), checks them on submit, and sends them
 * to PayShopActivity.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.ShopInfoTopAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OrderUploadJSONBean;
import net.zalnovel.xhlzn.bean.PLListResultBean;
import net.zalnovel.xhlzn.bean.ShopInfoBean;
import net.zalnovel.xhlzn.bean.ShopTypeTitleBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.tools.webview.WebViewSetUtils;
import net.zalnovel.xhlzn.view.BottomDialog;
import net.zalnovel.xhlzn.view.CircleImageView;
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;
import net.zalnovel.xhlzn.view.CustomViewPager;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.myListView;
import net.zalnovel.xhlzn.view.ratingstar.RatingBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen's layout comes from getLayoutId. initView builds the tab strip and pages, then fires
 * both network requests.
 */
public class ShopInfoActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mviewpager)
    CustomViewPager mviewpager;
    @BindView(R.id.tv_gopay)
    TextView tvGopay;
    @BindView(R.id.tv_integral_test)
    TextView tvIntegralTest;
    /**
     * Adapter for the tab strip. The pager listener calls dataChangge(i) on it so the highlighted
     * tab follows the visible page.
     */
    ShopInfoTopAdapter mAdapter;
    /**
     * Holds the three page roots in a fixed order: detail WebView, parameter image, comment grid.
     * Indices 0, 1, 2 match the three tabs added in initTitleView, so a tab position can be passed
     * straight to setCurrentItem.
     */
    List<View> list_views;

    ViewPageAdapter mViewPageAdapter;

    WebView mWebView;//商品介绍

    ImageView mImaeView;//图解参数

    PullToRefreshGridView mPullToRefreshGridView;
    GridView mGridView;  //商品评论
    LinearLayout llNonet;
    LinearLayout llNodata;


    /**
     * Read from the "shop_id" Intent extra before either request is sent. Both requests send it as
     * a string.
     */
    int shop_id;

    /**
     * Null until getShopInfo succeeds. showBottomDialog reads spec, attribute and name data from
     * it, and PayShopActivity receives it as an extra.
     */
    ShopInfoBean.Data data;

    /**
     * 1-based comment page. Pull-down resets it to 1 and pull-up increments it before getPLData
     * runs. getPLData tests page == 1 to decide between replacing the grid's adapter and appending
     * to it.
     */
    int page = 1;
    /**
     * Quantity chosen in the dialog. It is reset to 1 each time the dialog opens, and the minus
     * button never takes it below 1.
     */
    int select_number=1;
    /**
     * Id of the chosen spec as a string. An empty string means nothing is chosen, and submit stops
     * on it. setGuiGeViewAndData sets it to the first spec, and deselecting a spec tag clears it
     * again.
     */
    String select_specification_id="";
    /**
     * Full URL of the current spec's picture. Tapping the dialog's product image opens this URL in
     * ImageZoomActivity.
     */
    String select_guige_pic="";

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        backMyActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopinfo;
    }

    /**
     * Order matters here. The pager and grid must exist before the requests, because the success
     * handlers write to mWebView, mImaeView and mGridView. shop_id must also be read before
     * getShopInfo and getPLData build their parameters.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);

        initTitleView();
        initViewPagerAndData();
        shop_id = getIntent().getExtras().getInt("shop_id");
        getShopInfo();//请求商品详情数据
        getPLData();//请求商品评论列表数据
    }

    private void initViewPagerAndData() {

        //监听ViewPager滑动事件
        mviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the horizontal tab strip scrolled to, and highlighting, the page that was
                // swiped to.
                recyclerview.scrollToPosition(i);
                mAdapter.dataChangge(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        list_views = new ArrayList<View>();
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);

        //请求商品图片详情(商品详情)
        View webview = inflater.inflate(R.layout.shopinfo_webview_view, null);
        // The WebView is configured here but gets no URL yet. getShopInfo loads the detail page
        // once the response arrives.
        mWebView = (WebView) webview.findViewById(R.id.webview);
        //初始化图文详情webview
        WebViewSetUtils.setWebView(mWebView);
        list_views.add(webview);
        //请求参数图片(图解参数)
        View imageview = inflater.inflate(R.layout.shopinfo_imageview_view, null);
        mImaeView =  (ImageView) imageview.findViewById(R.id.imageview);
        list_views.add(imageview);
        //获取评论列表
        View listview = inflater.inflate(R.layout.view_pllist_listview, null);
        mPullToRefreshGridView = (PullToRefreshGridView) listview.findViewById(R.id.listview);
        llNonet= (LinearLayout) listview.findViewById(R.id.ll_nonet);
        llNodata= (LinearLayout) listview.findViewById(R.id.ll_nodata);
        // The inner GridView wrapped by the pull-to-refresh container. getPLData sets its adapter.
        mGridView=mPullToRefreshGridView.getRefreshableView();
        //监听PullToRefreshGridView刷新事件
        mPullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                // Resetting to page 1 makes getPLData build a fresh adapter, so the grid starts
                // over from the first page instead of appending.
                page = 1;
                setLastUpdateTime(mPullToRefreshGridView);
                getPLData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                setLastUpdateTime(mPullToRefreshGridView);
                // Moves to the next page before the request. getPLData then appends whatever comes
                // back.
                page++;
                getPLData();
            }
        });
        setLastUpdateTime(mPullToRefreshGridView);
        // Both directions are enabled: pull-down reloads page 1 and pull-up loads the next page.
        mPullToRefreshGridView.setPullLoadEnabled(true);
        mPullToRefreshGridView.setPullRefreshEnabled(true);
        list_views.add(listview);
        // ViewPageAdapter reads list_views directly, so all three pages must be added before the
        // adapter is attached.
        mViewPageAdapter = new ViewPageAdapter();
        mviewpager.setAdapter(mViewPageAdapter);
    }

    /**
     * Stamps the refresh header with the text from DateTestUtil.FormatTime. It runs at setup and
     * before each refresh.
     */
    public void setLastUpdateTime(PullToRefreshGridView mPullToRefreshListView) {
        String text = DateTestUtil.FormatTime();
        mPullToRefreshListView.setLastUpdatedLabel(text);
    }

    private void initTitleView() {
        // One span with horizontal orientation makes a single scrolling row of tabs.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //设置成HORIZONTAL 横向滚动
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        List<ShopTypeTitleBean.Data> mdata = new ArrayList<ShopTypeTitleBean.Data>();
        // Three tabs in page order. Only the first is created selected, matching page 0, which the
        // pager shows first.
        mdata.add(new ShopTypeTitleBean.Data("商品", 1, true));
        mdata.add(new ShopTypeTitleBean.Data("参数", 1, false));
        mdata.add(new ShopTypeTitleBean.Data("评价", 1, false));

        mAdapter = new ShopInfoTopAdapter(this, mdata);
        mAdapter.setOnItemClickLitener(new ShopInfoTopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Switching the pager also fires onPageSelected, which moves the tab highlight, so
                // the click handler does not update the adapter itself.
                mviewpager.setCurrentItem(position);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerview.setAdapter(mAdapter);

    }


    //获取商品详情
    public void getShopInfo() {
        // The progress dialog opened here is closed on both the success path and the error path.
        MyProgressDialog.show(this, "正在加载...");
        // The call runs on the io scheduler and its callbacks run on the main thread, so the
        // handlers can touch views directly.
        MainApplication.api
                .getShopInfo(MainApplication.mParame.getShopInfo(shop_id + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            MyProgressDialog.close();
                            LogCat.aaa("商品详情::" + mJson.toJson(data));
                            // The lambda's parameter is also named data. this.data is needed so
                            // that the field, not the parameter, receives the product.
                            this.data = data.getData();
                            mWebView.loadUrl(this.data.getDetail_h5_url()+"");
                            //tel: 链接交给系统拨号界面处理
                            mWebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    if (url.startsWith("tel:")) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                        startActivity(intent);
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });

                            Glide.with(this).load("http:"+this.data.getParam_pic_url()).into(mImaeView);
                        },
                        e -> {
                            MyProgressDialog.close();
                            // On failure the WebView and parameter image stay empty and data stays
                            // null, so the buy buttons do nothing.
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }

    //获取评论列表
    private void getPLData() {
        // Fetches one comment page for shop_id using the current page value, and either replaces
        // the grid contents or appends to them.
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api
                .getPLListData(MainApplication.mParame.getPLListData(shop_id + "", page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            MyProgressDialog.close();
                            LogCat.aaa("评论列表::" + new Gson().toJson(data));
                            List<PLListResultBean.Data.Rows> temp_list = new ArrayList<>();
                            temp_list = data.getData().getRows();
                            // Page 1 replaces the adapter outright. For example, after scrolling
                            // to page 3, a pull-down sets page = 1 and the grid shows only the
                            // first page again. Only the pull-down animation is finished here.
                            if (page == 1) {
                                addpter_shop = new PlListViewAdapter(temp_list, "2");
                                mGridView.setAdapter(addpter_shop);
                                    mPullToRefreshGridView.onPullDownRefreshComplete();

                            } else {
                                // An empty later page means no more comments. A message is shown
                                // and the pull-up animation is ended, with nothing appended.
                                if (temp_list.size() == 0) {
                                    //没有更多了
                                    showErrorDialog("无更多评论");
                                    mPullToRefreshGridView.onPullUpRefreshComplete();
                                } else {
                                    // Appends into the list the existing adapter already holds,
                                    // then refreshes the grid and ends the pull-up animation.
                                    addpter_shop.additem(temp_list);
                                    addpter_shop.notifyDataSetChanged();
                                    mPullToRefreshGridView.onPullUpRefreshComplete();
                                }

                            }

                        },
                        e -> {
                            // On failure the comment grid is hidden and the no-network layout from
                            // the same page is shown in its place.
                            LogCat.aaa("评论列表解析失败！！！！！！！！！！！");
                            MyProgressDialog.close();
                            mPullToRefreshGridView.setVisibility(View.GONE);
                            llNonet.setVisibility(View.VISIBLE);
                        });
    }

    /**
     * Created by getPLData on each page-1 load and reused for appends on later pages.
     */
    PlListViewAdapter addpter_shop;


    /**
     * Comment grid adapter. It keeps the very list it was given, so additem grows that list in
     * place. type is stored as "2" from getPLData.
     */
    private class PlListViewAdapter extends BaseAdapter {
        List<PLListResultBean.Data.Rows> temp_list;
        String type;

        public PlListViewAdapter(List<PLListResultBean.Data.Rows> mdata, String type) {
            this.temp_list = mdata;
            this.type = type;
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
            ViewHolder viewHolder;
            // Standard holder pattern: a row is inflated and its child views are looked up once,
            // and recycled rows reuse the holder kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.item_shopinfo_pl, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
                viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder.touxiang_iv = (CircleImageView) convertView.findViewById(R.id.touxiang_iv);
                viewHolder.item_gridview_pics= (myGridView) convertView.findViewById(R.id.item_gridview_pics);
                viewHolder.rb_sumpj=convertView.findViewById(R.id.rb_sumpj);
                viewHolder.tv_content=convertView.findViewById(R.id.tv_content);
                convertView.setTag(viewHolder);
            } else viewHolder = (ViewHolder) convertView.getTag();

            // add_time is turned into display text by TimeUtils.getStrTime, and the phone is shown
            // after the "用户" prefix.
            viewHolder.tv_time.setText(""+TimeUtils.getStrTime(temp_list.get(position).getAdd_time()));
            viewHolder.tv_phone.setText("用户" + temp_list.get(position).getPhone());
            viewHolder.tv_content.setText(""+temp_list.get(position).getComment_content());
            // The star bar shows the describe_conform score, and setClick(false) makes it
            // display-only.
            viewHolder.rb_sumpj.setSelectedNumber(temp_list.get(position).getDescribe_conform());
            viewHolder.rb_sumpj.setClick(false);
            viewHolder.touxiang_iv.setUseDefaultStyle(false);
            // The else branch is needed because rows are recycled. Without it, a comment with an
            // empty face_url would keep the previous row's avatar.
            if (!temp_list.get(position).getFace_url().equals("")){
                Glide.with(ShopInfoActivity.this).load("http:"+temp_list.get(position).getFace_url()).into(viewHolder.touxiang_iv);
            }else {
                viewHolder.touxiang_iv.setImageResource(R.drawable.default_user_pic);
            }

            // Each bind gives the nested picture grid a new adapter over that comment's picture
            // list from getString().
            viewHolder.item_gridview_pics.setAdapter(new PickPicAdapter(temp_list.get(position).getString()));

            return convertView;
        }


        /**
         * Adds the given rows to the end of the held list. The caller must call
         * notifyDataSetChanged afterwards, as getPLData does.
         */
        public void additem(List<PLListResultBean.Data.Rows> temp_list) {

            for (PLListResultBean.Data.Rows item : temp_list

            ) {
                this.temp_list.add(item);
            }

        }

        class ViewHolder {
            TextView tv_phone;
            TextView tv_time;
            CircleImageView touxiang_iv;
            myGridView item_gridview_pics;
            RatingBar rb_sumpj;
            TextView tv_content;
        }
    }

    /**
     * Picture grid inside a comment row. Each cell loads one picture path with "http:" prepended,
     * and tapping a cell opens it zoomed.
     */
    public class PickPicAdapter extends BaseAdapter {
        List<String> temp_list;

        public PickPicAdapter(List<String> temp_list) {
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
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LinearLayout.inflate(getApplicationContext(), R.layout.item_pic_select, null);
                viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.delete);
                viewHolder.iv_pic= (CustomRoundAngleImageView) convertView.findViewById(R.id.image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The cell layout includes a delete icon. It is hidden here because these pictures are
            // only shown, not edited.
            viewHolder.iv_delete.setVisibility(View.GONE);
            Glide.with(ShopInfoActivity.this).load("http:" + temp_list.get(position)).into(viewHolder.iv_pic);
            // The click listener is reset on every bind, so a recycled cell opens the picture of
            // its current position, not the one it was first created for.
            viewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty path opens nothing. Any other path is opened full-screen with the
                    // zoom-in transition.
                    if (!temp_list.get(position).equals("")) {
                        Intent intent = new Intent(getApplication(), ImageZoomActivity.class);
                        intent.putExtra("url", "http:" + temp_list.get(position).toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoomin, 0);
                    }
                }
            });

            return convertView;
        }

        public class ViewHolder {
            CustomRoundAngleImageView iv_pic;
            ImageView iv_delete;

        }
    }


    /**
     * Pager over the three prebuilt views. instantiateItem returns the view itself, so
     * isViewFromObject can compare by identity. destroyItem only detaches the view, and list_views
     * keeps it for re-attaching later.
     */
    public class ViewPageAdapter extends PagerAdapter {

        @Override

        public int getCount() {

            return list_views.size();

        }


        @Override

        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;

        }

        @Override

        public Object instantiateItem(View container, int position) {

            ((ViewPager) container).addView(list_views.get(position));

            return list_views.get(position);

        }

        @Override

        public void destroyItem(View container, int position, Object object) {

            ((ViewPager) container).removeView(list_views.get(position));

        }

    }

    /**
     * Both buy buttons open the same dialog. The 1 or 2 passed in is forwarded unchanged to
     * PayShopActivity as the "buy_way" extra.
     */
    @OnClick({R.id.tv_gopay, R.id.tv_integral_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gopay:
                showBottomDialog(1);
                break;
            case R.id.tv_integral_test:
                showBottomDialog(2);
                break;
        }
    }

    /**
     * Kept as fields because setGuiGeViewAndData and its selection listener update them. Each
     * dialog opening reassigns them to that dialog's views.
     */
    ImageView iv_shop_pic;
    TextView tv_kucun,tv_price;
    /**
     * One entry per product attribute holding the chosen sub-option. It is rebuilt on each
     * opening, edited by ListViewAdapter's tag listeners, and serialised to JSON on submit.
     */
    List<OrderUploadJSONBean> uploadJSONDatas;
    /**
     * data is assigned only in getShopInfo's success handler. Until the detail request has
     * succeeded, the dialog does not open.
     */
    private void showBottomDialog(int buy_way) {
        if (data == null) {
            return;
        }
        // Each opening starts again from quantity 1, whatever was chosen last time.
        select_number=1;
        BottomDialog mBottomDialog = new BottomDialog(this);
        // With back and outside taps disabled, the dialog closes only through the close icon or a
        // successful submit.
        mBottomDialog.setCancelable(false);
        mBottomDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.selectshop_bootomdialog, null, false);
        //复选框选择
        CheckBox checkboxc_xieyi =  view.findViewById(R.id.checkboxc_xieyi);
        //复选框
        LinearLayout ll_xieyi =  view.findViewById(R.id.ll_xieyi);
        //跳转协议
        TextView zhuce_bottom_tv =  view.findViewById(R.id.zhuce_bottom_tv);
        //商品图片
        iv_shop_pic=(ImageView)view.findViewById(R.id.iv_shop_pic);
        //商品图片点击事件
        iv_shop_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), ImageZoomActivity.class);
                intent.putExtra("url",""+select_guige_pic);
                startActivity(intent);
                overridePendingTransition(R.anim.zoomin, 0);
            }
        });
        //商品名称
        TextView tv_shopname =  view.findViewById(R.id.tv_shopname);
        tv_shopname.setText(""+data.getGoods_name());
        //商品库存
        tv_kucun =  view.findViewById(R.id.tv_kucun);
        //商品价格
        tv_price =  view.findViewById(R.id.tv_price);
        // The agreement row is hidden, though its click handlers below are still attached.
        ll_xieyi.setVisibility(View.GONE);

        TagFlowLayout guige_flowlayout=(TagFlowLayout)view.findViewById(R.id.guige_flowlayout);
        final List<ShopInfoBean.Data.Specifications_list> list_guige =data.getSpecifications_list();
        // Specs are set up only when the list is non-empty. With no specs, select_specification_id
        // stays empty and submit stops at the spec prompt. setGuiGeViewAndData needs tv_kucun and
        // tv_price, which are assigned just above.
        if (list_guige!=null&&list_guige.size()>0){
            //商品规格图
            Glide.with(this).load("http:"+list_guige.get(0).getPic_url()).into(iv_shop_pic);
            //商品规格选择布局
            setGuiGeViewAndData(guige_flowlayout,list_guige);}

        // Each attribute defaults to its first sub-option. This matches the setSelectedList(0)
        // preselection in ListViewAdapter, so an unchanged dialog submits the first option of
        // every attribute.
        uploadJSONDatas=new ArrayList<>();
        for (ShopInfoBean.Data.Mall_attribute mall_attribute:data.getMall_attribute()) {
            OrderUploadJSONBean bean =new OrderUploadJSONBean();
            bean.setId(mall_attribute.getId());
            bean.setAttribute_name(mall_attribute.getAttribute_name());
            bean.setAttribute_sub_id(mall_attribute.getAttribute_sub().get(0).getId());
            bean.setAttribute_sub_name(mall_attribute.getAttribute_sub().get(0).getAttribute_sub_name());
            uploadJSONDatas.add(bean);
        }

        //商品属性列表
        myListView lv_selectview=view.findViewById(R.id.lv_selectview);
        List<ShopInfoBean.Data.Mall_attribute> temp_list=data.getMall_attribute();
        lv_selectview.setAdapter(new ListViewAdapter(temp_list));

        TextView tv_number_jian =  view.findViewById(R.id.tv_number_jian);
        EditText tv_number =  view.findViewById(R.id.tv_number);
        TextView tv_number_jia =  view.findViewById(R.id.tv_number_jia);


        // Every edit re-parses the field. Unparseable text, such as an emptied field, resets the
        // field to "1". That setText fires this watcher again with "1", which parses, so the reset
        // does not repeat.
        tv_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    select_number=Integer.parseInt(tv_number.getText().toString());

                    // Keeps the cursor at the end, since the plus and minus buttons replace the
                    // whole text.
                    tv_number.setSelection(tv_number.getText().toString().length());//将光标一直放在文字的最后
                }catch (Exception e){
                    tv_number.setText("1");
                    select_number=1;
                    tv_number.setSelection(1);
                    toast("输入有误请重新输入");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Lowers the count but stops at 1: 3 becomes 2, and 1 stays 1. The setText then runs the
        // watcher, which parses the same value back into select_number.
        tv_number_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select_number<=1){
                    select_number=1;
                }else {
                    select_number=select_number-1;
                }
                tv_number.setText(""+select_number);
            }
        });
        // Raises the count with no upper limit. The stock shown in tv_kucun is not checked here.
        tv_number_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_number=select_number+1;
                tv_number.setText(""+select_number);
            }
        });

        // Tapping anywhere on the agreement row flips the checkbox.
        ll_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxc_xieyi.isChecked()){
                    checkboxc_xieyi.setChecked(false);
                }else {
                    checkboxc_xieyi.setChecked(true);
                }
            }
        });
        // Opens the agreement page at APPConfig.IntegralExchangeAgreement in WebViewActivity,
        // titled "先体验后付款协议".
        zhuce_bottom_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentn=new Intent();
                intentn.setClass(ShopInfoActivity.this, WebViewActivity.class);
                intentn.putExtra("title","先体验后付款协议");
                intentn.putExtra("url", APPConfig.IntegralExchangeAgreement);
                startActivity(intentn);
            }
        });
        //关闭dialog
        ImageView iv_close= view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.cancel();
            }
        });
        TextView tv_submit=view.findViewById(R.id.tv_submit);
        // Validates and then hands off. A spec must be chosen, and every attribute entry needs a
        // non-zero sub id (0 is what a deselected attribute tag leaves). The first failing check
        // shows a toast and keeps the dialog open.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select_specification_id.equals("")){
                    toast("请选择规格");
                    return;
                }
                if (uploadJSONDatas.size()>0){
                    for (OrderUploadJSONBean item:uploadJSONDatas ) {
                        if (item.getAttribute_sub_id()==0){
                            toast("请选择"+item.getAttribute_name());
                            return;
                        }
                    }
                }

                Intent intentn = new Intent();
                intentn.setClass(ShopInfoActivity.this, PayShopActivity.class);
                intentn.putExtra("specification", select_specification_id);
                // "colour" is always sent as the fixed value "nocolor".
                intentn.putExtra("colour", "nocolor");
                intentn.putExtra("goods_num", select_number+"");
                intentn.putExtra("buy_way",buy_way+"");
                intentn.putExtra("data",data);
                // The attribute choices travel as one JSON string built by Gson from
                // uploadJSONDatas.
                intentn.putExtra("mall_attribute_list",""+new Gson().toJson(uploadJSONDatas));
                startActivity(intentn);
                mBottomDialog.cancel();
            }
        });



        mBottomDialog.setContentView(view);
        mBottomDialog.show();

    }

    /**
     * Sizes a list to show at most three rows. The first row is measured and its height multiplied
     * by the row count, capped at 3: with a 120px row, 2 rows give 240 and 5 rows give 360.
     */
    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;
        View listViewItem = listAdapter.getView(0, null, listView);
        listViewItem.measure(0, 0);
        // 获取一行的高度
        int singleRawHeight = listViewItem.getMeasuredHeight();
        // 获取行数
        int rawCount = listAdapter.getCount();
        // 重新设置ListView的参数
        if (rawCount <= 3) {
            // 设置listView的高度
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    singleRawHeight * rawCount);
        } else if (rawCount > 3) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    3 * singleRawHeight);
        }

        listView.setLayoutParams(params);
    }

    // 给商品规格设置数据和view
    public void setGuiGeViewAndData(TagFlowLayout guige_flowlayout, final List<ShopInfoBean.Data.Specifications_list> list_guige){
        //设置规格选择数据
        int length=list_guige.size();
        // The tag flow needs one label per spec, in list order, so a tag position is also the
        // index into list_guige.
        String[] d=new String[length];
        for (int i = 0; i < length; i++) {
            d[i]=list_guige.get(i).getSpecifications_name();
        }

        // The defaults are the first spec, matching the setSelectedList(0) below, so stock, price,
        // picture and id agree with the tag shown as selected.
        select_specification_id=list_guige.get(0).getId()+"";
        select_guige_pic="http:"+list_guige.get(0).getPic_url();
        //规格对应的库存
        tv_kucun.setText("库存:"+list_guige.get(0).getStock());
        //规格对应的价格
        tv_price.setText("￥"+list_guige.get(0).getPrice());

        // Each tag is a plain TextView. onSelected and unSelected swap its background and text
        // colour to show the selection state.
        TagAdapter<String> adapter_parm = new TagAdapter<String>(d) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(getApplicationContext());
                tv.setPadding(20, 10, 20, 10);
                tv.setBackground(getResources().getDrawable(R.drawable.parmeter_unselect_tv_bg));
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(14);
                tv.setText(s);
                return tv;
            }

            //选中状态
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setBackground(getResources().getDrawable(R.drawable.parmeter_select_tv_bg));
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setBackground(getResources().getDrawable(R.drawable.parmeter_unselect_tv_bg));
                tv.setTextColor(Color.parseColor("#333333"));
            }
        };
        guige_flowlayout.setAdapter(adapter_parm);
        //设置默认选择
        adapter_parm.setSelectedList(0);
        // Reads only the first element of the selected set. An empty set (the tag was deselected)
        // clears the spec id so that submit asks again, while the picture, stock and price keep
        // their last values.
        guige_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.toArray().length>0){
                    int position = (int) selectPosSet.toArray()[0];
                    select_guige_pic="http:"+list_guige.get(position).getPic_url();
                    Glide.with(getApplicationContext()).load("http:"+list_guige.get(position).getPic_url()).into(iv_shop_pic);
                    //规格对应的库存
                    tv_kucun.setText("库存:"+list_guige.get(position).getStock());
                    //规格对应的价格
                    tv_price.setText("￥"+list_guige.get(position).getPrice());
                    select_specification_id=list_guige.get(position).getId()+"";
                }else {
                    select_specification_id="";
                }
            }
        });
    }

    /**
     * Attribute rows for the dialog. Each row shows an attribute's sub-options as tags and writes
     * the chosen one into uploadJSONDatas.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<ShopInfoBean.Data.Mall_attribute> temp_list;

        public ListViewAdapter(List<ShopInfoBean.Data.Mall_attribute> temp_list) {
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

        //添加数据
        public void additem(List<ShopInfoBean.Data.Mall_attribute> mdata) {
            for (ShopInfoBean.Data.Mall_attribute item : mdata

            ) {
                temp_list.add(item);
            }

        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.item_listview_selectview, null);
                viewHolder = new ViewHolder();
                viewHolder.id_flowlayout = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);
                viewHolder.item_title= (TextView) convertView.findViewById(R.id.item_title);
                convertView.setTag(viewHolder);
            } else viewHolder = (ViewHolder) convertView.getTag();
            // Tag labels are built in sub-option order, so a tag position indexes
            // getAttribute_sub() directly.
            viewHolder.item_title.setText(""+temp_list.get(i).getAttribute_name());
            int length=temp_list.get(i).getAttribute_sub().size();
            String[] d=new String[length];
            for (int j = 0; j < length; j++) {
                d[j]=temp_list.get(i).getAttribute_sub().get(j).getAttribute_sub_name();
            }

            TagAdapter<String> adapter_parm = new TagAdapter<String>(d) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = new TextView(getApplicationContext());
                    tv.setPadding(20, 10, 20, 10);
                    tv.setBackground(getResources().getDrawable(R.drawable.parmeter_unselect_tv_bg));
                    tv.setTextColor(Color.parseColor("#333333"));
                    tv.setTextSize(14);
                    tv.setText(s);
                    return tv;
                }

                //选中状态
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tv = (TextView) view;
                    tv.setBackground(getResources().getDrawable(R.drawable.parmeter_select_tv_bg));
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView tv = (TextView) view;
                    tv.setBackground(getResources().getDrawable(R.drawable.parmeter_unselect_tv_bg));
                    tv.setTextColor(Color.parseColor("#333333"));
                }
            };
            // The first tag is preselected to match the first-option default written into
            // uploadJSONDatas in showBottomDialog.
            viewHolder.id_flowlayout.setAdapter(adapter_parm);
            //设置默认选择
            adapter_parm.setSelectedList(0);
            // Turns the selected tag position into an index, or -1 when the set is empty.
            viewHolder.id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    int id;
                    if (selectPosSet.toArray().length>0){
                        LogCat.aaa("选中的下标为"+selectPosSet.toArray()[0]);
                        id= (int) selectPosSet.toArray()[0];
                    }else {
                        LogCat.aaa("选中的下标为-1");
                        id=-1;

                    }

                    for (OrderUploadJSONBean itme:
                            uploadJSONDatas) {
                        // Entries are matched by attribute id, not list position. With id -1 the
                        // entry is reset to sub id 0 with an empty name, which submit rejects. For
                        // example, choosing tag 2 stores getAttribute_sub().get(2)'s id and name.
                        if (itme.getId()==temp_list.get(i).getId()){
                            if (id==-1){
                                itme.setAttribute_sub_id(0);
                                itme.setAttribute_sub_name("");
                            }else {
                                itme.setAttribute_sub_id(temp_list.get(i).getAttribute_sub().get(id).getId());
                                itme.setAttribute_sub_name(temp_list.get(i).getAttribute_sub().get(id).getAttribute_sub_name());
                            }

                        }
                    }

                }
            });
            return convertView;

        }

        class ViewHolder {
            TagFlowLayout id_flowlayout;
            TextView item_title;
        }
    }
}
