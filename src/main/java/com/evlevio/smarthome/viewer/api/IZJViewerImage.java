/*
 * Declares the picture requests for one device: a day's cloud list, a cloud image by name and
 * time, a file by id, and a snapshot of the live stream. Each returns an ITask and answers through
 * its own callback type.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;

public interface IZJViewerImage {
    ITask getCloudImageList(String day, IImageListCallback callback);

    ITask downloadCloudImage(String imageName, String imageTime, IImageCloudCallback callback);

    ITask downloadImageByFileId(String fileId, IImageLocalCallback callback);

    ITask getLiveStreamImage(PictureTypeEnum type, ILiveImageCallback callback);
}
