/*
 * Start/stop lifecycle contract for a session that also exposes an integer state.
 */
package com.evlevio.smarthome.viewer.share.session;

public interface SessionControl {
    public void start();
    public void stop();
    public int getState();
}
