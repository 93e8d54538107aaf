/*
 * Connects to a lock device over a P2P client identified by a UUID and runs a polling thread that
 * tracks connection changes and sends heartbeats. During a facetime session the same thread
 * encodes microphone frames with Speex and sends them, and decodes received audio frames for
 * playback. Incoming packets are dispatched by their first byte in the FrameListener p2pcbs: image
 * packets go into a reorder buffer, audio frames go into decodeQueue for the thread, and other
 * commands set flags or forward data to the ELockCBS callbacks. Call init first; it starts the P2P
 * service and the thread, and deinit stops both through runflag. The facetime flags,
 * send_facetime_set and decodeQueue are shared between callers, the listener and LockThread.
 */
package com.ixlelio.elock;

import app.audio.AudioInOut;
import app.p2p.FrameListener;
import app.p2p.DeviceHeader;
import app.p2p.P2pClient;
import app.p2p.PageBuffer;

import android.content.Context;
import android.util.Log;

import com.ixlelio.peephole.speex.SpeexUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ELock {
    public final String TAG = "ELock";
    /**
     * Guards init against a second start and is polled by LockThread as its only exit condition.
     */
    public boolean runflag = false;

    /**
     * One received image payload; fileindex takes the packet's sessionId and is the key imgc sorts
     * on.
     */
    public class ImgCell {
        public byte[] img;
        public int fileindex;
    };

    //底层状态
    public boolean local_flag = false;         //是否门锁已经进入本地模式
    /**
     * Changed only by LockThread when the net state crosses zero, so connect_status(boolean) fires
     * once per change rather than on every poll.
     */
    public boolean connect_status = false;     //是否连接上门锁
    /**
     * Last raw value of p2p.getNetState(); any value above zero counts as connected.
     */
    public int connect_way = 0;                //连接方式

    public Context context;
    public DeviceHeader dev = null;
    public P2pClient p2p = new P2pClient();
    public AudioInOut audio = new AudioInOut();
    public SpeexUtil speex = SpeexUtil.getInstance();

    //FaceTime打开
    public boolean facetime_run_flag = false;
    //启动face_time启动命令包
    public boolean facetime_start_cmd_flag = false;
    //用户是否按下对讲
    public boolean facetime_master_speak_flag = false;

    public ELockCBS cbs;

    /**
     * First byte of every payload; the same codes are used to build outgoing packets and to
     * dispatch incoming ones in p2pcbs.
     */
    public static final int CMD_SEND_PIC = 0x80;
    public static final int CMD_SEND_AUDIO = 0x81;
    public static final int CMD_FACETIME_SET = 0x82;
    public static final int CMD_SEND_AUDIO_ORG = 0x83;
    public static final int CMD_SEND_PIC_CRC = 0x84;

    public static final int CMD_SEND_APP_HEART = 0x85;
    public static final int CMD_SEND_DEV_DATA = 0x8a;
    public static final int CMD_SEND_PHONE_DATA = 0x8b;

    //接受端解码
    public int frame_rate = 0;
    /**
     * audio_write counts decoded PCM bytes from the device and audio_read counts captured PCM
     * bytes sent to it; logout reports and resets both.
     */
    public int audio_write = 0;
    public int audio_read = 0;
    /**
     * Holds 168-byte Speex frames, filled two at a time by onRecv and drained one per loop pass by
     * LockThread.
     */
    public volatile Queue<Byte[]> decodeQueue = new ConcurrentLinkedQueue<Byte[]>();
    public ArrayList<ImgCell> imgs = new ArrayList<ImgCell>();
    /**
     * Cleared by sendFaceTimeStatus and set to 1 by onRecv when a CMD_FACETIME_SET reply arrives;
     * polled to detect the acknowledgment.
     */
    public int send_facetime_set = 0;

    /**
     * Returns false if already running, if the UUID cannot be decoded, or if the P2P service fails
     * to start. runflag is reset on that last failure, so init can be retried; the thread starts
     * only on success.
     */
    public boolean init(Context context, String uuid, ELockCBS cbs_) {
        if (runflag) {
            Log.i(TAG,"已经在运行了");
            return false;
        }
        DeviceHeader info = p2p.decodeInfo(uuid);
        if (info == null) {
            Log.i(TAG,"UUID错误");
            return false;
        }
        dev = info;
        runflag = true;
        this.context = context;
        cbs = cbs_;
        audio.setContext(context);
        if (!p2p.startService(dev, p2pcbs)) {
            runflag = false;
            return false;
        }
        new LockThread().start();
        return true;
    }

    /**
     * Stops facetime first so audio capture ends; clearing runflag makes LockThread leave its loop
     * at the next check.
     */
    public void deinit()
    {
        if (facetime_run_flag) {
            stopFaceTime();
        }
        p2p.stopService();
        runflag = false;
    }

    /**
     * Polling loop that sleeps 5 ms per pass, except when a decode failure skips the sleep.
     */
    public class LockThread extends Thread
    {
        @Override
        public void run() {
            super.run();
            // Counts loop passes; a heartbeat is sent every 100 passes, roughly every 500 ms plus
            // the time the work takes.
            int heardcnt = 0;
            while (true) {
                if (runflag == false) {
                    break;
                }
                heardcnt++;
                int i_temp = p2p.getNetState();
                // Compares the raw state, so a switch between two connected ways (for example 1 to
                // 2) only updates connect_way; callbacks fire only when the state crosses zero.
                if (i_temp != connect_way) {
                    //连接状态发生变化
                    if (cbs != null) {
                        if (i_temp > 0) { //连接
                            if (connect_status == false) {
                                //连接上
                                cbs.connect_status(true);
                                connect_status = true;
                            }
                        } else {
                            if (connect_status == true) {
                                //断开
                                cbs.connect_status(false);
                                connect_status = false;
                            }
                        }
                    }
                    // Updated even with no callbacks set, while connect_status only changes inside
                    // the cbs check, so with cbs null it stays false and no heartbeats are sent.
                    connect_way = i_temp;
                }
                if (connect_status) {
                    if (heardcnt >= 100) {
                        heardcnt = 0;
                        sendAppHeart();
                    }
                }
                if (facetime_run_flag) {
                    // The start command is sent here because sendFaceTimeStatus can block for up
                    // to 1.5 s; buffers are cleared afterwards so audio captured during that wait
                    // is dropped.
                    if (facetime_start_cmd_flag) {
                        //启动命令
                        if (sendFaceTimeStatus(1) == 0) {
                            Log.i(TAG,"启动FaceTime成功");
                        }
                        facetime_start_cmd_flag = false;
                        audio.clearBuffers();
                    }
                    //发送语音数据
                    if (audio.getReadyFrameCount() > 0) {
                        // A frame is treated as 1280 bytes, that is 640 16-bit samples; it is
                        // Speex-encoded into out, and the first s_len bytes are copied into an
                        // exact-size array.
                        byte[] voice_data = audio.pollFrame();
                        if (voice_data != null) {
                            audio_read += voice_data.length;
                            short[] outs = new short[640];
                            audio.bytesToShorts(voice_data,1280,outs);
                            byte[] out = new byte[1280];
                            int s_len = speex.encode(outs, 0, out, 640);
                            byte[] s_out = new byte[s_len];
                            for (int i = 0; i < s_len; i++) {
                                s_out[i] = out[i];
                            }
                            // Audio is sent whether or not the user is talking; the talk flag only
                            // selects the command byte in sendAudioData.
                            sendAudioData(s_out,facetime_master_speak_flag);
                            if (cbs != null) {
                                // When not talking, the callback receives a zero-filled buffer of
                                // the same length, that is silence.
                                if (facetime_master_speak_flag == false) {
                                    cbs.audio_dev_speak(new byte[voice_data.length]);
                                }
                                else {
                                    cbs.audio_dev_speak(voice_data);
                                }
                            }
                        }
                    }
                    //audio 解码
                    if (decodeQueue.size() > 0) {
                        // One 168-byte frame is handled per pass and decodes to 640 samples,
                        // giving 1280 PCM bytes.
                        byte[] tmp = new byte[168];
                        short[] outs = new short[640];
                            if (decodeQueue.peek() != null) {
                            Byte[] bs = decodeQueue.poll();
                            if (bs != null) {
                                for (int i = 0; i < 168; i++) {
                                    tmp[i] = bs[i];
                                }
                                if (audio.isValidPacketStream(tmp)) {
                                    //完整的包
                                    if (speex.decode(tmp, outs, 168) == 0) {
                                        // 解码失败时直接进入下一轮循环，不休眠
                                        continue;
                                    }
                                    // A decode result of 0 counts as failure, and the continue
                                    // above skips both playback and the sleep.
                                    byte[] pcm = new byte[1280];
                                    audio_write += pcm.length;
                                    audio.shortsToBytes(outs,pcm);
                                    // Playback is capped: a frame is queued only while 8 or fewer
                                    // are waiting, but audio_dev_mic still receives every decoded
                                    // frame.
                                    if (audio.getPlayQueueSize() <= 8) {
                                        audio.queueForPlay(pcm);
                                    }
                                    if (cbs != null) {
                                        cbs.audio_dev_mic(pcm);
                                    }
                                }
                                else {
                                    Log.i(TAG,"解码包错误");
                                }

                            }
                        }
                    }

                }
                xsleep(5);
            }   //end while
        }   //end run
        /**
         * Interruption is only logged, so the loop keeps running until runflag is cleared.
         */
        public void xsleep(int time)
        {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }   //end LockThread

    public void xsleep(int time)
    {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw net state, where 0 means not connected; this is separate from the boolean
     * field of the same name.
     */
    public int connect_status()
    {
        return p2p.getNetState();
    }

    /**
     * Returns -1 when not connected, -2 when a session is already running, and 0 on start. The
     * start-command flag is set before the run flag, so when LockThread first sees the session
     * running the command is already pending.
     */
    public int startFaceTime()
    {
        if (connect_status() == 0) {
            return -1;
        }
        if (facetime_run_flag) {
            return -2;
        }
        audio.start();
        facetime_start_cmd_flag = true;
        facetime_run_flag = true;   //线程会读库拍帧数据并且发送
        return 0;
    }
    public void stopFaceTime()
    {
        audio.stop();
        facetime_run_flag = false;
    }

    public void setTalkStatus(boolean en_talk)
    {
        facetime_master_speak_flag = en_talk;
    }

    /**
     * Returns -1 when disconnected or given null, and -2 for an empty payload or one over 400
     * bytes. Otherwise the payload gets a CMD_SEND_DEV_DATA prefix, so 10 bytes go out as an
     * 11-byte packet and 10 is returned.
     */
    public int sendDataToDev(byte[] user_data)
    {
        if (connect_status() == 0 || user_data == null) {
            return -1;
        }
        if (user_data.length == 0|| user_data.length > 400) {
            return -2;
        }
        byte[] pushdata = new byte[user_data.length+1];
        pushdata[0] = (byte)CMD_SEND_DEV_DATA;
        System.arraycopy(user_data, 0, pushdata, 1, user_data.length);
        p2p.sendRaw(p2p.currentHost, p2p.currentPort, pushdata, 3);
        return user_data.length;
    }

    /**
     * Sends the status up to 5 times, 300 ms apart, and returns 0 as soon as onRecv records a
     * reply. It returns -2 after about 1.5 s without a reply, and the calling thread blocks
     * throughout.
     */
    public int sendFaceTimeStatus(int status)
    {
        if (connect_status() == 0) {
            return -1;
        }
        byte[] pushdata = new byte[2];
        pushdata[0] = (byte)CMD_FACETIME_SET;
        pushdata[1] = (byte)status;
        send_facetime_set = 0;
        for (int i = 0; i < 5; i++) {
            p2p.sendRaw(p2p.currentHost, p2p.currentPort, pushdata, 3);
            xsleep(300);
            if (send_facetime_set != 0) {
                return 0;
            }
        }
        return -2;
    }
    //媒体流
    public int sendAudioData(byte[] data,boolean sendspeex)
    {
        if (connect_status() == 0) {
            return -1;
        }
        // One header byte plus the payload; sendspeex true selects CMD_SEND_AUDIO_ORG and false
        // selects CMD_SEND_AUDIO.
        byte[] pushdata = new byte[data.length+1];
        if (sendspeex) {
            pushdata[0] = (byte)CMD_SEND_AUDIO_ORG;
        }
        else {
            pushdata[0] = (byte)CMD_SEND_AUDIO;
        }
        for (int i = 0; i < data.length; i++) {
            pushdata[i+1] = data[i];
        }
        p2p.sendRaw(p2p.currentHost, p2p.currentPort, pushdata, 3);
        return 0;
    }

    public int sendAppHeart()
    {
        if (connect_status() == 0) {
            return -1;
        }
        // The heartbeat is just the command byte; replies come back under the same code and carry
        // the local-mode flag.
        byte[] pushdata = new byte[1];
        pushdata[0] = (byte)CMD_SEND_APP_HEART;
        p2p.sendRaw(p2p.currentHost, p2p.currentPort, pushdata, 3);
        return 0;
    }

    /**
     * The case labels are cast to byte because data[0] is a signed byte, and codes above 0x7f such
     * as 0x80 become negative when stored as bytes.
     */
    public FrameListener p2pcbs = new FrameListener() {
        @Override
        public void onRecv(PageBuffer pageb) {
            if (pageb.count < 1) {
                return;
            }
            switch(pageb.data[0])
            {
                // Everything after the command byte is treated as image data and passed to putImg,
                // with sessionId used as its order key.
                case (byte)CMD_SEND_PIC:
                    {
                        int bytes = pageb.count - 1;
                        if (bytes > 0) {
                            //图片流数据
                            byte[] imgdata = new byte[bytes];
                            System.arraycopy(pageb.data,1,imgdata,0,bytes);
                            putImg(imgdata,bytes,pageb.sessionId);
                        }
                    }
                    break;
                case (byte)CMD_SEND_AUDIO:
                    {
                        // Audio is accepted only while facetime runs and only when the payload is
                        // exactly 336 bytes, which is split into two 168-byte frames; other sizes
                        // are dropped silently.
                        if (facetime_run_flag) {
                            int bytes = pageb.count - 1;
                            if (bytes == 168*2) {
                                Byte[] frame1v = new Byte[168];
                                Byte[] frame2v = new Byte[168];
                                int ti = 0;
                                for (; ti < 168; ti++) {
                                    frame1v[ti] = pageb.data[ti+1];
                                }
                                int idx = 0;
                                for (; ti < (168+168); ti++) {
                                    frame2v[idx++] = pageb.data[ti+1];
                                }

                                decodeQueue.add(frame1v);
                                decodeQueue.add(frame2v);
                            }
                        }
                    }
                    break;
                case (byte)CMD_FACETIME_SET:
                    send_facetime_set = 1;
                    break;
                // Received CMD_SEND_AUDIO_ORG packets are ignored.
                case (byte)CMD_SEND_AUDIO_ORG:
                    break;
                // Packet layout: command byte, 2-byte big-endian image length, 4-byte big-endian
                // checksum, then the image starting at data[7]. The checksum is the sum of the
                // image bytes taken as unsigned values; for example, image bytes 0x01 and 0xFF sum
                // to 256, with length 2 and 8 payload bytes in total.
                case (byte)CMD_SEND_PIC_CRC:
                    {
                        //看图包
                        int bytes = pageb.count - 1;
                        if (bytes >= 6) {
                            int imglen = 0;
                            int crc = 0;
                            imglen = (((int)pageb.data[1]&0xff)<<8) | ((int)pageb.data[2]&0xff);
                            crc = (((int)pageb.data[3]&0xff)<<24) | (((int)pageb.data[4]&0xff)<<16) | (((int)pageb.data[5]&0xff)<<8)
                                    | (((int)pageb.data[6]&0xff));
                            // The declared length must account for the whole payload after the 6
                            // header bytes, otherwise the packet is logged and dropped.
                            if (imglen > 0 && ((imglen + 6) == bytes)) {
                                int tmpcrc = 0;
                                for (int i = 0; i < imglen; i++) {
                                    tmpcrc += ((int)pageb.data[i+7]&0xff);
                                }
                                if (tmpcrc == crc) {
                                    byte[] imgdata = new byte[imglen];
                                    System.arraycopy(pageb.data,7,imgdata,0,imglen);
                                    putImg(imgdata,imglen,pageb.sessionId);
                                }
                                else {
                                    Log.i(TAG,"图片crc错误"+tmpcrc+":"+crc);
                                }
                            }
                            else {
                                Log.i(TAG,"图片长度错误:"+imglen+" len:"+bytes);
                            }
                        }
                    }
                    break;
                // The local-mode flag is the second payload byte (data[2]), and payloads shorter
                // than 2 bytes are ignored. dev_local fires only on a false-to-true change, while
                // a zero clears the flag silently.
                case (byte)CMD_SEND_APP_HEART:
                    {
                        //local状态
                        int bytes = pageb.count - 1;
                        byte[] local_flag_data = new byte[bytes];
                        System.arraycopy(pageb.data,1,local_flag_data,0,bytes);
                        if (local_flag_data.length > 1) {
                            if (local_flag_data[1] != 0) {
                                //打开本地flag
                                if (local_flag == false) {
                                    local_flag = true;
                                    if (cbs != null) {
                                        cbs.dev_local();
                                    }
                                }
                            } else {
                                local_flag = false;
                            }
                        }
                    }
                    break;
                // The whole payload after the command byte is forwarded, and it may be empty.
                case (byte)CMD_SEND_PHONE_DATA:
                    {
                        //用户数据
                        int bytes = pageb.count - 1;
                        byte[] user_data = new byte[bytes];
                        System.arraycopy(pageb.data,1,user_data,0,bytes);
                        if (cbs != null) {
                            cbs.p2p_data(user_data);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Sorts by ascending fileindex and never returns 0, so equal indexes are treated as greater.
     */
    public Comparator imgc = new Comparator<ImgCell>() {
        @Override
        public int compare(ImgCell a, ImgCell b) {
            if(a.fileindex<b.fileindex){
                return -1;
            }else{
                return 1;
            }
        }
    };
    public void putImg(byte[] data, int len,int seg)
    {
        // Counted before the late check, so dropped frames also count toward the frame rate in
        // logout.
        frame_rate++;
        ImgCell i_tmp = new ImgCell();
        i_tmp.img = new byte[len];
        System.arraycopy(data,0,i_tmp.img,0,i_tmp.img.length);
        i_tmp.fileindex = seg;
        // Reorder buffer keyed by sessionId. A frame whose index is at or below the oldest
        // buffered one is dropped as late. Once 10 frames are held, the lowest is delivered and
        // removed, so output trails input by 9 frames.
        if ((imgs.size() > 0) && (seg <= imgs.get(0).fileindex))
        {
            return;
        }
        imgs.add(i_tmp);
        imgs.sort(imgc);
        if (imgs.size() >= 10) {
            i_tmp = imgs.get(0);
            if (cbs != null) {
                cbs.img(i_tmp.img);
            }
            imgs.remove(i_tmp);
        }
    }

    /**
     * Builds a status string and resets the frame and audio counters, so those figures cover the
     * interval since the previous call.
     */
    public String logout()
    {
        String str ="本地:"+p2p.localFound+" P2P:"+
                p2p.remoteFound+" 转发:"+p2p.relayFound;
        str += " 使用:"+facetime_run_flag+"\n";
        str += "通话:"+facetime_master_speak_flag+ " 帧率:"+frame_rate+
                " 音入:"+audio_write+" 音出:"+audio_read
        +" udps:"+ getUdpSendRate() + " udpr:" + getUdpRecvRate();
        frame_rate = 0;
        audio_write = 0;
        audio_read = 0;
        return str;
    }
    public int getUdpSendRate() {
        return p2p.lastSent;
    }
    public int getUdpRecvRate() {
        return p2p.lastReceived;
    }

    /**
     * connect_status and the audio callbacks are called from LockThread, while img, p2p_data and
     * dev_local are called from the P2P listener.
     */
    public interface ELockCBS {
        void connect_status(boolean status);  //连接状态
        void p2p_data(byte[] data);
        void audio_dev_mic(byte[] data);    //手机收到门锁传来的语音
        void audio_dev_speak(byte[] data);  //发送给门锁的语音
        void img(byte[] data);
        void dev_local();
    }
}
