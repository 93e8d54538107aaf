/*
 * Captures microphone audio as 8 kHz mono 16-bit PCM and cuts it into 1280-byte frames (640
 * samples, 80 ms) that callers drain with pollFrame, while frames handed to queueForPlay are
 * played by a second thread. setContext must be called before start, because start routes audio
 * through the AudioManager obtained from the context. start creates both devices and launches a
 * RecordThread and a PlayThread that share the volatile running flag. stop only clears that flag,
 * and each thread then stops and releases its own device.
 */
package app.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioInOut {

    public String tag="AudioInOut";
    public Context context;
    public AudioManager audioManager;

    public AudioRecord audioRecord=null;
    public AudioTrack audioTrack ;
    public int sampleRate=8000;
    public int channelConfig=AudioFormat.CHANNEL_IN_MONO;
    public int trackChannelConfig=AudioFormat.CHANNEL_OUT_MONO;
    public int audioFormat=AudioFormat.ENCODING_PCM_16BIT;
    public int recordBufferSize=0;
    public int trackBufferSize=0;
    /**
     * Must run before start, since enableSpeakerMode reads this context; always returns 0.
     */
    public int setContext(Context c) {
        this.context=c;
        return 0;
    }
    // Checks that the data is made of at most four packets, each prefixed with a 4-byte big-endian length
    public boolean isValidPacketStream(byte[] packet)
    {
        if(packet==null) return false;
        int off=0;
        int loop=0;
        do{
            if(off<0||off>packet.length-4) break;
            int pack_size=(packet[off]&0xff)<<8|(packet[off+1]&0xff);
            pack_size=pack_size<<8|(packet[off+2]&0xff);
            pack_size=pack_size<<8|(packet[off+3]&0xff);
            if(pack_size<=0) return false;

            // Jumps past this packet's 4 header bytes and its body, so the stream is valid only
            // when the jumps land exactly on the array end. For example, 12 bytes starting 0,0,0,8
            // give off=12 and return true. A length with the high bit set is negative and fails
            // the check above; a sum that overflows goes negative and ends the loop at the bounds
            // check.
            off+=pack_size+4;
            if(off==packet.length)
                return true;
            loop++;
        }while (loop<=3);
        return  false;
    }
    public volatile boolean running=false;
    /**
     * Staging bytes touched only by the record thread, which turns them into whole frames.
     */
    public volatile Queue<Byte> pcmQueue=new LinkedList<Byte>();
    /**
     * Filled with captured 1280-byte frames by the record thread and drained by pollFrame on the
     * caller's thread.
     */
    public volatile Queue<Byte[]> frameQueue=new LinkedBlockingQueue<Byte[]>();
    public int getReadyFrameCount()
    {
        return this.frameQueue.size();
    }
    public byte[] pollFrame()
    {
        // Unboxes the oldest captured frame into a new primitive array, or returns null when none
        // is queued.
        if(this.frameQueue.size()>0&&this.frameQueue!=null)
        {
            int pack_size=1280;
            byte[] frame=new byte[pack_size];
            if(this.frameQueue.peek()==null) return null;
            Byte[] poll=this.frameQueue.poll();
            for (int i=0;i<pack_size;i++)
            {
                frame[i]=poll[i];
            }
            return frame;
        }
        return null;
    }
    /**
     * Frames waiting for the play thread, each exactly 1280 boxed bytes.
     */
    public volatile Queue<Byte[]> playQueue=new LinkedBlockingQueue<Byte[]>();
    public int getPlayQueueSize()
    {
        return this.playQueue.size();
    }
    /**
     * Only arrays of exactly 1280 bytes are queued; anything else, including null, is dropped
     * silently, and the current queue size is returned either way.
     */
    public int queueForPlay(byte[] data)
    {
        if (data!=null&&data.length==1280)
        {
            Byte[] poll=new Byte[1280];
            for (int i=0;i<data.length;i++)
            {
                poll[i]=data[i];
            }
            playQueue.add(poll);
        }
        return  playQueue.size();
    }

    public int start() {
        enableSpeakerMode();
       recordBufferSize=AudioRecord.getMinBufferSize(sampleRate,channelConfig,audioFormat);
        trackBufferSize=AudioTrack.getMinBufferSize(sampleRate,trackChannelConfig,audioFormat);
        Log.d(tag,"录音缓冲区大小"+recordBufferSize+" 播放缓冲区大小:"+trackBufferSize);

        int minRecordBufferSize=recordBufferSize;
        // Caps the per-read chunk at 640 bytes (40 ms of audio), while the recorder below still
        // gets the uncapped minimum as its internal buffer.
        recordBufferSize=recordBufferSize>640?640:recordBufferSize;
        audioRecord=new AudioRecord(MediaRecorder.AudioSource.MIC,sampleRate,channelConfig,audioFormat,minRecordBufferSize);
        // Plays on the voice-call stream and shares the recorder's audio session id.
        audioTrack=new AudioTrack(AudioManager.STREAM_VOICE_CALL,sampleRate,trackChannelConfig,audioFormat,trackBufferSize,AudioTrack.MODE_STREAM,audioRecord.getAudioSessionId());
        if(audioRecord==null)
            return  -1;
        running=true;
        // Empties both queues so that frames left from an earlier run are not delivered or played.
        frameQueue.clear();
        playQueue.clear();
        Thread recordThread=new RecordThread(); 
        Thread playThread=new PlayThread(); 
        recordThread.start();
        playThread.start();
        return  0;
    }
    /**
     * The threads see the cleared flag only at their next loop check, so they may still be running
     * when this returns.
     */
    public void stop()
    {
        this.running=false;
    }
    
    /**
     * Leftover bytes in pcmQueue that have not yet formed a frame are kept.
     */
    public void  clearBuffers()
    {
        frameQueue.clear();
        playQueue.clear();

        Log.i(tag,"清除音频缓冲");
    }
    /**
     * Reads little-endian pairs, so bytes 0x34,0x12 become 0x1234. An odd trailing byte is
     * ignored, and Out_shorts must hold at least bytelen/2 entries.
     */
    public int bytesToShorts(byte[] bytes, int bytelen, short[] Out_shorts)
    {
        int i, j = 0;
        int shortslen = bytelen / 2;
        for (i = 0; i < shortslen; i++)
        {
            Out_shorts[i] = (short)(((bytes[j+1])<<8|bytes[j]&0xff));
            j+=2;
        }

        return shortslen;
    }
    /**
     * Writes each short low byte first; bytes must be at least twice in.length, and the return
     * value is bytes.length rather than the count written.
     */
    public int shortsToBytes(short[]  in, byte[] bytes)
    {
        int i, j = 0;
        for(i=0;i<in.length;i++)
        {
            bytes[j++] = (byte) (in[i]&0xff);
            bytes[j++] = (byte) ((in[i]>>8)&0xff);
        }
        return bytes.length;
    }
    /**
     * Also stores audioManager, which the record thread uses later to reset the audio mode when it
     * exits.
     */
    public void enableSpeakerMode() {
        Log.i(tag,"外放模式");
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
    }
    public class RecordThread extends Thread{
        public void run()
        {
            super.run();
            Log.i(tag,"录音线程启动");
            byte[] data=new byte[recordBufferSize];
            audioRecord.startRecording();
            while (running)
            {
                int size=audioRecord.read(data,0,recordBufferSize);
                // A read of zero or a negative error code is logged and followed by a 10 ms sleep
                // before the next read.
                if(size>0)
                {
                    // Appends the read only while fewer than 10240 bytes are staged; otherwise the
                    // whole read is discarded.
                    if(pcmQueue.size()<10*1024)
                    for (int i=0;i<size;i++)
                        pcmQueue.add(data[i]);
                    // At most one frame is taken per read, so with 640-byte reads a frame appears
                    // about every second read.
                    if(pcmQueue.size()>=1280)
                    {
                        Byte[] toPlayFrame=new Byte[1280];
                        boolean ready=true;
                        for (int i=0;i<1280;i++)
                        {
                            // If the queue empties mid-frame, the bytes already taken are dropped
                            // along with the partial frame.
                            if(pcmQueue.peek()==null){ready=false;break;} //下溢
                            toPlayFrame[i]=pcmQueue.poll();

                        }

                        if(ready)frameQueue.add(toPlayFrame);

                    }
                }else{Log.e(tag,"record data 0");pause(10);}

            }
            //关闭录音线程
            audioRecord.stop();
            // Runs on this thread after running clears; it then returns the audio mode to
            // MODE_NORMAL.
            audioRecord.release();
            audioRecord=null;
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.unloadSoundEffects();
            Log.i(tag,"录音线程退出");
        }
        /**
         * An interrupt is printed and swallowed, so the loop carries on.
         */
        public void pause(int ms)
        {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Waits 5 ms whenever playQueue is empty; otherwise it unboxes one frame and writes it to the
     * track in streaming mode.
     */
    public class PlayThread extends Thread {

        public void  run()
        {
            super.run();
            Log.i(tag,"播放线程启动");

            audioTrack.play();

            while (running)
            {   
                if(playQueue.size()>0)
                {
                    byte[] frame=new byte[1280];
                    if(playQueue.peek()==null){pause(5);continue;}
                    Byte[] toPlay=playQueue.poll();
                    if(toPlay==null){pause(5);continue;}
                    for (int i=0;i<1280;i++)
                    {
                        frame[i]=toPlay[i];
                    }
                   audioTrack.write(frame,0,frame.length);
                }else
                    pause(5);
            }
            // The track is stopped and released here, on the play thread, once running is cleared.
            audioTrack.stop();
            audioTrack.release();
            audioTrack=null;
            Log.i(tag,"播放退出启动");
        }
        public void pause(int ms)
        {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
}
