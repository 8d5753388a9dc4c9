package cn.pelnevik.lib.third;

/**
 * All fields in this class are static final ints with literal initializers, so Java treats them as
 * compile-time constants. Classes that use them copy the value in when they are compiled, so a
 * changed value reaches a caller only after that caller is rebuilt. Being constants is also what
 * lets them appear as switch case labels and annotation arguments. Removing final or computing a
 * value at run time would break those uses.
 */
public final class R2 {

    /**
     * The two values continue the numbering where anim stops: anim ends at 35, and these take 36
     * and 37. Keep them distinct from every other value in this class.
     */
    public static final class array {
        /**
         * Entries in each nested class are in alphabetical order by name, with values rising by
         * one. A new name inserted in the middle shifts every value after it.
         */
        public static final int emotion_text = 36;
        public static final int share_name = 37;
    }

    /**
     * These are numbered from 1 to 35 without gaps, in name order. The anim values are the lowest
     * in the class, and array picks up at 36. Nothing else in this class uses the range 1 to 37,
     * so an equal comparison identifies a single entry.
     */
    public static final class anim {
        /**
         * The first anim entry starts the whole numbering at 1, so 0 never appears as a value in
         * this class.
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
        public static final int mtrl_card_lowers_interpolator = 33;
        public static final int share_dialog_enter = 34;
        public static final int share_dialog_exit = 35;
    }

    /**
     * These run from 649 to 799, which is 151 entries, one per name, in alphabetical order. The
     * range does not overlap the 1 to 37 used by anim and array. Adding an entry here should keep
     * it outside those ranges so values stay unique across the class.
     */
    public static final class attr {
        /**
         * This is the lowest attr value. Every attr constant is at least 649, and every value in
         * the other two groups is at most 37.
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
        public static final int textAllCaps = 713;
        public static final int textAppearanceBody1 = 714;
        public static final int textAppearanceBody2 = 715;
        public static final int textAppearanceButton = 716;
        public static final int textAppearanceCaption = 717;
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
        public static final int thumb_num = 750;
        public static final int tickMark = 751;
        public static final int tickMarkTint = 752;
        public static final int tickMarkTintMode = 753;
        public static final int tint = 754;
        public static final int tintMode = 755;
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
         * This is the highest value in the class. A new attr entry named after this one
         * alphabetically would take 800.
         */
        public static final int yearTodayStyle = 799;
    }
}
