// Stand-in for the JNI class NativeDevice of libbusiness.so (camera SDK): the configuration the
// SDK keeps in sync with the cloud, read synchronously, here from StandInCloud.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.CamInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfoBean;
import com.evlevio.smarthome.viewer.bean.config.PresetPointBean;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Camera;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Group;
import com.evlevio.smarthome.viewer.constant.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NativeDevice {
    private static final NativeDevice INSTANCE = new NativeDevice();
    private final StandInCloud cloud = StandInCloud.get();

    public static NativeDevice getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void destroy() {
    }

    /**
     * Not of the library: a visitor presses the doorbell's button. The cloud keeps the event and
     * notifies the users who can see the doorbell.
     */
    public void pressDoorbell(final String deviceId) {
        cloud.worker.schedule(() -> {
            long now = System.currentTimeMillis();
            synchronized (cloud) {
                Camera c = cloud.cameras.get(deviceId);
                c.rings.add(now);
                if (cloud.ownCamera(deviceId) == null) {
                    return;
                }
            }
            NativeInternal.getInstance().onEventNotice(deviceId, EventType.INNER_DOORBELL.intValue(), StandInCloud.time(now));
        }, 20, TimeUnit.MILLISECONDS);
    }

    /** Not of the library: where a pan-tilt camera looks, {pan, tilt} in steps (see Camera). */
    public int[] getPtzPosition(String deviceId) {
        synchronized (cloud) {
            Camera c = cloud.cameras.get(deviceId);
            return new int[]{c.pan, c.tilt};
        }
    }

    public AIInfoBean getAIInfo(String deviceId) {
        return cloud.ownCamera(deviceId) == null ? null : new AIInfoBean();
    }

    /** A fresh copy of the signed-in user's groups; null before sign-in. */
    public List<GroupBean> getGroupList() {
        synchronized (cloud) {
            if (!cloud.signedIn()) {
                return null;
            }
            List<GroupBean> list = new ArrayList<>();
            for (Group g : cloud.groups.values()) {
                if (!cloud.canSee(g)) {
                    continue;
                }
                GroupBean bean = new GroupBean(g.id, g.name, g.token, g.ownerId);
                for (String id : g.devices) {
                    bean.getDeviceList().add(new GroupDeviceBean(id, cloud.cameras.get(id).license));
                }
                for (String user : g.users) {
                    bean.getUserList().add(new GroupUserBean(user));
                }
                list.add(bean);
            }
            return list;
        }
    }

    public DeviceBean getDeviceInfo(String deviceId) {
        Camera c = cloud.ownCamera(deviceId);
        return c == null ? null : new DeviceBean(c.id, c.name, c.model, c.groupId, c.license, c.type);
    }

    public CamInfoBean getCamInfo(String deviceId) {
        Camera c = cloud.ownCamera(deviceId);
        return c == null ? null : new CamInfoBean(c.cameraOpen, c.irMode, c.inversion);
    }

    public PresetInfoBean getPresetInfo(String deviceId) {
        Camera c = cloud.ownCamera(deviceId);
        PresetInfoBean info = new PresetInfoBean(c != null && c.type == DeviceBean.DeviceType.CAMERA);
        if (c != null) {
            synchronized (cloud) {
                for (PresetBean p : c.presets.values()) {
                    PresetBean copy = new PresetBean();
                    copy.setPresetId(p.getPresetId());
                    copy.setName(p.getName());
                    copy.setPicId(p.getPicId());
                    copy.setPresetPoint(new PresetPointBean());
                    copy.getPresetPoint().setZ(p.getPresetPoint().getZ());
                    info.getPresetList().add(copy);
                }
            }
        }
        return info;
    }

    public List<AlarmPolicyBean> getAlarmPolicyList(String deviceId) {
        List<AlarmPolicyBean> list = new ArrayList<>();
        Camera c = cloud.ownCamera(deviceId);
        if (c != null) {
            list.add(c.policy);
        }
        return list;
    }

    public DoorbellManager.DoorbellParam getDoorbellParam(String deviceId) {
        Camera c = cloud.ownCamera(deviceId);
        return c == null ? new DoorbellManager.DoorbellParam() : c.doorbell;
    }
}
