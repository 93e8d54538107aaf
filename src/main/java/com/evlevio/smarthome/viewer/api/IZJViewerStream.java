/*
 * Each stream is opened with one of the open calls, which returns an int id. That id then drives
 * frame reads, decoding, pause, resume, seek, MP4 recording and close. Talkback audio is pushed
 * separately, between startPushAudioStream and stopPushAudioStream.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;

/**
 * Streams of devices, addressed by stream id. Frame info[] is {size, timestamp ms, key frame 0/1};
 * decoded video result[] is {width, height}.
 */
public interface IZJViewerStream {
    int openLiveStream(String deviceId, int channel, int streamAttr);

    int openLocalFileStream(String path);

    int openCloudStream(String deviceId, String record);

    int openRecordStream(String deviceId, String record);

    StreamDescBean getStreamDesc(int streamId);

    int getVideoFrame(int streamId, byte[] buffer, int[] info);

    int getAudioFrame(int streamId, byte[] buffer, int[] info);

    int getVideoDecodedFrame(int streamId, byte[] y, byte[] u, byte[] v, int[] decode, int[] result);

    int getAudioDecodedFrame(int streamId, short[] pcm);

    void pauseStream(int streamId);

    void resumeStream(int streamId);

    void seekStream(int streamId, String time);

    void closeStream(int streamId);

    void startRecordMP4(int streamId, String path);

    void stopRecordMP4(int streamId);

    void setPushAudioParam(AudioParamBean param);

    int startPushAudioStream(String deviceId);

    /**
     * Takes no stream id, so the frames go to the push started by startPushAudioStream.
     */
    void writePushAudioFrame(short[] pcm, int length);

    void stopPushAudioStream(int streamId);

    /**
     * These encode PCM bytes into out as G.711 A-law or μ-law, according to the method name, and
     * return an int.
     */
    int encodeG711a(byte[] pcm, byte[] out);

    int encodeG711u(byte[] pcm, byte[] out);
}
