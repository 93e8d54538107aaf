package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Playback timeline of a camera's recordings. The live screen implements PlaybackViewListener
 * and builds PlaybackVo requests with TimeAlgorithm.
 */
public class PlaybackView extends View {

    public PlaybackView(Context context) {
        super(context);
    }

    public PlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PlaybackViewListener {
        /** The timeline moved; value is the time shown, millis the epoch time. */
        void onValueChanged(String value, long millis);

        /** The timeline came to rest: playback should start at millis. */
        void onVideoStart(String value, long millis);

        /** The user touched the timeline. */
        void onTouchDown(String value, long millis);
    }

    /**
     * One recording request: from startTime to endTime (epoch millis), the size of the data
     * chunk asked for and the recording type.
     */
    public static class PlaybackVo {
        private final long startTime;
        private final long endTime;
        private final long size;
        private final byte type;

        public PlaybackVo(long startTime, long endTime, long size, byte type) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.size = size;
            this.type = type;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getSize() {
            return size;
        }

        public byte getType() {
            return type;
        }
    }

    /**
     * Day arithmetic for the timeline, which spans the calendar day of the given time.
     */
    public static class TimeAlgorithm {
        private final long mMillis;

        public TimeAlgorithm(long millis) {
            mMillis = millis;
        }

        /** The last millisecond of the day that holds the given time (23:59:59.999 local). */
        public long getCurrentMaxTimeInMillis() {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(mMillis);
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            return c.getTimeInMillis();
        }
    }
}
