/*
 * Second table of public static int identifiers, kept apart from the one in f. It holds 26 values
 * from 0x7f030000 through 0x7f030019. They rise by one in declaration order, with no gaps. The
 * fields are not final and can be reassigned. A name that also appears in f, such as
 * slidingmenumain, has a different value here, so callers must qualify with the right class.
 */
package com.slidingmenu.lib;

public final class g {

	public static int abs__action_bar_home = 0x7f030000;
	public static int abs__action_bar_tab = 0x7f030001;
	public static int abs__action_bar_tab_bar_view = 0x7f030002;
	public static int abs__action_bar_title_item = 0x7f030003;
	public static int abs__action_menu_item_layout = 0x7f030004;
	public static int abs__action_menu_layout = 0x7f030005;
	public static int abs__action_mode_bar = 0x7f030006;
	public static int abs__action_mode_close_item = 0x7f030007;
	public static int abs__activity_chooser_view = 0x7f030008;
	public static int abs__activity_chooser_view_list_item = 0x7f030009;
	public static int abs__dialog_title_holo = 0x7f03000a;
	public static int abs__list_menu_item_checkbox = 0x7f03000b;
	public static int abs__list_menu_item_icon = 0x7f03000c;
	public static int abs__list_menu_item_layout = 0x7f03000d;
	public static int abs__list_menu_item_radio = 0x7f03000e;
	public static int abs__popup_menu_item_layout = 0x7f03000f;
	public static int abs__screen_action_bar = 0x7f030010;
	public static int abs__screen_action_bar_overlay = 0x7f030011;
	public static int abs__screen_simple = 0x7f030012;
	public static int abs__screen_simple_overlay_action_mode = 0x7f030013;
	public static int abs__search_dropdown_item_icons_2line = 0x7f030014;
	public static int abs__search_view = 0x7f030015;
	public static int abs__simple_dropdown_hint = 0x7f030016;
	public static int sherlock_spinner_dropdown_item = 0x7f030017;
	public static int sherlock_spinner_item = 0x7f030018;
	public static int slidingmenumain = 0x7f030019;

	public g() {
	}
}
