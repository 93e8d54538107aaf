/*
 * Talks to the share service over Retrofit for two steps of device sharing. createShareQR posts a
 * group's gid and gtoken and returns a share link tagged with flag=20. shareToGroup takes such a
 * link, strips that tag, and posts the current SDK user's ID to it. Both report through optional
 * callbacks: a body code other than 1000 is passed to onError as is, while HTTP failures, empty
 * bodies and network failures give ErrorEnum.ERR.
 */
package com.evlevio.smarthome.viewer.share;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ViewerSdkImpl;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;
import com.evlevio.smarthome.viewer.api.purchase.net.PurchaseApiClient;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceShareHelper {
    private final String tag = "b";
    /** The share service's links address; the system property "zj.share_links" sets another (e.g. a local server). */
    private final String linksUrl = System.getProperty("zj.share_links", "https://api.example/temp/links");

    /**
     * Builds a request of type "bring" and mode "term" that carries the company ID from
     * ViewerSdkImpl. The call is enqueued, so this method returns before the callback fires.
     */
    public void createShareQR(String gid, String gtoken, final IDeviceShareQRCallback callback) {
        DeviceShareQRReq req = new DeviceShareQRReq();
        DeviceShareQRReq.BringBean bring = req.new BringBean();
        bring.setGid(gid);
        bring.setGtoken(gtoken);
        req.setBring(bring);
        req.setCompany_id(ViewerSdkImpl.getCompanyId());
        req.setType("bring");
        req.setMode("term");

        PurchaseApiClient.getInstance().getApiService().createShareLinks(linksUrl, req).enqueue(new Callback<DeviceShareQRResp>() {
            @Override
            public void onResponse(Call<DeviceShareQRResp> call, Response<DeviceShareQRResp> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (callback != null) {
                        callback.onError(ErrorEnum.ERR.intValue());
                    }
                    return;
                }
                DeviceShareQRResp rsp = response.body();
                int code = rsp.getCode();
                // Only code 1000 goes on. Any other code from the body reaches onError unchanged
                // rather than being mapped to ErrorEnum.
                if(code != 1000) {
                    if(callback != null) callback.onError(code);
                    return;
                }

                // Uses the first entry whose rel is "self" and ignores later entries. If no entry
                // matches, the loop ends and onError gets ErrorEnum.ERR.
                List<DeviceShareQRResp.DataBean.BringBean> bringList = rsp.getData().getBring();
                for(DeviceShareQRResp.DataBean.BringBean bringBean : bringList) {
                    if(!bringBean.getRel().equals("self")) continue;
                    String href = bringBean.getHref();
                    // Appends the flag with the right separator: "h?k=v" becomes "h?k=v&flag=20"
                    // and "h" becomes "h?flag=20". shareToGroup removes exactly these two forms.
                    if(href.contains("?")) {
                        href = href + "&flag=20";
                    } else {
                        href = href + "?flag=20";
                    }
                    ZJLog.i(tag, "shareUrl:" + href);
                    if(callback != null) callback.onSuccess(href);
                    return;
                }
                if(callback != null) callback.onError(ErrorEnum.ERR.intValue());
            }

            @Override
            public void onFailure(Call<DeviceShareQRResp> call, Throwable t) {
                if(callback != null) callback.onError(ErrorEnum.ERR.intValue());
            }
        });
    }

    //扫描二维码分享设备到组
    public void shareToGroup(String shareUrl, final IResultCallback callback) {
        // Strips the tag that createShareQR added before posting, so "h?k=v&flag=20" is sent as
        // "h?k=v". If both forms appear, only "?flag=20" is removed. A link with neither form is
        // used unchanged.
        if(shareUrl.contains("?flag=20")) {
            shareUrl = shareUrl.replace("?flag=20", "");
        } else if(shareUrl.contains("&flag=20")) {
            shareUrl = shareUrl.replace("&flag=20", "");
        }

        // The scanned link itself is the request address, and the body carries only the logged-in
        // user's ID.
        ShareToGroupReq req = new ShareToGroupReq(ZJViewerSdk.getInstance().getUserInstance().getUserId());

        PurchaseApiClient.getInstance().getApiService().shareToGroup(shareUrl, req).enqueue(new Callback<ShareToGroupResp>() {
            @Override
            public void onResponse(Call<ShareToGroupResp> call, Response<ShareToGroupResp> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (callback != null) {
                        callback.onError(ErrorEnum.ERR.intValue());
                    }
                    return;
                }

                ShareToGroupResp rsp = response.body();
                int code = rsp.getCode();
                if(code != 1000) {
                    if(callback!= null) callback.onError(code);
                    return;
                }

                // Success carries no data; the shared group's devices are not returned here.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<ShareToGroupResp> call, Throwable t) {
                if (callback != null) {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
            }
        });
    }

}
