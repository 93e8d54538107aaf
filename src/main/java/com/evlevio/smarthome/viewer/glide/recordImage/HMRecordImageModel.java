/*
 * Names a record picture for the image loader by device id and picture name, and carries an
 * optional callback told of download errors; equality and hashing use only the two names.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import com.evlevio.smarthome.viewer.glide.ImageLoadCallback;

/**
 * Glide model of a record's picture on a device's TF card. Equal models share a cache entry.
 */
public class HMRecordImageModel {
    /**
     * Start as empty strings so equals and hashCode work before any setter runs.
     */
    private String deviceId = "";
    private String imageName = "";
    private ImageLoadCallback loadCallback;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class and skips the callback, so two requests for one picture compare
        // equal.
        if (o == null || o.getClass() != HMRecordImageModel.class) {
            return false;
        }
        HMRecordImageModel model = (HMRecordImageModel) o;
        return deviceId.equals(model.deviceId) && imageName.equals(model.imageName);
    }

    @Override
    public int hashCode() {
        // Worked example: deviceId hash 1 and imageName hash 2 give 31 × (527 + 1) + 2 = 16370.
        return 31 * (17 * 31 + deviceId.hashCode()) + imageName.hashCode();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public ImageLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public void setLoadCallback(ImageLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
