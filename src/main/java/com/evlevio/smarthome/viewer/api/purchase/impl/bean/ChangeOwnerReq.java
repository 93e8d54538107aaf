package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Body of the owner-change request: the group, and the token of the user taking it over.
 */
public class ChangeOwnerReq {
    private String gid;
    private String utoken;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
