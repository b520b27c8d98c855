package com.velsavio.framework;

public final class R {
	
	private R() {	
	}
	
    public static final class attr {
        public static final int adSize = 0x7f020024;
        public static final int adSizes = 0x7f020025;
        public static final int adUnitId = 0x7f020027;
        public static final int font = 0x7f02009d;
        public static final int fontProviderAuthority = 0x7f02009f;
        public static final int fontProviderCerts = 0x7f0200a0;
        public static final int fontProviderFetchStrategy = 0x7f0200a1;
        public static final int fontProviderFetchTimeout = 0x7f0200a2;
        public static final int fontProviderPackage = 0x7f0200a3;
        public static final int fontProviderQuery = 0x7f0200a4;
        public static final int fontStyle = 0x7f0200a5;
        public static final int fontWeight = 0x7f0200a7;
        private attr() {}
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f030000;
        private bool() {}
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f040065;
        public static final int notification_icon_bg_color = 0x7f040066;
        public static final int notification_material_background_media_default_color = 0x7f040067;
        public static final int primary_text_default_material_dark = 0x7f04006c;
        public static final int ripple_material_light = 0x7f040071;
        public static final int secondary_text_default_material_dark = 0x7f040073;
        public static final int secondary_text_default_material_light = 0x7f040074;
        private color() {}
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f050060;
        public static final int compat_button_inset_vertical_material = 0x7f050061;
        public static final int compat_button_padding_horizontal_material = 0x7f050062;
        public static final int compat_button_padding_vertical_material = 0x7f050063;
        public static final int compat_control_corner_material = 0x7f050064;
        public static final int notification_action_icon_size = 0x7f050093;
        public static final int notification_action_text_size = 0x7f050094;
        public static final int notification_big_circle_margin = 0x7f050095;
        public static final int notification_content_margin_start = 0x7f050096;
        public static final int notification_large_icon_height = 0x7f050097;
        public static final int notification_large_icon_width = 0x7f050098;
        public static final int notification_main_column_padding_top = 0x7f050099;
        public static final int notification_media_narrow_margin = 0x7f05009a;
        public static final int notification_right_icon_size = 0x7f05009b;
        public static final int notification_right_side_padding_top = 0x7f05009c;
        public static final int notification_small_icon_background_padding = 0x7f05009d;
        public static final int notification_small_icon_size_as_large = 0x7f05009e;
        public static final int notification_subtext_size = 0x7f05009f;
        public static final int notification_top_pad = 0x7f0500a0;
        public static final int notification_top_pad_large_text = 0x7f0500a1;
        private dimen() {}
    }
    public static final class drawable {
        public static final int close_webpage_big = 0x7f060054;
        public static final int close_webpage_small = 0x7f060055;
        public static final int notification_action_background = 0x7f0600a7;
        public static final int notification_bg = 0x7f0600a8;
        public static final int notification_bg_low = 0x7f0600a9;
        public static final int notification_bg_low_normal = 0x7f0600aa;
        public static final int notification_bg_low_pressed = 0x7f0600ab;
        public static final int notification_bg_normal = 0x7f0600ac;
        public static final int notification_bg_normal_pressed = 0x7f0600ad;
        public static final int notification_icon_background = 0x7f0600ae;
        public static final int notification_template_icon_bg = 0x7f0600af;
        public static final int notification_template_icon_low_bg = 0x7f0600b0;
        public static final int notification_tile_bg = 0x7f0600b1;
        public static final int notify_panel_notification_icon_bg = 0x7f0600b2;
        public static final int rounded_corner = 0x7f0600b3;
        private drawable() {}
    }
    public static final class id {
        public static final int action0 = 0x7f070006;
        public static final int action_container = 0x7f07000e;
        public static final int action_divider = 0x7f070010;
        public static final int action_image = 0x7f070011;
        public static final int action_text = 0x7f070017;
        public static final int actions = 0x7f070018;
        public static final int async = 0x7f070020;
        public static final int blocking = 0x7f070024;
        public static final int chronometer = 0x7f070034;
        public static final int close_webpage_clickable = 0x7f070037;
        public static final int cancel_action = 0x7f07002e;
        public static final int edit_text = 0x7f07004e;
        public static final int end_padder = 0x7f070050;
        public static final int forever = 0x7f070056;
        public static final int icon = 0x7f07005a;
        public static final int icon_group = 0x7f07005b;
        public static final int info = 0x7f07005f;
        public static final int italic = 0x7f070061;
        public static final int line1 = 0x7f070066;
        public static final int line3 = 0x7f070067;
        public static final int media_actions = 0x7f07006b;
        public static final int normal = 0x7f070091;
        public static final int notification_background = 0x7f070092;
        public static final int notification_main_column = 0x7f070093;
        public static final int notification_main_column_container = 0x7f070094;
        public static final int progressBar1 = 0x7f070099;
        public static final int right_icon = 0x7f07009f;
        public static final int right_side = 0x7f0700a0;
        public static final int status_bar_latest_event_content = 0x7f0700bc;
        public static final int text = 0x7f0700c3;
        public static final int text2 = 0x7f0700c4;
        public static final int text_ok_button = 0x7f0700c7;
        public static final int time = 0x7f0700c8;
        public static final int title = 0x7f0700c9;
        public static final int webview_with_webpage = 0x7f0700d2;
        private id() {}
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f080002;
        public static final int google_play_services_version = 0x7f080004;
        public static final int status_bar_notification_info_maxnum = 0x7f080005;
        private integer() {}
    }
    public static final class layout {
        public static final int notification_action = 0x7f090028;
        public static final int notification_action_tombstone = 0x7f090029;
        public static final int notification_media_action = 0x7f09002a;
        public static final int notification_media_cancel_action = 0x7f09002b;
        public static final int notification_template_big_media = 0x7f09002c;
        public static final int notification_template_big_media_custom = 0x7f09002d;
        public static final int notification_template_big_media_narrow = 0x7f09002e;
        public static final int notification_template_big_media_narrow_custom = 0x7f09002f;
        public static final int notification_template_custom_big = 0x7f090030;
        public static final int notification_template_icon_group = 0x7f090031;
        public static final int notification_template_lines_media = 0x7f090032;
        public static final int notification_template_media = 0x7f090033;
        public static final int notification_template_media_custom = 0x7f090034;
        public static final int notification_template_part_chronometer = 0x7f090035;
        public static final int notification_template_part_time = 0x7f090036;
        public static final int progress_view = 0x7f090037;
        public static final int text_bar = 0x7f09003c;
        private layout() {}
    }
    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0b0052;
        public static final int s1 = 0x7f0b0076;
        public static final int s2 = 0x7f0b0077;
        public static final int s3 = 0x7f0b0078;
        public static final int s4 = 0x7f0b0079;
        public static final int s5 = 0x7f0b007a;
        public static final int s6 = 0x7f0b007b;
        public static final int s7 = 0x7f0b007c;
        public static final int status_bar_notification_info_overflow = 0x7f0b007f;
        private string() {}
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0c00f5;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c00f6;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c00f7;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c00f8;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c00f9;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0c00fa;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c00fb;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c00fc;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c00fd;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c00fe;
        public static final int Theme_IAPTheme = 0x7f0c0117;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0167;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c0168;
        private style() {}
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int[] AdsAttrs = { 0x7f020024, 0x7f020025, 0x7f020027 };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int[] FontFamily = { 0x7f02009f, 0x7f0200a0, 0x7f0200a1, 0x7f0200a2, 0x7f0200a3, 0x7f0200a4 };
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f02009d, 0x7f0200a5, 0x7f0200a6, 0x7f0200a7, 0x7f02013d };
        private styleable() {}
    }

}
