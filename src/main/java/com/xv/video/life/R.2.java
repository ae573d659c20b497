package com.xv.video.life;

public final class R {
    public static final class color {
        private color() {}
        
        public static int ksad_tube_pannel_tab_color = 0x7f0500f0;
        
        public static int ksad_tube_pannel_tab_color_dark = 0x7f0500f1;
        
        public static int ksad_tube_pannel_title_text = 0x7f0500f2;
        
        public static int ksad_white = 0x7f0500f3;
        
        public static int ksad_white_alpha_20 = 0x7f0500f4;
        
        public static int ksw_md_ripple_checked = 0x7f0500f5;
        
        public static int ksw_md_ripple_normal = 0x7f0500f6;
        
        public static int ksw_md_solid_checked = 0x7f0500f7;
        
        public static int ksw_md_solid_checked_disable = 0x7f0500f8;
        
        public static int ksw_md_solid_disable = 0x7f0500f9;
        
        public static int ksw_md_solid_normal = 0x7f0500fa;
        
        public static int ksw_md_solid_shadow = 0x7f0500fb;
        
        public static int lightColor1 = 0x7f0500fc;
        
        public static int lightColor2 = 0x7f0500fd;
        
        public static int lightColor3 = 0x7f0500fe;
        
        public static int lightColor4 = 0x7f0500ff;
        
        public static int lightColor5 = 0x7f050100;
        
        public static int material_blue_grey_800 = 0x7f050250;
        
        public static int material_blue_grey_900 = 0x7f050251;
        
        public static int material_blue_grey_950 = 0x7f050252;
        
        public static int material_cursor_color = 0x7f050253;
        
        public static int material_deep_teal_200 = 0x7f050254;
        
        public static int material_deep_teal_500 = 0x7f050255;
        
        public static int material_grey_100 = 0x7f050298;
        
        public static int material_grey_300 = 0x7f050299;
        
        public static int material_grey_50 = 0x7f05029a;
        
        public static int material_grey_600 = 0x7f05029b;
        
        public static int material_grey_800 = 0x7f05029c;
        
        public static int material_grey_850 = 0x7f05029d;
        
        public static int material_grey_900 = 0x7f05029e;
        
        public static int material_on_background_disabled = 0x7f0502a3;
        
        public static int material_on_background_emphasis_high_type = 0x7f0502a4;
        
        public static int material_on_background_emphasis_medium = 0x7f0502a5;
        
        public static int material_on_primary_disabled = 0x7f0502a6;
        
        public static int material_on_primary_emphasis_high_type = 0x7f0502a7;
        
        public static int material_on_primary_emphasis_medium = 0x7f0502a8;
        
        public static int material_on_surface_disabled = 0x7f0502a9;
        
        public static int material_on_surface_emphasis_high_type = 0x7f0502aa;
        
        public static int material_on_surface_emphasis_medium = 0x7f0502ab;
        
        public static int material_on_surface_stroke = 0x7f0502ac;
        
        public static int material_slider_active_tick_marks_color = 0x7f0502c7;
        
        public static int material_slider_active_track_color = 0x7f0502c8;
        
        public static int material_slider_halo_color = 0x7f0502c9;
        
        public static int material_slider_inactive_tick_marks_color = 0x7f0502ca;
        
        public static int material_slider_inactive_track_color = 0x7f0502cb;
        
        public static int material_slider_thumb_color = 0x7f0502cc;
        
        public static int material_timepicker_button_background = 0x7f0502cd;
        
        public static int material_timepicker_button_stroke = 0x7f0502ce;
        
        public static int material_timepicker_clock_text_color = 0x7f0502cf;
        
        public static int material_timepicker_clockface = 0x7f0502d0;
        
        public static int material_timepicker_modebutton_tint = 0x7f0502d1;
        
        public static int mbridge_black = 0x7f0502d2;
        
        public static int mbridge_black_66 = 0x7f0502d3;
        
        public static int mbridge_black_alpha_50 = 0x7f0502d4;
        
        public static int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0502d5;
        
        public static int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0502d6;
        
        public static int mbridge_color_999999 = 0x7f0502d7;
        
        public static int mbridge_color_cc000000 = 0x7f0502d8;
        
        public static int mbridge_common_white = 0x7f0502d9;
        
        public static int mbridge_cpb_blue = 0x7f0502da;
        
        public static int mbridge_cpb_blue_dark = 0x7f0502db;
        
        public static int mbridge_cpb_complete_state_selector = 0x7f0502dc;
        
        public static int mbridge_cpb_error_state_selector = 0x7f0502dd;
        
        public static int mbridge_cpb_green = 0x7f0502de;
        
        public static int mbridge_cpb_green_dark = 0x7f0502df;
        
        public static int mbridge_cpb_grey = 0x7f0502e0;
        
        public static int mbridge_cpb_idle_state_selector = 0x7f0502e1;
        
        public static int mbridge_cpb_red = 0x7f0502e2;
        
        public static int mbridge_cpb_red_dark = 0x7f0502e3;
        
        public static int mbridge_cpb_white = 0x7f0502e4;
        
        public static int mbridge_dd_grey = 0x7f0502e5;
        
        public static int mbridge_ee_grey = 0x7f0502e6;
        
        public static int mbridge_more_offer_list_bg = 0x7f0502e7;
        
        public static int mbridge_purple_200 = 0x7f0502e8;
        
        public static int mbridge_purple_500 = 0x7f0502e9;
        
        public static int mbridge_purple_700 = 0x7f0502ea;
        
        public static int mbridge_reward_black = 0x7f0502eb;
        
        public static int mbridge_reward_cta_bg = 0x7f0502ec;
        
        public static int mbridge_reward_desc_textcolor = 0x7f0502ed;
        
        public static int mbridge_reward_endcard_hor_bg = 0x7f0502ee;
        
        public static int mbridge_reward_endcard_land_bg = 0x7f0502ef;
        
        public static int mbridge_reward_endcard_line_bg = 0x7f0502f0;
        
        public static int mbridge_reward_endcard_vast_bg = 0x7f0502f1;
        
        public static int mbridge_reward_kiloo_background = 0x7f0502f2;
        
        public static int mbridge_reward_layer_text_bg = 0x7f0502f3;
        
        public static int mbridge_reward_minicard_bg = 0x7f0502f4;
        
        public static int mbridge_reward_six_black_transparent = 0x7f0502f5;
        
        public static int mbridge_reward_six_black_transparent1 = 0x7f0502f6;
        
        public static int mbridge_reward_six_black_transparent2 = 0x7f0502f7;
        
        public static int mbridge_reward_title_textcolor = 0x7f0502f8;
        
        public static int mbridge_reward_white = 0x7f0502f9;
        
        public static int mbridge_splash_count_time_skip_text_color = 0x7f0502fa;
        
        public static int mbridge_teal_200 = 0x7f0502fb;
        
        public static int mbridge_teal_700 = 0x7f0502fc;
        
        public static int mbridge_video_common_alertview_bg = 0x7f0502fd;
        
        public static int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0502fe;
        
        public static int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0502ff;
        
        public static int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f050300;
        
        public static int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f050301;
        
        public static int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f050302;
        
        public static int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f050303;
        
        public static int mbridge_video_common_alertview_content_textcolor = 0x7f050304;
        
        public static int mbridge_video_common_alertview_feedback_rb_bg = 0x7f050305;
        
        public static int mbridge_video_common_alertview_title_textcolor = 0x7f050306;
        
        public static int mbridge_white = 0x7f050307;
        
        public static int mtrl_bottom_nav_colored_item_tint = 0x7f050308;
        
        public static int mtrl_bottom_nav_colored_ripple_color = 0x7f050309;
        
        public static int mtrl_bottom_nav_item_tint = 0x7f05030a;
        
        public static int mtrl_bottom_nav_ripple_color = 0x7f05030b;
        
        public static int mtrl_btn_bg_color_selector = 0x7f05030c;
        
        public static int mtrl_btn_ripple_color = 0x7f05030d;
        
        public static int mtrl_btn_stroke_color_selector = 0x7f05030e;
        
        public static int mtrl_btn_text_btn_bg_color_selector = 0x7f05030f;
        
        public static int mtrl_btn_text_btn_ripple_color = 0x7f050310;
        
        public static int mtrl_btn_text_color_disabled = 0x7f050311;
        
        public static int mtrl_btn_text_color_selector = 0x7f050312;
        
        public static int mtrl_btn_transparent_bg_color = 0x7f050313;
        
        public static int mtrl_calendar_item_stroke_color = 0x7f050314;
        
        public static int mtrl_calendar_selected_range = 0x7f050315;
        
        public static int mtrl_card_view_foreground = 0x7f050316;
        
        public static int mtrl_card_view_ripple = 0x7f050317;
        
        public static int mtrl_chip_background_color = 0x7f050318;
        
        public static int mtrl_chip_close_icon_tint = 0x7f050319;
        
        public static int mtrl_chip_surface_color = 0x7f05031a;
        
        public static int mtrl_chip_text_color = 0x7f05031b;
        
        public static int mtrl_choice_chip_background_color = 0x7f05031c;
        
        public static int mtrl_choice_chip_ripple_color = 0x7f05031d;
        
        public static int mtrl_choice_chip_text_color = 0x7f05031e;
        
        public static int mtrl_error = 0x7f05031f;
        
        public static int mtrl_fab_bg_color_selector = 0x7f050320;
        
        public static int mtrl_fab_icon_text_color_selector = 0x7f050321;
        
        public static int mtrl_fab_ripple_color = 0x7f050322;
        
        public static int mtrl_filled_background_color = 0x7f050323;
        
        public static int mtrl_filled_icon_tint = 0x7f050324;
        
        public static int mtrl_filled_stroke_color = 0x7f050325;
        
        public static int mtrl_indicator_text_color = 0x7f050326;
        
        public static int mtrl_navigation_item_background_color = 0x7f05032b;
        
        public static int mtrl_navigation_item_icon_tint = 0x7f05032c;
        
        public static int mtrl_navigation_item_text_color = 0x7f05032d;
        
        public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f05032e;
        
        public static int mtrl_on_surface_ripple_color = 0x7f05032f;
        
        public static int mtrl_outlined_icon_tint = 0x7f050330;
        
        public static int mtrl_outlined_stroke_color = 0x7f050331;
        
        public static int mtrl_popupmenu_overlay_color = 0x7f050332;
        
        public static int mtrl_scrim_color = 0x7f050333;
        
        public static int mtrl_tabs_colored_ripple_color = 0x7f050338;
        
        public static int mtrl_tabs_icon_color_selector = 0x7f050339;
        
        public static int mtrl_tabs_icon_color_selector_colored = 0x7f05033a;
        
        public static int mtrl_tabs_legacy_text_color_selector = 0x7f05033b;
        
        public static int mtrl_tabs_ripple_color = 0x7f05033c;
        
        public static int mtrl_text_btn_text_color_selector = 0x7f05033d;
        
        public static int mtrl_textinput_default_box_stroke_color = 0x7f05033e;
        
        public static int mtrl_textinput_disabled_color = 0x7f05033f;
        
        public static int mtrl_textinput_filled_box_default_background_color = 0x7f050340;
        
        public static int mtrl_textinput_focused_box_stroke_color = 0x7f050341;
        
        public static int mtrl_textinput_hovered_box_stroke_color = 0x7f050342;
        
        public static int no1_gray_light = 0x7f050343;
        
        public static int no2_orange = 0x7f050344;
        
        public static int no3_white = 0x7f050345;
        
        public static int no4_black = 0x7f050346;
        
        public static int no5_gray_silver = 0x7f050347;
        
        public static int no_alipay = 0x7f050348;
        
        public static int notification_action_color_filter = 0x7f050349;
        
        public static int notification_icon_bg_color = 0x7f05034a;
        
        public static int notification_material_background_media_default_color = 0x7f05034b;
        
        public static int order_head = 0x7f05034c;
        
        public static int order_title_color = 0x7f05034d;
        
        public static int possible_result_points = 0x7f05034e;
        
        public static int primary_dark_material_dark = 0x7f05034f;
        
        public static int primary_dark_material_light = 0x7f050350;
        
        public static int primary_material_dark = 0x7f050351;
        
        public static int primary_material_light = 0x7f050352;
        
        public static int primary_text_default_material_dark = 0x7f050353;
        
        public static int primary_text_default_material_light = 0x7f050354;
        
        public static int primary_text_disabled_material_dark = 0x7f050355;
        
        public static int primary_text_disabled_material_light = 0x7f050356;
        
        public static int progress = 0x7f050357;
        
        public static int progress_color = 0x7f050358;
        
        public static int purple_200 = 0x7f050359;
        
        public static int purple_500 = 0x7f05035a;
        
        public static int purple_700 = 0x7f05035b;
        
        public static int radiobutton_themeable_attribute_color = 0x7f05035c;
        
        public static int rect = 0x7f05035d;
        
        public static int recycler_swipe_color_loading_color1 = 0x7f05035e;
        
        public static int recycler_swipe_color_loading_color2 = 0x7f05035f;
        
        public static int recycler_swipe_color_loading_color3 = 0x7f050360;
        
        public static int recycler_swipe_color_text_gray = 0x7f050361;
        
        public static int red_color = 0x7f050362;
        
        public static int red_normal = 0x7f050363;
        
        public static int red_pressed = 0x7f050364;
        
        public static int result_image_border = 0x7f050365;
        
        public static int result_minor_text = 0x7f050366;
        
        public static int result_points = 0x7f050367;
        
        public static int result_text = 0x7f050368;
        
        public static int result_view = 0x7f050369;
        
        public static int ripple_material_dark = 0x7f05036a;
        
        public static int ripple_material_light = 0x7f05036b;
        
        public static int rsbColorSeekBarDefault = 0x7f05036c;
        
        public static int rsbColorThumbBorder = 0x7f05036d;
        
        public static int rsbColorThumbDefault = 0x7f05036e;
        
        public static int rsbColorThumbPressed = 0x7f05036f;
        
        public static int sbc_header_text = 0x7f050370;
        
        public static int sbc_header_view = 0x7f050371;
        
        public static int sbc_layout_view = 0x7f050372;
        
        public static int sbc_list_item = 0x7f050373;
        
        public static int sbc_page_number_text = 0x7f050374;
        
        public static int sbc_snippet_text = 0x7f050375;
        
        public static int search_cancel_color = 0x7f050376;
        
        public static int secondary_text_default_material_dark = 0x7f050377;
        
        public static int secondary_text_default_material_light = 0x7f050378;
        
        public static int secondary_text_disabled_material_dark = 0x7f050379;
        
        public static int secondary_text_disabled_material_light = 0x7f05037a;
        
        public static int shadow = 0x7f05037b;
        
        public static int share_text = 0x7f05037c;
        
        public static int share_view = 0x7f05037d;
        
        public static int sl_cardview_dark_background = 0x7f05037e;
        
        public static int sl_cardview_light_background = 0x7f05037f;
        
        public static int sl_cardview_shadow_end_color = 0x7f050380;
        
        public static int sl_cardview_shadow_start_color = 0x7f050381;
        
        public static int spinner_select = 0x7f050382;
        
        public static int status_text = 0x7f050388;
        
        public static int status_view = 0x7f050389;
        
        public static int switch_thumb_disabled_material_dark = 0x7f05038a;
        
        public static int switch_thumb_disabled_material_light = 0x7f05038b;
        
        public static int switch_thumb_material_dark = 0x7f05038c;
        
        public static int switch_thumb_material_light = 0x7f05038d;
        
        public static int switch_thumb_normal_material_dark = 0x7f05038e;
        
        public static int switch_thumb_normal_material_light = 0x7f05038f;
        
        public static int teal_200 = 0x7f050390;
        
        public static int teal_700 = 0x7f050391;
        
        public static int team_task_complete = 0x7f050392;
        
        public static int team_vip = 0x7f050393;
        
        public static int test_mtrl_calendar_day = 0x7f050394;
        
        public static int test_mtrl_calendar_day_selected = 0x7f050395;
        
        public static int textColor = 0x7f050396;
        
        public static int textColor2 = 0x7f050397;
        
        public static int textDark = 0x7f050398;
        
        public static int textLight = 0x7f050399;
        
        public static int textLight2 = 0x7f05039a;
        
        public static int textPrimary = 0x7f05039b;
        
        public static int textPrimaryPressed = 0x7f05039c;
        
        public static int textPrimaryPressed2 = 0x7f05039d;
        
        public static int title_color = 0x7f05039e;
        
        public static int tooltip_background_dark = 0x7f05039f;
        
        public static int tooltip_background_light = 0x7f0503a0;
        
        public static int transparent = 0x7f0503a1;
        
        public static int triangle = 0x7f0503a2;
        
        public static int tt_appdownloader_notification_material_background_color = 0x7f0503a3;
        
        public static int tt_appdownloader_notification_title_color = 0x7f0503a4;
        
        public static int tt_appdownloader_s1 = 0x7f0503a5;
        
        public static int tt_appdownloader_s13 = 0x7f0503a6;
        
        public static int tt_appdownloader_s18 = 0x7f0503a7;
        
        public static int tt_appdownloader_s4 = 0x7f0503a8;
        
        public static int tt_appdownloader_s8 = 0x7f0503a9;
        
        public static int tt_mediation_transparent = 0x7f0503aa;
        
        public static int ttdownloader_transparent = 0x7f0503ab;
        
        public static int txt_set_color = 0x7f0503ac;
        
        public static int unexend_color = 0x7f0503ad;
        
        public static int unselet_tab = 0x7f0503ae;
        
        public static int user_bg = 0x7f0503af;
        
        public static int user_default_header_color = 0x7f0503b0;
        
        public static int user_title_color = 0x7f0503b1;
        
        public static int user_tool_bar = 0x7f0503b2;
        
        public static int view_bg = 0x7f0503b3;
        
        public static int viewfinder_frame = 0x7f0503b4;
        
        public static int viewfinder_laser = 0x7f0503b5;
        
        public static int viewfinder_mask = 0x7f0503b6;
        
        public static int vip1 = 0x7f0503b7;
        
        public static int white = 0x7f0503b8;
        
        public static int white_color = 0x7f0503b9;
        
        public static int withdraw1 = 0x7f0503ba;
        
        public static int withdraw2 = 0x7f0503bb;
        
        public static int xupdate_button_text_color = 0x7f0503bc;
        
        public static int xupdate_close_line_color = 0x7f0503bd;
        
        public static int xupdate_content_text_color = 0x7f0503be;
        
        public static int xupdate_default_bg_color = 0x7f0503bf;
        
        public static int xupdate_default_theme_color = 0x7f0503c0;
        
        public static int xupdate_title_text_color = 0x7f0503c1;
        
        public static int yellow = 0x7f0503c2;
        
        public static int yellow2 = 0x7f0503c3;
        
        public static int yellow_92_bg = 0x7f0503c4;
        
        public static int yellow_guan_statue = 0x7f0503c5;
        
        public static int zj_dsp_white = 0x7f0503c6;
        
        public static int zj_white = 0x7f0503c7;
        
    }
    public static final class dimen {
        public static int abc_action_bar_content_inset_material = 0x7f060000;
        
        public static int abc_action_bar_content_inset_with_nav = 0x7f060001;
        
        public static int abc_action_bar_default_height_material = 0x7f060002;
        
        public static int abc_action_bar_default_padding_end_material = 0x7f060003;
        
        public static int abc_action_bar_default_padding_start_material = 0x7f060004;
        
        public static int abc_action_bar_elevation_material = 0x7f060005;
        
        public static int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
        
        public static int abc_action_bar_overflow_padding_end_material = 0x7f060007;
        
        public static int abc_action_bar_overflow_padding_start_material = 0x7f060008;
        
        public static int abc_action_bar_stacked_max_height = 0x7f060009;
        
        public static int abc_action_bar_stacked_tab_max_width = 0x7f06000a;
        
        public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000b;
        
        public static int abc_action_bar_subtitle_top_margin_material = 0x7f06000c;
        
        public static int abc_action_button_min_height_material = 0x7f06000d;
        
        public static int abc_action_button_min_width_material = 0x7f06000e;
        
        public static int abc_action_button_min_width_overflow_material = 0x7f06000f;
        
        public static int abc_alert_dialog_button_bar_height = 0x7f060010;
        
        public static int abc_alert_dialog_button_dimen = 0x7f060011;
        
        public static int abc_button_inset_horizontal_material = 0x7f060012;
        
        public static int abc_button_inset_vertical_material = 0x7f060013;
        
        public static int abc_button_padding_horizontal_material = 0x7f060014;
        
        public static int abc_button_padding_vertical_material = 0x7f060015;
        
        public static int abc_cascading_menus_min_smallest_width = 0x7f060016;
        
        public static int abc_config_prefDialogWidth = 0x7f060017;
        
        public static int abc_control_corner_material = 0x7f060018;
        
        public static int abc_control_inset_material = 0x7f060019;
        
        public static int abc_control_padding_material = 0x7f06001a;
        
        public static int abc_dialog_corner_radius_material = 0x7f06001b;
        
        public static int abc_dialog_fixed_height_major = 0x7f06001c;
        
        public static int abc_dialog_fixed_height_minor = 0x7f06001d;
        
        public static int abc_dialog_fixed_width_major = 0x7f06001e;
        
        public static int abc_dialog_fixed_width_minor = 0x7f06001f;
        
        public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f060020;
        
        public static int abc_dialog_list_padding_top_no_title = 0x7f060021;
        
        public static int abc_dialog_min_width_major = 0x7f060022;
        
        public static int abc_dialog_min_width_minor = 0x7f060023;
        
        public static int abc_dialog_padding_material = 0x7f060024;
        
        public static int abc_dialog_padding_top_material = 0x7f060025;
        
        public static int abc_dialog_title_divider_material = 0x7f060026;
        
        public static int abc_disabled_alpha_material_dark = 0x7f060027;
        
        public static int abc_disabled_alpha_material_light = 0x7f060028;
        
        public static int abc_dropdownitem_icon_width = 0x7f060029;
        
        public static int abc_dropdownitem_text_padding_left = 0x7f06002a;
        
        public static int abc_dropdownitem_text_padding_right = 0x7f06002b;
        
        public static int abc_edit_text_inset_bottom_material = 0x7f06002c;
        
        public static int abc_edit_text_inset_horizontal_material = 0x7f06002d;
        
        public static int abc_edit_text_inset_top_material = 0x7f06002e;
        
        public static int abc_floating_window_z = 0x7f06002f;
        
        public static int abc_list_item_height_large_material = 0x7f060030;
        
        public static int abc_list_item_height_material = 0x7f060031;
        
        public static int abc_list_item_height_small_material = 0x7f060032;
        
        public static int abc_list_item_padding_horizontal_material = 0x7f060033;
        
        public static int abc_panel_menu_list_width = 0x7f060034;
        
        public static int abc_progress_bar_height_material = 0x7f060035;
        
        public static int abc_search_view_preferred_height = 0x7f060036;
        
        public static int abc_search_view_preferred_width = 0x7f060037;
        
        public static int abc_seekbar_track_background_height_material = 0x7f060038;
        
        public static int abc_seekbar_track_progress_height_material = 0x7f060039;
        
        public static int abc_select_dialog_padding_start_material = 0x7f06003a;
        
        public static int abc_switch_padding = 0x7f06003e;
        
        public static int abc_text_size_body_1_material = 0x7f06003f;
        
        public static int abc_text_size_body_2_material = 0x7f060040;
        
        public static int abc_text_size_button_material = 0x7f060041;
        
        public static int abc_text_size_caption_material = 0x7f060042;
        
        public static int abc_text_size_display_1_material = 0x7f060043;
        
        public static int abc_text_size_display_2_material = 0x7f060044;
        
        public static int abc_text_size_display_3_material = 0x7f060045;
        
    }
}
