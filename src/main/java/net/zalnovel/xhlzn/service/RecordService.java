/*
 * Screen recorder service that the UI binds to. setConfig fixes the size and density, and
 * startRecord feeds a MediaProjection into a MediaRecorder through a mirroring virtual display.
 * stopRecord finishes the MP4 and copies it to the media store. The static current field lets the
 * foreground service reach this instance without binding. The running flag guards both ends, so
 * start and stop each act once per session, and release frees the recorder, display and projection
 * from any partly built state.
 */
package net.zalnovel.xhlzn.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import net.zalnovel.xhlzn.tools.DownloadUtils;
import net.zalnovel.xhlzn.tools.LogCat;

/**
 * 录屏服务(绑定使用): 界面绑定后setConfig设置屏幕尺寸, 得到录屏授权后由ScreenRecordForegroundService
 * 调startRecord开始录制, stopRecord结束并把视频存入相册.
 */
public class RecordService extends Service {

    //已创建的录屏服务, 供前台服务交给录屏授权
    static RecordService current;

    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private File videoFile;
    private boolean running;
    /**
     * These defaults apply when setConfig is never called. dpi stays 0 until then, and a density
     * of 0 makes creating the virtual display fail, so setConfig should run before startRecord.
     */
    private int width = 720;
    private int height = 1080;
    private int dpi;

    public class RecordBinder extends Binder {
        public RecordService getRecordService() {
            return RecordService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public void onDestroy() {
        stopRecord();
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    public void setConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    /**
     * 用录屏授权开始录制, 已在录制时不处理
     */
    public boolean startRecord(MediaProjection projection) {
        if (running || projection == null) {
            return false;
        }
        mediaProjection = projection;
        // This callback covers the projection being stopped from outside, for example by the
        // system. The stopRecord it triggers returns at once if running is already false.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopRecord();
            }
        }, new Handler(Looper.getMainLooper()));
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Falls back to internal storage when external app storage is unavailable; the millisecond
        // timestamp gives each session its own file name.
        videoFile = new File(dir == null ? getFilesDir() : dir, "record_" + System.currentTimeMillis() + ".mp4");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 5 * 1024 * 1024 = 5,242,880 bits per second.
            mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
            mediaRecorder.setVideoFrameRate(30);
            // The setters must stay in this order (source, then format, then file, size and
            // encoder), and prepare must come before getSurface.
            mediaRecorder.prepare();
            virtualDisplay = mediaProjection.createVirtualDisplay("LiveRecord", width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
            // running is set only after every step has succeeded; any exception leaves it false,
            // so the method returns false after release.
            running = true;
        } catch (IOException | RuntimeException e) {
            LogCat.logInfo("录屏开始失败:" + e.getMessage());
            release();
        }
        return running;
    }

    /**
     * 结束录制, 视频存入相册
     */
    public boolean stopRecord() {
        if (!running) {
            return false;
        }
        // Cleared before release because release stops the projection, whose onStop calls
        // stopRecord again; with running false, that second call returns immediately.
        running = false;
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            //录制时间太短没有数据
            recorded = false;
        }
        release();
        if (recorded) {
            try {
                DownloadUtils.saveVideoToMediaStore(this, videoFile);
            } catch (IOException e) {
                LogCat.logInfo("录屏保存失败:" + e.getMessage());
            }
        }
        return recorded;
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            MediaProjection projection = mediaProjection;
            mediaProjection = null;
            projection.stop();
        }
    }
}
