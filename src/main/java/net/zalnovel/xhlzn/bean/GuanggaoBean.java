/*
 * Carries one Ext record of public fields: URLs, strings, tracker URL lists and an int action.
 * Both classes are Serializable, and so are their ArrayList fields.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GuanggaoBean implements Serializable{
    public Ext ext;
    public static class Ext implements Serializable{
        public int action;
        public String clickurl;
        public ArrayList<String> clicktrackers;
        public String dfn;
        public ArrayList<String> fallbacktrackers;
        public String fallback;
        public ArrayList<String> imptrackers;
        public String iurl;
    }
}
