package com.evlevio.smarthome.viewer.callback;

public interface ILiveImageCallback extends IBaseCallback {
    /** image: encoded picture bytes (JPEG). */
    void onSuccess(byte[] image);
}
