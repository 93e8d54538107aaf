/*
 * Builds a new activator around the caller's builder on every call. Each activator keeps its own
 * token, device id and task, so separate activations share no state.
 */
package com.evlevio.smarthome.viewer.api.impl.activator;

import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;

public class ActivatorFactoryImpl implements IZJActivatorFactory {
    @Override
    public IZJQRActivator newQRActivator(QRActivatorBuilder builder) {
        return new QRActivator(builder);
    }

    @Override
    public IZJAPDirectActivator newAPDirectActivator(APDirectActivatorBuilder builder) {
        return new APDirectActivator(builder);
    }
}
