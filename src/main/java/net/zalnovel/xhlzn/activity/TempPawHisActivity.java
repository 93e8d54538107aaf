/*
 * Shows the temporary-password history for the device identified by the "sn" extra, and gates the
 * create button on values stored in local preferences. On start it sends two separate requests.
 * getHisData fills the ListView through the inner Adapter. IsShowCopyButton shows the granted
 * account and stores the server's latest add time in last_getpaw_time. Both requests subscribe on
 * the IO scheduler and observe on the main thread, so every view update runs on the UI thread. The
 * create handler compares last_getpaw_time with the "addtime" value kept in the "TEMP_PAW_AREA"
 * preferences before it opens PawVerifyActivity.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import net.zalnovel.xhlzn.bean.TempPawHisBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TempPawHisActivity extends BaseActivity {


    @BindView(R.id.his_listview)
    ListView hisListview;
    @BindView(R.id.tv_alreagetphone)
    TextView tv_alreagetphone;
    @BindView(R.id.tv_shuziyaoshi)
    TextView tv_shuziyaoshi;
    @BindView(R.id.title_center)
    TextView titleCenter;
    /**
     * Device serial passed in by the caller; used both as the request parameter and as the prefix
     * of the preference keys.
     */
    String sn;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText(getString(R.string.tv_linshimima));
        // Throws if the starting Intent carries no extras, so callers must always supply "sn".
        sn = getIntent().getExtras().getString("sn");
        getHisData();
        IsShowCopyButton(sn);
    }

    private void getHisData() {
        // The dialog opened here is closed on both the success path and the error path.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getTmepPawHis(MainApplication.mParame.getTmepPawHis(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("临时密码生成记录::" + mJson.toJson(bean));
                            List<TempPawHisBean.Data> temp_list = new ArrayList<>();
                            temp_list = bean.getData();
                            // Each response installs a new Adapter, so repeated loads replace the
                            // shown list rather than appending to it.
                            hisListview.setAdapter(new Adapter(temp_list));
                        },
                        e -> {
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                            MyProgressDialog.close();
                        });
    }

    @OnClick({R.id.title_back, R.id.tv_shuziyaoshi, R.id.tv_create_temppaw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_shuziyaoshi:
                Intent intent = new Intent();
                intent.setClass(this, ShuZiYaoShiActivity.class);
                intent.putExtra("sn", sn);
                startActivity(intent);
                break;
            case R.id.tv_create_temppaw:
                // Three-way check on the stored values for this sn. An empty value for sn shows an
                // error dialog. An empty "addtime" goes straight to verification. Otherwise the
                // stored time must match the server's latest time.
                MyShared shared = new MyShared("TEMP_PAW_AREA", getApplicationContext());
                if (shared.getStr(sn).equals("")) {
                    showErrorDialog(getString(R.string.tv_huoququanxianhuotianshuziyaoshi));
                } else if (shared.getStr(sn + "addtime").equals("")) {
                    Intent intent2 = new Intent();
                    intent2.setClass(this, PawVerifyActivity.class);
                    intent2.putExtra("sn", sn);
                    startActivity(intent2);
                } else {
                    // last_getpaw_time stays empty until IsShowCopyButton's response arrives with
                    // data, so a tap before then with a stored addtime shows the switch dialog.
                    // Example: stored "123" with server "123" opens PawVerifyActivity; stored
                    // "123" with server "456" shows the dialog.
                    if (!last_getpaw_time.equals(shared.getStr(sn + "addtime"))) {
                        showErrorDialog(getString(R.string.tv_linshimimaquanxianqiehuan));
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClass(this, PawVerifyActivity.class);
                        intent2.putExtra("sn", sn);
                        startActivity(intent2);
                    }
                }


                break;
        }
    }

    /**
     * Binds each history record to a row showing its phone and formatted add time; it keeps a
     * reference to the list it was given rather than a copy.
     */
    private class Adapter extends BaseAdapter {
        List<TempPawHisBean.Data> temp_list;

        public Adapter(List<TempPawHisBean.Data> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<TempPawHisBean.Data> additem) {
            for (TempPawHisBean.Data data : additem) {
                temp_list.add(data);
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
            ViewHolder holder = null;
            // Rows are inflated once and then recycled; the ViewHolder kept in the tag spares a
            // findViewById call on each reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(TempPawHisActivity.this).inflate(R.layout.item_temppaw_his, null);
                holder = new ViewHolder();
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_phone.setText(temp_list.get(position).getPhone());
            // The raw add_time is turned into display text by TimeUtils.getStrTime.
            holder.tv_time.setText(TimeUtils.getStrTime(temp_list.get(position).getAdd_time()));
            return convertView;
        }

        class ViewHolder {
            TextView tv_time;
            TextView tv_phone;
        }
    }

    @Override
    protected void onResume() {
        // Reloads the history on every resume, so the list is fetched again after returning from
        // the screens this activity starts.
        super.onResume();
        getHisData();
    }

    /**
     * Latest add time from the server, kept as a string for the equality check in onViewClicked;
     * empty until a response with data arrives.
     */
    String last_getpaw_time = "";

    public void IsShowCopyButton(String sn) {
        MyShared shared = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            LogCat.aaa("去服务端请求下最新的种子生成时间::" + mJson.toJson(bean));
                            // When the response has no data, the label and last_getpaw_time keep
                            // their previous values.
                            if (bean.getData() != null) {
                                if (!TextUtils.isEmpty(bean.getData().getTemp_pwd_power_account())) {
                                    tv_alreagetphone.setText("" + bean.getData().getTemp_pwd_power_account());
                                }
                                last_getpaw_time = bean.getData().getAdd_time() + "";
                            }
                        },
                        e -> {
                            // Also closes the loading dialog, since this request runs alongside
                            // getHisData, which opened it.
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temppawhis;
    }
}
