/*
 * Receives a system notice as a plain message string; it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ISystemNoticeListener {
    void onSystemNotice(String message);
}
