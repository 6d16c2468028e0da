/*
 * Sends webpage or image shares to WeChat and relays the result to a callback the caller supplies.
 * The constructor creates the API object. register() registers the app ID and listens on a local
 * broadcast action for a WXResponse extra. Both share methods build a SendMessageToWX request, tag
 * it with a time-based transaction id, choose chat or timeline from scene, and send it. The
 * receiver turns the response's errCode into onSuccess, onCancel or onFail with a message, and
 * unregister() undoes the app and receiver registration.
 */
package com.lib.share.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.lib.share.ShareData;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */

public class WxShareHelper {

	/**
	 * 微信Api
	 */
	private final IWXAPI wxApi;
	/**
	 * 上下文
	 */
	private final Context context;
	/**
	 * 微信分享回调广播接收器
	 */
	private WxResponseReceiver receiver;
	/**
	 * 微信分享回调
	 */
	private WxShareCallback callback;

	public WxShareHelper(Context context) {
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		this.context = context;
	}

	/**
	 * Appends the current milliseconds to the type, e.g. "webpage" plus 123 gives "webpage123";
	 * with a null type the id is the milliseconds alone, so two calls with the same type in the
	 * same millisecond get equal ids.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 注册应用和分享结果接收器
	 */
	public WxShareHelper register() {
		wxApi.registerApp("YOUR_WX_APP_ID");
		receiver = new WxResponseReceiver();
		IntentFilter broadcastFilter = new IntentFilter("action_wx_share_response");
		// Uses the application context's LocalBroadcastManager, so the result must be broadcast on
		// that same instance with this action to reach the receiver.
		LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(receiver, broadcastFilter);
		return this;
	}

	/**
	 * 分享网页
	 */
	public WxShareHelper shareWebpage(ShareData shareData, byte[] thumbBytes, int scene) {
		//初始化一个WXWebpageObject对象
		WXWebpageObject webPage = new WXWebpageObject();
		webPage.webpageUrl = shareData.getTargetUrl();

		//用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
		WXMediaMessage message = new WXMediaMessage(webPage);
		//标题
		message.title = shareData.getTitle();
		//描述
		message.description = shareData.getSummary();
		// The thumbnail bytes are attached as given; nothing here checks their size or scales
		// them.
		message.thumbData = thumbBytes;

		//构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = message;
		// Only scene 3 goes to the timeline; any other value, e.g. 0 or 1, goes to a chat session.
		req.scene = scene == 3 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		//调用api接口，发送数据到微信
		wxApi.sendReq(req);
		return this;
	}

	/**
	 * 分享图片
	 *
	 * @param path  图片地址
	 * @param scene 为3时分享到朋友圈，否则分享给好友
	 */
	public WxShareHelper shareImage(String path, int scene) {
		//初始化WXImageObject和WXMediaMessage对象
		WXImageObject imageObj = new WXImageObject();
		// The image is referenced by file path only; no bytes or thumbnail are attached to the
		// message.
		imageObj.setImagePath(path);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObj;
		//构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		// Same scene rule as shareWebpage: 3 means timeline, anything else means chat session.
		req.scene = scene == 3 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		//调用api接口，发送数据到微信
		wxApi.sendReq(req);
		return this;
	}

	/**
	 * 设置分享回调
	 *
	 * @param callback 回调，Nullable
	 */
	public void setCallback(WxShareCallback callback) {
		this.callback = callback;
	}

	/**
	 * 微信分享返回
	 */
	private class WxResponseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			WXResponse response = intent.getParcelableExtra("EXTRA_WX_RESULT");
			if (callback != null) {
				// Success and cancel are checked first and return; every other code falls through
				// to the switch and ends in onFail.
				if (response.errCode == BaseResp.ErrCode.ERR_OK) {
					callback.onSuccess();
					return;
				}
				if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					callback.onCancel();
					return;
				}
				String msg;
				// Only ERR_UNSUPPORT and ERR_AUTH_DENIED get their own messages; any other error
				// code gets the generic one.
				switch (response.errCode) {
					case BaseResp.ErrCode.ERR_UNSUPPORT:
						msg = "不支持错误";
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						msg = "发送被拒绝";
						break;
					default:
						msg = "发送返回";
						break;
				}
				callback.onFail(msg);
			}
		}
	}

	/**
	 * 资源释放
	 */
	public void unregister() {
		try {
			// Both calls share one try, so if unregisterApp throws, the receiver is not
			// unregistered.
			wxApi.unregisterApp();
			LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取IWXAPI
	 */
	public IWXAPI getApi() {
		// Returns the API instance made in the constructor, the one that register() and the share
		// methods use.
		return wxApi;
	}

}
