/*
 * Forwards each query to NativeUser and passes the returned request, together with the caller's
 * callback, to NativeInternal.track, returning the ITask it gives back. init only stores the
 * device id: getPackageName does not use it, while redeemServiceByCode sends it with the code.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl;

import static com.evlevio.smarthome.viewer.business.impl.NativeInternal.track;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;

/**
 * 购买实现类: package names and code redemption for one device, answered by the cloud.
 */
public class PurchaseImpl implements IZJViewerPurchase {
    /**
     * Set only by init, and null until then.
     */
    private String deviceId;

    @Override
    public void init(Context context, String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public ITask getPackageName(int[] packageIds, IGetPackageNameCallback callback) {
        // Needs no device; the package ids alone are sent.
        return track(NativeUser.getInstance().getPackageNames(packageIds), callback);
    }

    @Override
    public ITask redeemServiceByCode(String code, String extra, IRedeemCodeCallback callback) {
        // init must run first, or a null device id is sent with the code.
        return track(NativeUser.getInstance().redeemCode(deviceId, code), callback);
    }
}
