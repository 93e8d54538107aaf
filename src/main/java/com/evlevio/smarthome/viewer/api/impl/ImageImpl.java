/*
 * Binds the picture requests to one device id and sends each one to NativeUser, NativeMedia or
 * NativeCommand. Unlike the other implementations, it builds its own RequestTask with a type tag.
 * The two downloads carry TYPE_CLOUD_IMAGE and TYPE_LOCAL_IMAGE, while the list and snapshot
 * requests carry TYPE_DEFAULT.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;

/**
 * 图片实现类: pictures of one device, in the cloud or taken live.
 */
public class ImageImpl implements IZJViewerImage {
    private final String deviceId;

    ImageImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Registers the task with NativeInternal.addTask under the id that the native call returned,
     * then returns that same task so the caller can cancel it or read its id.
     */
    private ITask track(int taskId, int type, IBaseCallback callback) {
        RequestTask task = new RequestTask(taskId, type, callback);
        NativeInternal.getInstance().addTask(taskId, task);
        return task;
    }

    @Override
    public ITask getCloudImageList(String day, IImageListCallback callback) {
        // The list request goes through NativeUser rather than NativeMedia and uses the default
        // type.
        return track(NativeUser.getInstance().getCloudImageList(deviceId, day), RequestTask.TYPE_DEFAULT, callback);
    }

    @Override
    public ITask downloadCloudImage(String imageName, String imageTime, IImageCloudCallback callback) {
        // Name and time go to NativeMedia together with the bound device id, and the task is
        // tagged TYPE_CLOUD_IMAGE.
        return track(NativeMedia.getInstance().downloadCloudImage(deviceId, imageName, imageTime),
                RequestTask.TYPE_CLOUD_IMAGE, callback);
    }

    /**
     * Answers the path of the downloaded file.
     */
    @Override
    public ITask downloadImageByFileId(String fileId, IImageLocalCallback callback) {
        return track(NativeMedia.getInstance().downloadLocalImage(deviceId, fileId), RequestTask.TYPE_LOCAL_IMAGE,
                callback);
    }

    @Override
    public ITask getLiveStreamImage(PictureTypeEnum type, ILiveImageCallback callback) {
        // The picture type is sent as its int value, and a null type throws NullPointerException.
        return track(NativeCommand.getInstance().getLiveStreamImage(deviceId, type.intValue()), RequestTask.TYPE_DEFAULT,
                callback);
    }
}
