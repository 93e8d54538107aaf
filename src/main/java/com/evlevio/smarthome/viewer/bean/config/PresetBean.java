/*
 * Mutable holder of one PTZ preset, filled field by field through setters; presetPoint stays null
 * until setPresetPoint is called.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * A PTZ preset point of a device: id, name, the id of its picture and its position.
 */
public class PresetBean {
    private int presetId;
    private String name;
    private String picId;
    private PresetPointBean presetPoint;

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public PresetPointBean getPresetPoint() {
        return presetPoint;
    }

    public void setPresetPoint(PresetPointBean presetPoint) {
        this.presetPoint = presetPoint;
    }

    @Override
    public String toString() {
        // Leaves out the position, so presets at different points can print the same.
        return "PresetBean(" + presetId + "," + name + "," + picId + ")";
    }
}
