/*
 * Declares the doorbell reads and commands, each addressed by device id, plus two plain holders
 * for their parameters. The read returns a DoorbellParam synchronously. Each change returns an
 * ITask that is answered through an IResultCallback.
 */
package com.evlevio.smarthome.viewer.api.doorbell;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

/**
 * Doorbell settings, obtained with ZJViewerSdk.getSystemService(DOORBELL_SERVICE).
 */
public interface DoorbellManager {
    /** Push type meaning "push all day". */
    int PUSH_ALL_DAY = 86400;

    DoorbellParam getDoorbellParam(String deviceId);

    ITask quickReply(String deviceId, String replyCode, IResultCallback callback);

    ITask playAlarmRing(String deviceId, IResultCallback callback);

    ITask setPushTimeParam(String deviceId, PushTimeParam param, IResultCallback callback);

    ITask setPushType(String deviceId, int pushType, IResultCallback callback);

    ITask setVolume(String deviceId, int volume, IResultCallback callback);

    ITask switchDoorbellRing(String deviceId, String ring, IResultCallback callback);

    class DoorbellParam {
        /**
         * Starts at PUSH_ALL_DAY, which is 86400, the number of seconds in a day (24 * 3600).
         */
        public int pushType = PUSH_ALL_DAY;
        public int volume;
        public String ring;
        /**
         * Created eagerly, so a new DoorbellParam never has a null pushTimeParam.
         */
        public PushTimeParam pushTimeParam = new PushTimeParam();
    }

    /**
     * Push plan: weekFlag bit 0 is Monday; times are seconds after midnight.
     */
    class PushTimeParam {
        /**
         * Each bit stands for one day, so several days are combined by OR-ing their bits.
         */
        public int weekFlag;
        /**
         * Example: 8:00 is 8 * 3600 = 28800, and 18:30 as an end time is 18 * 3600 + 30 * 60 =
         * 66600.
         */
        public int startTime;
        public int endTime;

        public PushTimeParam() {
        }
    }
}
