package com.evlevio.smarthome.viewer.old;

/**
 * The interface of the SDK's earlier generation; the app holds it only as a type.
 */
public interface IZJViewerOld {
}
