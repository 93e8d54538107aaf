/*
 * Stand-in for com.lancens.api.SoundTouch (the vendor's JNI wrapper of the SoundTouch pitch
 * shifter), written from this app's callers. The native library is not available: samples pass
 * through unchanged (the pitch setting is accepted, the voice is not changed).
 */
package com.lancens.api;

import java.io.ByteArrayOutputStream;

public class SoundTouch {
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public void setPitchSemiTones(int pitchSemiTones) {
    }

    /**
     * Queues the first numSamples samples (16-bit mono).
     */
    public void putSamples(short[] samples, int numSamples) {
        for (int i = 0; i < numSamples; i++) {
            pending.write(samples[i] & 0xFF);
            pending.write((samples[i] >> 8) & 0xFF);
        }
    }

    /**
     * Takes the processed samples queued so far, as 16-bit little-endian bytes (empty if none).
     */
    public byte[] receiveByteSamples() {
        byte[] out = pending.toByteArray();
        pending.reset();
        return out;
    }

    public void releaseSoundTouch() {
        pending.reset();
    }
}
