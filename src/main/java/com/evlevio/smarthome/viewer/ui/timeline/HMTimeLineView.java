/*
 * startTimeLine prepares the renderer for a device, works out today's midnight and asks the SDK
 * for today's record list. The list callback parses each entry into a start/end pair, redraws and
 * plays the last pair. Taps map an x position to a time through timeAt, and playFrom opens a
 * stream from that time to the end of the record holding it. onDraw uses the same time-to-x scale.
 * records, dayStart and source are shared by all of these, so startTimeLine must run before taps
 * or drawing mean anything.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.constant.VRMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plays a device's records of today along a time line drawn under the picture: the records are
 * bars on a 24-hour ruler; a tap plays from that time, a long press asks to download from it.
 */
public class HMTimeLineView extends ZJMediaRenderView {
    /** Records on the device's TF card. */
    public static final int SOURCE_LOCAL = 1002;
    /** Records in the cloud. */
    public static final int SOURCE_CLOUD = 1003;

    /**
     * Height in pixels of the ruler strip at the bottom; touches and drawing above it belong to
     * the picture.
     */
    private static final int RULER_HEIGHT = 120;
    /**
     * Shared format for the times in the record list, in stream descriptions and in download
     * requests, read in the phone's default time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each entry is {start, end} in epoch milliseconds, kept in list order.
     */
    private final List<long[]> records = new ArrayList<>();
    private final GestureDetector gestures;
    private DownloadVideoCallback downloadCallback;
    private String deviceName = "";
    private int source;
    /**
     * Epoch milliseconds of today's local midnight, the time at ruler x = 0; it stays 0 if that
     * parse fails.
     */
    private long dayStart;

    public HMTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(28);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returns true only for a press that starts on the ruler, so only then does the
                // detector claim the touch.
                return e.getY() > getHeight() - RULER_HEIGHT;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A time that falls in no record makes playFrom do nothing.
                playFrom(timeAt(e.getX()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The pressed time is sent in timeFormat, and only for a press on the ruler.
                if (downloadCallback != null && e.getY() > getHeight() - RULER_HEIGHT) {
                    downloadCallback.onDownloadByTime(timeFormat.format(new Date(timeAt(e.getX()))));
                }
            }
        });
    }

    /** Loads today's records of the device (SOURCE_LOCAL or SOURCE_CLOUD) and plays the latest. */
    public void startTimeLine(String deviceId, int source) {
        this.source = source;
        // Prepares the inherited stream and deviceId that playFrom uses later.
        initStream(deviceId, VRMode.None, null, null, null);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        try {
            // Formats today's date, then parses it back with 00:00:00 appended to get midnight.
            dayStart = timeFormat.parse(day + " 00:00:00").getTime();
        } catch (Exception e) {
            dayStart = 0;
        }
        IZJViewerRecord record = ZJViewerSdk.getInstance().newRecordInstance(deviceId);
        IRecordListCallback callback = new IRecordListCallback() {
            @Override
            public void onSuccess(List<String> list) {
                records.clear();
                for (String r : list) {
                    // Expects "start,end" in timeFormat; an entry with no comma or a bad time
                    // throws and is skipped.
                    String[] se = r.split(",");
                    try {
                        records.add(new long[]{timeFormat.parse(se[0]).getTime(), timeFormat.parse(se[1]).getTime()});
                    } catch (Exception e) {
                        // not a record description
                    }
                }
                invalidate();
                // With no usable records, only the cloud source tells the callback; otherwise
                // playback starts at the last record in list order.
                if (records.isEmpty() && source == SOURCE_CLOUD && downloadCallback != null) {
                    downloadCallback.onPurchaseCloud("no cloud records");
                } else if (!records.isEmpty()) {
                    playFrom(records.get(records.size() - 1)[0]);
                }
            }

            @Override
            public void onError(int errorCode) {
                // Errors on the local list are silent.
                if (source == SOURCE_CLOUD && downloadCallback != null) {
                    downloadCallback.onPurchaseCloud("error " + errorCode);
                }
            }
        };
        if (source == SOURCE_CLOUD) {
            record.getCloudRecordList(day, callback);
        } else {
            record.getLocalRecordList(day, 0, callback);
        }
    }

    private long timeAt(float x) {
        // Clamps x to 0..width and scales its share of the width to 86,400,000 ms; for example, x
        // 540 on a 1080-pixel view gives dayStart + 43,200,000, noon. Math.max(1, width) keeps a
        // view that is not laid out from dividing by zero.
        return dayStart + (long) (Math.max(0, Math.min(x, getWidth())) / Math.max(1, getWidth()) * 86400000L);
    }

    /** Plays the record holding time t, from t. */
    private void playFrom(long t) {
        for (long[] r : records) {
            // Start is inclusive and end exclusive; the first record that matches wins.
            if (t >= r[0] && t < r[1]) {
                stopStream();
                // The stream runs from t to the record's end, both in timeFormat and joined by a
                // comma.
                String desc = timeFormat.format(new Date(t)) + "," + timeFormat.format(new Date(r[1]));
                // The pause above is this class's stopStream; play then also calls the parent's
                // stopStream before starting the new id.
                play(source == SOURCE_CLOUD ? stream.openCloudStream(deviceId, desc) : stream.openRecordStream(deviceId, desc));
                return;
            }
        }
    }

    public void setDownloadVideoCallback(DownloadVideoCallback callback) {
        downloadCallback = callback;
    }

    public void setDeviceName(String name) {
        deviceName = name == null ? "" : name;
        invalidate();
    }

    /** Pauses the record being played. */
    @Override
    public void stopStream() {
        // Pauses instead of stopping, so continueStream can resume the same stream; a negative
        // streamId means no stream is open.
        if (streamId >= 0) {
            stream.pauseStream(streamId);
        }
    }

    public void continueStream() {
        if (streamId >= 0) {
            stream.resumeStream(streamId);
        }
    }

    @Override
    public void destroy() {
        // The parent's stopStream, not the pausing override, ends the stream before the parent
        // tears down.
        super.stopStream();
        super.destroy();
    }

    @Override
    protected void play(int id) {
        super.stopStream();
        super.play(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector gets first say; the parent's handler runs only when the detector
        // did not consume the event.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getHeight() - RULER_HEIGHT;
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xff));
        for (long[] r : records) {
            // The inverse of timeAt: a record from 06:00 to 12:00 on a 1080-pixel view spans x 270
            // to 540. Each bar is at least 2 px wide, so short records stay visible.
            float x0 = (r[0] - dayStart) * getWidth() / 86400000f;
            float x1 = Math.max(x0 + 2, (r[1] - dayStart) * getWidth() / 86400000f);
            canvas.drawRect(x0, top + 40, x1, getHeight() - 20, paint);
        }
        paint.setColor(Color.WHITE);
        // Hour labels 0, 6, 12, 18 and 24 at quarters of the width.
        for (int h = 0; h <= 24; h += 6) {
            canvas.drawText(String.valueOf(h), h * getWidth() / 24f, top + 30, paint);
        }
        if (frameTime > 0) {
            // frameTime is in seconds, hence × 1000, and the red line marks the position now
            // playing.
            float x = (frameTime * 1000L - dayStart) * getWidth() / 86400000f;
            paint.setColor(Color.RED);
            canvas.drawRect(x - 1, top, x + 1, getHeight(), paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawText(deviceName, 16, 36, paint);
    }

    public interface DownloadVideoCallback {
        void onDownloadByTime(String time);

        void onDownloadByRange(String startTime, String endTime);

        void onPurchaseCloud(String reason);
    }
}
