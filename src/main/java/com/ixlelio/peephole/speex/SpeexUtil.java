package com.ixlelio.peephole.speex;

import org.xiph.speex.SpeexDecoder;
import org.xiph.speex.SpeexEncoder;

import java.io.StreamCorruptedException;

/**
 * Speex narrowband (8 kHz) codec for the peephole's talk audio, over JSpeex. A packet carries one
 * encoded 20 ms frame (160 samples) per 4-byte big-endian length prefix; 640 samples make four
 * 38-byte frames, 168 bytes in all, the size ELock and AudioInOut.isValidPacketStream expect.
 */
public class SpeexUtil {
    private static final int MODE_NB = 0;
    private static final int QUALITY = 8;      //38字节/帧
    private static final int FRAME = 160;
    private static SpeexUtil instance;

    private final SpeexEncoder encoder = new SpeexEncoder();
    private final SpeexDecoder decoder = new SpeexDecoder();
    private final byte[] frameBuf = new byte[200];

    public static synchronized SpeexUtil getInstance() {
        if (instance == null) {
            instance = new SpeexUtil();
        }
        return instance;
    }

    private SpeexUtil() {
        encoder.init(MODE_NB, QUALITY, 8000, 1);
        decoder.init(MODE_NB, 8000, 1, true);
    }

    /** Encodes nSamples (a multiple of 160) from pcm[off]; returns the bytes written to out. */
    public synchronized int encode(short[] pcm, int off, byte[] out, int nSamples) {
        int pos = 0;
        for (int i = 0; i + FRAME <= nSamples; i += FRAME) {
            encoder.processData(pcm, off + i, FRAME);
            int n = encoder.getProcessedData(frameBuf, 0);
            out[pos++] = (byte) (n >> 24);
            out[pos++] = (byte) (n >> 16);
            out[pos++] = (byte) (n >> 8);
            out[pos++] = (byte) n;
            System.arraycopy(frameBuf, 0, out, pos, n);
            pos += n;
        }
        return pos;
    }

    /** Decodes len bytes of length-prefixed frames into out; returns the samples written, 0 on failure. */
    public synchronized int decode(byte[] in, short[] out, int len) {
        int pos = 0;
        int samples = 0;
        try {
            while (pos + 4 <= len) {
                int n = (in[pos] & 0xff) << 24 | (in[pos + 1] & 0xff) << 16 | (in[pos + 2] & 0xff) << 8 | (in[pos + 3] & 0xff);
                pos += 4;
                if (n <= 0 || pos + n > len || samples + FRAME > out.length) {
                    return 0;
                }
                decoder.processData(in, pos, n);
                samples += decoder.getProcessedData(out, samples);
                pos += n;
            }
        } catch (StreamCorruptedException e) {
            return 0;
        }
        return samples;
    }
}
