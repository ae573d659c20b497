package com.xv.video.life;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
        public static int bullet_bottom_dialog_enter = 2130771992;
        public static int bullet_bottom_dialog_exit = 2130771993;
        public static int cj_pay_activity_add_in_animation = 2130771994;
        public static int cj_pay_activity_fade_in_animation = 2130771995;
        public static int cj_pay_activity_fade_out_animation = 2130771996;
        public static int cj_pay_activity_remove_out_animation = 2130771997;
        public static int cj_pay_expo_easeout_interpolator = 2130771998;
        public static int cj_pay_fragment_down_out_animation = 2130771999;
        public static int cj_pay_fragment_up_in_animation = 2130772000;
        public static int cj_pay_quadratic_easein_interpolator = 2130772001;
        public static int cj_pay_slide_in_from_bottom_with_bezier = 2130772002;
        public static int cj_pay_slide_out_to_bottom_with_bezier = 2130772003;
        public static int cj_pay_slide_right_in = 2130772004;
        public static int design_bottom_sheet_slide_in = 2130772005;
        public static int design_bottom_sheet_slide_out = 2130772006;
        public static int design_snackbar_in = 2130772007;
        public static int design_snackbar_out = 2130772008;
        public static int download_confirm_dialog_slide_right_in = 2130772009;
        public static int download_confirm_dialog_slide_up = 2130772010;
        public static int ec_alpha_in = 2130772011;
        public static int ec_alpha_out = 2130772012;
        public static int ec_base_enter = 2130772013;
        public static int ec_base_exit = 2130772014;
        public static int ec_bottom_in = 2130772015;
        public static int ec_bottom_out = 2130772016;
        public static int ec_commerce_activity_in = 2130772017;
        public static int ec_commerce_activity_out = 2130772018;
        public static int ec_commerce_pre_out = 2130772019;
        public static int ec_pop_bottom_in = 2130772020;
        public static int ec_pop_bottom_out = 2130772021;
        public static int ec_pop_slide_in = 2130772022;
        public static int ec_pop_slide_out = 2130772023;
        public static int ec_slide_in = 2130772024;
        public static int ec_slide_out = 2130772025;
        public static int ec_zoom_in = 2130772026;
        public static int ec_zoom_out = 2130772027;
        public static int enter = 2130772028;
        public static int enter_right = 2130772029;
        public static int exit = 2130772030;
        public static int exit_right = 2130772031;
        public static int list_fadein = 2130772037;
        public static int list_fadein_item = 2130772038;
        public static int mbridge_anim_bottom_dialog_in = 2130772045;
        public static int mbridge_anim_bottom_dialog_out = 2130772046;
        public static int mbridge_reward_activity_open = 2130772047;
        public static int mbridge_reward_activity_stay = 2130772048;
        public static int mtrl_bottom_sheet_slide_in = 2130772049;
        public static int mtrl_bottom_sheet_slide_out = 2130772050;
        public static int mtrl_card_lowers_interpolator = 2130772051;
        public static int shopping_popup_fade_in = 2130772052;
        public static int shopping_popup_fade_out = 2130772053;
        public static int sig_dialog_slide_in_bottom = 2130772054;
        public static int sig_dialog_slide_out_bottom = 2130772055;
        public static int slide_right_in = 2130772056;
        public static int slide_up = 2130772057;
        public static int ttlive_alpha_in = 2130772062;
        public static int ttlive_alpha_out = 2130772063;
        public static int ttlive_dialog_popup_enter = 2130772064;
        public static int ttlive_dialog_popup_exit = 2130772065;
        public static int ttlive_popup_enter = 2130772066;
        public static int ttlive_popup_exit = 2130772067;
        public static int ttlive_slide_in_bottom = 2130772068;
        public static int ttlive_slide_in_bottom_fast = 2130772069;
        public static int ttlive_slide_in_bottom_normal = 2130772070;
        public static int ttlive_slide_in_left = 2130772071;
        public static int ttlive_slide_in_right = 2130772072;
        public static int ttlive_slide_in_top = 2130772073;
        public static int ttlive_slide_out_bottom = 2130772074;
        public static int ttlive_slide_out_bottom_fast = 2130772075;
        public static int ttlive_slide_out_bottom_normal = 2130772076;
        public static int ttlive_slide_out_left = 2130772077;
        public static int ttlive_slide_out_right = 2130772078;
        public static int ttlive_slide_out_top = 2130772079;
        public static int xupdate_app_window_in = 2130772080;
        public static int xupdate_app_window_out = 2130772081;
        public static int ym_hzcj_translate_in_from_top = 2130772082;
        public static int ym_hzcj_translate_out_to_top = 2130772083;
        public static int zj_confirm_dialog_slide_right_in = 2130772084;
        public static int zj_confirm_dialog_slide_up = 2130772085;
    }

    public static final class animator {
        private animator() {
        }

        public static int design_appbar_state_list_animator = 2130837504;
        public static int design_fab_hide_motion_spec = 2130837505;
        public static int design_fab_show_motion_spec = 2130837506;
        public static int linear_indeterminate_line1_head_interpolator = 2130837513;
        public static int linear_indeterminate_line1_tail_interpolator = 2130837514;
        public static int linear_indeterminate_line2_head_interpolator = 2130837515;
        public static int linear_indeterminate_line2_tail_interpolator = 2130837516;
        public static int mtrl_btn_state_list_anim = 2130837528;
        public static int mtrl_btn_unelevated_state_list_anim = 2130837529;
        public static int mtrl_card_state_list_anim = 2130837530;
        public static int mtrl_chip_state_list_anim = 2130837531;
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837532;
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837533;
        public static int mtrl_extended_fab_hide_motion_spec = 2130837534;
        public static int mtrl_extended_fab_show_motion_spec = 2130837535;
        public static int mtrl_extended_fab_state_list_animator = 2130837536;
        public static int mtrl_fab_hide_motion_spec = 2130837537;
        public static int mtrl_fab_show_motion_spec = 2130837538;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837539;
        public static int mtrl_fab_transformation_sheet_expand_spec = 2130837540;
    }

    public static final class attr {
        private attr() {
        }

        public static int edge_position = 2130903475;
        public static int edge_width = 2130903476;
        public static int themeLineHeight = 2130904546;
    }

    public static final class color {
        public static int Color1 = 2131034112;
        public static int Color2 = 2131034113;
        public static int Color3 = 2131034114;
        public static int Color4 = 2131034115;
        public static int Color5 = 2131034116;
        public static int Transparent = 2131034117;
        public static int abc_background_cache_hint_selector_material_dark = 2131034118;
        public static int abc_background_cache_hint_selector_material_light = 2131034119;
        public static int abc_btn_colored_borderless_text_material = 2131034120;
        public static int abc_btn_colored_text_material = 2131034121;
        public static int abc_decor_view_status_guard = 2131034123;
        public static int abc_decor_view_status_guard_light = 2131034124;
        public static int abc_hint_foreground_material_dark = 2131034125;
        public static int abc_hint_foreground_material_light = 2131034126;
        public static int abc_primary_text_disable_only_material_dark = 2131034127;
        public static int abc_primary_text_disable_only_material_light = 2131034128;
        public static int abc_primary_text_material_dark = 2131034129;
        public static int abc_primary_text_material_light = 2131034130;
        public static int abc_search_url_text = 2131034131;
        public static int abc_search_url_text_normal = 2131034132;
        public static int abc_search_url_text_pressed = 2131034133;
        public static int abc_search_url_text_selected = 2131034134;
        public static int abc_secondary_text_material_dark = 2131034135;
        public static int abc_secondary_text_material_light = 2131034136;
        public static int abc_tint_btn_checkable = 2131034137;
        public static int abc_tint_default = 2131034138;
        public static int abc_tint_edittext = 2131034139;
        public static int abc_tint_seek_thumb = 2131034140;
        public static int abc_tint_spinner = 2131034141;
        public static int abc_tint_switch_track = 2131034142;
        public static int accent_material_dark = 2131034143;
        public static int accent_material_light = 2131034144;
        public static int actionbar_default = 2131034145;
        public static int actionbar_press = 2131034146;
        public static int adapter_transfer_xgt_1 = 2131034147;
        public static int adapter_transfer_xgt_2 = 2131034148;
        public static int add_now_update = 2131034149;
        public static int alibc_transparent = 2131034150;
        public static int androidx_core_ripple_material_light = 2131034151;
        public static int androidx_core_secondary_text_default_material_light = 2131034152;
        public static int background = 2131034153;
        public static int background_floating_material_dark = 2131034154;
        public static int background_floating_material_light = 2131034155;
        public static int background_material_dark = 2131034156;
        public static int background_material_light = 2131034157;
        public static int base_title_color = 2131034158;
        public static int bg_color = 2131034159;
        public static int bg_end = 2131034160;
        public static int bg_start = 2131034161;
        public static int black = 2131034162;
        public static int black_overlay = 2131034163;
        public static int blue_light = 2131034164;
        public static int bright_foreground_disabled_material_dark = 2131034165;
        public static int bright_foreground_disabled_material_light = 2131034166;
        public static int bright_foreground_inverse_material_dark = 2131034167;
        public static int bright_foreground_inverse_material_light = 2131034168;
        public static int bright_foreground_material_dark = 2131034169;
        public static int bright_foreground_material_light = 2131034170;
        public static int button_material_dark = 2131034171;
        public static int button_material_light = 2131034172;
        public static int button_text_selector = 2131034173;
        public static int c0lor6 = 2131034174;
        public static int cardview_dark_background = 2131034175;
        public static int cardview_light_background = 2131034176;
        public static int cardview_shadow_end_color = 2131034177;
        public static int cardview_shadow_start_color = 2131034178;
        public static int cc = 2131034179;
        public static int checkbox_themeable_attribute_color = 2131034180;
        public static int circle = 2131034181;
        public static int code_color = 2131034182;
        public static int colorAccent = 2131034183;
        public static int colorBlack = 2131034184;
        public static int colorEmpty = 2131034185;
        public static int colorGray = 2131034186;
        public static int colorPageBg = 2131034187;
        public static int colorPrimary = 2131034188;
        public static int colorPrimaryDark = 2131034189;
        public static int colorPrimaryLight = 2131034190;
        public static int colorRed = 2131034191;
        public static int colorTheme = 2131034192;
        public static int colorWhite = 2131034193;
        public static int colorWhite2 = 2131034194;
        public static int colorWhite3 = 2131034195;
        public static int colorWhite4 = 2131034196;
        public static int color_abc = 2131034197;
        public static int commission_un = 2131034198;
        public static int contents_text = 2131034199;
        public static int coupon_title_color = 2131034200;

        public static int design_bottom_navigation_shadow_color = 2131034202;
        public static int design_box_stroke_color = 2131034203;
        public static int design_dark_default_color_background = 2131034204;
        public static int design_dark_default_color_error = 2131034205;
        public static int design_dark_default_color_on_background = 2131034206;
        public static int design_dark_default_color_on_error = 2131034207;
        public static int design_dark_default_color_on_primary = 2131034208;
        public static int design_dark_default_color_on_secondary = 2131034209;
        public static int design_dark_default_color_on_surface = 2131034210;
        public static int design_dark_default_color_primary = 2131034211;
        public static int design_dark_default_color_primary_dark = 2131034212;
        public static int design_dark_default_color_primary_variant = 2131034213;
        public static int design_dark_default_color_secondary = 2131034214;
        public static int design_dark_default_color_secondary_variant = 2131034215;
        public static int design_dark_default_color_surface = 2131034216;
        public static int design_default_color_background = 2131034217;
        public static int design_default_color_error = 2131034218;
        public static int design_default_color_on_background = 2131034219;
        public static int design_default_color_on_error = 2131034220;
        public static int design_default_color_on_primary = 2131034221;
        public static int design_default_color_on_secondary = 2131034222;
        public static int design_default_color_on_surface = 2131034223;
        public static int design_default_color_primary = 2131034224;
        public static int design_default_color_primary_dark = 2131034225;
        public static int design_default_color_primary_variant = 2131034226;
        public static int design_default_color_secondary = 2131034227;
        public static int design_default_color_secondary_variant = 2131034228;
        public static int design_default_color_surface = 2131034229;
        public static int design_error = 2131034230;
        public static int design_fab_shadow_end_color = 2131034231;
        public static int design_fab_shadow_mid_color = 2131034232;
        public static int design_fab_shadow_start_color = 2131034233;
        public static int design_fab_stroke_end_inner_color = 2131034234;
        public static int design_fab_stroke_end_outer_color = 2131034235;
        public static int design_fab_stroke_top_inner_color = 2131034236;
        public static int design_fab_stroke_top_outer_color = 2131034237;
        public static int design_icon_tint = 2131034238;
        public static int design_snackbar_background_color = 2131034239;
        public static int dialog_bg = 2131034240;
        public static int dim_foreground_disabled_material_dark = 2131034241;
        public static int dim_foreground_disabled_material_light = 2131034242;
        public static int dim_foreground_material_dark = 2131034243;
        public static int dim_foreground_material_light = 2131034244;
        public static int dimgray = 2131034245;
        public static int ec_store_window_background = 2131034246;
        public static int encode_view = 2131034247;
        public static int error_color_material = 2131034248;
        public static int error_color_material_dark = 2131034249;
        public static int error_color_material_light = 2131034250;
        public static int exend_color = 2131034251;
        public static int foreground_material_dark = 2131034252;
        public static int foreground_material_light = 2131034253;
        public static int general_black_txt_color = 2131034254;
        public static int general_txt_color = 2131034255;
        public static int gray_33_text = 2131034256;
        public static int gray_45_text = 2131034257;
        public static int gray_4f_text = 2131034258;
        public static int gray_66_text = 2131034259;
        public static int gray_75_text = 2131034260;
        public static int gray_99_text = 2131034261;
        public static int gray_9d_text = 2131034262;
        public static int gray_a2_text = 2131034263;
        public static int gray_a8_text = 2131034264;
        public static int gray_b2_text = 2131034265;
        public static int gray_d4_line = 2131034266;
        public static int gray_e1_line = 2131034267;
        public static int gray_e3_bg = 2131034268;
        public static int gray_e6_line = 2131034269;
        public static int gray_ed_line = 2131034270;
        public static int gray_f1_bg = 2131034271;
        public static int gray_f4_bg = 2131034272;
        public static int gray_f5_bg = 2131034273;
        public static int gray_f9_bg = 2131034274;
        public static int green1 = 2131034275;
        public static int grgray = 2131034276;
        public static int guide_bg_color = 2131034277;
        public static int halving_line = 2131034278;
        public static int header = 2131034279;
        public static int help_button_view = 2131034280;
        public static int help_view = 2131034281;
        public static int highlighted_text_material_dark = 2131034282;
        public static int highlighted_text_material_light = 2131034283;
        public static int ic_launcher_background = 2131034284;
        public static int ind_red = 2131034285;
        public static int item_tv_red = 2131034286;
        public static int jhsdk_text_black = 2131034287;
        public static int jhsdk_text_red = 2131034288;
        public static int jhsdk_text_white = 2131034289;
        public static int ksad_88_white = 2131034290;
        public static int ksad_99_black = 2131034291;
        public static int ksad_99_white = 2131034292;
        public static int ksad_black_6c = 2131034293;
        public static int ksad_black_alpha100 = 2131034294;
        public static int ksad_black_alpha20 = 2131034295;
        public static int ksad_black_alpha35 = 2131034296;
        public static int ksad_black_alpha50 = 2131034297;
        public static int ksad_comment_bottom_ad_btn_color = 2131034298;
        public static int ksad_comment_bottom_ad_btn_color_2 = 2131034299;
        public static int ksad_content_more_report_dislike_content_item_color = 2131034300;
        public static int ksad_content_more_report_dislike_content_item_color_night = 2131034301;
        public static int ksad_default_bg_color = 2131034302;
        public static int ksad_default_dialog_bg_color = 2131034303;
        public static int ksad_default_img_bg_color = 2131034304;
        public static int ksad_default_img_color = 2131034305;
        public static int ksad_default_privacy_link_color = 2131034306;
        public static int ksad_default_shake_btn_bg_color = 2131034307;
        public static int ksad_feed_covert_finish = 2131034308;
        public static int ksad_gray_9c = 2131034309;
        public static int ksad_hale_page_loading_error_title_dark_color = 2131034310;
        public static int ksad_hale_page_loading_error_title_light_color = 2131034311;
        public static int ksad_horizontal_video_like_count_color = 2131034312;
        public static int ksad_jinniu_end_origin_color = 2131034313;
        public static int ksad_no_title_common_dialog_negativebtn_color = 2131034314;
        public static int ksad_no_title_common_dialog_positivebtn_color = 2131034315;
        public static int ksad_page_loading_error_container_dark_color = 2131034316;
        public static int ksad_page_loading_error_container_light_color = 2131034317;
        public static int ksad_page_loading_error_retry_dark_color = 2131034318;
        public static int ksad_page_loading_error_retry_light_color = 2131034319;
        public static int ksad_page_loading_error_sub_title_dark_color = 2131034320;
        public static int ksad_page_loading_error_sub_title_light_color = 2131034321;
        public static int ksad_page_loading_error_title_dark_color = 2131034322;
        public static int ksad_page_loading_error_title_light_color = 2131034323;
        public static int ksad_photo_hot_text = 2131034324;
        public static int ksad_play_again_horizontal_bg = 2131034325;
        public static int ksad_play_again_horizontal_bg_light = 2131034326;
        public static int ksad_playable_pre_tips_icon_bg = 2131034327;
        public static int ksad_profile_home_bg = 2131034328;
        public static int ksad_reward_main_color = 2131034329;
        public static int ksad_reward_original_price = 2131034330;
        public static int ksad_reward_undone_color = 2131034331;
        public static int ksad_secondary_btn_color = 2131034332;
        public static int ksad_shake_icon_bg_start_color = 2131034333;
        public static int ksad_splash_endcard_appdesc_color = 2131034334;
        public static int ksad_splash_endcard_appversion_color = 2131034335;
        public static int ksad_splash_endcard_bg_color = 2131034336;
        public static int ksad_splash_endcard_developer_color = 2131034337;
        public static int ksad_splash_endcard_name_color = 2131034338;
        public static int ksad_splash_endcard_ompliance_color = 2131034339;
        public static int ksad_splash_endcard_title_color = 2131034340;
        public static int ksad_text_black_222 = 2131034341;
        public static int ksad_translucent = 2131034342;
        public static int ksad_tube_enter_text = 2131034343;
        public static int ksad_tube_pannel_bottom_text = 2131034344;
        public static int ksad_tube_pannel_divider = 2131034345;
        public static int ksad_tube_pannel_enter_bg = 2131034346;
        public static int ksad_tube_pannel_enter_text = 2131034347;
        public static int ksad_tube_pannel_item_choose_bg = 2131034348;
        public static int ksad_tube_pannel_item_desc = 2131034349;
        public static int ksad_tube_pannel_item_like = 2131034350;
        public static int ksad_tube_pannel_item_time = 2131034351;
        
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
        
        public static int ksad_skip_view_text_size=0x7f060186;
        public static int ksad_skip_view_width=0x7f060187;
        public static int ksad_slide_play_center_like_view_size=0x7f060188;
        public static int ksad_splash_actionbar_height=0x7f060189;
        public static int ksad_splash_actionbar_margin_bottom=0x7f06018a;
        public static int ksad_splash_actionbar_width=0x7f06018b;
        public static int ksad_splash_endcard_app_iconh=0x7f060194;
        public static int ksad_splash_endcard_app_iconw=0x7f060196;
        public static int ksad_splash_endcard_gift_iconh=0x7f0601ae;
        public static int ksad_splash_endcard_gift_iconw=0x7f0601b0;
        public static int ksad_splash_endcard_title_iconh=0x7f0601b2;
        public static int ksad_splash_endcard_title_iconw=0x7f0601b4;
        public static int ksad_splash_hand_bgh=0x7f0601b6;
        public static int ksad_splash_hand_bgw=0x7f0601b7;
        public static int ksad_splash_rotate_view_height=0x7f0601b8;
        public static int ksad_splash_rotate_view_margin_bottom=0x7f0601b9;
        public static int ksad_splash_rotate_view_margin_top=0x7f0601ba;
        public static int ksad_splash_rotate_view_width=0x7f0601bb;
        public static int ksad_splash_shake_animator_height=0x7f0601bc;
        public static int ksad_splash_shake_view_height=0x7f0601bd;
        public static int ksad_splash_shake_view_margin_bottom=0x7f0601be;
        public static int ksad_splash_shake_view_margin_top=0x7f0601bf;
        public static int ksad_splash_shake_view_width=0x7f0601c0;
        public static int ksad_title_bar_height=0x7f0601c1;
        public static int ksad_tube_channel_padding=0x7f0601c2;
        public static int ksad_tube_enter_text_size=0x7f0601c3;
        public static int ksad_tube_entry_height=0x7f0601c4;
        public static int ksad_tube_history_end_padding=0x7f0601c5;
        public static int ksad_tube_title_bar_change_range=0x7f0601c6;
        public static int ksad_video_water_mark_margin_top=0x7f0601c7;
        public static int material_clock_display_padding=0x7f0602f0;
        public static int material_clock_face_margin_top=0x7f0602f2;
        public static int material_clock_hand_center_dot_radius=0x7f0602f3;
        public static int material_clock_hand_padding=0x7f0602f4;
        public static int material_clock_hand_stroke_width=0x7f0602f5;
        public static int material_clock_number_text_size=0x7f0602f6;
        public static int material_clock_period_toggle_height=0x7f0602f7;
        public static int material_clock_period_toggle_margin_left=0x7f0602f9;
        public static int material_clock_period_toggle_width=0x7f0602fb;
        public static int material_clock_size=0x7f0602fc;
        public static int material_cursor_inset_bottom=0x7f0602fe;
        public static int material_cursor_inset_top=0x7f0602ff;
        public static int material_cursor_width=0x7f060300;
        public static int material_emphasis_disabled=0x7f060302;
        public static int material_emphasis_high_type=0x7f060304;
        public static int material_emphasis_medium=0x7f060305;
        public static int material_filled_edittext_font_1_3_padding_bottom=0x7f060306;
        public static int material_filled_edittext_font_1_3_padding_top=0x7f060307;
        public static int material_filled_edittext_font_2_0_padding_bottom=0x7f060308;
        public static int material_filled_edittext_font_2_0_padding_top=0x7f060309;
        public static int material_font_1_3_box_collapsed_padding_top=0x7f06030a;
        public static int material_font_2_0_box_collapsed_padding_top=0x7f06030b;
        public static int material_helper_text_default_padding_top=0x7f06030c;
        public static int material_helper_text_font_1_3_padding_horizontal=0x7f06030d;
        public static int material_helper_text_font_1_3_padding_top=0x7f06030e;
        public static int material_input_text_to_prefix_suffix_padding=0x7f06030f;
        public static int material_text_view_test_line_height=0x7f060310;
        public static int material_text_view_test_line_height_override=0x7f060311;
        public static int material_timepicker_dialog_buttons_margin_top=0x7f060317;
        public static int mbridge_video_common_alertview_bg_padding=0x7f060318;
        public static int mbridge_video_common_alertview_button_height=0x7f060319;
        public static int mbridge_video_common_alertview_button_margintop=0x7f06031a;
        public static int mbridge_video_common_alertview_button_radius=0x7f06031b;
        public static int mbridge_video_common_alertview_button_textsize=0x7f06031c;
        public static int mbridge_video_common_alertview_button_width=0x7f06031d;
        public static int mbridge_video_common_alertview_content_margintop=0x7f06031e;
        public static int mbridge_video_common_alertview_content_size=0x7f06031f;
        public static int mbridge_video_common_alertview_contentview_maxwidth=0x7f060320;
        public static int mbridge_video_common_alertview_contentview_minwidth=0x7f060321;
        public static int mbridge_video_common_alertview_title_size=0x7f060322;
        public static int mtrl_alert_dialog_background_inset_bottom=0x7f060323;
        public static int mtrl_alert_dialog_background_inset_end=0x7f060324;
        public static int mtrl_alert_dialog_background_inset_start=0x7f060325;
        public static int mtrl_alert_dialog_background_inset_top=0x7f060326;
        public static int mtrl_alert_dialog_picker_background_inset=0x7f060327;
        public static int mtrl_badge_horizontal_edge_offset=0x7f060328;
        public static int mtrl_badge_long_text_horizontal_padding=0x7f060329;
        public static int mtrl_badge_radius=0x7f06032a;
        public static int mtrl_badge_text_horizontal_edge_offset=0x7f06032b;
        public static int mtrl_badge_text_size=0x7f06032c;
        public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f06032d;
        public static int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f06032e;
        public static int mtrl_badge_with_text_radius=0x7f06032f;
        public static int mtrl_bottomappbar_fabOffsetEndMode=0x7f060330;
        public static int mtrl_bottomappbar_fab_bottom_margin=0x7f060331;
        public static int mtrl_bottomappbar_fab_cradle_margin=0x7f060332;
        public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f060333;
        public static int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f060334;
        public static int mtrl_bottomappbar_height=0x7f060335;
        public static int mtrl_btn_corner_radius=0x7f060336;
        public static int mtrl_btn_dialog_btn_min_width=0x7f060337;
        public static int mtrl_btn_disabled_elevation=0x7f060338;
        public static int mtrl_btn_disabled_z=0x7f060339;
        public static int mtrl_btn_elevation=0x7f06033a;
        public static int mtrl_btn_focused_z=0x7f06033b;
        public static int mtrl_btn_hovered_z=0x7f06033c;
        public static int mtrl_btn_icon_btn_padding_left=0x7f06033d;
        public static int mtrl_btn_icon_padding=0x7f06033e;
        public static int mtrl_btn_inset=0x7f06033f;
        public static int mtrl_btn_letter_spacing=0x7f060340;
        public static int mtrl_btn_padding_bottom=0x7f060342;
        public static int mtrl_btn_padding_left=0x7f060343;
        public static int mtrl_btn_padding_right=0x7f060344;
        public static int mtrl_btn_padding_top=0x7f060345;
        public static int mtrl_btn_pressed_z=0x7f060346;
        public static int mtrl_btn_snackbar_margin_horizontal=0x7f060347;
        public static int mtrl_btn_stroke_size=0x7f060348;
        public static int mtrl_btn_text_btn_icon_padding=0x7f060349;
        public static int mtrl_btn_text_btn_padding_left=0x7f06034a;
        public static int mtrl_btn_text_btn_padding_right=0x7f06034b;
        public static int mtrl_btn_text_size=0x7f06034c;
        public static int mtrl_btn_z=0x7f06034d;
        public static int mtrl_calendar_action_confirm_button_min_width=0x7f06034e;
        public static int mtrl_calendar_action_height=0x7f06034f;
        public static int mtrl_calendar_action_padding=0x7f060350;
        public static int mtrl_calendar_bottom_padding=0x7f060351;
        public static int mtrl_calendar_content_padding=0x7f060352;
        public static int mtrl_calendar_day_corner=0x7f060353;
        public static int mtrl_calendar_day_height=0x7f060354;
        public static int mtrl_calendar_day_horizontal_padding=0x7f060355;
        public static int mtrl_calendar_day_today_stroke=0x7f060356;
        public static int mtrl_calendar_day_vertical_padding=0x7f060357;
        public static int mtrl_calendar_day_width=0x7f060358;
        public static int mtrl_calendar_days_of_week_height=0x7f060359;
        public static int mtrl_calendar_dialog_background_inset=0x7f06035a;
        public static int mtrl_calendar_header_content_padding=0x7f06035b;
        public static int mtrl_calendar_header_content_padding_fullscreen=0x7f06035c;
        public static int mtrl_calendar_header_divider_thickness=0x7f06035d;
        public static int mtrl_calendar_header_height=0x7f06035e;
        public static int mtrl_calendar_header_height_fullscreen=0x7f06035f;
        public static int mtrl_calendar_header_selection_line_height=0x7f060360;
        public static int mtrl_calendar_header_text_padding=0x7f060361;
        public static int mtrl_calendar_header_toggle_margin_bottom=0x7f060362;
        public static int mtrl_calendar_header_toggle_margin_top=0x7f060363;
        public static int mtrl_calendar_landscape_header_width=0x7f060364;
        public static int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f060365;
        public static int mtrl_calendar_month_horizontal_padding=0x7f060366;
        public static int mtrl_calendar_month_vertical_padding=0x7f060367;
        public static int mtrl_calendar_navigation_bottom_padding=0x7f060368;
        public static int mtrl_calendar_navigation_height=0x7f060369;
        public static int mtrl_calendar_navigation_top_padding=0x7f06036a;
        public static int mtrl_calendar_pre_l_text_clip_padding=0x7f06036b;
        public static int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f06036c;
        public static int mtrl_calendar_selection_text_baseline_to_bottom=0x7f06036d;
        public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f06036e;
        public static int mtrl_calendar_selection_text_baseline_to_top=0x7f06036f;
        public static int mtrl_calendar_text_input_padding_top=0x7f060370;
        public static int mtrl_calendar_title_baseline_to_top=0x7f060371;
        public static int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f060372;
        public static int mtrl_calendar_year_corner=0x7f060373;
        public static int mtrl_calendar_year_height=0x7f060374;
        public static int mtrl_calendar_year_horizontal_padding=0x7f060375;
        public static int mtrl_calendar_year_vertical_padding=0x7f060376;
        public static int mtrl_calendar_year_width=0x7f060377;
        public static int mtrl_card_checked_icon_margin=0x7f060378;
        public static int mtrl_card_checked_icon_size=0x7f060379;
        public static int mtrl_card_corner_radius=0x7f06037a;
        public static int mtrl_card_dragged_z=0x7f06037b;
        public static int mtrl_card_elevation=0x7f06037c;
        public static int mtrl_card_spacing=0x7f06037d;
        public static int mtrl_chip_pressed_translation_z=0x7f06037e;
        public static int mtrl_chip_text_size=0x7f06037f;
        public static int mtrl_edittext_rectangle_top_offset=0x7f060380;
        public static int mtrl_exposed_dropdown_menu_popup_elevation=0x7f060381;
        public static int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f060382;
        public static int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f060383;
        public static int mtrl_extended_fab_bottom_padding=0x7f060384;
        public static int mtrl_extended_fab_corner_radius=0x7f060385;
        public static int mtrl_extended_fab_disabled_elevation=0x7f060386;
        public static int mtrl_extended_fab_disabled_translation_z=0x7f060387;
        public static int mtrl_extended_fab_elevation=0x7f060388;
        public static int mtrl_extended_fab_end_padding=0x7f060389;
        public static int mtrl_extended_fab_end_padding_icon=0x7f06038a;
        public static int mtrl_extended_fab_icon_size=0x7f06038b;
        public static int mtrl_extended_fab_icon_text_spacing=0x7f06038c;
        public static int mtrl_extended_fab_min_height=0x7f06038d;
        public static int mtrl_extended_fab_min_width=0x7f06038e;
        public static int mtrl_extended_fab_start_padding=0x7f06038f;
        public static int mtrl_extended_fab_start_padding_icon=0x7f060390;
        public static int mtrl_extended_fab_top_padding=0x7f060391;
        public static int mtrl_extended_fab_translation_z_base=0x7f060392;
        public static int mtrl_extended_fab_translation_z_hovered_focused=0x7f060393;
        public static int mtrl_extended_fab_translation_z_pressed=0x7f060394;
        public static int mtrl_fab_elevation=0x7f060395;
        public static int mtrl_fab_min_touch_target=0x7f060396;
        public static int mtrl_fab_translation_z_hovered_focused=0x7f060397;
        public static int mtrl_fab_translation_z_pressed=0x7f060398;
        public static int mtrl_high_ripple_default_alpha=0x7f060399;
        public static int mtrl_high_ripple_focused_alpha=0x7f06039a;
        public static int mtrl_high_ripple_hovered_alpha=0x7f06039b;
        public static int mtrl_high_ripple_pressed_alpha=0x7f06039c;
        public static int mtrl_large_touch_target=0x7f06039d;
        public static int mtrl_low_ripple_default_alpha=0x7f06039e;
        public static int mtrl_low_ripple_focused_alpha=0x7f06039f;
        public static int mtrl_low_ripple_hovered_alpha=0x7f0603a0;
        public static int mtrl_low_ripple_pressed_alpha=0x7f0603a1;
        public static int mtrl_min_touch_target_size=0x7f0603a2;
        public static int mtrl_navigation_elevation=0x7f0603a5;
        public static int mtrl_navigation_item_horizontal_padding=0x7f0603a6;
        public static int mtrl_navigation_item_icon_padding=0x7f0603a7;
        public static int mtrl_navigation_item_icon_size=0x7f0603a8;
        public static int mtrl_navigation_item_shape_horizontal_margin=0x7f0603a9;
        public static int mtrl_navigation_item_shape_vertical_margin=0x7f0603aa;
        public static int mtrl_progress_circular_inset=0x7f0603b4;
        public static int mtrl_progress_circular_inset_extra_small=0x7f0603b5;
        public static int mtrl_progress_circular_inset_medium=0x7f0603b6;
        public static int mtrl_progress_circular_inset_small=0x7f0603b7;
        public static int mtrl_progress_circular_radius=0x7f0603b8;
        public static int mtrl_progress_circular_size=0x7f0603b9;
        public static int mtrl_progress_circular_size_extra_small=0x7f0603ba;
        public static int mtrl_progress_circular_size_medium=0x7f0603bb;
        public static int mtrl_progress_circular_size_small=0x7f0603bc;
        public static int mtrl_progress_circular_track_thickness_extra_small=0x7f0603bd;
        public static int mtrl_progress_circular_track_thickness_medium=0x7f0603be;
        public static int mtrl_progress_circular_track_thickness_small=0x7f0603bf;
        public static int mtrl_progress_indicator_full_rounded_corner_radius=0x7f0603c0;
        public static int mtrl_progress_track_thickness=0x7f0603c1;
        public static int mtrl_shape_corner_size_large_component=0x7f0603c2;
        public static int mtrl_shape_corner_size_medium_component=0x7f0603c3;
        public static int mtrl_shape_corner_size_small_component=0x7f0603c4;
        public static int mtrl_slider_halo_radius=0x7f0603c5;
        public static int mtrl_slider_label_padding=0x7f0603c6;
        public static int mtrl_slider_label_radius=0x7f0603c7;
        public static int mtrl_slider_label_square_side=0x7f0603c8;
        public static int mtrl_slider_thumb_elevation=0x7f0603c9;
        public static int mtrl_slider_thumb_radius=0x7f0603ca;
        public static int mtrl_slider_track_height=0x7f0603cb;
        public static int mtrl_slider_track_side_padding=0x7f0603cc;
        public static int mtrl_slider_track_top=0x7f0603cd;
        public static int mtrl_slider_widget_height=0x7f0603ce;
        public static int mtrl_snackbar_action_text_color_alpha=0x7f0603cf;
        public static int mtrl_snackbar_background_corner_radius=0x7f0603d0;
        public static int mtrl_snackbar_background_overlay_color_alpha=0x7f0603d1;
        public static int mtrl_snackbar_margin=0x7f0603d2;
        public static int mtrl_snackbar_message_margin_horizontal=0x7f0603d3;
        public static int mtrl_snackbar_padding_horizontal=0x7f0603d4;
        public static int mtrl_switch_thumb_elevation=0x7f0603d6;
        public static int mtrl_textinput_box_corner_radius_medium=0x7f0603da;
        public static int mtrl_textinput_box_corner_radius_small=0x7f0603db;
        public static int mtrl_textinput_box_label_cutout_padding=0x7f0603dc;
        public static int mtrl_textinput_box_stroke_width_default=0x7f0603dd;
        public static int mtrl_textinput_box_stroke_width_focused=0x7f0603de;
        public static int mtrl_textinput_counter_margin_start=0x7f0603df;
        public static int mtrl_textinput_end_icon_margin_start=0x7f0603e0;
        public static int mtrl_textinput_outline_box_expanded_padding=0x7f0603e1;
        public static int mtrl_textinput_start_icon_margin_end=0x7f0603e2;
        public static int mtrl_toolbar_default_height=0x7f0603e3;
        public static int mtrl_tooltip_arrowSize=0x7f0603e4;
        public static int mtrl_tooltip_cornerSize=0x7f0603e5;
        public static int mtrl_tooltip_minHeight=0x7f0603e6;
        public static int mtrl_tooltip_minWidth=0x7f0603e7;
        public static int mtrl_tooltip_padding=0x7f0603e8;
        public static int mtrl_transition_shared_axis_slide_distance=0x7f0603e9;
        public static int notification_action_icon_size=0x7f0603ea;
        public static int notification_action_text_size=0x7f0603eb;
        public static int notification_big_circle_margin=0x7f0603ec;
        public static int notification_content_margin_start=0x7f0603ed;
        public static int notification_large_icon_height=0x7f0603ee;
        public static int notification_large_icon_width=0x7f0603ef;
        public static int notification_main_column_padding_top=0x7f0603f0;
        public static int notification_media_narrow_margin=0x7f0603f1;
        public static int notification_right_icon_size=0x7f0603f2;
        public static int notification_right_side_padding_top=0x7f0603f3;
        public static int notification_small_icon_background_padding=0x7f0603f4;
        public static int notification_small_icon_size_as_large=0x7f0603f5;
        public static int notification_subtext_size=0x7f0603f6;
        public static int notification_top_pad=0x7f0603f7;
        public static int notification_top_pad_large_text=0x7f0603f8;
        public static int subtitle_corner_radius=0x7f0603f9;
        public static int subtitle_outline_width=0x7f0603fa;
        public static int subtitle_shadow_offset=0x7f0603fb;
        public static int subtitle_shadow_radius=0x7f0603fc;
        public static int test_mtrl_calendar_day_cornerSize=0x7f0603fd;
        public static int tooltip_corner_radius=0x7f0603fe;
        public static int tooltip_horizontal_padding=0x7f0603ff;
        public static int tooltip_margin=0x7f060400;
        public static int tooltip_precise_anchor_extra_offset=0x7f060401;
        public static int tooltip_precise_anchor_threshold=0x7f060402;
        public static int tooltip_vertical_padding=0x7f060403;
        public static int tooltip_y_offset_non_touch=0x7f060404;
        public static int tooltip_y_offset_touch=0x7f060405;
        public static int widget_margin=0x7f060406;
        public static int xupdate_bg_app_info_radius=0x7f060407;
        public static int xupdate_button_min_height=0x7f060408;
        public static int xupdate_button_min_height_mini=0x7f060409;
        public static int xupdate_button_text_size=0x7f06040a;
        public static int xupdate_button_text_size_mini=0x7f06040b;
        public static int xupdate_close_icon_size=0x7f06040c;
        public static int xupdate_close_line_height=0x7f06040d;
        public static int xupdate_close_line_width=0x7f06040e;
        public static int xupdate_common_padding=0x7f06040f;
        public static int xupdate_content_line_spacing_extra_size=0x7f060410;
        public static int xupdate_content_padding=0x7f060411;
        public static int xupdate_content_text_size=0x7f060412;
        public static int xupdate_title_text_size=0x7f060413;

        private dimen() {}
    }
    public static final class style {
        public static int Base_V21_Theme_AppCompat_Dialog = 0x7f1200a4;
        public static int Base_V21_Theme_AppCompat_Light = 0x7f1200a5;
        public static int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1200a6;
        public static int Base_V21_Theme_MaterialComponents = 0x7f1200a7;
        public static int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1200a8;
        public static int Base_V21_Theme_MaterialComponents_Light = 0x7f1200a9;
        public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1200aa;

        public static int Base_V7_Theme_AppCompat = 0x7f1200bc;
        public static int Base_V7_Theme_AppCompat_Dialog = 0x7f1200bd;
        public static int Base_V7_Theme_AppCompat_Light = 0x7f1200be;
        public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1200bf;
        public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1200c0;

        public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1200c1;
        public static int Base_V7_Widget_AppCompat_EditText = 0x7f1200c2;
        public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f1200c3;

        public static int Base_Widget_AppCompat_ActionBar = 0x7f1200c4;
        public static int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1200c5;
        public static int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1200c6;
        public static int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1200c7;
        public static int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1200c8;
        public static int Base_Widget_AppCompat_ActionButton = 0x7f1200c9;
        public static int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1200ca;
        public static int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1200cb;

        public static int Base_Widget_AppCompat_ActionMode = 0x7f1200cc;
        public static int Base_Widget_AppCompat_ActivityChooserView = 0x7f1200cd;
        public static int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1200ce;
        public static int Base_Widget_AppCompat_Button = 0x7f1200cf;
        public static int Base_Widget_AppCompat_Button_Borderless = 0x7f1200d0;
        public static int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1200d1;
        public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1200d2;

        public static int Base_Widget_AppCompat_Button_Colored = 0x7f1200d3;
        public static int Base_Widget_AppCompat_Button_Small = 0x7f1200d4;
        public static int Base_Widget_AppCompat_ButtonBar = 0x7f1200d5;
        public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1200d6;
        public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1200d7;
        public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1200d8;
        public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1200d9;

        public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1200da;
        public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1200db;
        public static int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1200dc;
        public static int Base_Widget_AppCompat_EditText = 0x7f1200dd;
        public static int Base_Widget_AppCompat_ImageButton = 0x7f1200de;
        public static int Base_Widget_AppCompat_Light_ActionBar = 0x7f1200df;
        public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1200e0;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1200e1;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1200e2;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1200e3;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1200e4;
        public static int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1200e5;
        public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1200e6;
        public static int Base_Widget_AppCompat_ListMenuView = 0x7f1200e7;
        public static int Base_Widget_AppCompat_ListPopupWindow = 0x7f1200e8;
        public static int Base_Widget_AppCompat_ListView = 0x7f1200e9;
        public static int Base_Widget_AppCompat_ListView_DropDown = 0x7f1200ea;
        public static int Base_Widget_AppCompat_ListView_Menu = 0x7f1200eb;
        public static int Base_Widget_AppCompat_PopupMenu = 0x7f1200ec;
        public static int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1200ed;
        public static int Base_Widget_AppCompat_PopupWindow = 0x7f1200ee;
        public static int Base_Widget_AppCompat_ProgressBar = 0x7f1200ef;
        public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1200f0;
        public static int Base_Widget_AppCompat_RatingBar = 0x7f1200f1;
        public static int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1200f2;
        public static int Base_Widget_AppCompat_RatingBar_Small = 0x7f1200f3;
        public static int Base_Widget_AppCompat_SearchView = 0x7f1200f4;
        public static int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1200f5;
        public static int Base_Widget_AppCompat_SeekBar = 0x7f1200f6;
        public static int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1200f7;
        public static int Base_Widget_AppCompat_Spinner = 0x7f1200f8;
        public static int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1200f9;
        public static int Base_Widget_AppCompat_TextView = 0x7f1200fa;
        public static int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1200fb;
        public static int Base_Widget_AppCompat_Toolbar = 0x7f1200fc;
        public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1200fd;
        public static int Base_Widget_Design_TabLayout = 0x7f1200fe;

        public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f120113;
        public static int Base_Widget_MaterialComponents_CheckedTextView = 0x7f120114;
        public static int Base_Widget_MaterialComponents_Chip = 0x7f120115;

        public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f120117;
        public static int Base_Widget_MaterialComponents_PopupMenu = 0x7f120118;
        public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f120119;
        public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f12011a;
        public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f12011b;
        public static int Base_Widget_MaterialComponents_Slider = 0x7f12011c;
        public static int Base_Widget_MaterialComponents_Snackbar = 0x7f12011d;
        public static int Base_Widget_MaterialComponents_TextInputEditText = 0x7f12011e;
        public static int Base_Widget_MaterialComponents_TextInputLayout = 0x7f12011f;
        public static int Base_Widget_MaterialComponents_TextView = 0x7f120120;
        public static int BeiZiAlertDialogStyle = 0x7f120121;
        public static int BeiZiDialogStyle = 0x7f120122;
        public static int BeiZiTheme = 0x7f120123;
        public static int BeiZiTheme_Transparent = 0x7f120124;
        public static int BlackRadioButton = 0x7f120125;
        public static int BottomAnimation = 0x7f120126;
        public static int Bullet_Bottom_Dialog_Animation = 0x7f120127;
        public static int CardView = 0x7f120128;
        public static int CardView_Dark = 0x7f120129;
        public static int CardView_Light = 0x7f12012a;
        public static int Dialog_BottomSheet_Transparent = 0x7f12012b;
        public static int DialogAnimationRight = 0x7f12012c;
        public static int DialogAnimationUp = 0x7f12012d;
        public static int DialogFullScreen = 0x7f12012e;
        public static int DownloadConfirmDialogAnimationRight = 0x7f12012f;
        public static int DownloadConfirmDialogAnimationUp = 0x7f120130;
        public static int DownloadConfirmDialogFullScreen = 0x7f120131;
        public static int EC_Widget_Design_BottomSheet_Modal = 0x7f120132;
        public static int ECBaseDialogFragmentAnimation = 0x7f120133;
        public static int ECBottomInWindowAnimation = 0x7f120134;
        public static int ECBottomOutWindowAnimation = 0x7f120135;
        public static int ECHalfScreenAnchorV4Anime = 0x7f120136;

        public static int ECSlideInWindowAnimation = 0x7f120137;
        public static int ECSlideOutWindowAnimation = 0x7f120138;
        public static int EmptyTheme = 0x7f120139;
        public static int ExpandAnimation = 0x7f12013a;
        public static int IconButton = 0x7f12013b;
        public static int IconButtonBg = 0x7f12013c;
        public static int MBridgeAppTheme = 0x7f12013d;

        public static int MaterialAlertDialog_MaterialComponents = 0x7f120148;
        public static int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f120149;
        public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f12014a;
        public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f12014b;
        public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f12014c;
        public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f12014d;
        public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f12014e;
        public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f12014f;
        public static int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f120150;

        public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f120151;
        public static int MultiWaveHeader = 0x7f120152;
        public static int MultiWaveHeader_Wave = 0x7f120153;
        public static int Platform_AppCompat = 0x7f120154;
        public static int Platform_AppCompat_Light = 0x7f120155;
        public static int Platform_MaterialComponents = 0x7f120156;
        public static int Platform_MaterialComponents_Dialog = 0x7f120157;
        public static int Platform_MaterialComponents_Light = 0x7f120158;
        public static int Platform_MaterialComponents_Light_Dialog = 0x7f120159;
        public static int Platform_ThemeOverlay_AppCompat = 0x7f12015a;
        public static int Platform_ThemeOverlay_AppCompat_Dark = 0x7f12015b;
        public static int Platform_ThemeOverlay_AppCompat_Light = 0x7f12015c;
        public static int Platform_V21_AppCompat = 0x7f12015d;
        public static int Platform_V21_AppCompat_Light = 0x7f12015e;
        public static int Platform_Widget_AppCompat_Spinner = 0x7f120161;
        public static int PopupWindowFadeAnimationStyle = 0x7f120162;
        public static int ProgressBar_Scale = 0x7f120163;
        public static int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f120164;
        public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f120165;
        public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f120166;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f120167;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f120168;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f120169;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f12016a;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f12016b;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f12016c;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f12016d;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f12016e;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f12016f;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f120170;

        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f120171;
        public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f120172;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f120173;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f120174;
        public static int SKUPanelDialogAnimation = 0x7f120175;

        public static int ShapeAppearance_MaterialComponents = 0x7f120195;
        public static int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f120196;
        public static int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f120197;
        public static int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f120198;
        public static int ShapeAppearance_MaterialComponents_Test = 0x7f120199;
        public static int ShapeAppearance_MaterialComponents_Tooltip = 0x7f12019a;
        public static int ShapeAppearanceOverlay = 0x7f12019b;
        public static int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f12019c;
        public static int ShapeAppearanceOverlay_BottomRightCut = 0x7f12019d;
        public static int ShapeAppearanceOverlay_Cut = 0x7f12019e;
        public static int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f12019f;

        public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1201ab;
        public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1201ac;
        public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1201ae;
        public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1201af;
        public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f1201b0;
        public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f1201b1;
        public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f1201b2;
        public static int ShapeAppearanceOverlay_TopLeftCut = 0x7f1201b3;
        public static int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f1201b4;

        public static int ShowImageDialog = 0x7f1201b5;
        public static int SlideAnimation = 0x7f1201b6;
        public static int StoreAppBottomSheetStyle = 0x7f1201b7;
        public static int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1201b8;
        public static int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f1201b9;
        public static int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f1201ba;
        public static int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1201bb;
        public static int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1201bc;
        public static int TestStyleWithLineHeight = 0x7f1201bd;
        public static int TestStyleWithLineHeightAppearance = 0x7f1201be;
        public static int TestStyleWithThemeLineHeightAttribute = 0x7f1201bf;
        public static int TestStyleWithoutLineHeight = 0x7f1201c0;
        public static int TestThemeWithLineHeight = 0x7f1201c1;
        public static int TestThemeWithLineHeightDisabled = 0x7f1201c2;
        public static int TextAppearance_AppCompat = 0x7f1201c3;
        public static int TextAppearance_AppCompat_Body1 = 0x7f1201c4;
        public static int TextAppearance_AppCompat_Body2 = 0x7f1201c5;
        public static int TextAppearance_AppCompat_Button = 0x7f1201c6;
        public static int TextAppearance_AppCompat_Caption = 0x7f1201c7;
        public static int TextAppearance_AppCompat_Display1 = 0x7f1201c8;
        public static int TextAppearance_AppCompat_Display2 = 0x7f1201c9;
        public static int TextAppearance_AppCompat_Display3 = 0x7f1201ca;
        public static int TextAppearance_AppCompat_Display4 = 0x7f1201cb;
        public static int TextAppearance_AppCompat_Headline = 0x7f1201cc;
        public static int TextAppearance_AppCompat_Inverse = 0x7f1201cd;
        public static int TextAppearance_AppCompat_Large = 0x7f1201ce;
        public static int TextAppearance_AppCompat_Large_Inverse = 0x7f1201cf;
        public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1201d0;
        public static int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1201d1;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1201d2;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1201d3;
        public static int TextAppearance_AppCompat_Medium = 0x7f1201d4;
        public static int TextAppearance_AppCompat_Medium_Inverse = 0x7f1201d5;
        public static int TextAppearance_AppCompat_Menu = 0x7f1201d6;
        public static int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1201d7;
        public static int TextAppearance_AppCompat_SearchResult_Title = 0x7f1201d8;
        public static int TextAppearance_AppCompat_Small = 0x7f1201d9;
        public static int TextAppearance_AppCompat_Small_Inverse = 0x7f1201da;
        public static int TextAppearance_AppCompat_Subhead = 0x7f1201db;
        public static int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1201dc;
        public static int TextAppearance_AppCompat_Title = 0x7f1201dd;
        public static int TextAppearance_AppCompat_Title_Inverse = 0x7f1201de;
        public static int TextAppearance_AppCompat_Tooltip = 0x7f1201df;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1201e0;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1201e1;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f1201e2;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f1201e3;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f1201e4;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f1201e5;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f1201e6;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f1201e7;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f1201e8;
        public static int TextAppearance_AppCompat_Widget_Button = 0x7f1201e9;
        public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f1201ea;
        public static int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f1201eb;
        public static int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f1201ec;
        public static int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f1201ed;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f1201ee;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f1201ef;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f1201f0;
        public static int TextAppearance_AppCompat_Widget_Switch = 0x7f1201f1;
        public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f1201f2;
        public static int TextAppearance_Compat_Notification = 0x7f1201f3;

        public static int TextAppearance_Compat_Notification_Info = 0x7f1201f4;
        public static int TextAppearance_Compat_Notification_Info_Media = 0x7f1201f5;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1201f6;
        public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f1201f7;
        public static int TextAppearance_Compat_Notification_Media = 0x7f1201f8;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1201f9;
        public static int TextAppearance_Compat_Notification_Time_Media = 0x7f1201fa;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1201fb;
        public static int TextAppearance_Compat_Notification_Title_Media = 0x7f1201fc;
        public static int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f1201fd;

        public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131887127;
        public static int Widget_MaterialComponents_ActionBar_Solid = 2131887128;
        public static int Widget_MaterialComponents_ActionBar_Surface = 2131887129;
        public static int Widget_MaterialComponents_AppBarLayout_Primary = 2131887131;
        public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131887132;
        public static int Widget_MaterialComponents_AppBarLayout_Surface = 2131887133;
        public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131887134;
        public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131887135;
        public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131887136;
        public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131887137;
        public static int Widget_MaterialComponents_Badge = 2131887138;
        public static int Widget_MaterialComponents_BottomAppBar = 2131887139;
        public static int Widget_MaterialComponents_BottomAppBar_Colored = 2131887140;
        public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131887141;
        public static int Widget_MaterialComponents_BottomNavigationView = 2131887142;
        public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2131887143;
        public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131887144;
        public static int Widget_MaterialComponents_BottomSheet = 2131887145;
        public static int Widget_MaterialComponents_BottomSheet_Modal = 2131887146;
        public static int Widget_MaterialComponents_Button = 2131887147;
        public static int Widget_MaterialComponents_Button_Icon = 2131887148;
        public static int Widget_MaterialComponents_Button_OutlinedButton = 2131887149;
        public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131887150;
        public static int Widget_MaterialComponents_Button_TextButton = 2131887151;
        public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2131887152;
        public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131887153;
        public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131887154;
        public static int Widget_MaterialComponents_Button_TextButton_Icon = 2131887155;
        public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131887156;
        public static int Widget_MaterialComponents_Button_UnelevatedButton = 2131887157;
        public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131887158;
        public static int Widget_MaterialComponents_CardView = 2131887159;
        public static int Widget_MaterialComponents_CheckedTextView = 2131887160;
        public static int Widget_MaterialComponents_ChipGroup = 2131887165;
        public static int Widget_MaterialComponents_Chip_Action = 2131887161;
        public static int Widget_MaterialComponents_Chip_Choice = 2131887162;
        public static int Widget_MaterialComponents_Chip_Entry = 2131887163;
        public static int Widget_MaterialComponents_Chip_Filter = 2131887164;
        public static int Widget_MaterialComponents_CircularProgressIndicator = 2131887166;
        public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131887167;
        public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131887168;
        public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131887169;
        public static int Widget_MaterialComponents_CollapsingToolbar = 2131887170;
        public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2131887171;
        public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2131887172;
        public static int Widget_MaterialComponents_CompoundButton_Switch = 2131887173;
        public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131887174;
        public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131887175;
        public static int Widget_MaterialComponents_FloatingActionButton = 2131887176;
        public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2131887177;
        public static int Widget_MaterialComponents_LinearProgressIndicator = 2131887178;
        public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131887179;
        public static int Widget_MaterialComponents_MaterialCalendar = 2131887180;
        public static int Widget_MaterialComponents_MaterialCalendar_Day = 2131887181;
        public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131887186;
        public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131887182;
        public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131887183;
        public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131887184;
        public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131887187;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131887188;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131887189;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131887190;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131887191;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131887193;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131887194;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131887195;
        public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131887196;
        public static int Widget_MaterialComponents_MaterialCalendar_Item = 2131887197;
        public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131887198;
        public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131887199;
        public static int Widget_MaterialComponents_MaterialCalendar_Year = 2131887200;
        public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131887203;
        public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131887201;
        public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131887202;
        public static int Widget_MaterialComponents_NavigationView = 2131887210;
        public static int Widget_MaterialComponents_PopupMenu = 2131887211;
        public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131887212;
        public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131887213;
        public static int Widget_MaterialComponents_PopupMenu_Overflow = 2131887214;
        public static int Widget_MaterialComponents_ProgressIndicator = 2131887215;
        public static int Widget_MaterialComponents_ShapeableImageView = 2131887216;
        public static int Widget_MaterialComponents_Slider = 2131887217;
        public static int Widget_MaterialComponents_Snackbar = 2131887218;
        public static int Widget_MaterialComponents_Snackbar_FullWidth = 2131887219;
        public static int Widget_MaterialComponents_Snackbar_TextView = 2131887220;
        public static int Widget_MaterialComponents_TabLayout = 2131887221;
        public static int Widget_MaterialComponents_TabLayout_Colored = 2131887222;
        public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131887223;
        public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131887224;
        public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131887225;
        public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131887226;
        public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131887227;
        public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131887228;
        public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131887229;
        public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131887230;
        public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131887231;
        public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131887232;
        public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131887233;
        public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131887234;
        public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131887235;
        public static int Widget_MaterialComponents_TextView = 2131887236;
        public static int Widget_MaterialComponents_TimePicker = 2131887237;
        public static int Widget_MaterialComponents_TimePicker_Button = 2131887238;
        public static int Widget_MaterialComponents_TimePicker_Clock = 2131887239;
        public static int Widget_MaterialComponents_TimePicker_Display = 2131887240;
        public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131887243;
        public static int Widget_MaterialComponents_TimePicker_ImageButton = 2131887245;
        public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131887246;
        public static int Widget_MaterialComponents_Toolbar = 2131887247;
        public static int Widget_MaterialComponents_Toolbar_Primary = 2131887248;
        public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131887249;
        public static int Widget_MaterialComponents_Toolbar_Surface = 2131887250;
        public static int Widget_MaterialComponents_Tooltip = 2131887251;
        public static int Widget_Support_CoordinatorLayout = 2131887252;
        public static int XUpdate_Dialog = 2131887253;
        public static int XUpdate_DialogTheme = 2131887254;
        public static int XUpdate_Fragment_Dialog = 2131887255;
        public static int XUpdate_ProgressBar_Red = 2131887256;
        public static int animate_dialog = 2131887258;
        public static int animate_dialog2 = 2131887259;
        public static int bd_activity_dialog_theme = 2131887260;
        public static int bd_custom_notification_text = 2131887261;
        public static int bd_custom_notification_title = 2131887262;
        public static int bd_custom_progress_bar = 2131887263;
        public static int beizi_custom_dialog = 2131887264;
        public static int bottom_sheet_anime = 2131887265;
        public static int commerce_dialog_dim_non_enter_animation = 2131887266;
        public static int custom_dialog = 2131887267;
        public static int ec_plugin_progress_dialog = 2131887268;
        public static int ec_sku_prerender_dialog_anim = 2131887269;
        public static int keywords_dialog = 2131887270;
        public static int mbridge_common_activity_style = 2131887275;
        public static int mbridge_dialog_fullscreen_bottom = 2131887276;
        public static int mbridge_download_bottom_dialog_style = 2131887277;
        public static int mbridge_reward_theme = 2131887278;
        public static int mbridge_transparent_common_activity_style = 2131887279;
        public static int mbridge_transparent_theme = 2131887280;
        public static int myDialog = 2131887281;
        public static int sig_base_theme = 2131887282;
        public static int sig_custom_dialog = 2131887283;
        public static int sig_dialog_window_anim = 2131887284;
        public static int sig_land_theme = 2131887285;
        public static int sig_transparent_lang = 2131887286;
        public static int sig_transparent_style = 2131887287;
        public static int tt_appdownloader_style_detail_download_progress_bar = 2131887288;
        public static int tt_appdownloader_style_notification_text = 2131887289;
        public static int tt_appdownloader_style_notification_title = 2131887290;
        public static int tt_appdownloader_style_progress_bar = 2131887291;
        public static int tt_appdownloader_style_progress_bar_new = 2131887292;
        public static int ttdownloader_translucent_dialog = 2131887293;
        public static int ttlive_PopupWindowAnimationStyle = 2131887294;
        public static int ttlive_bottom_dialog_anim = 2131887295;
        public static int ttlive_bottom_dialog_anim_fast = 2131887296;
        public static int ttlive_bottom_dialog_anim_normal = 2131887297;
        public static int ttlive_comb_dialog_anim = 2131887298;
        public static int ttlive_dialog_popup_animation = 2131887299;
        public static int ttlive_right_dialog_anim = 2131887300;
        public static int zjConfirmDialogAnimationRight = 2131887301;
        public static int zjConfirmDialogAnimationUp = 2131887302;
        public static int zjConfirmDialogFullScreen = 2131887303;

        private style() {}
    }

    public static final class styleable {

        public static int EdgeTransparentView_edge_position = 0;

        public static int EdgeTransparentView_edge_width = 1;
        public static int[] EdgeTransparentView = {2130903475, 2130903476};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {}
    }
}
