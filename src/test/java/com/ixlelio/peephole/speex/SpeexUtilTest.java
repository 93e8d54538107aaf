/*
 * Round-trip test of SpeexUtil. Five consecutive 640-sample frames of a 400 Hz sine at 8 kHz are
 * each encoded to 168 bytes. Each packet must pass AudioInOut's check and decode back to 640
 * samples. The last decoded frame is compared with its input by energy and zero crossings. A
 * packet whose first frame length runs past its end must decode to 0 samples.
 */
package com.ixlelio.peephole.speex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audio.AudioInOut;

import org.junit.Test;

import java.util.Arrays;

public class SpeexUtilTest {

    @Test
    public void talkFrameEncodesTo168BytePacketStreamAndDecodesBackToSpeech() {
        SpeexUtil speex = SpeexUtil.getInstance();
        short[] pcm = new short[640];
        short[] out = new short[640];
        byte[] enc = new byte[1280];
        int t = 0;
        for (int k = 0; k < 5; k++) {
            // t keeps counting across frames, so the tone is continuous at frame edges and the
            // codec sees one unbroken signal.
            for (int i = 0; i < 640; i++, t++) pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 400 * t / 8000.0));
            assertEquals(168, speex.encode(pcm, 0, enc, 640));
            byte[] packet = Arrays.copyOf(enc, 168);
            assertTrue(new AudioInOut().isValidPacketStream(packet));
            assertEquals(640, speex.decode(packet, out, 168));
        }
        // the decoded 400 Hz tone keeps its loudness and pitch (64 zero crossings in 80 ms)
        double in = 0, dec = 0;
        int crossings = 0;
        for (int i = 0; i < 640; i++) {
            in += pcm[i] * (double) pcm[i];
            dec += out[i] * (double) out[i];
            if (i > 0 && (out[i - 1] < 0) != (out[i] < 0)) crossings++;
        }
        // The decoded energy must stay within half to twice the input's.
        assertTrue("energy ratio " + dec / in, dec / in > 0.5 && dec / in < 2);
        // 64 crossings are expected; the range allows four either way.
        assertTrue("crossings " + crossings, crossings >= 60 && crossings <= 68);

        byte[] cut = Arrays.copyOf(enc, 168);
        cut[3] = 100;  // first frame's length runs past the packet
        assertEquals(0, speex.decode(cut, out, 168));
    }
}
