/*
 * Holds int constants that identify integer resources. Each value packs 0x7f in the top byte, 0x0b
 * as the type byte, and a running entry index in the low 16 bits.
 */
package com.symelix.app.slb;

/**
 * R.java中表示'integer'类型的引用'id' 定义
 */
public final class R$integer {
        public static final int abc_config_activityDefaultDur = 0x7f0b0000;
        public static final int abc_config_activityShortDur = 0x7f0b0001;
        public static final int abc_max_action_buttons = 0x7f0b0002;
        public static final int cancel_button_image_alpha = 0x7f0b0003;
        public static final int default_circle_indicator_orientation = 0x7f0b0004;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0b0005;
        public static final int default_title_indicator_line_position = 0x7f0b0006;
        public static final int default_underline_indicator_fade_delay = 0x7f0b0007;
        public static final int default_underline_indicator_fade_length = 0x7f0b0008;
        public static final int snackbar_text_max_lines = 0x7f0b0009;
        /**
         * This is the last of 11 entries. Its low half, 0x000a, is index 10, counting from 0x0000
         * on the first field.
         */
        public static final int status_bar_notification_info_maxnum = 0x7f0b000a;
}
