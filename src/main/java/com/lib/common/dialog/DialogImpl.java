/*
 * Style contract: show a one-button confirm dialog or a confirm/cancel dialog, reporting clicks to
 * a DialogListener.
 */
package com.lib.common.dialog;

/**
 * 功能：对话框风格的实现接口
 * <br>
 * 类名：DialogImpl
 */
public interface DialogImpl {
	void showConfirm(String title, String msg, String confirmBtnText, DialogListener listener);

	void showConfirmCancel(String title, String msg, String confirmBtnText, String cancelBtnText, DialogListener listener);

}
