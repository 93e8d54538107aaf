/*
 * Receives the WeChat OpenSDK's payment result. onCreate hands the launching intent to the SDK and
 * finishes at once. onResp posts one TagEvent on the default EventBus: WX_PAY_SUCCESS_RESULT for
 * ERR_OK, and WX_PAY_FAILED_RESULT for every other code, a user cancel included.
 */
package net.zalnovel.xhlzn.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：把支付结果通知给支付页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any response reaches this line, whatever its type. Only errCode decides the action, so
        // the pay screen always hears a success or a failure.
        EventBus.getDefault().post(new TagEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK
                ? TagAction.WX_PAY_SUCCESS_RESULT : TagAction.WX_PAY_FAILED_RESULT));
    }
}
