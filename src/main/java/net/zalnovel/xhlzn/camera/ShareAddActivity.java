/*
 * Lets the user share one device, given by the "id" extra, with other accounts and lists who it is
 * already shared with. A typed account is looked up through the app's API and, if found, invited
 * into the device's group through the SDK. Unless the "type" extra is "maoyan", a QR image is
 * built from an SDK share string plus the device id. getGroupInfo gathers the group's other user
 * ids, and getShareList loads their share records into the list. A timer repeats getGroupInfo
 * until onDestroy, and each row's cancel button removes a user from the group and then cancels the
 * share on the server.
 */
package net.zalnovel.xhlzn.camera;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OtherDevShareInfoBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * deviceId comes from the "id" extra in onCreate; groupId stays null until getGroupInfo finds
     * a group holding that device, and row cancels use it.
     */
    String deviceId, groupId;
    private ShareAdapter adapter;
    /**
     * Set from each successful share-list reply; the current adapter wraps this same list object,
     * so removing from it also removes the row.
     */
    List<OtherDevShareInfoBean.Data> result_list;
    final int firstMode = 1;
    final int secondMode = 2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.mylock_lv)
    myListView mylockLv;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_des)
    TextView tvShareDes;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.ll_suo)
    LinearLayout llSuo;

    /**
     * Created in onCreate, then cancelled and nulled in onDestroy.
     */
    Timer timer;
    /**
     * Ids of group members other than the current user, with no duplicates; its size is compared
     * with the group's user count to decide whether to refetch.
     */
    ArrayList<String> shareUserIdList = new ArrayList<>();
    private final String TAG = "ShareAddActivity";

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_tongguozhanghaoyaoqing));
    }


    @OnClick({R.id.tv_confirm})
    public void onViewClickedNet() {
        QueryYue();
    }

    /**
     * Looks up the typed account on the server, then invites the returned user id into the
     * device's group. The progress dialog opened here is closed at the start of the success
     * handler and in the error handler.
     */
    public void QueryYue() {

        LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount phone=" + etAccount.getText().toString());

        MyProgressDialog.show(this, getString(R.string.tv_inviting));

        // The request runs on an io thread and its result is handled on the main thread, so the
        // dialogs and views below are touched only there.
        MainApplication.api.QueryInfoByPhone(MainApplication.mParame.queryInfoByPhone(etAccount.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    MyProgressDialog.close();
                    LogCat.aaa(TAG + "get user info::" + mJson.toJson(params));
                    try {
                        // The reply is serialized to JSON text and parsed again so its err and
                        // data fields can be read by name; a missing field throws JSONException
                        // and ends in the catch with no message shown.
                        JSONObject mJsonObject = new JSONObject(mJson.toJson(params));
                        if (0 == mJsonObject.getInt("err")) {

                            //判断用户是否存在
                            JSONObject mBean = mJsonObject.getJSONObject("data");
                        LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount user id=" +mBean.getInt("id"));
                        LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount group id =" + ZJViewerSdk.getInstance()
                                .newDeviceInstance(getIntent().getStringExtra("id")).getDeviceInfo().getGroupId());

                        // The group is taken from the SDK's record for the device in the "id"
                        // extra, not from groupId, so the invite does not wait for getGroupInfo to
                        // have found the group.
                        ZJViewerSdk.getInstance().newGroupInstance(
                                ZJViewerSdk.getInstance().newDeviceInstance(getIntent().getStringExtra("id")).getDeviceInfo().getGroupId())
                                .inviteUserByAccount("" + mBean.getInt("id"), AccountTypeEnum.DEFAULT, "3",
                                        new IResultCallback() {
                                            @Override
                                            public void onSuccess() {
                                                showErrorDialog(getString(R.string.tv_chenggongfasongyaoqing));
                                                // After a successful invite, the share is also
                                                // recorded through SyncDataTools under the device id
                                                // and the account text as it reads when the callback
                                                // runs.
                                                SyncDataTools.shareDevice(getIntent().getStringExtra("id"),
                                                        etAccount.getText().toString());
                                            }

                                            @Override
                                            public void onError(int i) {
                                                showErrorDialog(getString(R.string.tv_jianchazhanghaoshifoucunzai));

                                                LogCat.aaa(TAG + "loginByThirdParty inviteUserByAccount" +
                                                        "  onError=" + i);
                                            }
                                        });
                    }else {
                              // A non-zero err in the lookup reply is shown as the retry message.
                              showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                      }

                    } catch (JSONException e) {
                        MyProgressDialog.close();
                    }

                }, error -> {
                    // Network or conversion failures of the lookup close the dialog and show the
                    // same retry message.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }



    @Override
    public void initListener() {
        super.initListener();
        // Only the title back button is routed to onClick; tvConfirm is handled through @OnClick.
        getTitleBack().setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch is checked before normal dispatch so that a tap outside the focused text
        // field hides the keyboard; the event is always passed on, so the tap still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，
    // 来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // getLocationInWindow fills l with the view's left and top in window coordinates.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: a field at (40,200) sized 300x50 spans x 40..340 and y 200..250; a tap at
            // (100,220) returns false and keeps the keyboard, while a tap at (100,300) returns
            // true. A tap exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
            // 保留点击EditText的事件
        }
        // When the focus is not an EditText, including when there is no focus at all, the keyboard
        // is never hidden, so the caller only touches v when it is non-null.
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // Focus is cleared even when there is no token, so the field loses its cursor in either
        // case.
        etAccount.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sends the ids in shareUserIdList to the server and replaces the list's adapter with the
     * returned share records.
     */
    private void getShareList() {

        // Builds a JSON array text of quoted ids, so ids a and b give ["a","b"]. The closing
        // bracket is added together with the last id, or alone when there are no ids.
        String userIds = shareUserIdList.toString();
        String canshu = "[";
        for (int i = 0; i < shareUserIdList.size(); i++) {
            if (i + 1 == shareUserIdList.size()) {
                canshu += "\"" + shareUserIdList.get(i) + "\"]";
            } else {
                canshu += "\"" + shareUserIdList.get(i) + "\",";
            }
        }
        if (shareUserIdList.isEmpty()) {
            canshu += "]";
        }

        LogCat.aaa(TAG + "getShareList:: userIds=" + userIds);

        LogCat.aaa(TAG + "getShareList:: canshu=" + canshu);

        MainApplication.api.get_other_dev_shareList(MainApplication.mParame.get_other_dev_shareList(canshu))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeShareInfoBean -> {

                    Gson gson = new Gson();
                    LogCat.aaa(TAG + "getShareList::" + gson.toJson(timeShareInfoBean));
                    // On err 0 a new adapter is made each time, so the rows match the latest
                    // reply; any other err leaves the list as it was.
                    if (0 == timeShareInfoBean.getErr()) {
                        result_list = timeShareInfoBean.getData();
                        adapter = new ShareAdapter(result_list);
                        mylockLv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }, error -> {
                    // Failures of the share-list request are only logged.
                    LogCat.aaa(TAG + "getShareList error =" + error.getMessage());
                });
    }


    /**
     * Shows one row per share record, with its phone text and a cancel button; it holds the list
     * it was given, not a copy.
     */
    private class ShareAdapter extends BaseAdapter {
        List<OtherDevShareInfoBean.Data> temp_list;


        public ShareAdapter(final List<OtherDevShareInfoBean.Data> str) {
            temp_list = str;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * additem and removeitem change the shared list without calling notifyDataSetChanged;
         * removeitem drops the first equal element for each entry.
         */
        public void additem(List<OtherDevShareInfoBean.Data> list) {
            for (OtherDevShareInfoBean.Data data : list) {
                temp_list.add(data);
            }
        }

        public void removeitem(List<OtherDevShareInfoBean.Data> list) {
            for (OtherDevShareInfoBean.Data data : list) {
                temp_list.remove(data);
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ShareAddActivity.this)
                        .inflate(R.layout.item_shareuserlist, null);
                holder = new ViewHolder();
                holder.tv_share_phone = (TextView) convertView.findViewById(R.id.tv_share_phone);
                holder.tv_share_cancel = (TextView) convertView.findViewById(R.id.tv_share_cancel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_share_phone.setText(temp_list.get(position).getPhone());
            // The listener captures position, so it acts on whatever record sits at that index
            // when tapped.
            holder.tv_share_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user is first removed from the SDK group by its other-device user id;
                    // only after that succeeds is the server share cancelled with the record's id
                    // and the device id.
                    ZJViewerSdk.getInstance().newGroupInstance(groupId).removeUser(temp_list.get(position).getOther_dev_user_id(),
                            new IResultCallback() {
                                @Override
                                public void onSuccess() {
                                    cancelDeviceShare("" + temp_list.get(position).getId(), deviceId);
                                    showErrorDialog(getString(R.string.tv_yichenggongquxiao));
                                    // Because result_list and temp_list are the same list, this
                                    // removes the row from the adapter before the refresh.
                                    result_list.remove(temp_list.get(position));
                                    ShareAdapter.this.notifyDataSetChanged();
                                    LogCat.aaa(TAG + "cancelDeviceShareById:: removeUser onSuccess");
                                }

                                @Override
                                public void onError(int i) {
                                    LogCat.aaa(TAG + "cancelDeviceShareById:: removeUser onError=" + i);
                                }
                            });
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_share_phone;
            TextView tv_share_cancel;
        }
    }

    /**
     * Starts this screen with the device id and type as the "id" and "type" extras that onCreate
     * reads.
     */
    public static void invoke(Context c, String deviceId, String type) {
        Intent it = new Intent();
        it.setClass(c, ShareAddActivity.class);
        it.putExtra("id", deviceId);
        it.putExtra("type", type);
        c.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of the annotated views, including the asynchronous list
        // and QR updates started below.
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // Called once right away so the share list starts loading before the timer's first run.
        getGroupInfo(deviceId);
        // For type "maoyan" the title changes, the QR title, description and block are hidden, and
        // no QR is requested; any other type, including null, builds the QR.
        if ("maoyan".equals(type)) {
            getTitleCenter().setText(getString(R.string.tv_fenxiangshebei));
            tvShareTitle.setVisibility(View.GONE);
            tvShareDes.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        } else {
            creatQR();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ShareAddActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        //更新界面或界面
                        LogCat.aaa(TAG + "getShareList TimerTask run ");
                        getGroupInfo(deviceId);
                    }

                });
            }
        };
        // Runs first after 5000 ms and then every 1000 ms; each run only posts getGroupInfo to the
        // UI thread, so group data, shareUserIdList and views are used there.
        timer.schedule(task, 5000, 1000 );

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further scheduled runs, so no new getGroupInfo is posted after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    private void getGroupInfo(String deviceId) {
        // Scans every group's devices for deviceId. For each match it records groupId and, when
        // the count of stored ids differs from the group's user count, rebuilds shareUserIdList
        // and refetches. Example: stored [a] against group users [me, a, b] compares 1 with 3, so
        // the list becomes [a, b] and getShareList runs.
        String userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        for (GroupBean groupBean : groupList) {
            List<GroupDeviceBean> deviceList = groupBean.getDeviceList();

            for (GroupDeviceBean groupDeviceBean : deviceList) {
                ZJLog.e(TAG, "loginByThirdParty groupList device id =" + groupDeviceBean.getDeviceId());
                if (deviceId.equals(groupDeviceBean.getDeviceId())) {
                    groupId = groupBean.getGroupId();

                    List<GroupUserBean> userList = ZJViewerSdk.getInstance().newGroupInstance(groupBean.getGroupId()).getGroupBean().getUserList();

                    if (shareUserIdList.size() != userList.size()){
                        shareUserIdList.clear();
                        for (GroupUserBean groupUserBean : userList) {
                            // The current user and ids already collected are skipped.
                            if (!userId.equals(groupUserBean.getUserId()) && !shareUserIdList.contains(groupUserBean.getUserId())) {
                                shareUserIdList.add(groupUserBean.getUserId());
                            }
                        }
                        getShareList();
                    }else {
                        LogCat.aaa(TAG + "loginByThirdParty no share");
                    }
                }
            }
        }
    }

    /**
     * Asks the SDK for a share string for the group holding deviceId and shows it, joined with the
     * device id, as a QR image. A null or empty group list shows a failure toast and stops, and a
     * device found in no group requests nothing.
     */
    private void creatQR() {
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();

        if (groupList == null || groupList.size() == 0) {
            showToast(getString(R.string.tv_shengchengerweimashibai));
            return;
        }
        for (GroupBean groupBean : groupList) {
            List<GroupDeviceBean> deviceList = groupBean.getDeviceList();
            ZJLog.e(TAG, " loginByThirdParty groupList id =" + groupBean.getGroupId());
            ZJLog.e(TAG, "loginByThirdParty groupList token =" + groupBean.getGroupToken());

            for (GroupDeviceBean groupDeviceBean : deviceList) {
                ZJLog.e(TAG, "loginByThirdParty groupList device id =" + groupDeviceBean.getDeviceId());
                if (deviceId.equals(groupDeviceBean.getDeviceId())) {


                    try {
                        ZJViewerSdk.getInstance().getUserInstance().createDeviceShareQR(
                                groupBean.getGroupId(),
                                groupBean.getGroupToken(),
                                new IDeviceShareQRCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // Example: an SDK string s and a device id d give the QR
                                        // text s|||d.
                                        String qrCode = s + "|||" + deviceId;
                                        ZJLog.e(TAG, " loginByThirdParty share QR=" + qrCode);
                                        ivQr.setImageBitmap(Utility.Create2DCode(qrCode));
                                    }

                                    @Override
                                    public void onError(int i) {
                                        // The SDK error code is appended to the toast text.
                                        showToast(getString(R.string.tv_shengchengerweimayichang) + i);
                                    }
                                });
                    } catch (Exception e) {
                        // Exceptions thrown while starting the QR request are only logged.
                        LogCat.aaa(TAG + "loginByThirdParty error=" + e.getMessage());
                    }

                }
            }
        }
    }

    /**
     * Asks the server to cancel one share record, called with the row's record id and the device
     * id. On err 0 it reruns getGroupInfo to refresh the list; otherwise it shows the reply's data
     * as the error text. The dialog is closed in every case.
     */
    private void cancelDeviceShare(String userId, String sn) {

        MyProgressDialog.show(this, getString(R.string.tv_canceling));
        LogCat.aaa(TAG + "cancelDeviceShareById:: userId=" + userId + ",sn" + sn);

        MainApplication.api.cancel_other_dev_share(MainApplication.mParame.cancel_other_dev_share(userId, sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeShareInfoBean -> {

                    Gson gson = new Gson();
                    LogCat.aaa(TAG + "cancelDeviceShare::" + gson.toJson(timeShareInfoBean));
                    if (0 == timeShareInfoBean.getErr()) {
                        getGroupInfo(deviceId);
                    } else {
                        showErrorDialog(timeShareInfoBean.getData());
                    }

                    MyProgressDialog.close();

                }, error -> {
                    MyProgressDialog.close();
                    LogCat.aaa(TAG + "cancelDeviceShare error =" + error.getMessage());
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_add;
    }
}
