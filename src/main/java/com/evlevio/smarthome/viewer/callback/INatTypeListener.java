/*
 * Receives a NAT type as a bare int; unlike the callbacks it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface INatTypeListener {
    void onNatType(int natType);
}
