/*
 * Holds fixed integer identifiers for named entries, sorted into nine nested holder classes by
 * kind: styleable, style, layout, plurals, string, array, anim, attr and id. Every field is a
 * public static final int set from a literal, so each is a compile-time constant that the compiler
 * copies into any class that reads it; a changed number here reaches a caller only once that
 * caller is recompiled. The holders keep no mutable state and run no code, so there is no call
 * order to respect. Each holder uses its own numeric band and no two bands overlap, so a bare
 * number traces back to one holder.
 */
package cn.pelnevik.lib.third;

/**
 * Final, with no declared constructor, so the implicit public no-argument constructor applies; an
 * instance would carry nothing because every member is static. Values are read by qualified name,
 * as in R2.id.cancel. Because each field is a constant variable, such a read does not trigger
 * initialization of R2 or the nested holder, and the fields can appear as case labels in a switch
 * or as annotation element values, where a non-constant field would not compile.
 */
public final class R2 {
    /**
     * Largest holder: 658 constants, starting at 3245 on the first line and ending at 3902 on the
     * last, the highest number anywhere in R2. Each name is a group word, such as ActionBar or
     * Chip, then an underscore and an entry name. Numbers mostly rise line by line, but two spots
     * below break that, so a new entry cannot safely take one more than the line above it; the
     * value has to be checked against the whole holder first.
     */
    public static final class styleable {

        /**
         * 3245 is exactly one above share_dialog_anim (3244), the last style constant, so the
         * style and styleable bands meet with neither a gap nor an overlap.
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
         * ActionBarLayout is a separate group whose name only starts with ActionBar; its single
         * entry takes 3274, straight after ActionBar_titleTextStyle at 3273. Group boundaries show
         * only in the names, never as jumps in the numbers.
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
        /**
         * The AlertDialog group runs 3284 to 3291. AlertDialog_android_layout and
         * AlertDialog_listLayout both end in layout yet hold unrelated numbers, and neither equals
         * any constant in the layout holder, whose band is 2208 to 2368.
         */
        public static final int AlertDialog_android_layout = 3284;
        public static final int AlertDialog_buttonIconDimen = 3285;
        public static final int AlertDialog_buttonPanelSideLayout = 3286;
        public static final int AlertDialog_listItemLayout = 3287;
        public static final int AlertDialog_listLayout = 3288;
        public static final int AlertDialog_multiChoiceItemLayout = 3289;
        public static final int AlertDialog_showTitle = 3290;
        public static final int AlertDialog_singleChoiceItemLayout = 3291;
        /**
         * The three AnimatedStateListDrawable groups (Compat, Item, Transition) run 3292 to 3303.
         * Item and Transition both have an android_drawable entry, 3298 and 3300, so only the
         * group word tells them apart.
         */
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
        /**
         * The AppBarLayout group proper runs 3304 to 3311. The word elevation recurs as an entry
         * name across many groups, each with its own number: AppBarLayout_elevation here is 3307,
         * ActionBar_elevation is 3257, BottomAppBar_elevation is 3492 and NavigationView_elevation
         * is 3854.
         */
        public static final int AppBarLayout_android_background = 3304;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3305;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3306;
        public static final int AppBarLayout_elevation = 3307;
        public static final int AppBarLayout_expanded = 3308;
        public static final int AppBarLayout_liftOnScroll = 3309;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3310;
        public static final int AppBarLayout_statusBarForeground = 3311;
        /**
         * Out of line order: the two AppBarLayout_Layout entries hold 3316 and 3317, while the
         * four AppBarLayoutStates entries listed after them hold 3312 to 3315. Sorted by value,
         * the States group comes first. Someone appending after 3315 and choosing 3316 would
         * duplicate layout_scrollFlags.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3316;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3317;
        /**
         * These four state_ entries share entry names with attr.state_collapsed,
         * state_collapsible, state_liftable and state_lifted (659, 660, 662, 663), but each holder
         * numbers them separately, so a styleable value handed to code that expects an attr value
         * points at a different name.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3312;
        public static final int AppBarLayoutStates_state_collapsible = 3313;
        public static final int AppBarLayoutStates_state_liftable = 3314;
        public static final int AppBarLayoutStates_state_lifted = 3315;
        /**
         * Numbering resumes at 3318, one past the AppBarLayout_Layout pair, so the drop back to
         * 3312 above is confined to those six lines.
         */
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
        /**
         * Same entry name as the AppCompatTextHelper line above it (3332), but a different group,
         * so it holds 3333; a lookup must name the group as well as the entry.
         */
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
        /**
         * The AppCompatTheme group is the longest run in this holder: 125 entries from 3354 to
         * 3478. Many of its entry names reappear in attr with much smaller numbers, for example
         * AppCompatTheme_windowNoTitle at 3478 against attr.windowNoTitle at 796, and
         * AppCompatTheme_spinnerStyle at 3452 against attr.spinnerStyle at 649.
         */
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
        /**
         * The two android_ entries sit in name order between alertDialogTheme (3388) and
         * autoCompleteTextViewStyle (3391) and take 3389 and 3390 there, so within this group the
         * numbers follow the listed name order.
         */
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
         * Six entries in three colour and size pairs, 3479 to 3484. Each pair sits on adjacent
         * numbers with the colour first, so in_text_color is 3481 and in_text_size is 3482.
         */
        public static final int AutoVerticalScrollTextView_alternates_text_color = 3479;
        public static final int AutoVerticalScrollTextView_alternates_text_size = 3480;
        public static final int AutoVerticalScrollTextView_in_text_color = 3481;
        public static final int AutoVerticalScrollTextView_in_text_size = 3482;
        public static final int AutoVerticalScrollTextView_out_text_color = 3483;
        public static final int AutoVerticalScrollTextView_out_text_size = 3484;
        /**
         * The five Badge entries run 3485 to 3489; Badge_backgroundColor at 3485 is a separate
         * constant from every background entry in other groups, such as ActionBar_background at
         * 3245.
         */
        public static final int Badge_backgroundColor = 3485;
        public static final int Badge_badgeGravity = 3486;
        public static final int Badge_badgeTextColor = 3487;
        public static final int Badge_maxCharacterCount = 3488;
        public static final int Badge_number = 3489;
        /**
         * A group with a single entry, 3490; it still consumes one number, so BottomAppBar starts
         * at 3491 on the next line.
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
        /**
         * BottomNavigationView runs 3499 to 3510 and NavigationView later runs 3851 to 3871. Both
         * have a menu entry, 3510 and 3871, and an itemBackground entry, 3501 and 3856, so one
         * group's value must not stand in for the other's.
         */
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
         * The BottomSheetBehavior_Layout group runs 3511 to 3521; its behavior_ entries are
         * numbered in name order, expandedOffset 3513 through skipCollapsed 3519.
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
        /**
         * The CardView group runs 3523 to 3535. The four side paddings follow the general
         * contentPadding (3531) in name order, Bottom 3532, Left 3533, Right 3534, Top 3535, so
         * arithmetic that assumes a left, top, right, bottom order from 3531 would land on the
         * wrong side.
         */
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
         * The Chip group holds 3536 to 3575, but its lines are split by the ChipGroup block:
         * Chip_closeIconTint (3564) is followed in the text by ChipGroup values and only then by
         * Chip_closeIconVisible at 3565.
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
         * Out of line order: ChipGroup holds 3576 to 3581, after every Chip number, though it is
         * listed among the Chip entries. At this point the largest value seen so far is not on the
         * last line read, so taking 3565 as the next free number here would clash with
         * Chip_closeIconVisible.
         */
        public static final int ChipGroup_checkedChip = 3576;
        public static final int ChipGroup_chipSpacing = 3577;
        public static final int ChipGroup_chipSpacingHorizontal = 3578;
        public static final int ChipGroup_chipSpacingVertical = 3579;
        public static final int ChipGroup_singleLine = 3580;
        public static final int ChipGroup_singleSelection = 3581;
        /**
         * The Chip numbering picks up here at 3565 and runs to 3575 on Chip_textStartPadding,
         * filling the gap left between 3564 and ChipGroup's 3576.
         */
        public static final int Chip_closeIconVisible = 3565;
        public static final int Chip_ensureMinTouchTargetSize = 3566;
        public static final int Chip_hideMotionSpec = 3567;
        public static final int Chip_iconEndPadding = 3568;
        public static final int Chip_iconStartPadding = 3569;
        public static final int Chip_rippleColor = 3570;
        public static final int Chip_shapeAppearance = 3571;
        public static final int Chip_shapeAppearanceOverlay = 3572;
        public static final int Chip_showMotionSpec = 3573;
        public static final int Chip_textEndPadding = 3574;
        public static final int Chip_textStartPadding = 3575;
        /**
         * CollapsingToolbarLayout runs 3582 to 3597, with its Layout group at 3598 and 3599.
         * expandedTitleMargin (3586) precedes its Bottom, End, Start, Top variants (3587 to 3590),
         * which again follow name order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3582;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3583;
        public static final int CollapsingToolbarLayout_contentScrim = 3584;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3585;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3586;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3587;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3588;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3589;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3590;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3591;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3592;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3593;
        public static final int CollapsingToolbarLayout_statusBarScrim = 3594;
        public static final int CollapsingToolbarLayout_title = 3595;
        public static final int CollapsingToolbarLayout_titleEnabled = 3596;
        public static final int CollapsingToolbarLayout_toolbarId = 3597;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3598;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3599;
        /**
         * alpha and android_alpha take neighbouring numbers, 3600 and 3601; they are two separate
         * constants, not one name under two spellings.
         */
        public static final int ColorStateListItem_alpha = 3600;
        public static final int ColorStateListItem_android_alpha = 3601;
        public static final int ColorStateListItem_android_color = 3602;
        /**
         * Eight cm_ entries, 3603 to 3610, numbered in their listed name order.
         */
        public static final int CommentBottomBar_cm_bg = 3603;
        public static final int CommentBottomBar_cm_dark = 3604;
        public static final int CommentBottomBar_cm_enable = 3605;
        public static final int CommentBottomBar_cm_ht_cr = 3606;
        public static final int CommentBottomBar_cm_in_bg = 3607;
        public static final int CommentBottomBar_cm_num_dis = 3608;
        public static final int CommentBottomBar_cm_theme = 3609;
        public static final int CommentBottomBar_cm_txt_cr = 3610;
        public static final int CompoundButton_android_button = 3611;
        public static final int CompoundButton_buttonCompat = 3612;
        public static final int CompoundButton_buttonTint = 3613;
        public static final int CompoundButton_buttonTintMode = 3614;
        /**
         * CoordinatorLayout runs 3615 and 3616, and its Layout group 3617 to 3623.
         * CoordinatorLayout_statusBarBackground at 3616 differs from attr.statusBarBackground at
         * 664.
         */
        public static final int CoordinatorLayout_keylines = 3615;
        public static final int CoordinatorLayout_statusBarBackground = 3616;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3617;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3618;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3619;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3620;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3621;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3622;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3623;
        /**
         * CoverRecyclerView runs 3624 to 3630. Its swipeViewColor (3630) matches
         * attr.swipeViewColor (679) by name only, and emptyRetryHint (3625) is separate from
         * EmptyMessageView_retryBtnHint (3652).
         */
        public static final int CoverRecyclerView_emptyImageLayoutIcon = 3624;
        public static final int CoverRecyclerView_emptyRetryHint = 3625;
        public static final int CoverRecyclerView_emptyTextHint = 3626;
        public static final int CoverRecyclerView_emptyViewIsHasRetryBtn = 3627;
        public static final int CoverRecyclerView_isPullRefresh = 3628;
        public static final int CoverRecyclerView_isUpLoadMore = 3629;
        public static final int CoverRecyclerView_swipeViewColor = 3630;
        /**
         * Six cover_toolbar_ entries, 3631 to 3636; the three menu_item_ ones, back, left and
         * right, are 3633 to 3635 in name order.
         */
        public static final int CoverToolBarLayout_cover_toolbar_background = 3631;
        public static final int CoverToolBarLayout_cover_toolbar_background_alpha = 3632;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_back = 3633;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_left = 3634;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_right = 3635;
        public static final int CoverToolBarLayout_cover_toolbar_title = 3636;
        /**
         * Five DividerView entries, 3637 to 3641; the three dash ones come first in name order,
         * dashGap 3637, dashLength 3638, dashThickness 3639.
         */
        public static final int DividerView_dashGap = 3637;
        public static final int DividerView_dashLength = 3638;
        public static final int DividerView_dashThickness = 3639;
        public static final int DividerView_divider_line_color = 3640;
        public static final int DividerView_divider_orientation = 3641;
        /**
         * DrawerArrowToggle runs 3642 to 3649; DrawerArrowToggle_thickness at 3649 is not
         * attr.thickness at 746.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3642;
        public static final int DrawerArrowToggle_arrowShaftLength = 3643;
        public static final int DrawerArrowToggle_barLength = 3644;
        public static final int DrawerArrowToggle_color = 3645;
        public static final int DrawerArrowToggle_drawableSize = 3646;
        public static final int DrawerArrowToggle_gapBetweenBars = 3647;
        public static final int DrawerArrowToggle_spinBars = 3648;
        public static final int DrawerArrowToggle_thickness = 3649;
        /**
         * EmptyMessageView runs 3650 to 3654. viewHasRetryBtn and viewHasTitle are 3653 and 3654
         * here but 782 and 783 in attr; both pairs are adjacent, but the holders are 2871 apart.
         */
        public static final int EmptyMessageView_emptyInfoHint = 3650;
        public static final int EmptyMessageView_imageIcon = 3651;
        public static final int EmptyMessageView_retryBtnHint = 3652;
        public static final int EmptyMessageView_viewHasRetryBtn = 3653;
        public static final int EmptyMessageView_viewHasTitle = 3654;
        /**
         * The ExtendedFloatingActionButton entries run 3655 to 3659, and its Behavior_Layout group
         * 3660 and 3661. FloatingActionButton_hideMotionSpec (3669) and Chip_hideMotionSpec (3567)
         * share the entry name but not the number.
         */
        public static final int ExtendedFloatingActionButton_elevation = 3655;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 3656;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 3657;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 3658;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 3659;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 3660;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 3661;
        /**
         * FloatingActionButton runs 3662 to 3677, with its Behavior_Layout_behavior_autoHide at
         * 3678. ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide is 3660, so the two
         * autoHide entries are 18 apart.
         */
        public static final int FloatingActionButton_backgroundTint = 3662;
        public static final int FloatingActionButton_backgroundTintMode = 3663;
        public static final int FloatingActionButton_borderWidth = 3664;
        public static final int FloatingActionButton_elevation = 3665;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 3666;
        public static final int FloatingActionButton_fabCustomSize = 3667;
        public static final int FloatingActionButton_fabSize = 3668;
        public static final int FloatingActionButton_hideMotionSpec = 3669;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3670;
        public static final int FloatingActionButton_maxImageSize = 3671;
        public static final int FloatingActionButton_pressedTranslationZ = 3672;
        public static final int FloatingActionButton_rippleColor = 3673;
        public static final int FloatingActionButton_shapeAppearance = 3674;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 3675;
        public static final int FloatingActionButton_showMotionSpec = 3676;
        public static final int FloatingActionButton_useCompatPadding = 3677;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3678;
        /**
         * Two FlowLayout entries, itemSpacing 3679 and lineSpacing 3680.
         */
        public static final int FlowLayout_itemSpacing = 3679;
        public static final int FlowLayout_lineSpacing = 3680;
        /**
         * FontFamily runs 3681 to 3686. FontFamilyFont lists five android_ entries (3687 to 3691)
         * and then the same five names without the prefix (3692 to 3696) in the same order, so
         * each plain entry is its android_ twin plus five: android_fontWeight 3690, fontWeight
         * 3695.
         */
        public static final int FontFamily_fontProviderAuthority = 3681;
        public static final int FontFamily_fontProviderCerts = 3682;
        public static final int FontFamily_fontProviderFetchStrategy = 3683;
        public static final int FontFamily_fontProviderFetchTimeout = 3684;
        public static final int FontFamily_fontProviderPackage = 3685;
        public static final int FontFamily_fontProviderQuery = 3686;
        public static final int FontFamilyFont_android_font = 3687;
        public static final int FontFamilyFont_android_fontStyle = 3688;
        public static final int FontFamilyFont_android_fontVariationSettings = 3689;
        public static final int FontFamilyFont_android_fontWeight = 3690;
        public static final int FontFamilyFont_android_ttcIndex = 3691;
        public static final int FontFamilyFont_font = 3692;
        public static final int FontFamilyFont_fontStyle = 3693;
        public static final int FontFamilyFont_fontVariationSettings = 3694;
        public static final int FontFamilyFont_fontWeight = 3695;
        public static final int FontFamilyFont_ttcIndex = 3696;
        public static final int ForegroundLinearLayout_android_foreground = 3697;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3698;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3699;
        /**
         * GifTextureView takes 3700 and 3701 and GifView 3702 and 3703; the two groups are
         * numbered back to back.
         */
        public static final int GifTextureView_gifSource = 3700;
        public static final int GifTextureView_isOpaque = 3701;
        public static final int GifView_freezesAnimation = 3702;
        public static final int GifView_loopCount = 3703;
        /**
         * Twelve GradientColor entries, 3704 to 3715, in name order, so startX and startY (3712,
         * 3713) are nowhere near endX and endY (3708, 3709). GradientColorItem follows at 3716 and
         * 3717.
         */
        public static final int GradientColor_android_centerColor = 3704;
        public static final int GradientColor_android_centerX = 3705;
        public static final int GradientColor_android_centerY = 3706;
        public static final int GradientColor_android_endColor = 3707;
        public static final int GradientColor_android_endX = 3708;
        public static final int GradientColor_android_endY = 3709;
        public static final int GradientColor_android_gradientRadius = 3710;
        public static final int GradientColor_android_startColor = 3711;
        public static final int GradientColor_android_startX = 3712;
        public static final int GradientColor_android_startY = 3713;
        public static final int GradientColor_android_tileMode = 3714;
        public static final int GradientColor_android_type = 3715;
        public static final int GradientColorItem_android_color = 3716;
        public static final int GradientColorItem_android_offset = 3717;
        /**
         * A one-entry group at 3718.
         */
        public static final int GuideViewPager_guider_fit_window = 3718;
        /**
         * LinearLayoutCompat runs 3719 to 3727 and its Layout group 3728 to 3731. The Layout group
         * is in name order, gravity, height, weight, width, so height (3729) and width (3731) are
         * not neighbours.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 3719;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3720;
        public static final int LinearLayoutCompat_android_gravity = 3721;
        public static final int LinearLayoutCompat_android_orientation = 3722;
        public static final int LinearLayoutCompat_android_weightSum = 3723;
        public static final int LinearLayoutCompat_divider = 3724;
        public static final int LinearLayoutCompat_dividerPadding = 3725;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3726;
        public static final int LinearLayoutCompat_showDividers = 3727;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3728;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3729;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3730;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3731;
        /**
         * The two ListPopupWindow offsets are 3732 (horizontal) and 3733 (vertical).
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3732;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3733;
        /**
         * Eight entries, 3734 to 3741; the four indicatorPadding sides sit at 3736 to 3739 in
         * Bottom, Left, Right, Top order.
         */
        public static final int MZBannerView_canLoop = 3734;
        public static final int MZBannerView_indicatorAlign = 3735;
        public static final int MZBannerView_indicatorPaddingBottom = 3736;
        public static final int MZBannerView_indicatorPaddingLeft = 3737;
        public static final int MZBannerView_indicatorPaddingRight = 3738;
        public static final int MZBannerView_indicatorPaddingTop = 3739;
        public static final int MZBannerView_middle_page_cover = 3740;
        public static final int MZBannerView_open_mz_mode = 3741;
        /**
         * MaterialAlertDialog holds four backgroundInset entries, 3742 to 3745, in Bottom, End,
         * Start, Top order; MaterialAlertDialogTheme follows at 3746 to 3750.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 3742;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 3743;
        public static final int MaterialAlertDialog_backgroundInsetStart = 3744;
        public static final int MaterialAlertDialog_backgroundInsetTop = 3745;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 3746;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 3747;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 3748;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 3749;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 3750;
        /**
         * The MaterialButton group runs 3751 to 3770. Its four android_inset entries, 3752 to
         * 3755, share names with MaterialCalendarItem's, 3782 to 3785, but not numbers.
         */
        public static final int MaterialButton_android_checkable = 3751;
        public static final int MaterialButton_android_insetBottom = 3752;
        public static final int MaterialButton_android_insetLeft = 3753;
        public static final int MaterialButton_android_insetRight = 3754;
        public static final int MaterialButton_android_insetTop = 3755;
        public static final int MaterialButton_backgroundTint = 3756;
        public static final int MaterialButton_backgroundTintMode = 3757;
        public static final int MaterialButton_cornerRadius = 3758;
        public static final int MaterialButton_elevation = 3759;
        public static final int MaterialButton_icon = 3760;
        public static final int MaterialButton_iconGravity = 3761;
        public static final int MaterialButton_iconPadding = 3762;
        public static final int MaterialButton_iconSize = 3763;
        public static final int MaterialButton_iconTint = 3764;
        public static final int MaterialButton_iconTintMode = 3765;
        public static final int MaterialButton_rippleColor = 3766;
        public static final int MaterialButton_shapeAppearance = 3767;
        public static final int MaterialButton_shapeAppearanceOverlay = 3768;
        public static final int MaterialButton_strokeColor = 3769;
        public static final int MaterialButton_strokeWidth = 3770;
        /**
         * MaterialButtonToggleGroup_singleSelection is 3772, while ChipGroup_singleSelection, the
         * same entry name, is 3581.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 3771;
        public static final int MaterialButtonToggleGroup_singleSelection = 3772;
        /**
         * MaterialCalendar runs 3773 to 3781. The same year-selected name shows up in three
         * holders with three numbers: MaterialCalendar_yearSelectedStyle 3779 here,
         * attr.yearSelectedStyle 799, and style
         * Widget_MaterialComponents_MaterialCalendar_Year_Selected 3212.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 3773;
        public static final int MaterialCalendar_dayInvalidStyle = 3774;
        public static final int MaterialCalendar_daySelectedStyle = 3775;
        public static final int MaterialCalendar_dayStyle = 3776;
        public static final int MaterialCalendar_dayTodayStyle = 3777;
        public static final int MaterialCalendar_rangeFillColor = 3778;
        public static final int MaterialCalendar_yearSelectedStyle = 3779;
        public static final int MaterialCalendar_yearStyle = 3780;
        public static final int MaterialCalendar_yearTodayStyle = 3781;
        /**
         * MaterialCalendarItem runs 3782 to 3791; its item-prefixed entries follow the four
         * android_inset ones, itemFillColor through itemTextColor at 3786 to 3791.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 3782;
        public static final int MaterialCalendarItem_android_insetLeft = 3783;
        public static final int MaterialCalendarItem_android_insetRight = 3784;
        public static final int MaterialCalendarItem_android_insetTop = 3785;
        public static final int MaterialCalendarItem_itemFillColor = 3786;
        public static final int MaterialCalendarItem_itemShapeAppearance = 3787;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 3788;
        public static final int MaterialCalendarItem_itemStrokeColor = 3789;
        public static final int MaterialCalendarItem_itemStrokeWidth = 3790;
        public static final int MaterialCalendarItem_itemTextColor = 3791;
        /**
         * MaterialCardView runs 3792 to 3801. MaterialCardView_state_dragged (3799) and
         * attr.state_dragged (661) share a name but lie in different bands.
         */
        public static final int MaterialCardView_android_checkable = 3792;
        public static final int MaterialCardView_cardForegroundColor = 3793;
        public static final int MaterialCardView_checkedIcon = 3794;
        public static final int MaterialCardView_checkedIconTint = 3795;
        public static final int MaterialCardView_rippleColor = 3796;
        public static final int MaterialCardView_shapeAppearance = 3797;
        public static final int MaterialCardView_shapeAppearanceOverlay = 3798;
        public static final int MaterialCardView_state_dragged = 3799;
        public static final int MaterialCardView_strokeColor = 3800;
        public static final int MaterialCardView_strokeWidth = 3801;
        /**
         * Four small groups follow in name order: MaterialCheckBox 3802 and 3803,
         * MaterialRadioButton 3804, MaterialShape 3805 and 3806.
         */
        public static final int MaterialCheckBox_buttonTint = 3802;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3803;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3804;
        public static final int MaterialShape_shapeAppearance = 3805;
        public static final int MaterialShape_shapeAppearanceOverlay = 3806;
        /**
         * lineHeight occurs as an entry in MaterialTextAppearance (3807 and 3808),
         * MaterialTextView (3809 and 3811) and AppCompatTextView (3351), each a separate constant.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 3807;
        public static final int MaterialTextAppearance_lineHeight = 3808;
        public static final int MaterialTextView_android_lineHeight = 3809;
        public static final int MaterialTextView_android_textAppearance = 3810;
        public static final int MaterialTextView_lineHeight = 3811;
        /**
         * MenuGroup runs 3812 to 3817 and MenuItem 3818 to 3840. Unlike FontFamilyFont, MenuItem
         * sorts its android_ entries in among the plain ones by full entry name, so
         * alphabeticModifiers (3821) comes just before android_alphabeticShortcut (3822).
         */
        public static final int MenuGroup_android_checkableBehavior = 3812;
        public static final int MenuGroup_android_enabled = 3813;
        public static final int MenuGroup_android_id = 3814;
        public static final int MenuGroup_android_menuCategory = 3815;
        public static final int MenuGroup_android_orderInCategory = 3816;
        public static final int MenuGroup_android_visible = 3817;
        public static final int MenuItem_actionLayout = 3818;
        public static final int MenuItem_actionProviderClass = 3819;
        public static final int MenuItem_actionViewClass = 3820;
        public static final int MenuItem_alphabeticModifiers = 3821;
        public static final int MenuItem_android_alphabeticShortcut = 3822;
        public static final int MenuItem_android_checkable = 3823;
        public static final int MenuItem_android_checked = 3824;
        public static final int MenuItem_android_enabled = 3825;
        public static final int MenuItem_android_icon = 3826;
        public static final int MenuItem_android_id = 3827;
        public static final int MenuItem_android_menuCategory = 3828;
        public static final int MenuItem_android_numericShortcut = 3829;
        public static final int MenuItem_android_onClick = 3830;
        public static final int MenuItem_android_orderInCategory = 3831;
        public static final int MenuItem_android_title = 3832;
        public static final int MenuItem_android_titleCondensed = 3833;
        public static final int MenuItem_android_visible = 3834;
        public static final int MenuItem_contentDescription = 3835;
        public static final int MenuItem_iconTint = 3836;
        public static final int MenuItem_iconTintMode = 3837;
        public static final int MenuItem_numericModifiers = 3838;
        public static final int MenuItem_showAsAction = 3839;
        public static final int MenuItem_tooltipText = 3840;
        /**
         * The nine MenuView entries run 3841 to 3849; its seven android_ entries sit in a block at
         * 3841 to 3847 ahead of preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 3841;
        public static final int MenuView_android_horizontalDivider = 3842;
        public static final int MenuView_android_itemBackground = 3843;
        public static final int MenuView_android_itemIconDisabledAlpha = 3844;
        public static final int MenuView_android_itemTextAppearance = 3845;
        public static final int MenuView_android_verticalDivider = 3846;
        public static final int MenuView_android_windowAnimationStyle = 3847;
        public static final int MenuView_preserveIconSpacing = 3848;
        public static final int MenuView_subMenuArrow = 3849;
        /**
         * A one-entry group at 3850; its entry name matches attr.trimLength at 776.
         */
        public static final int MoreTextView_trimLength = 3850;
        /**
         * NavigationView runs 3851 to 3871. Its four itemShapeInset sides sit at 3865 to 3868 in
         * Bottom, End, Start, Top order.
         */
        public static final int NavigationView_android_background = 3851;
        public static final int NavigationView_android_fitsSystemWindows = 3852;
        public static final int NavigationView_android_maxWidth = 3853;
        public static final int NavigationView_elevation = 3854;
        public static final int NavigationView_headerLayout = 3855;
        public static final int NavigationView_itemBackground = 3856;
        public static final int NavigationView_itemHorizontalPadding = 3857;
        public static final int NavigationView_itemIconPadding = 3858;
        public static final int NavigationView_itemIconSize = 3859;
        public static final int NavigationView_itemIconTint = 3860;
        public static final int NavigationView_itemMaxLines = 3861;
        public static final int NavigationView_itemShapeAppearance = 3862;
        public static final int NavigationView_itemShapeAppearanceOverlay = 3863;
        public static final int NavigationView_itemShapeFillColor = 3864;
        public static final int NavigationView_itemShapeInsetBottom = 3865;
        public static final int NavigationView_itemShapeInsetEnd = 3866;
        public static final int NavigationView_itemShapeInsetStart = 3867;
        public static final int NavigationView_itemShapeInsetTop = 3868;
        public static final int NavigationView_itemTextAppearance = 3869;
        public static final int NavigationView_itemTextColor = 3870;
        public static final int NavigationView_menu = 3871;
        /**
         * Ten NumberPicker entries, 3872 to 3881; the four internal size limits, MaxHeight,
         * MaxWidth, MinHeight, MinWidth, take 3873 to 3876 in that order.
         */
        public static final int NumberPicker_internalLayout = 3872;
        public static final int NumberPicker_internalMaxHeight = 3873;
        public static final int NumberPicker_internalMaxWidth = 3874;
        public static final int NumberPicker_internalMinHeight = 3875;
        public static final int NumberPicker_internalMinWidth = 3876;
        public static final int NumberPicker_selectionDivider = 3877;
        public static final int NumberPicker_selectionDividerHeight = 3878;
        public static final int NumberPicker_selectionDividersDistance = 3879;
        public static final int NumberPicker_solidColor = 3880;
        public static final int NumberPicker_virtualButtonPressedDrawable = 3881;
        /**
         * PercentLayout_Layout runs 3882 to 3891 in name order, which puts the general
         * marginPercent (3887) between marginLeftPercent (3886) and marginRightPercent (3888)
         * rather than first.
         */
        public static final int PercentLayout_Layout_layout_aspectRatio = 3882;
        public static final int PercentLayout_Layout_layout_heightPercent = 3883;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 3884;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 3885;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3886;
        public static final int PercentLayout_Layout_layout_marginPercent = 3887;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 3888;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 3889;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 3890;
        public static final int PercentLayout_Layout_layout_widthPercent = 3891;
        /**
         * PopupWindow takes 3892 to 3894, then PopupWindowBackgroundState_state_above_anchor takes
         * 3895, separate from attr.state_above_anchor at 658.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 3892;
        public static final int PopupWindow_android_popupBackground = 3893;
        public static final int PopupWindow_overlapAnchor = 3894;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3895;
        /**
         * Seven matProg_ entries, 3896 to 3902, numbered in name order.
         */
        public static final int ProgressWheel_matProg_barColor = 3896;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 3897;
        public static final int ProgressWheel_matProg_barWidth = 3898;
        public static final int ProgressWheel_matProg_circleRadius = 3899;
        public static final int ProgressWheel_matProg_fillRadius = 3900;
        public static final int ProgressWheel_matProg_linearProgress = 3901;
        /**
         * 3902 is the top of the numeric space used in R2.
         */
        public static final int ProgressWheel_matProg_progressIndeterminate = 3902;
    }


    /**
     * Holds 49 constants, 3196 to 3244, the band just below styleable. Names are long identifiers
     * joined by underscores and numbered by character code, capital letters before the underscore.
     */
    public static final class style {
        /**
         * The MaterialCalendar entries show the order: Day (3197) comes before DayTextView (3198),
         * which comes before Day_Invalid (3199), because T sorts before the underscore.
         */
        public final static int Widget_MaterialComponents_MaterialCalendar = 3196;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day = 3197;
        public final static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3198;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3199;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3200;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3201;
        public final static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3202;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3203;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3204;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3205;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3206;
        /**
         * The same rule puts HeaderSelection (3206), then HeaderSelection_Fullscreen (3207), then
         * HeaderTitle (3208), since the shorter name comes first and S sorts before T.
         */
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3207;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3208;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3209;
        public final static int Widget_MaterialComponents_MaterialCalendar_Item = 3210;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year = 3211;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3212;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3213;
        public final static int Widget_MaterialComponents_NavigationView = 3214;
        public final static int Widget_MaterialComponents_PopupMenu = 3215;
        public final static int Widget_MaterialComponents_PopupMenu_ContextMenu = 3216;
        public final static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3217;
        public final static int Widget_MaterialComponents_PopupMenu_Overflow = 3218;
        public final static int Widget_MaterialComponents_Snackbar = 3219;
        public final static int Widget_MaterialComponents_Snackbar_FullWidth = 3220;
        public final static int Widget_MaterialComponents_TabLayout = 3221;
        public final static int Widget_MaterialComponents_TabLayout_Colored = 3222;
        public final static int Widget_MaterialComponents_TabLayout_PrimarySurface = 3223;
        /**
         * The TextInputEditText entries hold 3224 to 3227 and the TextInputLayout entries 3228 to
         * 3235. Each name ending in Dense is one number above its plain twin, for example
         * OutlinedBox 3226 and OutlinedBox_Dense 3227.
         */
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox = 3224;
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3225;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3226;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3227;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox = 3228;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3229;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3230;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3231;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3232;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3233;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3234;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3235;
        public final static int Widget_MaterialComponents_TextView = 3236;
        public final static int Widget_MaterialComponents_Toolbar = 3237;
        public final static int Widget_MaterialComponents_Toolbar_Primary = 3238;
        public final static int Widget_MaterialComponents_Toolbar_PrimarySurface = 3239;
        public final static int Widget_MaterialComponents_Toolbar_Surface = 3240;

        /**
         * Numbering runs on from the Toolbar entries without a break, 3241 here directly after
         * 3240; the blank line above marks no jump.
         */
        public final static int Widget_Support_CoordinatorLayout = 3241;
        /**
         * The three values 3242 to 3244 end the style band. lib_share_dialog_anim (3243) and
         * share_dialog_anim (3244) are separate from the anim holder's lib_share_dialog_enter and
         * exit (29, 30) and share_dialog_enter and exit (34, 35).
         */
        public final static int lib_dialoglocal = 3242;
        public final static int lib_share_dialog_anim = 3243;
        public final static int share_dialog_anim = 3244;
    }

    /**
     * Holds 161 constants, 2208 to 2368. The id band ends at 2056, so nothing in R2 takes 2057 to
     * 2207, and the band ends exactly one below plurals at 2369.
     */
    public static final class layout {
        /**
         * The abc_ names fill 2208 to 2235, 28 in a row; the rest continue from 2236 in plain name
         * order.
         */
        public final static int abc_action_bar_title_item = 2208;
        public final static int abc_action_bar_up_container = 2209;
        public final static int abc_action_menu_item_layout = 2210;
        public final static int abc_action_menu_layout = 2211;
        public final static int abc_action_mode_bar = 2212;
        public final static int abc_action_mode_close_item_material = 2213;
        public final static int abc_activity_chooser_view = 2214;
        public final static int abc_activity_chooser_view_list_item = 2215;
        public final static int abc_alert_dialog_button_bar_material = 2216;
        public final static int abc_alert_dialog_material = 2217;
        public final static int abc_alert_dialog_title_material = 2218;
        public final static int abc_cascading_menu_item_layout = 2219;
        public final static int abc_dialog_title_material = 2220;
        public final static int abc_expanded_menu_layout = 2221;
        public final static int abc_list_menu_item_checkbox = 2222;
        public final static int abc_list_menu_item_icon = 2223;
        public final static int abc_list_menu_item_layout = 2224;
        public final static int abc_list_menu_item_radio = 2225;
        public final static int abc_popup_menu_header_item_layout = 2226;
        public final static int abc_popup_menu_item_layout = 2227;
        public final static int abc_screen_content_include = 2228;
        public final static int abc_screen_simple = 2229;
        public final static int abc_screen_simple_overlay_action_mode = 2230;
        public final static int abc_screen_toolbar = 2231;
        public final static int abc_search_dropdown_item_icons_2line = 2232;
        public final static int abc_search_view = 2233;
        public final static int abc_select_dialog_material = 2234;
        public final static int abc_tooltip = 2235;
        public final static int activity_screen_shot = 2236;
        /**
         * Several names here have a lib_ prefixed twin further down with a different number:
         * blank_progress_view 2237 and lib_blank_progress_view 2274, empty_view_layout 2267 and
         * lib_empty_view_layout 2285, item_progressbar 2269 and lib_item_progressbar 2288.
         */
        public final static int blank_progress_view = 2237;
        public final static int comment_dialog = 2238;
        public final static int custom_dialog = 2239;
        public final static int design_bottom_navigation_item = 2240;
        public final static int design_bottom_sheet_dialog = 2241;
        public final static int design_layout_snackbar = 2242;
        public final static int design_layout_snackbar_include = 2243;
        public final static int design_layout_tab_icon = 2244;
        public final static int design_layout_tab_text = 2245;
        public final static int design_menu_item_action_area = 2246;
        public final static int design_navigation_item = 2247;
        public final static int design_navigation_item_header = 2248;
        public final static int design_navigation_item_separator = 2249;
        public final static int design_navigation_item_subheader = 2250;
        public final static int design_navigation_menu = 2251;
        public final static int design_navigation_menu_item = 2252;
        public final static int design_text_input_end_icon = 2253;
        public final static int design_text_input_start_icon = 2254;
        public final static int dialog_account_alert = 2255;
        public final static int dialog_poster_share = 2256;
        public final static int dialog_show_permission_note = 2257;
        /**
         * The eight emotion_ layouts run 2258 to 2265; the emotion_text constant in the array
         * holder is 36, unrelated to these.
         */
        public final static int emotion_group_tab_item = 2258;
        public final static int emotion_index_layout = 2259;
        public final static int emotion_item_emoji = 2260;
        public final static int emotion_item_gif = 2261;
        public final static int emotion_item_image = 2262;
        public final static int emotion_layout = 2263;
        public final static int emotion_popu_layout = 2264;
        public final static int emotion_view_layout = 2265;
        public final static int empty_list_layout = 2266;
        public final static int empty_view_layout = 2267;
        public final static int fragment_emotion_list = 2268;
        public final static int item_progressbar = 2269;
        public final static int layout_face_item = 2270;
        public final static int layout_face_view = 2271;
        /**
         * The lib_ layouts run 2272 to 2297, 26 entries. no_network_view_layout (2331) and
         * progress_view_layout (2347) likewise pair with lib_no_network_view_layout (2289) and
         * lib_progress_view_layout (2291).
         */
        public final static int lib_activity_base_splash = 2272;
        public final static int lib_activity_base_web = 2273;
        public final static int lib_blank_progress_view = 2274;
        public final static int lib_bottom_tab_item = 2275;
        public final static int lib_cover_tool_bar_layout = 2276;
        public final static int lib_date_time_dialog = 2277;
        public final static int lib_dialog_app_download = 2278;
        public final static int lib_dialog_app_upgrade = 2279;
        public final static int lib_dialog_common = 2280;
        public final static int lib_dialog_custom_progress_layout = 2281;
        public final static int lib_dialog_list = 2282;
        public final static int lib_dialog_list_item = 2283;
        public final static int lib_dialog_show_privacy = 2284;
        public final static int lib_empty_view_layout = 2285;
        public final static int lib_fragment_guide = 2286;
        public final static int lib_hint_view_layout = 2287;
        public final static int lib_item_progressbar = 2288;
        public final static int lib_no_network_view_layout = 2289;
        public final static int lib_number_picker_with_selector_wheel = 2290;
        public final static int lib_progress_view_layout = 2291;
        public final static int lib_super_edit_text = 2292;
        public final static int lib_super_recycler_view_layout = 2293;
        public final static int lib_toast_yes_layout = 2294;
        public final static int lib_view_input_dialog = 2295;
        public final static int lib_vw_guide_to_main_btn = 2296;
        public final static int lib_vw_guider = 2297;
        /**
         * The mtrl_ layouts run 2298 to 2325, the mtrl_calendar_ ones at 2304 to 2313.
         */
        public final static int mtrl_alert_dialog = 2298;
        public final static int mtrl_alert_dialog_actions = 2299;
        public final static int mtrl_alert_dialog_title = 2300;
        public final static int mtrl_alert_select_dialog_item = 2301;
        public final static int mtrl_alert_select_dialog_multichoice = 2302;
        public final static int mtrl_alert_select_dialog_singlechoice = 2303;
        public final static int mtrl_calendar_day = 2304;
        public final static int mtrl_calendar_day_of_week = 2305;
        public final static int mtrl_calendar_days_of_week = 2306;
        public final static int mtrl_calendar_horizontal = 2307;
        public final static int mtrl_calendar_month = 2308;
        public final static int mtrl_calendar_month_labeled = 2309;
        public final static int mtrl_calendar_month_navigation = 2310;
        public final static int mtrl_calendar_months = 2311;
        public final static int mtrl_calendar_vertical = 2312;
        public final static int mtrl_calendar_year = 2313;
        public final static int mtrl_layout_snackbar = 2314;
        public final static int mtrl_layout_snackbar_include = 2315;
        public final static int mtrl_picker_actions = 2316;
        public final static int mtrl_picker_dialog = 2317;
        public final static int mtrl_picker_fullscreen = 2318;
        public final static int mtrl_picker_header_dialog = 2319;
        public final static int mtrl_picker_header_fullscreen = 2320;
        public final static int mtrl_picker_header_selection_text = 2321;
        public final static int mtrl_picker_header_title_text = 2322;
        public final static int mtrl_picker_header_toggle = 2323;
        public final static int mtrl_picker_text_input_date = 2324;
        public final static int mtrl_picker_text_input_date_range = 2325;
        public final static int mz_banner_effect_layout = 2326;
        public final static int mz_banner_normal_layout = 2327;
        public final static int new_share_list_menu = 2328;
        public final static int new_share_menu_dialog = 2329;
        public final static int new_share_menu_dialog_item = 2330;
        public final static int no_network_view_layout = 2331;
        /**
         * Fifteen notification_ layouts, 2332 to 2346.
         */
        public final static int notification_action = 2332;
        public final static int notification_action_tombstone = 2333;
        public final static int notification_media_action = 2334;
        public final static int notification_media_cancel_action = 2335;
        public final static int notification_template_big_media = 2336;
        public final static int notification_template_big_media_custom = 2337;
        public final static int notification_template_big_media_narrow = 2338;
        public final static int notification_template_big_media_narrow_custom = 2339;
        public final static int notification_template_custom_big = 2340;
        public final static int notification_template_icon_group = 2341;
        public final static int notification_template_lines_media = 2342;
        public final static int notification_template_media = 2343;
        public final static int notification_template_media_custom = 2344;
        public final static int notification_template_part_chronometer = 2345;
        public final static int notification_template_part_time = 2346;
        public final static int progress_view_layout = 2347;
        public final static int select_dialog_item_material = 2348;
        public final static int select_dialog_multichoice_material = 2349;
        public final static int select_dialog_singlechoice_material = 2350;
        public final static int super_recycler_view = 2351;
        public final static int support_simple_spinner_dropdown_item = 2352;
        /**
         * Seven test_ layouts, 2353 to 2359, then five text_view_ layouts at 2360 to 2364.
         */
        public final static int test_action_chip = 2353;
        public final static int test_design_checkbox = 2354;
        public final static int test_reflow_chipgroup = 2355;
        public final static int test_toolbar = 2356;
        public final static int test_toolbar_custom_background = 2357;
        public final static int test_toolbar_elevation = 2358;
        public final static int test_toolbar_surface = 2359;
        public final static int text_view_with_line_height_from_appearance = 2360;
        public final static int text_view_with_line_height_from_layout = 2361;
        public final static int text_view_with_line_height_from_style = 2362;
        public final static int text_view_with_theme_line_height = 2363;
        public final static int text_view_without_line_height = 2364;
        public final static int thumb_fly_layout = 2365;
        public final static int view_aux_root_layout = 2366;
        public final static int view_video_empty_layout = 2367;
        /**
         * 2368 is the top of the layout band; the plurals holder takes the next number.
         */
        public final static int vw_title_textview = 2368;
    }

    /**
     * A single constant at 2369, fitted exactly between the layout band (ends 2368) and the string
     * band (starts 2370).
     */
    public static final class plurals {
        public final static int mtrl_badge_content_description = 2369;
    }

    /**
     * Holds 182 constants, 2370 to 2551, in name order; the two blank lines inside mark no jumps.
     * Names shared with other holders carry other numbers, for example string cancel is 2402 while
     * id cancel is 2003.
     */
    public static final class string {

        /**
         * The abc_ strings run 2370 to 2396; app_name follows at 2397.
         */
        public final static int abc_action_bar_home_description = 2370;
        public final static int abc_action_bar_up_description = 2371;
        public final static int abc_action_menu_overflow_description = 2372;
        public final static int abc_action_mode_done = 2373;
        public final static int abc_activity_chooser_view_see_all = 2374;
        public final static int abc_activitychooserview_choose_application = 2375;
        public final static int abc_capital_off = 2376;
        public final static int abc_capital_on = 2377;
        public final static int abc_menu_alt_shortcut_label = 2378;
        public final static int abc_menu_ctrl_shortcut_label = 2379;
        public final static int abc_menu_delete_shortcut_label = 2380;
        public final static int abc_menu_enter_shortcut_label = 2381;
        public final static int abc_menu_function_shortcut_label = 2382;
        public final static int abc_menu_meta_shortcut_label = 2383;
        public final static int abc_menu_shift_shortcut_label = 2384;
        public final static int abc_menu_space_shortcut_label = 2385;
        public final static int abc_menu_sym_shortcut_label = 2386;
        public final static int abc_prepend_shortcut_label = 2387;
        public final static int abc_search_hint = 2388;
        public final static int abc_searchview_description_clear = 2389;
        public final static int abc_searchview_description_query = 2390;
        public final static int abc_searchview_description_search = 2391;
        public final static int abc_searchview_description_submit = 2392;
        public final static int abc_searchview_description_voice = 2393;
        public final static int abc_shareactionprovider_share_with = 2394;
        public final static int abc_shareactionprovider_share_with_application = 2395;
        public final static int abc_toolbar_collapse_description = 2396;
        public final static int app_name = 2397;

        public final static int appbar_scrolling_view_behavior = 2398;
        /**
         * The month names are numbered by name order, not calendar order: january is 2437,
         * february 2427, march 2447, april 2399, december 2417. Code that needs month n cannot add
         * an offset to january, and must map each month to its constant one by one.
         */
        public final static int april = 2399;

        public final static int august = 2400;
        public final static int bottom_sheet_behavior = 2401;
        /**
         * cancel (2402) and confirm (2414) are not neighbours; mtrl_picker_cancel and
         * mtrl_picker_confirm, further down, are at 2456 and 2457.
         */
        public final static int cancel = 2402;
        public final static int character_counter_content_description = 2403;
        public final static int character_counter_overflowed_content_description = 2404;
        public final static int character_counter_pattern = 2405;
        /**
         * Four check_ tips in a row, 2406 to 2409.
         */
        public final static int check_debug_tip = 2406;
        public final static int check_emulator_tip = 2407;
        public final static int check_root_tip = 2408;
        public final static int check_sign_tip = 2409;
        public final static int chip_text = 2410;
        public final static int clear_text_end_icon_content_description = 2411;
        public final static int click_load_more = 2412;
        public final static int comment_pop_syn = 2413;
        public final static int confirm = 2414;
        public final static int copy_link_fail = 2415;
        public final static int copy_link_success = 2416;
        public final static int december = 2417;
        public final static int default_filedownloader_notification_content = 2418;
        public final static int default_filedownloader_notification_title = 2419;
        public final static int default_progressbar = 2420;
        public final static int dingtalk_unsupport = 2421;
        public final static int empty_view_server_error = 2422;
        public final static int error_icon_content_description = 2423;
        public final static int exposed_dropdown_menu_content_description = 2424;
        public final static int fab_transformation_scrim_behavior = 2425;
        public final static int fab_transformation_sheet_behavior = 2426;
        public final static int february = 2427;
        public final static int finish = 2428;
        public final static int hide_bottom_view_on_scroll_behavior = 2429;
        public final static int html_style_day = 2430;
        public final static int html_style_night = 2431;
        /**
         * Three of these http_ strings have lib_ twins further down: connect_fail 2432 and 2441,
         * no_connect 2433 and 2442, server_fail 2435 and 2443. http_server_die (2434) has no lib_
         * twin, so the offset between the pairs is not a fixed nine.
         */
        public final static int http_connect_fail = 2432;
        public final static int http_no_connect = 2433;
        public final static int http_server_die = 2434;
        public final static int http_server_fail = 2435;
        public final static int icon_content_description = 2436;
        public final static int january = 2437;
        public final static int july = 2438;
        public final static int june = 2439;
        public final static int lib_click_to_load_more = 2440;
        public final static int lib_http_connect_fail = 2441;
        public final static int lib_http_no_connect = 2442;
        public final static int lib_http_server_fail = 2443;
        public final static int lib_load_tips = 2444;
        /**
         * lib_preference_theme_is_night (2445) and preference_theme_is_night (2507) are two
         * separate constants.
         */
        public final static int lib_preference_theme_is_night = 2445;
        public final static int loading = 2446;
        public final static int march = 2447;
        public final static int may = 2448;
        public final static int msg_max_num = 2449;
        public final static int mtrl_badge_numberless_content_description = 2450;
        public final static int mtrl_chip_close_icon_content_description = 2451;
        public final static int mtrl_exceed_max_badge_number_suffix = 2452;
        /**
         * The mtrl_picker_ strings run 2453 to 2483, 31 entries.
         */
        public final static int mtrl_picker_a11y_next_month = 2453;
        public final static int mtrl_picker_a11y_prev_month = 2454;
        public final static int mtrl_picker_announce_current_selection = 2455;
        public final static int mtrl_picker_cancel = 2456;
        public final static int mtrl_picker_confirm = 2457;
        public final static int mtrl_picker_date_header_selected = 2458;
        public final static int mtrl_picker_date_header_title = 2459;
        public final static int mtrl_picker_date_header_unselected = 2460;
        public final static int mtrl_picker_day_of_week_column_header = 2461;
        public final static int mtrl_picker_invalid_format = 2462;
        public final static int mtrl_picker_invalid_format_example = 2463;
        public final static int mtrl_picker_invalid_format_use = 2464;
        public final static int mtrl_picker_invalid_range = 2465;
        public final static int mtrl_picker_navigate_to_year_description = 2466;
        public final static int mtrl_picker_out_of_range = 2467;
        public final static int mtrl_picker_range_header_only_end_selected = 2468;
        public final static int mtrl_picker_range_header_only_start_selected = 2469;
        public final static int mtrl_picker_range_header_selected = 2470;
        public final static int mtrl_picker_range_header_title = 2471;
        public final static int mtrl_picker_range_header_unselected = 2472;
        public final static int mtrl_picker_save = 2473;
        public final static int mtrl_picker_text_input_date_hint = 2474;
        public final static int mtrl_picker_text_input_date_range_end_hint = 2475;
        public final static int mtrl_picker_text_input_date_range_start_hint = 2476;
        public final static int mtrl_picker_text_input_day_abbr = 2477;
        public final static int mtrl_picker_text_input_month_abbr = 2478;
        public final static int mtrl_picker_text_input_year_abbr = 2479;
        public final static int mtrl_picker_toggle_to_calendar_input_mode = 2480;
        public final static int mtrl_picker_toggle_to_day_selection = 2481;
        public final static int mtrl_picker_toggle_to_text_input_mode = 2482;
        public final static int mtrl_picker_toggle_to_year_selection = 2483;
        public final static int network_retry = 2484;
        public final static int night_switch = 2485;
        public final static int no_network = 2486;
        public final static int november = 2487;
        public final static int october = 2488;
        public final static int password_toggle_content_description = 2489;
        /**
         * Four path_password_ strings, 2490 to 2493.
         */
        public final static int path_password_eye = 2490;
        public final static int path_password_eye_mask_strike_through = 2491;
        public final static int path_password_eye_mask_visible = 2492;
        public final static int path_password_strike_through = 2493;
        /**
         * The permission_ strings run 2494 to 2498, and the preference_ strings then run 2499 to
         * 2507.
         */
        public final static int permission_note_content = 2494;
        public final static int permission_note_title = 2495;
        public final static int permission_read_phone_state = 2496;
        public final static int permission_record_audio = 2497;
        public final static int permission_write_external_storage = 2498;
        public final static int preference_activity_stack_size = 2499;
        public final static int preference_activity_stack_size_name = 2500;
        public final static int preference_device_id = 2501;
        public final static int preference_hint_in_main = 2502;
        public final static int preference_short_cut_created = 2503;
        public final static int preference_show_privacy = 2504;
        public final static int preference_text_size = 2505;
        public final static int preference_theme_is_gray = 2506;
        public final static int preference_theme_is_night = 2507;
        /**
         * The privacy_ strings are 2508 to 2511; text_privacy_title sits apart at 2541 because of
         * name order.
         */
        public final static int privacy_ok = 2508;
        public final static int privacy_refuse = 2509;
        public final static int privacy_text = 2510;
        public final static int privacy_title = 2511;
        public final static int public_topic_network_error = 2512;
        public final static int qq_uninstall = 2513;
        /**
         * The four numbered screen_shot_error strings happen to be consecutive, 2514 to 2517, so
         * error1 plus k gives error(k+1) for k from 0 to 3; that holds only while these four names
         * stay next to each other in name order.
         */
        public final static int screen_shot_error1 = 2514;
        public final static int screen_shot_error2 = 2515;
        public final static int screen_shot_error3 = 2516;
        public final static int screen_shot_error4 = 2517;
        public final static int screen_shot_not_support = 2518;
        public final static int screen_shot_share_error = 2519;
        public final static int search_menu_title = 2520;
        public final static int september = 2521;
        public final static int share_info_exception = 2522;
        public final static int share_info_exception2 = 2523;
        public final static int share_info_not_exist = 2524;
        /**
         * Twelve share_name_ strings, 2525 to 2536; the array holder's share_name constant is 37,
         * not part of this run.
         */
        public final static int share_name_article_report = 2525;
        public final static int share_name_copy_link = 2526;
        public final static int share_name_dingding = 2527;
        public final static int share_name_disclose = 2528;
        public final static int share_name_friend = 2529;
        public final static int share_name_post_share = 2530;
        public final static int share_name_qq = 2531;
        public final static int share_name_qzone = 2532;
        public final static int share_name_screen_shot = 2533;
        public final static int share_name_text_font = 2534;
        public final static int share_name_weibo = 2535;
        public final static int share_name_weixin = 2536;
        public final static int skip_ad_time = 2537;
        public final static int status_bar_notification_info_overflow = 2538;
        public final static int super_edit_text_hint = 2539;
        public final static int super_edit_text_send = 2540;
        public final static int text_privacy_title = 2541;
        public final static int text_progress_description = 2542;
        public final static int text_progress_feedback_des = 2543;
        public final static int text_progress_news_detail_des = 2544;
        public final static int text_retry = 2545;
        public final static int text_service_title = 2546;
        public final static int title_choose_age = 2547;
        public final static int today = 2548;
        public final static int update_news_size = 2549;
        public final static int wechat_uninstall = 2550;
        /**
         * 2551 is the top of the string band.
         */
        public final static int weibo_uninstall = 2551;
    }

    /**
     * Two constants, 36 and 37, straight after the anim band, which ends at 35.
     */
    public static final class array {
        public static final int emotion_text = 36;
        public static final int share_name = 37;
    }

    /**
     * Holds 35 constants, 1 to 35. The lowest value anywhere in R2 is abc_fade_in at 1, so no
     * constant here is zero or negative.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Twelve btn_ entries: the checkbox ones take 13 to 18 and the radio ones 19 to 24.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        /**
         * lib_share_dialog_enter and exit are 29 and 30, while share_dialog_enter and exit are 34
         * and 35; the mtrl_ and design_ entries between and before them keep the two pairs apart.
         */
        public static final int lib_share_dialog_enter = 29;
        public static final int lib_share_dialog_exit = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        public static final int mtrl_card_lowers_interpolator = 33;
        public static final int share_dialog_enter = 34;
        public static final int share_dialog_exit = 35;
    }

    /**
     * Holds 151 constants, 649 to 799, in name order with capital letters before the underscore.
     * Nothing in R2 takes 38 to 648, between the array band and this one.
     */
    public static final class attr {
        /**
         * spinnerStyle here (649) and AppCompatTheme_spinnerStyle in styleable (3452) share a name
         * only.
         */
        public static final int spinnerStyle = 649;
        public static final int splitTrack = 650;
        public static final int srcCompat = 651;
        public static final int stackFromEnd = 652;
        public static final int startIconCheckable = 653;
        public static final int startIconContentDescription = 654;
        public static final int startIconDrawable = 655;
        public static final int startIconTint = 656;
        public static final int startIconTintMode = 657;
        /**
         * Six state_ entries in a row, 658 to 663.
         */
        public static final int state_above_anchor = 658;
        public static final int state_collapsed = 659;
        public static final int state_collapsible = 660;
        public static final int state_dragged = 661;
        public static final int state_liftable = 662;
        public static final int state_lifted = 663;
        public static final int statusBarBackground = 664;
        public static final int statusBarForeground = 665;
        public static final int statusBarScrim = 666;
        public static final int strokeColor = 667;
        public static final int strokeWidth = 668;
        public static final int subMenuArrow = 669;
        public static final int submitBackground = 670;
        public static final int subtitle = 671;
        public static final int subtitleTextAppearance = 672;
        public static final int subtitleTextColor = 673;
        public static final int subtitleTextStyle = 674;
        public static final int suggestionRowLayout = 675;
        public static final int swipeColor = 676;
        public static final int swipeColorBg = 677;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 678;
        public static final int swipeViewColor = 679;
        public static final int switchMinWidth = 680;
        public static final int switchPadding = 681;
        public static final int switchStyle = 682;
        public static final int switchTextAppearance = 683;
        public static final int tabBackground = 684;
        public static final int tabContentStart = 685;
        public static final int tabGravity = 686;
        public static final int tabIconTint = 687;
        public static final int tabIconTintMode = 688;
        /**
         * The eight tabIndicator entries run 689 to 696 in name order.
         */
        public static final int tabIndicator = 689;
        public static final int tabIndicatorAnimationDuration = 690;
        public static final int tabIndicatorColor = 691;
        public static final int tabIndicatorFullWidth = 692;
        public static final int tabIndicatorGravity = 693;
        public static final int tabIndicatorHeight = 694;
        public static final int tabIndicatorMode = 695;
        public static final int tabIndicatorWidth = 696;
        public static final int tabInlineLabel = 697;
        public static final int tabMaxWidth = 698;
        public static final int tabMinWidth = 699;
        public static final int tabMode = 700;
        public static final int tabPadding = 701;
        public static final int tabPaddingBottom = 702;
        public static final int tabPaddingEnd = 703;
        public static final int tabPaddingStart = 704;
        public static final int tabPaddingTop = 705;
        public static final int tabRippleColor = 706;
        public static final int tabSelectedTextColor = 707;
        public static final int tabStyle = 708;
        public static final int tabTextAppearance = 709;
        public static final int tabTextColor = 710;
        public static final int tabUnboundedRipple = 711;
        public static final int tabUseIndicatorColor = 712;
        /**
         * textAllCaps here is 713; AppCompatTextView_textAllCaps in styleable is 3352.
         */
        public static final int textAllCaps = 713;
        public static final int textAppearanceBody1 = 714;
        public static final int textAppearanceBody2 = 715;
        public static final int textAppearanceButton = 716;
        public static final int textAppearanceCaption = 717;
        /**
         * The six textAppearanceHeadline entries are consecutive, 718 to 723, in number order, so
         * headline n is 717 plus n while these names keep their places.
         */
        public static final int textAppearanceHeadline1 = 718;
        public static final int textAppearanceHeadline2 = 719;
        public static final int textAppearanceHeadline3 = 720;
        public static final int textAppearanceHeadline4 = 721;
        public static final int textAppearanceHeadline5 = 722;
        public static final int textAppearanceHeadline6 = 723;
        public static final int textAppearanceLargePopupMenu = 724;
        public static final int textAppearanceLineHeightEnabled = 725;
        public static final int textAppearanceListItem = 726;
        public static final int textAppearanceListItemSecondary = 727;
        public static final int textAppearanceListItemSmall = 728;
        public static final int textAppearanceOverline = 729;
        public static final int textAppearancePopupMenuHeader = 730;
        public static final int textAppearanceSearchResultSubtitle = 731;
        public static final int textAppearanceSearchResultTitle = 732;
        public static final int textAppearanceSmallPopupMenu = 733;
        public static final int textAppearanceSubtitle1 = 734;
        public static final int textAppearanceSubtitle2 = 735;
        public static final int textColorAlertDialogListItem = 736;
        public static final int textColorSearchUrl = 737;
        public static final int textEndPadding = 738;
        public static final int textInputStyle = 739;
        public static final int textLocale = 740;
        public static final int textMoreColor = 741;
        public static final int textMoreContent = 742;
        public static final int textStartPadding = 743;
        public static final int theme = 744;
        public static final int themeLineHeight = 745;
        public static final int thickness = 746;
        public static final int thumbTextPadding = 747;
        public static final int thumbTint = 748;
        public static final int thumbTintMode = 749;
        /**
         * thumb_num (750) follows thumbTintMode (749) because capital T sorts before the
         * underscore; the same rule puts useMaterialThemeColors (779) before use_type (780).
         */
        public static final int thumb_num = 750;
        public static final int tickMark = 751;
        public static final int tickMarkTint = 752;
        public static final int tickMarkTintMode = 753;
        public static final int tint = 754;
        public static final int tintMode = 755;
        /**
         * title here is 756, while ActionBar_title is 3272 and CollapsingToolbarLayout_title is
         * 3595; all three are separate constants.
         */
        public static final int title = 756;
        public static final int titleEnabled = 757;
        public static final int titleMargin = 758;
        public static final int titleMarginBottom = 759;
        public static final int titleMarginEnd = 760;
        public static final int titleMarginStart = 761;
        public static final int titleMarginTop = 762;
        public static final int titleMargins = 763;
        public static final int titleTextAppearance = 764;
        public static final int titleTextColor = 765;
        public static final int titleTextStyle = 766;
        public static final int toolbarId = 767;
        public static final int toolbarNavigationButtonStyle = 768;
        public static final int toolbarStyle = 769;
        public static final int tooltipForegroundColor = 770;
        public static final int tooltipFrameBackground = 771;
        public static final int tooltipText = 772;
        public static final int track = 773;
        public static final int trackTint = 774;
        public static final int trackTintMode = 775;
        public static final int trimLength = 776;
        public static final int ttcIndex = 777;
        public static final int useCompatPadding = 778;
        public static final int useMaterialThemeColors = 779;
        public static final int use_type = 780;
        /**
         * Takes 781, between use_type (780) and viewHasRetryBtn (782), in the same name order as
         * its neighbours.
         */
        public static final int v1 = 781;
        public static final int viewHasRetryBtn = 782;
        public static final int viewHasTitle = 783;
        public static final int viewInflaterClass = 784;
        public static final int virtualButtonPressedDrawable = 785;
        public static final int voiceIcon = 786;
        public static final int windowActionBar = 787;
        public static final int windowActionBarOverlay = 788;
        public static final int windowActionModeOverlay = 789;
        public static final int windowFixedHeightMajor = 790;
        public static final int windowFixedHeightMinor = 791;
        public static final int windowFixedWidthMajor = 792;
        public static final int windowFixedWidthMinor = 793;
        public static final int windowMinWidthMajor = 794;
        public static final int windowMinWidthMinor = 795;
        public static final int windowNoTitle = 796;
        public static final int yearSelectedStyle = 797;
        public static final int yearStyle = 798;
        /**
         * 799 is the top of the attr band.
         */
        public static final int yearTodayStyle = 799;
    }

    /**
     * Holds 57 constants, 2000 to 2056, in name order, well below the layout band at 2208.
     */
    public static final class id {
        public static final int arc_layout = 2000;
        public static final int article_report = 2001;
        public static final int background_iv = 2002;
        /**
         * cancel here (2003) is distinct from string cancel (2402); a bare cancel brought in from
         * both holders by static import would be ambiguous and fail to compile. cancelTV takes
         * 2004.
         */
        public static final int cancel = 2003;
        public static final int cancelTV = 2004;
        public static final int content_rl = 2005;
        public static final int dingding_iv = 2006;
        public static final int dingding_tv = 2007;
        /**
         * For one name the iv_, tv_ and share_ forms get unrelated numbers: iv_copy_link is 2011,
         * tv_copy_link 2041, share_copy_link 2030; iv_article_report is 2008, tv_article_report
         * 2039, article_report 2001.
         */
        public static final int iv_article_report = 2008;
        public static final int iv_blur = 2009;
        public static final int iv_circle = 2010;
        public static final int iv_copy_link = 2011;
        public static final int iv_dingding = 2012;
        public static final int iv_disclose = 2013;
        /**
         * iv_night_switch (2014) and tv_night_switch (2044) are separate from string night_switch
         * (2485).
         */
        public static final int iv_night_switch = 2014;
        public static final int iv_post_share = 2015;
        public static final int iv_poster_img = 2016;
        public static final int iv_qq = 2017;
        public static final int iv_qzone = 2018;
        public static final int iv_screen_shot = 2019;
        public static final int iv_wechat = 2020;
        public static final int iv_weibo = 2021;
        public static final int ll_disclose = 2022;
        public static final int qq_iv = 2023;
        public static final int qq_tv = 2024;
        public static final int qzone_iv = 2025;
        public static final int qzone_tv = 2026;
        public static final int rl_root = 2027;
        public static final int root_scroll = 2028;
        public static final int share_circle = 2029;
        public static final int share_copy_link = 2030;
        public static final int share_dingding = 2031;
        public static final int share_post_share = 2032;
        public static final int share_qq = 2033;
        public static final int share_qzone = 2034;
        public static final int share_screen_shot = 2035;
        public static final int share_wechat = 2036;
        public static final int share_weibo = 2037;
        public static final int text_font = 2038;
        public static final int tv_article_report = 2039;
        public static final int tv_circle = 2040;
        public static final int tv_copy_link = 2041;
        public static final int tv_dingding = 2042;
        public static final int tv_disclose = 2043;
        public static final int tv_night_switch = 2044;
        public static final int tv_post_share = 2045;
        public static final int tv_qq = 2046;
        public static final int tv_qzone = 2047;
        public static final int tv_screen_shot = 2048;
        public static final int tv_wechat = 2049;
        public static final int tv_weibo = 2050;
        public static final int weibo_iv = 2051;
        public static final int weibo_tv = 2052;
        public static final int wx_circle_iv = 2053;
        public static final int wx_circle_tv = 2054;
        public static final int wx_share_iv = 2055;
        /**
         * 2056 is the top of the id band.
         */
        public static final int wx_share_tv = 2056;
    }
}
