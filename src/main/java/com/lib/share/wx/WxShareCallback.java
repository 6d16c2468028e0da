/*
 * Receives the outcome of a WeChat share: success, failure with a message, or cancel.
 */
package com.lib.share.wx;

/**
 * 微信分享回调
 */

public interface WxShareCallback {

	void onSuccess();

	void onFail(String errorMsg);

	void onCancel();
}
