package com.evlevio.smarthome.viewer.callback;

/**
 * Supertype of every callback that a request task answers; the error path is common to all.
 */
public interface IBaseCallback {
    void onError(int errorCode);
}
