// Stand-in for the JNI class NativeOld of libbusiness.so (camera SDK, legacy interface): nothing
// to set up without the library.
package com.evlevio.smarthome.viewer.business.impl;

public class NativeOld {
    private static final NativeOld INSTANCE = new NativeOld();

    public static NativeOld getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void destroy() {
    }
}
