/*
 * Holds an int err and a Data object whose public fields carry a user id, nonce, timestamp, app
 * id, channel id, url and token, with no accessors or checks around them.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

public class RTCTokenBean {
    public int err;
    public RTCTokenBean.Data data;

    /**
     * Serializable while the outer class is not, so only this payload can go through java.io
     * serialization.
     */
    public static class Data implements Serializable{
        public String userId;
        public String nonce;
        /**
         * A boxed Integer, so null (never set) stays distinct from 0 and unboxing a null value
         * throws NullPointerException.
         */
        public Integer timestamp;
        public String appId;
        public String channelId;
        public String url;
        public String voipToken;
    }
}
