/*
 * Shows a hud as a themed Dialog on an Activity, with an icon, text or both. Setters only store
 * values while created is false. build checks that there is an icon or text, creates the HudDialog
 * with a masked or unmasked theme, and sets created. showFor shows the dialog and can schedule
 * dismiss on the handler. On any dismissal the dialog's listener calls the DismissCallback and
 * then release, which removes the instance from Hud.ACTIVE_HUDS and nulls its handler, dialog and
 * context.
 */
package com.lib.common.hud.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.common.CommonResources;
import com.lib.common.hud.DismissCallback;
import com.lib.common.hud.Hud;
import com.lib.common.util.Logger;

public class HudImpl implements Hud {
    private static final String TAG = "HudImpl";

    /**
     * Bound to the looper of the thread that constructs the hud; it carries the delayed dismiss
     * posted by showFor.
     */
    private Handler handler;
    private HudDialog dialog;
    private Context context;

    private String text;
    private int iconRes;
    private DismissCallback dismissCallback;
    private Animation animation;
    private boolean masked = false;
    private int backgroundRes = CommonResources.Drawable.lib_common_hud_bg_dark;
    private int textColor = Color.WHITE;

    /**
     * Set by build and cleared by release; while it is true, every setter only logs a warning and
     * keeps the old value.
     */
    private boolean created = false;

    public HudImpl(Context context) {
        if(context == null)
            throw new NullPointerException("context is null, can not create HudImpl");
        if(!(context instanceof Activity))
            throw new IllegalStateException("HudImpl must be showing activity!");
        this.handler = new Handler();
        this.context = context;
        // The instance is registered at construction, before build or show, and stays in
        // ACTIVE_HUDS until release runs on dismissal.
        ACTIVE_HUDS.add(this);
    }

    /**
     * Called only from the dialog's dismiss listener; clearing pending messages first drops any
     * scheduled auto-dismiss before the fields are nulled.
     */
    private void release() {
        ACTIVE_HUDS.remove(this);
        created = false;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        dialog = null;
        context = null;
    }

    /**
     * Icon resource ids below 1 count as no icon in both build and onCreate.
     */
    @SuppressWarnings("unused")
    public HudImpl setIcon(int iconRes) {
        if(!created) {
            this.iconRes = iconRes;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setAnimation(Animation animation) {
        if(!created) {
            this.animation = animation;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setDismissCallback(DismissCallback dismissCallback) {
        if(!created) {
            this.dismissCallback = dismissCallback;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setText(String text) {
        if(!created) {
            this.text = text;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setMasked(boolean masked) {
        if(!created) {
            this.masked = masked;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    /**
     * Does nothing before build or after release has nulled the dialog; the actual cleanup happens
     * in the dialog's dismiss listener.
     */
    @Override
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("HUD必须在UI线程中调用！");
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Shows nothing unless build has run, because the dialog is null before that. Any dismiss
     * scheduled earlier is cancelled first, so calling it again restarts the timer. A delay of 0
     * or less keeps the hud up until it is dismissed directly or by back press.
     */
    public void showFor(long delay) {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("HUD必须在UI线程中调用！");
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.show();
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, delay);
        }
    }

    @SuppressWarnings("unused")
    public HudImpl build() {
        // Rejects a hud with no content: iconRes 0 with null text throws, while iconRes 0 with
        // text "Loading" passes and later gets the text-only layout.
        if (iconRes < 1 && TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("HUD中不能没有内容，至少包含一个icon或字符串！");
        }
        dialog = masked ?
                new HudDialog(context, CommonResources.Style.Theme_Hud_Masked) :
                new HudDialog(context, CommonResources.Style.Theme_Hud_UnMask);
        created = true; return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setTextColor(int textColor) {
        if(!created) {
            this.textColor = textColor;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    @SuppressWarnings("unused")
    public HudImpl setBackground(int backgroundRes) {
        if(!created) {
            this.backgroundRes = backgroundRes;
        } else {
            Logger.logWarning(TAG, "hud is created, can not set again");
        }
        return this;
    }

    /**
     * Inner class, so its layout code reads the enclosing hud's fields. The content is inflated in
     * onCreate, which Dialog runs on first show.
     */
    private class HudDialog extends Dialog {

        private HudDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        private void inflateTextAndImage() {
            View container = View.inflate(getContext(), CommonResources.Layout.lib_common_hud_layout_text_and_image, null);
            setContentView(container, new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            ));
            LinearLayout ll_hud = container.findViewById(CommonResources.Ids.ll_hud);
            ll_hud.setBackgroundResource(backgroundRes);
            TextView tv_content = container.findViewById(CommonResources.Ids.tv_content);
            // Caps the message at 80% of the display width; for a 1080-pixel display that is (int)
            // 864.0 = 864 pixels.
            tv_content.setMaxWidth((int) (getScreenSize(context)[0] * .8));
            tv_content.setText(text);
            tv_content.setTextColor(textColor);
            ImageView iv_hud = container.findViewById(CommonResources.Ids.iv_hud);
            iv_hud.setImageResource(iconRes);
            if (animation != null) iv_hud.startAnimation(animation);
        }

        private void inflateTextOnly() {
            View container = View.inflate(getContext(), CommonResources.Layout.lib_common_hud_layout_text_only, null);
            setContentView(container, new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            ));
            RelativeLayout rl_hud = container.findViewById(CommonResources.Ids.rl_hud);
            rl_hud.setBackgroundResource(backgroundRes);
            TextView tv_content = container.findViewById(CommonResources.Ids.tv_content);
            tv_content.setMaxWidth((int) (getScreenSize(context)[0] * .8));
            tv_content.setText(text);
            tv_content.setTextColor(textColor);
        }

        private void inflateImageOnly() {
            View container = View.inflate(getContext(), CommonResources.Layout.lib_common_hud_layout_image_only, null);
            setContentView(container, new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            ));
            RelativeLayout rl_hud = container.findViewById(CommonResources.Ids.rl_hud);
            rl_hud.setBackgroundResource(backgroundRes);
            ImageView iv_hud = container.findViewById(CommonResources.Ids.iv_hud);
            iv_hud.setImageResource(iconRes);
            if (animation != null) iv_hud.startAnimation(animation);
        }

        private int[] getScreenSize(Context context) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            return new int[] {display.getWidth(), display.getHeight()};
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            window.setWindowAnimations(CommonResources.Style.Anim_Hud);
            // Back press cancels the dialog, which also dismisses it and fires the listener below;
            // touches outside it do not.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            // Runs on every kind of dismissal (direct dismiss, the timer or back press), so the
            // callback fires before release clears the state.
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissCallback != null) dismissCallback.onDismiss();
                    release();
                }
            });
            // Picks the layout from the content: text only when iconRes < 1, icon and text when
            // both exist, icon only when the text is empty. build has already ruled out having
            // neither.
            if (iconRes < 1 && !TextUtils.isEmpty(text)) {
                inflateTextOnly();
            } else if (iconRes > 0 && !TextUtils.isEmpty(text)) {
                inflateTextAndImage();
            } else if (iconRes > 0 && TextUtils.isEmpty(text)) {
                inflateImageOnly();
            }
        }

    }

}
