/*
 * Computes the CRC-16 checksum over the first len bytes, bit by bit, and returns it split into
 * high and low bytes. For the single byte 0x00 the result is 0x40BF, so high is 0x40 and low is
 * 0xBF.
 */
package net.zalnovel.xhlzn.tools;

/**
 * 蓝牙报文校验: CRC-16/MODBUS (多项式0x8005反射为0xA001, 初值0xFFFF, 无结果异或).
 * 报文末尾先放low再放high, 即校验值按小端附在数据后.
 */
public class CRC16 {

    public static class CRC16_STRUCT {
        public byte high;
        public byte low;
    }

    /**
     * 计算data前len个字节的校验值
     */
    public static CRC16_STRUCT getCrc(byte[] data, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending into the upper bits.
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 1) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc >>>= 1;
                }
            }
        }
        CRC16_STRUCT st = new CRC16_STRUCT();
        st.high = (byte) (crc >> 8);
        st.low = (byte) crc;
        return st;
    }
}
