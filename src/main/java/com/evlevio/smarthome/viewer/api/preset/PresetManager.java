/*
 * Declares preset operations keyed by device id and preset id: adding a preset with its picture,
 * moving the PTZ to a preset, renaming, deleting, listing presets and downloading their images.
 * Adding, moving, renaming, deleting and downloading report through callbacks. getPresetList and
 * isSupportPreset return their answers directly.
 */
package com.evlevio.smarthome.viewer.api.preset;

import android.graphics.Bitmap;

import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

import java.util.List;

/**
 * PTZ presets of devices with their pictures, kept in step between phone, cloud and device.
 */
public interface PresetManager {
    void addOnePreset(String deviceId, int presetId, String presetName, Bitmap bitmap, IAddPresetCallback callback);

    /**
     * Same as the overload above but also carries a pointZ value.
     */
    void addOnePreset(String deviceId, int presetId, String presetName, Bitmap bitmap, double pointZ,
                      IAddPresetCallback callback);

    void setConnectMode(NetWorkTypeEnum netWorkType);

    void ctrlPtzToPresetPoint(String deviceId, int presetId, IResultCallback callback);

    void deletePreset(String deviceId, int presetId, IResultCallback callback);

    void downloadPresetImage(String deviceId, String fileId, IImageLocalCallback callback);

    List<PresetBean> getPresetList(String deviceId);

    boolean isSupportPreset(String deviceId);

    void setPresetName(String deviceId, int presetId, String presetName, IResultCallback callback);

    /**
     * On success it receives the PresetBean of the added preset.
     */
    interface IAddPresetCallback {
        void onSuccess(PresetBean preset);

        void onError(int errorCode);
    }
}
