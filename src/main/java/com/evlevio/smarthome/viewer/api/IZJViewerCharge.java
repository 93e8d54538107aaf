/*
 * Declares the charge-package queries. The 4G and per-device queries take a device id, and the
 * owner and SMS queries take none. Each returns an ITask, and its answer arrives later through the
 * typed callback passed in.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;

public interface IZJViewerCharge {
    ITask get4GPackage(String deviceId, I4GChargePackageCallback callback);

    ITask getDeviceChargePackage(String deviceId, IChargePackageCallback callback);

    ITask getOwnerChargePackages(IChargePackageCallback callback);

    ITask getSMSPackage(IGetSMSPackageCallback callback);
}
