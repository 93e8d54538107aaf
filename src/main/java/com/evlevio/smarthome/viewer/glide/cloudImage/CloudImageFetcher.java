/*
 * Fetches one cloud image for Glide by calling the viewer SDK and returning the result as PNG
 * bytes. loadData picks the face-crop path or the event-image path from the model. Each path
 * checks its required ids, starts an asynchronous SDK request, and reports back through Glide's
 * DataCallback from the SDK's success or error callback. Images from fisheye cameras are cropped
 * before encoding. cancel and cleanup do nothing, so Glide cannot stop a request once the SDK call
 * is made.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

class CloudImageFetcher implements DataFetcher<ByteBuffer> {
    private HMCloudImageModel model;
    private final String logTag;

    public CloudImageFetcher(HMCloudImageModel model) {
        this.logTag = "a";
        this.model = model;
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * REMOTE tells Glide the bytes came from the network, which under DiskCacheStrategy.ALL lets
     * it cache the source data on disk.
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
        if (model.isFaceImage()) {
            loadFaceImage(callback);
        } else {
            loadCloudImage(callback);
        }
    }

    /**
     * 获取云端图片
     */
    private void loadCloudImage(DataCallback<? super ByteBuffer> callback) {
        String deviceId = model.getDeviceId();
        String imageName = model.getImageName();
        String imageTime = model.getImageTime();
        ZJLog.i(logTag, "load image deviceId:" + deviceId + ",name:" + imageName + ",imageTime:" + imageTime);
        // Fails before any SDK call when a field is empty; the model's fields default to empty
        // strings, so an unset field lands here.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(imageName) || TextUtils.isEmpty(imageTime)) {
            callback.onLoadFailed(new Exception("deviceId or imageName or imageTime is null"));
            return;
        }
        ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadCloudImage(imageName, imageTime,
                new IImageCloudCallback() {

                    @Override
                    public void onSuccess(List<Bitmap> bitmaps) {
                        // An empty list is reported as a failure; when several bitmaps arrive,
                        // only the first is used.
                        if (bitmaps == null || bitmaps.size() == 0) {
                            // Exceptions thrown by Glide's callback are caught and printed so they
                            // do not propagate into the SDK's callback.
                            try {
                                callback.onLoadFailed(new Exception("downloadCloudImage empty"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        Bitmap bitmap = bitmaps.get(0);
                        // Bitmaps from fisheye devices are cropped first, so the cached bytes hold
                        // the cropped image.
                        if (ZJUtil.isFishCamera(deviceId)) {
                            bitmap = ZJUtil.cropFishBitmap(bitmap);
                        }
                        // PNG is lossless, so the quality value 100 does not change the output;
                        // the whole encoded image is buffered in memory and then wrapped without a
                        // further copy.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        //压缩格式 compress
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        callback.onDataReady(ByteBuffer.wrap(baos.toByteArray()));
                    }

                    @Override
                    public void onError(int errorCode) {
                        // The SDK error code is only logged; Glide receives the same timeout
                        // message whatever the code.
                        ZJLog.e(logTag, "downloadCloudImage errorCode:" + errorCode);
                        try {
                            callback.onLoadFailed(new Exception("load image timeout"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取云端抠图
     */
    private void loadFaceImage(DataCallback<? super ByteBuffer> callback) {
        String deviceId = model.getDeviceId();
        String faceFileId = model.getFaceFileId();
        ZJLog.i(logTag, "loadFaceImage deviceId:" + deviceId + ",faceImageId:" + faceFileId);
        // Face crops need only deviceId and faceFileId; imageName and imageTime are ignored on
        // this path.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(faceFileId)) {
            callback.onLoadFailed(new Exception("deviceId or faceImageId is null"));
            return;
        }
        ZJViewerSdk.getInstance().newAIInstance(deviceId).getFaceImage(faceFileId, new IFaceImageCallback() {

            @Override
            public void onSuccess(Bitmap bitmap) {

                // A null bitmap counts as a failure.
                if (bitmap == null) {
                    try {
                        callback.onLoadFailed(new Exception("getFaceImage null"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                Bitmap cropBitmap = bitmap;
                if (ZJUtil.isFishCamera(deviceId)) {
                    cropBitmap = ZJUtil.cropFishBitmap(cropBitmap);
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //压缩格式 compress
                cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                callback.onDataReady(ByteBuffer.wrap(baos.toByteArray()));

            }

            @Override
            public void onError(int errorCode) {
                ZJLog.e(logTag, "downloadCloudImage errorCode:" + errorCode);
                try {
                    callback.onLoadFailed(new Exception("load image timeout"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
