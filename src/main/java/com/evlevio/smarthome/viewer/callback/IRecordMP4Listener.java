/*
 * Receives a file path string as the recording result; it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IRecordMP4Listener {
    void onRecordResult(String path);
}
