/*
 * Serves charge-package queries through one shared instance. Each method calls a single NativeUser
 * query, wraps the int it returns together with the caller's callback in a RequestTask, registers
 * that task with NativeInternal under the same int, and returns it. get4GPackage and
 * getDeviceChargePackage pass a device ID through, while getOwnerChargePackages and getSMSPackage
 * pass nothing. The class has no fields, so nothing is kept between calls.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;

public class ChargeImpl  implements IZJViewerCharge {
    /**
     * Package-private accessor; the first call loads InstanceHolder, which creates the one
     * instance, and every later call returns that same object.
     */
    static synchronized ChargeImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private so that InstanceHolder is the only place an instance is created.
     */
    private ChargeImpl() {}

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask get4GPackage(String deviceId, I4GChargePackageCallback c4GChargeCallback) {
        // deviceId is forwarded unchanged as the only argument to the native call.
        int nRet = NativeUser.getInstance().get4GPackage(deviceId);
        // The int from the native call both builds the task and keys its registration, as in every
        // method of this class.
        RequestTask task = new RequestTask(nRet, c4GChargeCallback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getDeviceChargePackage(String deviceID, IChargePackageCallback callback) {
        int nRet = NativeUser.getInstance().getDeviceChargePackage(deviceID);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getOwnerChargePackages(IChargePackageCallback callback) {
        // No ID is passed: getAllChargePackages takes no arguments, so which packages come back is
        // decided entirely below this class.
        int nRet = NativeUser.getInstance().getAllChargePackages();
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getSMSPackage(IGetSMSPackageCallback getSMSPackageCallback) {
        int nRet = NativeUser.getInstance().getSMSPackage();
        RequestTask task = new RequestTask(nRet, getSMSPackageCallback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    private static class InstanceHolder {
        /**
         * The JVM initializes this when InstanceHolder is first loaded, and class initialization
         * makes that creation thread-safe without further locking.
         */
        private static final ChargeImpl INSTANCE = new ChargeImpl();
    }
}
