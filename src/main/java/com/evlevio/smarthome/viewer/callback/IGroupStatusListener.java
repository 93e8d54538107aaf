/*
 * Signals a group status change that carries no data, and it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGroupStatusListener {
    void onGroupStatusChange();
}
