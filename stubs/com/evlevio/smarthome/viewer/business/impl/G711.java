// Part of the stand-in for libbusiness.so (camera SDK): G.711 A-law/u-law coding (ITU-T G.711),
// which the library does natively.
package com.evlevio.smarthome.viewer.business.impl;

final class G711 {
    private G711() {
    }

    static byte linearToAlaw(short pcm) {
        int sign = (pcm & 0x8000) >> 8 ^ 0x80;
        int v = pcm < 0 ? Math.min(-pcm, 32767) : pcm;
        int exp = 7;
        for (int mask = 0x4000; (v & mask) == 0 && exp > 0; mask >>= 1) {
            exp--;
        }
        int mant = (v >> (exp == 0 ? 4 : exp + 3)) & 0x0f;
        return (byte) ((sign | exp << 4 | mant) ^ 0x55);
    }

    static short alawToLinear(byte a) {
        int v = (a ^ 0x55) & 0xff;
        int exp = (v & 0x70) >> 4;
        int mant = v & 0x0f;
        int t = exp == 0 ? (mant << 4) + 8 : ((mant << 4) + 0x108) << (exp - 1);
        return (short) ((v & 0x80) != 0 ? t : -t);
    }

    static byte linearToUlaw(short pcm) {
        int sign = pcm < 0 ? 0x80 : 0;
        int v = Math.min(Math.abs((int) pcm), 32635) + 0x84;
        int exp = 7;
        for (int mask = 0x4000; (v & mask) == 0 && exp > 0; mask >>= 1) {
            exp--;
        }
        int mant = (v >> (exp + 3)) & 0x0f;
        return (byte) ~(sign | exp << 4 | mant);
    }

    /** in: 16-bit little-endian PCM; out: one byte a sample. Returns the bytes written. */
    static int encode(byte[] in, byte[] out, boolean alaw) {
        int n = Math.min(in.length / 2, out.length);
        for (int i = 0; i < n; i++) {
            short s = (short) ((in[2 * i] & 0xff) | in[2 * i + 1] << 8);
            out[i] = alaw ? linearToAlaw(s) : linearToUlaw(s);
        }
        return n;
    }
}
