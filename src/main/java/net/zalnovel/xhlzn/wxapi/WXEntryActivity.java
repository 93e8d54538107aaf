/*
 * Receives the WeChat OpenSDK's answer to an authorization request. The activity opens, passes its
 * launching intent to the SDK, which calls back onReq or onResp, and then closes. A successful
 * SendAuth response becomes a TagEvent with action WX_LOGIN carrying the code and state. That
 * event is posted on the default EventBus to whichever screen subscribes.
 */
package net.zalnovel.xhlzn.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调：授权成功后把code发给登录/绑定页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() comes right after handleIntent, so the activity closes once the SDK has
        // dispatched the intent.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful auth response posts anything, so a cancel, denial or other response
        // type leaves subscribers with no event.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            TagEvent event = new TagEvent(TagAction.WX_LOGIN);
            event.put("code", ((SendAuth.Resp) baseResp).code);
            event.put("state", ((SendAuth.Resp) baseResp).state);
            EventBus.getDefault().post(event);
        }
    }
}
