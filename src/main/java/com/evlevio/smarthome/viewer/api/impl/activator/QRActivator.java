/*
 * Turns the builder's Wi-Fi settings into a QR payload and then waits for the camera to bind.
 * createQRCode mints a bind token with no group, packs it with the credentials into a JSON string
 * and hands that string to the listener. startConfig registers a native wait on the same token and
 * maps the result to the listener. stopConfig cancels that wait.
 */
package com.evlevio.smarthome.viewer.api.impl.activator;

import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.RequestTask;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QR activation: the code carries the Wi-Fi credentials and a bind token of the signed-in user; a
 * camera that reads it joins the network and binds itself with the token, which the cloud reports
 * as (deviceId, nickName, bound: 0 new, 1 already this user's, 2 another user's).
 */
class QRActivator implements IZJQRActivator {
    private final QRActivatorBuilder builder;
    /**
     * Replaced on each createQRCode call, so startConfig waits on the token of the latest QR code,
     * not on one shown earlier.
     */
    private String bindToken;
    private RequestTask waitTask;

    QRActivator(QRActivatorBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void createQRCode() {
        // Assigned before the JSON is built, so the token stays set even if the error path below
        // is taken.
        bindToken = NativeUser.getInstance().newBindToken(null);
        JSONObject qr = new JSONObject();
        try {
            // A null ssid or password is written as an empty string, so the "s" and "p" keys are
            // always present.
            qr.put("s", builder.getSsid() == null ? "" : builder.getSsid());
            qr.put("p", builder.getPassword() == null ? "" : builder.getPassword());
            qr.put("b", bindToken);
            // 1 for a 4G camera, otherwise 0.
            qr.put("t", builder.is4GCamera() ? 1 : 0);
        } catch (JSONException e) {
            builder.getListener().onError(ErrorEnum.ERR.intValue());
            return;
        }
        builder.getListener().onQRCodeSuccess(qr.toString());
    }

    @Override
    public void startConfig() {
        // Calling startConfig without createQRCode first also delivers the QR string through
        // onQRCodeSuccess before the wait begins.
        if (bindToken == null) {
            createQRCode();
        }
        final IQRActivatorListener l = builder.getListener();
        // Issues the wait with the builder's timeout. The RequestTask must then be registered
        // under the returned id for the result to reach it.
        int taskId = NativeUser.getInstance().waitForActivation(bindToken, builder.getTimeOut());
        waitTask = new RequestTask(taskId, new NativeInternal.RawCallback() {
            @Override
            public void onSuccess(Object... data) {
                String deviceId = (String) data[0];
                String nickName = (String) data[1];
                // For example, data of ("id", "name", 2) calls onAddedByOther("id", "name"). A
                // bound of 0 calls onActiveSuccess("id").
                int bound = (Integer) data[2];
                if (bound == 1) {
                    l.onAddedBySelf(deviceId, nickName);
                } else if (bound == 2) {
                    l.onAddedByOther(deviceId, nickName);
                } else {
                    l.onActiveSuccess(deviceId);
                }
            }

            @Override
            public void onError(int errorCode) {
                l.onError(errorCode);
            }
        });
        NativeInternal.getInstance().addTask(taskId, waitTask);
    }

    @Override
    public void stopConfig() {
        // Only the wait is cancelled. bindToken is kept, so a later startConfig waits on the same
        // token again.
        if (waitTask != null) {
            waitTask.cancelRequest();
            waitTask = null;
        }
    }
}
