package com.evlevio.smarthome.viewer.callback;

import java.util.List;

public interface IRecordListCallback extends IBaseCallback {
    /** Each record is "start,end" in "yyyy-MM-dd HH:mm:ss", the form openRecordStream/openCloudStream take. */
    void onSuccess(List<String> records);
}
