/*
 * Draws an 80%-wide dialog from the Apple layout, with a title, a divider, a message and up to two
 * buttons. One AppleStyleDialog is created per AppleStyle and reused by every show call, so each
 * call resets the visibility, texts and click handlers it depends on. Views are bound in the
 * dialog's onCreate, which runs on the first show. For that reason every show call opens the
 * dialog before touching its views.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.common.CommonResources;
import com.lib.common.dialog.DialogImpl;
import com.lib.common.dialog.DialogListener;

/**
 * 功能：Apple风格的对话框
 */
public class AppleStyle implements DialogImpl {

	private Context context;
	private AppleStyleDialog dialog;

	/**
	 * Requires a non-null Activity; getScreenSize later casts this context to Activity.
	 */
	public AppleStyle(Context context) {
		if (context == null) {
			throw new NullPointerException("context is null, can not create AlertDialog");
		}
		if (!(context instanceof Activity)) {
			throw new IllegalStateException("dialog must be showing activity!");
		}
		this.context = context;

		dialog = new AppleStyleDialog(context, CommonResources.Style.Theme_Dialog_Base);
	}

	@Override
	public void showConfirm(String title, String msg, String confirmBtnText, final DialogListener listener) {
		// Shown first so onCreate has run and the view fields are bound; before that they are
		// null.
		dialog.show();
		if (TextUtils.isEmpty(title)) {
			dialog.titleView.setVisibility(View.GONE);
			dialog.titleDivider.setVisibility(View.GONE);
		} else {
			dialog.titleView.setVisibility(View.VISIBLE);
			dialog.titleDivider.setVisibility(View.VISIBLE);
			dialog.titleView.setText(title);
		}
		// An empty or null button text falls back to the library's confirm string.
		if (TextUtils.isEmpty(confirmBtnText)) {
			confirmBtnText = context.getResources().getString(CommonResources.Strings.lib_common_dialog_btn_confirm);
		}
		dialog.messageView.setText(msg);
		dialog.negativeButton.setVisibility(View.GONE);
		// Both the cancel button and buttonBar are hidden for the one-button form;
		// showConfirmCancel makes them visible again.
		dialog.buttonBar.setVisibility(View.GONE);
		dialog.positiveButton.setText(confirmBtnText);
		dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional: the dialog dismisses after a click either way, and
				// onPositive runs before the dismiss.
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
			dialog.titleDivider.setVisibility(View.GONE);
		} else {
			dialog.titleView.setVisibility(View.VISIBLE);
			dialog.titleDivider.setVisibility(View.VISIBLE);
			dialog.titleView.setText(title);
		}
		if (TextUtils.isEmpty(confirmBtnText)) {
			confirmBtnText = context.getResources().getString(CommonResources.Strings.lib_common_dialog_btn_confirm);
		}
		// An empty cancel text falls back to the library's cancel string.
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
		// A showConfirm on this same dialog may have hidden these.
		dialog.negativeButton.setVisibility(View.VISIBLE);
		dialog.buttonBar.setVisibility(View.VISIBLE);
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
	private class AppleStyleDialog extends Dialog {
		private TextView titleView;
		private View titleDivider;
		private TextView messageView;
		private View buttonBar;
		private Button positiveButton;
		private Button negativeButton;

		private AppleStyleDialog(Context context, int themeResId) {
			super(context, themeResId);
		}

		private void bindViews() {
			titleView = findViewById(CommonResources.Ids.tv_title);
			titleDivider = findViewById(CommonResources.Ids.splash_title_to_content);
			messageView = findViewById(CommonResources.Ids.tv_info);
			negativeButton = findViewById(CommonResources.Ids.btn_negative);
			positiveButton = findViewById(CommonResources.Ids.btn_positive);
			buttonBar = findViewById(CommonResources.Ids.splash_btns);
		}

		/**
		 * Gives the width and height of the Activity's default display in pixels; only the width
		 * is used.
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
			// Dialog width is 80% of the screen width, truncated: a 1080-pixel screen gives 864.
			int width = (int) (screenWidth * 0.8);
			setContentView(View.inflate(getContext(), CommonResources.Layout.lib_common_dialog_layout_apple, null), new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Neither back nor an outside touch closes the dialog, so only a button click
			// dismisses it.
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			bindViews();
		}
	}
}
