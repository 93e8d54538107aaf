package com.evlevio.smarthome.viewer.api;

/**
 * Handed out per device; the app holds it only as a type.
 */
public interface IZJViewerOta {
}
