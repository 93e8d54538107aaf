/*
 * Reports progress as current and total counts rather than a single success; failures use onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IDownloadProgressCallback extends IBaseCallback {
    void onDownloadProgress(int current, int total);
}
