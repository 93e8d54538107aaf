/*
 * Lists nearby Wi‑Fi networks fetched through ApActivatorManager, lets the user pick one and type
 * its password, then passes the SSID and password to AddDeviceByApActivity and closes itself.
 * onCreate builds the views and starts the first fetch; the refresh icon and the swipe gesture run
 * the same fetch again. Each fetch result replaces the wifiList field that the inner adapter
 * reads, and the callback switches between the list and the empty layout. Tapping a row opens a
 * password dialog whose connect button starts the next screen.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;

public class GetWiFiListActivity extends CameraBaseActivity implements AdapterView.OnItemClickListener {

    private final String TAG = "GetWiFiListActivity";
    private ListView mWifiListview;
    private LinearLayout wifilist_none_layout;
    /**
     * Starts as an empty list so the adapter's getCount works before the first fetch returns; each
     * successful fetch replaces the reference rather than filling this list.
     */
    private List<WiFiBean> wifiList = new ArrayList<>();
    private WifiDataAdapter mAdapter;
    /**
     * Only one password dialog is kept; showWifiSetDlg dismisses any previous one before building
     * a new one.
     */
    private Dialog mAddCameraDlg;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout search_wifi_ll;
    private ImageView search_wifi_iv;
    private ImageView refresh_iv;
    private TextView title_tv;
    /**
     * Comes from the search icon's background, so that background must be an AnimationDrawable or
     * the cast in initView throws ClassCastException.
     */
    private AnimationDrawable animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_wifi_list);
        initView();
        getWiFiList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes wifiList directly, matching the order the adapter shows because
        // getItem reads the same list.
        WiFiBean wifiBean = wifiList.get(position);
        showWifiSetDlg(wifiBean.getWifiSSID());
    }


    public void refreshWifiList(View view) {
        getWiFiList();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        title_tv = findViewById(R.id.title_tv);
        wifilist_none_layout = findViewById(R.id.wifilist_none_layout);
        search_wifi_ll = findViewById(R.id.search_wifi_ll);
        refresh_iv = (ImageView) findViewById(R.id.refresh_iv);
        refresh_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshWifiList(v);
            }
        });
        search_wifi_iv = (ImageView) findViewById(R.id.search_wifi_iv);
        animation = (AnimationDrawable) search_wifi_iv.getBackground();
        mWifiListview = (ListView) findViewById(R.id.wifi_list_view);
        mWifiListview.setOnItemClickListener(this);
        mAdapter = new WifiDataAdapter();
        mWifiListview.setAdapter(mAdapter);
        // The list stays hidden until a fetch returns at least one network.
        mWifiListview.setVisibility(View.GONE);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWiFiList();
            }
        });
    }

    /**
     * 获取附近WiFi列表
     */
    private void getWiFiList() {
        // Only the success callback hides this indicator and stops the animation again.
        search_wifi_ll.setVisibility(View.VISIBLE);
        animation.start();
        ApActivatorManager.getInstance().getWiFiList(new ApActivatorManager.GetWiFiListCallback() {
            @Override
            public void onGetWiFiSuccess(List<WiFiBean> wifiList) {
                GetWiFiListActivity.this.wifiList = wifiList;
                animation.stop();
                search_wifi_ll.setVisibility(View.GONE);
                // The swipe spinner is cleared whether the result is empty or not.
                swipeRefreshLayout.setRefreshing(false);
                if (GetWiFiListActivity.this.wifiList != null && GetWiFiListActivity.this.wifiList.size() > 0) {
                    title_tv.setVisibility(View.VISIBLE);
                    mWifiListview.setVisibility(View.VISIBLE);
                    wifilist_none_layout.setVisibility(View.GONE);
                    mWifiListview.setVisibility(View.VISIBLE);
                    mWifiListview.setAdapter(mAdapter);
                    // The adapter reads wifiList on every call, so notifying it after the field is
                    // replaced is enough to show the new entries.
                    mAdapter.notifyDataSetChanged();
                } else {
                    title_tv.setVisibility(View.GONE);
                    mWifiListview.setVisibility(View.GONE);
                    wifilist_none_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 启动AP直连配网
     */
    private void startAddDeviceByAp(String ssid, String psw) {
        ZJLog.i(TAG, "startAddDeviceByAp ssid:" + ssid);
        Intent intent = new Intent(GetWiFiListActivity.this, AddDeviceByApActivity.class);
        intent.putExtra("ssid", ssid);
        intent.putExtra("wifi_pwd", psw);
        startActivity(intent);
        // Finishing means Back from the next screen does not return to this list.
        finish();
    }

    /**
     * 输入所选择的wifi的密码
     */
    private void showWifiSetDlg(String WiFiName) {
        if (mAddCameraDlg != null && mAddCameraDlg.isShowing()) {
            mAddCameraDlg.dismiss();
            mAddCameraDlg = null;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.wifi_choose_dialog, null);
        final EditText wifiPasswordInput = dialogView.findViewById(R.id.wifi_password);
        mAddCameraDlg = new AlertDialog.Builder(this)
                .setMessage("请输入WiFi密码" + "，如没有密码请直接点击连接")
                .setView(dialogView)
                .setTitle(WiFiName)
                .setPositiveButton("连接", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // An empty field is passed as an empty string, which the dialog message
                        // presents as the way to connect to an open network.
                        String password = wifiPasswordInput.getText().toString();
                        startAddDeviceByAp(WiFiName, password);
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
        mAddCameraDlg.show();
    }

    private static String hexStringToString(String hex) {

        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.replace(" ", "");
        // Integer division drops an odd trailing digit; seven hex digits give three bytes.
        byte[] baKeyword = new byte[hex.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        hex.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Decoding as UTF-8 allows multi-byte names; if it fails, the method returns the hex
            // text with spaces removed.
            hex = new String(baKeyword, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return hex;
    }

    public class WifiDataAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return wifiList.size();
        }

        @Override
        public Object getItem(int position) {
            return wifiList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(GetWiFiListActivity.this).inflate(R.layout.wifi_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.wifi_name_txt = convertView.findViewById(R.id.wifi_name_txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            WiFiBean wifiBean = wifiList.get(position);
            String wifiSSID = wifiBean.getWifiSSID();
            // SSIDs reported as "\xNN" escapes are decoded from hex
            if (wifiSSID.startsWith("\\")) {
                // The regex matches a literal backslash followed by x, so removing each match
                // leaves only the hex digits; an input of four escapes yields eight digits and
                // four bytes.
                wifiSSID = hexStringToString(wifiSSID.replaceAll("\\\\x", ""));
            }
            viewHolder.wifi_name_txt.setText(wifiSSID);
            return convertView;
        }
    }

    /**
     * Holds the row's TextView and is stored as the view's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        TextView wifi_name_txt;
    }
}
