/*
 * Starts a Weibo share and relays its result to a callback the caller supplies. The constructor
 * installs the Weibo SDK. share() launches WBShareActivity with the share data and thumbnail as
 * extras, and that activity broadcasts an integer result on the local action that register()
 * listens for. The inner receiver maps that integer to onSuccess, onFail or onCancel. Call
 * register() before share() so the result broadcast has a listener, and call unregister() when
 * done.
 */
package com.lib.share.sina;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.lib.share.ShareData;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * 新浪微博分享
 */

public class SinaShareHelper {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 新浪微博回调的广播接收器
	 */
	private SinaResponseReceiver receiver;
	/**
	 * 新浪微博分享回调
	 */
	private SinaShareCallback callback;

	public SinaShareHelper(Context context) {
		// 初始化微博 SDK
		AuthInfo authInfo = new AuthInfo(
				context,
				"YOUR_SINA_APP_KEY",
				"https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
		);
		WbSdk.install(context, authInfo);
		this.context = context;
	}

	/**
	 * 注册分享结果接收器
	 */
	public SinaShareHelper register() {
		receiver = new SinaResponseReceiver();
		IntentFilter broadcastFilter = new IntentFilter("action_sina_share_response");
		// Registers on the application context's LocalBroadcastManager, the same instance
		// WBShareActivity sends on, so its result broadcast reaches this receiver.
		LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(receiver, broadcastFilter);
		return this;
	}

	public void share(ShareData shareData, byte[] thumbBytes) {
		Intent intent = new Intent(context, WBShareActivity.class);
		intent.putExtra("key_share_data", shareData);
		intent.putExtra("key_share_thumb_bytes", thumbBytes);
		// Returns at once; the result arrives later through the broadcast, not from this call.
		context.startActivity(intent);
	}

	/**
	 * 设置分享回调
	 *
	 * @param callback 回调，Nullable
	 */
	public void setCallback(SinaShareCallback callback) {
		this.callback = callback;
	}

	/**
	 * 资源释放
	 */
	public void unregister() {
		try {
			// Any exception from unregistering is caught and printed rather than thrown to the
			// caller.
			LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 微博分享结果接收器
	 */
	private class SinaResponseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// With no callback set, the result is dropped.
			if (callback == null) return;
			// A missing extra defaults to 2 and is reported as a cancel; the codes match
			// WBShareActivity's shareResult values: 1 success, 2 cancel, 3 fail.
			int resultCode = intent.getIntExtra("EXTRA_SINA_SHARE_RESULT", 2);
			switch (resultCode) {
				case 1:
					callback.onSuccess();
					break;
				case 3:
					callback.onFail("微博分享失败");
					break;
				case 2:
				default:
					callback.onCancel();
					break;
			}

		}
	}
}
