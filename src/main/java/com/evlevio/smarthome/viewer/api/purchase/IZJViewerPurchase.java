package com.evlevio.smarthome.viewer.api.purchase;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;

/**
 * Service packages of one device: their names, and redeeming a code for one.
 */
public interface IZJViewerPurchase {
    void init(Context context, String deviceId);

    ITask getPackageName(int[] packageIds, IGetPackageNameCallback callback);

    ITask redeemServiceByCode(String code, String extra, IRedeemCodeCallback callback);
}
