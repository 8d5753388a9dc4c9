package cn.pelnevik.lib.views;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource type in nested
 * classes. Every field is a static final int with a literal initializer, so javac copies the value
 * into any class that reads it. That lets these values serve as annotation arguments or switch
 * case labels. A changed number only reaches callers once they are recompiled.
 */
public final class R2 {

    /**
     * Animation identifiers run from 1 to 33 without gaps, one per name, in alphabetical order of
     * the names. Inserting an entry in that order does not renumber the ones after it, so any
     * renumbering is done by hand and must keep every value unique.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no animation identifier is 0, the value Android uses to mean
         * no resource.
         */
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
        public static final int lib_share_dialog_enter = 29;
        public static final int lib_share_dialog_exit = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        /**
         * Last animation constant; its value 33 equals the number of animation names in this
         * class.
         */
        public static final int mtrl_card_lowers_interpolator = 33;
    }

    /**
     * Attribute identifiers run consecutively from 636 to 795, again sorted by name. This range
     * does not overlap the animation range of 1 to 33, so within this class a value alone shows
     * which group it belongs to. Numbering new entries outside both ranges keeps that true.
     */
    public static final class attr {
        /**
         * No attribute constant in this class uses a value below 636.
         */
        public static final int singleChoiceItemLayout = 636;
        public static final int singleLine = 637;
        public static final int singleSelection = 638;
        public static final int snackbarButtonStyle = 639;
        public static final int snackbarStyle = 640;
        public static final int solidColor = 641;
        public static final int spanCount = 642;
        public static final int spinBars = 643;
        public static final int spinnerDropDownItemStyle = 644;
        public static final int spinnerStyle = 645;
        public static final int splitTrack = 646;
        public static final int srcCompat = 647;
        public static final int stackFromEnd = 648;
        public static final int startIconCheckable = 649;
        public static final int startIconContentDescription = 650;
        public static final int startIconDrawable = 651;
        public static final int startIconTint = 652;
        public static final int startIconTintMode = 653;
        public static final int state_above_anchor = 654;
        public static final int state_collapsed = 655;
        public static final int state_collapsible = 656;
        public static final int state_dragged = 657;
        public static final int state_liftable = 658;
        public static final int state_lifted = 659;
        public static final int statusBarBackground = 660;
        public static final int statusBarForeground = 661;
        public static final int statusBarScrim = 662;
        public static final int strokeColor = 663;
        public static final int strokeWidth = 664;
        public static final int subMenuArrow = 665;
        public static final int submitBackground = 666;
        public static final int subtitle = 667;
        public static final int subtitleTextAppearance = 668;
        public static final int subtitleTextColor = 669;
        public static final int subtitleTextStyle = 670;
        public static final int suggestionRowLayout = 671;
        public static final int swipeColor = 672;
        public static final int swipeColorBg = 673;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 674;
        public static final int swipeViewColor = 675;
        public static final int switchMinWidth = 676;
        public static final int switchPadding = 677;
        public static final int switchStyle = 678;
        public static final int switchTextAppearance = 679;
        public static final int tabBackground = 680;
        public static final int tabContentStart = 681;
        public static final int tabGravity = 682;
        public static final int tabIconTint = 683;
        public static final int tabIconTintMode = 684;
        public static final int tabIndicator = 685;
        public static final int tabIndicatorAnimationDuration = 686;
        public static final int tabIndicatorColor = 687;
        public static final int tabIndicatorFullWidth = 688;
        public static final int tabIndicatorGravity = 689;
        public static final int tabIndicatorHeight = 690;
        public static final int tabIndicatorMode = 691;
        public static final int tabIndicatorWidth = 692;
        public static final int tabInlineLabel = 693;
        public static final int tabMaxWidth = 694;
        public static final int tabMinWidth = 695;
        public static final int tabMode = 696;
        public static final int tabPadding = 697;
        public static final int tabPaddingBottom = 698;
        public static final int tabPaddingEnd = 699;
        public static final int tabPaddingStart = 700;
        public static final int tabPaddingTop = 701;
        public static final int tabRippleColor = 702;
        public static final int tabSelectedTextColor = 703;
        public static final int tabStyle = 704;
        public static final int tabTextAppearance = 705;
        public static final int tabTextColor = 706;
        public static final int tabUnboundedRipple = 707;
        public static final int tabUseIndicatorColor = 708;
        public static final int textAllCaps = 709;
        public static final int textAppearanceBody1 = 710;
        public static final int textAppearanceBody2 = 711;
        public static final int textAppearanceButton = 712;
        public static final int textAppearanceCaption = 713;
        public static final int textAppearanceHeadline1 = 714;
        public static final int textAppearanceHeadline2 = 715;
        public static final int textAppearanceHeadline3 = 716;
        public static final int textAppearanceHeadline4 = 717;
        public static final int textAppearanceHeadline5 = 718;
        public static final int textAppearanceHeadline6 = 719;
        public static final int textAppearanceLargePopupMenu = 720;
        public static final int textAppearanceLineHeightEnabled = 721;
        public static final int textAppearanceListItem = 722;
        public static final int textAppearanceListItemSecondary = 723;
        public static final int textAppearanceListItemSmall = 724;
        public static final int textAppearanceOverline = 725;
        public static final int textAppearancePopupMenuHeader = 726;
        public static final int textAppearanceSearchResultSubtitle = 727;
        public static final int textAppearanceSearchResultTitle = 728;
        public static final int textAppearanceSmallPopupMenu = 729;
        public static final int textAppearanceSubtitle1 = 730;
        public static final int textAppearanceSubtitle2 = 731;
        public static final int textColorAlertDialogListItem = 732;
        public static final int textColorSearchUrl = 733;
        public static final int textEndPadding = 734;
        public static final int textInputStyle = 735;
        public static final int textLocale = 736;
        public static final int textMoreColor = 737;
        public static final int textMoreContent = 738;
        public static final int textStartPadding = 739;
        public static final int theme = 740;
        public static final int themeLineHeight = 741;
        public static final int thickness = 742;
        public static final int thumbTextPadding = 743;
        public static final int thumbTint = 744;
        public static final int thumbTintMode = 745;
        public static final int thumb_num = 746;
        public static final int tickMark = 747;
        public static final int tickMarkTint = 748;
        public static final int tickMarkTintMode = 749;
        public static final int tint = 750;
        public static final int tintMode = 751;
        public static final int title = 752;
        public static final int titleEnabled = 753;
        public static final int titleMargin = 754;
        public static final int titleMarginBottom = 755;
        public static final int titleMarginEnd = 756;
        public static final int titleMarginStart = 757;
        public static final int titleMarginTop = 758;
        public static final int titleMargins = 759;
        public static final int titleTextAppearance = 760;
        public static final int titleTextColor = 761;
        public static final int titleTextStyle = 762;
        public static final int toolbarId = 763;
        public static final int toolbarNavigationButtonStyle = 764;
        public static final int toolbarStyle = 765;
        public static final int tooltipForegroundColor = 766;
        public static final int tooltipFrameBackground = 767;
        public static final int tooltipText = 768;
        public static final int track = 769;
        public static final int trackTint = 770;
        public static final int trackTintMode = 771;
        public static final int trimLength = 772;
        public static final int ttcIndex = 773;
        public static final int useCompatPadding = 774;
        public static final int useMaterialThemeColors = 775;
        public static final int use_type = 776;
        /**
         * Field names here mix camelCase and underscores, as in v1, thumb_num and use_type.
         * Callers refer to each constant by its exact name, so renaming one breaks every reference
         * to it.
         */
        public static final int v1 = 777;
        public static final int viewHasRetryBtn = 778;
        public static final int viewHasTitle = 779;
        public static final int viewInflaterClass = 780;
        public static final int virtualButtonPressedDrawable = 781;
        public static final int voiceIcon = 782;
        public static final int windowActionBar = 783;
        public static final int windowActionBarOverlay = 784;
        public static final int windowActionModeOverlay = 785;
        public static final int windowFixedHeightMajor = 786;
        public static final int windowFixedHeightMinor = 787;
        public static final int windowFixedWidthMajor = 788;
        public static final int windowFixedWidthMinor = 789;
        public static final int windowMinWidthMajor = 790;
        public static final int windowMinWidthMinor = 791;
        public static final int windowNoTitle = 792;
        public static final int yearSelectedStyle = 793;
        public static final int yearStyle = 794;
        /**
         * Last attribute constant. From 636 up to this value, 795, there are 160 constants with no
         * gaps or repeats, one per name.
         */
        public static final int yearTodayStyle = 795;
    }
}
