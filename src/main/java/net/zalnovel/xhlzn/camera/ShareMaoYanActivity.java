/*
 * Lets the user share the device named by the "id" extra with another account by phone number,
 * list the accounts it is shared with, and cancel a share. onCreate reads the user id, then
 * getMaoYanToken, getShareDevice and getShareList run in turn to fill the list. The confirm tap
 * runs QueryYue, getFriends and shareOtherDevice, which then refreshes the list. A row's cancel
 * runs maoYanCancelShare and then cancelDeviceShare. The token stored in maoYanLoginBean serves
 * all later door API calls, so sharing and cancelling show the error dialog until the first
 * request has stored it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bean.OtherDevShareInfoBean;
import net.zalnovel.xhlzn.bleutils.MessageErrorEvent;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShareMaoYanActivity extends BaseActivity implements View.OnClickListener{
    /**
     * A new adapter is created each time getShareList succeeds. Rows, and so their cancel buttons,
     * only appear through it, so it exists whenever cancelDeviceShare notifies it.
     */
    private ShareAdapter adapter;
    private final String TAG="ShareMaoYanActivity";
    @BindView(R.id.ll_suo)
    LinearLayout llSuo;
    @BindView(R.id.mylock_lv)
    myListView mylockLv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String user_id;
    /**
     * This is the same list object the adapter holds, so removing an entry here drops its row once
     * notifyDataSetChanged runs.
     */
    List<OtherDevShareInfoBean.Data> result_list;
    /**
     * Read from the "id" extra in onCreate; sent as uuid to the door API and as sn to the other
     * share API.
     */
    private String deviceId;
    @BindView(R.id.et_account)
    EditText etAccount;
    /**
     * Set only in getMaoYanToken's success callback. It stays null after a failure, which
     * getFriends and maoYanCancelShare check before reading its token.
     */
    private MaoYanLoginBean maoYanLoginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_maoyan;
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_fenxiangshebei));
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Subscribes deleteDevice to MessageErrorEvent posts; onDestroy unregisters, pairing with
        // this call.
        EventBus.getDefault().register(this);
        MyShared my = new MyShared("LOGINABOUT_SHARED_NAME", this);
        // User id read from the MyShared store and sent as user_id when the token is requested.
        user_id = my.getStr("id");
        deviceId=getIntent().getStringExtra("id");
        // Runs last because the request chain reads user_id and deviceId, which must be set first.
        getMaoYanToken();
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClickedNet() {
        QueryYue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a tap hides the keyboard once rather than on every move
        // event of the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its box.
     * For example, an EditText at left 100, top 200, 300 wide and 80 high spans x 100 to 400 and y
     * 200 to 280. A touch at (350, 250) keeps the keyboard, and one at (350, 300) hides it. A
     * touch exactly on x = 100 also hides it, because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // Focus is cleared from etAccount even when token is null; only the hide request needs the
        // token.
        etAccount.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows one row per share entry, with its phone number and a cancel button. It keeps the list
     * it is given, not a copy, so changes made to result_list show after notifyDataSetChanged.
     */
    private class ShareAdapter extends BaseAdapter {
        List<OtherDevShareInfoBean.Data> temp_list;

        public ShareAdapter(List<OtherDevShareInfoBean.Data> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<OtherDevShareInfoBean.Data> list) {
            for (OtherDevShareInfoBean.Data str : list) {
                temp_list.add(str);
            }

        }

        public void removeitem(List<OtherDevShareInfoBean.Data> list) {
            for (OtherDevShareInfoBean.Data str : list) {
                temp_list.remove(str);
            }

        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Inflates only when no recycled row is offered; otherwise the ViewHolder stored in
            // the tag spares the findViewById calls.
            if (view == null) {
                view = LayoutInflater.from(ShareMaoYanActivity.this).inflate(R.layout.item_shareuserlist, null);
                holder = new ViewHolder();
                holder.tv_share_phone = (TextView) view.findViewById(R.id.tv_share_phone);
                holder.tv_share_cancel = (TextView) view.findViewById(R.id.tv_share_cancel);
                view.setTag(holder);
            } else {
                holder = (ShareMaoYanActivity.ShareAdapter.ViewHolder) view.getTag();
            }
            holder.tv_share_phone.setText(temp_list.get(position).getPhone());
            // A new listener is set on every bind, so a recycled row cancels the entry at its
            // current position, not the one it first showed.
            holder.tv_share_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the live list; maoYanCancelShare copies it before any request goes
                    // out.
                    maoYanCancelShare(temp_list, position, deviceId);
                }
            });
            return view;
        }

        class ViewHolder {
            TextView tv_share_phone;
            TextView tv_share_cancel;
        }

    }

    /**
     * Sends apikey, user_id, a time in whole seconds and a sign from Utils.encryptToSHA(this). The
     * reply is read as a MaoYanLoginBean, and its token starts the listing of shared users.
     */
    private void getMaoYanToken() {
        HashMap<String, String> map =new HashMap<String, String>();
        map.put("apikey",Contants.APIKEY);
        map.put("user_id",user_id);
        // The time is in whole seconds: 1234567890 ms becomes "1234567".
        map.put("time",(System.currentTimeMillis()/1000)+"");
        map.put("sign", Utils.encryptToSHA(this));

        MainApplication.api_door.getDeviceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object bson) {
                                   // On failure an error dialog is shown: no token is stored and
                                   // the list stays empty.
                                   maoYanLoginBean=mJson.fromJson(bson.toString(),MaoYanLoginBean.class);
                                   getShareDevice(maoYanLoginBean.token);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                            }
                        });
    }

    /**
     * Asks the door API which users the device is shared with. The sign is built from the same
     * time string sent in the request plus deviceId. A failure is ignored, so the current rows
     * stay.
     */
    private void getShareDevice(String token){
        // Built once, so the time field and the sign input carry the same value even if the clock
        // ticks between them.
        String timeStr =(System.currentTimeMillis()/1000)+"";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apikey",Contants.APIKEY);
        map.put("uuid",deviceId);
        map.put("time",timeStr);
        map.put("sign", Utils.encryptToSHA(timeStr,deviceId));
        MainApplication.api_door.shareDevice(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object bson) {
                                   // shareUserIds returns null when the response is not a Map. A null
                                   // or empty result skips the refresh and leaves the old rows
                                   // shown.
                                   List<String> list=shareUserIds(bson);
                                   if (list!=null&&list.size()>0) {
                                       getShareList(list);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    /**
     * Builds the ids into a JSON array string by hand. For ids 12 and 34, the loop appends "12"
     * with a comma, then "34" with the closing bracket, giving ["12","34"]. The caller passes only
     * non-empty lists, and the closing bracket is written with the last element.
     */
    private void getShareList(List<String> list){
        String other_dev_user_ids="[";
        for (int i = 0; i < list.size(); i++) {
            // The last element closes the array instead of adding a comma.
            if (i+1==list.size()){
                other_dev_user_ids+="\""+list.get(i)+"\"]";
            }else {
                other_dev_user_ids+="\""+list.get(i)+"\",";
            }

        }
        Map<String ,Object> map=new HashMap<>();
        map.put("other_dev_user_ids",other_dev_user_ids);
        // The same type value "1" is sent when binding and cancelling shares below.
        map.put("type","1");
        MainApplication.api.get_other_dev_shareList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OtherDevShareInfoBean>() {
                               @Override
                               public void call(OtherDevShareInfoBean bean) {
                                   Gson gson = new Gson();
                                   LogCat.aaa(TAG+"getShareList::"+gson.toJson(bean));
                                   // Only err 0 replaces the list; any other code leaves the
                                   // previous rows and adapter in place.
                                   if (bean.getErr()==0){
                                       result_list=bean.getData();

                                       // A fresh adapter over the new list replaces any earlier
                                       // one, so later removals in cancelDeviceShare act on this
                                       // list.
                                       adapter = new ShareAdapter(result_list);
                                       mylockLv.setAdapter(adapter);
                                       adapter.notifyDataSetChanged();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogCat.aaa(TAG+"getShareList error =" + throwable.getMessage());
                            }
                        });
    }

    /**
     * Looks up the typed phone number. On err 0, the account's numeric id goes to getFriends with
     * the progress dialog still open. Any other code, an unreadable reply or a network failure
     * closes the dialog and shows the error dialog.
     */
    public void QueryYue() {
        LogCat.aaa(TAG+ "loginByThirdParty inviteUserByAccount phone="+etAccount.getText().toString());
        // The dialog opened here is closed on each outcome handled in this method, getFriends and
        // shareOtherDevice.
        MyProgressDialog.show(this, getString(R.string.tv_inviting));
        MainApplication.api.QueryInfoByPhone(MainApplication.mParame.queryInfoByPhone(etAccount.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object obj) {
                        LogCat.aaa(TAG + "get user info::" + mJson.toJson(obj));
                        try {
                            // The reply is turned back into JSON with mJson and read with
                            // org.json. A missing err, data or id throws JSONException and lands
                            // in the catch below.
                            JSONObject object = new JSONObject(mJson.toJson(obj));
                            if(object.getInt("err") == 0){
                                JSONObject data = object.getJSONObject("data");
                                LogCat.aaa(TAG+"loginByThirdParty inviteUserByAccount user id="+data.getInt("id"));

                                getFriends(data.getInt("id"));
                            }else{
                                MyProgressDialog.close();
                                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                            }
                        } catch (JSONException e) {
                           MyProgressDialog.close();
                           showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });

    }

    /**
     * Registers id as a friend for the device on the door API, then shareOtherDevice records the
     * share on the other API. Without the token from getMaoYanToken, it closes the dialog and
     * shows the error dialog instead.
     */
    private void getFriends(int id){
        if (maoYanLoginBean == null) {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            return;
        }
        String now = (System.currentTimeMillis()/1000)+"";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apikey", Contants.APIKEY);
        map.put("time", now);

        map.put("uuid", deviceId);
        map.put("friend_id", id+"");
        map.put("entry", "app");
        // The sign input is the same time string sent above plus deviceId, so both must come from
        // now.
        map.put("sign", Utils.encryptToSHA(now,deviceId));

        MainApplication.api_door.shareFriends(maoYanLoginBean.token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object bson) {
                                   shareOtherDevice(id);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure only the progress dialog closes and a log line is
                                // written; the user sees no message.
                                MyProgressDialog.close();
                                LogCat.aaa(TAG+"getShareList error =");
                            }
                        });
    }

     /**
      * Records the share for the typed phone, with the device as sn and type "1". On success it
      * re-reads the shared users so the new account appears, calls SyncDataTools.bindDeviceUserId
      * with the friend id and "1", and closes the dialog opened in QueryYue.
      */
     private void shareOtherDevice(int friend_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("sn",deviceId);
        map.put("type", "1");
        map.put("share_phone", etAccount.getText().toString());
         MainApplication.api.bind_other_share(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Action1<Object>() {
                              @Override
                              public void call(Object bean) {
                                  // maoYanLoginBean is non-null here, because getFriends checked
                                  // it before starting this request.
                                  getShareDevice(maoYanLoginBean.token);
                                  SyncDataTools.bindDeviceUserId(friend_id+"","1");
                                  MyProgressDialog.close();
                              }
                          }
                          , new Action1<Throwable>() {
                              @Override
                              public void call(Throwable throwable) {
                                  MyProgressDialog.close();
                                  showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                              }
                          });
    }

    /**
     * Turns the shareUser array into id strings. Each Map element's users_object_sequence is cast
     * to Double and truncated, so 42.0 becomes "42". Elements that are not maps are skipped, and a
     * value that is not a List yields null.
     */
    public List<String> castList(Object obj) {
        List<String> result = new ArrayList<String>();
        if(obj instanceof List<?>)
        {
            for (Object o : (List<?>) obj)
            {
                if (o instanceof Map){
                    Double id = (Double) ((Map) o).get("users_object_sequence");
                    result.add(id.intValue()+"");
                }

            }
            return result;
        }
        return null;
    }

    /**
     * Walks resultData and then shareUser in a reply made of untyped maps and lists; a top-level
     * value that is not a Map gives null.
     */
    public List<String> shareUserIds( Object obj) {
        if(obj instanceof Map)
        {
          Map map= (Map) obj;
          Map container = (Map) map.get("resultData");
          return castList((ArrayList) container.get("shareUser"));
        }
        return null;
    }

    /**
     * Starts this screen with the device id as "id" and a "type" extra; onCreate reads only "id".
     */
    public static void invoke(Context context,String id,String type){
        Intent intent=new Intent();
        intent.setClass(context,ShareMaoYanActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancels the tapped row's share in two steps: maoYanCancelShareDevice on the door API, then
     * cancel_other_dev_share through cancelDeviceShare. The dialog shown first is closed here on
     * the missing-token path, and otherwise in cancelDeviceShare's callbacks.
     */
    private void maoYanCancelShare(List<OtherDevShareInfoBean.Data> list, final int position, final String uuid) {
        MyProgressDialog.show(this, getString(R.string.tv_canceling));
        if (maoYanLoginBean == null) {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            return;
        }
        // Copied before the request, because a getShareList refresh swaps result_list for a new
        // object and another cancel can remove entries while this one is in flight.
        final List<OtherDevShareInfoBean.Data> snapshot = new ArrayList<OtherDevShareInfoBean.Data>(list);

        final String  friend_id=""+list.get(position).getId();
        String now = (System.currentTimeMillis()/1000)+"";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apikey", Contants.APIKEY);
        map.put("time", now);

        map.put("uuid", deviceId);
        map.put("friend_id", friend_id);
        map.put("entry", "app");
        // Here the sign input is the time plus friend_id, whereas the share requests above use
        // deviceId.
        map.put("sign", Utils.encryptToSHA(now,friend_id));

        MainApplication.api_door.maoYanCancelShareDevice(maoYanLoginBean.token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object bson) {
                                   cancelDeviceShare(snapshot, position,deviceId);

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The second step runs on failure too, so the row can still be
                                // removed when only the door API call fails.
                                cancelDeviceShare(snapshot, position,deviceId);
                                LogCat.aaa(TAG+"getShareList error =");
                            }
                        });
    }

    /**
     * Sends the entry's id as id and the device as sn. On err 0 the entry leaves result_list and
     * its row disappears; otherwise the reply's data text is shown in the error dialog. The
     * progress dialog closes in both callbacks.
     */
    private void cancelDeviceShare(final List<OtherDevShareInfoBean.Data> list, final int position, final String uuid) {
        final String friend_id=""+list.get(position).getId();
        Map<String ,String> map=new HashMap<>();
        map.put("id",friend_id);
        map.put("sn",uuid);
        map.put("type","1");
        map.put("entry","app");
        MainApplication.api.cancel_other_dev_share(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EaseResultBean>() {
                               @Override
                               public void call(EaseResultBean bean) {
                                   Gson gson = new Gson();
                                   LogCat.aaa(TAG+"cancelDeviceShare::"+gson.toJson(bean));
                                   if (bean.getErr()==0){
                                      // Removes by equality from result_list. list is a copy taken
                                      // when the row was tapped, so position still names that row.
                                      result_list.remove( list.get(position));
                                       adapter.notifyDataSetChanged();
                                   }else {
                                           showErrorDialog(bean.getData());
                                   }
                                   MyProgressDialog.close();

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MyProgressDialog.close();
                                LogCat.aaa(TAG+"cancelDeviceShare error =" + throwable.getMessage());
                            }
                        });
    }
    /**
     * Receives MessageErrorEvent posts on the main thread while this screen is registered and
     * ignores null. Event text containing "exist" shows the tv_bunengchongfufenxiang toast, and
     * any other text shows tv_fenxiangyonghuweidenglu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(MessageErrorEvent message) {
        if (message != null) {
            if (message.event.contains("exist"))
                ToastUtils.showShort(getString(R.string.tv_bunengchongfufenxiang));
            else
                ToastUtils.showShort(getString(R.string.tv_fenxiangyonghuweidenglu));
        }
    }
}
