/*
 * Client whose connection never succeeds: the constructor queues a single failure report to the
 * main thread, every request method returns ERROR_NOT_CONNECTED, and closeClient only drops the
 * registered JPEG listener. Because the report is posted rather than called directly, the caller's
 * constructor call finishes first, so the caller can store the client before clientResultCallBack
 * runs.
 */
package net.zalnovel.xhlzn.live;

import android.os.Handler;
import android.os.Looper;

import net.zalnovel.xhlzn.view.PlaybackView;

/**
 * 猫眼直播客户端: 用设备uid和直播token与猫眼建立P2P音视频通道, 收发指令、对讲音频、JPEG画面和录像回放.
 * 这条通道由猫眼厂商的P2P库提供, 本应用不含该库, 所以建立连接总是失败:
 * 创建后在主线程回调 clientResultCallBack(原因, -1)(调用方在回调里直接更新界面), 其他请求返回 -1.
 */
public class AvClient {

    //未连接
    public static final int ERROR_NOT_CONNECTED = -1;

    /**
     * uid is used only in the failure message and in toString.
     */
    private final String uid;
    private final AvClientCallback callback;
    private JpegDataCallBack jpegDataCallBack;

    public AvClient(String uid, String token, AvClientCallback callback) {
        this.uid = uid;
        this.callback = callback;
        // Posting to the main looper delays the callback until after the constructor returns, so a
        // caller can assign the new client to a field before the callback reads it. It also keeps
        // the caller's UI updates on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.callback != null) {
                this.callback.clientResultCallBack("P2P transport unavailable for " + uid, ERROR_NOT_CONNECTED);
            }
        });
    }

    public void setJpegDataCallBack(JpegDataCallBack jpegDataCallBack) {
        this.jpegDataCallBack = jpegDataCallBack;
    }

    /**
     * 向猫眼发送指令, 返回发送的字节数, 未连接返回-1
     */
    public int send(int command, byte[] data, int length) {
        return ERROR_NOT_CONNECTED;
    }

    //查询start到end(毫秒)之间的录像列表
    public int getVideoRecordList(long start, long end, int streamType) {
        return ERROR_NOT_CONNECTED;
    }

    //请求一段录像数据
    public int getVideoRecordData(PlaybackView.PlaybackVo vo) {
        return ERROR_NOT_CONNECTED;
    }

    public int requestPauseVideoRecord() {
        return ERROR_NOT_CONNECTED;
    }

    public void closeClient() {
        jpegDataCallBack = null;
    }

    @Override
    public String toString() {
        return "AvClient{uid=" + uid + "}";
    }

    public interface AvClientCallback {
        //建立连接的结果, code>=0成功
        void clientResultCallBack(String result, int code);

        //收到猫眼的指令
        void commandCallback(String result, int command, byte[] bytes, Object object);
    }

    public interface JpegDataCallBack {
        void onJpegCallback(byte[] jpegData);
    }
}
