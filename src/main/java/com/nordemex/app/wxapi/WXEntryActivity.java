/*
 * Receives the intents WeChat sends back, lets the SDK decode them and relays a share result to
 * the rest of the app as an in-process broadcast. Each path shown here ends with finish, so the
 * screen does not stay open.
 */
package com.nordemex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.lib.share.wx.WXResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers the app here. The response goes on to WxShareHelper's receiver as the
 * "action_wx_share_response" broadcast with a WXResponse in "EXTRA_WX_RESULT"; then this closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent returns false when the intent is not a message the SDK can use; there is
        // nothing to answer then, so the screen closes.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent("action_wx_share_response");
        // The action and extra names must match the receiver's, and LocalBroadcastManager delivers
        // only to receivers inside this process.
        intent.putExtra("EXTRA_WX_RESULT", new WXResponse(resp.errCode));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }
}
