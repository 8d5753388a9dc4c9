package cn.pelnevik.lib.third;

/**
 * Holds only int constants, grouped by resource kind in four nested classes, with no state or
 * methods. Every value shown is distinct across all four groups, so an int alone picks out one
 * entry here. Each field is static final with a literal value, which makes it a compile-time
 * constant that javac copies into every class reading it. Changing a number here has no effect on
 * already compiled readers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Styles run from 3196 to 3244 with no gaps, 49 entries (3244 - 3196 + 1 = 49). This range
     * stays clear of layout, plurals and string, which together cover 2208 to 2551.
     */
    public static final class style {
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
         * Numbering carries on from 3240 across the blank line, so the blank line is not a gap.
         * The next value above this block that no entry in this class uses is 3245.
         */
        public final static int Widget_Support_CoordinatorLayout = 3241;
        public final static int lib_dialoglocal = 3242;
        /**
         * This entry and share_dialog_anim below are separate entries with separate values, 3243
         * and 3244. One is not an alias for the other.
         */
        public final static int lib_share_dialog_anim = 3243;
        public final static int share_dialog_anim = 3244;
    }

    /**
     * Layouts run from 2208 to 2368, 161 entries. Names are in alphabetical order and each value
     * is one more than the line above, so sorted order and numeric order agree. Because of that, a
     * duplicated or skipped value stands out while reading.
     */
    public static final class layout {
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
        public final static int lib_activity_base_splash = 2272;
        public final static int lib_activity_base_web = 2273;
        /**
         * The lib_ and unprefixed names are distinct entries. For example, blank_progress_view is
         * 2237 and lib_blank_progress_view is 2274. The same holds for empty_view_layout (2267)
         * and lib_empty_view_layout (2285), and for no_network_view_layout (2331) and
         * lib_no_network_view_layout (2289).
         */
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
        public final static int vw_title_textview = 2368;
    }

    /**
     * The one plural, 2369, sits between the last layout, 2368, and the first string, 2370. A
     * second plural could not take 2370 without clashing with abc_action_bar_home_description.
     */
    public static final class plurals {
        public final static int mtrl_badge_content_description = 2369;
    }

    /**
     * Strings run from 2370 to 2551, 182 entries in total: 28 up to app_name, 2 more, then 152.
     * The blank lines inside this class skip no numbers.
     */
    public static final class string {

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

        /**
         * app_name above is 2397 and this entry is 2398, so the blank line marks no gap in the
         * sequence.
         */
        public final static int appbar_scrolling_view_behavior = 2398;
        /**
         * The month names follow alphabetical order, not calendar order: january is 2437, february
         * 2427, march 2447, april 2399. The id for month n therefore cannot be found by adding n
         * to a base value, and each month has to be named directly.
         */
        public final static int april = 2399;

        /**
         * april is 2399 and this entry is 2400, so again the blank line leaves the sequence
         * unbroken.
         */
        public final static int august = 2400;
        public final static int bottom_sheet_behavior = 2401;
        public final static int cancel = 2402;
        public final static int character_counter_content_description = 2403;
        public final static int character_counter_overflowed_content_description = 2404;
        public final static int character_counter_pattern = 2405;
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
        public final static int http_connect_fail = 2432;
        public final static int http_no_connect = 2433;
        public final static int http_server_die = 2434;
        public final static int http_server_fail = 2435;
        public final static int icon_content_description = 2436;
        public final static int january = 2437;
        public final static int july = 2438;
        public final static int june = 2439;
        /**
         * The lib_ entries are separate from their unprefixed namesakes. For example,
         * http_connect_fail is 2432 and lib_http_connect_fail is 2441, and http_no_connect is 2433
         * while lib_http_no_connect is 2442. Reading one name never yields the other's value.
         */
        public final static int lib_click_to_load_more = 2440;
        public final static int lib_http_connect_fail = 2441;
        public final static int lib_http_no_connect = 2442;
        public final static int lib_http_server_fail = 2443;
        public final static int lib_load_tips = 2444;
        /**
         * This entry and preference_theme_is_night further down are distinct ids, 2445 and 2507.
         */
        public final static int lib_preference_theme_is_night = 2445;
        public final static int loading = 2446;
        public final static int march = 2447;
        public final static int may = 2448;
        public final static int msg_max_num = 2449;
        public final static int mtrl_badge_numberless_content_description = 2450;
        public final static int mtrl_chip_close_icon_content_description = 2451;
        public final static int mtrl_exceed_max_badge_number_suffix = 2452;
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
        public final static int path_password_eye = 2490;
        public final static int path_password_eye_mask_strike_through = 2491;
        public final static int path_password_eye_mask_visible = 2492;
        public final static int path_password_strike_through = 2493;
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
        public final static int privacy_ok = 2508;
        public final static int privacy_refuse = 2509;
        public final static int privacy_text = 2510;
        public final static int privacy_title = 2511;
        public final static int public_topic_network_error = 2512;
        public final static int qq_uninstall = 2513;
        /**
         * These four are consecutive, 2514 to 2517, only because nothing sorts between them.
         * Nothing else in this class ties them together, so each should be read by its own name
         * rather than by an offset from screen_shot_error1.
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
        /**
         * skip_ad_time is an id like the rest. The time it names is not stored here, and 2537 is
         * just its place in the sequence.
         */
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
        /**
         * update_news_size holds the id 2549, not a size. Any count or length it refers to lives
         * in the resource it identifies, not in this class.
         */
        public final static int update_news_size = 2549;
        public final static int wechat_uninstall = 2550;
        public final static int weibo_uninstall = 2551;
    }
}
