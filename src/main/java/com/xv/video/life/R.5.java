package com.xv.video.life;

public final class R {

    public static final class style {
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
