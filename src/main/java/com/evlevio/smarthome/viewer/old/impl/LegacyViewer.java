/*
 * Eager singleton of the earlier viewer interface; the private constructor leaves getInstance as
 * its only source.
 */
package com.evlevio.smarthome.viewer.old.impl;

import com.evlevio.smarthome.viewer.old.IZJViewerOld;

public class LegacyViewer implements IZJViewerOld {
    private static final LegacyViewer INSTANCE = new LegacyViewer();

    private LegacyViewer() {
    }

    public static LegacyViewer getInstance() {
        return INSTANCE;
    }
}
