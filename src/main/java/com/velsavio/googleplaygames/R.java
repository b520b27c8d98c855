package com.velsavio.googleplaygames;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int buttonSize = 2130837576;

        public static final int circleCrop = 2130837590;

        public static final int colorScheme = 2130837605;

        public static final int font = 2130837661;

        public static final int fontProviderAuthority = 2130837663;

        public static final int fontProviderCerts = 2130837664;

        public static final int fontProviderFetchStrategy = 2130837665;

        public static final int fontProviderFetchTimeout = 2130837666;

        public static final int fontProviderPackage = 2130837667;

        public static final int fontProviderQuery = 2130837668;

        public static final int fontStyle = 2130837669;

        public static final int fontWeight = 2130837671;

        public static final int imageAspectRatio = 2130837685;

        public static final int imageAspectRatioAdjust = 2130837686;

        public static final int scopeUris = 2130837750;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        private color() {}

        public static final int common_google_signin_btn_text_dark = 2130968643;

        public static final int common_google_signin_btn_text_dark_default = 2130968644;

        public static final int common_google_signin_btn_text_dark_disabled = 2130968645;

        public static final int common_google_signin_btn_text_dark_focused = 2130968646;

        public static final int common_google_signin_btn_text_dark_pressed = 2130968647;

        public static final int common_google_signin_btn_text_light = 2130968648;

        public static final int common_google_signin_btn_text_light_default = 2130968649;

        public static final int common_google_signin_btn_text_light_disabled = 2130968650;

        public static final int common_google_signin_btn_text_light_focused = 2130968651;

        public static final int common_google_signin_btn_text_light_pressed = 2130968652;

        public static final int common_google_signin_btn_tint = 2130968653;

        public static final int notification_action_color_filter = 2130968677;

        public static final int notification_icon_bg_color = 2130968678;

        public static final int notification_material_background_media_default_color = 2130968679;

        public static final int primary_text_default_material_dark = 2130968684;

        public static final int ripple_material_light = 2130968689;

        public static final int secondary_text_default_material_dark = 2130968691;

        public static final int secondary_text_default_material_light = 2130968692;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131034208;

        public static final int compat_button_inset_vertical_material = 2131034209;

        public static final int compat_button_padding_horizontal_material = 2131034210;

        public static final int compat_button_padding_vertical_material = 2131034211;

        public static final int compat_control_corner_material = 2131034212;

        public static final int notification_action_icon_size = 2131034259;

        public static final int notification_action_text_size = 2131034260;

        public static final int notification_big_circle_margin = 2131034261;

        public static final int notification_content_margin_start = 2131034262;

        public static final int notification_large_icon_height = 2131034263;

        public static final int notification_large_icon_width = 2131034264;

        public static final int notification_main_column_padding_top = 2131034265;

        public static final int notification_media_narrow_margin = 2131034266;

        public static final int notification_right_icon_size = 2131034267;

        public static final int notification_right_side_padding_top = 2131034268;

        public static final int notification_small_icon_background_padding = 2131034269;

        public static final int notification_small_icon_size_as_large = 2131034270;

        public static final int notification_subtext_size = 2131034271;

        public static final int notification_top_pad = 2131034272;

        public static final int notification_top_pad_large_text = 2131034273;
    }

    public static final class drawable {
        private drawable() {}

        public static final int close_webpage_big = 2131099732;

        public static final int close_webpage_small = 2131099733;

        public static final int common_full_open_on_phone = 2131099762;

        public static final int common_google_signin_btn_icon_dark = 2131099763;

        public static final int common_google_signin_btn_icon_dark_focused = 2131099764;

        public static final int common_google_signin_btn_icon_dark_normal = 2131099765;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099766;

        public static final int common_google_signin_btn_icon_disabled = 2131099767;

        public static final int common_google_signin_btn_icon_light = 2131099768;

        public static final int common_google_signin_btn_icon_light_focused = 2131099769;

        public static final int common_google_signin_btn_icon_light_normal = 2131099770;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131099771;

        public static final int common_google_signin_btn_text_dark = 2131099772;

        public static final int common_google_signin_btn_text_dark_focused = 2131099773;

        public static final int common_google_signin_btn_text_dark_normal = 2131099774;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131099775;

        public static final int common_google_signin_btn_text_disabled = 2131099776;

        public static final int common_google_signin_btn_text_light = 2131099777;

        public static final int common_google_signin_btn_text_light_focused = 2131099778;

        public static final int common_google_signin_btn_text_light_normal = 2131099779;

        public static final int common_google_signin_btn_text_light_normal_background = 2131099780;

        public static final int googleg_disabled_color_18 = 2131099781;

        public static final int googleg_standard_color_18 = 2131099782;

        public static final int ic_plusone_medium_off_client = 2131099783;

        public static final int ic_plusone_small_off_client = 2131099784;

        public static final int ic_plusone_standard_off_client = 2131099785;

        public static final int ic_plusone_tall_off_client = 2131099786;

        public static final int notification_action_background = 2131099815;

        public static final int notification_bg = 2131099816;

        public static final int notification_bg_low = 2131099817;

        public static final int notification_bg_low_normal = 2131099818;

        public static final int notification_bg_low_pressed = 2131099819;

        public static final int notification_bg_normal = 2131099820;

        public static final int notification_bg_normal_pressed = 2131099821;

        public static final int notification_icon_background = 2131099822;

        public static final int notification_template_icon_bg = 2131099823;

        public static final int notification_template_icon_low_bg = 2131099824;

        public static final int notification_tile_bg = 2131099825;

        public static final int notify_panel_notification_icon_bg = 2131099826;
    }

    public static final class id {
        private id() {}

        public static final int action0 = 2131165190;

        public static final int action_container = 2131165198;

        public static final int action_divider = 2131165200;

        public static final int action_image = 2131165201;

        public static final int action_text = 2131165207;

        public static final int actions = 2131165208;

        public static final int adjust_height = 2131165211;

        public static final int adjust_width = 2131165212;

        public static final int async = 2131165216;

        public static final int auto = 2131165217;

        public static final int blocking = 2131165220;

        public static final int cancel_action = 2131165230;

        public static final int chronometer = 2131165236;

        public static final int close_webpage_clickable = 2131165239;

        public static final int dark = 2131165256;

        public static final int end_padder = 2131165264;

        public static final int forever = 2131165270;

        public static final int icon = 2131165274;

        public static final int icon_group = 2131165275;

        public static final int icon_only = 2131165276;

        public static final int info = 2131165279;

        public static final int italic = 2131165281;

        public static final int light = 2131165285;

        public static final int line1 = 2131165286;

        public static final int line3 = 2131165287;

        public static final int media_actions = 2131165291;

        public static final int none = 2131165328;

        public static final int normal = 2131165329;

        public static final int notification_background = 2131165330;

        public static final int notification_main_column = 2131165331;

        public static final int notification_main_column_container = 2131165332;

        public static final int progressBar1 = 2131165337;

        public static final int right_icon = 2131165343;

        public static final int right_side = 2131165344;

        public static final int standard = 2131165370;

        public static final int status_bar_latest_event_content = 2131165372;

        public static final int text = 2131165379;

        public static final int text2 = 2131165380;

        public static final int time = 2131165384;

        public static final int title = 2131165385;

        public static final int webview_with_webpage = 2131165394;

        public static final int wide = 2131165395;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131230722;

        public static final int google_play_services_version = 2131230724;

        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131296296;

        public static final int notification_action_tombstone = 2131296297;

        public static final int notification_media_action = 2131296298;

        public static final int notification_media_cancel_action = 2131296299;

        public static final int notification_template_big_media = 2131296300;

        public static final int notification_template_big_media_custom = 2131296301;

        public static final int notification_template_big_media_narrow = 2131296302;

        public static final int notification_template_big_media_narrow_custom = 2131296303;

        public static final int notification_template_custom_big = 2131296304;

        public static final int notification_template_icon_group = 2131296305;

        public static final int notification_template_lines_media = 2131296306;

        public static final int notification_template_media = 2131296307;

        public static final int notification_template_media_custom = 2131296308;

        public static final int notification_template_part_chronometer = 2131296309;

        public static final int notification_template_part_time = 2131296310;

        public static final int progress_view = 2131296311;
    }

    public static final class string {
        private string() {}

        public static final int common_google_play_services_enable_button = 2131427402;

        public static final int common_google_play_services_enable_text = 2131427403;

        public static final int common_google_play_services_enable_title = 2131427404;

        public static final int common_google_play_services_install_button = 2131427405;

        public static final int common_google_play_services_install_text = 2131427406;

        public static final int common_google_play_services_install_title = 2131427407;

        public static final int common_google_play_services_notification_channel_name = 2131427408;

        public static final int common_google_play_services_notification_ticker = 2131427409;

        public static final int common_google_play_services_unknown_issue = 2131427410;

        public static final int common_google_play_services_unsupported_text = 2131427411;

        public static final int common_google_play_services_update_button = 2131427412;

        public static final int common_google_play_services_update_text = 2131427413;

        public static final int common_google_play_services_update_title = 2131427414;

        public static final int common_google_play_services_updating_text = 2131427415;

        public static final int common_google_play_services_wear_update_text = 2131427416;

        public static final int common_open_on_phone = 2131427417;

        public static final int common_signin_button_text = 2131427418;

        public static final int common_signin_button_text_long = 2131427419;

        public static final int status_bar_notification_info_overflow = 2131427455;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131493109;

        public static final int TextAppearance_Compat_Notification_Info = 2131493110;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131493111;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131493112;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493113;

        public static final int TextAppearance_Compat_Notification_Media = 2131493114;

        public static final int TextAppearance_Compat_Notification_Time = 2131493115;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131493116;

        public static final int TextAppearance_Compat_Notification_Title = 2131493117;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131493118;

        public static final int Widget_Compat_NotificationActionContainer = 2131493223;

        public static final int Widget_Compat_NotificationActionText = 2131493224;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily =
        new int[] {
            2130837663, 2130837664, 2130837665, 2130837666, 2130837667, 2130837668
        };

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont =
        new int[] {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130837661,
            2130837669,
            2130837670,
            2130837671,
            2130837821
        };

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] LoadingImageView =
        new int[] {
            2130837590, 2130837685, 2130837686
        };

        public static final int LoadingImageView_circleCrop = 0;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] SignInButton =
        new int[] {
            2130837576, 2130837605, 2130837750
        };

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;
    }
}
