/*
 * Declares the three POST calls of the share flow as Retrofit Call objects. Nothing is sent until
 * the caller executes or enqueues the Call, and the JSON body comes from the Gson converter set in
 * PurchaseApiClient.
 */
package com.evlevio.smarthome.viewer.api.purchase.net;

import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Share-link endpoints; each call names its full URL (the share links are URLs themselves).
 */
public interface PurchaseApiService {
    /**
     * An absolute url here replaces the client's base URL entirely.
     */
    @POST
    Call<DeviceShareQRResp> createShareLinks(@Url String url, @Body DeviceShareQRReq req);

    @POST
    Call<ShareToGroupResp> shareToGroup(@Url String url, @Body ShareToGroupReq req);

    @POST
    Call<ChangeOwnerResp> changeOwner(@Url String url, @Body ChangeOwnerReq req);
}
