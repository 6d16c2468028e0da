/*
 * Holds integer resource ids for the share module as constants, grouped by resource type in nested
 * classes, so code such as ShareActivity can pass them to resource lookups like getString. The
 * numbers are fixed here, so a lookup gets the intended resource only while each value matches the
 * id that the packaged resources actually receive. Because every field is a static final int
 * constant, classes that read one get the number copied in when compiled, and must be recompiled
 * to see a changed value.
 */
package com.lib.share;

public final class ShareResources {
    /**
     * String ids; ShareActivity loads some of these with getResources().getString and returns the
     * text in the share_result_message extra.
     */
    public static final class StringRes {
        public static final int share_cancel = 2131427379;
        public static final int share_copy_link = 2131427380;
        /**
         * Used when onSelected finds no ShareData or incomplete data.
         */
        public static final int share_data_null = 2131427381;
        public static final int share_moment = 2131427384;
        public static final int share_qq = 2131427385;
        public static final int share_refresh = 2131427386;
        public static final int share_result_canceled = 2131427387;
        public static final int share_result_copy_link = 2131427388;
        public static final int share_result_failed = 2131427389;
        /**
         * Used when ImageResultHandler receives the image-load failure message.
         */
        public static final int share_result_image_error = 2131427390;
        /**
         * These not-installed texts are chosen in onSelected when ImageUtil reports the target app
         * missing; the WeChat one serves both the session and timeline targets.
         */
        public static final int share_result_qq_not_installed = 2131427391;
        public static final int share_result_sina_not_installed = 2131427392;
        public static final int share_result_success = 2131427393;
        public static final int share_result_wexin_not_installed = 2131427394;
        public static final int share_sina = 2131427395;
        public static final int share_wechat = 2131427396;
        public static final int status_bar_notification_info_overflow = 2131427397;
    }

    /**
     * Style ids, plain ints like the other groups; nothing in the type system stops one from being
     * passed where a string or layout id is read.
     */
    public static final class StyleRes {
        public static final int ShareDialogAnimation = 2131493051;
        public static final int TextAppearance_Compat_Notification = 2131493100;
        public static final int TextAppearance_Compat_Notification_Info = 2131493101;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131493102;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493103;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493104;
        public static final int TextAppearance_Compat_Notification_Media = 2131493105;
        public static final int TextAppearance_Compat_Notification_Time = 2131493106;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131493107;
        public static final int TextAppearance_Compat_Notification_Title = 2131493108;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131493109;
        public static final int Theme_Dialog_Share = 2131493138;
        public static final int Widget_Compat_NotificationActionContainer = 2131493222;
        public static final int Widget_Compat_NotificationActionText = 2131493223;
        public static final int Widget_Support_CoordinatorLayout = 2131493224;
    }

    /**
     * Layout ids; a view lookup by an IdRes value works only if the inflated layout actually
     * contains that view.
     */
    public static final class LayoutRes {
        public static final int layout_share_dialog = 2131296289;
        public static final int notification_action = 2131296301;
        public static final int notification_action_tombstone = 2131296302;
        public static final int notification_media_action = 2131296303;
        public static final int notification_media_cancel_action = 2131296304;
        public static final int notification_template_big_media = 2131296305;
        public static final int notification_template_big_media_custom = 2131296306;
        public static final int notification_template_big_media_narrow = 2131296307;
        public static final int notification_template_big_media_narrow_custom = 2131296308;
        public static final int notification_template_custom_big = 2131296309;
        public static final int notification_template_icon_group = 2131296310;
        public static final int notification_template_lines_media = 2131296311;
        public static final int notification_template_media = 2131296312;
        public static final int notification_template_media_custom = 2131296313;
        public static final int notification_template_part_chronometer = 2131296314;
        public static final int notification_template_part_time = 2131296315;
    }

    /**
     * Mipmap resources that share names with entries in StringRes. They have different ids, so a
     * value from one class must never be passed where the other type is read.
     */
    public static final class MipmapRes {
        /**
         * share_loading here and in AnimRes are likewise separate ids despite the shared name.
         */
        public static final int share_copy_link = 2131361811;
        public static final int share_loading = 2131361812;
        public static final int share_moment = 2131361813;
        public static final int share_qq = 2131361814;
        public static final int share_refresh = 2131361815;
        public static final int share_sina = 2131361816;
        public static final int share_wechat = 2131361817;
    }

    /**
     * View ids; each is a plain int, so nothing ties a constant here to the layout it belongs to.
     */
    public static final class IdRes {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int alignBounds = 2131165212;
        public static final int alignMargins = 2131165213;
        public static final int async = 2131165216;
        public static final int blocking = 2131165218;
        public static final int bottom = 2131165219;
        public static final int cancel_action = 2131165224;
        public static final int chronometer = 2131165229;
        public static final int end = 2131165240;
        public static final int end_padder = 2131165241;
        public static final int forever = 2131165247;
        public static final int gridlayout = 2131165248;
        public static final int horizontal = 2131165251;
        public static final int icon = 2131165252;
        public static final int icon_group = 2131165253;
        public static final int info = 2131165256;
        public static final int italic = 2131165257;
        public static final int iv_share_loading = 2131165264;
        public static final int left = 2131165265;
        public static final int line1 = 2131165266;
        public static final int line3 = 2131165267;
        public static final int media_actions = 2131165273;
        public static final int none = 2131165278;
        public static final int normal = 2131165279;
        public static final int notification_background = 2131165280;
        public static final int notification_main_column = 2131165281;
        public static final int notification_main_column_container = 2131165282;
        public static final int right = 2131165288;
        public static final int right_icon = 2131165289;
        public static final int right_side = 2131165290;
        public static final int rl_share_loaoding = 2131165293;
        public static final int start = 2131165322;
        public static final int status_bar_latest_event_content = 2131165323;
        public static final int tag_transition_group = 2131165327;
        public static final int text = 2131165328;
        public static final int text2 = 2131165329;
        public static final int time = 2131165332;
        public static final int title = 2131165333;
        public static final int top = 2131165336;
        public static final int tv_cancel = 2131165340;
        public static final int vertical = 2131165353;
    }

    /**
     * Drawable ids, kept apart from MipmapRes, so an image must be looked up through the class
     * that matches its resource folder.
     */
    public static final class DrawableRes {
        public static final int notification_action_background = 2131099736;
        public static final int notification_bg = 2131099737;
        public static final int notification_bg_low = 2131099738;
        public static final int notification_bg_low_normal = 2131099739;
        public static final int notification_bg_low_pressed = 2131099740;
        public static final int notification_bg_normal = 2131099741;
        public static final int notification_bg_normal_pressed = 2131099742;
        public static final int notification_icon_background = 2131099743;
        public static final int notification_template_icon_bg = 2131099744;
        public static final int notification_template_icon_low_bg = 2131099745;
        public static final int notification_tile_bg = 2131099746;
        public static final int notify_panel_notification_icon_bg = 2131099747;
        public static final int retry_btn_default = 2131099748;
        public static final int retry_btn_press = 2131099749;
        public static final int retry_btn_selector = 2131099750;
        public static final int selector_item_bg = 2131099751;
        public static final int weibosdk_common_shadow_top = 2131099757;
        public static final int weibosdk_empty_failed = 2131099758;
    }

    /**
     * Animation ids; share_loading has the same name as a MipmapRes entry but a different value,
     * so the two must not be swapped.
     */
    public static final class AnimRes {
        public static final int share_dialog_in = 2130771985;
        public static final int share_dialog_out = 2130771986;
        public static final int share_loading = 2130771987;
    }
}
