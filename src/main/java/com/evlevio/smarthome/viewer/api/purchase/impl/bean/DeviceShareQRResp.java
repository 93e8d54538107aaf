/*
 * Holds the JSON answer of createShareLinks as Gson reads it: a code, then data.bring, a list of
 * rel/href pairs. Fields missing from the JSON keep their Java defaults, so an absent data is null
 * and an absent code reads 0.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

import java.util.List;

/**
 * Answer of the share-link request; code 1000 is success, data.bring the links.
 */
public class DeviceShareQRResp {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BringBean> bring;

        public List<BringBean> getBring() {
            return bring;
        }

        public static class BringBean {
            private String rel;
            private String href;

            public String getRel() {
                return rel;
            }

            public String getHref() {
                return href;
            }
        }
    }
}
