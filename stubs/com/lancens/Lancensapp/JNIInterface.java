/*
 * Stand-in for com.lancens.Lancensapp.JNIInterface (Lancens peephole native library), written from
 * this app's callers. The vendor's native video decoder is not available: initVideo only answers
 * 0 and getFrameMore never has a frame. encodeG711Audio is done here: ITU-T G.711 A-law.
 */
package com.lancens.Lancensapp;

public final class JNIInterface {
    // Upper bounds of the A-law segments, for 13-bit magnitudes.
    private static final int[] SEG_AEND = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    private JNIInterface() {
    }

    public static int initVideo(int channel) {
        return 0;
    }

    /**
     * Copies the next decoded YUV420P frame of the stream at position into yuv and its width and
     * height into wxh; returns the frame size in bytes, 0 when there is none (wxh is left as is).
     */
    public static int getFrameMore(byte[] yuv, int[] wxh, int position) {
        return 0;
    }

    /**
     * Encodes len bytes of 16-bit little-endian PCM from in as G.711 A-law into out (one byte a
     * sample); returns the number of bytes written.
     */
    public static int encodeG711Audio(byte[] out, byte[] in, int len) {
        int samples = Math.min(len / 2, out.length);
        for (int i = 0; i < samples; i++) {
            short pcm = (short) ((in[2 * i] & 0xFF) | (in[2 * i + 1] << 8));
            out[i] = linearToAlaw(pcm);
        }
        return samples;
    }

    private static byte linearToAlaw(int pcm) {
        int mask;
        pcm >>= 3;
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm - 1;
        }
        int seg = 0;
        while (seg < SEG_AEND.length && pcm > SEG_AEND[seg]) {
            seg++;
        }
        if (seg >= SEG_AEND.length) {
            return (byte) (0x7F ^ mask);
        }
        int aval = seg << 4;
        aval |= seg < 2 ? (pcm >> 1) & 0x0F : (pcm >> seg) & 0x0F;
        return (byte) (aval ^ mask);
    }
}
