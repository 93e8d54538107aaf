/*
 * Groups the account-level entry points. Only newAIInstance takes an argument, a device id; the
 * four getters take none.
 */
package com.evlevio.smarthome.viewer.api.provider;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Account-side services: the user, AI, charge, activator and legacy interfaces.
 */
public interface CoreProvider {
    IZJViewerAI newAIInstance(String deviceId);

    IZJViewerCharge getChargeInstance();

    IZJViewerUser getUserInstance();

    IZJActivatorFactory getActivatorFactory();

    IZJViewerOld getOldInstance();
}
