/*
 * Plays one device stream inside a View. play starts a thread that polls decoded YUV frames,
 * converts them to a Bitmap and requests a redraw, and onDraw scales that Bitmap into the view.
 * Separate threads copy decoded PCM into an AudioTrack and push microphone PCM to the device. Each
 * worker loop runs only while its thread field still points at it, so stopping a worker means
 * nulling its field; stopStream does this for every worker and closes the stream. Callbacks are
 * posted to the main thread, and initStream must run before startRealTimeStream because it sets
 * deviceId.
 */
package com.evlevio.smarthome.viewer.api.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;

/**
 * The player: opens a device's stream, decodes its video into the view and plays its audio;
 * talk sends the microphone to the device.
 */
public class ZJMediaRenderView extends View {
    private static final String TAG = "ZJMediaRenderView";

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final IZJViewerStream stream = ZJViewerSdk.getInstance().getStreamInstance();
    protected String deviceId;
    private StreamChannelCreatedCallback channelCallback;
    private FirstVideoFrameShowCallback firstFrameCallback;
    private PlayCallback playCallback;
    private TalkVolumeCallback talkVolumeCallback;

    /**
     * A value of -1 means no stream is open; the audio and record methods check it before touching
     * the stream.
     */
    protected volatile int streamId = -1;
    /**
     * Ownership token: the loop exits once this no longer equals its own thread, so replacing or
     * nulling the field stops the old loop on its next pass.
     */
    private volatile Thread videoThread;
    private volatile Thread audioThread;
    private volatile Thread talkThread;
    private volatile boolean voiceActive;
    private volatile boolean muted;
    /**
     * Written by the video thread and read on the UI thread in onDraw and captureVideoImage;
     * volatile makes each new Bitmap visible across the two threads.
     */
    private volatile Bitmap frame;
    /** Epoch seconds of the frame shown. */
    protected volatile int frameTime;
    private int soundType;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private IRecordMP4Listener recordListener;
    private final Rect dst = new Rect();

    public ZJMediaRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void initStream(String deviceId, VRMode mode, StreamChannelCreatedCallback channelCallback,
                           FirstVideoFrameShowCallback firstFrameCallback, PlayCallback playCallback) {
        this.deviceId = deviceId;
        this.channelCallback = channelCallback;
        this.firstFrameCallback = firstFrameCallback;
        this.playCallback = playCallback;
    }

    /** index: 0 the main (HD) stream, 1 the sub stream. */
    public void startRealTimeStream(int index, TalkVolumeCallback callback) {
        talkVolumeCallback = callback;
        // Closes any stream already playing, so the view owns at most one stream at a time.
        stopStream();
        play(stream.openLiveStream(deviceId, index, 0));
    }

    public void switchStream(int index) {
        startRealTimeStream(index, talkVolumeCallback);
    }

    /** Plays an open stream; a negative id reports the error. */
    protected void play(int id) {
        // A negative id from openLiveStream is reported as the error code with ERROR state, and
        // nothing is started.
        if (id < 0) {
            playState(VODTypeEnum.ERROR, id);
            return;
        }
        streamId = id;
        if (channelCallback != null) {
            channelCallback.onStreamChannelCreated();
        }
        final StreamDescBean desc = stream.getStreamDesc(id);
        final int w = desc.getVideoParam().getWidth();
        final int h = desc.getVideoParam().getHeight();
        // At 25 fps this gives 40 ms, and the loop polls every 20 ms; a frame rate of 0 gives 1000
        // ms instead of a division by zero.
        final int frameMs = 1000 / Math.max(1, desc.getVideoParam().getFrameRate());
        Thread t = new Thread(() -> decodeVideo(id, w, h, frameMs), "zj-video");
        videoThread = t;
        t.start();
        playState(VODTypeEnum.PLAY, 0);
        // Voice switched on earlier through activateVoice carries over to each new stream.
        if (voiceActive) {
            startAudio();
        }
    }

    private void decodeVideo(int id, int w, int h, int frameMs) {
        // Planar 4:2:0 buffers sized from the stream description: for 640x360, Y holds 230400
        // bytes and U and V hold 57600 each.
        byte[] y = new byte[w * h];
        byte[] u = new byte[w * h / 4];
        byte[] v = new byte[w * h / 4];
        int[] decode = new int[2];
        int[] result = new int[2];
        int[] argb = new int[w * h];
        boolean first = true;
        long idle = 0;
        while (videoThread == Thread.currentThread()) {
            int ret = stream.getVideoDecodedFrame(id, y, u, v, decode, result);
            if (ret == 0) {
                idle = 0;
                // A new Bitmap is made for every frame and never changed after it is assigned to
                // frame, so onDraw never draws a half-written picture; its size comes from the
                // decoder's result, not from the description.
                Bitmap bmp = Bitmap.createBitmap(result[0], result[1], Bitmap.Config.ARGB_8888);
                toArgb(y, u, v, result[0], result[1], argb);
                bmp.setPixels(argb, 0, result[0], 0, 0, result[0], result[1]);
                frame = bmp;
                frameTime = decode[1];
                postInvalidate();
                // The first-frame callback fires once per play call, after the first Bitmap is in
                // place.
                if (first) {
                    first = false;
                    mainHandler.post(() -> {
                        if (firstFrameCallback != null) {
                            firstFrameCallback.onFirstVideoFrameShow();
                        }
                    });
                }
            } else if ((idle += frameMs / 2) > 10000) {
                // nothing for 10 s: the record ended or the device went away
                playState(VODTypeEnum.END, 0);
                // Idle time counts only the sleeps, frameMs / 2 per empty poll: with 40 ms frames
                // it passes 10000 on the 501st empty poll. The loop ends here but keeps the stream
                // open; stopStream still closes it.
                return;
            }
            try {
                Thread.sleep(frameMs / 2);
            } catch (InterruptedException e) {
                // An interrupt ends the loop quietly, with no state reported.
                return;
            }
        }
    }

    /**
     * BT.601 limited-range YUV to ARGB in 8-bit fixed point: the coefficients are the usual ones
     * times 256, and +128 rounds before the shift. Each U and V sample covers a 2x2 pixel block.
     * Example: Y=235 with U=V=128 gives c=219 and d=e=0, so r=g=b=(65262+128)>>8=255, which is
     * white; Y=16 gives 0, which is black.
     */
    private static void toArgb(byte[] y, byte[] u, byte[] v, int w, int h, int[] out) {
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int c = (y[row * w + col] & 0xff) - 16;
                int i = (row / 2) * (w / 2) + col / 2;
                int d = (u[i] & 0xff) - 128;
                int e = (v[i] & 0xff) - 128;
                int r = clamp((298 * c + 409 * e + 128) >> 8);
                int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                int b = clamp((298 * c + 516 * d + 128) >> 8);
                out[row * w + col] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
    }

    private static int clamp(int x) {
        // Keeps each channel in 0..255, because extreme Y or chroma values push the sums past one
        // byte.
        return x < 0 ? 0 : Math.min(255, x);
    }

    /**
     * The callback is read when the posted task runs on the main thread, not when the state was
     * raised.
     */
    protected void playState(final VODTypeEnum state, final int error) {
        mainHandler.post(() -> {
            if (playCallback != null) {
                playCallback.onPlayState(state, error);
            }
        });
    }

    public void stopStream() {
        // Nulling the fields stops the video and audio loops on their next check; the threads are
        // not joined.
        videoThread = null;
        audioThread = null;
        stopTalk();
        // Must run before streamId is reset, because stopLocalRecord calls stopRecordMP4 only
        // while streamId is valid.
        stopLocalRecord();
        // Reading the id and then clearing it means a second stopStream finds -1, so it neither
        // closes the stream again nor reports STOP again.
        int id = streamId;
        streamId = -1;
        if (id >= 0) {
            stream.closeStream(id);
            playState(VODTypeEnum.STOP, 0);
        }
    }

    public void destroy() {
        stopStream();
        frame = null;
        // Cleared so that a later play does not start audio on its own.
        voiceActive = false;
    }

    /** Turns the device's sound on for this player. */
    public void activateVoice() {
        voiceActive = true;
        startAudio();
    }

    private void startAudio() {
        // Prevents a second audio thread, and prevents starting audio before a stream is open.
        if (audioThread != null || streamId < 0) {
            return;
        }
        final int id = streamId;
        Thread t = new Thread(() -> playAudio(id), "zj-audio");
        audioThread = t;
        t.start();
    }

    private void playAudio(int id) {
        AudioTrack track = null;
        try {
            // Output is 8 kHz mono 16-bit PCM. The buffer is at least 3200 bytes, or 200 ms, and
            // pcm holds 1600 samples, also 200 ms.
            int min = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 3200), AudioTrack.MODE_STREAM);
            track.play();
            short[] pcm = new short[1600];
            while (audioThread == Thread.currentThread()) {
                int n = stream.getAudioDecodedFrame(id, pcm);
                // While muted, decoded frames are still read but dropped, and the loop sleeps 20
                // ms just as when no data came.
                if (n > 0 && !muted) {
                    track.write(pcm, 0, n);
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (Exception e) {
            ZJLog.e(TAG, "audio: " + e);
        } finally {
            // The track is released on every exit, whether normal or by exception.
            if (track != null) {
                track.release();
            }
        }
    }

    public void startMute() {
        muted = true;
    }

    public void stopMute() {
        muted = false;
    }

    /** The voice-changer effect of talk: 0 none, 1..5 higher pitches. */
    public void setSoundType(int type) {
        // Clamped to 0..5: 7 becomes 5 and -1 becomes 0.
        soundType = Math.max(0, Math.min(5, type));
    }

    /** Sends the microphone to the device; the volume goes to the TalkVolumeCallback (0..100). */
    public void startTalk() {
        // One talk session at a time, and only after initStream has set deviceId.
        if (talkThread != null || deviceId == null) {
            return;
        }
        final int pushId = stream.startPushAudioStream(deviceId);
        if (pushId < 0) {
            return;
        }
        AudioParamBean param = new AudioParamBean();
        param.setSampleRate(8000);
        param.setChannel(1);
        param.setDepth(16);
        // The format sent to the device matches the AudioRecord settings in talk: 8 kHz, mono,
        // 16-bit.
        stream.setPushAudioParam(param);
        Thread t = new Thread(() -> talk(pushId), "zj-talk");
        talkThread = t;
        t.start();
    }

    private void talk(int pushId) {
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, 3200);
            record.startRecording();
            // At 8 kHz, 320 samples make 40 ms per push.
            short[] pcm = new short[320];
            while (talkThread == Thread.currentThread()) {
                int n = record.read(pcm, 0, pcm.length);
                if (n <= 0) {
                    Thread.sleep(20);
                    continue;
                }
                long sum = 0;
                for (int i = 0; i < n; i++) {
                    sum += Math.abs(pcm[i]);
                }
                // Mean absolute amplitude scaled so that 8000 maps to 100: a mean of 2000 gives
                // 25, and any mean at or above 8000 gives 100.
                final int volume = (int) Math.min(100, sum / n * 100 / 8000);
                stream.writePushAudioFrame(soundType == 0 ? pcm : shift(pcm, n), n);
                mainHandler.post(() -> {
                    if (talkVolumeCallback != null) {
                        talkVolumeCallback.onProgressChange(volume);
                    }
                });
            }
        } catch (Exception e) {
            ZJLog.e(TAG, "talk: " + e);
        } finally {
            if (record != null) {
                record.release();
            }
            // The push stream is closed in finally, so it ends whether the loop stopped normally
            // or threw.
            stream.stopPushAudioStream(pushId);
        }
    }

    /** Raises the pitch by resampling: type 1..5 gives 1.1..1.5 times. */
    private short[] shift(short[] pcm, int n) {
        short[] out = new short[n];
        // Output index i reads input index i*step modulo n. For type 5 and n=320, step is 1.5, so
        // i=213 reads sample 319 and i=214 wraps to sample 1; the chunk keeps its length but plays
        // faster and repeats its start.
        double step = 1 + soundType / 10.0;
        for (int i = 0; i < n; i++) {
            out[i] = pcm[(int) (i * step) % n];
        }
        return out;
    }

    public void stopTalk() {
        // The talk loop sees the null on its next pass, and its finally block then releases the
        // microphone and stops the push stream.
        talkThread = null;
    }

    /** A copy of the picture shown, or null before the first frame. */
    public Bitmap captureVideoImage() {
        Bitmap f = frame;
        // Returns a copy, so the caller may keep or recycle it without changing what onDraw draws.
        return f == null ? null : f.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Records the stream to path; the listener gets the path once stopLocalRecord has closed it. */
    public void startLocalRecord(String path, IRecordMP4Listener listener) {
        if (streamId < 0) {
            return;
        }
        // Ends any recording already running before the new one starts.
        stopLocalRecord();
        // A one-element array lets the lambda refer to itself, which it cannot do through its own
        // variable, so it can unregister after its first result.
        final IRecordMP4Listener[] self = new IRecordMP4Listener[1];
        self[0] = recordedPath -> {
            ZJViewerSdk.getInstance().unregisterRecordMP4Listener(self[0]);
            if (listener != null) {
                listener.onRecordResult(recordedPath);
            }
        };
        recordListener = self[0];
        ZJViewerSdk.getInstance().registerRecordMP4Listener(recordListener);
        stream.startRecordMP4(streamId, path);
    }

    public void stopLocalRecord() {
        if (recordListener != null && streamId >= 0) {
            // The listener stays registered with the SDK, because it is the one that receives the
            // path after stopRecordMP4 and then unregisters itself.
            recordListener = null;
            stream.stopRecordMP4(streamId);
        }
    }

    public void orientationChanged(int orientation) {
        this.orientation = orientation;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap f = frame;
        if (f == null) {
            return;
        }
        // fit the picture, keeping its aspect ratio
        float scale = Math.min(getWidth() / (float) f.getWidth(), getHeight() / (float) f.getHeight());
        int w = (int) (f.getWidth() * scale);
        int h = (int) (f.getHeight() * scale);
        // Example: a 1920x1080 frame in a 1080x1920 view gives scale 0.5625, so w=1080 and h=607
        // and dst is (0, 656, 1080, 1263). The picture is centred, with the black background from
        // the constructor showing above and below.
        dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(f, null, dst, null);
    }

    public interface StreamChannelCreatedCallback {
        void onStreamChannelCreated();
    }

    public interface FirstVideoFrameShowCallback {
        void onFirstVideoFrameShow();
    }

    public interface PlayCallback {
        void onPlayState(VODTypeEnum state, int error);
    }

    public interface TalkVolumeCallback {
        void onProgressChange(int volume);
    }
}
