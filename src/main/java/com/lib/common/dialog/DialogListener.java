package com.lib.common.dialog;

/**
 * 功能：对话框按钮点击回调
 * <br>
 * 类名：DialogListener
 */
public interface DialogListener {
	/**
	 * Called after the cancel button is pressed. The dialog dismisses once this returns.
	 */
	void onNegative();

	void onPositive();
}
