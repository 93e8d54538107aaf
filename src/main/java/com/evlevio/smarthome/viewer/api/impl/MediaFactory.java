/*
 * Supplies media objects: the stream object comes from StreamImpl.getInstance and takes no
 * deviceId, while image, message and record objects are constructed per call around the given
 * deviceId, giving each caller its own device-bound instance.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.provider.MediaProvider;

public class MediaFactory implements MediaProvider {
    @Override
    public IZJViewerStream getStreamInstance() {
        return StreamImpl.getInstance();
    }

    @Override
    public IZJViewerImage newImageInstance(String deviceId) {
        return new ImageImpl(deviceId);
    }

    @Override
    public IZJViewerMessage newMessageInstance(String deviceId) {
        return new MessageImpl(deviceId);
    }

    @Override
    public IZJViewerRecord newRecordInstance(String deviceId) {
        return new RecordImpl(deviceId);
    }
}
