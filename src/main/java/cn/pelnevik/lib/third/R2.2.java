package cn.pelnevik.lib.third;

/**
 * Holds only int constants, grouped in one nested class, and is declared final so no subclass can
 * add to the set or shadow it. Every field is a compile-time constant because it is static, final,
 * of primitive type and set from a literal. Java copies such a value into each class that reads it
 * when that class is compiled, so changing a number here does not reach callers that were already
 * compiled until they are rebuilt too.
 */
public final class R2 {
    /**
     * Each field name joins a component name and an attribute name with an underscore. The same
     * attribute name under different prefixes gets its own value: rippleColor is 3570 under Chip,
     * 3673 under FloatingActionButton, 3766 under MaterialButton and 3796 under MaterialCardView.
     * Code must pick a field by its full name, never by its suffix alone.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one per field in declaration order, and no two fields share a
         * value. Because they are compile-time constants they can serve as case labels in a switch
         * and as annotation element values. A switch that lists two of them fails to compile if
         * they ever hold the same number, so keep every value distinct when editing.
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
         * Numbering jumps here from 3575 to 3582, and no field in this class holds 3576 through
         * 3581. Code must not assume that a field equals the one declared before it plus one
         * across this point.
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
        /**
         * Fields with a "_Layout_" segment come after every field of the bare prefix and carry on
         * its numbering: CollapsingToolbarLayout_toolbarId is 3597 and this field is 3598. Adding
         * a field under the bare prefix without renumbering would give it a value that already
         * belongs to one of these fields.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3598;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3599;
        /**
         * alpha and android_alpha are two separate entries with two values, 3600 and 3601. Neither
         * one is an alias for the other, so a caller that needs both must read both.
         */
        public static final int ColorStateListItem_alpha = 3600;
        public static final int ColorStateListItem_android_alpha = 3601;
        public static final int ColorStateListItem_android_color = 3602;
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
        public static final int CoordinatorLayout_keylines = 3615;
        public static final int CoordinatorLayout_statusBarBackground = 3616;
        /**
         * The android_ form of layout_gravity sits under the Layout prefix alongside plain layout_
         * attributes such as layout_anchor at 3618. The android_ part is part of the name, and
         * dropping it does not lead to this same value.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3617;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3618;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3619;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3620;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3621;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3622;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3623;
        public static final int CoverRecyclerView_emptyImageLayoutIcon = 3624;
        public static final int CoverRecyclerView_emptyRetryHint = 3625;
        public static final int CoverRecyclerView_emptyTextHint = 3626;
        public static final int CoverRecyclerView_emptyViewIsHasRetryBtn = 3627;
        public static final int CoverRecyclerView_isPullRefresh = 3628;
        public static final int CoverRecyclerView_isUpLoadMore = 3629;
        public static final int CoverRecyclerView_swipeViewColor = 3630;
        public static final int CoverToolBarLayout_cover_toolbar_background = 3631;
        public static final int CoverToolBarLayout_cover_toolbar_background_alpha = 3632;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_back = 3633;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_left = 3634;
        public static final int CoverToolBarLayout_cover_toolbar_menu_item_right = 3635;
        public static final int CoverToolBarLayout_cover_toolbar_title = 3636;
        public static final int DividerView_dashGap = 3637;
        public static final int DividerView_dashLength = 3638;
        public static final int DividerView_dashThickness = 3639;
        public static final int DividerView_divider_line_color = 3640;
        public static final int DividerView_divider_orientation = 3641;
        public static final int DrawerArrowToggle_arrowHeadLength = 3642;
        public static final int DrawerArrowToggle_arrowShaftLength = 3643;
        public static final int DrawerArrowToggle_barLength = 3644;
        public static final int DrawerArrowToggle_color = 3645;
        public static final int DrawerArrowToggle_drawableSize = 3646;
        public static final int DrawerArrowToggle_gapBetweenBars = 3647;
        public static final int DrawerArrowToggle_spinBars = 3648;
        public static final int DrawerArrowToggle_thickness = 3649;
        public static final int EmptyMessageView_emptyInfoHint = 3650;
        public static final int EmptyMessageView_imageIcon = 3651;
        public static final int EmptyMessageView_retryBtnHint = 3652;
        public static final int EmptyMessageView_viewHasRetryBtn = 3653;
        public static final int EmptyMessageView_viewHasTitle = 3654;
        public static final int ExtendedFloatingActionButton_elevation = 3655;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 3656;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 3657;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 3658;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 3659;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 3660;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 3661;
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
        /**
         * This field repeats the Behavior_Layout_behavior_autoHide suffix that
         * ExtendedFloatingActionButton already has at 3660. It holds a different value, 3678, so
         * the two are not interchangeable.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3678;
        public static final int FlowLayout_itemSpacing = 3679;
        public static final int FlowLayout_lineSpacing = 3680;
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
        public static final int GifTextureView_gifSource = 3700;
        public static final int GifTextureView_isOpaque = 3701;
        public static final int GifView_freezesAnimation = 3702;
        public static final int GifView_loopCount = 3703;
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
        public static final int GuideViewPager_guider_fit_window = 3718;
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
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3732;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3733;
        /**
         * MZBannerView is declared before MaterialAlertDialog. That order matches case-sensitive
         * character order, where uppercase Z comes before lowercase a. Place new entries in that
         * same order, or the one-per-field rise in values breaks.
         */
        public static final int MZBannerView_canLoop = 3734;
        public static final int MZBannerView_indicatorAlign = 3735;
        public static final int MZBannerView_indicatorPaddingBottom = 3736;
        public static final int MZBannerView_indicatorPaddingLeft = 3737;
        public static final int MZBannerView_indicatorPaddingRight = 3738;
        public static final int MZBannerView_indicatorPaddingTop = 3739;
        public static final int MZBannerView_middle_page_cover = 3740;
        public static final int MZBannerView_open_mz_mode = 3741;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 3742;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 3743;
        public static final int MaterialAlertDialog_backgroundInsetStart = 3744;
        public static final int MaterialAlertDialog_backgroundInsetTop = 3745;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 3746;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 3747;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 3748;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 3749;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 3750;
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
        public static final int MaterialButtonToggleGroup_checkedButton = 3771;
        public static final int MaterialButtonToggleGroup_singleSelection = 3772;
        public static final int MaterialCalendar_android_windowFullscreen = 3773;
        public static final int MaterialCalendar_dayInvalidStyle = 3774;
        public static final int MaterialCalendar_daySelectedStyle = 3775;
        public static final int MaterialCalendar_dayStyle = 3776;
        public static final int MaterialCalendar_dayTodayStyle = 3777;
        public static final int MaterialCalendar_rangeFillColor = 3778;
        public static final int MaterialCalendar_yearSelectedStyle = 3779;
        public static final int MaterialCalendar_yearStyle = 3780;
        public static final int MaterialCalendar_yearTodayStyle = 3781;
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
        public static final int MaterialCheckBox_buttonTint = 3802;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3803;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3804;
        public static final int MaterialShape_shapeAppearance = 3805;
        public static final int MaterialShape_shapeAppearanceOverlay = 3806;
        /**
         * The android_ and plain forms of lineHeight appear together here, at 3807 and 3808, and
         * again under MaterialTextView at 3809 and 3811. The four values are all distinct, and
         * each pair keeps the android_ form first.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 3807;
        public static final int MaterialTextAppearance_lineHeight = 3808;
        public static final int MaterialTextView_android_lineHeight = 3809;
        public static final int MaterialTextView_android_textAppearance = 3810;
        public static final int MaterialTextView_lineHeight = 3811;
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
        public static final int MenuView_android_headerBackground = 3841;
        public static final int MenuView_android_horizontalDivider = 3842;
        public static final int MenuView_android_itemBackground = 3843;
        public static final int MenuView_android_itemIconDisabledAlpha = 3844;
        public static final int MenuView_android_itemTextAppearance = 3845;
        public static final int MenuView_android_verticalDivider = 3846;
        public static final int MenuView_android_windowAnimationStyle = 3847;
        public static final int MenuView_preserveIconSpacing = 3848;
        public static final int MenuView_subMenuArrow = 3849;
        public static final int MoreTextView_trimLength = 3850;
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
         * Every PercentLayout field carries the "_Layout_" segment and none uses the bare prefix,
         * so this group starts directly after NumberPicker_virtualButtonPressedDrawable at 3881.
         * That gives this first field 3882.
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
        public static final int PopupWindow_android_popupAnimationStyle = 3892;
        public static final int PopupWindow_android_popupBackground = 3893;
        public static final int PopupWindow_overlapAnchor = 3894;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3895;
        public static final int ProgressWheel_matProg_barColor = 3896;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 3897;
        public static final int ProgressWheel_matProg_barWidth = 3898;
        public static final int ProgressWheel_matProg_circleRadius = 3899;
        public static final int ProgressWheel_matProg_fillRadius = 3900;
        public static final int ProgressWheel_matProg_linearProgress = 3901;
        /**
         * This is the highest value in the class. The fields cover 3565 to 3902, which is 338
         * numbers, less the six left out after Chip_textStartPadding, for 332 fields. A new field
         * appended after this one would take 3903 to keep the sequence rising.
         */
        public static final int ProgressWheel_matProg_progressIndeterminate = 3902;
    }
}
