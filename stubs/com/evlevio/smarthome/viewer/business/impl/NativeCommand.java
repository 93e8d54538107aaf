// Stand-in for the JNI class NativeCommand of libbusiness.so (camera SDK): commands to a camera,
// carried out on its StandInCloud state and answered asynchronously through NativeInternal.
package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;

import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.bean.config.PresetPointBean;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Camera;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns each camera command into a task handed to the shared StandInCloud through request,
 * answered later through cloud.answer. Commands built on command() look up the device with
 * cloud.ownCamera under the cloud's lock and answer ERR for a missing or offline camera; otherwise
 * they answer the Op's own code, and the Op edits that camera's state in place. ctrlPtz and
 * addPtzPresetPoint need the CAMERA type, with at most eight presets, and every doorbell command
 * answers ERR for a device that is not DOORBELL_SINGLE. apConnect keeps a camera with no group in
 * apCamera, and the later AP calls must name it by id.
 */
public class NativeCommand {
    private static final NativeCommand INSTANCE = new NativeCommand();
    private static final int OK = StandInCloud.OK;
    private static final int ERR = StandInCloud.ERR;
    /** Presets a pan-tilt camera can hold. */
    private static final int MAX_PRESETS = 8;

    private final StandInCloud cloud = StandInCloud.get();
    /** The camera whose access point the phone is on. */
    private Camera apCamera;

    public static NativeCommand getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void destroy() {
    }

    private interface Op {
        /** Error code of the command, OK when done. */
        int apply(Camera c);
    }

    /** Sends the command to the camera; offline or foreign cameras do not answer it. */
    private int command(final String deviceId, final Op op) {
        return cloud.request(taskId -> {
            synchronized (cloud) {
                Camera c = cloud.ownCamera(deviceId);
                cloud.answer(taskId, c == null || !c.online ? StandInCloud.ERR : op.apply(c));
            }
        });
    }

    public int setAutoInputFaceFlag(String deviceId, boolean flag) {
        return command(deviceId, c -> ERR);
    }

    public int rebootDevice(String deviceId) {
        return command(deviceId, c -> OK);
    }

    /** Settings go back to the factory ones; the records stay on the card. */
    public int restoreFactorySettings(String deviceId) {
        return command(deviceId, c -> {
            c.cameraOpen = true;
            c.irMode = 0;
            c.inversion = 1;
            c.presets.clear();
            c.policy.init();
            return OK;
        });
    }

    public int awakeDevice(String deviceId) {
        return command(deviceId, c -> OK);
    }

    public int formatTFCard(String deviceId) {
        return command(deviceId, c -> {
            if (!c.tfCard) {
                return ERR;
            }
            c.records.clear();
            return OK;
        });
    }

    /** Answers (status 1 present / 0 none, total MB, free MB). */
    public int getTFCardInfo(final String deviceId) {
        return cloud.request(taskId -> {
            synchronized (cloud) {
                Camera c = cloud.ownCamera(deviceId);
                if (c == null || !c.online) {
                    cloud.answer(taskId, ERR);
                } else {
                    cloud.answer(taskId, OK, c.tfCard ? 1 : 0, c.tfCard ? c.tfTotalMb : 0, c.tfCard ? c.tfFreeMb() : 0);
                }
            }
        });
    }

    public int setCameraOpenFlag(String deviceId, final boolean open) {
        return command(deviceId, c -> {
            c.cameraOpen = open;
            return OK;
        });
    }

    public int setCamIRMode(String deviceId, final int mode) {
        return command(deviceId, c -> {
            c.irMode = mode;
            return OK;
        });
    }

    public int setCamInversionType(String deviceId, final int type) {
        return command(deviceId, c -> {
            c.inversion = type;
            return OK;
        });
    }

    /** Turns a pan-tilt camera by steps; type is a PTZCtrlTypeEnum value: 0 up, 1 down, 2 left, 3 right. */
    public int ctrlPtz(String deviceId, final int type, int speed, final int steps) {
        return command(deviceId, c -> {
            if (c.type != DeviceBean.DeviceType.CAMERA) {
                return ERR;
            }
            c.tilt += type == PTZCtrlTypeEnum.UP.intValue() ? steps : type == PTZCtrlTypeEnum.DOWN.intValue() ? -steps : 0;
            c.pan += type == PTZCtrlTypeEnum.RIGHT.intValue() ? steps : type == PTZCtrlTypeEnum.LEFT.intValue() ? -steps : 0;
            return OK;
        });
    }

    public int ctrlPtzToPresetPoint(String deviceId, final int presetId) {
        return command(deviceId, c -> c.presets.containsKey(presetId) ? OK : ERR);
    }

    public int deletePtzPresetPoint(String deviceId, final int presetId) {
        return command(deviceId, c -> c.presets.remove(presetId) != null ? OK : ERR);
    }

    /** Saves the current position under presetId (a new one, or the same one again). */
    public int addPtzPresetPoint(String deviceId, final int presetId, final String name, final String fileId,
                                 final double z) {
        return command(deviceId, c -> {
            if (c.type != DeviceBean.DeviceType.CAMERA
                    || (!c.presets.containsKey(presetId) && c.presets.size() >= MAX_PRESETS)) {
                return ERR;
            }
            PresetBean p = new PresetBean();
            p.setPresetId(presetId);
            p.setName(name);
            p.setPicId(fileId);
            p.setPresetPoint(new PresetPointBean());
            p.getPresetPoint().setZ(z);
            c.presets.put(presetId, p);
            return OK;
        });
    }

    /** A JPEG snapshot of what the camera sees. */
    public int getLiveStreamImage(final String deviceId, int type) {
        return cloud.request(taskId -> {
            Camera c;
            synchronized (cloud) {
                c = cloud.ownCamera(deviceId);
            }
            if (c == null || !c.online || !c.cameraOpen) {
                cloud.answer(taskId, ERR);
                return;
            }
            Bitmap bmp = NativeMedia.getInstance().picture(System.currentTimeMillis());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            cloud.answer(taskId, OK, out.toByteArray());
        });
    }

    public int setMotionPolicy(String deviceId, final MotionAlarmPolicyBean policy) {
        return command(deviceId, c -> {
            c.policy.setMotionOpenFlag(policy.isMotionOpenFlag());
            c.policy.setBuzzerOpenFlag(policy.isBuzzerOpenFlag());
            c.policy.setHumanOpenFlag(policy.isHumanOpenFlag());
            c.policy.setHumanTraceFlag(policy.isHumanTraceFlag());
            c.policy.setRecordDuration(policy.getRecordDuration());
            c.policy.setSensitivity(policy.getSensitivity());
            return OK;
        });
    }

    // ---- doorbell ----

    private static boolean doorbell(Camera c) {
        return c.type == DeviceBean.DeviceType.DOORBELL_SINGLE;
    }

    public int quickReply(String deviceId, final String replyCode) {
        return command(deviceId, c -> doorbell(c) && replyCode != null && replyCode.startsWith("quickreply_") ? OK : ERR);
    }

    public int playAlarmRing(String deviceId) {
        return command(deviceId, c -> doorbell(c) ? OK : ERR);
    }

    public int setPushTime(String deviceId, final int weekFlag, final int start, final int end) {
        return command(deviceId, c -> {
            if (!doorbell(c) || start < 0 || end > 86400 || start == end) {
                return ERR;
            }
            c.doorbell.pushTimeParam.weekFlag = weekFlag;
            c.doorbell.pushTimeParam.startTime = start;
            c.doorbell.pushTimeParam.endTime = end;
            return OK;
        });
    }

    public int setPushType(String deviceId, final int pushType) {
        return command(deviceId, c -> {
            c.doorbell.pushType = pushType;
            return doorbell(c) ? OK : ERR;
        });
    }

    public int setVolume(String deviceId, final int volume) {
        return command(deviceId, c -> {
            if (!doorbell(c) || volume < 0 || volume > 100) {
                return ERR;
            }
            c.doorbell.volume = volume;
            return OK;
        });
    }

    public int setRing(String deviceId, final String ring) {
        return command(deviceId, c -> {
            c.doorbell.ring = ring;
            return doorbell(c) ? OK : ERR;
        });
    }

    // ---- AP set-up: the phone is on the access point of an unbound camera ----

    public int apConnect() {
        return cloud.request(taskId -> {
            synchronized (cloud) {
                apCamera = null;
                for (Camera c : cloud.cameras.values()) {
                    if (c.groupId == null) {
                        apCamera = c;
                        break;
                    }
                }
            }
            cloud.answer(taskId, apCamera == null ? ERR : OK, apCamera == null ? null : apCamera.id);
        });
    }

    public int apGetWiFiList(final String deviceId) {
        return cloud.request(taskId -> {
            if (apCamera == null || !apCamera.id.equals(deviceId)) {
                cloud.answer(taskId, ERR);
                return;
            }
            List<WiFiBean> list = new ArrayList<>();
            for (String ssid : Arrays.asList("HOME-2.4G", "HOME-5G", "Guest")) {
                list.add(new WiFiBean(ssid));
            }
            cloud.answer(taskId, OK, list);
        });
    }

    /** The camera joins the Wi-Fi and then binds itself with the token. */
    public int apSetWiFi(final String deviceId, final String ssid, String password, final String token) {
        return cloud.request(taskId -> {
            if (apCamera == null || !apCamera.id.equals(deviceId) || ssid == null || ssid.isEmpty()) {
                cloud.answer(taskId, ERR);
                return;
            }
            cloud.answer(taskId, OK);
        });
    }
}
