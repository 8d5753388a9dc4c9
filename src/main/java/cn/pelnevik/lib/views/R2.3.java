package cn.pelnevik.lib.views;

/**
 * Each nested class groups int constants for one resource kind. Every field is a static final int
 * set from a literal, so it is a compile-time constant. That lets it appear in annotation
 * arguments and switch case labels. Java also copies the value into every class that reads it, so
 * a changed number only reaches callers once they are recompiled.
 */
public final class R2 {

  /**
   * Values here run from 2114 to 2267 with no gap and no repeat: 154 fields, one number each. They
   * rise in the ASCII sort order of the names, so the position of a field and its number go
   * together.
   */
  public static final class layout {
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
     * blank_progress_view (2142) and lib_blank_progress_view (2176) are separate constants.
     * Several other pairs also differ only by the lib_ prefix, such as empty_view_layout and
     * lib_empty_view_layout, or progress_view_layout and lib_progress_view_layout. Their values
     * differ, so one cannot stand in for the other.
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

    public static final int emotion_group_tab_item = 2162;

    public static final int emotion_index_layout = 2163;

    public static final int emotion_item_emoji = 2164;

    public static final int emotion_item_gif = 2165;

    public static final int emotion_item_image = 2166;

    public static final int emotion_layout = 2167;

    public static final int emotion_popu_layout = 2168;

    public static final int emotion_view_layout = 2169;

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

    /**
     * In ASCII, '_' sorts before 'r', so lib_vw_guide_to_main_btn (2198) comes before
     * lib_vw_guider (2199). The same rule places text_view_with_theme_line_height before
     * text_view_without_line_height.
     */
    public static final int lib_vw_guide_to_main_btn = 2198;

    public static final int lib_vw_guider = 2199;

    public static final int mtrl_alert_dialog = 2200;

    public static final int mtrl_alert_dialog_actions = 2201;

    public static final int mtrl_alert_dialog_title = 2202;

    public static final int mtrl_alert_select_dialog_item = 2203;

    public static final int mtrl_alert_select_dialog_multichoice = 2204;

    public static final int mtrl_alert_select_dialog_singlechoice = 2205;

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

    public static final int test_action_chip = 2252;

    public static final int test_design_checkbox = 2253;

    public static final int test_reflow_chipgroup = 2254;

    public static final int test_toolbar = 2255;

    public static final int test_toolbar_custom_background = 2256;

    public static final int test_toolbar_elevation = 2257;

    public static final int test_toolbar_surface = 2258;

    public static final int text_view_with_line_height_from_appearance = 2259;

    public static final int text_view_with_line_height_from_layout = 2260;

    public static final int text_view_with_line_height_from_style = 2261;

    public static final int text_view_with_theme_line_height = 2262;

    public static final int text_view_without_line_height = 2263;

    public static final int thumb_fly_layout = 2264;

    public static final int view_aux_root_layout = 2265;

    public static final int view_video_empty_layout = 2266;

    /**
     * This is the last layout number. plurals takes 2268 right after it, so a new layout field
     * cannot take the next integer without clashing with the plurals value.
     */
    public static final int vw_title_textview = 2267;
  }

  /**
   * The single plurals value 2268 sits between the last layout value (2267) and the first string
   * value (2269). Together the three classes cover one unbroken run from 2114 to 2419 with no
   * value used twice.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 2268;
  }

  /**
   * String values run from 2269 to 2419 with no gap: 151 fields. They follow the same ASCII name
   * order as layout. For example, abc_activity_chooser_view_see_all comes before
   * abc_activitychooserview_choose_application because '_' sorts before 'c'.
   */
  public static final class string {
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
     * app_name sorts before appbar_scrolling_view_behavior because '_' comes before 'b'. For the
     * same reason abc_capital_off (2275) precedes abc_capital_on (2276).
     */
    public static final int app_name = 2296;

    public static final int appbar_scrolling_view_behavior = 2297;

    public static final int april = 2298;

    public static final int august = 2299;

    public static final int bottom_sheet_behavior = 2300;

    public static final int cancel = 2301;

    public static final int character_counter_content_description = 2302;

    public static final int character_counter_overflowed_content_description = 2303;

    public static final int character_counter_pattern = 2304;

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

    public static final int html_style_day = 2324;

    public static final int html_style_night = 2325;

    /**
     * http_no_connect and lib_http_no_connect have different values (2326 and 2335). The same
     * holds for preference_theme_is_night (2399) and lib_preference_theme_is_night (2338). Code
     * that reads one will not see the other.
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

    public static final int lib_preference_theme_is_night = 2338;

    public static final int loading = 2339;

    public static final int march = 2340;

    public static final int may = 2341;

    public static final int msg_max_num = 2342;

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

    public static final int password_toggle_content_description = 2381;

    public static final int path_password_eye = 2382;

    public static final int path_password_eye_mask_strike_through = 2383;

    public static final int path_password_eye_mask_visible = 2384;

    public static final int path_password_strike_through = 2385;

    public static final int permission_note_content = 2386;

    public static final int permission_note_title = 2387;

    public static final int permission_read_phone_state = 2388;

    public static final int permission_record_audio = 2389;

    public static final int permission_write_external_storage = 2390;

    /**
     * The preference_ names sit among the string constants, so they are plain string ids like the
     * rest. Their numbers carry nothing beyond their place in the sorted run.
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

    public static final int text_progress_description = 2412;

    public static final int text_progress_feedback_des = 2413;

    public static final int text_progress_news_detail_des = 2414;

    public static final int text_retry = 2415;

    public static final int text_service_title = 2416;

    public static final int title_choose_age = 2417;

    public static final int today = 2418;

    public static final int update_news_size = 2419;
  }

  /**
   * Style values start at 3045, not at 2420. No class here uses any number from 2420 to 3044.
   * Within this class the values run from 3045 to 3110 with no gap: 66 fields.
   */
  public static final class style {
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3045;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3046;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3047;

    public static final int Widget_MaterialComponents_CardView = 3048;

    public static final int Widget_MaterialComponents_CheckedTextView = 3049;

    public static final int Widget_MaterialComponents_ChipGroup = 3050;

    /**
     * Chip_Action comes after ChipGroup because 'G' sorts before '_' in ASCII. Likewise
     * MaterialCalendar_DayTextView (3065) precedes MaterialCalendar_Day_Invalid (3066).
     */
    public static final int Widget_MaterialComponents_Chip_Action = 3051;

    public static final int Widget_MaterialComponents_Chip_Choice = 3052;

    public static final int Widget_MaterialComponents_Chip_Entry = 3053;

    public static final int Widget_MaterialComponents_Chip_Filter = 3054;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3055;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3056;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 3057;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3058;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3059;

    public static final int Widget_MaterialComponents_FloatingActionButton = 3060;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3061;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3062;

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

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3073;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3074;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3075;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3076;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3077;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3078;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3079;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3080;

    public static final int Widget_MaterialComponents_NavigationView = 3081;

    public static final int Widget_MaterialComponents_PopupMenu = 3082;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3083;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3084;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3085;

    public static final int Widget_MaterialComponents_Snackbar = 3086;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3087;

    public static final int Widget_MaterialComponents_TabLayout = 3088;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 3089;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3090;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3091;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3092;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3093;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3094;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3095;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3096;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3097;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3098;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3099;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3100;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3101;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3102;

    public static final int Widget_MaterialComponents_TextView = 3103;

    public static final int Widget_MaterialComponents_Toolbar = 3104;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 3105;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3106;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 3107;

    /**
     * Widget_Support_CoordinatorLayout follows every Widget_MaterialComponents_ name because 'M'
     * sorts before 'S'.
     */
    public static final int Widget_Support_CoordinatorLayout = 3108;

    /**
     * Names starting with a lowercase letter sort after all capitalised ones in ASCII. That is why
     * lib_dialoglocal and lib_share_dialog_anim take the last two values, 3109 and 3110.
     */
    public static final int lib_dialoglocal = 3109;

    public static final int lib_share_dialog_anim = 3110;
  }
}
