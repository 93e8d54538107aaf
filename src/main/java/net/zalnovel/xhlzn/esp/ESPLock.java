/*
 * Wraps an ELock session for a device id. start() initialises it with callbacks that forward
 * image, audio, connection and peer data to the Callback, reports P2P and talk state, and polls
 * startFaceTime until it succeeds or fails too often. screenshot() queues one request, which the
 * next image frame answers on its own thread. stop() halts both pollers, ends a started call and
 * deinitialises ELock. The remaining methods build lock command frames: a body with a CRC16 is
 * RC4-encoded, then wrapped with header, length, checksum and trailer.
 */
package net.zalnovel.xhlzn.esp;

import android.content.Context;
import android.os.Handler;

import com.ixlelio.elock.ELock;

import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;

public class ESPLock {
    public enum State {UNKNOWN,RUNNING,FAIL,SUCCESS}
    public interface IScreenshot{
        void onImg(byte[] bs);
    }
    public interface Callback{
        void onDebugInfo(String msg);
        void onP2PStateChange(State state);
        void onTalkStateChange(State state);
        void img(byte[] bs);//图像数据
        void audioSpeak(byte[] bs);//扬声器
        void audioMic(byte[] bs);//麦克风
        void connectStatus(boolean isConnect);
        void p2pData(byte[] bs);//对方传来的二进制数据
    }
    private ESPLock(){}
    public ESPLock(Context context,String uuid,Callback callback){
        mContext = context;
        mUUID = uuid;
        mCallback = callback;
        // The debug poller is built here but started only after a successful init, and it reports
        // the log only while elock.runflag is set.
        mDebugInterval = new Interval(new Handler(),500,1000, new Runnable() {
            @Override
            public void run() {
                if(elock.runflag){
                    mCallback.onDebugInfo(elock.logout());
                }
            }
        });
    }
    Context mContext;
    String mUUID = "";
    Callback mCallback;
    public ELock elock = new ELock();
    Interval mDebugInterval,mTalkInterval;
    /**
     * Counts failing startFaceTime attempts in the current start(); it is reset before polling
     * begins.
     */
    int mTalkIntervalCount = 0;
    public boolean mIsTalk = false;
    /**
     * mIsScreenshot marks a pending request, while mIScreenshot stays set until its callback
     * returns, so screenshot() also rejects new requests during delivery.
     */
    boolean mIsScreenshot = false;
    IScreenshot mIScreenshot;
    public void start(){
        mCallback.onP2PStateChange(State.RUNNING);
        if(elock.init(mContext,mUUID, new ELock.ELockCBS() {
            @Override
            public void img(final byte[] bs) {
                mCallback.img(bs);
                // A pending request takes this frame. The flag is cleared first so later frames
                // aren't taken, and the listener runs on a new thread so the frame callback isn't
                // held up.
                if(mIsScreenshot){
                    if(mIScreenshot != null) {
                        mIsScreenshot = false;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mIScreenshot.onImg(bs);
                                }finally {
                                    mIScreenshot = null;
                                }
                            }
                        }).start();
                    }
                }
            }
            @Override
            public void dev_local() {

            }
            @Override
            public void audio_dev_speak(byte[] bs) {
                mCallback.audioSpeak(bs);
            }
            @Override
            public void audio_dev_mic(byte[] bs) {
                mCallback.audioMic(bs);
            }
            @Override
            public void connect_status(boolean isConnect) {
                mCallback.connectStatus(isConnect);
            }
            @Override
            public void p2p_data(byte[] bs) {
                mCallback.p2pData(bs);
            }
        })){
            mCallback.onP2PStateChange(State.SUCCESS);
            mCallback.onTalkStateChange(State.RUNNING);
            mDebugInterval.start();
            mTalkIntervalCount = 0;
            mTalkInterval = new Interval(new Handler(), 500, 500, new Runnable() {
                @Override
                public void run() {
                    int ret = elock.startFaceTime();
                    // Results -1 and -2 count as failures; any other value is taken as success.
                    // With the count starting at 0, the eleventh failure makes it 11, which is
                    // above 10, so polling stops and FAIL is reported.
                    if (ret == -1 || ret == -2) {
                        mTalkIntervalCount++;
                        if (mTalkIntervalCount > 10) {
                            mTalkInterval.stop();
                            mCallback.onTalkStateChange(State.FAIL);
                        }
                    } else {
                        mTalkInterval.stop();
                        mIsTalk = true;
                        mCallback.onTalkStateChange(State.SUCCESS);
                    }
                }
            });
            mTalkInterval.start();
        }else {
            mCallback.onP2PStateChange(State.FAIL);
        }
    }
    public void stop(){
        mDebugInterval.stop();
        // 初始化失败时未创建通话轮询
        if(mTalkInterval != null){
            mTalkInterval.stop();
        }
        // mIsTalk becomes true only after startFaceTime succeeded, so stopFaceTime is paired only
        // with a started call; deinit runs after both pollers are stopped.
        if(mIsTalk){
            mIsTalk = false;
            elock.stopFaceTime();
        }
        elock.deinit();
    }
    //是否说话
    public void setTalkStatus(boolean isTalk){
        elock.setTalkStatus(isTalk);
    }
    //屏幕截图
    public void screenshot(IScreenshot iScreenshot){
        // Without a running session, or with a request already pending, the caller gets null at
        // once instead of waiting for a frame.
        if(!elock.runflag) {
            iScreenshot.onImg(null);
            return;
        }
        if(!mIsScreenshot && mIScreenshot == null){
            mIsScreenshot = true;
            mIScreenshot = iScreenshot;
        }else {
            iScreenshot.onImg(null);
        }
    }

    //格式化蓝牙指令
    private byte[] getBleCmdData(byte[] cmd) {
        // For n payload bytes the frame holds three fixed bytes, a low-byte-first length of n + 3,
        // a type byte, the payload, a two-byte sum and two trailer bytes, n + 10 in all. For n = 5
        // it is 15 bytes, with length bytes 8 and 0, the payload at 6 to 10 and the sum at 11 and
        // 12.
        byte[] dest = new byte[cmd.length + 10];
        dest[0] = (byte) 0xAB;
        dest[1] = (byte) 0xCD;
        dest[2] = (byte) 0x59;
        int len = cmd.length + 3;
        dest[3] = (byte) (len & 0xFF);
        dest[4] = (byte) ((len >> 8) & 0xFF);
        dest[5] = (byte) 0x0D;
        for (int i = 0; i < cmd.length; i++) {
            dest[6 + i] = cmd[i];
        }

        int sum = 0;
        // The sum skips the first two bytes and covers index 2 through the end of the payload. It
        // is truncated to 16 bits before MathUtils.shortToByte splits it.
        for (int i = 2; i < dest.length - 4; i++) {
            sum += dest[i] & 0xFF;
        }
        byte[] bytesum = MathUtils.shortToByte((short) sum);
        dest[dest.length - 4] = bytesum[0];
        dest[dest.length - 3] = bytesum[1];
        dest[dest.length - 2] = (byte) 0x0A;
        dest[dest.length - 1] = (byte) 0x0D;
        return dest;
    }

    //获取随机码的指令数据
    public byte[] getRandCodeCmdData() {
        // The body is three command bytes plus two CRC bytes. The CRC over the first three bytes
        // is stored low byte first, then the whole body is RC4-encoded with RC4.key.
        byte[] body = new byte[5];
        body[0] = (byte) 0x42;
        body[1] = (byte) 0x11;
        body[2] = (byte) 0x00;
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(body, body.length - 2);
        body[3] = crc.low;
        body[4] = crc.high;

        byte[] encryByte = RC4.encode(body, RC4.key.getBytes());
        return getBleCmdData(encryByte);
    }

    //获取蓝牙开锁的指令数据
    public byte[] getBleOpenLockCmdData(byte[] randCode, byte[] macAddress) {
        // randCode and macAddress each need at least six bytes; their first six bytes are
        // concatenated into the 12-byte MD5 input.
        byte[] pwdByte = new byte[12];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            pwdByte[index++] = randCode[i];
        }
        for (int i = 6; i < 12; i++) {//地址位
            pwdByte[index++] = macAddress[i - 6];
        }
        byte[] md5Pwd = MD5.md5(pwdByte);

        // 只取MD5结果的前12个字节
        int cmdlen = 12 + 5;
        // Three command bytes, twelve digest bytes, then two CRC bytes computed over the first
        // fifteen.
        byte[] body = new byte[cmdlen];
        body[0] = (byte) 0x42;
        body[1] = (byte) 0x12;
        body[2] = (byte) 12;
        for (int i = 0; i < 12; i++) {
            body[i + 3] = md5Pwd[i];
        }
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(body, body.length - 2);
        body[cmdlen - 2] = crc.low;
        body[cmdlen - 1] = crc.high;

        byte[] encryByte = RC4.encode(body, RC4.key.getBytes());
        return getBleCmdData(encryByte);
    }

    /**
     * 将十六进制字符串转换为RC4加密秘钥，相邻两个字节互换位置。
     * 如字符串：C6 B8 0D FF 34 E4， 转换为RC4秘钥为：B8 C6 FF 0D E4 34
     */
    public byte[] getTempPasswordRC4KeyBytesByHexString(String str) {
        byte[] rc4Bytes = MathUtils.hexStringToBytes(str, "");
        byte[] decryKey = new byte[rc4Bytes.length];

        for (int i = 0; i < rc4Bytes.length; i++) {
            if ((i % 2) == 0)
                decryKey[i] = rc4Bytes[i + 1];
            else
                decryKey[i] = rc4Bytes[i - 1];
        }
        return decryKey;
    }

    //格式化指令
    private byte[] getCmdData(byte[] cmd) {
        // Same framing as getBleCmdData; only the type byte at index 5 differs, 0x0C here against
        // 0x0D there.
        byte[] dest = new byte[cmd.length + 10];
        dest[0] = (byte) 0xAB;
        dest[1] = (byte) 0xCD;
        dest[2] = (byte) 0x59;
        int len = cmd.length + 3;
        dest[3] = (byte) (len & 0xFF);
        dest[4] = (byte) ((len >> 8) & 0xFF);
        dest[5] = (byte) 0x0C;
        for (int i = 0; i < cmd.length; i++) {
            dest[6 + i] = cmd[i];
        }

        int sum = 0;
        for (int i = 2; i < dest.length - 4; i++) {
            sum += dest[i] & 0xFF;
        }
        byte[] bytesum = MathUtils.shortToByte((short) sum);
        dest[dest.length - 4] = bytesum[0];
        dest[dest.length - 3] = bytesum[1];
        dest[dest.length - 2] = (byte) 0x0A;
        dest[dest.length - 1] = (byte) 0x0D;
        return dest;

    }

    //获取开锁的指令数据
    public byte[] getOpenLockCmdData(String macaddress, String tempPwdKey) {
        byte[] body = new byte[11];
        int cmdlen = body.length;
        body[0] = (byte) 0x42;
        body[1] = (byte) 0x01;
        body[2] = (byte) 0x06;
        // Takes the first six bytes of the string's platform-default encoding, not a hex-decoded
        // address, so the string must encode to at least six bytes.
        byte[] macbyte = macaddress.getBytes();
        for (int i = 0; i < 6; i++) {
            body[i + 3] = macbyte[i];
        }
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(body, body.length - 2);
        body[cmdlen - 2] = crc.low;
        body[cmdlen - 1] = crc.high;

        // Unlike the BLE commands, this body is RC4-encoded with a per-call key built from
        // tempPwdKey rather than RC4.key.
        byte[] decryKeyBytes = getTempPasswordRC4KeyBytesByHexString(tempPwdKey);
        byte[] encryByte = RC4.encode(body, decryKeyBytes);
        return getCmdData(encryByte);
    }
}
