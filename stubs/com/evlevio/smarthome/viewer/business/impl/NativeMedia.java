// Stand-in for the JNI class NativeMedia of libbusiness.so (camera SDK): the streams of the
// cameras in StandInCloud. A camera sends raw I420 video (320x240, 15 fps, a moving test picture
// stamped with its time) and G.711a audio (8 kHz mono, a 440 Hz tone); records on its TF card
// play and download the same way. Cloud records need a paid package, so there are none.
package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;

import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Camera;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class NativeMedia {
    public static final int ENC_I420 = 0;
    public static final int ENC_G711A = 1;
    public static final int WIDTH = 320;
    public static final int HEIGHT = 240;
    public static final int FPS = 15;
    public static final int SAMPLE_RATE = 8000;
    /** Audio samples per frame (40 ms). */
    public static final int AUDIO_FRAME = 320;
    private static final int FILE_MAGIC = 0x5A4A5331;

    private static final NativeMedia INSTANCE = new NativeMedia();
    private final StandInCloud cloud = StandInCloud.get();
    private final Map<Integer, Stream> streams = new ConcurrentHashMap<>();
    private int pushStream = -1;
    private long pushedSamples;

    /** One open stream: media time runs from origin (epoch ms) until end (-1: live). */
    private static final class Stream {
        final String deviceId;
        long origin;
        final long end;
        long openedAt = System.currentTimeMillis();
        long pausedAt = -1;
        long lastVideo = -1;
        long lastAudio = -1;
        String mp4Path;
        long mp4From;

        Stream(String deviceId, long origin, long end) {
            this.deviceId = deviceId;
            this.origin = origin;
            this.end = end;
        }

        /** Media time now, in epoch ms. */
        long now() {
            long t = (pausedAt >= 0 ? pausedAt : System.currentTimeMillis()) - openedAt;
            return origin + t;
        }
    }

    public static NativeMedia getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void destroy() {
        streams.clear();
        pushStream = -1;
    }

    private int open(String deviceId, long origin, long end) {
        int id = cloud.newTaskId();
        streams.put(id, new Stream(deviceId, origin, end));
        NativeInternal.streamOpened = true;
        return id;
    }

    private Camera camera(String deviceId) {
        synchronized (cloud) {
            Camera c = cloud.ownCamera(deviceId);
            return c != null && c.online ? c : null;
        }
    }

    /** Stream id, or -1 when the camera is not reachable or its lens is switched off. */
    public int openLiveStream(String deviceId, int channel, int type, int streamAttr) {
        Camera c = camera(deviceId);
        return c == null || !c.cameraOpen ? -1 : open(deviceId, System.currentTimeMillis(), -1);
    }

    private long[] record(Camera c, String record) {
        String[] parts = record == null ? new String[0] : record.split(",");
        long start = parts.length > 0 ? StandInCloud.parseTime(parts[0].trim()) : -1;
        synchronized (cloud) {
            for (long[] r : c.records) {
                if (start >= r[0] && start < r[1]) {
                    return new long[]{start, r[1]};
                }
            }
        }
        return null;
    }

    /** record: "start[,end]"; plays the TF-card record holding start. */
    public int openRecordStream(String deviceId, int channel, String record) {
        Camera c = camera(deviceId);
        long[] r = c == null ? null : record(c, record);
        return r == null ? -1 : open(deviceId, r[0], r[1]);
    }

    public int openCloudStream(String deviceId, int channel, String record) {
        return -1;
    }

    /** Plays a file written by downloadLocalRecord or startRecordMP4. */
    public int openLocalFileStream(String path) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            if (in.readInt() != FILE_MAGIC) {
                return -1;
            }
            String deviceId = in.readUTF();
            long from = in.readLong();
            long to = in.readLong();
            return open(deviceId, from, to);
        } catch (Exception e) {
            return -1;
        }
    }

    public void getStreamDesc(int streamId, StreamDescBean out) {
        out.getVideoParam().setEncodeType(ENC_I420);
        out.getVideoParam().setSize(WIDTH, HEIGHT);
        out.getVideoParam().setFrameRate(FPS);
        out.getAudioParam().setEncType(ENC_G711A);
        out.getAudioParam().setSampleRate(SAMPLE_RATE);
        out.getAudioParam().setChannel(1);
        out.getAudioParam().setDepth(16);
    }

    public void pauseStream(int streamId) {
        Stream s = streams.get(streamId);
        if (s != null && s.pausedAt < 0) {
            s.pausedAt = System.currentTimeMillis();
        }
    }

    public void resumeStream(int streamId) {
        Stream s = streams.get(streamId);
        if (s != null && s.pausedAt >= 0) {
            s.openedAt += System.currentTimeMillis() - s.pausedAt;
            s.pausedAt = -1;
        }
    }

    /** time: "yyyy-MM-dd HH:mm:ss" inside the record being played. */
    public void seekStream(int streamId, String time) {
        Stream s = streams.get(streamId);
        long t = StandInCloud.parseTime(time);
        if (s != null && s.end >= 0 && t >= 0 && t < s.end) {
            s.origin = t;
            s.openedAt = s.pausedAt >= 0 ? s.pausedAt : System.currentTimeMillis();
            s.lastVideo = -1;
            s.lastAudio = -1;
        }
    }

    public void closeStream(int streamId) {
        Stream s = streams.remove(streamId);
        if (s != null && s.mp4Path != null) {
            stopRecordMP4(streamId, s);
        }
        NativeInternal.streamOpened = !streams.isEmpty();
    }

    /** Time of the next video frame not yet taken, or -1 (none due yet, or the record ended: -2). */
    private long nextVideo(Stream s) {
        long now = s.now();
        if (s.end >= 0 && now >= s.end) {
            return -2;
        }
        long period = 1000 / FPS;
        long t = now - (now - s.origin) % period;
        return t > s.lastVideo ? t : -1;
    }

    /** The test picture at time t: bars that move with time, the seconds as a bright band. */
    private static void paint(long t, byte[] y, byte[] u, byte[] v) {
        int shift = (int) (t / 20 % WIDTH);
        int band = (int) (t / 1000 % 60) * HEIGHT / 60;
        for (int row = 0; row < HEIGHT; row++) {
            for (int col = 0; col < WIDTH; col++) {
                y[row * WIDTH + col] = (byte) (row / 4 == band / 4 ? 235 : 16 + ((col + shift) % WIDTH) * 200 / WIDTH);
            }
        }
        for (int i = 0; i < WIDTH * HEIGHT / 4; i++) {
            u[i] = (byte) (128 + (i % (WIDTH / 2)) / 4);
            v[i] = (byte) (128 - (i / (WIDTH / 2)) / 2);
        }
    }

    /** info: {size, ms since the stream's origin, key frame, epoch seconds}. 0: no frame due, -1: ended. */
    public int getVideoFrame(int streamId, byte[] buffer, int[] info) {
        Stream s = streams.get(streamId);
        long t = s == null ? -2 : nextVideo(s);
        if (t < 0) {
            return t == -1 ? 0 : -1;
        }
        int size = WIDTH * HEIGHT * 3 / 2;
        if (buffer.length < size) {
            return -1;
        }
        byte[] y = new byte[WIDTH * HEIGHT];
        byte[] u = new byte[WIDTH * HEIGHT / 4];
        byte[] v = new byte[WIDTH * HEIGHT / 4];
        paint(t, y, u, v);
        System.arraycopy(y, 0, buffer, 0, y.length);
        System.arraycopy(u, 0, buffer, y.length, u.length);
        System.arraycopy(v, 0, buffer, y.length + u.length, v.length);
        s.lastVideo = t;
        frameInfo(info, s, t, size);
        return size;
    }

    private static void frameInfo(int[] info, Stream s, long t, int size) {
        if (info != null && info.length >= 4) {
            info[0] = size;
            info[1] = (int) (t - s.origin);
            info[2] = 1;
            info[3] = (int) (t / 1000);
        }
    }

    public long initVideoDecoder(int encodeType) {
        return encodeType == ENC_I420 ? 1 : 0;
    }

    public long initAudioDecoder(int encodeType, int sampleRate, int channel, int depth) {
        return encodeType == ENC_G711A ? 2 : 0;
    }

    public void destroyVideoDecoder(long decoder) {
    }

    public void destroyAudioDecoder(long decoder) {
    }

    /**
     * Decodes the next frame newer than lastTs into the planes: decode[0] its ms since the origin,
     * decode[1] its epoch seconds; result {width, height}. 0 when a frame was decoded, -1 when none.
     */
    public int getVideoDecodedFrame(int streamId, long decoder, byte[] y, byte[] u, byte[] v, int lastTs, int[] decode,
                                    int[] result) {
        Stream s = streams.get(streamId);
        long t = s == null || decoder != 1 ? -2 : nextVideo(s);
        if (t < 0 || (int) (t - s.origin) <= lastTs && lastTs > 0) {
            if (decode != null && decode.length > 0) {
                decode[0] = lastTs;
            }
            return -1;
        }
        paint(t, y, u, v);
        s.lastVideo = t;
        decode[0] = (int) (t - s.origin);
        if (decode.length > 1) {
            decode[1] = (int) (t / 1000);
        }
        result[0] = WIDTH;
        result[1] = HEIGHT;
        return 0;
    }

    /** The tone at time t, as 16-bit samples. */
    private static short[] tone(long t) {
        short[] pcm = new short[AUDIO_FRAME];
        for (int i = 0; i < pcm.length; i++) {
            double sec = t / 1000.0 + i / (double) SAMPLE_RATE;
            pcm[i] = (short) (Math.sin(2 * Math.PI * 440 * sec) * 3000);
        }
        return pcm;
    }

    private long nextAudio(Stream s) {
        long now = s.now();
        long period = AUDIO_FRAME * 1000L / SAMPLE_RATE;
        long t = now - (now - s.origin) % period;
        return s.end >= 0 && now >= s.end ? -2 : t > s.lastAudio ? t : -1;
    }

    public int getAudioFrame(int streamId, byte[] buffer, int[] info) {
        Stream s = streams.get(streamId);
        long t = s == null ? -2 : nextAudio(s);
        if (t < 0) {
            return t == -1 ? 0 : -1;
        }
        short[] pcm = tone(t);
        for (int i = 0; i < pcm.length && i < buffer.length; i++) {
            buffer[i] = G711.linearToAlaw(pcm[i]);
        }
        s.lastAudio = t;
        frameInfo(info, s, t, pcm.length);
        return Math.min(pcm.length, buffer.length);
    }

    /** Decodes the next audio frame into pcm; the number of samples, or -1 when none is due. */
    public int getAudioDecodedFrameEx(int streamId, long decoder, short[] pcm) {
        byte[] frame = new byte[AUDIO_FRAME];
        int n = decoder == 2 ? getAudioFrame(streamId, frame, null) : -1;
        if (n <= 0) {
            return -1;
        }
        for (int i = 0; i < n && i < pcm.length; i++) {
            pcm[i] = G711.alawToLinear(frame[i]);
        }
        return Math.min(n, pcm.length);
    }

    public int encodeG711a(byte[] in, byte[] out) {
        return G711.encode(in, out, true);
    }

    public int encodeG711u(byte[] in, byte[] out) {
        return G711.encode(in, out, false);
    }

    // ---- talk: audio pushed to the camera's speaker ----

    public int startPushAudioStream(String deviceId) {
        Camera c = camera(deviceId);
        if (c == null) {
            return -1;
        }
        pushStream = cloud.newTaskId();
        pushedSamples = 0;
        return pushStream;
    }

    public void setPushAudioParam(int sampleRate, int channel, int depth, int encodeType) {
    }

    public void writePushAudioFrame(short[] pcm, int length) {
        if (pushStream >= 0) {
            pushedSamples += length;
        }
    }

    public void stopPushAudioStream(int streamId) {
        if (streamId == pushStream) {
            pushStream = -1;
        }
    }

    // ---- recording to a file ----

    private static void writeFile(String path, String deviceId, long from, long to) throws Exception {
        File f = new File(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.writeInt(FILE_MAGIC);
            out.writeUTF(deviceId);
            out.writeLong(from);
            out.writeLong(to);
        }
    }

    public void startRecordMP4(int streamId, String path) {
        Stream s = streams.get(streamId);
        if (s != null) {
            s.mp4Path = path;
            s.mp4From = s.now();
        }
    }

    public void stopRecordMP4(int streamId) {
        Stream s = streams.get(streamId);
        if (s != null && s.mp4Path != null) {
            stopRecordMP4(streamId, s);
        }
    }

    private void stopRecordMP4(int streamId, Stream s) {
        String path = s.mp4Path;
        s.mp4Path = null;
        try {
            writeFile(path, s.deviceId, s.mp4From, s.now());
            NativeInternal.getInstance().onRecordMP4(path);
        } catch (Exception e) {
            NativeInternal.getInstance().onRecordMP4(null);
        }
    }

    // ---- records ----

    /** Answers the TF-card records of day starting at or after from (seconds after midnight). */
    public int getLocalRecordList(final String deviceId, int channel, final String day, final int from) {
        return cloud.request(taskId -> {
            Camera c = camera(deviceId);
            if (c == null || !c.tfCard) {
                cloud.answer(taskId, StandInCloud.ERR);
                return;
            }
            List<String> list = new ArrayList<>();
            long dayStart = StandInCloud.parseTime(day + " 00:00:00");
            synchronized (cloud) {
                for (long[] r : c.records) {
                    if (StandInCloud.day(r[0]).equals(day) && r[0] >= dayStart + from * 1000L) {
                        list.add(StandInCloud.time(r[0]) + "," + StandInCloud.time(r[1]));
                    }
                }
            }
            cloud.answer(taskId, StandInCloud.OK, list);
        });
    }

    /** Answers the days of month ("yyyy-MM") that hold TF-card records. */
    public int getLocalRecordCalendar(final String deviceId, int channel, final String month) {
        return cloud.request(taskId -> {
            Camera c = camera(deviceId);
            if (c == null || !c.tfCard) {
                cloud.answer(taskId, StandInCloud.ERR);
                return;
            }
            TreeSet<String> days = new TreeSet<>();
            synchronized (cloud) {
                for (long[] r : c.records) {
                    if (StandInCloud.day(r[0]).startsWith(month)) {
                        days.add(StandInCloud.day(r[0]));
                    }
                }
            }
            cloud.answer(taskId, StandInCloud.OK, new ArrayList<>(days));
        });
    }

    private int cloudRecords(final String deviceId) {
        return cloud.request(taskId -> cloud.answer(taskId,
                cloud.ownCamera(deviceId) == null ? StandInCloud.ERR : StandInCloud.OK, new ArrayList<String>()));
    }

    public int getCloudRecordList(String deviceId, int channel, String day) {
        return cloudRecords(deviceId);
    }

    public int getCloudRecordCalendar(String deviceId, int channel, String month) {
        return cloudRecords(deviceId);
    }

    /**
     * Copies the TF-card record between start and end to savePath (a folder gets a file named after the start),
     * reporting progress in tenths.
     */
    public int downloadLocalRecord(final String deviceId, int channel, final String start, final String end,
                                   final String savePath) {
        final int taskId = cloud.newTaskId();
        cloud.streams.execute(() -> {
            Camera c = camera(deviceId);
            long[] r = c == null ? null : record(c, start);
            long to = StandInCloud.parseTime(end);
            if (r == null || to <= r[0] || to > r[1]) {
                NativeInternal.getInstance().onTaskResult(taskId, StandInCloud.ERR);
                return;
            }
            try {
                for (int i = 1; i <= 10; i++) {
                    Thread.sleep(30);
                    if (i == 10) {
                        File f = new File(savePath);
                        writeFile(f.isDirectory() ? new File(f, start.replaceAll("\\D", "") + ".mp4").getPath() : savePath,
                                deviceId, r[0], to);
                    }
                    NativeInternal.getInstance().onDownloadProgress(taskId, i * 10, 100);
                }
            } catch (Exception e) {
                NativeInternal.getInstance().onTaskResult(taskId, StandInCloud.ERR);
            }
        });
        return taskId;
    }

    public int downloadCloudRecord(String deviceId, int channel, String start, String end, String savePath) {
        return cloud.answer(cloud.newTaskId(), StandInCloud.ERR);
    }

    // ---- pictures ----

    /** The test picture at time t as a bitmap. */
    Bitmap picture(long t) {
        byte[] y = new byte[WIDTH * HEIGHT];
        byte[] u = new byte[WIDTH * HEIGHT / 4];
        byte[] v = new byte[WIDTH * HEIGHT / 4];
        paint(t, y, u, v);
        int[] argb = new int[WIDTH * HEIGHT];
        for (int i = 0; i < argb.length; i++) {
            int l = y[i] & 0xff;
            argb[i] = 0xff000000 | l << 16 | l << 8 | l;
        }
        return Bitmap.createBitmap(argb, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    /** The picture the cloud keeps of the event at imageTime. */
    public int downloadCloudImage(final String deviceId, String imageName, final String imageTime) {
        return cloud.request(taskId -> {
            long t = StandInCloud.parseTime(imageTime);
            if (cloud.ownCamera(deviceId) == null || t < 0) {
                cloud.answer(taskId, StandInCloud.ERR);
                return;
            }
            List<Bitmap> list = new ArrayList<>();
            list.add(picture(t));
            cloud.answer(taskId, StandInCloud.OK, list);
        });
    }

    /** Fetches a cloud file into the cache directory; answers its path. */
    public int downloadLocalImage(final String deviceId, final String fileId) {
        return cloud.request(taskId -> {
            byte[] content;
            synchronized (cloud) {
                content = cloud.files.get(fileId);
            }
            if (content == null || cloud.ownCamera(deviceId) == null) {
                cloud.answer(taskId, StandInCloud.ERR);
                return;
            }
            String dir = cloud.cachePath != null ? cloud.cachePath : System.getProperty("java.io.tmpdir");
            File f = new File(dir, fileId + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(content);
                cloud.answer(taskId, StandInCloud.OK, f.getAbsolutePath());
            } catch (Exception e) {
                cloud.answer(taskId, StandInCloud.ERR);
            }
        });
    }

    public void cancelDownloadLocalImage(int taskId) {
        NativeInternal.getInstance().cancelTask(taskId);
    }

    public void cancelDownloadCloudImage(int taskId) {
        NativeInternal.getInstance().cancelTask(taskId);
    }
}
