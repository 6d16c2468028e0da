/*
 * Draws a 90%-wide dialog from the Material layout, with a title, a message, a confirm button and
 * an optional cancel button, the buttons being plain TextViews. As in the Apple style, a single
 * MaterialStyleDialog is reused by every call, and its views are bound in onCreate on the first
 * show. Each call resets the title visibility, texts and click handlers.
 */
package com.lib.common.ui.dialog.style;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.common.CommonResources;
import com.lib.common.dialog.DialogImpl;
import com.lib.common.dialog.DialogListener;

/**
 * 功能：MaterialStyle风格的对话框
 */
public class MaterialStyle implements DialogImpl {

	private Context context;
	private MaterialStyleDialog dialog;

	/**
	 * Throws for a null or non-Activity context; the Activity supplies the window manager used to
	 * size the dialog.
	 */
	public MaterialStyle(Context context) {
		if (context == null) {
			throw new NullPointerException("context is null, can not create AlertDialog");
		}
		if (!(context instanceof Activity)) {
			throw new IllegalStateException("dialog must be showing activity!");
		}
		this.context = context;

		dialog = new MaterialStyleDialog(context, CommonResources.Style.Theme_Dialog_Base);
	}

	@Override
	public void showConfirm(String title, String msg, String confirmBtnText, final DialogListener listener) {
		// Opens the dialog first so onCreate has bound the view fields, which are null until then.
		dialog.show();
		// An empty or null title hides the title view; a later call with a title shows it again.
		if (TextUtils.isEmpty(title)) {
			dialog.titleView.setVisibility(View.GONE);
		} else {
			dialog.titleView.setVisibility(View.VISIBLE);
			dialog.titleView.setText(title);
		}
		if (TextUtils.isEmpty(confirmBtnText)) {
			confirmBtnText = context.getResources().getString(CommonResources.Strings.lib_common_dialog_btn_confirm);
		}
		dialog.messageView.setText(msg);
		// Only the cancel button is hidden; showConfirmCancel makes it visible again.
		dialog.negativeButton.setVisibility(View.GONE);
		dialog.positiveButton.setText(confirmBtnText);
		dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onPositive runs before dismiss; with a null listener the click only dismisses.
				if (listener != null) {
					listener.onPositive();
				}
				dialog.dismiss();
			}
		});
	}

	@Override
	public void showConfirmCancel(String title, String msg, String confirmBtnText, String cancelBtnText, final DialogListener listener) {
		dialog.show();
		if (TextUtils.isEmpty(title)) {
			dialog.titleView.setVisibility(View.GONE);
		} else {
			dialog.titleView.setVisibility(View.VISIBLE);
			dialog.titleView.setText(title);
		}
		// Empty or null button texts fall back to the library's confirm and cancel strings.
		if (TextUtils.isEmpty(confirmBtnText)) {
			confirmBtnText = context.getResources().getString(CommonResources.Strings.lib_common_dialog_btn_confirm);
		}
		if (TextUtils.isEmpty(cancelBtnText)) {
			cancelBtnText = context.getResources().getString(CommonResources.Strings.lib_common_dialog_btn_cancel);
		}
		dialog.messageView.setText(msg);
		dialog.positiveButton.setText(confirmBtnText);
		dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPositive();
				}
				dialog.dismiss();
			}
		});
		// A showConfirm on this same dialog may have hidden it.
		dialog.negativeButton.setVisibility(View.VISIBLE);
		dialog.negativeButton.setText(cancelBtnText);
		dialog.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onNegative();
				}
				dialog.dismiss();
			}
		});

	}

	/*********************** 初始化Dialog *************************/
	private class MaterialStyleDialog extends Dialog {
		private TextView titleView;
		private TextView messageView;
		private TextView negativeButton;
		private TextView positiveButton;

		private MaterialStyleDialog(Context context, int themeResId) {
			super(context, themeResId);
		}

		private void bindViews() {
			titleView = findViewById(CommonResources.Ids.tv_title);
			messageView = findViewById(CommonResources.Ids.tv_info);
			negativeButton = findViewById(CommonResources.Ids.btn_negative);
			positiveButton = findViewById(CommonResources.Ids.btn_positive);
		}

		/**
		 * Returns the default display's width and height in pixels; onCreate uses only the width.
		 */
		private int[] getScreenSize(Context context) {
			WindowManager wm = ((Activity) context).getWindowManager();
			Display display = wm.getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			return new int[]{width, height};
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			int screenWidth = getScreenSize(context)[0];
			// Width is 90% of the screen width, truncated: a 1080-pixel screen gives 972, a
			// 720-pixel one gives 648.
			int width = (int) (screenWidth * 0.9);
			setContentView(View.inflate(getContext(), CommonResources.Layout.lib_common_dialog_layout_material, null), new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Neither back nor an outside touch closes the dialog; only a button click dismisses
			// it.
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			bindViews();
		}
	}
}
