/*
 * Computes a 32-byte SM3 digest of a whole byte array, optionally starting from caller-supplied
 * chaining values instead of the standard ones. hash pads the message into 64-byte blocks and
 * feeds each block in order through compress, which updates the eight-word state in place. The
 * final state is written out big-endian.
 */
package net.zalnovel.xhlzn.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * SM3杂凑(GB/T 32905), 初始向量可换成锁具下发的8个32位字(临时密码种子), 结果32字节.
 */
public class SM3 {

    private static final int[] IV = {0x7380166F, 0x4914B2B9, 0x172442D7, 0xDA8A0600,
            0xA96F30BC, 0x163138AA, 0xE38DEE4D, 0xB0FB0E4E};

    /**
     * @param iv 8个字的初始向量, null时用标准初始值
     */
    public static byte[] hash(byte[] msg, int[] iv) throws IOException {
        // 填充: 0x80, 若干0, 最后8字节为消息比特长度(大端)
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(msg);
        out.write(0x80);
        // Example: a 3-byte message plus 0x80 is 4 bytes and is padded to 56; with the 8 length
        // bytes it fills one 64-byte block, while a 56-byte message needs two blocks.
        while (out.size() % 64 != 56) {
            out.write(0);
        }
        long bits = (long) msg.length * 8;
        // The bit length goes in high byte first, so 3 bytes give 24 in the last byte.
        for (int i = 7; i >= 0; i--) {
            out.write((int) (bits >>> (i * 8)));
        }
        byte[] m = out.toByteArray();
        // The clone keeps compress from overwriting the shared standard values or the caller's
        // array; a supplied iv must hold at least 8 words.
        int[] v = (iv == null ? IV : iv).clone();
        for (int off = 0; off < m.length; off += 64) {
            compress(v, m, off);
        }
        byte[] res = new byte[32];
        for (int i = 0; i < 8; i++) {
            // Each word is written high byte first, four bytes per word.
            res[i * 4] = (byte) (v[i] >>> 24);
            res[i * 4 + 1] = (byte) (v[i] >>> 16);
            res[i * 4 + 2] = (byte) (v[i] >>> 8);
            res[i * 4 + 3] = (byte) v[i];
        }
        return res;
    }

    private static void compress(int[] v, byte[] m, int off) {
        int[] w = new int[68];
        int[] w1 = new int[64];
        for (int i = 0; i < 16; i++) {
            int p = off + i * 4;
            w[i] = (m[p] & 0xFF) << 24 | (m[p + 1] & 0xFF) << 16 | (m[p + 2] & 0xFF) << 8 | (m[p + 3] & 0xFF);
        }
        // Message expansion grows the 16 block words to 68, and w1 holds each word XORed with the
        // one four places later.
        for (int i = 16; i < 68; i++) {
            int x = w[i - 16] ^ w[i - 9] ^ Integer.rotateLeft(w[i - 3], 15);
            w[i] = x ^ Integer.rotateLeft(x, 15) ^ Integer.rotateLeft(x, 23)
                    ^ Integer.rotateLeft(w[i - 13], 7) ^ w[i - 6];
        }
        for (int i = 0; i < 64; i++) {
            w1[i] = w[i] ^ w[i + 4];
        }
        int a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7];
        for (int j = 0; j < 64; j++) {
            // The first 16 rounds use one constant and XOR-only boolean functions; the remaining
            // 48 use another constant with majority and choice functions.
            int t = j < 16 ? 0x79CC4519 : 0x7A879D8A;
            int ss1 = Integer.rotateLeft(Integer.rotateLeft(a, 12) + e + Integer.rotateLeft(t, j % 32), 7);
            int ss2 = ss1 ^ Integer.rotateLeft(a, 12);
            int ff = j < 16 ? a ^ b ^ c : (a & b) | (a & c) | (b & c);
            int gg = j < 16 ? e ^ f ^ g : (e & f) | (~e & g);
            int tt1 = ff + d + ss2 + w1[j];
            int tt2 = gg + h + ss1 + w[j];
            d = c;
            c = Integer.rotateLeft(b, 9);
            b = a;
            a = tt1;
            h = g;
            g = Integer.rotateLeft(f, 19);
            f = e;
            e = tt2 ^ Integer.rotateLeft(tt2, 9) ^ Integer.rotateLeft(tt2, 17);
        }
        // The XOR with the previous state chains this block into the next.
        v[0] ^= a;
        v[1] ^= b;
        v[2] ^= c;
        v[3] ^= d;
        v[4] ^= e;
        v[5] ^= f;
        v[6] ^= g;
        v[7] ^= h;
    }
}
