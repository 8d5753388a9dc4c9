/*
 * Declares named int constants grouped by kind into nested static classes: styleable, style,
 * layout, plurals, string, dimen, bool, attr, color and anim. There are no methods, no mutable
 * state and no required call order; every field is a literal fixed at compile time. Each nested
 * class holds one numeric range, and no two of those ranges overlap, so a number identifies at
 * most one name across the whole table. Within a class the numbers follow the sort order of the
 * names rather than the order of the source lines, so a neighbour in the file is not always a
 * neighbour in value.
 */
package cn.pelnevik.lib.views;

/**
 * R2 itself has no fields or methods, only nested classes, so every value is reached as
 * R2.kind.name; for instance R2.string.cancel is 2301. Because each field is a static final int
 * with a literal initializer, Java treats it as a compile-time constant. The number is copied into
 * every class that reads it and can serve as a switch case label. Changing a value here leaves
 * classes compiled earlier holding the old number until they are rebuilt.
 */
public final class R2 {

    /**
     * Each name joins a group prefix and an attribute suffix with an underscore, and the values
     * run from 3111 to 3447. Groups are numbered in sort order of the group name, and entries
     * inside a group in sort order of the suffix. So ActionBar (3111 to 3139) precedes
     * ActionBarLayout (3140), because a name that is a prefix of a longer one sorts first. A
     * suffix repeated in two groups gets two unrelated numbers.
     */
    public static final class styleable {
        /**
         * First value of this class and one above lib_share_dialog_anim (3110), the last style
         * constant, so the style and styleable ranges meet with no gap. The ActionBar group holds
         * 29 entries, 3111 through 3139, ordered by suffix: background, backgroundSplit and
         * backgroundStacked come first, then the contentInset family.
         */
        public static final int ActionBar_background = 3111;
        public static final int ActionBar_backgroundSplit = 3112;
        public static final int ActionBar_backgroundStacked = 3113;
        /**
         * The six contentInset entries take 3114 to 3119 in ASCII order of their tails: End,
         * EndWithActions, Left, Right, Start, StartWithNavigation. Where one tail is the start of
         * another, the shorter one comes first. That is why End (3114) sits just before
         * EndWithActions (3115), and Start (3118) just before StartWithNavigation (3119), instead
         * of the left and right forms being paired with start and end.
         */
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
        /**
         * The height suffix recurs in ActionMode as ActionMode_height (3145); the two differ by 21
         * and share nothing but the word. Lookups keyed only by the suffix would collide, while
         * the full constant names keep them apart.
         */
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
         * A one-entry group; its value is ActionBar_titleTextStyle (3139) plus one. The attribute
         * part keeps its android_ prefix as text, and the whole suffix android_layout_gravity
         * sorts as ordinary characters.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3140;

        /**
         * Also a one-entry group, at 3141, between ActionBarLayout (3140) and ActionMode (3142).
         * Its order comes from the group names: ActionBarLayout, ActionMenuItemView and ActionMode
         * compare at their seventh character, where B sorts before M, and at the eighth, where e
         * sorts before o.
         */
        public static final int ActionMenuItemView_android_minWidth = 3141;

        /**
         * ActionMode shares five suffixes with ActionBar: background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle. It adds closeItemLayout (3144) and fills 3142 to
         * 3147. ActionBar_background is 3111 while ActionMode_background is 3142, so a constant
         * from one group never stands for the same-named entry of the other.
         */
        public static final int ActionMode_background = 3142;
        public static final int ActionMode_backgroundSplit = 3143;
        public static final int ActionMode_closeItemLayout = 3144;
        public static final int ActionMode_height = 3145;
        public static final int ActionMode_subtitleTextStyle = 3146;
        public static final int ActionMode_titleTextStyle = 3147;

        /**
         * Two entries, 3148 and 3149, ordered by suffix; expandActivityOverflowButtonDrawable
         * sorts before initialActivityCount on its first letter.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3148;
        public static final int ActivityChooserView_initialActivityCount = 3149;

        /**
         * The eight AlertDialog entries run 3150 to 3157. android_layout leads because android
         * sorts before buttonIconDimen. The four layout suffixes (listItemLayout 3153, listLayout
         * 3154, multiChoiceItemLayout 3155, singleChoiceItemLayout 3157) are split by showTitle
         * (3156), since sh sorts before si.
         */
        public static final int AlertDialog_android_layout = 3150;
        public static final int AlertDialog_buttonIconDimen = 3151;
        public static final int AlertDialog_buttonPanelSideLayout = 3152;
        public static final int AlertDialog_listItemLayout = 3153;
        public static final int AlertDialog_listLayout = 3154;
        public static final int AlertDialog_multiChoiceItemLayout = 3155;
        public static final int AlertDialog_showTitle = 3156;
        public static final int AlertDialog_singleChoiceItemLayout = 3157;

        /**
         * The three AnimatedStateListDrawable groups sit back to back: Compat takes 3158 to 3163,
         * Item 3164 to 3165, and Transition 3166 to 3169. Every suffix in these groups begins with
         * android_, so the order inside each is set by the part after that prefix. For example,
         * constantSize (3158) comes before dither (3159), and visible (3163) comes last.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3158;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3159;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3160;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3161;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3162;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3163;

        /**
         * Item and Transition both have an android_drawable entry, at 3164 and 3166. The one
         * number between them, 3165, belongs to Item's android_id, so the two drawable constants
         * are not interchangeable even though their suffixes match.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3164;
        public static final int AnimatedStateListDrawableItem_android_id = 3165;

        /**
         * Transition's four suffixes, drawable, fromId, reversible and toId, take 3166 to 3169 in
         * letter order. The next value, 3170, opens AppBarLayout, which is declared further down
         * the file than its numeric position suggests.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3166;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3167;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3168;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3169;

        /**
         * These four values, 3178 to 3181, are higher than the AppBarLayout entries declared below
         * them, which take 3170 to 3177. The groups are numbered AppBarLayout, then
         * AppBarLayoutStates, then AppBarLayout_Layout, because in ASCII the capital S (0x53)
         * sorts before the underscore (0x5F). Reading these lines top to bottom therefore does not
         * give ascending numbers.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3178;
        public static final int AppBarLayoutStates_state_collapsible = 3179;
        public static final int AppBarLayoutStates_state_liftable = 3180;
        public static final int AppBarLayoutStates_state_lifted = 3181;

        /**
         * Listed first among the AppBarLayout names, this pair in fact holds the top of the range:
         * 3182 and 3183, one past AppBarLayoutStates_state_lifted (3181). The name contains two
         * layout words, one in the group AppBarLayout_Layout and one in the suffix
         * layout_scrollFlags. Splitting at the first underscore alone would assign it to the wrong
         * group.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3182;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3183;
        /**
         * The lowest AppBarLayout value, directly after
         * AnimatedStateListDrawableTransition_android_toId (3169). The three android_ entries,
         * 3170 to 3172, come before elevation (3173) because android sorts before elevation.
         */
        public static final int AppBarLayout_android_background = 3170;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3171;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3172;
        /**
         * The elevation suffix recurs with unrelated values: ActionBar_elevation is 3123,
         * BottomAppBar_elevation 3358 and BottomNavigationView_elevation 3366. The group prefix is
         * part of the key.
         */
        public static final int AppBarLayout_elevation = 3173;
        public static final int AppBarLayout_expanded = 3174;
        public static final int AppBarLayout_liftOnScroll = 3175;
        /**
         * liftOnScroll (3175) precedes liftOnScrollTargetViewId (3176) by the shorter-prefix-first
         * rule. statusBarForeground closes the group at 3177, one below
         * AppBarLayoutStates_state_collapsed.
         */
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3176;
        public static final int AppBarLayout_statusBarForeground = 3177;

        /**
         * Four entries, 3184 to 3187: android_src, srcCompat, tint and tintMode. The bare tint
         * suffix sorts ahead of tintMode, so the pair stays adjacent.
         */
        public static final int AppCompatImageView_android_src = 3184;
        public static final int AppCompatImageView_srcCompat = 3185;
        public static final int AppCompatImageView_tint = 3186;
        public static final int AppCompatImageView_tintMode = 3187;

        /**
         * android_thumb is 3188, and the three tickMark entries follow in prefix order: tickMark,
         * tickMarkTint and tickMarkTintMode (3189 to 3191).
         */
        public static final int AppCompatSeekBar_android_thumb = 3188;
        public static final int AppCompatSeekBar_tickMark = 3189;
        public static final int AppCompatSeekBar_tickMarkTint = 3190;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3191;

        /**
         * All seven names here carry the android_ prefix, so the order comes from what follows it.
         * That gives drawableBottom (3192), drawableEnd, drawableLeft, drawableRight,
         * drawableStart and drawableTop (3197), then textAppearance (3198). The sequence is
         * alphabetical, not the on-screen order of the sides; adding one to drawableBottom lands
         * on drawableEnd, not on drawableTop.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3192;
        public static final int AppCompatTextHelper_android_drawableEnd = 3193;
        public static final int AppCompatTextHelper_android_drawableLeft = 3194;
        public static final int AppCompatTextHelper_android_drawableRight = 3195;
        public static final int AppCompatTextHelper_android_drawableStart = 3196;
        public static final int AppCompatTextHelper_android_drawableTop = 3197;
        public static final int AppCompatTextHelper_android_textAppearance = 3198;

        /**
         * Same suffix as AppCompatTextHelper_android_textAppearance, and exactly one higher (3199
         * against 3198), because the helper group ends where this one begins. The two remain
         * separate keys. The group runs 21 entries to textLocale at 3219.
         */
        public static final int AppCompatTextView_android_textAppearance = 3199;
        /**
         * The five autoSize entries take 3200 to 3204 by their tails: MaxTextSize, MinTextSize,
         * PresetSizes, StepGranularity, TextType. Max and Min are adjacent because a sorts before
         * i.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3200;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3201;
        public static final int AppCompatTextView_autoSizePresetSizes = 3202;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3203;
        public static final int AppCompatTextView_autoSizeTextType = 3204;
        /**
         * The six drawable...Compat entries do not stay together. drawableTint (3210) and
         * drawableTintMode (3211) fall between drawableStartCompat (3209) and drawableTopCompat
         * (3212), because Ti sorts before To.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 3205;
        public static final int AppCompatTextView_drawableEndCompat = 3206;
        public static final int AppCompatTextView_drawableLeftCompat = 3207;
        public static final int AppCompatTextView_drawableRightCompat = 3208;
        public static final int AppCompatTextView_drawableStartCompat = 3209;
        public static final int AppCompatTextView_drawableTint = 3210;
        public static final int AppCompatTextView_drawableTintMode = 3211;
        public static final int AppCompatTextView_drawableTopCompat = 3212;
        /**
         * firstBaselineToTopHeight (3213) and lastBaselineToBottomHeight (3216) are three apart.
         * fontFamily and fontVariationSettings fill 3214 and 3215, as f-o sorts between f-i and l.
         */
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3213;
        public static final int AppCompatTextView_fontFamily = 3214;
        public static final int AppCompatTextView_fontVariationSettings = 3215;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3216;
        public static final int AppCompatTextView_lineHeight = 3217;
        public static final int AppCompatTextView_textAllCaps = 3218;
        public static final int AppCompatTextView_textLocale = 3219;

        /**
         * AppCompatTheme is the largest group shown: 125 entries from actionBarDivider (3220) to
         * windowNoTitle (3344). Its first eleven entries, 3220 to 3230, all begin with actionBar.
         * actionButtonStyle (3231) follows only after them, since actionBar and actionBu differ at
         * a against u.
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
        /**
         * The actionMode entries run from actionModeBackground (3235) to
         * actionModeWebSearchDrawable (3247), 13 values. The drawable suffixes are ordered by the
         * action word: Close, Copy, Cut, Find, Paste, SelectAll, Share, with Split and Style
         * interleaved by spelling.
         */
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
         * The android_ entries sit mid-group here: after alertDialogTheme (3254) and before
         * autoCompleteTextViewStyle (3257), because al, an and au sort in that order. The prefix
         * gets no block of its own and is ordered as ordinary letters.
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
        /**
         * The ten color entries run 3268 to 3277 in letter order: colorAccent,
         * colorBackgroundFloating, colorButtonNormal, the three colorControl forms, colorError,
         * colorPrimary, colorPrimaryDark and colorSwitchThumbNormal. colorPrimaryDark is
         * colorPrimary plus one only because no other suffix sorts between them.
         */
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
        /**
         * Height comes before HeightLarge and HeightSmall (3297 to 3299), and the padding entries
         * run End, Left, Right, Start (3300 to 3303). The size and side variants are ordered by
         * spelling, not by size or direction.
         */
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
        /**
         * The six window size entries form Major and Minor pairs: FixedHeight at 3338 and 3339,
         * FixedWidth at 3340 and 3341, MinWidth at 3342 and 3343. In each pair the Minor value is
         * the Major value plus one, because Ma sorts before Mi.
         */
        public static final int AppCompatTheme_windowFixedHeightMajor = 3338;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3339;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3340;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3341;
        public static final int AppCompatTheme_windowMinWidthMajor = 3342;
        public static final int AppCompatTheme_windowMinWidthMinor = 3343;
        /**
         * Last AppCompatTheme value. The next group, AutoVerticalScrollTextView, starts at 3345,
         * so 3344 plus one is a different widget's attribute, not a further theme entry.
         */
        public static final int AppCompatTheme_windowNoTitle = 3344;

        /**
         * Six entries in three color and size pairs, keyed by the lowercase stems alternates_, in_
         * and out_. In each pair the color value is one below the size value, for example
         * in_text_color at 3347 and in_text_size at 3348. The suffixes contain their own
         * underscores, so only the text before the first underscore, AutoVerticalScrollTextView,
         * names the group.
         */
        public static final int AutoVerticalScrollTextView_alternates_text_color = 3345;
        public static final int AutoVerticalScrollTextView_alternates_text_size = 3346;
        public static final int AutoVerticalScrollTextView_in_text_color = 3347;
        public static final int AutoVerticalScrollTextView_in_text_size = 3348;
        public static final int AutoVerticalScrollTextView_out_text_color = 3349;
        public static final int AutoVerticalScrollTextView_out_text_size = 3350;

        /**
         * Five entries, 3351 to 3355. backgroundColor leads because b-a sorts before b-a-d, and
         * number closes the group on its first letter n.
         */
        public static final int Badge_backgroundColor = 3351;
        public static final int Badge_badgeGravity = 3352;
        public static final int Badge_badgeTextColor = 3353;
        public static final int Badge_maxCharacterCount = 3354;
        public static final int Badge_number = 3355;

        /**
         * A one-entry group at 3356, after Badge (3355) and before BottomAppBar (3357).
         * BaseImageView sorts between them: Bad is less than Bas, which is less than Bot.
         */
        public static final int BaseImageView_image_ratio = 3356;

        /**
         * Eight entries, 3357 to 3364. The three fabCradle forms (3361 to 3363) sit between
         * fabAnimationMode (3360) and hideOnScroll (3364). fabAlignmentMode and fabAnimationMode
         * come first since Al and An sort before Cr.
         */
        public static final int BottomAppBar_backgroundTint = 3357;
        public static final int BottomAppBar_elevation = 3358;
        public static final int BottomAppBar_fabAlignmentMode = 3359;
        public static final int BottomAppBar_fabAnimationMode = 3360;
        public static final int BottomAppBar_fabCradleMargin = 3361;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3362;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3363;
        public static final int BottomAppBar_hideOnScroll = 3364;

        /**
         * Twelve entries, 3365 to 3376. The eight item suffixes fill 3367 to 3374: itemBackground,
         * itemHorizontalTranslationEnabled, itemIconSize, itemIconTint, itemRippleColor,
         * itemTextAppearanceActive, itemTextAppearanceInactive and itemTextColor. The two text
         * appearance entries precede itemTextColor because A sorts before C.
         */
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
         * The group name here is BottomSheetBehavior_Layout. Its eleven entries run 3377 to 3387,
         * with android_elevation first and seven behavior_ suffixes taking 3379 to 3385.
         * shapeAppearance (3386) precedes shapeAppearanceOverlay (3387) by the shorter-prefix
         * rule.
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

        /**
         * A single entry at 3388. The attr class holds a plain allowStacking at 74; the two
         * constants share a name fragment but not a value.
         */
        public static final int ButtonBarLayout_allowStacking = 3388;

        /**
         * Thirteen entries, 3389 to 3401. contentPadding (3397) precedes its four sided forms
         * Bottom, Left, Right and Top (3398 to 3401), which follow letter order rather than the
         * left, top, right, bottom order often used for padding.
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
         * Twenty-four entries, from android_checkable (3402) to closeIcon (3425). The checkedIcon
         * trio (3408 to 3410) comes before the chip-prefixed suffixes because che sorts before
         * chi.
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
        /**
         * The chipIcon entries run chipIcon, chipIconEnabled, chipIconSize, chipIconTint,
         * chipIconVisible (3414 to 3418). Enabled and Visible are therefore four apart, unlike
         * checkedIconEnabled and checkedIconVisible at 3409 and 3410.
         */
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
        /**
         * The last Chip value declared. ChipGroup below begins at 3442, so no constant in this
         * class takes any of the sixteen numbers from 3426 to 3441.
         */
        public static final int Chip_closeIcon = 3425;

        /**
         * ChipGroup sorts after Chip because the longer name starts with the shorter one. Its six
         * entries end at singleSelection, 3447, the largest value in R2.
         */
        public static final int ChipGroup_checkedChip = 3442;
        public static final int ChipGroup_chipSpacing = 3443;
        public static final int ChipGroup_chipSpacingHorizontal = 3444;
        public static final int ChipGroup_chipSpacingVertical = 3445;
        /**
         * The attr class has singleLine at 637 and singleSelection at 638. These ChipGroup forms,
         * 3446 and 3447, keep the same relative order but a different base.
         */
        public static final int ChipGroup_singleLine = 3446;
        public static final int ChipGroup_singleSelection = 3447;
    }
   // Style resource identifiers.
public static final class style {
    /**
     * The values from here through TextAppearance_Design_Tab are written in hex, and the rest of
     * the class in decimal, but the run is continuous. 0xad3 is 2771 (10*256 + 13*16 + 3), and
     * 0xae7 below is 2791, one under TextAppearance_MaterialComponents_Badge at 2792. A text
     * search for a decimal number such as 2780 will not find its hex spelling 0xadc.
     */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0xad3;
    public static final int TextAppearance_AppCompat_Widget_Switch=0xad4;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0xad5;
    /**
     * The Notification family runs 0xad6 to 0xadf, that is 2774 to 2783. A name that is a prefix
     * of others comes first, so plain Notification precedes Notification_Info. Each _Media form
     * directly follows its base, for example Line2 at 0xad9 and Line2_Media at 0xada.
     */
    public static final int TextAppearance_Compat_Notification=0xad6;
    public static final int TextAppearance_Compat_Notification_Info=0xad7;
    public static final int TextAppearance_Compat_Notification_Info_Media=0xad8;
    public static final int TextAppearance_Compat_Notification_Line2=0xad9;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0xada;
    public static final int TextAppearance_Compat_Notification_Media=0xadb;
    public static final int TextAppearance_Compat_Notification_Time=0xadc;
    public static final int TextAppearance_Compat_Notification_Time_Media=0xadd;
    public static final int TextAppearance_Compat_Notification_Title=0xade;
    public static final int TextAppearance_Compat_Notification_Title_Media=0xadf;
    /**
     * The Design appearances take 0xae0 to 0xae7 (2784 to 2791). Counter (0xae1) precedes
     * Counter_Overflow (0xae2), and CollapsingToolbar_Expanded comes before both since Col sorts
     * before Cou.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0xae0;
    public static final int TextAppearance_Design_Counter=0xae1;
    public static final int TextAppearance_Design_Counter_Overflow=0xae2;
    public static final int TextAppearance_Design_Error=0xae3;
    public static final int TextAppearance_Design_HelperText=0xae4;
    public static final int TextAppearance_Design_Hint=0xae5;
    public static final int TextAppearance_Design_Snackbar_Message=0xae6;
    public static final int TextAppearance_Design_Tab=0xae7;
    /**
     * The first decimal value of the class, continuing straight from 0xae7 (2791). The Material
     * text appearances run 2792 to 2806 in letter order, so Headline1 to Headline6 (2798 to 2803)
     * lie between Chip (2797) and Overline (2804).
     */
    public static final int TextAppearance_MaterialComponents_Badge=2792;
    public static final int TextAppearance_MaterialComponents_Body1=2793;
    public static final int TextAppearance_MaterialComponents_Body2=2794;
    public static final int TextAppearance_MaterialComponents_Button=2795;
    public static final int TextAppearance_MaterialComponents_Caption=2796;
    public static final int TextAppearance_MaterialComponents_Chip=2797;
    public static final int TextAppearance_MaterialComponents_Headline1=2798;
    public static final int TextAppearance_MaterialComponents_Headline2=2799;
    public static final int TextAppearance_MaterialComponents_Headline3=2800;
    public static final int TextAppearance_MaterialComponents_Headline4=2801;
    public static final int TextAppearance_MaterialComponents_Headline5=2802;
    public static final int TextAppearance_MaterialComponents_Headline6=2803;
    public static final int TextAppearance_MaterialComponents_Overline=2804;
    public static final int TextAppearance_MaterialComponents_Subtitle1=2805;
    public static final int TextAppearance_MaterialComponents_Subtitle2=2806;
    /**
     * TextAppearance_Widget_AppCompat_* (2807 to 2809) closes the TextAppearance names. Widget
     * sorts after MaterialComponents, and ExpandedMenu_Item precedes the two Toolbar entries.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2807;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2808;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=2809;
    /**
     * ThemeOverlay names (2810 to 2854) are numbered before the Theme_ names (2855 onward), even
     * though both begin with Theme. The capital O (0x4F) sorts ahead of the underscore (0x5F). The
     * same rule puts ThemeOverlay_AppCompat (2810) ahead of its own variants, such as
     * ThemeOverlay_AppCompat_ActionBar (2811).
     */
    public static final int ThemeOverlay_AppCompat=2810;
    public static final int ThemeOverlay_AppCompat_ActionBar=2811;
    public static final int ThemeOverlay_AppCompat_Dark=2812;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=2813;
    public static final int ThemeOverlay_AppCompat_DayNight=2814;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=2815;
    public static final int ThemeOverlay_AppCompat_Dialog=2816;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=2817;
    public static final int ThemeOverlay_AppCompat_Light=2818;
    /**
     * A single Design entry at 2819, between the AppCompat overlays (ending at Light, 2818) and
     * the MaterialComponents overlays (starting at 2820), because D sorts between A and M.
     */
    public static final int ThemeOverlay_Design_TextInputEditText=2819;
    public static final int ThemeOverlay_MaterialComponents=2820;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=2821;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=2822;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=2823;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=2824;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=2825;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2826;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=2827;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2828;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=2829;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=2830;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=2831;
    public static final int ThemeOverlay_MaterialComponents_Dark=2832;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=2833;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=2834;
    public static final int ThemeOverlay_MaterialComponents_Dialog=2835;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=2836;
    public static final int ThemeOverlay_MaterialComponents_Light=2837;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=2838;
    /**
     * MaterialAlertDialog and its variants take 2839 to 2845. Centered (2840) comes before
     * Picker_Date (2841), and the Picker_Date chain continues by suffix: Calendar 2842,
     * Header_Text 2843, Header_Text_Day 2844 and Spinner 2845.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=2839;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=2840;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=2841;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=2842;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=2843;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=2844;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=2845;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=2846;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=2847;
    /**
     * The four TextInputEditText variants (2848 to 2852) follow the pattern used by
     * AutoCompleteTextView at 2824 to 2828. The base name comes first, then FilledBox,
     * FilledBox_Dense, OutlinedBox and OutlinedBox_Dense, each Dense form one above its box.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=2848;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=2849;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=2850;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=2851;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2852;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=2853;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=2854;
    /**
     * The base name comes first, then its variants. Within DayNight the order is Dialog (2859),
     * DialogWhenLarge (2860), Dialog_Alert (2861) and Dialog_MinWidth (2862). The capital W in
     * DialogWhenLarge sorts before the underscore, so the WhenLarge form splits the Dialog_
     * family.
     */
    public static final int Theme_AppCompat=2855;
    public static final int Theme_AppCompat_CompactMenu=2856;
    public static final int Theme_AppCompat_DayNight=2857;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=2858;
    public static final int Theme_AppCompat_DayNight_Dialog=2859;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=2860;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=2861;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=2862;
    public static final int Theme_AppCompat_DayNight_NoActionBar=2863;
    public static final int Theme_AppCompat_Dialog=2864;
    public static final int Theme_AppCompat_DialogWhenLarge=2865;
    public static final int Theme_AppCompat_Dialog_Alert=2866;
    public static final int Theme_AppCompat_Dialog_MinWidth=2867;
    /**
     * Light (2868 to 2874) repeats the DayNight layout: DarkActionBar, Dialog, DialogWhenLarge,
     * Dialog_Alert, Dialog_MinWidth, NoActionBar. The final Theme_AppCompat_NoActionBar (2875)
     * sorts after every Light name because N follows L.
     */
    public static final int Theme_AppCompat_Light=2868;
    public static final int Theme_AppCompat_Light_DarkActionBar=2869;
    public static final int Theme_AppCompat_Light_Dialog=2870;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=2871;
    public static final int Theme_AppCompat_Light_Dialog_Alert=2872;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=2873;
    public static final int Theme_AppCompat_Light_NoActionBar=2874;
    public static final int Theme_AppCompat_NoActionBar=2875;
    /**
     * The six Design themes take 2876 to 2881. Theme_Design_NoActionBar is last, after the three
     * Light forms, for the same N-after-L reason as in AppCompat.
     */
    public static final int Theme_Design=2876;
    public static final int Theme_Design_BottomSheetDialog=2877;
    public static final int Theme_Design_Light=2878;
    public static final int Theme_Design_Light_BottomSheetDialog=2879;
    public static final int Theme_Design_Light_NoActionBar=2880;
    public static final int Theme_Design_NoActionBar=2881;
    /**
     * The _Bridge variants are not always next to their base. Theme_MaterialComponents_DayNight is
     * 2886 and its _Bridge form 2888, with DayNight_BottomSheetDialog (2887) between them because
     * Bo sorts before Br. Dialog_Alert (2893) and Dialog_Alert_Bridge (2894) do sit together, so
     * adding one to a base value does not reliably give its Bridge form.
     */
    public static final int Theme_MaterialComponents=2882;
    public static final int Theme_MaterialComponents_BottomSheetDialog=2883;
    public static final int Theme_MaterialComponents_Bridge=2884;
    public static final int Theme_MaterialComponents_CompactMenu=2885;
    public static final int Theme_MaterialComponents_DayNight=2886;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=2887;
    public static final int Theme_MaterialComponents_DayNight_Bridge=2888;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=2889;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=2890;
    /**
     * The DayNight dialog block spans 2891 to 2899: Dialog, DialogWhenLarge, Dialog_Alert,
     * Dialog_Alert_Bridge, Dialog_Bridge, Dialog_FixedSize, Dialog_FixedSize_Bridge,
     * Dialog_MinWidth and Dialog_MinWidth_Bridge. Dialog_Bridge (2895) falls after
     * Dialog_Alert_Bridge (2894) because Al sorts before Br.
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog=2891;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=2892;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=2893;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=2894;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=2895;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=2896;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=2897;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=2898;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=2899;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=2900;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=2901;
    public static final int Theme_MaterialComponents_Dialog=2902;
    public static final int Theme_MaterialComponents_DialogWhenLarge=2903;
    public static final int Theme_MaterialComponents_Dialog_Alert=2904;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=2905;
    public static final int Theme_MaterialComponents_Dialog_Bridge=2906;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=2907;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=2908;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=2909;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=2910;
    /**
     * The Light block runs 2911 to 2928. BarSize (2912) and BottomSheetDialog (2913) come before
     * Bridge (2914) by the second letter. The Light dialog entries (2917 to 2925) repeat the
     * nine-step DayNight dialog pattern, offset by 26.
     */
    public static final int Theme_MaterialComponents_Light=2911;
    public static final int Theme_MaterialComponents_Light_BarSize=2912;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=2913;
    public static final int Theme_MaterialComponents_Light_Bridge=2914;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=2915;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=2916;
    public static final int Theme_MaterialComponents_Light_Dialog=2917;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=2918;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=2919;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=2920;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=2921;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=2922;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=2923;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=2924;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=2925;
    public static final int Theme_MaterialComponents_Light_LargeTouch=2926;
    public static final int Theme_MaterialComponents_Light_NoActionBar=2927;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=2928;
    public static final int Theme_MaterialComponents_NoActionBar=2929;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=2930;
    /**
     * Widget styles take 2931 to 3108. The AppCompat block runs 2931 to 3003, Compat 3004 to 3005,
     * Design 3006 to 3015, MaterialComponents 3016 to 3107, and Support_CoordinatorLayout ends the
     * run at 3108. AppCompat sorts before Compat on the first letter, so the two blocks are not
     * adjacent in name but are adjacent in value.
     */
    public static final int Widget_AppCompat_ActionBar=2931;
    public static final int Widget_AppCompat_ActionBar_Solid=2932;
    public static final int Widget_AppCompat_ActionBar_TabBar=2933;
    public static final int Widget_AppCompat_ActionBar_TabText=2934;
    public static final int Widget_AppCompat_ActionBar_TabView=2935;
    public static final int Widget_AppCompat_ActionButton=2936;
    public static final int Widget_AppCompat_ActionButton_CloseMode=2937;
    public static final int Widget_AppCompat_ActionButton_Overflow=2938;
    public static final int Widget_AppCompat_ActionMode=2939;
    public static final int Widget_AppCompat_ActivityChooserView=2940;
    public static final int Widget_AppCompat_AutoCompleteTextView=2941;
    /**
     * Button (2942) is followed by ButtonBar (2943) and ButtonBar_AlertDialog (2944) before
     * Button_Borderless (2945). The capital B of ButtonBar sorts before the underscore, so the
     * Button_ variants resume only after the ButtonBar pair.
     */
    public static final int Widget_AppCompat_Button=2942;
    public static final int Widget_AppCompat_ButtonBar=2943;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=2944;
    public static final int Widget_AppCompat_Button_Borderless=2945;
    public static final int Widget_AppCompat_Button_Borderless_Colored=2946;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=2947;
    public static final int Widget_AppCompat_Button_Colored=2948;
    public static final int Widget_AppCompat_Button_Small=2949;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=2950;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=2951;
    public static final int Widget_AppCompat_CompoundButton_Switch=2952;
    public static final int Widget_AppCompat_DrawerArrowToggle=2953;
    public static final int Widget_AppCompat_DropDownItem_Spinner=2954;
    public static final int Widget_AppCompat_EditText=2955;
    public static final int Widget_AppCompat_ImageButton=2956;
    /**
     * Each _Inverse variant directly follows its base, for example Light_ActionBar_Solid at 2958
     * and Light_ActionBar_Solid_Inverse at 2959. Light_ActionMode_Inverse (2969) has no plain
     * Light_ActionMode neighbour in this class.
     */
    public static final int Widget_AppCompat_Light_ActionBar=2957;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=2958;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2959;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=2960;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2961;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=2962;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2963;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=2964;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2965;
    public static final int Widget_AppCompat_Light_ActionButton=2966;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=2967;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=2968;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=2969;
    public static final int Widget_AppCompat_Light_ActivityChooserView=2970;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=2971;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=2972;
    public static final int Widget_AppCompat_Light_ListPopupWindow=2973;
    public static final int Widget_AppCompat_Light_ListView_DropDown=2974;
    public static final int Widget_AppCompat_Light_PopupMenu=2975;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=2976;
    public static final int Widget_AppCompat_Light_SearchView=2977;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2978;
    /**
     * ListMenuView (2979) follows Light_Spinner_DropDown_ActionBar (2978) because Lig sorts before
     * Lis. The ListPopupWindow and ListView entries then run to 2983.
     */
    public static final int Widget_AppCompat_ListMenuView=2979;
    public static final int Widget_AppCompat_ListPopupWindow=2980;
    public static final int Widget_AppCompat_ListView=2981;
    public static final int Widget_AppCompat_ListView_DropDown=2982;
    public static final int Widget_AppCompat_ListView_Menu=2983;
    public static final int Widget_AppCompat_PopupMenu=2984;
    public static final int Widget_AppCompat_PopupMenu_Overflow=2985;
    public static final int Widget_AppCompat_PopupWindow=2986;
    public static final int Widget_AppCompat_ProgressBar=2987;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=2988;
    public static final int Widget_AppCompat_RatingBar=2989;
    public static final int Widget_AppCompat_RatingBar_Indicator=2990;
    public static final int Widget_AppCompat_RatingBar_Small=2991;
    public static final int Widget_AppCompat_SearchView=2992;
    public static final int Widget_AppCompat_SearchView_ActionBar=2993;
    public static final int Widget_AppCompat_SeekBar=2994;
    public static final int Widget_AppCompat_SeekBar_Discrete=2995;
    /**
     * The four Spinner forms (2996 to 2999) order their suffixes DropDown, DropDown_ActionBar and
     * Underlined after the bare Spinner.
     */
    public static final int Widget_AppCompat_Spinner=2996;
    public static final int Widget_AppCompat_Spinner_DropDown=2997;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=2998;
    public static final int Widget_AppCompat_Spinner_Underlined=2999;
    public static final int Widget_AppCompat_TextView=3000;
    public static final int Widget_AppCompat_TextView_SpinnerItem=3001;
    public static final int Widget_AppCompat_Toolbar=3002;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=3003;
    public static final int Widget_Compat_NotificationActionContainer=3004;
    public static final int Widget_Compat_NotificationActionText=3005;
    /**
     * The ten Design widgets take 3006 to 3015 in letter order of the widget name, from
     * AppBarLayout to TextInputLayout.
     */
    public static final int Widget_Design_AppBarLayout=3006;
    public static final int Widget_Design_BottomNavigationView=3007;
    public static final int Widget_Design_BottomSheet_Modal=3008;
    public static final int Widget_Design_CollapsingToolbar=3009;
    public static final int Widget_Design_FloatingActionButton=3010;
    public static final int Widget_Design_NavigationView=3011;
    public static final int Widget_Design_ScrimInsetsFrameLayout=3012;
    public static final int Widget_Design_Snackbar=3013;
    public static final int Widget_Design_TabLayout=3014;
    public static final int Widget_Design_TextInputLayout=3015;
    /**
     * ActionBar_Primary (3016) precedes ActionBar_PrimarySurface (3017) because the shorter prefix
     * sorts first. The AppBarLayout trio at 3020 to 3022 repeats the pattern with Primary,
     * PrimarySurface and Surface.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=3016;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=3017;
    public static final int Widget_MaterialComponents_ActionBar_Solid=3018;
    public static final int Widget_MaterialComponents_ActionBar_Surface=3019;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=3020;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=3021;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=3022;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=3023;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=3024;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=3025;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=3026;
    public static final int Widget_MaterialComponents_Badge=3027;
    public static final int Widget_MaterialComponents_BottomAppBar=3028;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=3029;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=3030;
    public static final int Widget_MaterialComponents_BottomNavigationView=3031;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=3032;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=3033;
    public static final int Widget_MaterialComponents_BottomSheet=3034;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=3035;
    /**
     * The Button block spans 3036 to 3047: Button, Icon, OutlinedButton, OutlinedButton_Icon, then
     * TextButton with its Dialog, Dialog_Flush, Dialog_Icon, Icon and Snackbar variants, and
     * finally UnelevatedButton and UnelevatedButton_Icon.
     */
    public static final int Widget_MaterialComponents_Button=3036;
    public static final int Widget_MaterialComponents_Button_Icon=3037;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=3038;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=3039;
    public static final int Widget_MaterialComponents_Button_TextButton=3040;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=3041;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=3042;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=3043;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=3044;


    /**
     * From here the declarations use blank-line spacing and spaces around the equals sign, but the
     * numbering continues without a break: TextButton_Icon is 3044 and TextButton_Snackbar 3045.
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3045;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3046;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3047;

    public static final int Widget_MaterialComponents_CardView = 3048;

    public static final int Widget_MaterialComponents_CheckedTextView = 3049;

    /**
     * ChipGroup (3050) is numbered before Chip_Action (3051) because the capital G sorts before
     * the underscore. This is the same rule that places the styleable ChipGroup group relative to
     * Chip.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 3050;

    public static final int Widget_MaterialComponents_Chip_Action = 3051;

    public static final int Widget_MaterialComponents_Chip_Choice = 3052;

    public static final int Widget_MaterialComponents_Chip_Entry = 3053;

    public static final int Widget_MaterialComponents_Chip_Filter = 3054;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3055;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3056;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 3057;

    /**
     * ExtendedFloatingActionButton (3058) and its Icon form (3059) come before
     * FloatingActionButton (3060) because E sorts before F. The plain FloatingActionButton has no
     * Icon variant in this class.
     */
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3058;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3059;

    public static final int Widget_MaterialComponents_FloatingActionButton = 3060;

    /**
     * The single Light entry falls between FloatingActionButton (3060) and
     * MaterialButtonToggleGroup (3062) by letter order, rather than beside the other ActionBar
     * styles at 3016 to 3019.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3061;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3062;

    /**
     * The MaterialCalendar block spans 3063 to 3080. Day (3064) is followed by DayTextView (3065)
     * and only then by Day_Invalid, Day_Selected and Day_Today (3066 to 3068). The capital T sorts
     * before the underscore, so DayTextView splits the Day_ family.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 3063;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3064;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3065;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3066;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3067;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3068;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3069;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3070;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3071;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3072;

    /**
     * HeaderSelection (3073) and HeaderSelection_Fullscreen (3074) precede HeaderTitle (3075)
     * because S sorts before T. The header entries as a whole take 3070 to 3076, from
     * HeaderConfirmButton to HeaderToggleButton.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3073;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3074;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3075;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3076;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3077;

    /**
     * Year, Year_Selected and Year_Today take 3078 to 3080 and end the calendar styles.
     * NavigationView follows at 3081.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3078;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3079;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3080;

    public static final int Widget_MaterialComponents_NavigationView = 3081;

    /**
     * The four PopupMenu forms (3082 to 3085) order ContextMenu, ListPopupWindow and Overflow by
     * first letter after the bare PopupMenu.
     */
    public static final int Widget_MaterialComponents_PopupMenu = 3082;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3083;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3084;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3085;

    public static final int Widget_MaterialComponents_Snackbar = 3086;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3087;

    public static final int Widget_MaterialComponents_TabLayout = 3088;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 3089;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3090;

    /**
     * FilledBox, FilledBox_Dense, OutlinedBox and OutlinedBox_Dense take 3091 to 3094.
     * TextInputLayout at 3095 to 3102 repeats these four and adds ExposedDropdownMenu forms to
     * each.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3091;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3092;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3093;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3094;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3095;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3096;

    /**
     * FilledBox_Dense_ExposedDropdownMenu (3097) is numbered before FilledBox_ExposedDropdownMenu
     * (3098) because D sorts before E. The OutlinedBox pair at 3101 and 3102 follows the same
     * order.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3097;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3098;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3099;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3100;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3101;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3102;

    public static final int Widget_MaterialComponents_TextView = 3103;

    /**
     * The four Toolbar styles take 3104 to 3107. Primary precedes PrimarySurface, which precedes
     * Surface, matching the ActionBar and AppBarLayout patterns above.
     */
    public static final int Widget_MaterialComponents_Toolbar = 3104;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 3105;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3106;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 3107;

    public static final int Widget_Support_CoordinatorLayout = 3108;

    /**
     * The two lowercase lib_ names come after every Widget_ name, because lowercase letters sort
     * after all capitals in ASCII.
     */
    public static final int lib_dialoglocal = 3109;

    public static final int lib_share_dialog_anim = 3110;
}

  /**
   * Layout constants run 2114 to 2267, 154 entries in letter order of the names. Shared prefixes
   * form runs: abc_ at 2114 to 2141, design_ at 2145 to 2159, lib_ at 2174 to 2199, mtrl_ at 2200
   * to 2227, and notification_ at 2231 to 2245.
   */
  public static final class layout {
    /**
     * The first layout value. The 28 abc_ entries end at abc_tooltip (2141), after which
     * blank_progress_view takes 2142.
     */
    public static final int abc_action_bar_title_item = 2114;

    public static final int abc_action_bar_up_container = 2115;

    public static final int abc_action_menu_item_layout = 2116;

    public static final int abc_action_menu_layout = 2117;

    public static final int abc_action_mode_bar = 2118;

    public static final int abc_action_mode_close_item_material = 2119;

    public static final int abc_activity_chooser_view = 2120;

    public static final int abc_activity_chooser_view_list_item = 2121;

    public static final int abc_alert_dialog_button_bar_material = 2122;

    public static final int abc_alert_dialog_material = 2123;

    public static final int abc_alert_dialog_title_material = 2124;

    public static final int abc_cascading_menu_item_layout = 2125;

    public static final int abc_dialog_title_material = 2126;

    public static final int abc_expanded_menu_layout = 2127;

    public static final int abc_list_menu_item_checkbox = 2128;

    public static final int abc_list_menu_item_icon = 2129;

    public static final int abc_list_menu_item_layout = 2130;

    public static final int abc_list_menu_item_radio = 2131;

    public static final int abc_popup_menu_header_item_layout = 2132;

    public static final int abc_popup_menu_item_layout = 2133;

    public static final int abc_screen_content_include = 2134;

    public static final int abc_screen_simple = 2135;

    public static final int abc_screen_simple_overlay_action_mode = 2136;

    public static final int abc_screen_toolbar = 2137;

    public static final int abc_search_dropdown_item_icons_2line = 2138;

    public static final int abc_search_view = 2139;

    public static final int abc_select_dialog_material = 2140;

    public static final int abc_tooltip = 2141;

    /**
     * Several layouts appear both with and without the lib_ prefix, each pair holding two distinct
     * values. Examples are blank_progress_view at 2142 and lib_blank_progress_view at 2176, and
     * item_progressbar at 2173 and lib_item_progressbar at 2190. The same holds for the empty,
     * no-network and progress view layouts.
     */
    public static final int blank_progress_view = 2142;

    public static final int comment_dialog = 2143;

    public static final int custom_dialog = 2144;

    public static final int design_bottom_navigation_item = 2145;

    public static final int design_bottom_sheet_dialog = 2146;

    public static final int design_layout_snackbar = 2147;

    public static final int design_layout_snackbar_include = 2148;

    public static final int design_layout_tab_icon = 2149;

    public static final int design_layout_tab_text = 2150;

    public static final int design_menu_item_action_area = 2151;

    public static final int design_navigation_item = 2152;

    public static final int design_navigation_item_header = 2153;

    public static final int design_navigation_item_separator = 2154;

    public static final int design_navigation_item_subheader = 2155;

    public static final int design_navigation_menu = 2156;

    public static final int design_navigation_menu_item = 2157;

    public static final int design_text_input_end_icon = 2158;

    public static final int design_text_input_start_icon = 2159;

    public static final int dialog_account_alert = 2160;

    public static final int dialog_show_permission_note = 2161;

    /**
     * The eight emotion_ layouts take 2162 to 2169. The three item forms, emoji, gif and image,
     * sit at 2164 to 2166 in letter order.
     */
    public static final int emotion_group_tab_item = 2162;

    public static final int emotion_index_layout = 2163;

    public static final int emotion_item_emoji = 2164;

    public static final int emotion_item_gif = 2165;

    public static final int emotion_item_image = 2166;

    public static final int emotion_layout = 2167;

    public static final int emotion_popu_layout = 2168;

    public static final int emotion_view_layout = 2169;

    /**
     * empty_list_layout (2170) and empty_view_layout (2171) are adjacent. lib_empty_view_layout is
     * 2187, sixteen higher.
     */
    public static final int empty_list_layout = 2170;

    public static final int empty_view_layout = 2171;

    public static final int fragment_emotion_list = 2172;

    public static final int item_progressbar = 2173;

    public static final int lib_activity_base_splash = 2174;

    public static final int lib_activity_base_web = 2175;

    public static final int lib_blank_progress_view = 2176;

    public static final int lib_bottom_tab_item = 2177;

    public static final int lib_cover_tool_bar_layout = 2178;

    public static final int lib_date_time_dialog = 2179;

    public static final int lib_dialog_app_download = 2180;

    public static final int lib_dialog_app_upgrade = 2181;

    /**
     * The lib_dialog_ layouts run from lib_dialog_app_download (2180) to lib_dialog_show_privacy
     * (2186). lib_dialog_list (2184) precedes lib_dialog_list_item (2185) by the shorter-prefix
     * rule.
     */
    public static final int lib_dialog_common = 2182;

    public static final int lib_dialog_custom_progress_layout = 2183;

    public static final int lib_dialog_list = 2184;

    public static final int lib_dialog_list_item = 2185;

    public static final int lib_dialog_show_privacy = 2186;

    public static final int lib_empty_view_layout = 2187;

    public static final int lib_fragment_guide = 2188;

    public static final int lib_hint_view_layout = 2189;

    public static final int lib_item_progressbar = 2190;

    public static final int lib_no_network_view_layout = 2191;

    public static final int lib_number_picker_with_selector_wheel = 2192;

    public static final int lib_progress_view_layout = 2193;

    public static final int lib_super_edit_text = 2194;

    public static final int lib_super_recycler_view_layout = 2195;

    public static final int lib_toast_yes_layout = 2196;

    public static final int lib_view_input_dialog = 2197;

    public static final int lib_vw_guide_to_main_btn = 2198;

    public static final int lib_vw_guider = 2199;

    public static final int mtrl_alert_dialog = 2200;

    public static final int mtrl_alert_dialog_actions = 2201;

    public static final int mtrl_alert_dialog_title = 2202;

    public static final int mtrl_alert_select_dialog_item = 2203;

    public static final int mtrl_alert_select_dialog_multichoice = 2204;

    public static final int mtrl_alert_select_dialog_singlechoice = 2205;

    /**
     * mtrl_calendar_day_of_week (2207) comes before mtrl_calendar_days_of_week (2208) because the
     * underscore (0x5F) sorts before s (0x73). The calendar layouts as a whole take 2206 to 2215.
     */
    public static final int mtrl_calendar_day = 2206;

    public static final int mtrl_calendar_day_of_week = 2207;

    public static final int mtrl_calendar_days_of_week = 2208;

    public static final int mtrl_calendar_horizontal = 2209;

    public static final int mtrl_calendar_month = 2210;

    public static final int mtrl_calendar_month_labeled = 2211;

    public static final int mtrl_calendar_month_navigation = 2212;

    public static final int mtrl_calendar_months = 2213;

    public static final int mtrl_calendar_vertical = 2214;

    public static final int mtrl_calendar_year = 2215;

    public static final int mtrl_layout_snackbar = 2216;

    public static final int mtrl_layout_snackbar_include = 2217;

    /**
     * The ten mtrl_picker_ layouts take 2218 to 2227. The five header forms (2221 to 2225) sit
     * between fullscreen (2220) and text_input_date (2226).
     */
    public static final int mtrl_picker_actions = 2218;

    public static final int mtrl_picker_dialog = 2219;

    public static final int mtrl_picker_fullscreen = 2220;

    public static final int mtrl_picker_header_dialog = 2221;

    public static final int mtrl_picker_header_fullscreen = 2222;

    public static final int mtrl_picker_header_selection_text = 2223;

    public static final int mtrl_picker_header_title_text = 2224;

    public static final int mtrl_picker_header_toggle = 2225;

    public static final int mtrl_picker_text_input_date = 2226;

    public static final int mtrl_picker_text_input_date_range = 2227;

    public static final int mz_banner_effect_layout = 2228;

    public static final int mz_banner_normal_layout = 2229;

    public static final int no_network_view_layout = 2230;

    public static final int notification_action = 2231;

    public static final int notification_action_tombstone = 2232;

    public static final int notification_media_action = 2233;

    public static final int notification_media_cancel_action = 2234;

    /**
     * The eleven notification_template_ layouts take 2235 to 2245. Each _custom form directly
     * follows its base, for example big_media at 2235 and big_media_custom at 2236.
     */
    public static final int notification_template_big_media = 2235;

    public static final int notification_template_big_media_custom = 2236;

    public static final int notification_template_big_media_narrow = 2237;

    public static final int notification_template_big_media_narrow_custom = 2238;

    public static final int notification_template_custom_big = 2239;

    public static final int notification_template_icon_group = 2240;

    public static final int notification_template_lines_media = 2241;

    public static final int notification_template_media = 2242;

    public static final int notification_template_media_custom = 2243;

    public static final int notification_template_part_chronometer = 2244;

    public static final int notification_template_part_time = 2245;

    public static final int progress_view_layout = 2246;

    public static final int select_dialog_item_material = 2247;

    public static final int select_dialog_multichoice_material = 2248;

    public static final int select_dialog_singlechoice_material = 2249;

    public static final int super_recycler_view = 2250;

    public static final int support_simple_spinner_dropdown_item = 2251;

    /**
     * The seven test_ layouts run 2252 to 2258. test_toolbar (2255) heads three variants that
     * extend its name.
     */
    public static final int test_action_chip = 2252;

    public static final int test_design_checkbox = 2253;

    public static final int test_reflow_chipgroup = 2254;

    public static final int test_toolbar = 2255;

    public static final int test_toolbar_custom_background = 2256;

    public static final int test_toolbar_elevation = 2257;

    public static final int test_toolbar_surface = 2258;

    /**
     * text_view_without_line_height (2263) sorts after text_view_with_theme_line_height (2262)
     * because, after the shared text_view_with, the underscore sorts before o.
     */
    public static final int text_view_with_line_height_from_appearance = 2259;

    public static final int text_view_with_line_height_from_layout = 2260;

    public static final int text_view_with_line_height_from_style = 2261;

    public static final int text_view_with_theme_line_height = 2262;

    public static final int text_view_without_line_height = 2263;

    public static final int thumb_fly_layout = 2264;

    public static final int view_aux_root_layout = 2265;

    public static final int view_video_empty_layout = 2266;

    /**
     * The last layout value. The single plurals constant takes the next number, 2268.
     */
    public static final int vw_title_textview = 2267;
  }

  /**
   * A one-entry class whose value sits between layout's last (2267) and string's first (2269). The
   * string class also has mtrl_badge_numberless_content_description at 2343, a separate constant
   * with a similar name.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 2268;
  }

  /**
   * String constants run 2269 to 2419, 151 entries in letter order of the names.
   */
  public static final class string {
    /**
     * The 27 abc_ strings take 2269 to 2295. The nine abc_menu_*_shortcut_label entries (2277 to
     * 2285) are ordered by the key word: alt, ctrl, delete, enter, function, meta, shift, space,
     * sym.
     */
    public static final int abc_action_bar_home_description = 2269;

    public static final int abc_action_bar_up_description = 2270;

    public static final int abc_action_menu_overflow_description = 2271;

    public static final int abc_action_mode_done = 2272;

    public static final int abc_activity_chooser_view_see_all = 2273;

    public static final int abc_activitychooserview_choose_application = 2274;

    public static final int abc_capital_off = 2275;

    public static final int abc_capital_on = 2276;

    public static final int abc_menu_alt_shortcut_label = 2277;

    public static final int abc_menu_ctrl_shortcut_label = 2278;

    public static final int abc_menu_delete_shortcut_label = 2279;

    public static final int abc_menu_enter_shortcut_label = 2280;

    public static final int abc_menu_function_shortcut_label = 2281;

    public static final int abc_menu_meta_shortcut_label = 2282;

    public static final int abc_menu_shift_shortcut_label = 2283;

    public static final int abc_menu_space_shortcut_label = 2284;

    public static final int abc_menu_sym_shortcut_label = 2285;

    public static final int abc_prepend_shortcut_label = 2286;

    public static final int abc_search_hint = 2287;

    public static final int abc_searchview_description_clear = 2288;

    public static final int abc_searchview_description_query = 2289;

    public static final int abc_searchview_description_search = 2290;

    public static final int abc_searchview_description_submit = 2291;

    public static final int abc_searchview_description_voice = 2292;

    public static final int abc_shareactionprovider_share_with = 2293;

    public static final int abc_shareactionprovider_share_with_application = 2294;

    public static final int abc_toolbar_collapse_description = 2295;

    /**
     * app_name (2296) precedes appbar_scrolling_view_behavior (2297) because the underscore (0x5F)
     * sorts before b (0x62).
     */
    public static final int app_name = 2296;

    public static final int appbar_scrolling_view_behavior = 2297;

    /**
     * Month names are numbered alphabetically, not by calendar. The values are april 2298, august
     * 2299, december 2314, february 2321, january 2330, july 2331, june 2332, march 2340, may
     * 2341, november 2379, october 2380 and september 2406. Adding one to january (2330) gives
     * july (2331), not february, so a month index cannot be turned into one of these constants by
     * an offset.
     */
    public static final int april = 2298;

    public static final int august = 2299;

    public static final int bottom_sheet_behavior = 2300;

    /**
     * cancel is 2301 and confirm 2313. They are not adjacent, so code that pairs them has to name
     * both constants.
     */
    public static final int cancel = 2301;

    public static final int character_counter_content_description = 2302;

    public static final int character_counter_overflowed_content_description = 2303;

    public static final int character_counter_pattern = 2304;

    /**
     * The four check_*_tip strings take 2305 to 2308 in the order debug, emulator, root, sign.
     */
    public static final int check_debug_tip = 2305;

    public static final int check_emulator_tip = 2306;

    public static final int check_root_tip = 2307;

    public static final int check_sign_tip = 2308;

    public static final int chip_text = 2309;

    public static final int clear_text_end_icon_content_description = 2310;

    public static final int click_load_more = 2311;

    public static final int comment_pop_syn = 2312;

    public static final int confirm = 2313;

    public static final int december = 2314;

    public static final int default_progressbar = 2315;

    public static final int empty_view_server_error = 2316;

    public static final int error_icon_content_description = 2317;

    public static final int exposed_dropdown_menu_content_description = 2318;

    public static final int fab_transformation_scrim_behavior = 2319;

    public static final int fab_transformation_sheet_behavior = 2320;

    public static final int february = 2321;

    public static final int finish = 2322;

    public static final int hide_bottom_view_on_scroll_behavior = 2323;

    /**
     * html_style_day (2324) is one below html_style_night (2325), the same day-before-night order
     * used by the color pairs.
     */
    public static final int html_style_day = 2324;

    public static final int html_style_night = 2325;

    /**
     * The three unprefixed http_ strings (no_connect 2326, server_die 2327, server_fail 2328)
     * differ from the lib_http_ set (connect_fail 2334, no_connect 2335, server_fail 2336). Only
     * lib_ has connect_fail and only the unprefixed set has server_die, so the two sets do not map
     * one to one.
     */
    public static final int http_no_connect = 2326;

    public static final int http_server_die = 2327;

    public static final int http_server_fail = 2328;

    public static final int icon_content_description = 2329;

    public static final int january = 2330;

    public static final int july = 2331;

    public static final int june = 2332;

    public static final int lib_click_to_load_more = 2333;

    public static final int lib_http_connect_fail = 2334;

    public static final int lib_http_no_connect = 2335;

    public static final int lib_http_server_fail = 2336;

    public static final int lib_load_tips = 2337;

    /**
     * lib_preference_theme_is_night (2338) and preference_theme_is_night (2399) share a suffix but
     * are 61 apart and separate constants.
     */
    public static final int lib_preference_theme_is_night = 2338;

    public static final int loading = 2339;

    public static final int march = 2340;

    public static final int may = 2341;

    public static final int msg_max_num = 2342;

    /**
     * The mtrl_ strings run 2343 to 2376. The 31 mtrl_picker_ entries from 2346 onward are ordered
     * by their full suffixes, so the date header and range header forms are separated by the
     * invalid, navigate and out_of_range entries.
     */
    public static final int mtrl_badge_numberless_content_description = 2343;

    public static final int mtrl_chip_close_icon_content_description = 2344;

    public static final int mtrl_exceed_max_badge_number_suffix = 2345;

    public static final int mtrl_picker_a11y_next_month = 2346;

    public static final int mtrl_picker_a11y_prev_month = 2347;

    public static final int mtrl_picker_announce_current_selection = 2348;

    public static final int mtrl_picker_cancel = 2349;

    public static final int mtrl_picker_confirm = 2350;

    public static final int mtrl_picker_date_header_selected = 2351;

    public static final int mtrl_picker_date_header_title = 2352;

    public static final int mtrl_picker_date_header_unselected = 2353;

    public static final int mtrl_picker_day_of_week_column_header = 2354;

    public static final int mtrl_picker_invalid_format = 2355;

    public static final int mtrl_picker_invalid_format_example = 2356;

    public static final int mtrl_picker_invalid_format_use = 2357;

    public static final int mtrl_picker_invalid_range = 2358;

    public static final int mtrl_picker_navigate_to_year_description = 2359;

    public static final int mtrl_picker_out_of_range = 2360;

    /**
     * only_end_selected (2361) precedes only_start_selected (2362) by letter order. Both come
     * before the plain range_header_selected (2363), because o sorts before s.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2361;

    public static final int mtrl_picker_range_header_only_start_selected = 2362;

    public static final int mtrl_picker_range_header_selected = 2363;

    public static final int mtrl_picker_range_header_title = 2364;

    public static final int mtrl_picker_range_header_unselected = 2365;

    public static final int mtrl_picker_save = 2366;

    public static final int mtrl_picker_text_input_date_hint = 2367;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2368;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2369;

    public static final int mtrl_picker_text_input_day_abbr = 2370;

    public static final int mtrl_picker_text_input_month_abbr = 2371;

    public static final int mtrl_picker_text_input_year_abbr = 2372;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2373;

    public static final int mtrl_picker_toggle_to_day_selection = 2374;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2375;

    public static final int mtrl_picker_toggle_to_year_selection = 2376;

    public static final int network_retry = 2377;

    public static final int no_network = 2378;

    public static final int november = 2379;

    public static final int october = 2380;

    /**
     * password_toggle_content_description (2381) is followed by four path_ strings (2382 to 2385).
     * The bare path_password_eye heads its two mask variants.
     */
    public static final int password_toggle_content_description = 2381;

    public static final int path_password_eye = 2382;

    public static final int path_password_eye_mask_strike_through = 2383;

    public static final int path_password_eye_mask_visible = 2384;

    public static final int path_password_strike_through = 2385;

    /**
     * The five permission_ strings take 2386 to 2390: note_content, note_title, read_phone_state,
     * record_audio and write_external_storage.
     */
    public static final int permission_note_content = 2386;

    public static final int permission_note_title = 2387;

    public static final int permission_read_phone_state = 2388;

    public static final int permission_record_audio = 2389;

    public static final int permission_write_external_storage = 2390;

    /**
     * The nine preference_ strings take 2391 to 2399. activity_stack_size precedes
     * activity_stack_size_name by the shorter-prefix rule, and theme_is_gray (2398) precedes
     * theme_is_night (2399).
     */
    public static final int preference_activity_stack_size = 2391;

    public static final int preference_activity_stack_size_name = 2392;

    public static final int preference_device_id = 2393;

    public static final int preference_hint_in_main = 2394;

    public static final int preference_short_cut_created = 2395;

    public static final int preference_show_privacy = 2396;

    public static final int preference_text_size = 2397;

    public static final int preference_theme_is_gray = 2398;

    public static final int preference_theme_is_night = 2399;

    /**
     * The four privacy_ strings (2400 to 2403) are contiguous, but text_privacy_title sits apart
     * at 2411 under the text_ prefix.
     */
    public static final int privacy_ok = 2400;

    public static final int privacy_refuse = 2401;

    public static final int privacy_text = 2402;

    public static final int privacy_title = 2403;

    public static final int public_topic_network_error = 2404;

    public static final int search_menu_title = 2405;

    public static final int september = 2406;

    public static final int skip_ad_time = 2407;

    public static final int status_bar_notification_info_overflow = 2408;

    public static final int super_edit_text_hint = 2409;

    public static final int super_edit_text_send = 2410;

    public static final int text_privacy_title = 2411;

    /**
     * The three text_progress_ strings (2412 to 2414) follow text_privacy_title. text_retry (2415)
     * and text_service_title (2416) close the text_ run.
     */
    public static final int text_progress_description = 2412;

    public static final int text_progress_feedback_des = 2413;

    public static final int text_progress_news_detail_des = 2414;

    public static final int text_retry = 2415;

    public static final int text_service_title = 2416;

    public static final int title_choose_age = 2417;

    public static final int today = 2418;

    /**
     * The last string value. The style class begins only at 2771, so no class shown here uses the
     * numbers from 2420 to 2770.
     */
    public static final int update_news_size = 2419;
  }

    /**
     * Dimen constants span 1140 to 1506. The source places comment_height and the dp, emotion and
     * sp entries at the top, out of numeric order, while their values still follow the sort order
     * of the full name set.
     */
    public static final class dimen{

        /**
         * Though declared first, its value 1229 slots between cardview_default_radius (1228) and
         * compat_button_inset_horizontal_material (1230), which is where comment falls
         * alphabetically.
         */
        public static final int comment_height = 1229;
        /**
         * The dp constants are numbered by text, not by size. dp1 is 1299, then dp10 1300, dp11
         * 1301, dp12 1302, dp14 1303, dp16 1304, and only then dp3 1305 through dp8 1309, because
         * the character 0 sorts before 3. So dp10 is dp1 plus one, and dp3 is dp1 plus six.
         */
        public static final int dp1 			=  1299;
        public static final int dp3  		=  1305;
        public static final int dp5  		=  1306;
        public static final int dp6  		=  1307;
        public static final int dp7  		=  1308;
        public static final int dp8  		=  1309;
        public static final int dp10 		= 	1300;
        public static final int dp11    		=  1301;
        public static final int dp12 		= 	1302;
        public static final int dp14  		=  1303;
        public static final int dp16  		=  1304;
        /**
         * Its value, 1310, sits between dp8 (1309) and fastscroll_default_thickness (1311), again
         * following letter order rather than its position in the source.
         */
        public static final int emotion_page_height=1310;
        /**
         * The sp values sit far from the dp ones. sp12 to sp17 take 1489 to 1493, between
         * notification_top_pad_large_text (1488) and subtitle_corner_radius (1494). Only sp12,
         * sp13, sp15, sp16 and sp17 are declared, on consecutive numbers, so sp15 is 1491 rather
         * than sp12 plus three.
         */
        public static final int sp12  		=1489;
        public static final int sp13  		=1490;
        public static final int sp15  		=1491;
        public static final int sp16  		=1492;
        public static final int sp17  		=1493;

          /**
           * The six capitalised names L, M, S, XL, XS and XXS hold the six lowest dimen values,
           * 1140 to 1145, because capitals sort before every lowercase name. Among them XL (1143)
           * precedes XS (1144) by letter order.
           */
          public static final int L = 1140;
          public static final int M = 1141;
          public static final int S = 1142;
    	public static final int XL = 1143;
          public static final int XS = 1144;
          public static final int XXS = 1145;
          /**
           * The abc_ dimens take 1146 to 1223, 78 entries. The text_size entries (1206 to 1223)
           * keep the same letter-order rule, so title_material (1222) precedes
           * title_material_toolbar (1223).
           */
          public static final int abc_action_bar_content_inset_material = 1146;
          public static final int abc_action_bar_content_inset_with_nav = 1147;
          public static final int abc_action_bar_default_height_material = 1148;
          public static final int abc_action_bar_default_padding_end_material = 1149;
          public static final int abc_action_bar_default_padding_start_material = 1150;
          public static final int abc_action_bar_elevation_material = 1151;
          public static final int abc_action_bar_icon_vertical_padding_material = 1152;
          public static final int abc_action_bar_overflow_padding_end_material = 1153;
          public static final int abc_action_bar_overflow_padding_start_material = 1154;
          public static final int abc_action_bar_stacked_max_height = 1155;
          public static final int abc_action_bar_stacked_tab_max_width = 1156;
          public static final int abc_action_bar_subtitle_bottom_margin_material = 1157;
          public static final int abc_action_bar_subtitle_top_margin_material = 1158;
          public static final int abc_action_button_min_height_material = 1159;
          public static final int abc_action_button_min_width_material = 1160;
          public static final int abc_action_button_min_width_overflow_material = 1161;
          public static final int abc_alert_dialog_button_bar_height = 1162;
          public static final int abc_alert_dialog_button_dimen = 1163;
          public static final int abc_button_inset_horizontal_material = 1164;
          public static final int abc_button_inset_vertical_material = 1165;
          public static final int abc_button_padding_horizontal_material = 1166;
          public static final int abc_button_padding_vertical_material = 1167;
          public static final int abc_cascading_menus_min_smallest_width = 1168;
          public static final int abc_config_prefDialogWidth = 1169;
          public static final int abc_control_corner_material = 1170;
          public static final int abc_control_inset_material = 1171;
          public static final int abc_control_padding_material = 1172;
          public static final int abc_dialog_corner_radius_material = 1173;
          public static final int abc_dialog_fixed_height_major = 1174;
          public static final int abc_dialog_fixed_height_minor = 1175;
          public static final int abc_dialog_fixed_width_major = 1176;
          public static final int abc_dialog_fixed_width_minor = 1177;
          public static final int abc_dialog_list_padding_bottom_no_buttons = 1178;
          public static final int abc_dialog_list_padding_top_no_title = 1179;
          public static final int abc_dialog_min_width_major = 1180;
          public static final int abc_dialog_min_width_minor = 1181;
          public static final int abc_dialog_padding_material = 1182;
          public static final int abc_dialog_padding_top_material = 1183;
          public static final int abc_dialog_title_divider_material = 1184;
          /**
           * In each _dark and _light pair, dark comes first and light is one higher, as here at
           * 1185 and 1186. The unprefixed disabled_alpha_material_dark and _light at 1297 and 1298
           * repeat the pair with different numbers.
           */
          public static final int abc_disabled_alpha_material_dark = 1185;
          public static final int abc_disabled_alpha_material_light = 1186;
          public static final int abc_dropdownitem_icon_width = 1187;
          public static final int abc_dropdownitem_text_padding_left = 1188;
          public static final int abc_dropdownitem_text_padding_right = 1189;
          public static final int abc_edit_text_inset_bottom_material = 1190;
          public static final int abc_edit_text_inset_horizontal_material = 1191;
          public static final int abc_edit_text_inset_top_material = 1192;
          public static final int abc_floating_window_z = 1193;
          public static final int abc_list_item_height_large_material = 1194;
          public static final int abc_list_item_height_material = 1195;
          public static final int abc_list_item_height_small_material = 1196;
          public static final int abc_list_item_padding_horizontal_material = 1197;
          public static final int abc_panel_menu_list_width = 1198;
          public static final int abc_progress_bar_height_material = 1199;
          public static final int abc_search_view_preferred_height = 1200;
          public static final int abc_search_view_preferred_width = 1201;
          public static final int abc_seekbar_track_background_height_material = 1202;
          public static final int abc_seekbar_track_progress_height_material = 1203;
          public static final int abc_select_dialog_padding_start_material = 1204;
          public static final int abc_switch_padding = 1205;
          public static final int abc_text_size_body_1_material = 1206;
          public static final int abc_text_size_body_2_material = 1207;
          public static final int abc_text_size_button_material = 1208;
          public static final int abc_text_size_caption_material = 1209;
          public static final int abc_text_size_display_1_material = 1210;
          public static final int abc_text_size_display_2_material = 1211;
          public static final int abc_text_size_display_3_material = 1212;
          public static final int abc_text_size_display_4_material = 1213;
          public static final int abc_text_size_headline_material = 1214;
          public static final int abc_text_size_large_material = 1215;
          public static final int abc_text_size_medium_material = 1216;
          public static final int abc_text_size_menu_header_material = 1217;
          public static final int abc_text_size_menu_material = 1218;
          public static final int abc_text_size_small_material = 1219;
          public static final int abc_text_size_subhead_material = 1220;
          public static final int abc_text_size_subtitle_material_toolbar = 1221;
          public static final int abc_text_size_title_material = 1222;
          public static final int abc_text_size_title_material_toolbar = 1223;
          /**
           * action_bar_size (1224) is distinct from attr actionBarSize (37) and styleable
           * AppCompatTheme_actionBarSize (3223). The three names are related in spelling only.
           */
          public static final int action_bar_size = 1224;
          public static final int appcompat_dialog_background_inset = 1225;
          public static final int cardview_compat_inset_shadow = 1226;
          public static final int cardview_default_elevation = 1227;
          public static final int cardview_default_radius = 1228;
          public static final int compat_button_inset_horizontal_material = 1230;
          public static final int compat_button_inset_vertical_material = 1231;
          public static final int compat_button_padding_horizontal_material = 1232;
          public static final int compat_button_padding_vertical_material = 1233;
          public static final int compat_control_corner_material = 1234;
          public static final int compat_notification_large_icon_max_height = 1235;
          public static final int compat_notification_large_icon_max_width = 1236;
          public static final int default_dimension = 1237;
          /**
           * The design_ dimens run 1238 to 1283. The bottom navigation entries (1239 to 1249)
           * place active_item_max_width before active_item_min_width and active_text_size, then
           * the plain item widths, all by spelling.
           */
          public static final int design_appbar_elevation = 1238;
          public static final int design_bottom_navigation_active_item_max_width = 1239;
          public static final int design_bottom_navigation_active_item_min_width = 1240;
          public static final int design_bottom_navigation_active_text_size = 1241;
          public static final int design_bottom_navigation_elevation = 1242;
          public static final int design_bottom_navigation_height = 1243;
          public static final int design_bottom_navigation_icon_size = 1244;
          public static final int design_bottom_navigation_item_max_width = 1245;
          public static final int design_bottom_navigation_item_min_width = 1246;
          public static final int design_bottom_navigation_margin = 1247;
          public static final int design_bottom_navigation_shadow_height = 1248;
          public static final int design_bottom_navigation_text_size = 1249;
          public static final int design_bottom_sheet_elevation = 1250;
          public static final int design_bottom_sheet_modal_elevation = 1251;
          public static final int design_bottom_sheet_peek_height_min = 1252;
          public static final int design_fab_border_width = 1253;
          public static final int design_fab_elevation = 1254;
          public static final int design_fab_image_size = 1255;
          public static final int design_fab_size_mini = 1256;
          public static final int design_fab_size_normal = 1257;
          public static final int design_fab_translation_z_hovered_focused = 1258;
          public static final int design_fab_translation_z_pressed = 1259;
          public static final int design_navigation_elevation = 1260;
          public static final int design_navigation_icon_padding = 1261;
          public static final int design_navigation_icon_size = 1262;
          public static final int design_navigation_item_horizontal_padding = 1263;
          public static final int design_navigation_item_icon_padding = 1264;
          public static final int design_navigation_max_width = 1265;
          public static final int design_navigation_padding_bottom = 1266;
          public static final int design_navigation_separator_vertical_padding = 1267;
          public static final int design_snackbar_action_inline_max_width = 1268;
          public static final int design_snackbar_action_text_color_alpha = 1269;
          public static final int design_snackbar_background_corner_radius = 1270;
          public static final int design_snackbar_elevation = 1271;
          public static final int design_snackbar_extra_spacing_horizontal = 1272;
          public static final int design_snackbar_max_width = 1273;
          public static final int design_snackbar_min_width = 1274;
          public static final int design_snackbar_padding_horizontal = 1275;
          public static final int design_snackbar_padding_vertical = 1276;
          public static final int design_snackbar_padding_vertical_2lines = 1277;
          public static final int design_snackbar_text_size = 1278;
          public static final int design_tab_max_width = 1279;
          public static final int design_tab_scrollable_min_width = 1280;
          public static final int design_tab_text_size = 1281;
          public static final int design_tab_text_size_2line = 1282;
          public static final int design_textinput_caption_translate_y = 1283;
          /**
           * The thirteen dialog_ dimens take 1284 to 1296. The five date_picker entries (1288 to
           * 1292) sit between button_height and list_item_height.
           */
          public static final int dialog_button_height = 1284;
          public static final int dialog_content_margin_bottom = 1285;
          public static final int dialog_content_margin_edge = 1286;
          public static final int dialog_content_margin_top = 1287;
          public static final int dialog_date_picker_button_height = 1288;
          public static final int dialog_date_picker_content_divider = 1289;
          public static final int dialog_date_picker_content_height = 1290;
          public static final int dialog_date_picker_content_margin_edge = 1291;
          public static final int dialog_date_picker_title_height = 1292;
          public static final int dialog_list_item_height = 1293;
          public static final int dialog_no_title_content_height = 1294;
          public static final int dialog_title_margin_top = 1295;
          public static final int dialog_width = 1296;
          public static final int disabled_alpha_material_dark = 1297;
          public static final int disabled_alpha_material_light = 1298;
          public static final int fastscroll_default_thickness = 1311;
          public static final int fastscroll_margin = 1312;
          public static final int fastscroll_minimum_range = 1313;
          /**
           * The ten alpha and velocity entries from 1314 to 1323 follow letter order across
           * unrelated prefixes: highlight_, hint_, then item_touch_helper_.
           */
          public static final int highlight_alpha_material_colored = 1314;
          public static final int highlight_alpha_material_dark = 1315;
          public static final int highlight_alpha_material_light = 1316;
          public static final int hint_alpha_material_dark = 1317;
          public static final int hint_alpha_material_light = 1318;
          public static final int hint_pressed_alpha_material_dark = 1319;
          public static final int hint_pressed_alpha_material_light = 1320;
          public static final int item_touch_helper_max_drag_scroll_per_frame = 1321;
          public static final int item_touch_helper_swipe_escape_max_velocity = 1322;
          public static final int item_touch_helper_swipe_escape_velocity = 1323;
          public static final int material_emphasis_disabled = 1324;
          public static final int material_emphasis_high_type = 1325;
          public static final int material_emphasis_medium = 1326;
          public static final int material_text_view_test_line_height = 1327;
          public static final int material_text_view_test_line_height_override = 1328;
          /**
           * The mtrl_ dimens form the largest run, 145 entries from 1329 to 1473, ending at
           * mtrl_toolbar_default_height. notification_action_icon_size takes the next number,
           * 1474.
           */
          public static final int mtrl_alert_dialog_background_inset_bottom = 1329;
          public static final int mtrl_alert_dialog_background_inset_end = 1330;
          public static final int mtrl_alert_dialog_background_inset_start = 1331;
          public static final int mtrl_alert_dialog_background_inset_top = 1332;
          public static final int mtrl_alert_dialog_picker_background_inset = 1333;
          public static final int mtrl_badge_horizontal_edge_offset = 1334;
          public static final int mtrl_badge_long_text_horizontal_padding = 1335;
          public static final int mtrl_badge_radius = 1336;
          public static final int mtrl_badge_text_horizontal_edge_offset = 1337;
          public static final int mtrl_badge_text_size = 1338;
          public static final int mtrl_badge_with_text_radius = 1339;
          public static final int mtrl_bottomappbar_fabOffsetEndMode = 1340;
          public static final int mtrl_bottomappbar_fab_bottom_margin = 1341;
          public static final int mtrl_bottomappbar_fab_cradle_margin = 1342;
          public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1343;
          public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1344;
          public static final int mtrl_bottomappbar_height = 1345;
          /**
           * mtrl_btn_z (1367) comes last because z sorts after every other letter. The other _z
           * names, disabled_z 1349, focused_z 1351, hovered_z 1352 and pressed_z 1361, are spread
           * through the block by their first word.
           */
          public static final int mtrl_btn_corner_radius = 1346;
          public static final int mtrl_btn_dialog_btn_min_width = 1347;
          public static final int mtrl_btn_disabled_elevation = 1348;
          public static final int mtrl_btn_disabled_z = 1349;
          public static final int mtrl_btn_elevation = 1350;
          public static final int mtrl_btn_focused_z = 1351;
          public static final int mtrl_btn_hovered_z = 1352;
          public static final int mtrl_btn_icon_btn_padding_left = 1353;
          public static final int mtrl_btn_icon_padding = 1354;
          public static final int mtrl_btn_inset = 1355;
          public static final int mtrl_btn_letter_spacing = 1356;
          public static final int mtrl_btn_padding_bottom = 1357;
          public static final int mtrl_btn_padding_left = 1358;
          public static final int mtrl_btn_padding_right = 1359;
          public static final int mtrl_btn_padding_top = 1360;
          public static final int mtrl_btn_pressed_z = 1361;
          public static final int mtrl_btn_stroke_size = 1362;
          public static final int mtrl_btn_text_btn_icon_padding = 1363;
          public static final int mtrl_btn_text_btn_padding_left = 1364;
          public static final int mtrl_btn_text_btn_padding_right = 1365;
          public static final int mtrl_btn_text_size = 1366;
          public static final int mtrl_btn_z = 1367;
          /**
           * The mtrl_calendar_ dimens run 1368 to 1408. The day entries (1372 to 1377) and year
           * entries (1404 to 1408) each order corner, height, horizontal_padding, vertical_padding
           * and width the same way, so the two sets line up field for field.
           */
          public static final int mtrl_calendar_action_height = 1368;
          public static final int mtrl_calendar_action_padding = 1369;
          public static final int mtrl_calendar_bottom_padding = 1370;
          public static final int mtrl_calendar_content_padding = 1371;
          public static final int mtrl_calendar_day_corner = 1372;
          public static final int mtrl_calendar_day_height = 1373;
          public static final int mtrl_calendar_day_horizontal_padding = 1374;
          public static final int mtrl_calendar_day_today_stroke = 1375;
          public static final int mtrl_calendar_day_vertical_padding = 1376;
          public static final int mtrl_calendar_day_width = 1377;
          public static final int mtrl_calendar_days_of_week_height = 1378;
          public static final int mtrl_calendar_dialog_background_inset = 1379;
          public static final int mtrl_calendar_header_content_padding = 1380;
          public static final int mtrl_calendar_header_content_padding_fullscreen = 1381;
          public static final int mtrl_calendar_header_divider_thickness = 1382;
          public static final int mtrl_calendar_header_height = 1383;
          public static final int mtrl_calendar_header_height_fullscreen = 1384;
          public static final int mtrl_calendar_header_selection_line_height = 1385;
          public static final int mtrl_calendar_header_text_padding = 1386;
          public static final int mtrl_calendar_header_toggle_margin_bottom = 1387;
          public static final int mtrl_calendar_header_toggle_margin_top = 1388;
          public static final int mtrl_calendar_landscape_header_width = 1389;
          public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1390;
          public static final int mtrl_calendar_month_horizontal_padding = 1391;
          public static final int mtrl_calendar_month_vertical_padding = 1392;
          public static final int mtrl_calendar_navigation_bottom_padding = 1393;
          public static final int mtrl_calendar_navigation_height = 1394;
          public static final int mtrl_calendar_navigation_top_padding = 1395;
          public static final int mtrl_calendar_pre_l_text_clip_padding = 1396;
          public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1397;
          public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1398;
          public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1399;
          public static final int mtrl_calendar_selection_text_baseline_to_top = 1400;
          public static final int mtrl_calendar_text_input_padding_top = 1401;
          public static final int mtrl_calendar_title_baseline_to_top = 1402;
          public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1403;
          public static final int mtrl_calendar_year_corner = 1404;
          public static final int mtrl_calendar_year_height = 1405;
          public static final int mtrl_calendar_year_horizontal_padding = 1406;
          public static final int mtrl_calendar_year_vertical_padding = 1407;
          public static final int mtrl_calendar_year_width = 1408;
          public static final int mtrl_card_checked_icon_margin = 1409;
          public static final int mtrl_card_checked_icon_size = 1410;
          public static final int mtrl_card_corner_radius = 1411;
          public static final int mtrl_card_dragged_z = 1412;
          public static final int mtrl_card_elevation = 1413;
          public static final int mtrl_card_spacing = 1414;
          public static final int mtrl_chip_pressed_translation_z = 1415;
          public static final int mtrl_chip_text_size = 1416;
          public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1417;
          public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1418;
          public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1419;
          public static final int mtrl_extended_fab_bottom_padding = 1420;
          public static final int mtrl_extended_fab_corner_radius = 1421;
          public static final int mtrl_extended_fab_disabled_elevation = 1422;
          public static final int mtrl_extended_fab_disabled_translation_z = 1423;
          public static final int mtrl_extended_fab_elevation = 1424;
          public static final int mtrl_extended_fab_end_padding = 1425;
          public static final int mtrl_extended_fab_end_padding_icon = 1426;
          public static final int mtrl_extended_fab_icon_size = 1427;
          public static final int mtrl_extended_fab_icon_text_spacing = 1428;
          public static final int mtrl_extended_fab_min_height = 1429;
          public static final int mtrl_extended_fab_min_width = 1430;
          public static final int mtrl_extended_fab_start_padding = 1431;
          public static final int mtrl_extended_fab_start_padding_icon = 1432;
          public static final int mtrl_extended_fab_top_padding = 1433;
          public static final int mtrl_extended_fab_translation_z_base = 1434;
          public static final int mtrl_extended_fab_translation_z_hovered_focused = 1435;
          public static final int mtrl_extended_fab_translation_z_pressed = 1436;
          public static final int mtrl_fab_elevation = 1437;
          public static final int mtrl_fab_min_touch_target = 1438;
          public static final int mtrl_fab_translation_z_hovered_focused = 1439;
          public static final int mtrl_fab_translation_z_pressed = 1440;
          /**
           * The high ripple alphas take 1441 to 1444 and the low ones 1446 to 1449, with
           * mtrl_large_touch_target (1445) between them because la sorts between hi and lo. The
           * two sets are therefore five apart, not four.
           */
          public static final int mtrl_high_ripple_default_alpha = 1441;
          public static final int mtrl_high_ripple_focused_alpha = 1442;
          public static final int mtrl_high_ripple_hovered_alpha = 1443;
          public static final int mtrl_high_ripple_pressed_alpha = 1444;
          public static final int mtrl_large_touch_target = 1445;
          public static final int mtrl_low_ripple_default_alpha = 1446;
          public static final int mtrl_low_ripple_focused_alpha = 1447;
          public static final int mtrl_low_ripple_hovered_alpha = 1448;
          public static final int mtrl_low_ripple_pressed_alpha = 1449;
          public static final int mtrl_min_touch_target_size = 1450;
          public static final int mtrl_navigation_elevation = 1451;
          public static final int mtrl_navigation_item_horizontal_padding = 1452;
          public static final int mtrl_navigation_item_icon_padding = 1453;
          public static final int mtrl_navigation_item_icon_size = 1454;
          public static final int mtrl_navigation_item_shape_horizontal_margin = 1455;
          public static final int mtrl_navigation_item_shape_vertical_margin = 1456;
          public static final int mtrl_shape_corner_size_large_component = 1457;
          public static final int mtrl_shape_corner_size_medium_component = 1458;
          public static final int mtrl_shape_corner_size_small_component = 1459;
          public static final int mtrl_snackbar_action_text_color_alpha = 1460;
          public static final int mtrl_snackbar_background_corner_radius = 1461;
          public static final int mtrl_snackbar_background_overlay_color_alpha = 1462;
          public static final int mtrl_snackbar_margin = 1463;
          public static final int mtrl_switch_thumb_elevation = 1464;
          public static final int mtrl_textinput_box_corner_radius_medium = 1465;
          public static final int mtrl_textinput_box_corner_radius_small = 1466;
          public static final int mtrl_textinput_box_label_cutout_padding = 1467;
          public static final int mtrl_textinput_box_stroke_width_default = 1468;
          public static final int mtrl_textinput_box_stroke_width_focused = 1469;
          public static final int mtrl_textinput_end_icon_margin_start = 1470;
          public static final int mtrl_textinput_outline_box_expanded_padding = 1471;
          public static final int mtrl_textinput_start_icon_margin_end = 1472;
          public static final int mtrl_toolbar_default_height = 1473;
          /**
           * The notification_ dimens run 1474 to 1488. large_icon_height (1478) precedes
           * large_icon_width (1479), and top_pad precedes top_pad_large_text.
           */
          public static final int notification_action_icon_size = 1474;
          public static final int notification_action_text_size = 1475;
          public static final int notification_big_circle_margin = 1476;
          public static final int notification_content_margin_start = 1477;
          public static final int notification_large_icon_height = 1478;
          public static final int notification_large_icon_width = 1479;
          public static final int notification_main_column_padding_top = 1480;
          public static final int notification_media_narrow_margin = 1481;
          public static final int notification_right_icon_size = 1482;
          public static final int notification_right_side_padding_top = 1483;
          public static final int notification_small_icon_background_padding = 1484;
          public static final int notification_small_icon_size_as_large = 1485;
          public static final int notification_subtext_size = 1486;
          public static final int notification_top_pad = 1487;
          public static final int notification_top_pad_large_text = 1488;
          public static final int subtitle_corner_radius = 1494;
          public static final int subtitle_outline_width = 1495;
          public static final int subtitle_shadow_offset = 1496;
          public static final int subtitle_shadow_radius = 1497;
          public static final int test_mtrl_calendar_day_cornerSize = 1498;
          /**
           * The tooltip entries take 1499 to 1506, and the last, tooltip_y_offset_touch, is the
           * largest dimen value. y_offset_non_touch (1505) precedes y_offset_touch (1506) because
           * n sorts before t.
           */
          public static final int tooltip_corner_radius = 1499;
          public static final int tooltip_horizontal_padding = 1500;
          public static final int tooltip_margin = 1501;
          public static final int tooltip_precise_anchor_extra_offset = 1502;
          public static final int tooltip_precise_anchor_threshold = 1503;
          public static final int tooltip_vertical_padding = 1504;
          public static final int tooltip_y_offset_non_touch = 1505;
          public static final int tooltip_y_offset_touch = 1506;
    }
    /**
     * Four values, 796 to 799, between attr's last (795) and color's first (800). The three abc_
     * entries come first and mtrl_btn_textappearance_all_caps is last.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 796;
        public static final int abc_allow_stacked_button_bar = 797;
        public static final int abc_config_actionMenuItemAllCaps = 798;
        public static final int mtrl_btn_textappearance_all_caps = 799;
    }


    /**
     * Values here start at 34, one past anim's last value (33), and end at 795, one below bool's
     * first (796). Names are bare attribute words with no group prefix, so a styleable constant
     * with the same suffix, such as AppCompatTheme_windowNoTitle (3344) against windowNoTitle
     * (792), is a different number.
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
        /**
         * align (73) sorts right after alertDialogTheme (72), since al-e precedes al-i.
         * allowStacking (74) continues the al run before alpha (75).
         */
        public static final int align = 73;

        public static final int allowStacking = 74;
        public static final int alpha = 75;
        public static final int alphabeticModifiers = 76;
        public static final int alternates_text_color = 77;
        public static final int alternates_text_size = 78;
        public static final int animationMode = 79;

        public static final int appBarLayoutStyle = 80;
        public static final int arrowHeadLength = 81;
        public static final int arrowShaftLength = 82;
        public static final int autoCompleteTextViewStyle = 83;

        public static final int autoSizeMaxTextSize = 84;
        public static final int autoSizeMinTextSize = 85;
        public static final int autoSizePresetSizes = 86;
        public static final int autoSizeStepGranularity = 87;
        public static final int autoSizeTextType = 88;
        /**
         * The attr constants b1 to b4 take 89 to 92. The color class has b1_day to b4_night at 830
         * to 837 and lib_b1 to lib_b4 at 978 to 981; the three sets use unrelated numbers.
         */
        public static final int b1 = 89;
        public static final int b2 = 90;
        public static final int b3 = 91;
        public static final int b4 = 92;
        /**
         * background (93) heads a run of eleven names that begin with it, ending at
         * backgroundTintMode (103). The inset entries Bottom, End, Start and Top (95 to 98) follow
         * letter order.
         */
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
        /**
         * The ten behavior_ names take 108 to 117. The styleable class repeats seven of these
         * suffixes under BottomSheetBehavior_Layout at 3379 to 3385 with a different base.
         */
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
         * box (125) precedes its twelve extended forms, which run to boxStrokeWidthFocused (135).
         * boxStrokeWidth (134) precedes boxStrokeWidthFocused by the shorter-prefix rule.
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
         * The last attr value before the numbering jumps from 142 to 636 at the next declaration,
         * singleChoiceItemLayout.
         */
        public static final int buttonGravity = 142;

        /**
         * Numbering resumes here at 636. The run from 636 to 795 keeps strict letter order through
         * the end of the alphabet.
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
        /**
         * The six state_ names take 654 to 659. The styleable class has four
         * AppBarLayoutStates_state_ entries at 3178 to 3181 whose suffixes match state_collapsed,
         * state_collapsible, state_liftable and state_lifted but not their values.
         */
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
        /**
         * The 29 tab names take 680 to 708. tabIndicator (685) heads eight extended forms up to
         * tabIndicatorWidth (692), and tabPadding (697) heads four sided forms, Bottom, End, Start
         * and Top.
         */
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
        /**
         * The 22 textAppearance names take 710 to 731. textAppearanceLineHeightEnabled (721) sits
         * between LargePopupMenu (720) and ListItem (722), because Lin sorts between Lar and Lis.
         */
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
        /**
         * thumb_num (746) follows thumbTintMode (745) because, after the shared thumb, the capital
         * T (0x54) sorts before the underscore (0x5F). Mixed camelCase and underscore names are
         * ordered by these character codes.
         */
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
        /**
         * use_type (776) follows useMaterialThemeColors (775) for the same reason: the capital M
         * sorts before the underscore.
         */
        public static final int use_type = 776;
        public static final int v1 = 777;
        public static final int viewHasRetryBtn = 778;
        public static final int viewHasTitle = 779;
        public static final int viewInflaterClass = 780;
        public static final int virtualButtonPressedDrawable = 781;
        public static final int voiceIcon = 782;
        /**
         * The ten window names take 783 to 792, in the same order as the AppCompatTheme_window
         * entries at 3335 to 3344. For example, windowActionBar here is 783 and
         * AppCompatTheme_windowActionBar is 3335, so the two are not interchangeable.
         */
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
         * The last attr value. The bool class picks up at 796.
         */
        public static final int yearTodayStyle = 795;
    }

    /**
     * Color constants run 800 to 1139, 340 entries in letter order. Many names come as _day and
     * _night pairs, where the _day value is one below its _night partner.
     */
    public static final class color {
        /**
         * The 24 abc_ colors take 800 to 823. The search_url_text base (812) precedes its normal,
         * pressed and selected variants (813 to 815).
         */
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
        /**
         * In each pair, _day is one below _night, for example b1_day at 830 and b1_night at 831.
         * The g3 family breaks the step: g3_day 957, g3_day_50 958, g3_night 959 and g3_night_50
         * 960, so g3_night is g3_day plus two.
         */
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
         * color474747 (864) comes before colorAccent (865) because digits sort before capital
         * letters.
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
        public static final int colorTagTypeSubject = 880;
        /**
         * color_button_edit (881) follows colorTagTypeSubject (880) because the underscore sorts
         * after every capital letter.
         */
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
        /**
         * The thirteen design_dark_default_ colors (891 to 903) precede the thirteen
         * design_default_ colors (904 to 916) because da sorts before de. The two sets list the
         * same suffixes in the same order, so each dark entry is its light counterpart minus 13.
         */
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
        /**
         * The g0 to g8 colors take 951 to 970, two per level, except g3, which has four.
         */
        public static final int g0_day = 951;
        public static final int g0_night = 952;
        public static final int g1_day = 953;
        public static final int g1_night = 954;
        public static final int g2_day = 955;
        public static final int g2_night = 956;
        public static final int g3_day = 957;
        public static final int g3_day_50 = 958;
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
         * The 22 lib_ colors take 978 to 999. lib_colorSwipe (982) sits between lib_b4 (981) and
         * lib_g0 (983), and the unprefixed colorSwipe is 877.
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
         * live is 1000, followed by live_day, live_night and live_over (1001 to 1003). lib_live is
         * a separate constant at 992.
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
        /**
         * The 52 mtrl_ colors take 1025 to 1076, ending at
         * mtrl_textinput_hovered_box_stroke_color.
         */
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
        /**
         * The r1 to r5 colors take 1092 to 1101 in day and night pairs, separate from lib_r1 to
         * lib_r5 at 993 to 997.
         */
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
         * transparent (1131) precedes transparent_black and transparent_white (1132 and 1133) by
         * the shorter-prefix rule.
         */
        public static final int transparent = 1131;
        public static final int transparent_black = 1132;
        public static final int transparent_white = 1133;
        public static final int v1_day = 1134;
        public static final int v1_night = 1135;
        public static final int view_title_color = 1136;
        public static final int vr = 1137;
        /**
         * white is 1138 and white_80 1139, the last color value. The dimen class starts at 1140.
         */
        public static final int white = 1138;
        public static final int white_80 = 1139;
    }

    /**
     * The smallest values in R2, starting at 1. No constant in this class is 0, and the 33 entries
     * end at 33, one below attr's first value.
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
         * The six checkbox entries take 13 to 18, with the to_checked forms before the
         * to_unchecked forms. The radio entries take 19 to 24, with to_off (19 to 21) before to_on
         * (22 to 24) because f sorts before n.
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
         * lib_share_dialog_enter (29) and lib_share_dialog_exit (30) are adjacent.
         * lib_share_dialog_anim in the style class is 3110, a separate constant with a similar
         * stem.
         */
        public static final int lib_share_dialog_enter = 29;
        public static final int lib_share_dialog_exit = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        /**
         * The last anim value. The attr class continues the numbering at 34.
         */
        public static final int mtrl_card_lowers_interpolator = 33;
    }
}
