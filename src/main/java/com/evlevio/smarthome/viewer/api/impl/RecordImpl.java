/*
 * Turns record queries and downloads for one device into native requests. Every method passes the
 * stored device id with channel 0 to NativeMedia, wraps the returned task id and the callback in a
 * RequestTask, and registers that task with NativeInternal under the same id before returning it.
 * The two download methods also set NativeInternal.isDownloading. They hand the task a wrapper
 * callback that clears the flag, removes the task and closes the stream under that id once
 * progress reaches its total.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;

/**
 * 录像实现类
 */
public class RecordImpl implements IZJViewerRecord {

    /**
     * Fixed at construction, so every request from this instance targets this one device.
     */
    private String deviceId;

    RecordImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public ITask getCloudRecordList(String day, IRecordListCallback callback) {
        // The native call issues the id first, and the task is built and registered only
        // afterwards, so the registry key is exactly the id the native layer returned.
        int taskId = NativeMedia.getInstance().getCloudRecordList(this.deviceId, 0, day);
        RequestTask task = new RequestTask(taskId, callback);
        NativeInternal.getInstance().addTask(taskId, task);
        return task;
    }

    @Override
    public ITask getCloudRecordCalendar(String month, IRecordCalendarCallback callback) {
        int taskId = NativeMedia.getInstance().getCloudRecordCalendar(this.deviceId, 0, month);
        RequestTask task = new RequestTask(taskId, callback);
        NativeInternal.getInstance().addTask(taskId, task);
        return task;
    }

    @Override
    public ITask getLocalRecordCalendar(String month, IRecordCalendarCallback callback) {
        int taskId = NativeMedia.getInstance().getLocalRecordCalendar(this.deviceId, 0, month);
        RequestTask task = new RequestTask(taskId, callback);
        NativeInternal.getInstance().addTask(taskId, task);
        return task;
    }

    @Override
    public ITask getLocalRecordList(String day, int from, IRecordListCallback callback) {
        int taskId = NativeMedia.getInstance().getLocalRecordList(this.deviceId, 0, day, from);
        RequestTask task = new RequestTask(taskId, callback);
        NativeInternal.getInstance().addTask(taskId, task);
        return task;
    }

    @Override
    public ITask downloadCloudRecord(String startTime, String endTime, String savePath, final IDownloadProgressCallback callback) {
        final int taskId = NativeMedia.getInstance().downloadCloudRecord(this.deviceId, 0, startTime, endTime, savePath);
        // Built with TYPE_STREAM, unlike the query tasks, and holding the wrapper below instead of
        // the caller's callback.
        RequestTask task = new RequestTask(taskId, RequestTask.TYPE_STREAM, new IDownloadProgressCallback() {
            @Override
            public void onError(int errorCode) {
                // Errors are only forwarded; the flag, the task entry and the stream are left as
                // they are.
                callback.onError(errorCode);
            }

            @Override
            public void onDownloadProgress(final int current, final int total) {
                callback.onDownloadProgress(current, total);

                // Cleanup runs on any report where current reaches total: 100 of 100 or 120 of 100
                // qualifies, 99 of 100 does not, and with a total of 0 the first report already
                // qualifies. The caller hears about the progress before cleanup.
                if (current >= total) {
                    NativeInternal.isDownloading = false;
                    NativeInternal.getInstance().removeTask(taskId);
                    // The task id doubles as the stream id here, so the stream service closes the
                    // native stream opened under that number.
                    ZJViewerSdk.getInstance().getStreamInstance().closeStream(taskId);
                }
            }
        });
        NativeInternal.getInstance().addTask(taskId, task);
        // Set only after the task is registered, and shared by all downloads: the first one to
        // finish clears it even while another is still running.
        NativeInternal.isDownloading = true;
        return task;
    }

    @Override
    public ITask downloadLocalRecord(String startTime, String endTime, String savePath, final IDownloadProgressCallback callback) {
        final int taskId = NativeMedia.getInstance().downloadLocalRecord(this.deviceId, 0, startTime, endTime, savePath);
        RequestTask task = new RequestTask(taskId, RequestTask.TYPE_STREAM, new IDownloadProgressCallback() {
            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }

            @Override
            public void onDownloadProgress(int current, int total) {
                callback.onDownloadProgress(current, total);

                if (current >= total) {
                    NativeInternal.isDownloading = false;
                    NativeInternal.getInstance().removeTask(taskId);
                    ZJViewerSdk.getInstance().getStreamInstance().closeStream(taskId);
                }
            }
        });
        NativeInternal.getInstance().addTask(taskId, task);
        NativeInternal.isDownloading = true;
        return task;
    }
}
