package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of a share request; code 1000 is success.
 */
public class ShareToGroupResp {
    private int code;

    public int getCode() {
        return code;
    }
}
