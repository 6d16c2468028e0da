/*
 * Declares named int constants, sorted into seven final nested classes by kind, for other code to
 * read as, for example, CommonResources.Ids.tv_title. There are no methods and no mutable state.
 * Most fields get a literal in their declaration, so they are compile-time constants that javac
 * copies into each caller. Each nested class also has blank finals that are set in a trailing
 * static block. Those are read at run time, which initializes their nested class on first access.
 * Within a class, every value shares one prefix, and no two classes share a prefix.
 */
package com.lib.common;

/**
 * Serves only as a namespace. It declares no fields or methods of its own, so nothing here is
 * shared between the nested classes, and each nested class initializes on its own schedule.
 */
public final class CommonResources {
    /**
     * All values here start with 0x7f06. They climb by one from 0x7f060000 to 0x7f060063, then
     * jump to 0x7f06006b and 0x7f06006c, so 0x7f060064 through 0x7f06006a belong to no field of
     * this class.
     */
    public final static class Drawable {

        /**
         * The literal makes this a compile-time constant. A class that reads it keeps its own copy
         * of 0x7f060000, so changing the number here reaches that class only when it is
         * recompiled.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f060000;

        public static final int abc_action_bar_item_background_material=0x7f060001;

        public static final int abc_btn_borderless_material=0x7f060002;

        public static final int abc_btn_check_material=0x7f060003;

        public static final int abc_btn_check_to_on_mtrl_000=0x7f060004;

        public static final int abc_btn_check_to_on_mtrl_015=0x7f060005;

        public static final int abc_btn_colored_material=0x7f060006;

        public static final int abc_btn_default_mtrl_shape=0x7f060007;

        public static final int abc_btn_radio_material=0x7f060008;

        public static final int abc_btn_radio_to_on_mtrl_000=0x7f060009;

        public static final int abc_btn_radio_to_on_mtrl_015=0x7f06000a;

        /**
         * The digits at the end of the name are part of the name only. The value is simply the
         * next slot after 0x7f06000a, that is 0x7f06000b, and the following field takes
         * 0x7f06000c.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f06000b;

        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f06000c;

        public static final int abc_cab_background_internal_bg=0x7f06000d;

        public static final int abc_cab_background_top_material=0x7f06000e;

        public static final int abc_cab_background_top_mtrl_alpha=0x7f06000f;

        public static final int abc_control_background_material=0x7f060010;

        public static final int abc_dialog_material_background=0x7f060011;

        public static final int abc_edit_text_material=0x7f060012;

        public static final int abc_ic_ab_back_material=0x7f060013;

        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f060014;

        public static final int abc_ic_clear_material=0x7f060015;

        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f060016;

        public static final int abc_ic_go_search_api_material=0x7f060017;

        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f060018;

        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f060019;

        public static final int abc_ic_menu_overflow_material=0x7f06001a;

        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f06001b;

        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f06001c;

        public static final int abc_ic_menu_share_mtrl_alpha=0x7f06001d;

        public static final int abc_ic_search_api_material=0x7f06001e;

        public static final int abc_ic_star_black_16dp=0x7f06001f;

        public static final int abc_ic_star_black_36dp=0x7f060020;

        public static final int abc_ic_star_black_48dp=0x7f060021;

        public static final int abc_ic_star_half_black_16dp=0x7f060022;

        public static final int abc_ic_star_half_black_36dp=0x7f060023;

        public static final int abc_ic_star_half_black_48dp=0x7f060024;

        public static final int abc_ic_voice_search_api_material=0x7f060025;

        public static final int abc_item_background_holo_dark=0x7f060026;

        public static final int abc_item_background_holo_light=0x7f060027;

        public static final int abc_list_divider_mtrl_alpha=0x7f060028;

        public static final int abc_list_focused_holo=0x7f060029;

        public static final int abc_list_longpressed_holo=0x7f06002a;

        public static final int abc_list_pressed_holo_dark=0x7f06002b;

        public static final int abc_list_pressed_holo_light=0x7f06002c;

        /**
         * Long names sort into the same ascending run as the short ones. This entry is 0x7f06002d
         * and its light twin is 0x7f06002e, one apart because they are adjacent in the declaration
         * order.
         */
        public static final int abc_list_selector_background_transition_holo_dark=0x7f06002d;

        public static final int abc_list_selector_background_transition_holo_light=0x7f06002e;

        public static final int abc_list_selector_disabled_holo_dark=0x7f06002f;

        public static final int abc_list_selector_disabled_holo_light=0x7f060030;

        public static final int abc_list_selector_holo_dark=0x7f060031;

        public static final int abc_list_selector_holo_light=0x7f060032;

        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f060033;

        public static final int abc_popup_background_mtrl_mult=0x7f060034;

        public static final int abc_ratingbar_indicator_material=0x7f060035;

        public static final int abc_ratingbar_material=0x7f060036;

        public static final int abc_ratingbar_small_material=0x7f060037;

        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f060038;

        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f060039;

        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f06003a;

        public static final int abc_scrubber_primary_mtrl_alpha=0x7f06003b;

        public static final int abc_scrubber_track_mtrl_alpha=0x7f06003c;

        public static final int abc_seekbar_thumb_material=0x7f06003d;

        public static final int abc_seekbar_tick_mark_material=0x7f06003e;

        public static final int abc_seekbar_track_material=0x7f06003f;

        public static final int abc_spinner_mtrl_am_alpha=0x7f060040;

        public static final int abc_spinner_textfield_background_material=0x7f060041;

        public static final int abc_switch_thumb_material=0x7f060042;

        public static final int abc_switch_track_mtrl_alpha=0x7f060043;

        public static final int abc_tab_indicator_material=0x7f060044;

        public static final int abc_tab_indicator_mtrl_alpha=0x7f060045;

        public static final int abc_text_cursor_material=0x7f060046;

        public static final int abc_text_select_handle_left_mtrl_dark=0x7f060047;

        public static final int abc_text_select_handle_left_mtrl_light=0x7f060048;

        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f060049;

        public static final int abc_text_select_handle_middle_mtrl_light=0x7f06004a;

        public static final int abc_text_select_handle_right_mtrl_dark=0x7f06004b;

        public static final int abc_text_select_handle_right_mtrl_light=0x7f06004c;

        public static final int abc_textfield_activated_mtrl_alpha=0x7f06004d;

        public static final int abc_textfield_default_mtrl_alpha=0x7f06004e;

        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f06004f;

        public static final int abc_textfield_search_default_mtrl_alpha=0x7f060050;

        public static final int abc_textfield_search_material=0x7f060051;

        /**
         * This closes the run that opens the class: 0x7f060000 through 0x7f060052 go to
         * consecutive declarations with no gaps, 83 values in all.
         */
        public static final int abc_vector_test=0x7f060052;

        /**
         * The lib_common_ group continues the same count without a break, taking 0x7f060053 and
         * 0x7f060054 for the two dialog backgrounds, then 0x7f060055 through 0x7f060057.
         */
        public static final int lib_common_dialog_bg_apple=0x7f060053;

        public static final int lib_common_dialog_bg_material=0x7f060054;

        /**
         * A blank final with no initializer here. Java requires exactly one assignment in a static
         * initializer, which is done at the end of the class. Deleting that assignment, or adding
         * a second one, stops compilation.
         */
        public static final int lib_common_hud_bg_dark;

        /**
         * The literal 0x7f060056 sits directly after the static-block value of its dark twin,
         * 0x7f060055. The block-assigned field still holds its place in the numeric sequence even
         * though its assignment was moved.
         */
        public static final int lib_common_hud_bg_light=0x7f060056;

        public static final int lib_common_upgrade_progressbar=0x7f060057;

        /**
         * The notification_ entries fill 0x7f060058 through 0x7f060063, twelve consecutive values.
         * They are the last entries before the gap in this class.
         */
        public static final int notification_action_background=0x7f060058;

        public static final int notification_bg=0x7f060059;

        public static final int notification_bg_low=0x7f06005a;

        public static final int notification_bg_low_normal=0x7f06005b;

        public static final int notification_bg_low_pressed=0x7f06005c;

        public static final int notification_bg_normal=0x7f06005d;

        public static final int notification_bg_normal_pressed=0x7f06005e;

        public static final int notification_icon_background=0x7f06005f;

        public static final int notification_template_icon_bg=0x7f060060;

        public static final int notification_template_icon_low_bg=0x7f060061;

        public static final int notification_tile_bg=0x7f060062;

        public static final int notify_panel_notification_icon_bg=0x7f060063;

        /**
         * The value jumps here from 0x7f060063 to 0x7f06006b. Code that walks this class's fields
         * to map a number back to a name finds no match for the seven values in between.
         */
        public static final int tooltip_frame_dark=0x7f06006b;

        public static final int tooltip_frame_light=0x7f06006c;

        static {
            // This runs once, when Drawable is first initialized. A read of lib_common_hud_bg_dark
            // from another class fetches the field at run time and can trigger that
            // initialization, while reads of the literal fields do not. Because the field is not a
            // constant expression, it cannot serve as a switch case label or an annotation value.
            lib_common_hud_bg_dark=0x7f060055;
        }

    }
    /**
     * All values begin with 0x7f0a. Black and white variants of each icon alternate, so a pair's
     * white value is always its black value plus one: 0x05/0x06, 0x07/0x08, 0x09/0x0a, 0x0b/0x0c.
     */
    public final static class Mipmap {
        /**
         * A literal constant that is inlined into readers. Its white partner below is a blank
         * final, so these two fields of one pair behave differently when the class is recompiled
         * alone.
         */
        public static final int icon_hud_failed_black=0x7f0a0005;

        /**
         * Gets 0x7f0a0006 from the static block. Code reading it goes through Mipmap's class
         * initialization first, and it cannot appear in a switch case even though its black
         * partner can.
         */
        public static final int icon_hud_failed_white;

        public static final int icon_hud_loading_black=0x7f0a0007;

        public static final int icon_hud_loading_white;

        public static final int icon_hud_offline_black=0x7f0a0009;

        public static final int icon_hud_offline_white;

        public static final int icon_hud_success_black=0x7f0a000b;

        public static final int icon_hud_success_white;

        /**
         * After 0x7f0a000c the values resume at 0x7f0a0011. The two notification entries take
         * 0x7f0a0011 and 0x7f0a0012, and no field here holds 0x7f0a000d through 0x7f0a0010.
         */
        public static final int notification_download=0x7f0a0011;

        public static final int notification_download_small=0x7f0a0012;

        static {
            // Four assignments, one for each white variant, each equal to the preceding black
            // literal plus one. For example, failed black is 0x7f0a0005 and failed white is
            // 0x7f0a0006. Keeping that step intact keeps the pairs interleaved as declared.
            icon_hud_failed_white=0x7f0a0006;
            icon_hud_loading_white=0x7f0a0008;
            icon_hud_offline_white=0x7f0a000a;
            icon_hud_success_white=0x7f0a000c;
        }

    }

    /**
     * All values begin with 0x7f01. They climb by one from 0x7f010000 to 0x7f010010, then the
     * slide_ entries resume at 0x7f010014.
     */
    public final static class Anim {
        /**
         * The first run of twelve literals, 0x7f010000 through 0x7f01000b, is in declaration order
         * with no holes.
         */
        public static final int abc_fade_in=0x7f010000;

        public static final int abc_fade_out=0x7f010001;

        public static final int abc_grow_fade_in_from_bottom=0x7f010002;

        public static final int abc_popup_enter=0x7f010003;

        public static final int abc_popup_exit=0x7f010004;

        public static final int abc_shrink_fade_out_from_bottom=0x7f010005;

        public static final int abc_slide_in_bottom=0x7f010006;

        public static final int abc_slide_in_top=0x7f010007;

        public static final int abc_slide_out_bottom=0x7f010008;

        public static final int abc_slide_out_top=0x7f010009;

        public static final int abc_tooltip_enter=0x7f01000a;

        public static final int abc_tooltip_exit=0x7f01000b;

        /**
         * The two action_sheet_dialog entries take 0x7f01000c and 0x7f01000d, continuing directly
         * after the previous run.
         */
        public static final int action_sheet_dialog_in=0x7f01000c;

        public static final int action_sheet_dialog_out=0x7f01000d;

        /**
         * The in and out literals are 0x7f01000e and 0x7f010010. The slot between them,
         * 0x7f01000f, goes to the block-assigned loading field, so the three keep their declared
         * order numerically.
         */
        public static final int lib_common_hud_in=0x7f01000e;

        /**
         * A blank final that receives 0x7f01000f in the static block. Unlike the literal fields
         * around it, its value is not copied into callers at compile time.
         */
        public static final int lib_common_hud_loading;

        public static final int lib_common_hud_out=0x7f010010;

        /**
         * The count jumps from 0x7f010010 to 0x7f010014. The four slide_ fields then run
         * consecutively to 0x7f010017, the highest value in this class.
         */
        public static final int slide_left_in=0x7f010014;

        public static final int slide_left_out=0x7f010015;

        public static final int slide_right_in=0x7f010016;

        public static final int slide_right_out=0x7f010017;

        static {
            // The only assignment in Anim's static block. It runs on the first run-time read of
            // lib_common_hud_loading, or on any other event that initializes Anim.
            lib_common_hud_loading=0x7f01000f;
        }

    }
    /**
     * All values begin with 0x7f09. The abc_ run ends at 0x7f09001a, the block-assigned
     * lib_common_ fields pick up at 0x7f090023, and the entries then continue to 0x7f09003f with
     * gaps after 0x7f09002e and 0x7f090036.
     */
    public final static class Layout {
        /**
         * Starts the abc_ run, 27 consecutive values from 0x7f090000 to 0x7f09001a inclusive, one
         * for each declaration in this group.
         */
        public static final int abc_action_bar_title_item=0x7f090000;

        public static final int abc_action_bar_up_container=0x7f090001;

        public static final int abc_action_menu_item_layout=0x7f090002;

        public static final int abc_action_menu_layout=0x7f090003;

        public static final int abc_action_mode_bar=0x7f090004;

        public static final int abc_action_mode_close_item_material=0x7f090005;

        public static final int abc_activity_chooser_view=0x7f090006;

        public static final int abc_activity_chooser_view_list_item=0x7f090007;

        public static final int abc_alert_dialog_button_bar_material=0x7f090008;

        public static final int abc_alert_dialog_material=0x7f090009;

        public static final int abc_alert_dialog_title_material=0x7f09000a;

        public static final int abc_dialog_title_material=0x7f09000b;

        public static final int abc_expanded_menu_layout=0x7f09000c;

        public static final int abc_list_menu_item_checkbox=0x7f09000d;

        public static final int abc_list_menu_item_icon=0x7f09000e;

        public static final int abc_list_menu_item_layout=0x7f09000f;

        public static final int abc_list_menu_item_radio=0x7f090010;

        public static final int abc_popup_menu_header_item_layout=0x7f090011;

        public static final int abc_popup_menu_item_layout=0x7f090012;

        public static final int abc_screen_content_include=0x7f090013;

        public static final int abc_screen_simple=0x7f090014;

        public static final int abc_screen_simple_overlay_action_mode=0x7f090015;

        public static final int abc_screen_toolbar=0x7f090016;

        public static final int abc_search_dropdown_item_icons_2line=0x7f090017;

        public static final int abc_search_view=0x7f090018;

        public static final int abc_select_dialog_material=0x7f090019;

        public static final int abc_tooltip=0x7f09001a;

        /**
         * The first of five blank finals, taking 0x7f090023 through 0x7f090027 in declaration
         * order. They come after a gap, because no field in this class holds 0x7f09001b through
         * 0x7f090022.
         */
        public static final int lib_common_dialog_layout_apple;

        public static final int lib_common_dialog_layout_material;

        public static final int lib_common_hud_layout_image_only;

        public static final int lib_common_hud_layout_text_and_image;

        public static final int lib_common_hud_layout_text_only;

        /**
         * The upgrade layouts carry literals that continue right after the block-assigned range:
         * 0x7f090028 here, rising to 0x7f09002c for the notification layout.
         */
        public static final int lib_common_upgrade_layout_dialog_force=0x7f090028;

        public static final int lib_common_upgrade_layout_dialog_latest=0x7f090029;

        public static final int lib_common_upgrade_layout_dialog_net_alert=0x7f09002a;

        public static final int lib_common_upgrade_layout_dialog_normal=0x7f09002b;

        public static final int lib_common_upgrade_layout_notification=0x7f09002c;

        /**
         * Follows the upgrade run at 0x7f09002d, with the tombstone variant at 0x7f09002e. The
         * next declared entry skips ahead to 0x7f090035.
         */
        public static final int notification_action=0x7f09002d;

        public static final int notification_action_tombstone=0x7f09002e;

        public static final int notification_template_custom_big=0x7f090035;

        public static final int notification_template_icon_group=0x7f090036;

        /**
         * After 0x7f090036 the values jump to 0x7f09003a and 0x7f09003b for the two template
         * parts.
         */
        public static final int notification_template_part_chronometer=0x7f09003a;

        public static final int notification_template_part_time=0x7f09003b;

        /**
         * The three select_dialog_ entries take 0x7f09003c through 0x7f09003e, and the spinner
         * item ends the class at 0x7f09003f.
         */
        public static final int select_dialog_item_material=0x7f09003c;

        public static final int select_dialog_multichoice_material=0x7f09003d;

        public static final int select_dialog_singlechoice_material=0x7f09003e;

        public static final int support_simple_spinner_dropdown_item=0x7f09003f;

        static {
            // Five consecutive assignments, 0x7f090023 to 0x7f090027, in the same order as the
            // declarations. Swapping two lines here would swap the numbers the two names resolve
            // to, with no compile error.
            lib_common_dialog_layout_apple=0x7f090023;
            lib_common_dialog_layout_material=0x7f090024;
            lib_common_hud_layout_image_only=0x7f090025;
            lib_common_hud_layout_text_and_image=0x7f090026;
            lib_common_hud_layout_text_only=0x7f090027;
        }

    }
    /**
     * All values begin with 0x7f07. The lowest declared value is 0x7f070007, not 0x7f070000, and
     * ten fields are assigned in the static block at the end instead of inline.
     */
    public final static class Ids {
        /**
         * The first seven slots, 0x7f070000 through 0x7f070006, belong to no field here. The
         * action_bar group runs from 0x7f070007 through 0x7f07000d.
         */
        public static final int action_bar=0x7f070007;

        public static final int action_bar_activity_content=0x7f070008;

        public static final int action_bar_container=0x7f070009;

        public static final int action_bar_root=0x7f07000a;

        public static final int action_bar_spinner=0x7f07000b;

        public static final int action_bar_subtitle=0x7f07000c;

        public static final int action_bar_title=0x7f07000d;

        public static final int action_container=0x7f07000e;

        public static final int action_context_bar=0x7f07000f;

        public static final int action_divider=0x7f070010;

        public static final int action_image=0x7f070011;

        public static final int action_menu_divider=0x7f070012;

        public static final int action_menu_presenter=0x7f070013;

        public static final int action_mode_bar=0x7f070014;

        public static final int action_mode_bar_stub=0x7f070015;

        public static final int action_mode_close_button=0x7f070016;

        public static final int action_text=0x7f070017;

        public static final int actions=0x7f070018;

        public static final int activity_chooser_view_content=0x7f070019;

        /**
         * The values stay consecutive through 0x7f07001b and then skip to async at 0x7f070020.
         * From here on the Ids run has holes in several places, so position in the list does not
         * predict the value.
         */
        public static final int add=0x7f07001a;

        public static final int alertTitle=0x7f07001b;

        /**
         * Takes 0x7f070020, and blocking below takes 0x7f070022. Nothing in this class uses
         * 0x7f070021.
         */
        public static final int async=0x7f070020;

        public static final int blocking=0x7f070022;

        public static final int bottom=0x7f070023;

        /**
         * A blank final set to 0x7f070024 in the static block, with btn_positive at 0x7f070025.
         * The pair sits between bottom (0x7f070023) and buttonPanel (0x7f070027), so the next
         * literal skips 0x7f070026.
         */
        public static final int btn_negative;

        /**
         * Assigned 0x7f070025 later. Because it is not a constant expression, a switch over view
         * ids can use Ids.buttonPanel as a case label but not Ids.btn_positive.
         */
        public static final int btn_positive;

        public static final int buttonPanel=0x7f070027;

        public static final int checkbox=0x7f07002c;

        public static final int chronometer=0x7f07002d;

        public static final int contentPanel=0x7f070031;

        public static final int custom=0x7f070032;

        public static final int customPanel=0x7f070033;

        public static final int decor_content_parent=0x7f070034;

        public static final int default_activity_button=0x7f070035;

        public static final int edit_query=0x7f070037;

        public static final int end=0x7f070038;

        public static final int expand_activities_button=0x7f07003a;

        public static final int expanded_menu=0x7f07003b;

        public static final int forever=0x7f07003f;

        public static final int home=0x7f070041;

        public static final int icon=0x7f070044;

        public static final int icon_group=0x7f070045;

        public static final int image=0x7f070047;

        public static final int info=0x7f070048;

        public static final int italic=0x7f070049;

        /**
         * Gets 0x7f07004c in the static block. That fits between italic (0x7f070049) and iv_icon
         * (0x7f07004d) and leaves 0x7f07004a and 0x7f07004b unused here.
         */
        public static final int iv_hud;

        public static final int iv_icon=0x7f07004d;

        public static final int left=0x7f070051;

        public static final int line1=0x7f070052;

        public static final int line3=0x7f070053;

        public static final int listMode=0x7f070054;

        public static final int list_item=0x7f070055;

        /**
         * Set to 0x7f070056 in the static block, right after list_item (0x7f070055). The literal
         * that follows, message, jumps to 0x7f07005a.
         */
        public static final int ll_hud;

        public static final int message=0x7f07005a;

        public static final int multiply=0x7f07005c;

        public static final int none=0x7f07005e;

        public static final int normal=0x7f07005f;

        public static final int notification_background=0x7f070060;

        public static final int notification_main_column=0x7f070061;

        public static final int notification_main_column_container=0x7f070062;

        public static final int parentPanel=0x7f070063;

        public static final int progress_bar=0x7f070064;

        public static final int progress_circular=0x7f070065;

        public static final int progress_horizontal=0x7f070066;

        public static final int radio=0x7f070067;

        public static final int right=0x7f070068;

        public static final int right_icon=0x7f070069;

        public static final int right_side=0x7f07006a;

        /**
         * Set to 0x7f07006b in the static block. That sits exactly between right_side (0x7f07006a)
         * and rl_progress_bar (0x7f07006c), so the consecutive run through these three is
         * unbroken.
         */
        public static final int rl_hud;

        public static final int rl_progress_bar=0x7f07006c;

        public static final int root_layout=0x7f07006e;

        public static final int screen=0x7f07006f;

        public static final int scrollIndicatorDown=0x7f070070;

        public static final int scrollIndicatorUp=0x7f070071;

        public static final int scrollView=0x7f070072;

        public static final int scrollview_version_content=0x7f070073;

        public static final int search_badge=0x7f070074;

        public static final int search_bar=0x7f070075;

        public static final int search_button=0x7f070076;

        public static final int search_close_btn=0x7f070077;

        public static final int search_edit_frame=0x7f070078;

        public static final int search_go_btn=0x7f070079;

        public static final int search_mag_icon=0x7f07007a;

        public static final int search_plate=0x7f07007b;

        public static final int search_src_text=0x7f07007c;

        public static final int search_voice_btn=0x7f07007d;

        public static final int select_dialog_listview=0x7f07007e;

        public static final int shortcut=0x7f07007f;

        public static final int spacer=0x7f070083;

        /**
         * The two splash_ fields are blank finals assigned 0x7f070084 and 0x7f070085. They fill
         * the slots between spacer (0x7f070083) and split_action_bar (0x7f070086).
         */
        public static final int splash_btns;

        public static final int splash_title_to_content;

        public static final int split_action_bar=0x7f070086;

        public static final int src_atop=0x7f070087;

        public static final int src_in=0x7f070088;

        public static final int src_over=0x7f070089;

        public static final int start=0x7f07008a;

        public static final int submenuarrow=0x7f07008c;

        public static final int submit_area=0x7f07008d;

        public static final int tabMode=0x7f07008e;

        public static final int tag_transition_group=0x7f07008f;

        public static final int text=0x7f070090;

        public static final int text2=0x7f070091;

        public static final int textSpacerNoButtons=0x7f070092;

        public static final int textSpacerNoTitle=0x7f070093;

        public static final int time=0x7f070094;

        public static final int title=0x7f070095;

        public static final int titleDividerNoCustom=0x7f070096;

        public static final int title_template=0x7f070097;

        public static final int top=0x7f070098;

        public static final int topPanel=0x7f070099;

        /**
         * The tv_ group mixes literal and block-assigned values. This one is 0x7f07009a, ok is
         * 0x7f07009b, tv_content and tv_info take 0x7f07009d and 0x7f07009e from the block, and
         * tv_percent returns to a literal, 0x7f07009f.
         */
        public static final int tv_btn_cancel=0x7f07009a;

        public static final int tv_btn_ok=0x7f07009b;

        /**
         * Receives 0x7f07009d. It is declared after tv_btn_ok (0x7f07009b) but does not take the
         * very next slot, so no field in this class holds 0x7f07009c.
         */
        public static final int tv_content;

        public static final int tv_info;

        public static final int tv_percent=0x7f07009f;

        /**
         * Declared after tv_percent (0x7f07009f) and assigned 0x7f0700a1 in the block, which
         * leaves 0x7f0700a0 unassigned. tv_version_content then continues at 0x7f0700a2.
         */
        public static final int tv_title;

        public static final int tv_version_content=0x7f0700a2;

        public static final int tv_version_download_result=0x7f0700a3;

        public static final int tv_version_title=0x7f0700a4;

        public static final int uniform=0x7f0700a6;

        public static final int up=0x7f0700a7;

        /**
         * The highest value in Ids, 0x7f0700ad. It comes after a jump from up at 0x7f0700a7.
         */
        public static final int wrap_content=0x7f0700ad;

        static {
            // Ten assignments, each matching one blank final declared above. A name that gets a
            // literal and also appears here, or a blank final not listed here, fails to compile,
            // so the two lists must be edited together.
            btn_negative=0x7f070024;
            btn_positive=0x7f070025;
            iv_hud=0x7f07004c;
            ll_hud=0x7f070056;
            rl_hud=0x7f07006b;
            splash_btns=0x7f070084;
            splash_title_to_content=0x7f070085;
            tv_content=0x7f07009d;
            tv_info=0x7f07009e;
            tv_title=0x7f0700a1;
        }

    }
    /**
     * All values begin with 0x7f0b. They run from 0x7f0b0000 to 0x7f0b005c, with gaps and with
     * three fields assigned in the static block.
     */
    public final static class Strings {
        /**
         * The abc_ strings take 0x7f0b0000 through 0x7f0b001c consecutively, one value for each of
         * the 29 declarations in that run.
         */
        public static final int abc_action_bar_home_description=0x7f0b0000;

        public static final int abc_action_bar_up_description=0x7f0b0001;

        public static final int abc_action_menu_overflow_description=0x7f0b0002;

        public static final int abc_action_mode_done=0x7f0b0003;

        public static final int abc_activity_chooser_view_see_all=0x7f0b0004;

        public static final int abc_activitychooserview_choose_application=0x7f0b0005;

        public static final int abc_capital_off=0x7f0b0006;

        public static final int abc_capital_on=0x7f0b0007;

        public static final int abc_font_family_body_1_material=0x7f0b0008;

        public static final int abc_font_family_body_2_material=0x7f0b0009;

        public static final int abc_font_family_button_material=0x7f0b000a;

        public static final int abc_font_family_caption_material=0x7f0b000b;

        public static final int abc_font_family_display_1_material=0x7f0b000c;

        public static final int abc_font_family_display_2_material=0x7f0b000d;

        public static final int abc_font_family_display_3_material=0x7f0b000e;

        public static final int abc_font_family_display_4_material=0x7f0b000f;

        public static final int abc_font_family_headline_material=0x7f0b0010;

        public static final int abc_font_family_menu_material=0x7f0b0011;

        public static final int abc_font_family_subhead_material=0x7f0b0012;

        public static final int abc_font_family_title_material=0x7f0b0013;

        public static final int abc_search_hint=0x7f0b0014;

        public static final int abc_searchview_description_clear=0x7f0b0015;

        public static final int abc_searchview_description_query=0x7f0b0016;

        public static final int abc_searchview_description_search=0x7f0b0017;

        public static final int abc_searchview_description_submit=0x7f0b0018;

        public static final int abc_searchview_description_voice=0x7f0b0019;

        public static final int abc_shareactionprovider_share_with=0x7f0b001a;

        public static final int abc_shareactionprovider_share_with_application=0x7f0b001b;

        public static final int abc_toolbar_collapse_description=0x7f0b001c;

        /**
         * Takes 0x7f0b001e, which skips one slot after 0x7f0b001c. The lib_common_ entries that
         * follow start at 0x7f0b0021.
         */
        public static final int app_name=0x7f0b001e;

        /**
         * A blank final set to 0x7f0b0021, with confirm at 0x7f0b0022. The literal-initialized
         * continue entry then resumes at 0x7f0b0023, so the dialog button strings form one
         * unbroken run, 0x21 to 0x25 in the low part.
         */
        public static final int lib_common_dialog_btn_cancel;

        public static final int lib_common_dialog_btn_confirm;

        public static final int lib_common_dialog_btn_continue=0x7f0b0023;

        public static final int lib_common_dialog_btn_ok=0x7f0b0024;

        public static final int lib_common_dialog_btn_setting=0x7f0b0025;

        /**
         * The hud strings run 0x7f0b0026 to 0x7f0b0029. The second of them, loading, is the
         * block-assigned one, at 0x7f0b0027.
         */
        public static final int lib_common_hud_failed=0x7f0b0026;

        /**
         * Assigned 0x7f0b0027 in the static block, between failed (0x7f0b0026) and offline
         * (0x7f0b0028). It cannot be used where Java requires a constant expression.
         */
        public static final int lib_common_hud_loading;

        public static final int lib_common_hud_offline=0x7f0b0028;

        public static final int lib_common_hud_success=0x7f0b0029;

        /**
         * The two rationale_ entries take 0x7f0b002f and 0x7f0b0030, and search_menu_title follows
         * at 0x7f0b0031.
         */
        public static final int rationale_ask=0x7f0b002f;

        public static final int rationale_ask_again=0x7f0b0030;

        public static final int search_menu_title=0x7f0b0031;

        /**
         * The value jumps here from 0x7f0b0031 to 0x7f0b0045. No field in this class holds the
         * numbers in between.
         */
        public static final int status_bar_notification_info_overflow=0x7f0b0045;

        public static final int title_settings_dialog=0x7f0b0046;

        /**
         * The version_ strings begin at 0x7f0b0048, after title_settings_dialog at 0x7f0b0046.
         * They run consecutively to version_title_newer at 0x7f0b005b.
         */
        public static final int version_btn_cancel=0x7f0b0048;

        public static final int version_btn_ok=0x7f0b0049;

        public static final int version_btn_ok2=0x7f0b004a;

        public static final int version_content_latest=0x7f0b004b;

        public static final int version_downloading_error=0x7f0b004c;

        public static final int version_downloading_network_alert=0x7f0b004d;

        public static final int version_downloading_network_cancel=0x7f0b004e;

        public static final int version_downloading_network_error=0x7f0b004f;

        public static final int version_downloading_network_ok=0x7f0b0050;

        public static final int version_downloading_network_title=0x7f0b0051;

        public static final int version_downloading_progress=0x7f0b0052;

        public static final int version_downloading_started=0x7f0b0053;

        public static final int version_downloading_success=0x7f0b0054;

        public static final int version_install_error=0x7f0b0055;

        public static final int version_prepare_download_apk_src_error=0x7f0b0056;

        public static final int version_prepare_download_directory_error=0x7f0b0057;

        public static final int version_prepare_download_service_is_running=0x7f0b0058;

        public static final int version_title_default=0x7f0b0059;

        public static final int version_title_downloading=0x7f0b005a;

        public static final int version_title_newer=0x7f0b005b;

        /**
         * The highest value in Strings, 0x7f0b005c, one past the last version_ entry.
         */
        public static final int very_long_string=0x7f0b005c;

        static {
            // Three assignments: the two dialog button fields, 0x7f0b0021 and 0x7f0b0022, and the
            // hud loading field, 0x7f0b0027. Each is the number that keeps its field in ascending
            // order among its literal neighbours.
            lib_common_dialog_btn_cancel=0x7f0b0021;
            lib_common_dialog_btn_confirm=0x7f0b0022;
            lib_common_hud_loading=0x7f0b0027;
        }

    }

    /**
     * All values begin with 0x7f0c, but the declaration order does not follow numeric order. For
     * example, Base_ThemeOverlay_AppCompat (0x7f0c004d) is declared before Base_Theme_AppCompat
     * (0x7f0c003f). Find a free or neighbouring number by value, not by position in the list.
     */
    public final static class Style {
        public static final int ActionSheetDialogAnimation=0x7f0c0000;

        public static final int AlertDialog_AppCompat=0x7f0c0001;

        public static final int AlertDialog_AppCompat_Light=0x7f0c0002;

        /**
         * A blank final set to 0x7f0c0003 in the static block. It falls between
         * AlertDialog_AppCompat_Light (0x7f0c0002) and Animation_AppCompat_Dialog (0x7f0c0004).
         */
        public static final int Anim_Hud;

        public static final int Animation_AppCompat_Dialog=0x7f0c0004;

        public static final int Animation_AppCompat_DropDownUp=0x7f0c0005;

        public static final int Animation_AppCompat_Tooltip=0x7f0c0006;

        public static final int Base_AlertDialog_AppCompat=0x7f0c0008;

        public static final int Base_AlertDialog_AppCompat_Light=0x7f0c0009;

        public static final int Base_Animation_AppCompat_Dialog=0x7f0c000a;

        public static final int Base_Animation_AppCompat_DropDownUp=0x7f0c000b;

        public static final int Base_Animation_AppCompat_Tooltip=0x7f0c000c;

        /**
         * Declared first but valued 0x7f0c000e, one above the field on the next line, 0x7f0c000d.
         * Adjacent declarations here can be out of numeric order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f0c000e;

        public static final int Base_DialogWindowTitle_AppCompat=0x7f0c000d;

        public static final int Base_TextAppearance_AppCompat=0x7f0c000f;

        public static final int Base_TextAppearance_AppCompat_Body1=0x7f0c0010;

        public static final int Base_TextAppearance_AppCompat_Body2=0x7f0c0011;

        public static final int Base_TextAppearance_AppCompat_Button=0x7f0c0012;

        public static final int Base_TextAppearance_AppCompat_Caption=0x7f0c0013;

        public static final int Base_TextAppearance_AppCompat_Display1=0x7f0c0014;

        public static final int Base_TextAppearance_AppCompat_Display2=0x7f0c0015;

        public static final int Base_TextAppearance_AppCompat_Display3=0x7f0c0016;

        public static final int Base_TextAppearance_AppCompat_Display4=0x7f0c0017;

        public static final int Base_TextAppearance_AppCompat_Headline=0x7f0c0018;

        public static final int Base_TextAppearance_AppCompat_Inverse=0x7f0c0019;

        public static final int Base_TextAppearance_AppCompat_Large=0x7f0c001a;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f0c001b;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0c001c;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0c001d;

        public static final int Base_TextAppearance_AppCompat_Medium=0x7f0c001e;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f0c001f;

        public static final int Base_TextAppearance_AppCompat_Menu=0x7f0c0020;

        public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f0c0021;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0c0022;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f0c0023;

        public static final int Base_TextAppearance_AppCompat_Small=0x7f0c0024;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f0c0025;

        public static final int Base_TextAppearance_AppCompat_Subhead=0x7f0c0026;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f0c0027;

        public static final int Base_TextAppearance_AppCompat_Title=0x7f0c0028;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f0c0029;

        public static final int Base_TextAppearance_AppCompat_Tooltip=0x7f0c002a;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0c002b;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0c002c;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0c002d;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0c002e;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0c002f;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0c0030;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0c0031;

        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f0c0032;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f0c0033;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x7f0c0034;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0c0035;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f0c0036;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f0c0037;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0c0038;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0c0039;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f0c003a;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0c003b;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0c003c;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0c003d;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0c003e;

        /**
         * The Base_ThemeOverlay_ group takes 0x7f0c004d through 0x7f0c0053 and is listed ahead of
         * the Base_Theme_ group, whose values, 0x7f0c003f through 0x7f0c004c, are lower.
         */
        public static final int Base_ThemeOverlay_AppCompat=0x7f0c004d;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f0c004e;

        public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f0c004f;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0c0050;

        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x7f0c0051;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x7f0c0052;

        public static final int Base_ThemeOverlay_AppCompat_Light=0x7f0c0053;

        public static final int Base_Theme_AppCompat=0x7f0c003f;

        public static final int Base_Theme_AppCompat_CompactMenu=0x7f0c0040;

        public static final int Base_Theme_AppCompat_Dialog=0x7f0c0041;

        /**
         * Valued 0x7f0c0045 but declared before the Dialog_Alert, FixedSize and MinWidth entries,
         * which hold 0x7f0c0042 through 0x7f0c0044.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f0c0045;

        public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f0c0042;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f0c0043;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f0c0044;

        public static final int Base_Theme_AppCompat_Light=0x7f0c0046;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f0c0047;

        public static final int Base_Theme_AppCompat_Light_Dialog=0x7f0c0048;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f0c004c;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f0c0049;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f0c004a;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f0c004b;

        /**
         * The ThemeOverlay entry holds 0x7f0c0058, the highest of this V21 group, while the four
         * Theme entries below hold 0x7f0c0054 through 0x7f0c0057.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x7f0c0058;

        public static final int Base_V21_Theme_AppCompat=0x7f0c0054;

        public static final int Base_V21_Theme_AppCompat_Dialog=0x7f0c0055;

        public static final int Base_V21_Theme_AppCompat_Light=0x7f0c0056;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f0c0057;

        public static final int Base_V22_Theme_AppCompat=0x7f0c0059;

        public static final int Base_V22_Theme_AppCompat_Light=0x7f0c005a;

        public static final int Base_V23_Theme_AppCompat=0x7f0c005b;

        public static final int Base_V23_Theme_AppCompat_Light=0x7f0c005c;

        public static final int Base_V26_Theme_AppCompat=0x7f0c005d;

        public static final int Base_V26_Theme_AppCompat_Light=0x7f0c005e;

        public static final int Base_V26_Widget_AppCompat_Toolbar=0x7f0c005f;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x7f0c0064;

        public static final int Base_V7_Theme_AppCompat=0x7f0c0060;

        public static final int Base_V7_Theme_AppCompat_Dialog=0x7f0c0061;

        public static final int Base_V7_Theme_AppCompat_Light=0x7f0c0062;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f0c0063;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f0c0065;

        public static final int Base_V7_Widget_AppCompat_EditText=0x7f0c0066;

        public static final int Base_V7_Widget_AppCompat_Toolbar=0x7f0c0067;

        public static final int Base_Widget_AppCompat_ActionBar=0x7f0c0068;

        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f0c0069;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f0c006a;

        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f0c006b;

        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f0c006c;

        public static final int Base_Widget_AppCompat_ActionButton=0x7f0c006d;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f0c006e;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f0c006f;

        public static final int Base_Widget_AppCompat_ActionMode=0x7f0c0070;

        public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f0c0071;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f0c0072;

        public static final int Base_Widget_AppCompat_Button=0x7f0c0073;

        /**
         * ButtonBar takes 0x7f0c0079 and 0x7f0c007a, yet it is declared before the Button_
         * variants, which hold the lower values 0x7f0c0074 through 0x7f0c0078.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=0x7f0c0079;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f0c007a;

        public static final int Base_Widget_AppCompat_Button_Borderless=0x7f0c0074;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f0c0075;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0c0076;

        public static final int Base_Widget_AppCompat_Button_Colored=0x7f0c0077;

        public static final int Base_Widget_AppCompat_Button_Small=0x7f0c0078;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f0c007b;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f0c007c;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f0c007d;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f0c007e;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f0c007f;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f0c0080;

        public static final int Base_Widget_AppCompat_EditText=0x7f0c0081;

        public static final int Base_Widget_AppCompat_ImageButton=0x7f0c0082;

        public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f0c0083;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f0c0084;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f0c0085;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f0c0086;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0c0087;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f0c0088;

        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f0c0089;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0c008a;

        public static final int Base_Widget_AppCompat_ListMenuView=0x7f0c008b;

        public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f0c008c;

        public static final int Base_Widget_AppCompat_ListView=0x7f0c008d;

        public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f0c008e;

        public static final int Base_Widget_AppCompat_ListView_Menu=0x7f0c008f;

        public static final int Base_Widget_AppCompat_PopupMenu=0x7f0c0090;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f0c0091;

        public static final int Base_Widget_AppCompat_PopupWindow=0x7f0c0092;

        public static final int Base_Widget_AppCompat_ProgressBar=0x7f0c0093;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f0c0094;

        public static final int Base_Widget_AppCompat_RatingBar=0x7f0c0095;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x7f0c0096;

        public static final int Base_Widget_AppCompat_RatingBar_Small=0x7f0c0097;

        public static final int Base_Widget_AppCompat_SearchView=0x7f0c0098;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f0c0099;

        public static final int Base_Widget_AppCompat_SeekBar=0x7f0c009a;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x7f0c009b;

        public static final int Base_Widget_AppCompat_Spinner=0x7f0c009c;

        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f0c009d;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f0c009e;

        public static final int Base_Widget_AppCompat_Toolbar=0x7f0c009f;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f0c00a0;

        /**
         * The EasyPermissions entries take 0x7f0c00a1 and 0x7f0c00a2, directly after the last
         * Base_Widget_ value, 0x7f0c00a0. The Platform_ group continues from 0x7f0c00a3.
         */
        public static final int EasyPermissions=0x7f0c00a1;

        public static final int EasyPermissions_Transparent=0x7f0c00a2;

        public static final int Platform_AppCompat=0x7f0c00a3;

        public static final int Platform_AppCompat_Light=0x7f0c00a4;

        public static final int Platform_ThemeOverlay_AppCompat=0x7f0c00a5;

        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f0c00a6;

        public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f0c00a7;

        public static final int Platform_V21_AppCompat=0x7f0c00a8;

        public static final int Platform_V21_AppCompat_Light=0x7f0c00a9;

        public static final int Platform_V25_AppCompat=0x7f0c00aa;

        public static final int Platform_V25_AppCompat_Light=0x7f0c00ab;

        public static final int Platform_Widget_AppCompat_Spinner=0x7f0c00ac;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f0c00ad;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f0c00ae;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f0c00af;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f0c00b0;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f0c00b1;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f0c00b2;

        /**
         * Listed before the Search_DropDown entries but valued 0x7f0c00b8, above their range of
         * 0x7f0c00b3 through 0x7f0c00b7.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f0c00b8;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f0c00b3;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f0c00b4;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f0c00b5;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f0c00b6;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f0c00b7;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x7f0c00b9;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x7f0c00ba;

        /**
         * The TextAppearance_AppCompat run starts at 0x7f0c00bc. No field here holds 0x7f0c00bb,
         * which lies between the last RtlUnderlay value (0x7f0c00ba) and this one.
         */
        public static final int TextAppearance_AppCompat=0x7f0c00bc;

        public static final int TextAppearance_AppCompat_Body1=0x7f0c00bd;

        public static final int TextAppearance_AppCompat_Body2=0x7f0c00be;

        public static final int TextAppearance_AppCompat_Button=0x7f0c00bf;

        public static final int TextAppearance_AppCompat_Caption=0x7f0c00c0;

        public static final int TextAppearance_AppCompat_Display1=0x7f0c00c1;

        public static final int TextAppearance_AppCompat_Display2=0x7f0c00c2;

        public static final int TextAppearance_AppCompat_Display3=0x7f0c00c3;

        public static final int TextAppearance_AppCompat_Display4=0x7f0c00c4;

        public static final int TextAppearance_AppCompat_Headline=0x7f0c00c5;

        public static final int TextAppearance_AppCompat_Inverse=0x7f0c00c6;

        public static final int TextAppearance_AppCompat_Large=0x7f0c00c7;

        public static final int TextAppearance_AppCompat_Large_Inverse=0x7f0c00c8;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f0c00c9;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f0c00ca;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0c00cb;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0c00cc;

        public static final int TextAppearance_AppCompat_Medium=0x7f0c00cd;

        public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f0c00ce;

        public static final int TextAppearance_AppCompat_Menu=0x7f0c00cf;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0c00d0;

        public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f0c00d1;

        public static final int TextAppearance_AppCompat_Small=0x7f0c00d2;

        public static final int TextAppearance_AppCompat_Small_Inverse=0x7f0c00d3;

        public static final int TextAppearance_AppCompat_Subhead=0x7f0c00d4;

        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f0c00d5;

        public static final int TextAppearance_AppCompat_Title=0x7f0c00d6;

        public static final int TextAppearance_AppCompat_Title_Inverse=0x7f0c00d7;

        public static final int TextAppearance_AppCompat_Tooltip=0x7f0c00d8;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0c00d9;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0c00da;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0c00db;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0c00dc;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0c00dd;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0c00de;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0c00df;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0c00e0;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0c00e1;

        public static final int TextAppearance_AppCompat_Widget_Button=0x7f0c00e2;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f0c00e3;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f0c00e4;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0c00e5;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0c00e6;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f0c00e7;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0c00e8;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0c00e9;

        public static final int TextAppearance_AppCompat_Widget_Switch=0x7f0c00ea;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0c00eb;

        /**
         * The five notification text appearances hold 0x7f0c00ec, 0x7f0c00ed, 0x7f0c00ef,
         * 0x7f0c00f2 and 0x7f0c00f4. Their spacing is irregular, so the value after one of them
         * cannot be inferred by adding one.
         */
        public static final int TextAppearance_Compat_Notification=0x7f0c00ec;

        public static final int TextAppearance_Compat_Notification_Info=0x7f0c00ed;

        public static final int TextAppearance_Compat_Notification_Line2=0x7f0c00ef;

        public static final int TextAppearance_Compat_Notification_Time=0x7f0c00f2;

        public static final int TextAppearance_Compat_Notification_Title=0x7f0c00f4;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0c00f6;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0c00f7;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0c00f8;

        /**
         * Declared before the Theme_ group but valued 0x7f0c0117 through 0x7f0c011d, above the
         * Theme_ range, which runs from 0x7f0c00fb to 0x7f0c0116.
         */
        public static final int ThemeOverlay_AppCompat=0x7f0c0117;

        public static final int ThemeOverlay_AppCompat_ActionBar=0x7f0c0118;

        public static final int ThemeOverlay_AppCompat_Dark=0x7f0c0119;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0c011a;

        public static final int ThemeOverlay_AppCompat_Dialog=0x7f0c011b;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f0c011c;

        public static final int ThemeOverlay_AppCompat_Light=0x7f0c011d;

        public static final int Theme_AppCompat=0x7f0c00fb;

        public static final int Theme_AppCompat_CompactMenu=0x7f0c00fc;

        public static final int Theme_AppCompat_DayNight=0x7f0c00fd;

        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f0c00fe;

        public static final int Theme_AppCompat_DayNight_Dialog=0x7f0c00ff;

        /**
         * 0x7f0c0102 precedes the Dialog_Alert and Dialog_MinWidth lines, which carry 0x7f0c0100
         * and 0x7f0c0101. The same pattern repeats for the non-DayNight and Light dialog groups
         * below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f0c0102;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f0c0100;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f0c0101;

        public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f0c0103;

        public static final int Theme_AppCompat_Dialog=0x7f0c0104;

        public static final int Theme_AppCompat_DialogWhenLarge=0x7f0c0107;

        public static final int Theme_AppCompat_Dialog_Alert=0x7f0c0105;

        public static final int Theme_AppCompat_Dialog_MinWidth=0x7f0c0106;

        public static final int Theme_AppCompat_Light=0x7f0c0108;

        public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0c0109;

        public static final int Theme_AppCompat_Light_Dialog=0x7f0c010a;

        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f0c010d;

        public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f0c010b;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f0c010c;

        public static final int Theme_AppCompat_Light_NoActionBar=0x7f0c010e;

        public static final int Theme_AppCompat_NoActionBar=0x7f0c010f;

        public static final int Theme_Dialog_ActionSheet=0x7f0c0110;

        /**
         * Assigned 0x7f0c0111 in the static block, directly after Theme_Dialog_ActionSheet at
         * 0x7f0c0110. The next field, Theme_Hud_Masked, gets 0x7f0c0113, so no field holds
         * 0x7f0c0112.
         */
        public static final int Theme_Dialog_Base;

        /**
         * This and Theme_Hud_UnMask are blank finals, assigned the consecutive values 0x7f0c0113
         * and 0x7f0c0114. Like the other block-assigned fields, they are read at run time, not
         * inlined.
         */
        public static final int Theme_Hud_Masked;

        public static final int Theme_Hud_UnMask;

        /**
         * Back to literals: 0x7f0c0115 and 0x7f0c0116 follow the two block-assigned hud themes
         * without a gap.
         */
        public static final int Theme_Upgrade_Dialog=0x7f0c0115;

        public static final int Theme_Upgrade_ProgressBar=0x7f0c0116;

        public static final int Widget_AppCompat_ActionBar=0x7f0c011e;

        public static final int Widget_AppCompat_ActionBar_Solid=0x7f0c011f;

        public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0c0120;

        public static final int Widget_AppCompat_ActionBar_TabText=0x7f0c0121;

        public static final int Widget_AppCompat_ActionBar_TabView=0x7f0c0122;

        public static final int Widget_AppCompat_ActionButton=0x7f0c0123;

        public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0c0124;

        public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0c0125;

        public static final int Widget_AppCompat_ActionMode=0x7f0c0126;

        public static final int Widget_AppCompat_ActivityChooserView=0x7f0c0127;

        public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0c0128;

        public static final int Widget_AppCompat_Button=0x7f0c0129;

        public static final int Widget_AppCompat_ButtonBar=0x7f0c012f;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f0c0130;

        public static final int Widget_AppCompat_Button_Borderless=0x7f0c012a;

        public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f0c012b;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0c012c;

        public static final int Widget_AppCompat_Button_Colored=0x7f0c012d;

        public static final int Widget_AppCompat_Button_Small=0x7f0c012e;

        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f0c0131;

        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f0c0132;

        public static final int Widget_AppCompat_CompoundButton_Switch=0x7f0c0133;

        public static final int Widget_AppCompat_DrawerArrowToggle=0x7f0c0134;

        public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0c0135;

        public static final int Widget_AppCompat_EditText=0x7f0c0136;

        public static final int Widget_AppCompat_ImageButton=0x7f0c0137;

        public static final int Widget_AppCompat_Light_ActionBar=0x7f0c0138;

        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0c0139;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0c013a;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0c013b;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0c013c;

        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0c013d;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0c013e;

        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0c013f;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0c0140;

        public static final int Widget_AppCompat_Light_ActionButton=0x7f0c0141;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0c0142;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0c0143;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0c0144;

        public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0c0145;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0c0146;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0c0147;

        public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f0c0148;

        public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0c0149;

        public static final int Widget_AppCompat_Light_PopupMenu=0x7f0c014a;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0c014b;

        public static final int Widget_AppCompat_Light_SearchView=0x7f0c014c;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0c014d;

        public static final int Widget_AppCompat_ListMenuView=0x7f0c014e;

        public static final int Widget_AppCompat_ListPopupWindow=0x7f0c014f;

        public static final int Widget_AppCompat_ListView=0x7f0c0150;

        public static final int Widget_AppCompat_ListView_DropDown=0x7f0c0151;

        public static final int Widget_AppCompat_ListView_Menu=0x7f0c0152;

        public static final int Widget_AppCompat_PopupMenu=0x7f0c0153;

        public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f0c0154;

        public static final int Widget_AppCompat_PopupWindow=0x7f0c0155;

        public static final int Widget_AppCompat_ProgressBar=0x7f0c0156;

        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0c0157;

        public static final int Widget_AppCompat_RatingBar=0x7f0c0158;

        public static final int Widget_AppCompat_RatingBar_Indicator=0x7f0c0159;

        public static final int Widget_AppCompat_RatingBar_Small=0x7f0c015a;

        public static final int Widget_AppCompat_SearchView=0x7f0c015b;

        public static final int Widget_AppCompat_SearchView_ActionBar=0x7f0c015c;

        public static final int Widget_AppCompat_SeekBar=0x7f0c015d;

        public static final int Widget_AppCompat_SeekBar_Discrete=0x7f0c015e;

        public static final int Widget_AppCompat_Spinner=0x7f0c015f;

        public static final int Widget_AppCompat_Spinner_DropDown=0x7f0c0160;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0c0161;

        public static final int Widget_AppCompat_Spinner_Underlined=0x7f0c0162;

        public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f0c0163;

        public static final int Widget_AppCompat_Toolbar=0x7f0c0164;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f0c0165;

        public static final int Widget_Compat_NotificationActionContainer=0x7f0c0166;

        public static final int Widget_Compat_NotificationActionText=0x7f0c0167;

        /**
         * The highest value in Style, 0x7f0c0168. It ends the Widget_ run, which starts at
         * 0x7f0c011e.
         */
        public static final int Widget_Support_CoordinatorLayout=0x7f0c0168;

        static {
            // Four assignments for the blank finals declared above: 0x7f0c0003, 0x7f0c0111,
            // 0x7f0c0113 and 0x7f0c0114. The first run-time read of any of them initializes Style,
            // and this block then runs once.
            Anim_Hud=0x7f0c0003;
            Theme_Dialog_Base=0x7f0c0111;
            Theme_Hud_Masked=0x7f0c0113;
            Theme_Hud_UnMask=0x7f0c0114;
        }

    }
}
