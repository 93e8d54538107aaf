/*
 * Runs two-way voice audio. The thread itself plays 16-bit mono PCM frames at 8000 Hz from a
 * static queue shared by all instances, and a separate record runnable captures the microphone and
 * sends encoded frames to the AvClient. Producers add frames through addOrGetPcm, which locks on
 * the class, and the play loop takes them one at a time. When no frame is waiting, the loop writes
 * silence instead. Volatile flags coordinate the threads: isPlay ends the play loop, isPause idles
 * it, isRecord ends capture, and isSpeakOver tells release when capture has stopped. The
 * constructor builds the recorder, the effects and the track, then starts the thread. After
 * stopPlay ends the loop, run calls release on the player thread.
 */
package net.zalnovel.xhlzn.live;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import com.lancens.Lancensapp.JNIInterface;
import com.lancens.api.SoundTouch;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.LinkedList;

public class AudioPlayer extends Thread {

    private AudioManager audioManager;
    private AudioTrack mAudioTarack;
    private volatile boolean isPause;
    private volatile boolean isPlay;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_GET = 2;
    public static final int TYPE_CLEAR = 3;
    /**
     * Queue cap. Adding a 51st frame drops the oldest one.
     */
    private static int max = 50;
    /**
     * Static, so every instance shares one queue. The constructor creates it lazily, and release
     * only clears it.
     */
    private static LinkedList<byte[]> pcms;
    private AcousticEchoCanceler canceler;
    private NoiseSuppressor noiseSuppressor = null;
    private AutomaticGainControl agc = null;
    private String TAG = "AudioPlayer>>";
    private boolean enable = true;
    private final int sampleRateInHz = 8000;//采样率
    private boolean closeSoundTouch = true;
    private int voice;
    /**
     * True while no record loop is running. startSpeak, closeVoiceChange and release all check it.
     */
    private volatile boolean isSpeakOver = true;
    private volatile boolean isRecord;
    private AudioRecord audioRecord;
    private SoundTouch soundTouch;
    private AvClient client;


    /**
     * Enabling clears the queue, so frames that piled up while disabled are not played late.
     */
    public AudioPlayer setEnable(boolean enable) {
        if (enable)
            addOrGetPcm(TYPE_CLEAR, null);
        this.enable = enable;
        return this;
    }

    /**
     * The track must exist before start(), because run writes to it straight away.
     */
    public AudioPlayer(Activity activity, AvClient client) {
        if (pcms == null)
            pcms = new LinkedList<byte[]>();

        this.client = client;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
        } else {
            Log.e(TAG, "audioManager:null ");
        }
        createAudioRecordAndAudioTarack();
        isPlay = true;
        this.start();
    }


    @Override
    public void run() {
        super.run();
        // Raises the player thread's priority to urgent audio.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        byte[] pcm = null;
        // 320 bytes is 160 16-bit samples, which is 20 ms at 8000 Hz. Writing this silence keeps
        // the streaming track fed, and the blocking write paces the loop when no frame is queued.
        byte[] byes2 = new byte[320];
        while (isPlay) {
            if (!isPause) {
                if (enable) {
                    pcm = addOrGetPcm(TYPE_GET, null);
                    if (null != pcm) {
                        // pause() stops the track, so the first frame after rePlay restarts it
                        // here.
                        if (mAudioTarack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                            mAudioTarack.play();
                        }
                        mAudioTarack.play();
                        mAudioTarack.write(pcm, 0, pcm.length);
                    } else {
                        mAudioTarack.write(byes2, 0, 320);
                    }
                } else {
                    mAudioTarack.write(byes2, 0, 320);
                }
            } else {
                // While paused, the loop checks again every 2 s, so rePlay can take up to 2 s to
                // take effect.
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on this thread once isPlay is false, so resources are released only after the last
        // write.
        release();
        Log.e(TAG, "audioPlayer: over");
    }


    /**
     * Adds, takes or clears queued PCM frames depending on type.
     */
    public static byte[] addOrGetPcm(int type, byte[] pcm) {
        // Returns the dropped oldest frame for TYPE_ADD on overflow, the next frame for TYPE_GET,
        // and null otherwise. For example, with 50 queued, adding one returns the first. An
        // unknown type changes nothing, and before any instance exists every call returns null.
        synchronized (AudioPlayer.class) {
            if (pcms == null)
                return null;
            byte[] rpcm = null;
            switch (type) {
                case TYPE_ADD:
                    pcms.add(pcm);
                    if (pcms.size() > max) {
                        rpcm = pcms.removeFirst();
                    }
                    break;
                case TYPE_GET:
                    if (pcms.size() > 0) {
                        rpcm = pcms.removeFirst();
                    }
                    break;
                case TYPE_CLEAR:
                    pcms.clear();
                    break;
            }
            return rpcm;
        }
    }

    /**
     * Reads the size without taking the class lock that addOrGetPcm holds.
     */
    public static int getPcmSizes() {
        if (pcms != null)
            return pcms.size();
        return 0;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Only sets flags. The player thread leaves its loop on the next pass and releases
        // everything there.
        isPause = true;
        isPlay = false;
        isRecord = false;
    }

    /**
     * Stops the track and clears the queue so that resuming starts with fresh frames. The loop
     * then sleeps instead of writing.
     */
    public void pause() {
        isPause = true;
        try {
            mAudioTarack.stop();
        } catch (Exception e) {
            Log.e(TAG, "pause: mAudioTarack.stop() ERROR");
        }
        if (audioManager != null)
            audioManager.setMode(AudioManager.MODE_NORMAL);
        addOrGetPcm(TYPE_CLEAR, null);
    }

    public void rePlay() {
        isPause = false;
        if (audioManager != null)
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        addOrGetPcm(TYPE_CLEAR, null);
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * The recorder is 8000 Hz mono 16-bit with the minimum buffer size. The echo, noise and gain
     * effects attach to its audio session.
     */
    public void createAudioRecordAndAudioTarack() {
        final int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        initAEC();//回音消除
        initNS();
        initAGC();
        if (audioRecord != null) {
            // The track joins the recorder's audio session, with a 4096-byte stream buffer, and
            // its volume is set to the maximum.
            mAudioTarack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM, audioRecord.getAudioSessionId());
            mAudioTarack.setVolume(AudioTrack.getMaxVolume());
        } else {
            mAudioTarack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
            mAudioTarack.setVolume(AudioTrack.getMaxVolume());
        }

    }

    /**
     * 初始化声音回音消除
     */
    public boolean initAEC() {
        // Returns true only if a canceler was created and reports itself enabled.
        boolean is_aec_available = AcousticEchoCanceler.isAvailable();
        if (is_aec_available) {
            if (audioRecord != null) {
                canceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
                if (canceler != null)
                    canceler.setEnabled(true);//打开回音消除
            }
        }
        return canceler != null && canceler.getEnabled();
    }

    /**
     * Same pattern as initAEC, but it reports nothing back. agc stays null when the effect is
     * unavailable.
     */
    public void initAGC() {
        //自动增益
        final boolean is_agc_available = AutomaticGainControl.isAvailable();
        if (is_agc_available) {
            if (audioRecord != null) {
                agc = AutomaticGainControl.create(audioRecord.getAudioSessionId());
                if (agc != null)
                    agc.setEnabled(true);
            }
        }
    }

    /**
     * 初始化噪音消除器
     */
    public boolean initNS() {
        //-----------------噪音消除------------------------------
        final boolean is_ns_available = NoiseSuppressor.isAvailable();
        // Returns true only if a suppressor was created and reports itself enabled.
        if (is_ns_available) {
            if (audioRecord != null) {
                noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                if (noiseSuppressor != null)
                    noiseSuppressor.setEnabled(true);
            }
        }
        //-----------------------------------------------------------
        return noiseSuppressor != null && noiseSuppressor.getEnabled();
    }

    /**
     * Returns false when no canceler exists. Otherwise it returns the state the effect reports
     * after the change, which may differ from the request.
     */
    public boolean setAECEnabled(boolean enabled) {
        if (canceler == null) return false;
        canceler.setEnabled(enabled);
        return canceler.getEnabled();
    }

    public void release() {
        isRecord = false;
        // Waits in 10 ms steps until the record loop has stopped and set isSpeakOver, so the
        // recorder is not released while read() is using it. An interrupt ends the wait early.
        while (!isSpeakOver) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (canceler != null) {
            try {
                canceler.setEnabled(false);
                canceler.release();
            } catch (Exception e) {
                Log.e(TAG, "release: canceler error ");
            }
        }
        if (noiseSuppressor != null) {
            try {
                noiseSuppressor.setEnabled(false);
                noiseSuppressor.release();
            } catch (Exception e) {
                Log.e(TAG, "release: noiseSuppressor error ");
            }
        }
        if (agc != null) {
            try {
                agc.setEnabled(false);
                agc.release();
            } catch (Exception e) {
                Log.e(TAG, "release: automaticGainControl error ");
            }
        }
        if (mAudioTarack != null) {
            try {
                mAudioTarack.stop();
                mAudioTarack.release();
            } catch (Exception e) {
                Log.e(TAG, "release: mAudioTarack error");
            }
        }
        // Empties the shared queue, which other instances also use.
        addOrGetPcm(TYPE_CLEAR, null);
        if (this.soundTouch != null) {
            this.soundTouch.releaseSoundTouch();
            this.soundTouch = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
        }
        // Clearing client stops any later send.
        audioRecord = null;
        client = null;
    }

    /**
     * Semitone shift applied to every frame: 8 or -6 from the voice changers, and 0 by default.
     */
    private int pitchSemiTones = 0;

    /**
     * v multiplies each sample when it is above 0. Returns 1 when a record thread is started, or
     * -1 while a previous one is still running.
     */
    public int startSpeak(int v) {
        this.voice = v;
        if (isSpeakOver) {
            isRecord = true;
            new Thread(recordThread).start();
            return 1;
        } else {
            return -1;
        }
    }

    public void stopSpeak() {
        isRecord = false;
    }

    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {
            // Re-checks both conditions inside the thread. If either fails, it only logs and sends
            // nothing.
            if (isSpeakOver && audioRecord != null) {
                isSpeakOver = false;
                try {
                    audioRecord.startRecording();
                } catch (Exception e) {
                    Log.e(TAG, "run: audioRecord.startRecording() ");
                }
                // If recording did not start, the loop below never runs, and isSpeakOver is set
                // back to true.
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    isRecord = false;
                }
                short[] midresult = new short[160];
                int size = 0;
                byte[] send = new byte[1024];
                while (isRecord) {
                    // Reads up to 160 samples, which is 20 ms at 8000 Hz.
                    size = audioRecord.read(midresult, 0, 160);
                    // The output buffer is zeroed for each frame, so no bytes from the last frame
                    // remain.
                    Arrays.fill(send, (byte) 0);
                    if (size > 0) {
                        if (voice > 0) {
                            for (int i = 0; i < size; i++) {
                                // The compound assignment narrows back to short, so large products
                                // wrap. For example, 12000 × 3 = 36000 becomes -29536.
                                midresult[i] *= voice;
                            }
                        }
                        if (soundTouch != null) {
                            soundTouch.setPitchSemiTones(pitchSemiTones);
                            soundTouch.putSamples(midresult, 160);
                            byte[] temp = soundTouch.receiveByteSamples();
                            if (temp.length > 0) {
                                size = JNIInterface.encodeG711Audio(send, temp, temp.length);
                                if (client != null && size > 0) {
                                    client.send(5, send, size);
                                }

                            }
                            // A close requested during capture is carried out here, after the
                            // current frame. From then on, frames take the unshifted branch.
                            if (closeSoundTouch && soundTouch != null) {
                                soundTouch.releaseSoundTouch();
                                soundTouch = null;
                            }


                        } else {
                            // The whole 160-sample array is converted, but only size × 2 bytes,
                            // the samples actually read, are encoded.
                            size = JNIInterface.encodeG711Audio(send, shortToBytesLittle(midresult), size * 2);

                            if (client != null && size > 0) {
                                client.send(5, send, size);
                            }
                        }
                    }
                }
                try {
                    audioRecord.stop();
                } catch (Exception e) {
                    Log.e(TAG, "recordThread: audioRecord stop");
                }
                // Tells startSpeak, closeVoiceChange and the wait in release that capture has
                // ended.
                isSpeakOver = true;
            } else {
                Log.d(TAG, "run: " + isSpeakOver + ">>" + (audioRecord == null ? false : true));
            }
        }
    };

    public static byte[] shortToBytesLittle(short[] src) {
        byte[] dest = new byte[src.length * 2];

        // Writes each short low byte first. For example, 0x1234 becomes 0x34, 0x12, so the output
        // is twice the input length.
        ByteBuffer.wrap(dest).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(src);

        return dest;
    }

    /**
     * Creates the shifter if needed and shifts up 8 semitones. Clearing closeSoundTouch keeps the
     * record loop from releasing it.
     */
    public void openVoiceChanger_Lolita() {//萝莉
        if (soundTouch == null)
            this.soundTouch = new SoundTouch();
        closeSoundTouch = false;
        pitchSemiTones = 8;
    }

    /**
     * Same as openVoiceChanger_Lolita, but it shifts down 6 semitones.
     */
    public void openVoiceChanger_Uncle() {//大叔
        if (soundTouch == null)
            soundTouch = new SoundTouch();
        closeSoundTouch = false;
        pitchSemiTones = -6;
    }

    public void closeVoiceChange() {//关闭变声
        // Releases the shifter at once only when no capture is running. Otherwise the flag set
        // below makes the record loop release it after its current frame.
        if (isSpeakOver) {
            if (soundTouch != null)
                soundTouch.releaseSoundTouch();
            soundTouch = null;
        }
        closeSoundTouch = true;
    }
}
