package com.evlevio.smarthome.viewer.util;

import android.graphics.Bitmap;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;

public class ZJUtil {
    /**
     * Whether the device has a fisheye lens, known from its model ("...FISH..." in its version).
     */
    public static boolean isFishCamera(String deviceId) {
        DeviceBean info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
        return info != null && info.getDeviceVersion() != null
                && info.getDeviceVersion().toUpperCase().contains("FISH");
    }

    /**
     * Cuts the round fisheye picture out of a frame: the centred square as high as the frame.
     */
    public static Bitmap cropFishBitmap(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }
}
