package cn.pelnevik.lib.third;

/**
 * Holds only compile-time int constants, grouped in nested classes. Because each field is static
 * final with a literal value, Java inlines the number into every class that reads it. After
 * changing a value here, recompile every user of that field, or the user keeps the old number.
 */
public final class R2 {
    /**
     * Each name is a group prefix and an attribute name joined by an underscore, with an int key
     * for that pair. No two fields share a value. Callers may use these fields as switch case
     * labels, and two labels with the same value in one switch will not compile, so a new entry
     * needs a value no other field has.
     */
    public static final class styleable {

        /**
         * The values are not a dense zero-based range. This block starts at 3245, so a field
         * cannot be used as an offset into a small array without first subtracting a base.
         */
        public static final int ActionBar_background = 3245;
        public static final int ActionBar_backgroundSplit = 3246;
        public static final int ActionBar_backgroundStacked = 3247;
        public static final int ActionBar_contentInsetEnd = 3248;
        public static final int ActionBar_contentInsetEndWithActions = 3249;
        public static final int ActionBar_contentInsetLeft = 3250;
        public static final int ActionBar_contentInsetRight = 3251;
        public static final int ActionBar_contentInsetStart = 3252;
        public static final int ActionBar_contentInsetStartWithNavigation = 3253;
        public static final int ActionBar_customNavigationLayout = 3254;
        public static final int ActionBar_displayOptions = 3255;
        public static final int ActionBar_divider = 3256;
        public static final int ActionBar_elevation = 3257;
        public static final int ActionBar_height = 3258;
        public static final int ActionBar_hideOnContentScroll = 3259;
        public static final int ActionBar_homeAsUpIndicator = 3260;
        public static final int ActionBar_homeLayout = 3261;
        public static final int ActionBar_icon = 3262;
        public static final int ActionBar_indeterminateProgressStyle = 3263;
        public static final int ActionBar_itemPadding = 3264;
        public static final int ActionBar_logo = 3265;
        public static final int ActionBar_navigationMode = 3266;
        public static final int ActionBar_popupTheme = 3267;
        public static final int ActionBar_progressBarPadding = 3268;
        public static final int ActionBar_progressBarStyle = 3269;
        public static final int ActionBar_subtitle = 3270;
        public static final int ActionBar_subtitleTextStyle = 3271;
        public static final int ActionBar_title = 3272;
        public static final int ActionBar_titleTextStyle = 3273;
        /**
         * This prefix differs from ActionBar only by the suffix "Layout". Its value 3274 continues
         * straight on from ActionBar_titleTextStyle at 3273. Prefix order and value order agree
         * here, but that does not hold further down.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3274;
        public static final int ActionMenuItemView_android_minWidth = 3275;
        public static final int ActionMode_background = 3276;
        public static final int ActionMode_backgroundSplit = 3277;
        public static final int ActionMode_closeItemLayout = 3278;
        public static final int ActionMode_height = 3279;
        public static final int ActionMode_subtitleTextStyle = 3280;
        public static final int ActionMode_titleTextStyle = 3281;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3282;
        public static final int ActivityChooserView_initialActivityCount = 3283;
        public static final int AlertDialog_android_layout = 3284;
        public static final int AlertDialog_buttonIconDimen = 3285;
        public static final int AlertDialog_buttonPanelSideLayout = 3286;
        public static final int AlertDialog_listItemLayout = 3287;
        public static final int AlertDialog_listLayout = 3288;
        public static final int AlertDialog_multiChoiceItemLayout = 3289;
        public static final int AlertDialog_showTitle = 3290;
        public static final int AlertDialog_singleChoiceItemLayout = 3291;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3292;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3293;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3294;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3295;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3296;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3297;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3298;
        public static final int AnimatedStateListDrawableItem_android_id = 3299;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3300;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3301;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3302;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3303;
        public static final int AppBarLayout_android_background = 3304;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3305;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3306;
        public static final int AppBarLayout_elevation = 3307;
        public static final int AppBarLayout_expanded = 3308;
        public static final int AppBarLayout_liftOnScroll = 3309;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3310;
        public static final int AppBarLayout_statusBarForeground = 3311;
        /**
         * Value order and listing order split here. AppBarLayout_Layout_* has 3316 and 3317 but is
         * listed before AppBarLayoutStates_*, which has 3312 to 3315. Read each value from its
         * field. Do not work it out from the position of the line or from the value above it.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3316;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3317;
        /**
         * This group runs 3312 to 3315. The next field, AppCompatImageView_android_src, takes 3318
         * because 3316 and 3317 are already used by the two AppBarLayout_Layout fields listed
         * above.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3312;
        public static final int AppBarLayoutStates_state_collapsible = 3313;
        public static final int AppBarLayoutStates_state_liftable = 3314;
        public static final int AppBarLayoutStates_state_lifted = 3315;
        public static final int AppCompatImageView_android_src = 3318;
        public static final int AppCompatImageView_srcCompat = 3319;
        public static final int AppCompatImageView_tint = 3320;
        public static final int AppCompatImageView_tintMode = 3321;
        public static final int AppCompatSeekBar_android_thumb = 3322;
        public static final int AppCompatSeekBar_tickMark = 3323;
        public static final int AppCompatSeekBar_tickMarkTint = 3324;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3325;
        public static final int AppCompatTextHelper_android_drawableBottom = 3326;
        public static final int AppCompatTextHelper_android_drawableEnd = 3327;
        public static final int AppCompatTextHelper_android_drawableLeft = 3328;
        public static final int AppCompatTextHelper_android_drawableRight = 3329;
        public static final int AppCompatTextHelper_android_drawableStart = 3330;
        public static final int AppCompatTextHelper_android_drawableTop = 3331;
        public static final int AppCompatTextHelper_android_textAppearance = 3332;
        public static final int AppCompatTextView_android_textAppearance = 3333;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3334;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3335;
        public static final int AppCompatTextView_autoSizePresetSizes = 3336;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3337;
        public static final int AppCompatTextView_autoSizeTextType = 3338;
        public static final int AppCompatTextView_drawableBottomCompat = 3339;
        public static final int AppCompatTextView_drawableEndCompat = 3340;
        public static final int AppCompatTextView_drawableLeftCompat = 3341;
        public static final int AppCompatTextView_drawableRightCompat = 3342;
        public static final int AppCompatTextView_drawableStartCompat = 3343;
        public static final int AppCompatTextView_drawableTint = 3344;
        public static final int AppCompatTextView_drawableTintMode = 3345;
        public static final int AppCompatTextView_drawableTopCompat = 3346;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3347;
        public static final int AppCompatTextView_fontFamily = 3348;
        public static final int AppCompatTextView_fontVariationSettings = 3349;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3350;
        public static final int AppCompatTextView_lineHeight = 3351;
        public static final int AppCompatTextView_textAllCaps = 3352;
        public static final int AppCompatTextView_textLocale = 3353;
        public static final int AppCompatTheme_actionBarDivider = 3354;
        public static final int AppCompatTheme_actionBarItemBackground = 3355;
        public static final int AppCompatTheme_actionBarPopupTheme = 3356;
        public static final int AppCompatTheme_actionBarSize = 3357;
        public static final int AppCompatTheme_actionBarSplitStyle = 3358;
        public static final int AppCompatTheme_actionBarStyle = 3359;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3360;
        public static final int AppCompatTheme_actionBarTabStyle = 3361;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3362;
        public static final int AppCompatTheme_actionBarTheme = 3363;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3364;
        public static final int AppCompatTheme_actionButtonStyle = 3365;
        public static final int AppCompatTheme_actionDropDownStyle = 3366;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3367;
        public static final int AppCompatTheme_actionMenuTextColor = 3368;
        public static final int AppCompatTheme_actionModeBackground = 3369;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3370;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3371;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3372;
        public static final int AppCompatTheme_actionModeCutDrawable = 3373;
        public static final int AppCompatTheme_actionModeFindDrawable = 3374;
        public static final int AppCompatTheme_actionModePasteDrawable = 3375;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3376;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3377;
        public static final int AppCompatTheme_actionModeShareDrawable = 3378;
        public static final int AppCompatTheme_actionModeSplitBackground = 3379;
        public static final int AppCompatTheme_actionModeStyle = 3380;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3381;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3382;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3383;
        public static final int AppCompatTheme_activityChooserViewStyle = 3384;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3385;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3386;
        public static final int AppCompatTheme_alertDialogStyle = 3387;
        public static final int AppCompatTheme_alertDialogTheme = 3388;
        public static final int AppCompatTheme_android_windowAnimationStyle = 3389;
        public static final int AppCompatTheme_android_windowIsFloating = 3390;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3391;
        public static final int AppCompatTheme_borderlessButtonStyle = 3392;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3393;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3394;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3395;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3396;
        public static final int AppCompatTheme_buttonBarStyle = 3397;
        public static final int AppCompatTheme_buttonStyle = 3398;
        public static final int AppCompatTheme_buttonStyleSmall = 3399;
        public static final int AppCompatTheme_checkboxStyle = 3400;
        public static final int AppCompatTheme_checkedTextViewStyle = 3401;
        public static final int AppCompatTheme_colorAccent = 3402;
        public static final int AppCompatTheme_colorBackgroundFloating = 3403;
        public static final int AppCompatTheme_colorButtonNormal = 3404;
        public static final int AppCompatTheme_colorControlActivated = 3405;
        public static final int AppCompatTheme_colorControlHighlight = 3406;
        public static final int AppCompatTheme_colorControlNormal = 3407;
        public static final int AppCompatTheme_colorError = 3408;
        public static final int AppCompatTheme_colorPrimary = 3409;
        public static final int AppCompatTheme_colorPrimaryDark = 3410;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3411;
        public static final int AppCompatTheme_controlBackground = 3412;
        public static final int AppCompatTheme_dialogCornerRadius = 3413;
        public static final int AppCompatTheme_dialogPreferredPadding = 3414;
        public static final int AppCompatTheme_dialogTheme = 3415;
        public static final int AppCompatTheme_dividerHorizontal = 3416;
        public static final int AppCompatTheme_dividerVertical = 3417;
        public static final int AppCompatTheme_dropDownListViewStyle = 3418;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3419;
        public static final int AppCompatTheme_editTextBackground = 3420;
        public static final int AppCompatTheme_editTextColor = 3421;
        public static final int AppCompatTheme_editTextStyle = 3422;
        public static final int AppCompatTheme_homeAsUpIndicator = 3423;
        public static final int AppCompatTheme_imageButtonStyle = 3424;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3425;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3426;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3427;
        public static final int AppCompatTheme_listDividerAlertDialog = 3428;
        public static final int AppCompatTheme_listMenuViewStyle = 3429;
        public static final int AppCompatTheme_listPopupWindowStyle = 3430;
        public static final int AppCompatTheme_listPreferredItemHeight = 3431;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3432;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3433;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3434;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3435;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3436;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3437;
        public static final int AppCompatTheme_panelBackground = 3438;
        public static final int AppCompatTheme_panelMenuListTheme = 3439;
        public static final int AppCompatTheme_panelMenuListWidth = 3440;
        public static final int AppCompatTheme_popupMenuStyle = 3441;
        public static final int AppCompatTheme_popupWindowStyle = 3442;
        public static final int AppCompatTheme_radioButtonStyle = 3443;
        public static final int AppCompatTheme_ratingBarStyle = 3444;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3445;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3446;
        public static final int AppCompatTheme_searchViewStyle = 3447;
        public static final int AppCompatTheme_seekBarStyle = 3448;
        public static final int AppCompatTheme_selectableItemBackground = 3449;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3450;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3451;
        public static final int AppCompatTheme_spinnerStyle = 3452;
        public static final int AppCompatTheme_switchStyle = 3453;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3454;
        public static final int AppCompatTheme_textAppearanceListItem = 3455;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3456;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3457;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3458;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3459;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3460;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3461;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3462;
        public static final int AppCompatTheme_textColorSearchUrl = 3463;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3464;
        public static final int AppCompatTheme_toolbarStyle = 3465;
        public static final int AppCompatTheme_tooltipForegroundColor = 3466;
        public static final int AppCompatTheme_tooltipFrameBackground = 3467;
        public static final int AppCompatTheme_viewInflaterClass = 3468;
        public static final int AppCompatTheme_windowActionBar = 3469;
        public static final int AppCompatTheme_windowActionBarOverlay = 3470;
        public static final int AppCompatTheme_windowActionModeOverlay = 3471;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3472;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3473;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3474;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3475;
        public static final int AppCompatTheme_windowMinWidthMajor = 3476;
        public static final int AppCompatTheme_windowMinWidthMinor = 3477;
        public static final int AppCompatTheme_windowNoTitle = 3478;
        /**
         * The attribute part of these names contains underscores of its own, as in
         * alternates_text_color. Splitting a field name on every underscore will not recover the
         * group and attribute correctly.
         */
        public static final int AutoVerticalScrollTextView_alternates_text_color = 3479;
        public static final int AutoVerticalScrollTextView_alternates_text_size = 3480;
        public static final int AutoVerticalScrollTextView_in_text_color = 3481;
        public static final int AutoVerticalScrollTextView_in_text_size = 3482;
        public static final int AutoVerticalScrollTextView_out_text_color = 3483;
        public static final int AutoVerticalScrollTextView_out_text_size = 3484;
        public static final int Badge_backgroundColor = 3485;
        public static final int Badge_badgeGravity = 3486;
        public static final int Badge_badgeTextColor = 3487;
        public static final int Badge_maxCharacterCount = 3488;
        public static final int Badge_number = 3489;
        /**
         * A group can have a single entry. BaseImageView has only image_ratio at 3490, and the
         * next group starts at 3491.
         */
        public static final int BaseImageView_image_ratio = 3490;
        public static final int BottomAppBar_backgroundTint = 3491;
        public static final int BottomAppBar_elevation = 3492;
        public static final int BottomAppBar_fabAlignmentMode = 3493;
        public static final int BottomAppBar_fabAnimationMode = 3494;
        public static final int BottomAppBar_fabCradleMargin = 3495;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3496;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3497;
        public static final int BottomAppBar_hideOnScroll = 3498;
        public static final int BottomNavigationView_backgroundTint = 3499;
        public static final int BottomNavigationView_elevation = 3500;
        public static final int BottomNavigationView_itemBackground = 3501;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3502;
        public static final int BottomNavigationView_itemIconSize = 3503;
        public static final int BottomNavigationView_itemIconTint = 3504;
        public static final int BottomNavigationView_itemRippleColor = 3505;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3506;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3507;
        public static final int BottomNavigationView_itemTextColor = 3508;
        public static final int BottomNavigationView_labelVisibilityMode = 3509;
        public static final int BottomNavigationView_menu = 3510;
        /**
         * Here the group prefix itself contains an underscore, as in BottomSheetBehavior_Layout.
         * Splitting at the first underscore gives "BottomSheetBehavior", which is the wrong group.
         * Code that maps names back to groups has to match known prefixes rather than split on a
         * fixed character.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 3511;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3512;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3513;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3514;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3515;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3516;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3517;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3518;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3519;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3520;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3521;
        public static final int ButtonBarLayout_allowStacking = 3522;
        public static final int CardView_android_minHeight = 3523;
        public static final int CardView_android_minWidth = 3524;
        public static final int CardView_cardBackgroundColor = 3525;
        public static final int CardView_cardCornerRadius = 3526;
        public static final int CardView_cardElevation = 3527;
        public static final int CardView_cardMaxElevation = 3528;
        public static final int CardView_cardPreventCornerOverlap = 3529;
        public static final int CardView_cardUseCompatPadding = 3530;
        public static final int CardView_contentPadding = 3531;
        public static final int CardView_contentPaddingBottom = 3532;
        public static final int CardView_contentPaddingLeft = 3533;
        public static final int CardView_contentPaddingRight = 3534;
        public static final int CardView_contentPaddingTop = 3535;
        /**
         * Names with "android_" after the group prefix sit in the same value run as the group's
         * other attributes. In the Chip group the android_* fields take 3536 to 3541, and
         * Chip_checkedIcon continues at 3542.
         */
        public static final int Chip_android_checkable = 3536;
        public static final int Chip_android_ellipsize = 3537;
        public static final int Chip_android_maxWidth = 3538;
        public static final int Chip_android_text = 3539;
        public static final int Chip_android_textAppearance = 3540;
        public static final int Chip_android_textColor = 3541;
        public static final int Chip_checkedIcon = 3542;
        public static final int Chip_checkedIconEnabled = 3543;
        public static final int Chip_checkedIconVisible = 3544;
        public static final int Chip_chipBackgroundColor = 3545;
        public static final int Chip_chipCornerRadius = 3546;
        public static final int Chip_chipEndPadding = 3547;
        public static final int Chip_chipIcon = 3548;
        public static final int Chip_chipIconEnabled = 3549;
        public static final int Chip_chipIconSize = 3550;
        public static final int Chip_chipIconTint = 3551;
        public static final int Chip_chipIconVisible = 3552;
        public static final int Chip_chipMinHeight = 3553;
        public static final int Chip_chipMinTouchTargetSize = 3554;
        public static final int Chip_chipStartPadding = 3555;
        public static final int Chip_chipStrokeColor = 3556;
        public static final int Chip_chipStrokeWidth = 3557;
        public static final int Chip_chipSurfaceColor = 3558;
        public static final int Chip_closeIcon = 3559;
        public static final int Chip_closeIconEnabled = 3560;
        public static final int Chip_closeIconEndPadding = 3561;
        public static final int Chip_closeIconSize = 3562;
        public static final int Chip_closeIconStartPadding = 3563;
        public static final int Chip_closeIconTint = 3564;
        /**
         * The values jump here. Chip_closeIconTint is 3564, and ChipGroup_checkedChip is 3576, not
         * 3565. Code that iterates from the last Chip value to the first ChipGroup value will pass
         * numbers that no field in this class holds.
         */
        public static final int ChipGroup_checkedChip = 3576;
        public static final int ChipGroup_chipSpacing = 3577;
        public static final int ChipGroup_chipSpacingHorizontal = 3578;
        public static final int ChipGroup_chipSpacingVertical = 3579;
        public static final int ChipGroup_singleLine = 3580;
        /**
         * This is the highest value in the class, 3581. A new field given the next free number has
         * to avoid every value already assigned above, including the out-of-order 3312 to 3317
         * run.
         */
        public static final int ChipGroup_singleSelection = 3581;
    }

}
