/*
 * Guide screen before hotspot pairing: next checks the phone's current Wi‑Fi and stops with a
 * toast if its SSID contains "-AP". Otherwise it looks up the group named demo_unique_group in the
 * SDK's group list, creating it if absent, and opens ConnectHotspotActivity with that group's id
 * before closing itself.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;

import java.util.List;

import net.zalnovel.xhlzn.R;

/**
 * 操作引导页
 *
 */
public class ResetDeviceActivity extends CameraBaseActivity {


    public void next(View view) {
        // The SSID is read fresh on each call, so the check reflects the network at the moment of
        // the tap.
        CurrentWifiInfo nowWifi = new CurrentWifiInfo().invoke(this);
        String ssid = nowWifi.getSsid();
        if (ssid.contains("-AP")) {
            showToast("当前连接的是热点，请先切换WiFi");
            return;
        }
        String groupId = "";
        List<GroupBean> gList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (gList != null && gList.size() > 0) {
            for (GroupBean bean : gList) {
                // Only the first group with this exact name is used; if none matches, groupId
                // stays empty and the create branch runs.
                if ("demo_unique_group".equals(bean.getGroupName())) {
                    groupId = bean.getGroupId();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(groupId)) {
            // The progress dialog covers the asynchronous create call and is dismissed in both the
            // success and the error callback.
            showProgressDialog();
            ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("demo_unique_group", null, new ICreateGroupCallback() {
                @Override
                public void onSuccess(String groupId, String name) {
                    dismissProgressDialog();
                    Intent it = new Intent(ResetDeviceActivity.this, ConnectHotspotActivity.class);
                    // The id passed on is the one returned by createGroup, not the empty local
                    // value.
                    it.putExtra("groupId", groupId);
                    startActivity(it);
                    finish();
                }

                @Override
                public void onError(int error) {
                    dismissProgressDialog();
                    showToast("创建组失败:" + error);
                }
            });
        } else {
            Intent it = new Intent(ResetDeviceActivity.this, ConnectHotspotActivity.class);
            it.putExtra("groupId", groupId);
            startActivity(it);
            // Finishing removes this guide from the back stack in both branches.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_device);

    }

}
