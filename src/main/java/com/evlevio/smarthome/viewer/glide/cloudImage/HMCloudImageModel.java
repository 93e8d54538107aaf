/*
 * Describes a request for a cloud event image or face crop, and serves both as Glide's model and,
 * through equals and hashCode, as its cache key. The four string fields decide identity.
 * faceImage, the load callback and loadSuccess are carried along but ignored by equality.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import com.evlevio.smarthome.viewer.glide.ImageLoadCallback;

public class HMCloudImageModel {

    /**
     * Empty-string defaults keep equals and hashCode from dereferencing null unless a setter is
     * passed null.
     */
    private String deviceId = "";
    private String imageName = "";
    private String imageTime = "";
    private boolean faceImage;
    //云端人脸抠图id
    private String faceFileId = "";
    private boolean loadSuccess;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses an exact class comparison rather than instanceof, so a subclass instance never
        // equals this class.
        if (o == null || o.getClass() != HMCloudImageModel.class) {
            return false;
        }

        HMCloudImageModel model = (HMCloudImageModel) o;
        // faceImage is left out; the request methods fill different fields (imageName and
        // imageTime versus faceFileId), which keeps face keys and event keys apart.
        return deviceId.equals(model.deviceId) && imageName.equals(model.imageName) &&
                imageTime.equals(model.imageTime) && faceFileId.equals(model.faceFileId);
    }

    @Override
    public int hashCode() {
        // Standard 17/31 combination over exactly the fields compared in equals; for example, two
        // models that differ only in their callback hash alike.
        int result = 17;
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + imageName.hashCode();
        result = 31 * result + imageTime.hashCode();
        result = 31 * result + faceFileId.hashCode();
        return result;
    }

    /**
     * Optional, and kept outside equality, so attaching a callback does not change the cache key.
     */
    private ImageLoadCallback loadCallback;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFaceFileId(String faceFileId) {
        this.faceFileId = faceFileId;
    }

    public void setFaceImage(boolean faceImage) {
        this.faceImage = faceImage;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public void setLoadCallback(ImageLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFaceFileId() {
        return faceFileId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageTime() {
        return imageTime;
    }

    public boolean isFaceImage() {
        return faceImage;
    }

    public ImageLoadCallback getLoadCallback() {
        return loadCallback;
    }

    /**
     * Plain flag with no effect on equality.
     */
    public void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }
}
