/*
 * Keeps the activity's content view above the soft keyboard by setting its height to the visible
 * window area. attach keeps one static instance bound to one activity. enable registers a global
 * layout listener that calls resize while enabled is true, and disable removes it. resize compares
 * the visible display frame with the root view height minus the navigation bar to tell whether the
 * keyboard is up.
 */
package com.lib.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/** 解决输入框被键盘遮住的问题。*/
public class KeyboardResizer {

    private volatile boolean enabled = true; // 是否使用改键顶UI

    private static KeyboardResizer instance;
    private Activity activity; // 绑定的Activity
    private View contentView; // Activity的内容View。
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener; // 监测键盘的弹出与收起
    private FrameLayout.LayoutParams contentParams;
    private int lastHeight; // 上次的可见区域高度

    private KeyboardResizer(Activity activity) {
        this.activity = activity;
        // Needs setContentView to have run, because the content frame's first child must exist and
        // have FrameLayout params.
        contentView = ((FrameLayout) this.activity.findViewById(android.R.id.content)).getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(enabled) resize();
            }
        };
    }

    /** 绑定Activity*/
    public static KeyboardResizer attach(Activity activity) {
        // A call for another activity binds a new instance to it; calls for the bound activity
        // return the same instance.
        if(instance == null || instance.activity != activity)
            synchronized (KeyboardResizer.class) {
                instance = new KeyboardResizer(activity);
            }
        return instance;
    }

    /** 重新设置Activity的内容View高度。*/
    private void resize() {
        int visibleHeight = visibleHeight();
        // lastHeight starts at 0, so the first layout pass sets a height; after that, work happens
        // only when the visible height changes.
        if(visibleHeight != lastHeight) {
            int screenValidHeight = contentView.getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(activity);
            int diff = screenValidHeight - visibleHeight;
            // Hiding more than a quarter of the usable height counts as keyboard shown. Example:
            // usable 2000 and visible 1200 give diff 800 > 500, so the height becomes 1200.
            // Visible 1900 gives diff 100, so the height goes back to 2000.
            if(diff > screenValidHeight / 4) {
                // 键盘弹出
                contentParams.height = screenValidHeight - diff;
            } else {
                // 键盘隐藏
                contentParams.height = screenValidHeight;
            }
            contentView.requestLayout();
            lastHeight = visibleHeight;
        }
    }

    /** 显示区域高度*/
    private int visibleHeight() {
        Rect bound = new Rect();
        contentView.getWindowVisibleDisplayFrame(bound);
        return bound.bottom - bound.top;
    }

    /** 启用*/
    public void enable() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 撤销设置。
     * @see android.os.Build.VERSION_CODES#JELLY_BEAN
     */
    @SuppressWarnings("deprecation")
    public void disable() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        else contentView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
    }
}
