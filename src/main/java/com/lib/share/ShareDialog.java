/*
 * A bottom-anchored share sheet that builds a grid of target buttons in onCreate and reports taps
 * to a ShareListener. A target tap stores its code in selectedType and calls onSelected but leaves
 * the dialog open. A cancel tap or the back key stores the cancel code and dismisses. onDismiss
 * then calls onCancel only if selectedType still holds that code. setShowRefresh must be called
 * before the dialog is first shown, because onCreate reads it to decide whether a sixth refresh
 * button is added. The loading overlay is bound in onCreate, so the loading methods do nothing
 * before then; while the overlay is visible it swallows the back key.
 */
package com.lib.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShareDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Codes 1 to 5 go to onSelected. SHARE_CANCEL is the start value and the only one that lets
     * onDismiss call onCancel. SHARE_REFRESH is stored, but its tap is reported through onRefresh
     * instead.
     */
    private static final int SHARE_TO_QQ = 1;
    private static final int SHARE_TO_WECHAT = 2;
    private static final int SHARE_TO_MOMENT = 3;
    private static final int SHARE_TO_SINA = 4;
    private static final int SHARE_TO_COPY_LINK = 5;
    private static final int SHARE_CANCEL = 9;
    private static final int SHARE_REFRESH = 10;

    /**
     * All are assigned in onCreate; refreshButton stays null unless showRefresh was true when
     * onCreate ran.
     */
    private Button qqButton;
    private Button wechatButton;
    private Button momentButton;
    private Button sinaButton;
    private Button copyLinkButton;
    private Button refreshButton;

    private TextView cancelView;
    private Activity activity;
    private ShareListener listener;

    /**
     * Null until onCreate binds them from the layout, which is why every loading method checks
     * both first.
     */
    private RelativeLayout loadingLayout;
    private ImageView loadingImage;

    /**
     * Only a cancel tap resets this to SHARE_CANCEL. After a target or refresh tap, any later
     * dismiss, including one made by the caller, skips onCancel.
     */
    private int selectedType = SHARE_CANCEL;

    /**
     * Read only in onCreate, so changing it after the dialog has been created does not change the
     * grid.
     */
    private boolean showRefresh = false;

    public ShareDialog(@NonNull Activity activity, ShareListener listener) {
        super(activity, ShareResources.StyleRes.Theme_Dialog_Share);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Builds one grid cell: the item background selector, 10dp padding on every side, and the
     * given icon drawn above the text.
     */
    private Button createButton(Context context, int drawableId, int strId) {
        Button button = new Button(context);
        button.setBackground(ContextCompat.getDrawable(context, ShareResources.DrawableRes.selector_item_bg));

        // Converts 10dp to pixels with the display density and truncates to int, for example 20 px
        // at density 2.0 or 26 px at 2.625.
        int padding10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        button.setPadding(padding10, padding10, padding10, padding10);

        Drawable topDrawable = ContextCompat.getDrawable(context, drawableId);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are first set to
        // its minimum size.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        button.setCompoundDrawables(null, topDrawable, null, null);
        button.setText(strId);
        return button;
    }

    /**
     * Weight 1.0 on both specs together with width 0 makes the columns split the grid width
     * equally, so three columns each get a third.
     */
    private void addToGrid(GridLayout gridLayout, int row, int column, Button button) {
        GridLayout.Spec rowSpec = GridLayout.spec(row, 1.0F);
        GridLayout.Spec columnSpec = GridLayout.spec(column, 1.0F);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = 0;

        gridLayout.addView(button, layoutParams);
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
    }

    /**
     * False before onCreate, when the views are not yet bound.
     */
    public boolean isLoadingVisible() {
        if (loadingLayout != null && loadingImage != null) {
            return loadingLayout.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    public void showLoading() {
        if (loadingLayout != null && loadingImage != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            // The rotation animation is loaded anew on every call and started on the spinner
            // image.
            Animation rotate = AnimationUtils.loadAnimation(getContext(), ShareResources.AnimRes.share_loading);
            loadingImage.startAnimation(rotate);
        }
    }

    public void hideLoading() {
        if (loadingLayout != null && loadingImage != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), ShareResources.LayoutRes.layout_share_dialog, null);
        // Anchors the window to the bottom of the screen; the content view below is given the full
        // display width in pixels.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = activity.getWindowManager().getDefaultDisplay();
        setContentView(contentView, new LinearLayout.LayoutParams(d.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        loadingLayout = findViewById(ShareResources.IdRes.rl_share_loaoding);
        loadingImage = findViewById(ShareResources.IdRes.iv_share_loading);

        cancelView = findViewById(ShareResources.IdRes.tv_cancel);
        GridLayout gridLayout = findViewById(ShareResources.IdRes.gridlayout);
        // Clears any children declared in the layout so the grid holds only the buttons added
        // below.
        gridLayout.removeAllViews();

        // With refresh enabled, six buttons fill a 2×3 grid. Otherwise five are added and the
        // third cell of the second row stays empty.
        if (showRefresh) {
            qqButton = createButton(getContext(), ShareResources.MipmapRes.share_qq, ShareResources.StringRes.share_qq);
            addToGrid(gridLayout, 0, 0, qqButton);

            wechatButton = createButton(getContext(), ShareResources.MipmapRes.share_wechat, ShareResources.StringRes.share_wechat);
            addToGrid(gridLayout, 0, 1, wechatButton);

            momentButton = createButton(getContext(), ShareResources.MipmapRes.share_moment, ShareResources.StringRes.share_moment);
            addToGrid(gridLayout, 0, 2, momentButton);

            sinaButton = createButton(getContext(), ShareResources.MipmapRes.share_sina, ShareResources.StringRes.share_sina);
            addToGrid(gridLayout, 1, 0, sinaButton);

            copyLinkButton = createButton(getContext(), ShareResources.MipmapRes.share_copy_link, ShareResources.StringRes.share_copy_link);
            addToGrid(gridLayout, 1, 1, copyLinkButton);

            refreshButton = createButton(getContext(), ShareResources.MipmapRes.share_refresh, ShareResources.StringRes.share_refresh);
            addToGrid(gridLayout, 1, 2, refreshButton);

        } else {
            qqButton = createButton(getContext(), ShareResources.MipmapRes.share_qq, ShareResources.StringRes.share_qq);
            addToGrid(gridLayout, 0, 0, qqButton);

            wechatButton = createButton(getContext(), ShareResources.MipmapRes.share_wechat, ShareResources.StringRes.share_wechat);
            addToGrid(gridLayout, 0, 1, wechatButton);

            momentButton = createButton(getContext(), ShareResources.MipmapRes.share_moment, ShareResources.StringRes.share_moment);
            addToGrid(gridLayout, 0, 2, momentButton);

            sinaButton = createButton(getContext(), ShareResources.MipmapRes.share_sina, ShareResources.StringRes.share_sina);
            addToGrid(gridLayout, 1, 0, sinaButton);

            copyLinkButton = createButton(getContext(), ShareResources.MipmapRes.share_copy_link, ShareResources.StringRes.share_copy_link);
            addToGrid(gridLayout, 1, 1, copyLinkButton);
        }

        // Stores the cancel code before dismissing, so the following onDismiss calls onCancel.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_CANCEL;
                dismiss();
            }
        });
        // Each target button only reports the choice; the caller decides when to dismiss, and that
        // dismiss will not call onCancel.
        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_TO_QQ;
                if (listener != null) {
                    listener.onSelected(selectedType);
                }
            }
        });

        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_TO_WECHAT;
                if (listener != null) {
                    listener.onSelected(selectedType);
                }
            }
        });

        momentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_TO_MOMENT;
                if (listener != null) {
                    listener.onSelected(selectedType);
                }
            }
        });

        sinaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_TO_SINA;
                if (listener != null) {
                    listener.onSelected(selectedType);
                }
            }
        });

        copyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = SHARE_TO_COPY_LINK;
                if (listener != null) {
                    listener.onSelected(selectedType);
                }
            }
        });

        // Only wired when the refresh button was built. Its tap calls onRefresh and also keeps a
        // later dismiss from calling onCancel.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedType = SHARE_REFRESH;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
            });
        }

        // The dialog listens to its own dismissal. Turning off cancelable and outside-touch cancel
        // leaves the cancel view and onKeyDown as the only user paths that end in onCancel.
        setOnDismissListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss, including one the caller starts, but calls onCancel only when
        // nothing other than cancel was tapped last.
        if (listener != null && SHARE_CANCEL == selectedType) {
            listener.onCancel();
        }
    }


    /**
     * Back is consumed in both cases. While loading it is ignored; otherwise it replays the cancel
     * tap, which dismisses and calls onCancel. Other keys, and back before onCreate binds
     * cancelView, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLoadingVisible()) {
                return true;
            } else {
                if (cancelView != null) {
                    cancelView.performClick();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Silently skips showing when the owning activity is finishing; no listener method is called
     * in that case.
     */
    @Override
    public void show() {
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }


    /**
     * onSelected receives 1 to 5 for the share targets; onCancel follows a dismiss with no pick.
     */
    public interface ShareListener {
        void onSelected(int type);

        void onCancel();

        /**
         * Called from the refresh button; the dialog stays open.
         */
        void onRefresh();
    }
}
