package cn.pelnevik.lib.views;

/**
 * Every member is a compile-time constant, so it can be used where Java demands one, such as an
 * annotation argument or a switch case label. The compiler also copies each value into every class
 * that reads it. Editing a number here therefore has no effect on those classes until they are
 * recompiled, and until then they keep the old value.
 */
public final class R2 {

    /**
     * Each name is the owning group, an underscore, then the item, as in ActionBar_title. Every
     * value in this class is distinct, from 3111 to 3447. Code that switches on these values
     * depends on that, because a duplicate would be a compile error in a switch or would quietly
     * send two names down the same branch.
     */
    public static final class styleable {
        /**
         * The ActionBar group runs without gaps from 3111 to 3139, which is 29 values for 29
         * names. Inserting a name into this run means shifting every later value by one, or else
         * taking a value that no other name here uses.
         */
        public static final int ActionBar_background = 3111;
        public static final int ActionBar_backgroundSplit = 3112;
        public static final int ActionBar_backgroundStacked = 3113;
        public static final int ActionBar_contentInsetEnd = 3114;
        public static final int ActionBar_contentInsetEndWithActions = 3115;
        public static final int ActionBar_contentInsetLeft = 3116;
        public static final int ActionBar_contentInsetRight = 3117;
        public static final int ActionBar_contentInsetStart = 3118;
        public static final int ActionBar_contentInsetStartWithNavigation = 3119;
        public static final int ActionBar_customNavigationLayout = 3120;
        public static final int ActionBar_displayOptions = 3121;
        public static final int ActionBar_divider = 3122;
        public static final int ActionBar_elevation = 3123;
        public static final int ActionBar_height = 3124;
        public static final int ActionBar_hideOnContentScroll = 3125;
        public static final int ActionBar_homeAsUpIndicator = 3126;
        public static final int ActionBar_homeLayout = 3127;
        public static final int ActionBar_icon = 3128;
        public static final int ActionBar_indeterminateProgressStyle = 3129;
        public static final int ActionBar_itemPadding = 3130;
        public static final int ActionBar_logo = 3131;
        public static final int ActionBar_navigationMode = 3132;
        public static final int ActionBar_popupTheme = 3133;
        public static final int ActionBar_progressBarPadding = 3134;
        public static final int ActionBar_progressBarStyle = 3135;
        public static final int ActionBar_subtitle = 3136;
        public static final int ActionBar_subtitleTextStyle = 3137;
        public static final int ActionBar_title = 3138;
        public static final int ActionBar_titleTextStyle = 3139;

        /**
         * ActionBarLayout and ActionMenuItemView each hold a single name, with 3140 and 3141. They
         * sit between ActionBar and ActionMode, so the numbering carries on straight into
         * ActionMode at 3142.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3140;

        public static final int ActionMenuItemView_android_minWidth = 3141;

        public static final int ActionMode_background = 3142;
        public static final int ActionMode_backgroundSplit = 3143;
        public static final int ActionMode_closeItemLayout = 3144;
        public static final int ActionMode_height = 3145;
        public static final int ActionMode_subtitleTextStyle = 3146;
        public static final int ActionMode_titleTextStyle = 3147;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3148;
        public static final int ActivityChooserView_initialActivityCount = 3149;

        public static final int AlertDialog_android_layout = 3150;
        public static final int AlertDialog_buttonIconDimen = 3151;
        public static final int AlertDialog_buttonPanelSideLayout = 3152;
        public static final int AlertDialog_listItemLayout = 3153;
        public static final int AlertDialog_listLayout = 3154;
        public static final int AlertDialog_multiChoiceItemLayout = 3155;
        public static final int AlertDialog_showTitle = 3156;
        public static final int AlertDialog_singleChoiceItemLayout = 3157;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3158;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3159;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3160;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3161;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3162;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3163;

        public static final int AnimatedStateListDrawableItem_android_drawable = 3164;
        public static final int AnimatedStateListDrawableItem_android_id = 3165;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 3166;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3167;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3168;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3169;

        /**
         * Written order and numeric order differ here. The AppBarLayoutStates names come first in
         * the listing but hold 3178 to 3181. The plain AppBarLayout names just below start lower,
         * at 3170. Any new value must be chosen by number, not by where it sits in the listing.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3178;
        public static final int AppBarLayoutStates_state_collapsible = 3179;
        public static final int AppBarLayoutStates_state_liftable = 3180;
        public static final int AppBarLayoutStates_state_lifted = 3181;

        /**
         * These two Layout names hold 3182 and 3183, above both the AppBarLayoutStates run and the
         * AppBarLayout run that follows. Together the three AppBarLayout blocks cover exactly 3170
         * to 3183 with no value repeated.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3182;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3183;
        /**
         * This run covers 3170 to 3177 and fills the space below the AppBarLayoutStates values
         * shown above it. A value taken from 3170 to 3183 for a new name would collide with one of
         * the three AppBarLayout blocks.
         */
        public static final int AppBarLayout_android_background = 3170;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3171;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3172;
        public static final int AppBarLayout_elevation = 3173;
        public static final int AppBarLayout_expanded = 3174;
        public static final int AppBarLayout_liftOnScroll = 3175;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3176;
        public static final int AppBarLayout_statusBarForeground = 3177;

        /**
         * From here to Chip_closeIcon the values rise by exactly one per line, 3184 to 3425. In
         * this stretch a name's value can be checked by counting lines from a known neighbour.
         */
        public static final int AppCompatImageView_android_src = 3184;
        public static final int AppCompatImageView_srcCompat = 3185;
        public static final int AppCompatImageView_tint = 3186;
        public static final int AppCompatImageView_tintMode = 3187;

        public static final int AppCompatSeekBar_android_thumb = 3188;
        public static final int AppCompatSeekBar_tickMark = 3189;
        public static final int AppCompatSeekBar_tickMarkTint = 3190;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3191;

        /**
         * The TextHelper and TextView groups each have their own android_textAppearance name, with
         * 3198 and 3199. The two names are separate constants and are not interchangeable.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3192;
        public static final int AppCompatTextHelper_android_drawableEnd = 3193;
        public static final int AppCompatTextHelper_android_drawableLeft = 3194;
        public static final int AppCompatTextHelper_android_drawableRight = 3195;
        public static final int AppCompatTextHelper_android_drawableStart = 3196;
        public static final int AppCompatTextHelper_android_drawableTop = 3197;
        public static final int AppCompatTextHelper_android_textAppearance = 3198;

        public static final int AppCompatTextView_android_textAppearance = 3199;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3200;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3201;
        public static final int AppCompatTextView_autoSizePresetSizes = 3202;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3203;
        public static final int AppCompatTextView_autoSizeTextType = 3204;
        public static final int AppCompatTextView_drawableBottomCompat = 3205;
        public static final int AppCompatTextView_drawableEndCompat = 3206;
        public static final int AppCompatTextView_drawableLeftCompat = 3207;
        public static final int AppCompatTextView_drawableRightCompat = 3208;
        public static final int AppCompatTextView_drawableStartCompat = 3209;
        public static final int AppCompatTextView_drawableTint = 3210;
        public static final int AppCompatTextView_drawableTintMode = 3211;
        public static final int AppCompatTextView_drawableTopCompat = 3212;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3213;
        public static final int AppCompatTextView_fontFamily = 3214;
        public static final int AppCompatTextView_fontVariationSettings = 3215;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3216;
        public static final int AppCompatTextView_lineHeight = 3217;
        public static final int AppCompatTextView_textAllCaps = 3218;
        public static final int AppCompatTextView_textLocale = 3219;

        /**
         * AppCompatTheme is the largest group, running from 3220 to 3344. That is 125 names, each
         * one more than the line before.
         */
        public static final int AppCompatTheme_actionBarDivider = 3220;
        public static final int AppCompatTheme_actionBarItemBackground = 3221;
        public static final int AppCompatTheme_actionBarPopupTheme = 3222;
        public static final int AppCompatTheme_actionBarSize = 3223;
        public static final int AppCompatTheme_actionBarSplitStyle = 3224;
        public static final int AppCompatTheme_actionBarStyle = 3225;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3226;
        public static final int AppCompatTheme_actionBarTabStyle = 3227;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3228;
        public static final int AppCompatTheme_actionBarTheme = 3229;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3230;
        public static final int AppCompatTheme_actionButtonStyle = 3231;
        public static final int AppCompatTheme_actionDropDownStyle = 3232;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3233;
        public static final int AppCompatTheme_actionMenuTextColor = 3234;
        public static final int AppCompatTheme_actionModeBackground = 3235;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3236;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3237;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3238;
        public static final int AppCompatTheme_actionModeCutDrawable = 3239;
        public static final int AppCompatTheme_actionModeFindDrawable = 3240;
        public static final int AppCompatTheme_actionModePasteDrawable = 3241;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3242;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3243;
        public static final int AppCompatTheme_actionModeShareDrawable = 3244;
        public static final int AppCompatTheme_actionModeSplitBackground = 3245;
        public static final int AppCompatTheme_actionModeStyle = 3246;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3247;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3248;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3249;
        public static final int AppCompatTheme_activityChooserViewStyle = 3250;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3251;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3252;
        public static final int AppCompatTheme_alertDialogStyle = 3253;
        public static final int AppCompatTheme_alertDialogTheme = 3254;
        /**
         * The android_ prefix is part of the name and is kept inside the alphabetical run. It
         * sorts between alertDialogTheme and autoCompleteTextViewStyle, and the values follow that
         * placement.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 3255;
        public static final int AppCompatTheme_android_windowIsFloating = 3256;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3257;
        public static final int AppCompatTheme_borderlessButtonStyle = 3258;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3259;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3260;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3261;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3262;
        public static final int AppCompatTheme_buttonBarStyle = 3263;
        public static final int AppCompatTheme_buttonStyle = 3264;
        public static final int AppCompatTheme_buttonStyleSmall = 3265;
        public static final int AppCompatTheme_checkboxStyle = 3266;
        public static final int AppCompatTheme_checkedTextViewStyle = 3267;
        public static final int AppCompatTheme_colorAccent = 3268;
        public static final int AppCompatTheme_colorBackgroundFloating = 3269;
        public static final int AppCompatTheme_colorButtonNormal = 3270;
        public static final int AppCompatTheme_colorControlActivated = 3271;
        public static final int AppCompatTheme_colorControlHighlight = 3272;
        public static final int AppCompatTheme_colorControlNormal = 3273;
        public static final int AppCompatTheme_colorError = 3274;
        public static final int AppCompatTheme_colorPrimary = 3275;
        public static final int AppCompatTheme_colorPrimaryDark = 3276;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3277;
        public static final int AppCompatTheme_controlBackground = 3278;
        public static final int AppCompatTheme_dialogCornerRadius = 3279;
        public static final int AppCompatTheme_dialogPreferredPadding = 3280;
        public static final int AppCompatTheme_dialogTheme = 3281;
        public static final int AppCompatTheme_dividerHorizontal = 3282;
        public static final int AppCompatTheme_dividerVertical = 3283;
        public static final int AppCompatTheme_dropDownListViewStyle = 3284;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3285;
        public static final int AppCompatTheme_editTextBackground = 3286;
        public static final int AppCompatTheme_editTextColor = 3287;
        public static final int AppCompatTheme_editTextStyle = 3288;
        public static final int AppCompatTheme_homeAsUpIndicator = 3289;
        public static final int AppCompatTheme_imageButtonStyle = 3290;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3291;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3292;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3293;
        public static final int AppCompatTheme_listDividerAlertDialog = 3294;
        public static final int AppCompatTheme_listMenuViewStyle = 3295;
        public static final int AppCompatTheme_listPopupWindowStyle = 3296;
        public static final int AppCompatTheme_listPreferredItemHeight = 3297;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3298;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3299;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3300;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3301;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3302;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3303;
        public static final int AppCompatTheme_panelBackground = 3304;
        public static final int AppCompatTheme_panelMenuListTheme = 3305;
        public static final int AppCompatTheme_panelMenuListWidth = 3306;
        public static final int AppCompatTheme_popupMenuStyle = 3307;
        public static final int AppCompatTheme_popupWindowStyle = 3308;
        public static final int AppCompatTheme_radioButtonStyle = 3309;
        public static final int AppCompatTheme_ratingBarStyle = 3310;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3311;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3312;
        public static final int AppCompatTheme_searchViewStyle = 3313;
        public static final int AppCompatTheme_seekBarStyle = 3314;
        public static final int AppCompatTheme_selectableItemBackground = 3315;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3316;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3317;
        public static final int AppCompatTheme_spinnerStyle = 3318;
        public static final int AppCompatTheme_switchStyle = 3319;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3320;
        public static final int AppCompatTheme_textAppearanceListItem = 3321;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3322;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3323;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3324;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3325;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3326;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3327;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3328;
        public static final int AppCompatTheme_textColorSearchUrl = 3329;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3330;
        public static final int AppCompatTheme_toolbarStyle = 3331;
        public static final int AppCompatTheme_tooltipForegroundColor = 3332;
        public static final int AppCompatTheme_tooltipFrameBackground = 3333;
        public static final int AppCompatTheme_viewInflaterClass = 3334;
        public static final int AppCompatTheme_windowActionBar = 3335;
        public static final int AppCompatTheme_windowActionBarOverlay = 3336;
        public static final int AppCompatTheme_windowActionModeOverlay = 3337;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3338;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3339;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3340;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3341;
        public static final int AppCompatTheme_windowMinWidthMajor = 3342;
        public static final int AppCompatTheme_windowMinWidthMinor = 3343;
        public static final int AppCompatTheme_windowNoTitle = 3344;

        /**
         * These six names are kept as written, with underscores inside the item part, such as
         * alternates_text_color. Anything that splits a name at its first underscore still gets
         * AutoVerticalScrollTextView as the group.
         */
        public static final int AutoVerticalScrollTextView_alternates_text_color = 3345;
        public static final int AutoVerticalScrollTextView_alternates_text_size = 3346;
        public static final int AutoVerticalScrollTextView_in_text_color = 3347;
        public static final int AutoVerticalScrollTextView_in_text_size = 3348;
        public static final int AutoVerticalScrollTextView_out_text_color = 3349;
        public static final int AutoVerticalScrollTextView_out_text_size = 3350;

        public static final int Badge_backgroundColor = 3351;
        public static final int Badge_badgeGravity = 3352;
        public static final int Badge_badgeTextColor = 3353;
        public static final int Badge_maxCharacterCount = 3354;
        public static final int Badge_number = 3355;

        /**
         * BaseImageView has a single name, 3356, and the numbering resumes at 3357 with
         * BottomAppBar.
         */
        public static final int BaseImageView_image_ratio = 3356;

        public static final int BottomAppBar_backgroundTint = 3357;
        public static final int BottomAppBar_elevation = 3358;
        public static final int BottomAppBar_fabAlignmentMode = 3359;
        public static final int BottomAppBar_fabAnimationMode = 3360;
        public static final int BottomAppBar_fabCradleMargin = 3361;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3362;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3363;
        public static final int BottomAppBar_hideOnScroll = 3364;

        public static final int BottomNavigationView_backgroundTint = 3365;
        public static final int BottomNavigationView_elevation = 3366;
        public static final int BottomNavigationView_itemBackground = 3367;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3368;
        public static final int BottomNavigationView_itemIconSize = 3369;
        public static final int BottomNavigationView_itemIconTint = 3370;
        public static final int BottomNavigationView_itemRippleColor = 3371;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3372;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3373;
        public static final int BottomNavigationView_itemTextColor = 3374;
        public static final int BottomNavigationView_labelVisibilityMode = 3375;
        public static final int BottomNavigationView_menu = 3376;

        /**
         * In BottomSheetBehavior_Layout the item part itself contains underscores, as in
         * behavior_peekHeight. The group name is the whole prefix up to Layout.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 3377;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3378;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3379;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3380;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3381;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3382;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3383;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3384;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3385;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3386;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3387;

        public static final int ButtonBarLayout_allowStacking = 3388;

        /**
         * CardView runs from 3389 to 3401, 13 names. contentPadding and its four side-specific
         * names each have their own value.
         */
        public static final int CardView_android_minHeight = 3389;
        public static final int CardView_android_minWidth = 3390;
        public static final int CardView_cardBackgroundColor = 3391;
        public static final int CardView_cardCornerRadius = 3392;
        public static final int CardView_cardElevation = 3393;
        public static final int CardView_cardMaxElevation = 3394;
        public static final int CardView_cardPreventCornerOverlap = 3395;
        public static final int CardView_cardUseCompatPadding = 3396;
        public static final int CardView_contentPadding = 3397;
        public static final int CardView_contentPaddingBottom = 3398;
        public static final int CardView_contentPaddingLeft = 3399;
        public static final int CardView_contentPaddingRight = 3400;
        public static final int CardView_contentPaddingTop = 3401;

        /**
         * Chip runs from 3402 to 3425, 24 names ending at closeIcon. The next value used in this
         * class is 3442.
         */
        public static final int Chip_android_checkable = 3402;
        public static final int Chip_android_ellipsize = 3403;
        public static final int Chip_android_maxWidth = 3404;
        public static final int Chip_android_text = 3405;
        public static final int Chip_android_textAppearance = 3406;
        public static final int Chip_android_textColor = 3407;
        public static final int Chip_checkedIcon = 3408;
        public static final int Chip_checkedIconEnabled = 3409;
        public static final int Chip_checkedIconVisible = 3410;
        public static final int Chip_chipBackgroundColor = 3411;
        public static final int Chip_chipCornerRadius = 3412;
        public static final int Chip_chipEndPadding = 3413;
        public static final int Chip_chipIcon = 3414;
        public static final int Chip_chipIconEnabled = 3415;
        public static final int Chip_chipIconSize = 3416;
        public static final int Chip_chipIconTint = 3417;
        public static final int Chip_chipIconVisible = 3418;
        public static final int Chip_chipMinHeight = 3419;
        public static final int Chip_chipMinTouchTargetSize = 3420;
        public static final int Chip_chipStartPadding = 3421;
        public static final int Chip_chipStrokeColor = 3422;
        public static final int Chip_chipStrokeWidth = 3423;
        public static final int Chip_chipSurfaceColor = 3424;
        public static final int Chip_closeIcon = 3425;

        /**
         * ChipGroup starts at 3442, not at 3426 right after Chip_closeIcon. No name here takes a
         * value from 3426 to 3441. A new constant given a value in that range must still not match
         * any other value in this class.
         */
        public static final int ChipGroup_checkedChip = 3442;
        public static final int ChipGroup_chipSpacing = 3443;
        public static final int ChipGroup_chipSpacingHorizontal = 3444;
        public static final int ChipGroup_chipSpacingVertical = 3445;
        public static final int ChipGroup_singleLine = 3446;
        /**
         * This is the highest value in the class, 3447. Adding a name above it keeps every value
         * distinct without renumbering anything.
         */
        public static final int ChipGroup_singleSelection = 3447;
    }
}
