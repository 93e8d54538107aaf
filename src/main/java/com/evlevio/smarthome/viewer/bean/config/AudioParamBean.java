/*
 * Holds a PCM stream format as plain fields; ZJMediaRenderView fills one for talk through
 * setSampleRate, setChannel and setDepth and passes it to setPushAudioParam.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * Audio format of a stream: encoding (see NativeMedia.ENC_*), sample rate, channels and bit depth.
 */
public class AudioParamBean {
    /**
     * Boxed, but it starts at 0 and is set only through the int setter, so getEncType never
     * returns null.
     */
    private Integer encType = 0;
    private int sampleRate;
    private int channel;
    private int depth;

    public Integer getEncType() {
        return encType;
    }

    public void setEncType(int encType) {
        this.encType = encType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
