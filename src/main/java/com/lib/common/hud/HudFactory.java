/*
 * Builds and shows huds with a dark background, white text, a loading icon and an animation. show
 * and showText choose the message, falling back to the loading string resource, and hand it to
 * createHud. createHud sets up a HudImpl through its setters, builds its dialog and shows it.
 * dismissAll calls dismiss on every non-null hud in the shared Hud.ACTIVE_HUDS list.
 */
package com.lib.common.hud;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lib.common.CommonResources;
import com.lib.common.hud.impl.HudImpl;

import java.util.List;

public class HudFactory {

    public static Hud show(Activity activity) {
        String loadingMessage = activity.getResources().getString(CommonResources.Strings.lib_common_hud_loading);
        // A closeTime of 0 means no automatic dismiss, because showFor only schedules one for a
        // positive delay.
        return createHud(activity, loadingMessage, 0L, null, false);
    }

    public static Hud showText(Activity activity, String string) {
        if (TextUtils.isEmpty(string)) string = activity.getResources().getString(CommonResources.Strings.lib_common_hud_loading);
        return createHud(activity, string, 0L, null, false);
    }

    private static final int backgroundRes = CommonResources.Drawable.lib_common_hud_bg_dark;
    private static final int loadingIcon = CommonResources.Mipmap.icon_hud_loading_white;
    private static final int successIcon = CommonResources.Mipmap.icon_hud_success_white;
    private static final int failedIcon = CommonResources.Mipmap.icon_hud_failed_white;
    private static final int offlineIcon = CommonResources.Mipmap.icon_hud_offline_white;

    /**
     * Every setter runs before build, because HudImpl ignores setters once created, and showFor
     * must run on the main thread. For example, closeTime 2000 dismisses the hud after two
     * seconds.
     */
    public static Hud createHud(Activity activity, String text, long closeTime, DismissCallback callback, boolean masked) {
        Animation animation = AnimationUtils.loadAnimation(activity, CommonResources.Anim.lib_common_hud_loading);
        HudImpl hudImpl = new HudImpl(activity);
        hudImpl.setBackground(backgroundRes)
               .setTextColor(Color.WHITE)
               .setMasked(masked)
               .setText(text)
               .setIcon(loadingIcon)
               .setAnimation(animation)
               .setDismissCallback(callback)
               .build()
               .showFor(closeTime);
        return hudImpl;
    }

    public static void dismissAll() {
        List<Hud> showingHudList = Hud.ACTIVE_HUDS;
        for(Hud hud : showingHudList) {
            if(hud != null) {
                hud.dismiss();
            }
        }
    }

}
