package com.evlevio.smarthome.viewer.callback;

import java.util.List;

public interface IRecordCalendarCallback extends IBaseCallback {
    /** Days ("yyyy-MM-dd") that hold records. */
    void onSuccess(List<String> days);
}
