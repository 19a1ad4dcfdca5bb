/*
 * Holds public static int identifiers that other code looks up by field name. There are 57
 * distinct values, covering 0x7f040000 through 0x7f040038 with no gaps or repeats. Declaration
 * order mostly follows value order, with two swapped pairs. The fields are not final, so a read
 * returns whatever value was last assigned. The class has no instance state, so instances carry
 * nothing.
 */
package com.slidingmenu.lib;

public final class f {

	public static int wrap_content = 0x7f040000;
	public static int normal = 0x7f040001;
	public static int listMode = 0x7f040002;
	public static int tabMode = 0x7f040003;
	public static int showHome = 0x7f040005;
	public static int homeAsUp = 0x7f040006;
	/**
	 * useLogo is declared after showHome and homeAsUp, yet its value is lower than both. Code that
	 * assumes declaration order equals value order would be wrong here.
	 */
	public static int useLogo = 0x7f040004;
	public static int showTitle = 0x7f040007;
	public static int showCustom = 0x7f040008;
	public static int disableHome = 0x7f040009;
	public static int abs__home = 0x7f04000a;
	public static int abs__up = 0x7f04000b;
	public static int abs__action_menu_divider = 0x7f04000c;
	public static int abs__action_menu_presenter = 0x7f04000d;
	public static int abs__progress_circular = 0x7f04000e;
	public static int abs__progress_horizontal = 0x7f04000f;
	public static int left = 0x7f040010;
	public static int right = 0x7f040011;
	public static int margin = 0x7f040012;
	public static int fullscreen = 0x7f040013;
	public static int selected_view = 0x7f040014;
	public static int abs__action_bar_title = 0x7f040015;
	public static int abs__action_bar_subtitle = 0x7f040016;
	public static int abs__imageButton = 0x7f040017;
	public static int abs__textButton = 0x7f040018;
	public static int abs__action_mode_close_button = 0x7f040019;
	public static int abs__activity_chooser_view_content = 0x7f04001a;
	public static int abs__expand_activities_button = 0x7f04001b;
	public static int abs__image = 0x7f04001c;
	public static int abs__default_activity_button = 0x7f04001d;
	public static int abs__list_item = 0x7f04001e;
	public static int abs__icon = 0x7f04001f;
	public static int abs__title = 0x7f040020;
	public static int abs__titleDivider = 0x7f040021;
	public static int abs__content = 0x7f040022;
	public static int abs__checkbox = 0x7f040023;
	/**
	 * abs__radio and abs__shortcut are swapped the same way: 0x7f040025 comes before 0x7f040024.
	 */
	public static int abs__radio = 0x7f040025;
	public static int abs__shortcut = 0x7f040024;
	public static int abs__action_bar_container = 0x7f040026;
	public static int abs__action_bar = 0x7f040027;
	public static int abs__action_context_bar = 0x7f040028;
	public static int abs__split_action_bar = 0x7f040029;
	public static int abs__action_mode_bar_stub = 0x7f04002a;
	public static int abs__action_mode_bar = 0x7f04002b;
	public static int edit_query = 0x7f04002c;
	public static int abs__search_bar = 0x7f04002d;
	public static int abs__search_badge = 0x7f04002e;
	public static int abs__search_button = 0x7f04002f;
	public static int abs__search_edit_frame = 0x7f040030;
	public static int abs__search_mag_icon = 0x7f040031;
	public static int abs__search_plate = 0x7f040032;
	public static int abs__search_src_text = 0x7f040033;
	public static int abs__search_close_btn = 0x7f040034;
	public static int abs__submit_area = 0x7f040035;
	public static int abs__search_go_btn = 0x7f040036;
	public static int abs__search_voice_btn = 0x7f040037;
	/**
	 * g also declares slidingmenumain, with a different value. The class qualifier picks which one
	 * is meant, so f.slidingmenumain and g.slidingmenumain cannot be swapped for each other.
	 */
	public static int slidingmenumain = 0x7f040038;

	public f() {
	}
}
