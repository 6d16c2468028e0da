/*
 * A broadcast receiver that, on any intent it receives, creates a WeChat API object and registers
 * the app ID with it; it does not read the intent's contents.
 */
package com.lib.share.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, null);
		mWxApi.registerApp("YOUR_WX_APP_ID");
	}

}
