/*
 * Collects the title, message, confirm text and listener for a dialog and hands them to a style
 * object implementing DialogImpl, which draws the dialog. A builder always holds one style
 * instance, Material until setStyle picks another. The values are read only when show or
 * showWithCancel runs, so the setters may be called in any order before that.
 */
package com.lib.common.dialog;

import android.app.Activity;
import android.os.Looper;

import com.lib.common.ui.dialog.style.AppleStyle;
import com.lib.common.ui.dialog.style.MaterialStyle;

/**
 * 功能：对话框构造器
 * <br>
 * 类名：DialogBuilder
 */
public class DialogBuilder {

	private Activity activity;
	private String title;
	private String message;
	private String confirmText;
	private String cancelText;
	private DialogListener listener;

	private DialogImpl dialog;

	public static DialogBuilder create(Activity activity) {
		return new DialogBuilder(activity);
	}

	private DialogBuilder(Activity activity) {
		this.activity = activity;
		// Material is the default, so a builder can show a dialog even if setStyle is never
		// called.
		setStyle(0x02);
	}

	/**
	 * @param style 0x01 Apple风格；0x02 Material风格
	 */
	public DialogBuilder setStyle(int style) {
		// Any code other than 0x01 or 0x02 leaves the current style unchanged.
		switch (style) {
			case 0x02:
				dialog = new MaterialStyle(activity);
				break;

			case 0x01:
				dialog = new AppleStyle(activity);
				break;
		}
		return this;
	}

	public DialogBuilder setListener(DialogListener listener) {
		this.listener = listener;
		return this;
	}

	public DialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public void show() {
		// Must run on the main thread; on any other thread it throws before touching a view.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("\u5bf9\u8bdd\u6846\u5fc5\u987b\u5728UI\u4f4f\u7ebf\u7a0b\u4e2d\u8c03\u7528\uff01");
		}
		dialog.showConfirm(title, message, confirmText, listener);
	}

	public DialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public void showWithCancel() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("\u5bf9\u8bdd\u6846\u5fc5\u987b\u5728UI\u4f4f\u7ebf\u7a0b\u4e2d\u8c03\u7528\uff01");
		}
		dialog.showConfirmCancel(title, message, confirmText, cancelText, listener);
	}

	public DialogBuilder setConfirmText(String confirmText) {
		this.confirmText = confirmText;
		return this;
	}
}
