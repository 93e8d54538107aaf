/*
 * Media services: the image, message and record services take a device id, while the stream
 * service is fetched without one.
 */
package com.evlevio.smarthome.viewer.api.provider;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;

public interface MediaProvider {
    IZJViewerStream getStreamInstance();

    IZJViewerImage newImageInstance(String deviceId);

    IZJViewerMessage newMessageInstance(String deviceId);

    IZJViewerRecord newRecordInstance(String deviceId);
}
