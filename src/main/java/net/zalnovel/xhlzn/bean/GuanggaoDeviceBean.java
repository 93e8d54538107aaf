/*
 * Maps a reply whose top-level key is native onto classes with public fields and no methods.
 * Native holds a click URL, impression trackers, image assets and a Link, and the Link carries its
 * own click trackers and an Eventtrackers group of URL lists.
 */
package net.zalnovel.xhlzn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuanggaoDeviceBean {
    /**
     * native is a Java keyword, so the field is named mNative and Gson binds the key to it through
     * this annotation.
     */
    @SerializedName("native")
    public Native mNative;
    public static class Native {
        public String clickurl;
        public ArrayList<String> imptrackers;
        public ArrayList<Assets> assets;
        public Link link;
        public String iurl;
        public static class Assets{
            public Img img;
            public static class Img{
                public ArrayList<String> url;
            }
        }
        public static class Link{
            public String url;
            public int action;
            public String dfn;
            public Eventtrackers eventtrackers;
            public ArrayList<String> clicktrackers;
        }
        public static class Eventtrackers{
            public ArrayList<String> startdownload;
            public ArrayList<String> startinstall;
            public ArrayList<String> completedownload;
            public ArrayList<String> completeinstall;
        }
    }
}
