/*
 * Holds the JSON body that PurchaseApiService.createShareLinks sends through Gson; callers fill it
 * with setters, and the nested BringBean carries the group id and group token.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Body of the share-link request: the group to bring a user into.
 */
public class DeviceShareQRReq {
    private BringBean bring;
    /**
     * Gson uses the field name as the JSON key, so this goes out as company_id.
     */
    private String company_id;
    private String type;
    private String mode;

    public void setBring(BringBean bring) {
        this.bring = bring;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public class BringBean {
        private String gid;
        private String gtoken;

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setGtoken(String gtoken) {
            this.gtoken = gtoken;
        }
    }
}
