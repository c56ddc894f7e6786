package net.norrevex.rts.android.castleburnapplication;

public final class R {
    private R() {}

    public static final class styleable {
        private styleable() {}
        public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, 2130771971};
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
    }

    public static final class string {
        private string() {}
        public static final int status_bar_notification_info_overflow = 2131296289;
    }

    public static final class layout {
        private layout() {}
        public static final int notification_action = 2131165184;
        public static final int notification_action_tombstone = 2131165185;
        public static final int notification_media_action = 2131165186;
        public static final int notification_media_cancel_action = 2131165187;
        public static final int notification_template_big_media = 2131165188;
        public static final int notification_template_big_media_custom = 2131165189;
        public static final int notification_template_big_media_narrow = 2131165190;
        public static final int notification_template_big_media_narrow_custom = 2131165191;
        public static final int notification_template_custom_big = 2131165192;
        public static final int notification_template_icon_group = 2131165193;
        public static final int notification_template_lines_media = 2131165194;
        public static final int notification_template_media = 2131165195;
        public static final int notification_template_media_custom = 2131165196;
        public static final int notification_template_part_chronometer = 2131165197;
        public static final int notification_template_part_time = 2131165198;
    }

    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha = 2131099648;
        public static final int status_bar_notification_info_maxnum = 2131099650;
    }

    public static final class id {
        private id() {}
        public static final int wrap_content = 2131034178;

        public static final int action0 = 2131034112;
        public static final int action_container = 2131034113;
        public static final int end = 2131034134;
        public static final int icon = 2131034144;
        public static final int icon_group = 2131034145;
        public static final int none = 2131034154;
        public static final int normal = 2131034155;

        public static final int cancel_action = 2131034126;
        public static final int end_padder = 2131034135;
        public static final int media_actions = 2131034152;
        public static final int right_icon = 2131034161;
        public static final int time = 2131034175;

        public static final int action_divider = 2131034114;
        public static final int chronometer = 2131034130;
        public static final int line1 = 2131034149;
        public static final int line3 = 2131034150;
        public static final int right_side = 2131034162;
        public static final int text = 2131034173;
        public static final int text2 = 2131034174;

        public static final int action_text = 2131034116;
        public static final int bottom = 2131034122;
        public static final int info = 2131034146;
        public static final int status_bar_latest_event_content = 2131034167;
        public static final int title = 2131034176;
        public static final int top = 2131034177;
        public static final int notification_main_column = 2131034157;
        public static final int notification_main_column_container = 2131034158;
        public static final int notification_background = 2131034156;

        public static final int actions = 2131034117;
    }

    public static final class drawable {
        private drawable() {}
        public static final int notification_bg = 2130968613;
        public static final int notification_bg_low = 2130968614;
        public static final int notification_bg_low_normal = 2130968615;
        public static final int notification_bg_low_pressed = 2130968616;
        public static final int notification_bg_normal = 2130968617;
        public static final int notification_bg_normal_pressed = 2130968618;
        public static final int notification_icon_background = 2130968619;

        public static final int notification_tile_bg = 2130968622;
        public static final int notify_panel_notification_icon_bg = 2130968624;
        public static final int notification_action_background = 2130968612;
        public static final int notification_template_icon_low_bg = 2130968621;
        public static final int notification_template_icon_bg = 2130968620;
    }

    public static final class dimen {
        private dimen() {}
        public static final int notification_action_text_size = 2130903048;
        public static final int notification_action_icon_size = 2130903047;
        public static final int notification_content_margin_start = 2130903050;
        public static final int notification_large_icon_width = 2130903052;
        public static final int notification_large_icon_height = 2130903051;
        public static final int notification_right_icon_size = 2130903055;
        public static final int notification_top_pad_large_text = 2130903061;
        public static final int notification_subtext_size = 2130903059;
        public static final int notification_top_pad = 2130903060;
        public static final int notification_media_narrow_margin = 2130903054;
        public static final int notification_small_icon_size_as_large = 2130903058;
        public static final int notification_small_icon_background_padding = 2130903057;
        public static final int notification_big_circle_margin = 2130903049;
        public static final int notification_main_column_padding_top = 2130903053;
        public static final int notification_right_side_padding_top = 2130903056;
    }

    public static final class color {
        private color() {}
        public static final int notification_icon_bg_color = 2130837517;
        public static final int notification_material_background_media_default_color = 2130837518;
        public static final int primary_text_default_material_dark = 2130837519;
        public static final int ripple_material_light = 2130837520;
        public static final int secondary_text_default_material_dark = 2130837521;
        public static final int secondary_text_default_material_light = 2130837522;

        public static final int notification_action_color_filter = 2130837516;
    }

    public static final class attr {
        private attr() {}
        public static final int alpha = 2130771971;
        public static final int theme = 2130772011;
    }
}
