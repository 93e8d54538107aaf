/*
 * Wraps one private SharedPreferences file. Each put writes through a single shared editor and
 * commits at once. Each getter returns a fixed default (empty string, 0, false, 0L or 0.0F) when
 * the key is missing.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class MyShared {
    String name;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    Context context;

    public MyShared(String name, Context context) {
        this.name = name;
        this.context = context;
        // A single editor is shared by all put calls.
        this.settings = context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
        this.editor = this.settings.edit();
    }

    /**
     * commit writes synchronously on the calling thread, and its boolean result is dropped.
     */
    public void put(String key, String obj) {
        this.editor.putString(key, obj);
        this.editor.commit();
    }

    public void put(String key, int obj) {
        this.editor.putInt(key, obj);
        this.editor.commit();
    }

    public void put(String key, boolean obj) {
        this.editor.putBoolean(key, obj);
        this.editor.commit();
    }

    /**
     * A null Long or Float is unboxed and throws NullPointerException.
     */
    public void put(String key, Long obj) {
        this.editor.putLong(key, obj);
        this.editor.commit();
    }

    public void put(String key, Float obj) {
        this.editor.putFloat(key, obj);
        this.editor.commit();
    }

    /**
     * A missing key cannot be told apart from a stored empty string, zero or false.
     */
    public String getStr(String key) {
        return this.settings.getString(key, "");
    }

    public int getInt(String key) {
        return this.settings.getInt(key, 0);
    }

    public boolean getboolean(String key) {
        return this.settings.getBoolean(key, false);
    }

    public Long getLong(String key) {
        return this.settings.getLong(key, 0L);
    }

    public Float getFloat(String key) {
        return this.settings.getFloat(key, 0.0F);
    }
}
