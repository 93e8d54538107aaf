/*
 * Hands out the top-level SDK objects: AI handles and activator factories are constructed anew on
 * each call, while charge, user and legacy-viewer objects are fetched through each class's
 * getInstance.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.impl.activator.ActivatorFactoryImpl;
import com.evlevio.smarthome.viewer.api.provider.CoreProvider;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.impl.LegacyViewer;

public class CoreFactory implements CoreProvider {
    @Override
    public IZJViewerAI newAIInstance(String deviceId) {
        // Nothing is cached here, so two calls with the same deviceId return two separate AIImpl
        // objects.
        return new AIImpl(deviceId);
    }

    @Override
    public IZJViewerCharge getChargeInstance() {
        return ChargeImpl.getInstance();
    }

    @Override
    public IZJViewerUser getUserInstance() {
        return UserImpl.getInstance();
    }

    @Override
    public IZJActivatorFactory getActivatorFactory() {
        return new ActivatorFactoryImpl();
    }

    @Override
    public IZJViewerOld getOldInstance() {
        return LegacyViewer.getInstance();
    }
}
