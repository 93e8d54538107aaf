/*
 * Wraps data, whose only field is the public int volume.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 猫眼音量配置
 */
public class MaoYanVoiceBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public int volume;
    }
}
