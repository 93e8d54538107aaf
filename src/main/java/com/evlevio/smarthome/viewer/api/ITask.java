package com.evlevio.smarthome.viewer.api;

/**
 * A request in flight; its answer comes through the callback it was started with.
 */
public interface ITask {
    void cancelRequest();

    int getTaskId();
}
