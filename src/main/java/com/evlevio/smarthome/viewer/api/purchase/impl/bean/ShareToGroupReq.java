package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Body of the join-by-share-link request: who joins.
 */
public class ShareToGroupReq {
    private String uid;

    public ShareToGroupReq(String uid) {
        this.uid = uid;
    }
}
