/*
 * Carries one TagAction and a string-keyed map of values through EventBus. Typed getters cast the
 * stored value and return a default on failure, so a stored default and a failed lookup look the
 * same. getBytes returns null for a missing key, because casting null succeeds, and returns an
 * empty array for a stored value of another type.
 */
package net.zalnovel.xhlzn.bleutils;

import java.util.HashMap;
import java.util.Map;

public class TagEvent {

    private TagAction mTagAction = TagAction.NONE;
    /**
     * put overwrites any earlier value under the same key.
     */
    private Map<String, Object> mObjects = new HashMap<String, Object>();

    /*
     * 使用action构造一个TagEvent
     */
    public TagEvent(TagAction tagAction) {
        this.mTagAction = tagAction;
    }

    /*
     * 获得此Event的Action类型
     */
    public TagAction getAction() {
        return mTagAction;
    }

    /*
     * 向此TagEvent中设置key对应的value
     */
    public void put(final String key, final Object value) {
        mObjects.put(key, value);
    }

    public Object get(final String key) {
        return mObjects.get(key);
    }

    public boolean getBool(final String key) {
        try {
            // A missing key unboxes null, throws NullPointerException, and gives false.
            return (boolean) get(key);
        } catch (Exception e) {
            return false;
        }
    }

    public byte getByte(final String key) {
        try {
            // Only a stored Byte succeeds: put("k", 1) stores an Integer, so getByte returns 0.
            return (byte) get(key);
        } catch (Exception e) {
            return 0;
        }
    }


    public byte[] getBytes(final String key) {
        try {
            return (byte[]) get(key);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public short getShort(final String key) {
        try {
            return (short) get(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getInt(final String key) {
        try {
            return (int) get(key);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    public String  getString(final String key) {
        try {
            // Works for any stored type through toString, so Integer 5 gives "5". A missing key
            // gives "".
            return (get(key)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
