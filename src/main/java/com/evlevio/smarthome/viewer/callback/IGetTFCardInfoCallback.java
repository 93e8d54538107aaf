package com.evlevio.smarthome.viewer.callback;

public interface IGetTFCardInfoCallback extends IBaseCallback {
    /** status: 0 none, 1 normal, 2 needs formatting; sizes in MB. */
    void onSuccess(int status, int totalSize, int freeSize);
}
