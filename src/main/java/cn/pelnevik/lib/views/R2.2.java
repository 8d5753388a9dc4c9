package cn.pelnevik.lib.views;

/**
 * Holds int constants declared static final with constant initializers, so each is a compile-time
 * constant. They can appear in annotation arguments and switch case labels, and javac copies their
 * values into every class that reads them. Changing a value here has no effect on already compiled
 * callers until those are recompiled too.
 */
public final class R2{
   // Style resource identifiers.
public static final class style {
    /**
     * The values form one unbroken ascending run, one per line, from 0xad3 (2771) here to 3044 at
     * the last entry: 274 names and 274 values. Each value must stay unique. Two equal values used
     * as case labels in one switch are a compile error, and anywhere else the two names could not
     * be told apart.
     */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0xad3;
    public static final int TextAppearance_AppCompat_Widget_Switch=0xad4;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0xad5;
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
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0xae0;
    public static final int TextAppearance_Design_Counter=0xae1;
    public static final int TextAppearance_Design_Counter_Overflow=0xae2;
    public static final int TextAppearance_Design_Error=0xae3;
    public static final int TextAppearance_Design_HelperText=0xae4;
    public static final int TextAppearance_Design_Hint=0xae5;
    public static final int TextAppearance_Design_Snackbar_Message=0xae6;
    public static final int TextAppearance_Design_Tab=0xae7;
    /**
     * The previous entry, 0xae7, is the last one written in hex and equals 2791. This decimal 2792
     * therefore continues the run without a gap; the change of notation does not break the
     * sequence.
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
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2807;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2808;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=2809;
    /**
     * Entries are ordered by the character codes of their names, and the values rise in that same
     * order. "Te" sorts before "Th" because 'e' comes before 'h', so the TextAppearance entries
     * end at 2809 and ThemeOverlay starts at 2810.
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
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=2839;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=2840;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=2841;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=2842;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=2843;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=2844;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=2845;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=2846;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=2847;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=2848;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=2849;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=2850;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=2851;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2852;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=2853;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=2854;
    /**
     * All ThemeOverlay entries come before the Theme_ entries because 'O' (79) sorts before '_'
     * (95). Theme_AppCompat therefore takes 2855, one past the last ThemeOverlay value of 2854.
     */
    public static final int Theme_AppCompat=2855;
    public static final int Theme_AppCompat_CompactMenu=2856;
    public static final int Theme_AppCompat_DayNight=2857;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=2858;
    public static final int Theme_AppCompat_DayNight_Dialog=2859;
    /**
     * Upper-case letters sort before the underscore, so DialogWhenLarge (2860) precedes
     * Dialog_Alert (2861). The same rule puts ButtonBar (2943) ahead of Button_Borderless (2945)
     * in the Widget entries.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=2860;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=2861;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=2862;
    public static final int Theme_AppCompat_DayNight_NoActionBar=2863;
    public static final int Theme_AppCompat_Dialog=2864;
    public static final int Theme_AppCompat_DialogWhenLarge=2865;
    public static final int Theme_AppCompat_Dialog_Alert=2866;
    public static final int Theme_AppCompat_Dialog_MinWidth=2867;
    public static final int Theme_AppCompat_Light=2868;
    public static final int Theme_AppCompat_Light_DarkActionBar=2869;
    public static final int Theme_AppCompat_Light_Dialog=2870;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=2871;
    public static final int Theme_AppCompat_Light_Dialog_Alert=2872;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=2873;
    public static final int Theme_AppCompat_Light_NoActionBar=2874;
    public static final int Theme_AppCompat_NoActionBar=2875;
    public static final int Theme_Design=2876;
    public static final int Theme_Design_BottomSheetDialog=2877;
    public static final int Theme_Design_Light=2878;
    public static final int Theme_Design_Light_BottomSheetDialog=2879;
    public static final int Theme_Design_Light_NoActionBar=2880;
    public static final int Theme_Design_NoActionBar=2881;
    public static final int Theme_MaterialComponents=2882;
    public static final int Theme_MaterialComponents_BottomSheetDialog=2883;
    public static final int Theme_MaterialComponents_Bridge=2884;
    public static final int Theme_MaterialComponents_CompactMenu=2885;
    public static final int Theme_MaterialComponents_DayNight=2886;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=2887;
    public static final int Theme_MaterialComponents_DayNight_Bridge=2888;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=2889;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=2890;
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
     * Widget entries follow every Theme entry because 'W' sorts after 'T'. The run continues from
     * 2930 to 2931 here with no gap.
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
     * Design widgets follow Compat widgets because "Des" sorts after "Com". MaterialComponents
     * follows at 3016 by the same rule.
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
    public static final int Widget_MaterialComponents_Button=3036;
    public static final int Widget_MaterialComponents_Button_Icon=3037;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=3038;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=3039;
    public static final int Widget_MaterialComponents_Button_TextButton=3040;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=3041;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=3042;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=3043;
    /**
     * This is the last value of the run, 3044. An entry whose name sorts inside the list would
     * need every later value moved up by one to keep both the order and the unbroken run. A name
     * that sorts after this one can take 3045, the next value in this list.
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=3044;

}
    
}
