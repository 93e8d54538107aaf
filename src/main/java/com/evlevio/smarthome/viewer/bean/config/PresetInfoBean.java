package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The presets a device holds, and whether it can hold any.
 */
public class PresetInfoBean {
    private boolean supportPreset;
    private List<PresetBean> presetList = new ArrayList<>();

    public PresetInfoBean(boolean supportPreset) {
        this.supportPreset = supportPreset;
    }

    public boolean isSupportPreset() {
        return supportPreset;
    }

    public List<PresetBean> getPresetList() {
        return presetList;
    }
}
