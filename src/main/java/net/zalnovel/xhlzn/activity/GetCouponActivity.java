/*
 * Lets the user claim coupons in two ways: by entering a code, or by tapping offers in a grid.
 * initView loads the offers through getMoreCoupon into the shared list and attaches a
 * GridViewAdapter. Tapping an unclaimed cell calls getMoreCouponById, which on success marks the
 * matching entries as claimed and rebuilds the adapter so they are redrawn in the claimed colours.
 * Entering a code and tapping tv_coupon_action calls getCoupon, which fills the ll_mycoupon panel
 * with the claimed coupon or hides the panel on failure. The result panel and the grid cells turn
 * valid_way 0 to 3 into validity text in the same way.
 */
package net.zalnovel.xhlzn.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.GetCouponBean;
import net.zalnovel.xhlzn.bean.MoreCouponBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gridview_more_coupon)
    GridView gridviewMoreCoupon;
    @BindView(R.id.et_coupon_number)
    EditText etCouponNumber;
    @BindView(R.id.tv_coupon_action)
    TextView tvCouponAction;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_mycoupon)
    LinearLayout ll__mycoupon;
    /**
     * Null until getMoreCoupon succeeds. It is replaced on each load and changed in place by
     * getMoreCouponById, and the adapter reads it directly by position.
     */
    List<MoreCouponBean.Data> list;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_get_coupons));
        // The offer list is requested as soon as the views are set up.
        getMoreCoupon();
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
                // RESULT_OK is reported to the caller when leaving by the title back button.
                setResult(RESULT_OK);
                finish();
                break;

            default:
                break;
        }

    }

    @OnClick(R.id.tv_coupon_action)
    public void onViewClicked() {
        // Only an exactly empty field is refused with a hint dialog. Any other text, including
        // spaces, is sent unchanged.
        if (etCouponNumber.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_collection_code_hint));
            return;
        } else {
            getCoupon(etCouponNumber.getText().toString());
        }
    }


    private void getCoupon(final String inviteCode) {
        MyProgressDialog.show(GetCouponActivity.this, getString(R.string.tv_in_load));
        MainApplication.api.getCoupon(MainApplication.mParame.getCoupon(inviteCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectBaseBean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(objectBaseBean));
                    MyProgressDialog.close();
                    try {
                        // err is read from the raw JSON first. The reply is parsed into
                        // GetCouponBean only on success, because on failure "data" is a message
                        // string.
                        JSONObject object = new JSONObject(mJson.toJson(objectBaseBean));
                        int err = object.getInt("err");
                        if (err == 0) {//领取成功
                            ll__mycoupon.setVisibility(View.VISIBLE);
                            GetCouponBean bean = mJson.fromJson(mJson.toJson(objectBaseBean), GetCouponBean.class);
                            GetCouponBean.Data data = bean.getData();
                            tv_price.setText(data.getCoupon_price() + "");
                            tv_limit.setText("[" + getString(R.string.tv_full) + data.getFull_min_money() + getString(R.string.tv_to_use) + "]");
                            // This start–end text is the fallback. The switch below replaces it
                            // for valid_way 0 to 3, so only other values keep it.
                            tv_time.setText(TimeUtils.getStrTimeShort(data.getStart_time()+"") + "- -" + TimeUtils.getStrTime(data.getEnd_time()+""));
                            switch (data.getValid_way()) {
                                case 0:
                                    // For example, valid_way 0 with valid_day 7 reads as the
                                    // expiry-date label, ":", 7, then the tian string.
                                    tv_time.setText(getString(R.string.tv_expiry_date) + ":" + data.getValid_day() + getString(R.string.tian));
                                    break;
                                case 1:
                                    tv_time.setText(getString(R.string.tv_permanent_use));
                                    break;
                                case 2:
                                    tv_time.setText(getString(R.string.tv_expiry_date) + ":- -" + TimeUtils.getStrTimeShort(data.getEnd_time()+""));
                                    break;
                                case 3:
                                    tv_time.setText(TimeUtils.getStrTimeShort(data.getStart_time()+"") + "- -" + TimeUtils.getStrTimeShort(data.getEnd_time()+""));
                                    break;
                            }
                            // The success dialog appears only after the panel has been filled in.
                            showErrorDialog(getString(R.string.tv_received_success));
                        } else {//领取失败
                            // A failed claim also hides a panel left over from an earlier
                            // successful claim.
                            ll__mycoupon.setVisibility(View.GONE);
                            showErrorDialog(object.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }
    /**
     * 获取更多优惠券
     */
    public void getMoreCoupon() {
        MyProgressDialog.show(GetCouponActivity.this, getString(R.string.tv_in_load));
        MainApplication.api.getMoreCoupon(MainApplication.mParame.getMoreCoupon())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreCouponBean -> {
                    LogCat.aaa("获取更多优惠券sendCode::" + mJson.toJson(moreCouponBean));
                    MyProgressDialog.close();
                    // Each successful load replaces the list and attaches a new adapter instead of
                    // notifying the old one.
                    list = moreCouponBean.getData();
                    gridviewMoreCoupon.setAdapter(new GridViewAdapter());
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * 通过id获取优惠券
     */
    public void getMoreCouponById(final int id) {
        MyProgressDialog.show(GetCouponActivity.this, getString(R.string.tv_in_load));
        // The numeric id is converted to a string before the request parameters are built.
        MainApplication.api.getMoreCouponById(MainApplication.mParame.getMoreCouponById(id+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    LogCat.aaa("通过ID获取优惠券sendCode::" + mJson.toJson(o));
                    MyProgressDialog.close();
                    try {
                        JSONObject object = new JSONObject(mJson.toJson(o));
                        int err = object.getInt("err");
                        // Every entry with the matching id is flagged, not just the first. The
                        // grid is rebuilt from local data without fetching the list again.
                        if (err == 0) {//成功 通过id刷新当前数据
                            for (MoreCouponBean.Data data : list) {
                                if (data.getId() == id) {
                                    data.setIs_get(true);
                                }
                            }
                            gridviewMoreCoupon.setAdapter(new GridViewAdapter());
                        } else {
                            showErrorDialog(object.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getcouponactivity;
    }

    private class GridViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The adapter is only attached after list has been assigned, so the count follows the
            // current list size.
            return list.size();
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
            ViewHolder viewHolder;
            // Cells are recycled, and the holder stored in the tag avoids repeated lookups. This
            // is why every field, including both background choices, is set on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(GetCouponActivity.this).inflate(R.layout.grid_item_getcoupon, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_item_price = (TextView) convertView.findViewById(R.id.tv_item_price);
                viewHolder.tv_item_limit = (TextView) convertView.findViewById(R.id.tv_item_limit);
                viewHolder.tv_item_time = (TextView) convertView.findViewById(R.id.tv_item_time);
                viewHolder.ll_item_bottom = (TextView) convertView.findViewById(R.id.ll_item_bottom);
                viewHolder.ll_item_top = (LinearLayout) convertView.findViewById(R.id.ll_item_top);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_item_price.setText(list.get(position).getCoupon_price() + "");
            viewHolder.tv_item_limit.setText("[" + getString(R.string.tv_full) + " " + list.get(position).getFull_min_money() + getString(R.string.tv_to_use) + " ]");
            // Uses the same valid_way to text mapping as the claimed-coupon panel in getCoupon.
            switch (list.get(position).getValid_way()) {
                case 0:
                    viewHolder.tv_item_time.setText(getString(R.string.tv_expiry_date) + ":" + list.get(position).getValid_day() + getString(R.string.tian));
                    break;
                case 1:
                    viewHolder.tv_item_time.setText(getString(R.string.tv_permanent_use));
                    break;
                case 2:
                    viewHolder.tv_item_time.setText(getString(R.string.tv_expiry_date) + ":- -" + TimeUtils.getStrTimeShort(list.get(position).getEnd_time()+""));
                    break;
                case 3:
                    viewHolder.tv_item_time.setText(TimeUtils.getStrTimeShort(list.get(position).getStart_time()+"") + "- -" + TimeUtils.getStrTimeShort(list.get(position).getEnd_time()+""));
                    break;
            }
            //判断颜色
            if (list.get(position).isIs_get()) {
                viewHolder.ll_item_top.setBackgroundResource(R.drawable.coupon_got_topbg);
                viewHolder.ll_item_bottom.setBackgroundResource(R.drawable.coupon_got_bottombg);
            } else {
                viewHolder.ll_item_top.setBackgroundResource(R.drawable.coupon_get_topbg);
                viewHolder.ll_item_bottom.setBackgroundResource(R.drawable.coupon_get_bottombg);
            }
            // A new listener is attached on every bind, so it always refers to the position
            // currently shown in the cell.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on claimed entries do nothing. Other taps request that coupon by id.
                    if(list.get(position).isIs_get()){//如果已经领过则返回
                        return;
                    }else{
                        getMoreCouponById(list.get(position).getId());
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds the looked-up child views of one cell so that recycled cells skip findViewById.
         */
        class ViewHolder {
            TextView tv_item_price;
            TextView tv_item_limit;
            TextView tv_item_time;
            TextView ll_item_bottom;
            LinearLayout ll_item_top;
        }
    }

}
