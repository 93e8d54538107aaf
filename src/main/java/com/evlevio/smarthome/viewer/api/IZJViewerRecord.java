package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;

/**
 * Records of one device, on its TF card (local) or in the cloud. Days are "yyyy-MM-dd", months
 * "yyyy-MM", times "yyyy-MM-dd HH:mm:ss".
 */
public interface IZJViewerRecord {
    ITask getCloudRecordList(String day, IRecordListCallback callback);

    ITask getCloudRecordCalendar(String month, IRecordCalendarCallback callback);

    ITask getLocalRecordCalendar(String month, IRecordCalendarCallback callback);

    /** from: seconds after midnight of day to list from. */
    ITask getLocalRecordList(String day, int from, IRecordListCallback callback);

    ITask downloadCloudRecord(String startTime, String endTime, String savePath, IDownloadProgressCallback callback);

    ITask downloadLocalRecord(String startTime, String endTime, String savePath, IDownloadProgressCallback callback);
}
