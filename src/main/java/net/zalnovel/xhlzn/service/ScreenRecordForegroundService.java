/*
 * Runs screen recording inside a foreground service. It posts an ongoing notification, turns the
 * permission result carried in the start intent into a MediaProjection and hands it to
 * RecordService.current. If the intent is missing, no recorder service exists or startRecord
 * fails, the service stops itself at once, and onDestroy removes the notification.
 */
package net.zalnovel.xhlzn.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import net.zalnovel.xhlzn.R;

/**
 * 录屏前台服务: Android 10起录屏授权只能在mediaProjection类型的前台服务中使用.
 * 启动时带extra "code"(授权结果码)和"data"(授权结果Intent), 停止服务即结束前台通知.
 */
public class ScreenRecordForegroundService extends Service {

    private static final String CHANNEL_ID = "screen_record";
    private static final int NOTIFICATION_ID = 102;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel has no effect, so doing it on each start still
            // leaves a single channel.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.tv_luping_zhong), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.hlzn_launcher)
                .setContentTitle(getString(R.string.tv_luping_zhong))
                .setOngoing(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the foreground type must be declared, and startForeground
            // has to run before getMediaProjection below, otherwise obtaining the projection
            // fails.
            startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
        // A null intent or a missing extra is treated as a cancelled permission.
        int code = intent == null ? Activity.RESULT_CANCELED : intent.getIntExtra("code", Activity.RESULT_CANCELED);
        Intent data = intent == null ? null : intent.getParcelableExtra("data");
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        RecordService recordService = RecordService.current;
        if (data == null || recordService == null
                || !recordService.startRecord(manager.getMediaProjection(code, data))) {
            stopSelf();
        }
        // Not sticky, so the system does not restart the service with a null intent after killing
        // it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
