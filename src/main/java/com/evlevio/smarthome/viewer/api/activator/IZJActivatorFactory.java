/*
 * Creates each kind of activator from its builder, which carries the context, the listener and the
 * settings for that set-up mode.
 */
package com.evlevio.smarthome.viewer.api.activator;

import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;

public interface IZJActivatorFactory {
    IZJQRActivator newQRActivator(QRActivatorBuilder builder);

    IZJAPDirectActivator newAPDirectActivator(APDirectActivatorBuilder builder);
}
