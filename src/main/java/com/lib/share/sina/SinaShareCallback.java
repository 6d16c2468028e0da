/*
 * Receives the outcome of a Weibo share: success, failure with a message, or cancel.
 */
package com.lib.share.sina;

/**
 * 新浪微博分享回调
 */

public interface SinaShareCallback {

	void onSuccess();

	void onFail(String errorMsg);

	void onCancel();
}
