/*
 * Frames BLE payloads with a byte-stuffing scheme and queues outgoing bytes for sending in chunks.
 * encode wraps a payload as AA AA, then the payload with every AA, AF or A0 preceded by A0, then a
 * closing AF. decode reverses this with a state machine whose state and partial frame live in
 * fields, so a frame split across several notifications is still put back together. Outgoing bytes
 * are appended with addSendData and drained with getSendData in pieces of at most sendDataLength
 * bytes. The receive state and the send queue use separate locks, so decoding and sending do not
 * block each other.
 */
package net.zalnovel.xhlzn.bleutils;

import java.util.ArrayList;
import java.util.List;

public class BleData {
    private List<Byte> mData = new ArrayList<Byte>();
    /**
     * Decoder state, guarded by the mData lock: 0 idle, 1 one AA seen, 2 header complete, 3
     * collecting payload, 4 just after an escape A0, 5 closing AF seen.
     */
    private int mDataState = 0;
    private List<Byte> mSendData = new ArrayList<Byte>();

    /**
     * Largest chunk getSendData returns, 20 bytes unless changed with setsendDataLength.
     */
    private int sendDataLength = 20;

    public void setsendDataLength(int length){
        sendDataLength = length;
    }

    public void reset() {
        synchronized (mData) {
            mDataState = 0;
            mData.clear();
        }
    }

    public void resetAll() {
        reset();
        resetSendData();
    }


    /**
     * Returns every frame completed during this call, possibly none. Bytes of an unfinished frame
     * stay in mData for the next call. Example: AA AA 01 A0 AF 02 AF yields one frame {01, AF,
     * 02}. The A0 moves to state 4, the AF after it is stored literally, and the final AF emits
     * the frame.
     */
    public List<byte[]> decode(byte[] ble_data) {
        synchronized (mData) {
            List<byte[]> reply_data = new ArrayList<byte[]>();
            if (ble_data == null) {
                return reply_data;
            }

            for (Byte byte1 : ble_data) {
                if (mDataState == 0) {
                    if (byte1 == (byte) 0xAA) {
                        mDataState = 1;
                    }
                } else if (mDataState == 1) {
                    if (byte1 == (byte) 0xAA) {
                        mDataState = 2;
                    } else {
                        mDataState = 0;
                    }
                }

                // Extra AA bytes after the header are skipped. The first other byte clears the
                // buffer and falls through to the state 3 block in this same pass, where it is
                // stored as the first payload byte.
                if (mDataState == 2) {
                    if (byte1 == (byte) 0xAA) {
                        continue;
                    }
                    if (byte1 == (byte) 0xAF) {
                        mDataState = 5;
                    } else if (byte1 == (byte) 0xA0) {
                        mDataState = 4;
                        continue;
                    } else {
                        mData.clear();
                        mDataState = 3;
                    }
                }

                if (mDataState == 3) {
                    if (byte1 == (byte) 0xAF) {
                        mDataState = 5;
                    } else if (byte1 == (byte) 0xA0) {
                        mDataState = 4;
                        continue;
                    } else if (byte1 == (byte) 0xAA) {
                        // An unescaped AA inside a frame drops it and returns to state 0, so this
                        // AA does not count toward the next header.
                        reset();
                    } else {
                        mData.add(byte1);
                        continue;
                    }
                }


                // Only AA, AF or A0 may follow the escape byte; any other byte discards the whole
                // frame collected so far.
                if (mDataState == 4) {
                    if (byte1 == (byte) 0xAA || byte1 == (byte) 0xAF || byte1 == (byte) 0xA0) {
                        mData.add(byte1);
                        mDataState = 3;
                    } else {
                        reset();
                    }
                } else if (mDataState == 5) {
                    // An AF with an empty buffer, as in AA AA AF, resets without producing a
                    // frame.
                    if (mData.size() > 0) {
                        int size = mData.size();
                        byte[] rst = new byte[size];
                        for (int i = 0; i < size; i++) {
                            rst[i] = mData.get(i);
                        }
                        reset();
                        reply_data.add(rst);
                    } else {
                        reset();
                    }
                }
            }
            return reply_data;
        }
    }

    /**
     * Example: {01, AA} becomes AA AA 01 A0 AA AF. A null input gives null, and an empty array
     * gives AA AA AF, which decode drops as an empty frame.
     */
    public static byte[] encode(final byte[] send_data) {
        if (send_data == null) {
            return null;
        }
        List<Byte> lData = new ArrayList<Byte>();
        lData.add((byte) 0xAA);
        lData.add((byte) 0xAA);
        for (byte val : send_data) {
            if (val == (byte) 0xAA || val == (byte) 0xAF || val == (byte) 0xA0) {
                lData.add((byte) 0xA0);
            }
            lData.add(val);
        }
        lData.add((byte) 0xAF);
        byte[] sendData = new byte[lData.size()];
        for (int i = 0; i < lData.size(); i++) {
            sendData[i] = lData.get(i);
        }
        return sendData;
    }



    public void resetSendData() {
        synchronized (mSendData) {
            mSendData.clear();
        }
    }

    /*
     * 增加一组要发送的数据
     */
    public void addSendData(final byte[] send_data) {
        // Bytes are queued exactly as given; no framing is added here, so encode must be applied
        // first if the peer expects frames.
        synchronized (mSendData) {
            for (byte val : send_data) {
                mSendData.add(val);
            }
        }
    }

    /*
     * 组织当前要发送出去的数据,同时设置好相关的变量
     */
    public byte[] getSendData() {
        synchronized (mSendData) {
            if (mSendData.size() == 0) {
                return null;
            }

            // Removes at most sendDataLength bytes from the front of the queue. For example, 45
            // queued bytes with length 20 come out as 20, 20 and 5 bytes, then null.
            int size = mSendData.size() > sendDataLength ? sendDataLength : mSendData.size();

            byte[] sendData = new byte[size];
            for (int i = 0; i < size; i++) {
                sendData[i] = mSendData.get(0);
                mSendData.remove(0);
            }

            return sendData;
        }
    }

    /*
     * 得到当前还有多少数据未发送
     */
    public int getSendDataSize() {
        synchronized (mSendData) {
            return mSendData.size();
        }
    }
}
