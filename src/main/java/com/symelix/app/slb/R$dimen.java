/*
 * Holds the integer resource IDs for the app's dimension resources as compile-time constants. Each
 * value is passed to Android Resources lookups such as getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, which resolve it to a size for the current screen density. The IDs
 * follow the 0xPPTTEEEE layout with package byte 0x7f and type byte 0x0a, so they never collide
 * with the 0x08 color IDs in R$color. The class keeps no state of its own and needs no particular
 * order of use.
 */
package com.symelix.app.slb;

/**
 * The fields are static final primitives, so javac copies their values into calling classes. A
 * changed ID only takes effect in callers once they are recompiled.
 */
public final class R$dimen {
    /**
     * Worked decode: 0x7f0a0000 is package 0x7f, type 0x0a and entry 0, the lowest dimension ID
     * here. The range runs up to entry 0x0089 = 137.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a0000;
    public static final int abc_action_bar_default_height_material = 0x7f0a0001;
    public static final int abc_action_bar_default_padding_material = 0x7f0a0002;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0003;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f0a0004;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0005;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0006;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0007;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0008;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0009;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a000a;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a000b;
    public static final int abc_action_button_min_height_material = 0x7f0a000c;
    public static final int abc_action_button_min_width_material = 0x7f0a000d;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a000e;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a000f;
    public static final int abc_button_inset_horizontal_material = 0x7f0a0010;
    public static final int abc_button_inset_vertical_material = 0x7f0a0011;
    public static final int abc_button_padding_horizontal_material = 0x7f0a0012;
    public static final int abc_button_padding_vertical_material = 0x7f0a0013;
    public static final int abc_config_prefDialogWidth = 0x7f0a0014;
    public static final int abc_control_corner_material = 0x7f0a0015;
    public static final int abc_control_inset_material = 0x7f0a0016;
    public static final int abc_control_padding_material = 0x7f0a0017;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0018;
    public static final int abc_dialog_min_width_major = 0x7f0a0019;
    public static final int abc_dialog_min_width_minor = 0x7f0a001a;
    public static final int abc_dialog_padding_material = 0x7f0a001b;
    public static final int abc_dialog_padding_top_material = 0x7f0a001c;
    /**
     * The name mentions alpha, but the field is still a dimension-type ID, 0x7f0a001d, and a
     * caller reads whatever value the resource table stores for it through the dimension lookups.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0a001d;
    public static final int abc_disabled_alpha_material_light = 0x7f0a001e;
    public static final int abc_dropdownitem_icon_width = 0x7f0a001f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0020;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a0021;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a0022;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0023;
    public static final int abc_edit_text_inset_top_material = 0x7f0a0024;
    public static final int abc_floating_window_z = 0x7f0a0025;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a0026;
    public static final int abc_panel_menu_list_width = 0x7f0a0027;
    public static final int abc_search_view_preferred_width = 0x7f0a0028;
    public static final int abc_search_view_text_min_width = 0x7f0a0029;
    public static final int abc_switch_padding = 0x7f0a002a;
    /**
     * The abc_text_size_* entries run consecutively from 0x002b to 0x003b in name order. A
     * text-size lookup returns pixels once density scaling has been applied.
     */
    public static final int abc_text_size_body_1_material = 0x7f0a002b;
    public static final int abc_text_size_body_2_material = 0x7f0a002c;
    public static final int abc_text_size_button_material = 0x7f0a002d;
    public static final int abc_text_size_caption_material = 0x7f0a002e;
    public static final int abc_text_size_display_1_material = 0x7f0a002f;
    public static final int abc_text_size_display_2_material = 0x7f0a0030;
    public static final int abc_text_size_display_3_material = 0x7f0a0031;
    public static final int abc_text_size_display_4_material = 0x7f0a0032;
    public static final int abc_text_size_headline_material = 0x7f0a0033;
    public static final int abc_text_size_large_material = 0x7f0a0034;
    public static final int abc_text_size_medium_material = 0x7f0a0035;
    public static final int abc_text_size_menu_material = 0x7f0a0036;
    public static final int abc_text_size_small_material = 0x7f0a0037;
    public static final int abc_text_size_subhead_material = 0x7f0a0038;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0039;
    public static final int abc_text_size_title_material = 0x7f0a003a;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a003b;
    /**
     * account_common_item_height and account_common_item_height1 are two separate IDs, 0x003c and
     * 0x003d. A trailing digit starts a new entry; it does not index into the first one.
     */
    public static final int account_common_item_height = 0x7f0a003c;
    public static final int account_common_item_height1 = 0x7f0a003d;
    public static final int account_common_item_interval = 0x7f0a003e;
    public static final int account_head_content_height = 0x7f0a003f;
    public static final int account_head_head_padding = 0x7f0a0040;
    public static final int account_head_head_portrait_height = 0x7f0a0041;
    public static final int account_head_head_portrait_small_height = 0x7f0a0042;
    /**
     * Resource references match the declared spelling exactly, so this entry is reached only as
     * accout_fragment_heigth. Entry 0x0043 has nothing to do with the account_* IDs around it.
     */
    public static final int accout_fragment_heigth = 0x7f0a0043;
    public static final int activity_horizontal_margin = 0x7f0a0044;
    public static final int activity_vertical_margin = 0x7f0a0045;
    public static final int appbar_elevation = 0x7f0a0046;
    /**
     * The default_*_indicator sizes from 0x0047 to 0x0053 match the default_*_indicator colors in
     * R$color by prefix. They are still independent IDs of a different type byte.
     */
    public static final int default_circle_indicator_radius = 0x7f0a0047;
    public static final int default_circle_indicator_stroke_width = 0x7f0a0048;
    public static final int default_line_indicator_gap_width = 0x7f0a0049;
    public static final int default_line_indicator_line_width = 0x7f0a004a;
    public static final int default_line_indicator_stroke_width = 0x7f0a004b;
    public static final int default_title_indicator_clip_padding = 0x7f0a004c;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0a004d;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a004e;
    public static final int default_title_indicator_footer_line_height = 0x7f0a004f;
    public static final int default_title_indicator_footer_padding = 0x7f0a0050;
    public static final int default_title_indicator_text_size = 0x7f0a0051;
    public static final int default_title_indicator_title_padding = 0x7f0a0052;
    public static final int default_title_indicator_top_padding = 0x7f0a0053;
    public static final int dialog_fixed_height_major = 0x7f0a0054;
    public static final int dialog_fixed_height_minor = 0x7f0a0055;
    public static final int dialog_fixed_width_major = 0x7f0a0056;
    public static final int dialog_fixed_width_minor = 0x7f0a0057;
    public static final int disabled_alpha_material_dark = 0x7f0a0058;
    public static final int disabled_alpha_material_light = 0x7f0a0059;
    /**
     * editText_height keeps its mixed case, and a lookup by any other casing will not compile.
     */
    public static final int editText_height = 0x7f0a005a;
    public static final int fab_border_width = 0x7f0a005b;
    public static final int fab_content_size = 0x7f0a005c;
    public static final int fab_elevation = 0x7f0a005d;
    public static final int fab_size_mini = 0x7f0a005e;
    public static final int fab_size_normal = 0x7f0a005f;
    public static final int fab_translation_z_pressed = 0x7f0a0060;
    /**
     * Names such as integral_mall_banner_hegith and invest_cotent_hegith must be used as written,
     * with entries 0x0061 and 0x0063.
     */
    public static final int integral_mall_banner_hegith = 0x7f0a0061;
    public static final int invest_buy_rongzu_tip = 0x7f0a0062;
    public static final int invest_cotent_hegith = 0x7f0a0063;
    public static final int invest_cotent_hegith_line = 0x7f0a0064;
    public static final int invest_normal_title_size = 0x7f0a0065;
    public static final int line_layout_marginLeft = 0x7f0a0066;
    public static final int main_huoqi_day = 0x7f0a0067;
    public static final int main_huoqibao_or_tiyanbao = 0x7f0a0068;
    public static final int main_huoqibao_or_tiyanbao_tip = 0x7f0a0069;
    public static final int main_year_qixian = 0x7f0a006a;
    public static final int main_year_show = 0x7f0a006b;
    public static final int navigation_elevation = 0x7f0a006c;
    public static final int navigation_icon_padding = 0x7f0a006d;
    public static final int navigation_icon_size = 0x7f0a006e;
    public static final int navigation_max_width = 0x7f0a006f;
    public static final int navigation_padding_bottom = 0x7f0a0070;
    public static final int navigation_padding_top_default = 0x7f0a0071;
    public static final int navigation_separator_vertical_padding = 0x7f0a0072;
    /**
     * The three nomal_sp_* entries hold 0x0087 to 0x0089, the highest dimension IDs, even though
     * they come before notification_* by name. The notification and later entries resume at
     * 0x0073.
     */
    public static final int nomal_sp_12 = 0x7f0a0087;
    public static final int nomal_sp_13 = 0x7f0a0088;
    public static final int nomal_sp_14 = 0x7f0a0089;
    public static final int notification_large_icon_height = 0x7f0a0073;
    public static final int notification_large_icon_width = 0x7f0a0074;
    public static final int notification_subtext_size = 0x7f0a0075;
    public static final int slidingmenu_offset = 0x7f0a0076;
    public static final int slidingmenu_offset2 = 0x7f0a0077;
    public static final int slidingmenu_offset_banve = 0x7f0a0078;
    /**
     * The snackbar_* sizes run consecutively from 0x0079 to 0x0082 in name order.
     */
    public static final int snackbar_action_inline_max_width = 0x7f0a0079;
    public static final int snackbar_background_corner_radius = 0x7f0a007a;
    public static final int snackbar_elevation = 0x7f0a007b;
    public static final int snackbar_extra_spacing_horizontal = 0x7f0a007c;
    public static final int snackbar_max_width = 0x7f0a007d;
    public static final int snackbar_min_width = 0x7f0a007e;
    public static final int snackbar_padding_horizontal = 0x7f0a007f;
    public static final int snackbar_padding_vertical = 0x7f0a0080;
    public static final int snackbar_padding_vertical_2lines = 0x7f0a0081;
    public static final int snackbar_text_size = 0x7f0a0082;
    public static final int tab_max_width = 0x7f0a0083;
    public static final int tab_min_width = 0x7f0a0084;
    public static final int title_bar_left_rigth_width = 0x7f0a0085;
    /**
     * title_hegith is the last field by name but has entry 0x0086, below the nomal_sp_* entries.
     * Code must not read the highest ID from the last line.
     */
    public static final int title_hegith = 0x7f0a0086;
}
