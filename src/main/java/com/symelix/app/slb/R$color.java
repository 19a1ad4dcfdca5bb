/*
 * Holds the integer resource IDs for the app's color resources as compile-time constants. Code
 * passes each ID to Android's Resources lookups to get the actual color. The lookups usually go
 * through getColor or ContextCompat.getColor. Each value follows the Android resource ID layout
 * 0xPPTTEEEE. The top byte 0x7f marks the application package, the next byte 0x08 is the type
 * shared by every entry here, and the low 16 bits are the entry index. The fields share no state
 * and need no call order, because they are only read.
 */
package com.symelix.app.slb;

/**
 * The class is final and has only static final int fields, so nothing needs to be instantiated or
 * subclassed to read an ID. Because the fields are primitive constants, javac copies their values
 * into every class that reads them. If a value here changes, each class that uses it must be
 * recompiled, or it will keep the old ID.
 */
public final class R$color {
    /**
     * The fields are sorted by name, but the entry indices are not. This one is 0x7f080097, entry
     * 0x0097 = 151, while the next few lines hold entries 0x0000 through 0x0003. Code must never
     * assume that neighbouring names have neighbouring IDs or compute one ID from another.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f080097;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f080098;
    /**
     * 0x7f080000 has entry index 0, the lowest color ID in this class. The color values run from
     * here up to 0x7f0800a3.
     */
    public static final int abc_input_method_navigation_guard = 0x7f080000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f080099;
    public static final int abc_primary_text_disable_only_material_light = 0x7f08009a;
    public static final int abc_primary_text_material_dark = 0x7f08009b;
    public static final int abc_primary_text_material_light = 0x7f08009c;
    public static final int abc_search_url_text = 0x7f08009d;
    public static final int abc_search_url_text_normal = 0x7f080001;
    public static final int abc_search_url_text_pressed = 0x7f080002;
    public static final int abc_search_url_text_selected = 0x7f080003;
    public static final int abc_secondary_text_material_dark = 0x7f08009e;
    public static final int abc_secondary_text_material_light = 0x7f08009f;
    /**
     * Dark and light variants are separate IDs with consecutive entries, 0x0004 and 0x0005. Code
     * that switches theme has to choose between the two names; no single ID covers both.
     */
    public static final int accent_material_dark = 0x7f080004;
    public static final int accent_material_light = 0x7f080005;
    /**
     * Worked decode: 0x7f08001a for blue splits into package 0x7f, type 0x08 and entry 0x001a =
     * 26. The ARGB color itself lives in the compiled resource table, not in this number.
     */
    public static final int baby_blue = 0x7f080006;
    public static final int baby_blue_shen = 0x7f080007;
    public static final int background_floating_material_dark = 0x7f080008;
    public static final int background_floating_material_light = 0x7f080009;
    public static final int background_material_dark = 0x7f08000a;
    public static final int background_material_light = 0x7f08000b;
    public static final int bank_manage_color = 0x7f08000c;
    public static final int bisque = 0x7f08000d;
    public static final int black = 0x7f08000e;
    /**
     * A hex-looking suffix such as 323232 is only part of the name. The field's value 0x7f08000f
     * is a resource ID, and passing it directly to a color setter would use the ID bits as ARGB
     * instead of the resolved color.
     */
    public static final int black_323232 = 0x7f08000f;
    public static final int black_555555 = 0x7f080010;
    public static final int black_big_text = 0x7f080011;
    public static final int black_normal_text_1 = 0x7f080012;
    public static final int black_normal_text_2 = 0x7f080013;
    public static final int black_normal_text_3 = 0x7f080014;
    public static final int black_normal_text_33333 = 0x7f080015;
    /**
     * Names are matched exactly, mixed digit groups included, so a layout or Java reference must
     * spell black_normal_text_999999 precisely as declared.
     */
    public static final int black_normal_text_999999 = 0x7f080016;
    public static final int black_small_text = 0x7f080017;
    public static final int blank_2b2b2b = 0x7f080018;
    public static final int blank_violet = 0x7f080019;
    public static final int blue = 0x7f08001a;
    public static final int blue_3daaf = 0x7f08001b;
    public static final int bright_foreground_disabled_material_dark = 0x7f08001c;
    public static final int bright_foreground_disabled_material_light = 0x7f08001d;
    public static final int bright_foreground_inverse_material_dark = 0x7f08001e;
    public static final int bright_foreground_inverse_material_light = 0x7f08001f;
    public static final int bright_foreground_material_dark = 0x7f080020;
    public static final int bright_foreground_material_light = 0x7f080021;
    public static final int button_material_dark = 0x7f080022;
    public static final int button_material_light = 0x7f080023;
    /**
     * Like the abc_* text colors near the top, this name sits in the high entry range
     * 0x00a0–0x00a3, not in the sequence its neighbours follow.
     */
    public static final int common_small_button_text_color = 0x7f0800a0;
    public static final int common_tab_top_text_color = 0x7f0800a1;
    /**
     * These default_*_indicator colors pair with the default_*_indicator sizes in R$dimen. Both
     * sets share the same prefix naming.
     */
    public static final int default_circle_indicator_fill_color = 0x7f080024;
    public static final int default_circle_indicator_page_color = 0x7f080025;
    public static final int default_circle_indicator_stroke_color = 0x7f080026;
    public static final int default_line_indicator_selected_color = 0x7f080027;
    public static final int default_line_indicator_unselected_color = 0x7f080028;
    public static final int default_title_indicator_footer_color = 0x7f080029;
    public static final int default_title_indicator_selected_color = 0x7f08002a;
    public static final int default_title_indicator_text_color = 0x7f08002b;
    public static final int default_underline_indicator_selected_color = 0x7f08002c;
    public static final int dim_foreground_disabled_material_dark = 0x7f08002d;
    public static final int dim_foreground_disabled_material_light = 0x7f08002e;
    public static final int dim_foreground_material_dark = 0x7f08002f;
    public static final int dim_foreground_material_light = 0x7f080030;
    public static final int edtext_hint_input_ccc = 0x7f080031;
    public static final int error_color = 0x7f080032;
    /**
     * The four fab_stroke colors take consecutive entries 0x0033 to 0x0036, in the same order as
     * their sorted names.
     */
    public static final int fab_stroke_end_inner_color = 0x7f080033;
    public static final int fab_stroke_end_outer_color = 0x7f080034;
    public static final int fab_stroke_top_inner_color = 0x7f080035;
    public static final int fab_stroke_top_outer_color = 0x7f080036;
    public static final int gesture_background = 0x7f080037;
    public static final int gesture_error_line = 0x7f080038;
    public static final int gesture_line = 0x7f080039;
    public static final int grad_dddd = 0x7f08003a;
    public static final int gray_0a0a0a = 0x7f08003b;
    public static final int gray_666666 = 0x7f08003c;
    public static final int gray_707070 = 0x7f08003d;
    public static final int gray_767676 = 0x7f08003e;
    public static final int gray_9b9b9b = 0x7f08003f;
    public static final int gray_aaaaaa = 0x7f080040;
    public static final int gray_common_background = 0x7f080041;
    public static final int gray_e4e4e4 = 0x7f080042;
    public static final int gray_e7e7e7 = 0x7f080043;
    public static final int gray_invest = 0x7f080044;
    public static final int gray_invest_cirel = 0x7f080045;
    public static final int gray_line_color = 0x7f080046;
    /**
     * greed_shen is a distinct name from green on the next line, and the two have separate IDs,
     * 0x0047 and 0x0048. A lookup by the wrong one quietly returns a different color.
     */
    public static final int greed_shen = 0x7f080047;
    public static final int green = 0x7f080048;
    public static final int green_03bd03 = 0x7f080049;
    public static final int highlighted_text_material_dark = 0x7f08004a;
    public static final int highlighted_text_material_light = 0x7f08004b;
    public static final int hint_foreground_material_dark = 0x7f08004c;
    public static final int hint_foreground_material_light = 0x7f08004d;
    public static final int left_layout_down = 0x7f08004e;
    public static final int line_bg_cccccc = 0x7f08004f;
    public static final int link_text_material_dark = 0x7f080050;
    public static final int link_text_material_light = 0x7f080051;
    public static final int material_blue_grey_800 = 0x7f080052;
    public static final int material_blue_grey_900 = 0x7f080053;
    public static final int material_blue_grey_950 = 0x7f080054;
    public static final int material_deep_teal_200 = 0x7f080055;
    public static final int material_deep_teal_500 = 0x7f080056;
    /**
     * nocolor (0x0057) and transparent (0x0086) are separate IDs, whatever colors they resolve to,
     * so they cannot be compared by ID to test for transparency.
     */
    public static final int nocolor = 0x7f080057;
    public static final int orangeRed1 = 0x7f080058;
    public static final int orange_f4a51d = 0x7f080059;
    public static final int orange_fd6720 = 0x7f08005a;
    public static final int orange_ff6600 = 0x7f08005b;
    public static final int orangered_f75429 = 0x7f08005c;
    public static final int org_button = 0x7f08005d;
    public static final int org_button_down = 0x7f08005e;
    public static final int org_ff95 = 0x7f08005f;
    public static final int org_title = 0x7f080060;
    public static final int org_yellow = 0x7f080061;
    public static final int pop_bg = 0x7f080062;
    public static final int possible_result_points = 0x7f080063;
    public static final int primary_dark_material_dark = 0x7f080064;
    public static final int primary_dark_material_light = 0x7f080065;
    public static final int primary_material_dark = 0x7f080066;
    public static final int primary_material_light = 0x7f080067;
    public static final int primary_text_default_material_dark = 0x7f080068;
    public static final int primary_text_default_material_light = 0x7f080069;
    public static final int primary_text_disabled_material_dark = 0x7f08006a;
    public static final int primary_text_disabled_material_light = 0x7f08006b;
    /**
     * red, red1, red_btn, red_button and red_button_down are five independent IDs, 0x006c to
     * 0x0070; none is derived from another.
     */
    public static final int red = 0x7f08006c;
    public static final int red1 = 0x7f08006d;
    public static final int red_btn = 0x7f08006e;
    public static final int red_button = 0x7f08006f;
    public static final int red_button_down = 0x7f080070;
    public static final int red_ffb7a4 = 0x7f080071;
    public static final int red_normal_text_1 = 0x7f080072;
    public static final int result_view = 0x7f080073;
    public static final int ripple_material_dark = 0x7f080074;
    public static final int ripple_material_light = 0x7f080075;
    public static final int secondary_text_default_material_dark = 0x7f080076;
    public static final int secondary_text_default_material_light = 0x7f080077;
    public static final int secondary_text_disabled_material_dark = 0x7f080078;
    public static final int secondary_text_disabled_material_light = 0x7f080079;
    public static final int shadow_end_color = 0x7f08007a;
    public static final int shadow_mid_color = 0x7f08007b;
    public static final int shadow_start_color = 0x7f08007c;
    public static final int sign_yeelo = 0x7f08007d;
    public static final int snackbar_background_color = 0x7f08007e;
    public static final int switch_thumb_disabled_material_dark = 0x7f08007f;
    public static final int switch_thumb_disabled_material_light = 0x7f080080;
    /**
     * switch_thumb_material_dark is 0x7f0800a2 and its light variant is 0x7f0800a3, the highest
     * color ID in the class, while the disabled and normal switch_thumb variants around them stay
     * in the low run.
     */
    public static final int switch_thumb_material_dark = 0x7f0800a2;
    public static final int switch_thumb_material_light = 0x7f0800a3;
    public static final int switch_thumb_normal_material_dark = 0x7f080081;
    public static final int switch_thumb_normal_material_light = 0x7f080082;
    public static final int tb_munion_item_force = 0x7f080083;
    public static final int theme_red = 0x7f080084;
    public static final int tpa_tab_ndicator = 0x7f080085;
    public static final int transparent = 0x7f080086;
    public static final int unenabled_color = 0x7f080087;
    public static final int viewfinder_mask = 0x7f080088;
    public static final int violet = 0x7f080089;
    /**
     * The double underscore in vpi__ names is part of the identifier and must be written as is in
     * every reference.
     */
    public static final int vpi__background_holo_dark = 0x7f08008a;
    public static final int vpi__background_holo_light = 0x7f08008b;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f08008c;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f08008d;
    public static final int vpi__bright_foreground_holo_dark = 0x7f08008e;
    public static final int vpi__bright_foreground_holo_light = 0x7f08008f;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f080090;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f080091;
    /**
     * white has entry 0x0092 = 146. The IDs are sorted by name, not by color value.
     */
    public static final int white = 0x7f080092;
    public static final int window_background = 0x7f080093;
    public static final int yeelo = 0x7f080094;
    public static final int yeelo1 = 0x7f080095;
    /**
     * The last field by name is entry 0x0096; the high-range entries 0x0097 to 0x00a3 are
     * scattered among the earlier lines.
     */
    public static final int yellow_6a41d = 0x7f080096;
}
