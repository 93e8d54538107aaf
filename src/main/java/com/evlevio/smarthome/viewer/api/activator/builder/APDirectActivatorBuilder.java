/*
 * Collects the settings for an AP-direct activator through chained setters, each of which returns
 * this. The getters hand back exactly what was set, with no checks, so any field never set stays
 * null.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener;

public class APDirectActivatorBuilder {
    private Context context;
    private String groupId;
    /**
     * Receives the set-up events. It stays null until setListener is called.
     */
    private IAPDirectActivatorListener listener;

    public APDirectActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The group the camera joins once it is on the network. */
    public APDirectActivatorBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public APDirectActivatorBuilder setListener(IAPDirectActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getGroupId() {
        return groupId;
    }

    public IAPDirectActivatorListener getListener() {
        return listener;
    }
}
