package cn.pelnevik.lib.views;

/**
 * Every constant here is a static final int with a literal value, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels, but javac copies
 * the number into each class that reads it. Changing a value therefore takes effect only in
 * callers that are recompiled too; a stale class keeps the old number with no error.
 */
public final class R2 {
    /**
     * Holds four values, 796 through 799, in ordinal name order. The block ends right where color
     * begins, at 800.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 796;
        public static final int abc_allow_stacked_button_bar = 797;
        public static final int abc_config_actionMenuItemAllCaps = 798;
        /**
         * This is the last bool value, 799. A fifth bool numbered 800 would equal
         * color.abc_background_cache_hint_selector_material_dark and break any switch holding
         * both.
         */
        public static final int mtrl_btn_textappearance_all_caps = 799;
    }


    /**
     * Values rise by one, with no gaps, in case-sensitive ordinal name order. The range is 34 to
     * 142, which is 142 - 34 + 1 = 109 entries.
     */
    public static final class attr {
        public static final int actionBarDivider = 34;
        public static final int actionBarItemBackground = 35;
        public static final int actionBarPopupTheme = 36;
        public static final int actionBarSize = 37;
        public static final int actionBarSplitStyle = 38;
        public static final int actionBarStyle = 39;
        public static final int actionBarTabBarStyle = 40;
        public static final int actionBarTabStyle = 41;
        public static final int actionBarTabTextStyle = 42;
        public static final int actionBarTheme = 43;
        public static final int actionBarWidgetTheme = 44;
        public static final int actionButtonStyle = 45;
        public static final int actionDropDownStyle = 46;
        public static final int actionLayout = 47;
        public static final int actionMenuTextAppearance = 48;
        public static final int actionMenuTextColor = 49;
        public static final int actionModeBackground = 50;
        public static final int actionModeCloseButtonStyle = 51;
        public static final int actionModeCloseDrawable = 52;
        public static final int actionModeCopyDrawable = 53;
        public static final int actionModeCutDrawable = 54;
        public static final int actionModeFindDrawable = 55;
        public static final int actionModePasteDrawable = 56;
        public static final int actionModePopupWindowStyle = 57;
        public static final int actionModeSelectAllDrawable = 58;
        public static final int actionModeShareDrawable = 59;
        public static final int actionModeSplitBackground = 60;
        public static final int actionModeStyle = 61;
        public static final int actionModeWebSearchDrawable = 62;
        public static final int actionOverflowButtonStyle = 63;
        public static final int actionOverflowMenuStyle = 64;
        public static final int actionProviderClass = 65;
        public static final int actionTextColorAlpha = 66;
        public static final int actionViewClass = 67;
        public static final int activityChooserViewStyle = 68;
        public static final int alertDialogButtonGroupStyle = 69;
        public static final int alertDialogCenterButtons = 70;
        public static final int alertDialogStyle = 71;
        public static final int alertDialogTheme = 72;
        public static final int align = 73;

        /**
         * The blank line above does not break the numbering: align is 73 and allowStacking follows
         * at 74.
         */
        public static final int allowStacking = 74;
        /**
         * alpha (75) sorts before alphabeticModifiers (76) because a name that is a prefix of
         * another comes first.
         */
        public static final int alpha = 75;
        public static final int alphabeticModifiers = 76;
        public static final int alternates_text_color = 77;
        public static final int alternates_text_size = 78;
        public static final int animationMode = 79;

        /**
         * The numbering runs straight on from animationMode (79) to 80 across the blank line.
         */
        public static final int appBarLayoutStyle = 80;
        public static final int arrowHeadLength = 81;
        public static final int arrowShaftLength = 82;
        public static final int autoCompleteTextViewStyle = 83;

        /**
         * autoSizeMaxTextSize is 84, one past autoCompleteTextViewStyle at 83; the blank line
         * marks no gap.
         */
        public static final int autoSizeMaxTextSize = 84;
        public static final int autoSizeMinTextSize = 85;
        public static final int autoSizePresetSizes = 86;
        public static final int autoSizeStepGranularity = 87;
        public static final int autoSizeTextType = 88;
        /**
         * The names b1 to b4, blue and box also appear as stems of color entries such as b1_day
         * and blue_night. The two groups are still separate numbers: attr b1 is 89, while color
         * b1_day is 830.
         */
        public static final int b1 = 89;
        public static final int b2 = 90;
        public static final int b3 = 91;
        public static final int b4 = 92;
        public static final int background = 93;
        public static final int backgroundColor = 94;
        public static final int backgroundInsetBottom = 95;
        public static final int backgroundInsetEnd = 96;
        public static final int backgroundInsetStart = 97;
        public static final int backgroundInsetTop = 98;
        public static final int backgroundOverlayColorAlpha = 99;
        public static final int backgroundSplit = 100;
        public static final int backgroundStacked = 101;
        public static final int backgroundTint = 102;
        public static final int backgroundTintMode = 103;
        public static final int badgeGravity = 104;
        public static final int badgeStyle = 105;
        public static final int badgeTextColor = 106;
        public static final int barLength = 107;
        public static final int behavior_autoHide = 108;
        public static final int behavior_autoShrink = 109;
        public static final int behavior_expandedOffset = 110;
        public static final int behavior_fitToContents = 111;
        public static final int behavior_halfExpandedRatio = 112;
        public static final int behavior_hideable = 113;
        public static final int behavior_overlapTop = 114;
        public static final int behavior_peekHeight = 115;
        public static final int behavior_saveFlags = 116;
        public static final int behavior_skipCollapsed = 117;
        public static final int blue = 118;
        public static final int borderWidth = 119;
        public static final int borderlessButtonStyle = 120;
        public static final int bottomAppBarStyle = 121;
        public static final int bottomNavigationStyle = 122;
        public static final int bottomSheetDialogTheme = 123;
        public static final int bottomSheetStyle = 124;
        /**
         * box (125) sorts before boxBackgroundColor (126) for the same prefix rule as alpha.
         */
        public static final int box = 125;
        public static final int boxBackgroundColor = 126;
        public static final int boxBackgroundMode = 127;
        public static final int boxCollapsedPaddingTop = 128;
        public static final int boxCornerRadiusBottomEnd = 129;
        public static final int boxCornerRadiusBottomStart = 130;
        public static final int boxCornerRadiusTopEnd = 131;
        public static final int boxCornerRadiusTopStart = 132;
        public static final int boxStrokeColor = 133;
        public static final int boxStrokeWidth = 134;
        public static final int boxStrokeWidthFocused = 135;
        public static final int buttonBarButtonStyle = 136;
        public static final int buttonBarNegativeButtonStyle = 137;
        public static final int buttonBarNeutralButtonStyle = 138;
        public static final int buttonBarPositiveButtonStyle = 139;
        public static final int buttonBarStyle = 140;
        public static final int buttonCompat = 141;
        /**
         * This is the last attr value, 142. Nothing shown uses 143 through 795.
         */
        public static final int buttonGravity = 142;
    }

    /**
     * Holds 340 values, 800 through 1139 (1139 - 800 + 1 = 340), rising by one in ordinal name
     * order. It starts immediately after bool's 799.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 800;
        public static final int abc_background_cache_hint_selector_material_light = 801;
        public static final int abc_btn_colored_borderless_text_material = 802;
        public static final int abc_btn_colored_text_material = 803;
        public static final int abc_color_highlight_material = 804;
        public static final int abc_hint_foreground_material_dark = 805;
        public static final int abc_hint_foreground_material_light = 806;
        public static final int abc_input_method_navigation_guard = 807;
        public static final int abc_primary_text_disable_only_material_dark = 808;
        public static final int abc_primary_text_disable_only_material_light = 809;
        public static final int abc_primary_text_material_dark = 810;
        public static final int abc_primary_text_material_light = 811;
        public static final int abc_search_url_text = 812;
        public static final int abc_search_url_text_normal = 813;
        public static final int abc_search_url_text_pressed = 814;
        public static final int abc_search_url_text_selected = 815;
        public static final int abc_secondary_text_material_dark = 816;
        public static final int abc_secondary_text_material_light = 817;
        public static final int abc_tint_btn_checkable = 818;
        public static final int abc_tint_default = 819;
        public static final int abc_tint_edittext = 820;
        public static final int abc_tint_seek_thumb = 821;
        public static final int abc_tint_spinner = 822;
        public static final int abc_tint_switch_track = 823;
        public static final int accent_material_dark = 824;
        public static final int accent_material_light = 825;
        public static final int activity = 826;
        public static final int ad = 827;
        public static final int androidx_core_ripple_material_light = 828;
        public static final int androidx_core_secondary_text_default_material_light = 829;
        public static final int b1_day = 830;
        public static final int b1_night = 831;
        public static final int b2_day = 832;
        public static final int b2_night = 833;
        public static final int b3_day = 834;
        public static final int b3_night = 835;
        public static final int b4_day = 836;
        public static final int b4_night = 837;
        public static final int background_floating_material_dark = 838;
        public static final int background_floating_material_light = 839;
        public static final int background_material_dark = 840;
        public static final int background_material_light = 841;
        public static final int bind_disable_text_color = 842;
        public static final int bind_enable_text_color = 843;
        public static final int black = 844;
        public static final int blue_day = 845;
        public static final int blue_night = 846;
        public static final int blur_night = 847;
        public static final int box_day = 848;
        public static final int box_night = 849;
        public static final int bright_foreground_disabled_material_dark = 850;
        public static final int bright_foreground_disabled_material_light = 851;
        public static final int bright_foreground_inverse_material_dark = 852;
        public static final int bright_foreground_inverse_material_light = 853;
        public static final int bright_foreground_material_dark = 854;
        public static final int bright_foreground_material_light = 855;
        public static final int button_material_dark = 856;
        public static final int button_material_light = 857;
        public static final int cardview_dark_background = 858;
        public static final int cardview_light_background = 859;
        public static final int cardview_shadow_end_color = 860;
        public static final int cardview_shadow_start_color = 861;
        public static final int checkbox_themeable_attribute_color = 862;
        public static final int choose_color = 863;
        /**
         * color474747 (864) sorts before colorAccent (865) because digits order before letters.
         */
        public static final int color474747 = 864;
        public static final int colorAccent = 865;
        public static final int colorBlackPressed = 866;
        public static final int colorDrawerAvatarInnerRingColor = 867;
        public static final int colorDrawerAvatarRingColor = 868;
        public static final int colorDrawerTextColor = 869;
        public static final int colorDrawerTextSetColor = 870;
        public static final int colorLineHorizontalDayMode = 871;
        public static final int colorNormalPressedBg = 872;
        public static final int colorPressed = 873;
        public static final int colorPrimary = 874;
        public static final int colorPrimaryDark = 875;
        public static final int colorSplashBg = 876;
        public static final int colorSwipe = 877;
        public static final int colorTabTextDayMode = 878;
        public static final int colorTabTextSelectDayMode = 879;
        /**
         * colorTagTypeSubject (880) comes before color_button_edit (881) because uppercase letters
         * order before the underscore, and the underscore before lowercase letters.
         */
        public static final int colorTagTypeSubject = 880;
        public static final int color_button_edit = 881;
        public static final int color_button_subscribed = 882;
        public static final int comment_fill_day = 883;
        public static final int comment_fill_night = 884;
        public static final int confirm_pressed = 885;
        public static final int crop_image_line_color = 886;
        public static final int cursor = 887;
        public static final int dark_toolbar_text = 888;
        public static final int design_bottom_navigation_shadow_color = 889;
        public static final int design_box_stroke_color = 890;
        public static final int design_dark_default_color_background = 891;
        public static final int design_dark_default_color_error = 892;
        public static final int design_dark_default_color_on_background = 893;
        public static final int design_dark_default_color_on_error = 894;
        public static final int design_dark_default_color_on_primary = 895;
        public static final int design_dark_default_color_on_secondary = 896;
        public static final int design_dark_default_color_on_surface = 897;
        public static final int design_dark_default_color_primary = 898;
        public static final int design_dark_default_color_primary_dark = 899;
        public static final int design_dark_default_color_primary_variant = 900;
        public static final int design_dark_default_color_secondary = 901;
        public static final int design_dark_default_color_secondary_variant = 902;
        public static final int design_dark_default_color_surface = 903;
        public static final int design_default_color_background = 904;
        public static final int design_default_color_error = 905;
        public static final int design_default_color_on_background = 906;
        public static final int design_default_color_on_error = 907;
        public static final int design_default_color_on_primary = 908;
        public static final int design_default_color_on_secondary = 909;
        public static final int design_default_color_on_surface = 910;
        public static final int design_default_color_primary = 911;
        public static final int design_default_color_primary_dark = 912;
        public static final int design_default_color_primary_variant = 913;
        public static final int design_default_color_secondary = 914;
        public static final int design_default_color_secondary_variant = 915;
        public static final int design_default_color_surface = 916;
        public static final int design_error = 917;
        public static final int design_fab_shadow_end_color = 918;
        public static final int design_fab_shadow_mid_color = 919;
        public static final int design_fab_shadow_start_color = 920;
        public static final int design_fab_stroke_end_inner_color = 921;
        public static final int design_fab_stroke_end_outer_color = 922;
        public static final int design_fab_stroke_top_inner_color = 923;
        public static final int design_fab_stroke_top_outer_color = 924;
        public static final int design_icon_tint = 925;
        public static final int design_snackbar_background_color = 926;
        public static final int detail_bg_day = 927;
        public static final int detail_bg_night = 928;
        public static final int dim_foreground_disabled_material_dark = 929;
        public static final int dim_foreground_disabled_material_light = 930;
        public static final int dim_foreground_material_dark = 931;
        public static final int dim_foreground_material_light = 932;
        public static final int divider = 933;
        public static final int drag_bg = 934;
        public static final int emotion_bg_day = 935;
        public static final int emotion_bg_night = 936;
        public static final int emotion_index_normal_day = 937;
        public static final int emotion_index_normal_night = 938;
        public static final int emotion_index_selected_day = 939;
        public static final int emotion_index_selected_night = 940;
        public static final int emotion_line_day = 941;
        public static final int emotion_line_night = 942;
        public static final int emotion_tab_normal_day = 943;
        public static final int emotion_tab_normal_night = 944;
        public static final int emotion_tab_selected_day = 945;
        public static final int emotion_tab_selected_night = 946;
        public static final int error_color_material_dark = 947;
        public static final int error_color_material_light = 948;
        public static final int foreground_material_dark = 949;
        public static final int foreground_material_light = 950;
        public static final int g0_day = 951;
        public static final int g0_night = 952;
        public static final int g1_day = 953;
        public static final int g1_night = 954;
        public static final int g2_day = 955;
        public static final int g2_night = 956;
        public static final int g3_day = 957;
        /**
         * g3_day_50 sits at 958, between g3_day (957) and g3_night (959). This is because g3_day
         * is a prefix of it.
         */
        public static final int g3_day_50 = 958;
        /**
         * Only the g3 stem has the _50 variants, so from here on each g-stem value is offset by
         * one more than a strict day/night alternation would give. g4_day lands at 961, not 959.
         */
        public static final int g3_night = 959;
        public static final int g3_night_50 = 960;
        public static final int g4_day = 961;
        public static final int g4_night = 962;
        public static final int g5_day = 963;
        public static final int g5_night = 964;
        public static final int g6_day = 965;
        public static final int g6_night = 966;
        public static final int g7_day = 967;
        public static final int g7_night = 968;
        public static final int g8_day = 969;
        public static final int g8_night = 970;
        public static final int gallery_bg = 971;
        public static final int green_day = 972;
        public static final int green_night = 973;
        public static final int h1_day = 974;
        public static final int h1_night = 975;
        public static final int highlighted_text_material_dark = 976;
        public static final int highlighted_text_material_light = 977;
        /**
         * The lib_ entries take single values with no _day or _night suffix. They occupy 978–998,
         * ahead of lib_swipe_bg and lib_tablayout_bg.
         */
        public static final int lib_b1 = 978;
        public static final int lib_b2 = 979;
        public static final int lib_b3 = 980;
        public static final int lib_b4 = 981;
        public static final int lib_colorSwipe = 982;
        public static final int lib_g0 = 983;
        public static final int lib_g1 = 984;
        public static final int lib_g2 = 985;
        public static final int lib_g3 = 986;
        public static final int lib_g4 = 987;
        public static final int lib_g5 = 988;
        public static final int lib_g6 = 989;
        public static final int lib_g7 = 990;
        public static final int lib_g8 = 991;
        public static final int lib_live = 992;
        public static final int lib_r1 = 993;
        public static final int lib_r2 = 994;
        public static final int lib_r3 = 995;
        public static final int lib_r4 = 996;
        public static final int lib_r5 = 997;
        public static final int lib_swipe_bg = 998;
        public static final int lib_tablayout_bg = 999;
        /**
         * live (1000) begins right after lib_tablayout_bg (999). It is followed by live_day,
         * live_night and live_over.
         */
        public static final int live = 1000;
        public static final int live_day = 1001;
        public static final int live_night = 1002;
        public static final int live_over = 1003;
        public static final int material_blue_grey_800 = 1004;
        public static final int material_blue_grey_900 = 1005;
        public static final int material_blue_grey_950 = 1006;
        public static final int material_deep_teal_200 = 1007;
        public static final int material_deep_teal_500 = 1008;
        public static final int material_grey_100 = 1009;
        public static final int material_grey_300 = 1010;
        public static final int material_grey_50 = 1011;
        public static final int material_grey_600 = 1012;
        public static final int material_grey_800 = 1013;
        public static final int material_grey_850 = 1014;
        public static final int material_grey_900 = 1015;
        public static final int material_on_background_disabled = 1016;
        public static final int material_on_background_emphasis_high_type = 1017;
        public static final int material_on_background_emphasis_medium = 1018;
        public static final int material_on_primary_disabled = 1019;
        public static final int material_on_primary_emphasis_high_type = 1020;
        public static final int material_on_primary_emphasis_medium = 1021;
        public static final int material_on_surface_disabled = 1022;
        public static final int material_on_surface_emphasis_high_type = 1023;
        public static final int material_on_surface_emphasis_medium = 1024;
        public static final int mtrl_bottom_nav_colored_item_tint = 1025;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1026;
        public static final int mtrl_bottom_nav_item_tint = 1027;
        public static final int mtrl_bottom_nav_ripple_color = 1028;
        public static final int mtrl_btn_bg_color_selector = 1029;
        public static final int mtrl_btn_ripple_color = 1030;
        public static final int mtrl_btn_stroke_color_selector = 1031;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1032;
        public static final int mtrl_btn_text_btn_ripple_color = 1033;
        public static final int mtrl_btn_text_color_disabled = 1034;
        public static final int mtrl_btn_text_color_selector = 1035;
        public static final int mtrl_btn_transparent_bg_color = 1036;
        public static final int mtrl_calendar_item_stroke_color = 1037;
        public static final int mtrl_calendar_selected_range = 1038;
        public static final int mtrl_card_view_foreground = 1039;
        public static final int mtrl_card_view_ripple = 1040;
        public static final int mtrl_chip_background_color = 1041;
        public static final int mtrl_chip_close_icon_tint = 1042;
        public static final int mtrl_chip_ripple_color = 1043;
        public static final int mtrl_chip_surface_color = 1044;
        public static final int mtrl_chip_text_color = 1045;
        public static final int mtrl_choice_chip_background_color = 1046;
        public static final int mtrl_choice_chip_ripple_color = 1047;
        public static final int mtrl_choice_chip_text_color = 1048;
        public static final int mtrl_error = 1049;
        public static final int mtrl_extended_fab_bg_color_selector = 1050;
        public static final int mtrl_extended_fab_ripple_color = 1051;
        public static final int mtrl_extended_fab_text_color_selector = 1052;
        public static final int mtrl_fab_ripple_color = 1053;
        public static final int mtrl_filled_background_color = 1054;
        public static final int mtrl_filled_icon_tint = 1055;
        public static final int mtrl_filled_stroke_color = 1056;
        public static final int mtrl_indicator_text_color = 1057;
        public static final int mtrl_navigation_item_background_color = 1058;
        public static final int mtrl_navigation_item_icon_tint = 1059;
        public static final int mtrl_navigation_item_text_color = 1060;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1061;
        public static final int mtrl_outlined_icon_tint = 1062;
        public static final int mtrl_outlined_stroke_color = 1063;
        public static final int mtrl_popupmenu_overlay_color = 1064;
        public static final int mtrl_scrim_color = 1065;
        public static final int mtrl_tabs_colored_ripple_color = 1066;
        public static final int mtrl_tabs_icon_color_selector = 1067;
        public static final int mtrl_tabs_icon_color_selector_colored = 1068;
        public static final int mtrl_tabs_legacy_text_color_selector = 1069;
        public static final int mtrl_tabs_ripple_color = 1070;
        public static final int mtrl_text_btn_text_color_selector = 1071;
        public static final int mtrl_textinput_default_box_stroke_color = 1072;
        public static final int mtrl_textinput_disabled_color = 1073;
        public static final int mtrl_textinput_filled_box_default_background_color = 1074;
        public static final int mtrl_textinput_focused_box_stroke_color = 1075;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1076;
        public static final int notification_action_color_filter = 1077;
        public static final int notification_icon_bg_color = 1078;
        public static final int notification_material_background_media_default_color = 1079;
        public static final int notify_icon_bg = 1080;
        public static final int orange_day = 1081;
        public static final int orange_night = 1082;
        public static final int player_mask = 1083;
        public static final int primary_dark_material_dark = 1084;
        public static final int primary_dark_material_light = 1085;
        public static final int primary_material_dark = 1086;
        public static final int primary_material_light = 1087;
        public static final int primary_text_default_material_dark = 1088;
        public static final int primary_text_default_material_light = 1089;
        public static final int primary_text_disabled_material_dark = 1090;
        public static final int primary_text_disabled_material_light = 1091;
        public static final int r1_day = 1092;
        public static final int r1_night = 1093;
        public static final int r2_day = 1094;
        public static final int r2_night = 1095;
        public static final int r3_day = 1096;
        public static final int r3_night = 1097;
        public static final int r4_day = 1098;
        public static final int r4_night = 1099;
        public static final int r5_day = 1100;
        public static final int r5_night = 1101;
        public static final int ripple_material_dark = 1102;
        public static final int ripple_material_light = 1103;
        public static final int secondary_text_default_material_dark = 1104;
        public static final int secondary_text_default_material_light = 1105;
        public static final int secondary_text_disabled_material_dark = 1106;
        public static final int secondary_text_disabled_material_light = 1107;
        public static final int set_message_item_bg_day = 1108;
        public static final int set_message_item_bg_night = 1109;
        public static final int skip_ad_bg = 1110;
        public static final int social_button_font_color = 1111;
        public static final int submit = 1112;
        public static final int submitted = 1113;
        public static final int swipe_day = 1114;
        public static final int swipe_night = 1115;
        /**
         * switch_checked (1116) and switch_unchecked (1123) are not adjacent. Six switch_thumb_
         * entries sort between them, at 1117–1122.
         */
        public static final int switch_checked = 1116;
        public static final int switch_thumb_disabled_material_dark = 1117;
        public static final int switch_thumb_disabled_material_light = 1118;
        public static final int switch_thumb_material_dark = 1119;
        public static final int switch_thumb_material_light = 1120;
        public static final int switch_thumb_normal_material_dark = 1121;
        public static final int switch_thumb_normal_material_light = 1122;
        public static final int switch_unchecked = 1123;
        public static final int tablayout_bg = 1124;
        public static final int test_mtrl_calendar_day = 1125;
        public static final int test_mtrl_calendar_day_selected = 1126;
        public static final int text_url_color = 1127;
        public static final int textview_more = 1128;
        public static final int tooltip_background_dark = 1129;
        public static final int tooltip_background_light = 1130;
        /**
         * transparent (1131) precedes transparent_black and transparent_white by the prefix rule.
         */
        public static final int transparent = 1131;
        public static final int transparent_black = 1132;
        public static final int transparent_white = 1133;
        public static final int v1_day = 1134;
        public static final int v1_night = 1135;
        public static final int view_title_color = 1136;
        public static final int vr = 1137;
        public static final int white = 1138;
        /**
         * This is the last color value, 1139. A new entry sorting after white_80 would take 1140.
         */
        public static final int white_80 = 1139;
    }
}
