/*
 * Starts Glide loads of device event images and face crops into ImageViews. Each request method
 * builds an HMCloudImageModel or HMRecordImageModel from its arguments and hands it to Glide.
 * Glide resolves the model through the loaders registered in ZJGlideModule, and the model's equals
 * and hashCode then act as the cache key. All methods share one RequestOptions with full disk
 * caching, set the placeholder on it for each call, and return early when the Activity is
 * destroyed.
 */
package com.evlevio.smarthome.viewer.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel;
import com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModel;

public class GlideImageManager {
    /**
     * Created on the first getInstance call.
     */
    private static GlideImageManager instance = null;
    /**
     * Shared by every request; DiskCacheStrategy.ALL caches both the fetched bytes and the decoded
     * result. Each call sets its own placeholder on this object just before loading.
     */
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

    private GlideImageManager() {
    }

    public static GlideImageManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (Glide.class) {
                if (instance == null) {
                    instance = new GlideImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取云端图片
     */
    public void requestCloudEventImage(Context context, String deviceId, String imageName,
                                       String imageTime, ImageView imageView, int errImgId) {
        // The context must be an Activity, otherwise this cast throws ClassCastException; the
        // destroyed check avoids handing a dead Activity to Glide.with, which rejects it.
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        HMCloudImageModel hmCloudImageModel = new HMCloudImageModel();
        hmCloudImageModel.setDeviceId(deviceId);
        hmCloudImageModel.setImageName(imageName);
        hmCloudImageModel.setImageTime(imageTime);
        // errImgId is shown while loading and, since no error drawable is set, also when the load
        // fails.
        requestOptions.placeholder(errImgId);
        Glide.with(context).load(hmCloudImageModel).apply(requestOptions).into(imageView);
    }

    /**
     * 获取云端人脸抠图
     */
    public void requestCloudFaceImage(Context context, String deviceId, String faceFileId, ImageView imageView, int errImgId) {
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        HMCloudImageModel hmCloudImageModel = new HMCloudImageModel();
        hmCloudImageModel.setDeviceId(deviceId);
        // Setting faceImage makes CloudImageFetcher use faceFileId and ignore imageName and
        // imageTime.
        hmCloudImageModel.setFaceImage(true);
        hmCloudImageModel.setFaceFileId(faceFileId);
        requestOptions.placeholder(errImgId);
        Glide.with(context).load(hmCloudImageModel).apply(requestOptions).into(imageView);
    }

    /**
     * 获取本地报警图片
     */
    public void requestRecordEventImage(Context context, String deviceId, String imageName, ImageView imageView, int errImgId) {
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        HMRecordImageModel hmRecordImageModel = new HMRecordImageModel();
        hmRecordImageModel.setDeviceId(deviceId);
        hmRecordImageModel.setImageName(imageName);
        requestOptions.placeholder(errImgId);
        Glide.with(context).load(hmRecordImageModel).apply(requestOptions).into(imageView);
    }

    /**
     * 获取本地报警图片触发回调函数
     */
    public void requestRecordEventImage(Context context, String deviceId, String imageName, ImageView imageView, int errImgId, ImageLoadCallback callback) {
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        HMRecordImageModel hmRecordImageModel = new HMRecordImageModel();
        hmRecordImageModel.setDeviceId(deviceId);
        hmRecordImageModel.setImageName(imageName);
        // The callback rides on the model but is not part of its equality, so requests that differ
        // only in their callback share a cache key.
        hmRecordImageModel.setLoadCallback(callback);
        requestOptions.placeholder(errImgId);
        Glide.with(context).load(hmRecordImageModel).apply(requestOptions).into(imageView);
    }

    /**
     * 获取云端图片触发回调函数
     */
    public void requestCloudEventImage(Context context, String deviceId, String imageName, String time, ImageView imageView, int errImgId, ImageLoadCallback callback) {
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        HMCloudImageModel hmCloudImageModel = new HMCloudImageModel();
        hmCloudImageModel.setDeviceId(deviceId);
        hmCloudImageModel.setImageName(imageName);
        hmCloudImageModel.setImageTime(time);
        hmCloudImageModel.setLoadCallback(callback);
        requestOptions.placeholder(errImgId);
        Glide.with(context).load(hmCloudImageModel).apply(requestOptions).into(imageView);
    }

}
