/*
 * Shows who a device, named by the "bell_sn" intent extra, is shared with, and lets the user share
 * it with another account by phone number or cancel a share. On create it loads the share list
 * into the list view through ShareAdapter, which reads the same list object held in result_list.
 * Confirm starts a chain: QueryYue looks up the user id for the typed phone number, then
 * shareOtherDevice posts the share, with one progress dialog spanning both calls. Each row's
 * cancel button calls cancelDeviceShare, which removes that entry on success. Network calls run on
 * the io scheduler and deliver results on the main thread.
 */
package net.zalnovel.xhlzn.esp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bean.EspShareListBean;
import net.zalnovel.xhlzn.camera.ShareMaoYanActivity;
import net.zalnovel.xhlzn.camera.SyncDataTools;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EspShareActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "EspShareActivity";

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_suo)
    LinearLayout llSuo;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.mylock_lv)
    myListView mylockLv;

    private String user_id;//用户ID
    /**
     * The same list instance the adapter reads, so removing an entry here and calling
     * notifyDataSetChanged updates the rows; null until a list response with err 0 arrives.
     */
    List<EspShareListBean.Data> result_list;
    private ShareAdapter adapter;
    /**
     * Serial from the "bell_sn" extra, sent as "sn" in every request of this screen; null if the
     * extra is absent.
     */
    private String mBellSN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        user_id = myShared.getStr("id");
        mBellSN = getIntent().getStringExtra("bell_sn");
        getShareList();
    }

    @Override
    public void initView() {
        getTitleCenter().setText("分享设备");
    }
    @OnClick(R.id.tv_confirm)
    public void onViewClickedNet() {
        QueryYue();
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
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused EditText the keyboard is hidden, and the event is still
        // passed on unchanged, so the tapped view reacts normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断是否应该隐藏键盘
    private boolean isShouldHideKeyboard(View view, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; any other focused view, or none, gives
        // false. The bounds test is strict, so a touch exactly on an edge counts as outside.
        // Example: a field at window position (20, 100) sized 300x50 needs x strictly between 20
        // and 320 and y between 100 and 150; a press at (10, 120) is outside and returns true.
        if ((view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 在编辑框内
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 关闭键盘
    private void hideKeyboard(IBinder token) {
        // 取消EditText焦点
        etAccount.clearFocus();
        // Focus is cleared even with a null token; the keyboard is hidden only when both the token
        // and the system service are available.
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * When err is 0, a new adapter is built over the returned list and attached; a non-zero err
     * leaves the list view as it was, and failures are only logged.
     */
    private void getShareList() {
        Map<String, String> para = new HashMap<>();
        para.put("sn", mBellSN);
        MainApplication.api.espShareList(para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EspShareListBean>() {
                    @Override
                    public void call(EspShareListBean espShareListBean) {
                        Gson gson = new Gson();
                        if (espShareListBean.err==0){
                            result_list = espShareListBean.data;
                            adapter = new ShareAdapter(result_list);
                            mylockLv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogCat.aaa(TAG +"getShareList error =" + throwable.getMessage());
                    }
                });
    }
    /**
     * 查询分享给谁的信息
     */
    public void QueryYue() {
        LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount " + "phone=" + etAccount.getText().toString());
        // The dialog opened here stays open on success until shareOtherDevice's callback closes
        // it; every failure branch below closes it itself.
        MyProgressDialog.show(this, "正在邀请中....");
        MainApplication.api.QueryInfoByPhone(MainApplication.mParame.queryInfoByPhone(etAccount.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    LogCat.aaa(TAG + "get user info::" + mJson.toJson(object));
                    JSONObject object2 = null;
                    try {
                        // The response is turned back into JSON text so fields can be read by
                        // name: err 0 leads to data.id as the target user id. A missing key or a
                        // non-object data throws JSONException, reported as an unknown phone
                        // number.
                        object2 = new JSONObject(mJson.toJson(object));
                        if (object2.getInt("err") == 0) {
                            object2 = object2.getJSONObject("data");
                            int userId = object2.getInt("id");
                            LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount " + "user id=" + userId);
                            shareOtherDevice(userId);
                        } else {
                            MyProgressDialog.close();
                            showErrorDialog("网络请求失败");
                        }
                    } catch (JSONException e) {
                        MyProgressDialog.close();
                        showErrorDialog("请检查分享的手机号是否存在");
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog("网络请求失败");
                });
    }
    /**
     * 分享给其他用户
     *
     * @param userId
     */
    private void shareOtherDevice(int userId) {
        // The share is sent with the serial, type "1" and the raw text of etAccount; the looked-up
        // id is used only afterwards for SyncDataTools.bindDeviceUserId.
        Map<String, String> map = new HashMap<>();
        map.put("sn", mBellSN);
        map.put("type", "1");
        map.put("share_phone", etAccount.getText().toString());

        MainApplication.api.bind_other_share(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseChange -> {
                    SyncDataTools.bindDeviceUserId(userId + "", "1");
                    MyProgressDialog.close();
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog("网络请求失败");
                });
    }

    /**
     * temp_list is the very list passed in, not a copy, so changes made through result_list show
     * after notifyDataSetChanged. getItem and getItemId return placeholders, so rows are reached
     * through temp_list only.
     */
    private class ShareAdapter extends BaseAdapter {
        List<EspShareListBean.Data> temp_list;

        /**
         * 构造方法
         *
         * @param list 需要初始化的集合
         */
        public ShareAdapter(List<EspShareListBean.Data> list) {
            temp_list = list;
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

        //动态添加数据
        public void additem(List<EspShareListBean.Data> list) {
            // Appends in order without notifying; the caller must call notifyDataSetChanged.
            for (EspShareListBean.Data videorecord : list) {
                temp_list.add(videorecord);
            }
        }

        //动态删除数据
        public void removeitem(List<EspShareListBean.Data> list) {
            for (EspShareListBean.Data videorecord : list) {
                // Removes the first entry equal to each given element and ignores absent ones; no
                // notification is sent.
                temp_list.remove(videorecord);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // A view is inflated only when none is offered for reuse; its two TextViews are cached
            // in a ViewHolder tag so later binds skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(EspShareActivity.this).inflate(R.layout.item_shareuserlist,
                        null);
                mHolder = new ViewHolder();
                mHolder.tv_share_phone = (TextView) convertView.findViewById(R.id.tv_share_phone);
                mHolder.tv_share_cancel = (TextView) convertView.findViewById(R.id.tv_share_cancel);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            mHolder.tv_share_phone.setText(temp_list.get(position).phone);
            // The listener is replaced on each bind, so a recycled row cancels the entry at its
            // current position.
            mHolder.tv_share_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDeviceShare(temp_list,position,mBellSN);
                }
            });
            return convertView;
        }

        class ViewHolder {

            TextView tv_share_phone,tv_share_cancel;

        }

    }

    /**
     * Starts ShareMaoYanActivity, passing id and type as string extras.
     */
    public static void invoke(Context context, String id, String type) {
        Intent intent = new Intent();
        intent.setClass(context, ShareMaoYanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_esp_share;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * The row's entry is captured before the request, and on err 0 that same object is removed
     * from result_list, so the right row goes even if positions shift meanwhile. Otherwise the
     * server's data text is shown as the error; failures are only logged. The local user_id hides
     * the field of the same name.
     */
    private void cancelDeviceShare(List<EspShareListBean.Data> mDatas,int position,String sn) {
        EspShareListBean.Data item = mDatas.get(position);
        String user_id = ""+item.user_id;
        Map<String, String> para = new HashMap<>();
        para.put("id", user_id);
        para.put("sn", sn);
        para.put("type", "1");
        para.put("entry", "app");
        MainApplication.api.cancel_other_dev_share(para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EaseResultBean>() {
                    @Override
                    public void call(EaseResultBean bean) {
                        LogCat.aaa(TAG + "cancelDeviceShare::" + new Gson().toJson(bean));
                        if (bean.getErr() == 0) {
                            result_list.remove(item);
                            adapter.notifyDataSetChanged();
                        } else {
                            showErrorDialog(bean.getData());
                        }
                        MyProgressDialog.close();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        LogCat.aaa(TAG +"cancelDeviceShare error =" + throwable.getMessage());
                    }
                });
    }
}
