/*
 * Checks the BLE frame tools against fixed vectors: a CRC over a prefix of a buffer, RC4 encoding
 * and decoding with String and byte-array keys, a BleData encode/decode round trip, big-endian int
 * and short conversion, and SM3 with a null or supplied IV. Only the BleData test depends on call
 * order, reusing one decoder across two frames.
 */
package net.zalnovel.xhlzn.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.zalnovel.xhlzn.bleutils.BleData;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * The BLE lock frames: RC4 body, CRC16 (MODBUS) appended low byte then high byte, big-endian
 * integers. Expected values come from the published check values of the algorithms.
 */
public class BleFrameCodecTest {

    /**
     * Turns each pair of hex digits into one byte, so "01AF" gives {0x01, 0xAF}; an odd trailing
     * digit is dropped because the length is halved.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void crc16IsModbusOverTheFirstLenBytes() {
        // CRC-16/MODBUS check value of "123456789" is 0x4B37
        byte[] frame = "123456789??".getBytes(StandardCharsets.US_ASCII);
        // Passing length 9 leaves the two trailing '?' bytes out of the sum, so the result shows
        // getCrc reads only the first len bytes.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(frame, frame.length - 2);
        assertEquals((byte) 0x37, crc.low);
        assertEquals((byte) 0x4B, crc.high);
        // no data: the initial value 0xFFFF
        CRC16.CRC16_STRUCT empty = CRC16.getCrc(new byte[2], 0);
        assertEquals((byte) 0xFF, empty.low);
        assertEquals((byte) 0xFF, empty.high);
    }

    @Test
    public void rc4MatchesKnownVectorsAndDecodeUndoesEncode() {
        // Covers both the String-key and byte-array-key overloads.
        assertArrayEquals(hex("BBF316E8D940AF0AD3"), RC4.encode("Plaintext".getBytes(), "Key"));
        assertArrayEquals(hex("1021BF0420"), RC4.encode("pedia".getBytes(), "Wiki".getBytes()));
        byte[] cipher = hex("45A01F645FC35B383552544B9BF5");
        assertArrayEquals("Attack at dawn".getBytes(), RC4.decode(cipher, "Secret"));
        assertArrayEquals("Attack at dawn".getBytes(), RC4.decode(cipher, "Secret".getBytes()));
    }

    @Test
    public void framesAfterAnEmptyFrameAreStillDecoded() {
        BleData decoder = new BleData();
        // The same decoder instance is reused below, so the test shows an empty frame leaves
        // nothing behind that blocks the next frame.
        assertEquals(0, decoder.decode(BleData.encode(new byte[0])).size());
        java.util.List<byte[]> frames = decoder.decode(BleData.encode(hex("01AF")));
        assertEquals(1, frames.size());
        assertArrayEquals(hex("01AF"), frames.get(0));
    }

    @Test
    public void integersAreBigEndian() {
        assertArrayEquals(hex("12345678"), Utility.int2Byte(0x12345678));
        assertEquals(0x12345678, Utility.byte2Int(hex("12345678")));
        // All bits set except the last reads as signed -2, not as a large positive value.
        assertEquals(-2, Utility.byte2Int(hex("FFFFFFFE")));
        assertArrayEquals(hex("8888"), Utility.short2Byte((short) 0x8888));
        // 0x8405 exceeds the short maximum, so the cast wraps it to a negative short.
        assertEquals((short) 0x8405, Utility.byte2Short(hex("8405")));
    }

    @Test
    public void sm3MatchesTheStandardVectorAndUsesTheGivenIv() throws Exception {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        byte[] expected = hex("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0");
        // A null IV must give the same digest as the explicit standard IV below.
        assertArrayEquals(expected, SM3.hash(abc, null));
        int[] standardIv = {0x7380166F, 0x4914B2B9, 0x172442D7, 0xDA8A0600,
                0xA96F30BC, 0x163138AA, 0xE38DEE4D, 0xB0FB0E4E};
        assertArrayEquals(expected, SM3.hash(abc, standardIv));
        int[] seed = {1, 2, 3, 4, 5, 6, 7, 8};
        assertEquals(32, SM3.hash(abc, seed).length);
        // A different IV still yields 32 bytes but a different digest.
        assertEquals(false, java.util.Arrays.equals(expected, SM3.hash(abc, seed)));
    }
}
