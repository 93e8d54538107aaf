/*
 * Finds cameras on the local network through the viewer SDK and adds a chosen one to the user's
 * account. searchDevice clears the list and starts a search. The listener registered in initView
 * appends each newly reported device id. The delayed runnable then closes the progress dialog and
 * shows either the list or the empty search panel. Tapping a row's add button stores that device
 * id and calls addDevice. addDevice creates a new group, adds the device to it, records it in
 * DeviceListViewAdapter's shared list and opens SetCameraNameActivity. The search listener, the
 * runnable and the adapter all read the same lanSearchDeviceList.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;

public class LansearchAddActivity extends CameraBaseActivity {

    private final String TAG = "LansearchAddActivity";
    private Toolbar toolbar;
    private RelativeLayout search_rl;
    private Button search_device_btn;
    private ListView device_listView;
    /**
     * Backing list for the adapter. Each change to it is followed by notifyDataSetChanged, so the
     * ListView does not read a stale count.
     */
    private List<LanSearchDevice> lanSearchDeviceList = new ArrayList<>(0);
    private LanSearchDeviceAdapter lanSearchDeviceAdapter;
    /**
     * Set by a row's add button just before addDevice, which reads it again inside its SDK
     * callbacks.
     */
    private String mDeviceId;
    /**
     * While true, addDevice returns at once. The add button clears it first, so each tap starts a
     * new attempt.
     */
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lansearch_add_device);
        initView();
    }


    public void searchDevice(View view) {
        // Clearing before the new search removes devices from the previous run and lets the same
        // ids be listed again.
        lanSearchDeviceList.clear();
        lanSearchDeviceAdapter.notifyDataSetChanged();
        showProgressDialog();
        //开始搜索局域网下的设备
        ZJViewerSdk.getInstance().getUserInstance().startLanSearch();
        // Results are collected and the list is revealed 3.5 s after the search starts. Replies
        // arriving after that are added to the shown list as they come.
        handler.postDelayed(runnable, 3500);
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search_rl = (RelativeLayout) findViewById(R.id.search_rl);
        search_device_btn = (Button) findViewById(R.id.search_device_btn);
        device_listView = (ListView) findViewById(R.id.device_listView);
        lanSearchDeviceAdapter = new LanSearchDeviceAdapter();
        device_listView.setAdapter(lanSearchDeviceAdapter);
        ZJViewerSdk.getInstance().registerLanSearchListener(new ILanSearchListener() {
            @Override
            public void onLanSearchResult(String license, String deviceId, String deviceIp, OSTypeEnum osType) {
                ZJLog.i(TAG,"onLanSearchDevice " +
                        " license:" + license + ",deviceId:" + deviceId
                        + ",deviceIp:" + deviceIp
                        + ",osType:" + osType.intValue());

                // Replies are deduplicated by device id, so a device that answers several times
                // appears once, with the ip and license from its first reply.
                for (LanSearchDevice lanSearchDevice : lanSearchDeviceList) {
                    if (lanSearchDevice.getDeviceId().equals(deviceId)) {
                        return;
                    }
                }
                LanSearchDevice lanSearchDevice = new LanSearchDevice();
                lanSearchDevice.setLicense(license);
                lanSearchDevice.setDeviceId(deviceId);
                lanSearchDevice.setDeviceIp(deviceIp);
                lanSearchDevice.setOsType(osType);

                if (!lanSearchDeviceList.contains(lanSearchDevice)) {
                    lanSearchDeviceList.add(lanSearchDevice);
                    lanSearchDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Bound to the main looper so the runnable updates views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismissProgressDialog();
            // Relabels the search button once any search has finished, whether or not it found
            // anything.
            search_device_btn.setText("重新搜索");
            // A non-empty result shows the list and hides the search panel; an empty result does
            // the reverse.
            if (lanSearchDeviceList.size() > 0) {
                device_listView.setVisibility(View.VISIBLE);
                search_rl.setVisibility(View.GONE);
                lanSearchDeviceAdapter.notifyDataSetChanged();
            } else {
                device_listView.setVisibility(View.GONE);
                search_rl.setVisibility(View.VISIBLE);
            }
        }
    };

    //主线程调用
    private void addDevice() {
        ZJLog.i(TAG, "addDevice isAdd:" + isAdd + ",mDeviceId:" + mDeviceId);
        // Does nothing when no device id is selected or when an add is already marked as running.
        if (isAdd || TextUtils.isEmpty(mDeviceId)) {
            return;
        }

        isAdd = true;
        // Uses a fresh group name for each add, so repeated adds do not reuse a name; for example,
        // at time 12345 ms the group is named group12345.
        final String groupName = "group" + System.currentTimeMillis();
        //此处解决方案，在create那个group的onSuccess中，创建之后立即add
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup(groupName, null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String groupId, String groupName) {
                // The device is added only to the group just created, using the id the SDK
                // returned for it.
                ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice(mDeviceId, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZJLog.i(TAG, "add device success");

                        //add device in deviceList
                        boolean isSame = false;
                        Device device = new Device();
                        device.setDeviceId(mDeviceId);
                        device.setGroupId(groupId);
                        device.setOwner(true);
                        device.setOwnerId(ZJViewerSdk.getInstance().getUserInstance().getUserId());
                        // The shared list gets the device only when it already holds entries and
                        // none has this id. A null or empty list is left unchanged here.
                        if (DeviceListViewAdapter.deviceList != null && DeviceListViewAdapter.deviceList.size() > 0) {

                            for (Device dev:DeviceListViewAdapter.deviceList) {
                                if (dev.getDeviceId().equals(mDeviceId)) {
                                    isSame = true;
                                    break;
                                }

                            }
                            if (!isSame) {
                                DeviceListViewAdapter.deviceList.add(device);
                            }
                        }

                        // The version passed along is read from the SDK's device info for the
                        // newly added id.
                        SyncDataTools.bindDevice(mDeviceId,"1", ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceVersion());

                        Intent intent = new Intent();
                        intent.setClass(LansearchAddActivity.this, SetCameraNameActivity.class);
                        intent.putExtra("device_id", mDeviceId);
                        startActivity(intent);
                        finish();

                        //get device list info
                        ZJViewerHelper.getInstance().getDeviceList();

                    }

                    @Override
                    public void onError(int code) {
                        // A failure of either the add or the group creation closes the dialog and
                        // shows the error code. The next tap on an add button clears isAdd and
                        // tries again.
                        dismissProgressDialog();
                        showToast("添加失败:" + code);
                    }
                });

            }

            @Override
            public void onError(int code) {
                dismissProgressDialog();
                showToast("添加失败:" + code);
            }
        });
    }



    class LanSearchDeviceAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return lanSearchDeviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return lanSearchDeviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; the list has no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            final ViewHolder viewHolder;
            // A row view is inflated, and its children are looked up and cached in a ViewHolder,
            // only when no recycled view is offered. Recycled rows reuse the cached lookups
            // through the tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(LansearchAddActivity.this).inflate(R.layout.lansearch_device_item, null);
                viewHolder.device_ip_tv = (TextView) view.findViewById(R.id.device_ip_tv);
                viewHolder.device_id_tv = (TextView) view.findViewById(R.id.device_id_tv);
                viewHolder.add_device_btn = (Button) view.findViewById(R.id.add_device_btn);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            if (lanSearchDeviceList != null && lanSearchDeviceList.size() > 0) {
                final LanSearchDevice lanSearchDevice = lanSearchDeviceList.get(position);
                viewHolder.device_ip_tv.setText(lanSearchDevice.getDeviceIp());
                viewHolder.device_id_tv.setText(lanSearchDevice.getDeviceId());

                // The listener is replaced on every bind, so a recycled row adds the device now at
                // its position, not the one it showed before.
                viewHolder.add_device_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears isAdd so that addDevice's guard lets this tap through, and shows
                        // the dialog that the SDK error callbacks later dismiss.
                        isAdd = false;
                        showProgressDialog();
                        mDeviceId = lanSearchDevice.getDeviceId();
                        addDevice();
                    }
                });
            }

            return view;
        }
    }

    /**
     * Caches the three child views of one list row between getView calls, stored in the row's tag.
     */
    private class ViewHolder{
        TextView device_ip_tv;
        TextView device_id_tv;
        Button add_device_btn;
    }


}
