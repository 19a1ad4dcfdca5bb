/*
 * Maps each layout resource name to its int ID, which code passes to calls such as setContentView
 * or LayoutInflater.inflate to choose a layout. Every value carries 0x7f in the top byte and 0x03
 * as the type byte, and the low 16 bits hold a running index. The integer and raw classes in this
 * package use type bytes 0x0b and 0x05, so no layout ID can equal one of their IDs. The class is
 * final and holds only static fields, so callers read its values statically and need no instance.
 */
package com.symelix.app.slb;

/**
 * R.java中表示'layout'类型的引用'id' 定义
 */
public final class R$layout {
        /**
         * The first field takes index 0x0000, and each later field adds one, up to 0x0124 on the
         * last. That makes all 293 values distinct. Any edit must keep them distinct, because two
         * equal IDs would make those layouts indistinguishable to any comparison or switch on the
         * ID.
         */
        public static final int abc_action_bar_title_item = 0x7f030000;
        /**
         * Each field is a static final int with a constant initializer, so Java treats it as a
         * compile-time constant. The literal is copied into every class that reads it, and a
         * changed value here reaches those classes only after they are recompiled too.
         */
        public static final int abc_action_bar_up_container = 0x7f030001;
        /**
         * The '$' in the class name is an ordinary Java identifier character, so this is a
         * top-level class that callers refer to as R$layout.name. It has the same binary name that
         * a nested class layout inside a class R of this package would get, so the two could not
         * both exist.
         */
        public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
        public static final int abc_action_menu_item_layout = 0x7f030003;
        public static final int abc_action_menu_layout = 0x7f030004;
        public static final int abc_action_mode_bar = 0x7f030005;
        public static final int abc_action_mode_close_item_material = 0x7f030006;
        public static final int abc_activity_chooser_view = 0x7f030007;
        public static final int abc_activity_chooser_view_list_item = 0x7f030008;
        public static final int abc_alert_dialog_material = 0x7f030009;
        public static final int abc_dialog_title_material = 0x7f03000a;
        public static final int abc_expanded_menu_layout = 0x7f03000b;
        public static final int abc_list_menu_item_checkbox = 0x7f03000c;
        public static final int abc_list_menu_item_icon = 0x7f03000d;
        public static final int abc_list_menu_item_layout = 0x7f03000e;
        public static final int abc_list_menu_item_radio = 0x7f03000f;
        public static final int abc_popup_menu_item_layout = 0x7f030010;
        public static final int abc_screen_content_include = 0x7f030011;
        public static final int abc_screen_simple = 0x7f030012;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
        public static final int abc_screen_toolbar = 0x7f030014;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
        public static final int abc_search_view = 0x7f030016;
        public static final int abc_select_dialog_material = 0x7f030017;
        public static final int abc_simple_dropdown_hint = 0x7f030018;
        /**
         * This field sits at index 0x19 (25), between the abc_ fields and the activity_ fields,
         * because entries are numbered in name order. "action" sorts before "activity" since 'o'
         * comes before 'v' at the fifth character.
         */
        public static final int action_histogram_view = 0x7f030019;
        /**
         * The activity_ fields run from 0x1a (26) to 0x81 (129), 104 IDs in all. That is the
         * largest block before the view_ fields, and each ID still follows plain name order within
         * the block.
         */
        public static final int activity_about_us = 0x7f03001a;
        public static final int activity_action = 0x7f03001b;
        public static final int activity_action_details_upgrade = 0x7f03001c;
        public static final int activity_action_details_webview = 0x7f03001d;
        public static final int activity_action_recommend_result = 0x7f03001e;
        public static final int activity_action_register_details = 0x7f03001f;
        public static final int activity_amount_details = 0x7f030020;
        public static final int activity_authentication = 0x7f030021;
        public static final int activity_bank_branch_search = 0x7f030022;
        public static final int activity_bank_card_unwrap = 0x7f030023;
        public static final int activity_bank_manager = 0x7f030024;
        public static final int activity_bind_email = 0x7f030025;
        public static final int activity_bond_huoqibao = 0x7f030026;
        public static final int activity_buy_dingqibao = 0x7f030027;
        public static final int activity_buy_huoqibao = 0x7f030028;
        public static final int activity_buy_newbie_bao = 0x7f030029;
        public static final int activity_buy_rongzu_sure = 0x7f03002a;
        public static final int activity_buy_rongzubao = 0x7f03002b;
        public static final int activity_buy_rongzubao_details = 0x7f03002c;
        public static final int activity_buy_tiyanbao = 0x7f03002d;
        public static final int activity_cash_bonus = 0x7f03002e;
        public static final int activity_choose_preferential_valume = 0x7f03002f;
        public static final int activity_commission_dingqi_detail = 0x7f030030;
        public static final int activity_commission_huoqi_detail = 0x7f030031;
        public static final int activity_common_records = 0x7f030032;
        public static final int activity_common_treaty = 0x7f030033;
        public static final int activity_ding_qi_details = 0x7f030034;
        public static final int activity_ding_qi_invest_recoder = 0x7f030035;
        public static final int activity_first_splash = 0x7f030036;
        public static final int activity_forget_password_first = 0x7f030037;
        public static final int activity_forget_password_second = 0x7f030038;
        public static final int activity_forget_trader_password = 0x7f030039;
        public static final int activity_gestrue_pwd_reset = 0x7f03003a;
        public static final int activity_gesturepassword_create = 0x7f03003b;
        public static final int activity_gesturepassword_guide = 0x7f03003c;
        public static final int activity_gesturepassword_unlock = 0x7f03003d;
        public static final int activity_gold_reference = 0x7f03003e;
        public static final int activity_gold_reference_aplay = 0x7f03003f;
        public static final int activity_help_center = 0x7f030040;
        public static final int activity_help_center_details = 0x7f030041;
        public static final int activity_image_fetch = 0x7f030042;
        public static final int activity_integral_echange = 0x7f030043;
        public static final int activity_integral_mall = 0x7f030044;
        public static final int activity_investment_dingqi_calculator = 0x7f030045;
        public static final int activity_investment_record = 0x7f030046;
        public static final int activity_login = 0x7f030047;
        /**
         * For 0x7f030048, the low half 0x48 is 72. So this is the 73rd field, 72 places after
         * abc_action_bar_title_item at index 0.
         */
        public static final int activity_main = 0x7f030048;
        public static final int activity_management_bank_card = 0x7f030049;
        public static final int activity_message_details = 0x7f03004a;
        public static final int activity_messages = 0x7f03004b;
        public static final int activity_my_experience_gold = 0x7f03004c;
        public static final int activity_my_gold_reference = 0x7f03004d;
        public static final int activity_my_goldreference_hint = 0x7f03004e;
        public static final int activity_my_integral_recod = 0x7f03004f;
        public static final int activity_my_invest_ding_qi_redeem = 0x7f030050;
        public static final int activity_my_invest_dingqi = 0x7f030051;
        public static final int activity_my_invest_hou_qi_redeem = 0x7f030052;
        public static final int activity_my_invest_huoqi = 0x7f030053;
        public static final int activity_my_invest_newbie = 0x7f030054;
        public static final int activity_my_invest_newbie_no = 0x7f030055;
        public static final int activity_my_invest_rongzu = 0x7f030056;
        public static final int activity_my_invest_rongzu_invest_record = 0x7f030057;
        public static final int activity_my_invest_rongzu_look_contract = 0x7f030058;
        public static final int activity_my_invest_rongzu_reimbursement_detail = 0x7f030059;
        public static final int activity_my_invest_tiyan = 0x7f03005a;
        public static final int activity_my_load = 0x7f03005b;
        public static final int activity_my_rongzu_continued_investment = 0x7f03005c;
        public static final int activity_my_rongzu_continued_investment_details = 0x7f03005d;
        public static final int activity_myinvest_dingqi_redeem = 0x7f03005e;
        public static final int activity_myinvest_huoqi_details = 0x7f03005f;
        public static final int activity_myinvest_rongzu_details = 0x7f030060;
        public static final int activity_personal_details = 0x7f030061;
        public static final int activity_photo_show_view = 0x7f030062;
        public static final int activity_preview = 0x7f030063;
        public static final int activity_products_webview = 0x7f030064;
        public static final int activity_qr_code_create = 0x7f030065;
        public static final int activity_qrcode_capture = 0x7f030066;
        /**
         * A name that extends another, as activity_rechagre_result extends activity_rechagre,
         * sorts directly after it, so the two take neighbouring indexes 0x67 and 0x68. The field
         * name is the only link from code to the ID, so callers must use it exactly as written
         * here.
         */
        public static final int activity_rechagre = 0x7f030067;
        public static final int activity_rechagre_result = 0x7f030068;
        public static final int activity_recommended_prize = 0x7f030069;
        public static final int activity_records = 0x7f03006a;
        public static final int activity_redeem = 0x7f03006b;
        public static final int activity_redeem_result = 0x7f03006c;
        public static final int activity_register = 0x7f03006d;
        public static final int activity_register_verification = 0x7f03006e;
        public static final int activity_reset_binding_email = 0x7f03006f;
        public static final int activity_reset_binding_phone_step_one = 0x7f030070;
        public static final int activity_reset_binding_phone_step_two = 0x7f030071;
        public static final int activity_reset_login_password = 0x7f030072;
        public static final int activity_reset_nickname = 0x7f030073;
        public static final int activity_reset_trading_password = 0x7f030074;
        public static final int activity_reward = 0x7f030075;
        public static final int activity_rongzu_payment_trial = 0x7f030076;
        public static final int activity_safety = 0x7f030077;
        public static final int activity_set_trading_password = 0x7f030078;
        public static final int activity_setting = 0x7f030079;
        public static final int activity_splash = 0x7f03007a;
        public static final int activity_succese_common = 0x7f03007b;
        public static final int activity_suggest = 0x7f03007c;
        public static final int activity_system_notice = 0x7f03007d;
        public static final int activity_tiyan_join_record_show = 0x7f03007e;
        public static final int activity_user_sign = 0x7f03007f;
        public static final int activity_uyou_bao_details = 0x7f030080;
        public static final int activity_withdraw_cash = 0x7f030081;
        /**
         * This field comes after every activity_ field, at 0x82 (130), because name order compares
         * "actv" with "acti" and 'v' sorts after 'i'.
         */
        public static final int actvitiy_my_preferential_volumes = 0x7f030082;
        /**
         * The cube_ptr_ pair takes 0x83 and 0x84. The design_ fields follow at 0x85 to 0x89, and
         * then the fragment_ fields, in the order 'c' < 'd' < 'f'.
         */
        public static final int cube_ptr_classic_default_header = 0x7f030083;
        public static final int cube_ptr_simple_loading = 0x7f030084;
        public static final int design_navigation_item = 0x7f030085;
        public static final int design_navigation_item_header = 0x7f030086;
        public static final int design_navigation_item_separator = 0x7f030087;
        public static final int design_navigation_item_subheader = 0x7f030088;
        public static final int design_navigation_menu = 0x7f030089;
        /**
         * The fragment_ fields span 0x8a (138) to 0x9e (158), 21 consecutive IDs, in name order
         * like the rest.
         */
        public static final int fragment_account_main = 0x7f03008a;
        public static final int fragment_account_me = 0x7f03008b;
        public static final int fragment_account_page_two = 0x7f03008c;
        public static final int fragment_common_bond = 0x7f03008d;
        public static final int fragment_common_join_record = 0x7f03008e;
        public static final int fragment_dingqi_own = 0x7f03008f;
        public static final int fragment_investment = 0x7f030090;
        public static final int fragment_investment_dingqi = 0x7f030091;
        public static final int fragment_investment_rongzu = 0x7f030092;
        public static final int fragment_main = 0x7f030093;
        public static final int fragment_me = 0x7f030094;
        public static final int fragment_message = 0x7f030095;
        public static final int fragment_my_gold_reference_dingqi = 0x7f030096;
        public static final int fragment_my_gold_reference_huoqi = 0x7f030097;
        public static final int fragment_my_invest_rongzu_details_list = 0x7f030098;
        public static final int fragment_photo_view_detail = 0x7f030099;
        public static final int fragment_rongzu_company_info = 0x7f03009a;
        public static final int fragment_rongzu_debt_info = 0x7f03009b;
        public static final int fragment_rongzu_materials = 0x7f03009c;
        public static final int fragment_rongzu_microcredit_details = 0x7f03009d;
        public static final int fragment_system_notice = 0x7f03009e;
        /**
         * The layout_ fields span 0x9f to 0xab, 13 IDs. layout_snackbar and
         * layout_snackbar_include sit next to each other at 0xa6 and 0xa7 because one name extends
         * the other.
         */
        public static final int layout_checkout_verification_code = 0x7f03009f;
        public static final int layout_common_top_pageview_bar = 0x7f0300a0;
        public static final int layout_common_top_tab = 0x7f0300a1;
        public static final int layout_invest_update_more = 0x7f0300a2;
        public static final int layout_phone_verification_code = 0x7f0300a3;
        public static final int layout_rongzu_bao_common_buttom_webview = 0x7f0300a4;
        public static final int layout_slb_refresh_header = 0x7f0300a5;
        public static final int layout_snackbar = 0x7f0300a6;
        public static final int layout_snackbar_include = 0x7f0300a7;
        public static final int layout_splash_buttom = 0x7f0300a8;
        public static final int layout_splash_close = 0x7f0300a9;
        public static final int layout_titlebar = 0x7f0300aa;
        public static final int layout_wheel_view = 0x7f0300ab;
        /**
         * The notification_ fields span 0xac to 0xb3, 8 IDs. Each one is an independent layout ID,
         * not a variant of its neighbours.
         */
        public static final int notification_media_action = 0x7f0300ac;
        public static final int notification_media_cancel_action = 0x7f0300ad;
        public static final int notification_template_big_media = 0x7f0300ae;
        public static final int notification_template_big_media_narrow = 0x7f0300af;
        public static final int notification_template_lines = 0x7f0300b0;
        public static final int notification_template_media = 0x7f0300b1;
        public static final int notification_template_part_chronometer = 0x7f0300b2;
        public static final int notification_template_part_time = 0x7f0300b3;
        public static final int record_tab_item_fragment_main = 0x7f0300b4;
        /**
         * The three select_dialog_ fields take consecutive IDs 0xb5 to 0xb7. Their order comes
         * from the words item, multichoice and singlechoice sorting as i < m < s.
         */
        public static final int select_dialog_item_material = 0x7f0300b5;
        public static final int select_dialog_multichoice_material = 0x7f0300b6;
        public static final int select_dialog_singlechoice_material = 0x7f0300b7;
        public static final int support_simple_spinner_dropdown_item = 0x7f0300b8;
        public static final int tb_munion_aditem = 0x7f0300b9;
        public static final int tb_munion_adview = 0x7f0300ba;
        public static final int umeng_update_dialog = 0x7f0300bb;
        /**
         * The view_ fields start here at 0xbc (188) and run to 0x124 (292). That is 105 IDs, the
         * largest block in this class.
         */
        public static final int view_account_fisrt_invest_show = 0x7f0300bc;
        public static final int view_action_recommend_result_list_item = 0x7f0300bd;
        public static final int view_bank_branch_search_list_item = 0x7f0300be;
        public static final int view_bank_manger_list_item = 0x7f0300bf;
        public static final int view_banner = 0x7f0300c0;
        public static final int view_bond_huoqibao_list_item = 0x7f0300c1;
        public static final int view_buy_dingqibao_buttom = 0x7f0300c2;
        public static final int view_buy_dingqibao_top = 0x7f0300c3;
        public static final int view_buy_huoqibao_buttom = 0x7f0300c4;
        public static final int view_buy_huoqibao_top = 0x7f0300c5;
        public static final int view_buy_newbie_bao_top = 0x7f0300c6;
        public static final int view_buy_newbiebao_buttom = 0x7f0300c7;
        public static final int view_buy_product_sure_dialog_show = 0x7f0300c8;
        public static final int view_buy_rongzu_coupon = 0x7f0300c9;
        public static final int view_buy_rongzu_coupon_list_item = 0x7f0300ca;
        public static final int view_buy_rongzu_payment_pop_tip = 0x7f0300cb;
        public static final int view_buy_rongzu_rate_year_pop_tip = 0x7f0300cc;
        public static final int view_buy_tiyanbao_buttom = 0x7f0300cd;
        public static final int view_buy_tiyanbao_top = 0x7f0300ce;
        public static final int view_call_customer_service_phone = 0x7f0300cf;
        public static final int view_cash_bonus_list_item = 0x7f0300d0;
        public static final int view_commission_detail_list_item = 0x7f0300d1;
        public static final int view_common_click_list_item = 0x7f0300d2;
        public static final int view_common_filter_dialog_content = 0x7f0300d3;
        public static final int view_common_filter_dialog_content_list_item = 0x7f0300d4;
        public static final int view_common_invset_details_list = 0x7f0300d5;
        public static final int view_common_profit_percent = 0x7f0300d6;
        public static final int view_common_progress_dialog = 0x7f0300d7;
        public static final int view_common_tip_dialog = 0x7f0300d8;
        public static final int view_custom_list_dialog_item = 0x7f0300d9;
        public static final int view_dialog_custom_list = 0x7f0300da;
        public static final int view_dingqi_investment_list_item = 0x7f0300db;
        public static final int view_fragment_dingqi_my_status_list_item = 0x7f0300dc;
        public static final int view_fragment_investment_list_item = 0x7f0300dd;
        public static final int view_header_invest_rongzu_list_item = 0x7f0300de;
        public static final int view_header_my_experience_gold = 0x7f0300df;
        public static final int view_help_center_detail_newguidelines_fragment = 0x7f0300e0;
        public static final int view_inveset_buy_rongzu_materials_list_item = 0x7f0300e1;
        public static final int view_invest_huoqi_calculator = 0x7f0300e2;
        public static final int view_invest_rongzu_calculator = 0x7f0300e3;
        public static final int view_invest_rongzu_list_item = 0x7f0300e4;
        public static final int view_investment_dingqi_calculator_trem_pop = 0x7f0300e5;
        public static final int view_investment_dingqi_calculator_trem_pop_item = 0x7f0300e6;
        public static final int view_investment_filter_dialog_show = 0x7f0300e7;
        public static final int view_investment_list_item = 0x7f0300e8;
        /**
         * A _head name sorts right after its base name. view_investment_list_item takes 0xe8 and
         * view_investment_list_item_head takes 0xe9, even though the two are separate layouts.
         */
        public static final int view_investment_list_item_head = 0x7f0300e9;
        public static final int view_item_view_flipper = 0x7f0300ea;
        public static final int view_join_commission_records_dingqi_list_item = 0x7f0300eb;
        public static final int view_join_record = 0x7f0300ec;
        public static final int view_join_records_list_item = 0x7f0300ed;
        public static final int view_list_item_my_rongzu_continue = 0x7f0300ee;
        public static final int view_list_item_my_rongzu_continued_choose_term = 0x7f0300ef;
        public static final int view_list_item_my_tiyan_dialog_show = 0x7f0300f0;
        public static final int view_list_item_my_tiyan_income_calendar = 0x7f0300f1;
        public static final int view_list_item_rong_continued_investment_details = 0x7f0300f2;
        public static final int view_message_manage_list_item = 0x7f0300f3;
        public static final int view_my_dingqi_details_list_item_head = 0x7f0300f4;
        public static final int view_my_gold_reference_dingqi_list_item = 0x7f0300f5;
        public static final int view_my_gold_reference_header = 0x7f0300f6;
        public static final int view_my_gold_reference_list_item = 0x7f0300f7;
        public static final int view_my_invest_huoqi_head_list_item = 0x7f0300f8;
        public static final int view_my_invest_huoqi_list_item = 0x7f0300f9;
        public static final int view_my_invest_newbie_list_item = 0x7f0300fa;
        public static final int view_my_invest_rongzu_invest_record_list_item = 0x7f0300fb;
        public static final int view_my_invest_rongzu_list_item = 0x7f0300fc;
        public static final int view_my_invest_rongzu_reimbursement_detail_list_item = 0x7f0300fd;
        public static final int view_my_invest_tiyan_head_list_item = 0x7f0300fe;
        public static final int view_my_loan_list_item = 0x7f0300ff;
        public static final int view_my_rongzu_continued_choose_term = 0x7f030100;
        public static final int view_my_rongzu_details_list_item_head = 0x7f030101;
        public static final int view_need_login = 0x7f030102;
        public static final int view_no_network_or_data = 0x7f030103;
        public static final int view_payment_trial_list_item_head = 0x7f030104;
        public static final int view_payment_trial_list_item_item = 0x7f030105;
        public static final int view_pop_select_photo = 0x7f030106;
        public static final int view_preferential_volume_list_item = 0x7f030107;
        public static final int view_preferential_volume_tip_show = 0x7f030108;
        public static final int view_produc_action_dailog = 0x7f030109;
        public static final int view_recommended_prize_head_list_item = 0x7f03010a;
        public static final int view_recommended_prize_list_item = 0x7f03010b;
        public static final int view_rongzu_investment_list_item = 0x7f03010c;
        public static final int view_rongzu_micro_credit_list_item = 0x7f03010d;
        public static final int view_rongzu_payment_trial_dialog = 0x7f03010e;
        public static final int view_rongzu_project_direct_detailed_list_item = 0x7f03010f;
        public static final int view_share_pop_list_item = 0x7f030110;
        public static final int view_share_pop_list_item_show = 0x7f030111;
        public static final int view_slider_indicator_layout = 0x7f030112;
        public static final int view_slider_render_type_default = 0x7f030113;
        public static final int view_slider_render_type_text = 0x7f030114;
        public static final int view_slider_slider_layout = 0x7f030115;
        /**
         * The splash page IDs follow name order, not page order: five 0x116, four 0x117, one
         * 0x118, six 0x119, three 0x11a, two 0x11b. So each page must be chosen by its own field.
         * Adding 1 to an ID would step through the pages alphabetically, going from one to six
         * rather than to two.
         */
        public static final int view_splash_page_five = 0x7f030116;
        public static final int view_splash_page_four = 0x7f030117;
        public static final int view_splash_page_one = 0x7f030118;
        public static final int view_splash_page_six = 0x7f030119;
        public static final int view_splash_page_three = 0x7f03011a;
        public static final int view_splash_page_two = 0x7f03011b;
        public static final int view_system_notice_list_item = 0x7f03011c;
        public static final int view_trade_pwd_input_show = 0x7f03011d;
        public static final int view_trading_records_filtrate_pop_show = 0x7f03011e;
        public static final int view_trading_records_filtrate_radiobutton = 0x7f03011f;
        public static final int view_trading_records_head_list_item = 0x7f030120;
        public static final int view_trading_records_list_item = 0x7f030121;
        /**
         * This field and view_trading_records_list_item take 0x122 and 0x121. They are two
         * distinct IDs, and using one in place of the other selects a different layout.
         */
        public static final int view_trading_records_v2_list_item = 0x7f030122;
        public static final int view_update_version_notificaiton = 0x7f030123;
        /**
         * This is the last field. 0x124 is 292, so there are 293 fields indexed 0 to 292, and any
         * value above 0x7f030124 cannot collide with a field here.
         */
        public static final int view_wheel_list_item = 0x7f030124;
}
