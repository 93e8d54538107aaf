/*
 * Sends a group ownership-change request to a scanned link, then waits until the group's local
 * device list shows devices it did not have before, and reports success to one callback. The
 * constructor takes a snapshot of the group's devices, so the object should be built before the
 * change reaches local data. Once the server accepts the request, a group status listener compares
 * each update with that snapshot. A 5000 ms timer on the main looper reports success anyway if no
 * new device appears, and each path unregisters the listener when it reports.
 */
package com.evlevio.smarthome.viewer.share;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerResp;
import com.evlevio.smarthome.viewer.api.purchase.net.PurchaseApiClient;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupOwnerChangeWaiter {
    private final String tag = "a";

    /**
     * Group being watched. It is fixed at construction and also sent as gid in the request.
     */
    private String groupId;
    /**
     * Devices the group had at construction. It stays an empty list when the group is missing or
     * has no devices, so every device seen later counts as new.
     */
    private List<GroupDeviceBean> groupDevices = new ArrayList<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by changeOwner and shared by the response handler, the listener and the timeout, which
     * all report to it.
     */
    private IResultCallback callback;
    /**
     * Called on each group status change. It returns without reporting when the group is absent,
     * has no devices, or has only devices already in the snapshot, which leaves the outcome to the
     * timer.
     */
    private IGroupStatusListener groupStatusListener = new IGroupStatusListener() {
        @Override
        public void onGroupStatusChange() {
            if(TextUtils.isEmpty(groupId)) {
                ZJLog.e(tag, "mGroupId is null");
                return;
            }

            //判断分享组设备是否已同步本地
            List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
            ZJLog.i(tag, "onGroupStatusChange groupList size:" + groupList.size());
            for(GroupBean groupBean : groupList) {
                String curGroupId = groupBean.getGroupId();
                if(!curGroupId.equals(groupId)) continue;

                List<GroupDeviceBean> groupDeviceList = groupBean.getDeviceList();
                if(groupDeviceList == null || groupDeviceList.size() == 0) {
                    ZJLog.i(tag, "onGroupStatusChange newDeviceList is null");
                    return;
                }

                if(groupDevices!=null && groupDevices.size()>0) {
                    // Removal relies on GroupDeviceBean's equals. For example, a snapshot {A,B}
                    // and an update {A,B,C} leave {C}, so success is reported.
                    groupDeviceList.removeAll(groupDevices);
                }
                ZJLog.i(tag, "onGroupStatusChange newDeviceList remove last size:" + groupDeviceList);

                if(groupDeviceList.size()>0) {
                    NativeInternal.getInstance().removeGroupStatusListener(this);
                    if (callback != null) {
                        // Cancels the pending timeout so that success is not reported a second
                        // time.
                        mainHandler.removeCallbacks(timeoutTask);
                        callback.onSuccess();
                    }
                }
                return;
            }
        }
    };

    /**
     * If no new device is seen within 5000 ms, reports success rather than an error and stops
     * listening.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            //5秒后默认设备已同步完毕
            ZJLog.i(tag, "timeout callback success:");
            NativeInternal.getInstance().removeGroupStatusListener(groupStatusListener);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    /**
     * The snapshot is taken here, before any request is sent.
     */
    public GroupOwnerChangeWaiter(String groupId) {
        this.groupId = groupId;
        loadGroupDevices();
    }

    public void changeOwner(String shareUrl, String userToken, final IResultCallback callback) {
        this.callback = callback;
        //需要把后边的flag去掉
        if(shareUrl.contains("flag=")) {
            shareUrl = shareUrl.split("flag=")[0];
            shareUrl = shareUrl.substring(0, shareUrl.length() -1);
        }

        ChangeOwnerReq req = new ChangeOwnerReq();
        req.setGid(groupId);
        req.setUtoken(userToken);

        PurchaseApiClient.getInstance().getApiService().changeOwner(shareUrl, req).enqueue(new Callback<ChangeOwnerResp>() {
            @Override
            public void onResponse(Call<ChangeOwnerResp> call, Response<ChangeOwnerResp> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (callback != null) {
                        callback.onError(ErrorEnum.ERR.intValue());
                    }
                    return;
                }

                ChangeOwnerResp rsp = response.body();
                int code = rsp.getCode();
                // Any code other than 1000 reaches onError unchanged, and neither the listener nor
                // the timer is set.
                if(code != 1000) {
                    if(callback!= null) callback.onError(code);
                    return;
                }

                //设置监听，当分享设备全部更新后回调
                NativeInternal.getInstance().addGroupStatusListener(groupStatusListener);
                // The listener and the timer start only after the server accepts the change. The
                // timer runs on the main looper.
                mainHandler.postDelayed(timeoutTask, 5000);
            }

            @Override
            public void onFailure(Call<ChangeOwnerResp> call, Throwable t) {
                if(callback!= null) callback.onError(ErrorEnum.ERR.intValue());
            }
        });
    }

    /**
     * Takes the device list of the first group whose ID equals groupId. A null or empty group list
     * leaves the snapshot empty.
     */
    private void loadGroupDevices() {
        List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
        if(groupList == null || groupList.size() == 0) {
            return;
        }

        for(GroupBean groupBean : groupList) {
            if(groupBean.getGroupId().equals(groupId)) {
                List<GroupDeviceBean> curList = groupBean.getDeviceList();
                if(curList!=null && curList.size()>0) {
                    groupDevices = curList;
                }
                break;
            }
        }
    }
}
