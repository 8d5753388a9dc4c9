package cn.pelnevik.lib.views;

/**
 * Holds only static final int fields with constant initializers, so every value is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * Changing a number here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Every value in this class falls in 1140 to 1506 with no gaps and no repeats, which is 1506 -
     * 1140 + 1 = 367 names for 367 numbers. Code that maps a number back to a name relies on each
     * number being used once. A new entry needs a number outside this range, or everything after
     * its slot must be renumbered.
     */
    public static final class dimen{

        /**
         * These first entries are grouped at the top, but their numbers still slot into the sorted
         * sequence below. For example, comment_height is 1229, between cardview_default_radius
         * (1228) and compat_button_inset_horizontal_material (1230). Its number follows from its
         * name's sort position, not from where the line sits in the file.
         */
        public static final int comment_height = 1229;
        /**
         * Numbers in this run follow character-by-character name order, not numeric order of the
         * suffix. That gives dp1 = 1299, then dp10 through dp16 = 1300 to 1304, then dp3 = 1305
         * through dp8 = 1309. Reordering these lines changes nothing. Renumbering them to match
         * the suffixes would break the sort-order rule that the rest of the class follows.
         */
        public static final int dp1 			=  1299;
        public static final int dp3  		=  1305;
        public static final int dp5  		=  1306;
        public static final int dp6  		=  1307;
        public static final int dp7  		=  1308;
        public static final int dp8  		=  1309;
        /**
         * dp10 is 1300 even though it appears after dp8 (1309), because "dp10" sorts before "dp3"
         * character by character.
         */
        public static final int dp10 		= 	1300;
        public static final int dp11    		=  1301;
        public static final int dp12 		= 	1302;
        public static final int dp14  		=  1303;
        public static final int dp16  		=  1304;
        /**
         * emotion_page_height takes 1310, right after the last dp entry, because "e" sorts after
         * "d". fastscroll_default_thickness continues at 1311 further down.
         */
        public static final int emotion_page_height=1310;
        /**
         * The sp entries take 1489 to 1493, between notification_top_pad_large_text (1488) and
         * subtitle_corner_radius (1494). The number of sp entries has to match the size of that
         * slot, or the following numbers shift.
         */
        public static final int sp12  		=1489;
        public static final int sp13  		=1490;
        public static final int sp15  		=1491;
        public static final int sp16  		=1492;
        public static final int sp17  		=1493;

          /**
           * The sequence starts at 1140 with names that begin with capital letters. In character
           * order, every uppercase letter comes before every lowercase one, so these six take 1140
           * to 1145 before any lowercase name. A new name starting with a capital letter would
           * belong in this run and push every later number up by one.
           */
          public static final int L = 1140;
          public static final int M = 1141;
          public static final int S = 1142;
    	/**
    	 * This line uses a tab for indentation instead of spaces. The compiler ignores the
    	 * difference, and the value 1143 stays in sequence between 1142 and 1144.
    	 */
    	public static final int XL = 1143;
          public static final int XS = 1144;
          public static final int XXS = 1145;
          /**
           * From here on, lowercase names run in ascending order from 1146. The sequence is
           * interrupted in the file only where a hand-listed entry from the top owns a number.
           * Those numbers are 1229, 1299 to 1310 and 1489 to 1493.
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
          public static final int action_bar_size = 1224;
          public static final int appcompat_dialog_background_inset = 1225;
          public static final int cardview_compat_inset_shadow = 1226;
          public static final int cardview_default_elevation = 1227;
          /**
           * The next line jumps from 1228 to 1230. The missing 1229 belongs to comment_height at
           * the top of the class, so no number is unassigned.
           */
          public static final int cardview_default_radius = 1228;
          public static final int compat_button_inset_horizontal_material = 1230;
          public static final int compat_button_inset_vertical_material = 1231;
          public static final int compat_button_padding_horizontal_material = 1232;
          public static final int compat_button_padding_vertical_material = 1233;
          public static final int compat_control_corner_material = 1234;
          public static final int compat_notification_large_icon_max_height = 1235;
          public static final int compat_notification_large_icon_max_width = 1236;
          public static final int default_dimension = 1237;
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
          /**
           * The next line jumps from 1298 to 1311. The twelve numbers in between, 1299 to 1310,
           * belong to the dp entries and emotion_page_height at the top: 11 + 1 = 12.
           */
          public static final int disabled_alpha_material_light = 1298;
          public static final int fastscroll_default_thickness = 1311;
          public static final int fastscroll_margin = 1312;
          public static final int fastscroll_minimum_range = 1313;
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
          /**
           * The next line jumps from 1488 to 1494. The five numbers 1489 to 1493 belong to the sp
           * entries at the top.
           */
          public static final int notification_top_pad_large_text = 1488;
          public static final int subtitle_corner_radius = 1494;
          public static final int subtitle_outline_width = 1495;
          public static final int subtitle_shadow_offset = 1496;
          public static final int subtitle_shadow_radius = 1497;
          public static final int test_mtrl_calendar_day_cornerSize = 1498;
          public static final int tooltip_corner_radius = 1499;
          public static final int tooltip_horizontal_padding = 1500;
          public static final int tooltip_margin = 1501;
          public static final int tooltip_precise_anchor_extra_offset = 1502;
          public static final int tooltip_precise_anchor_threshold = 1503;
          public static final int tooltip_vertical_padding = 1504;
          public static final int tooltip_y_offset_non_touch = 1505;
          /**
           * 1506 is the highest number in this class. Any value read from here that is below 1140
           * or above 1506 does not come from this class.
           */
          public static final int tooltip_y_offset_touch = 1506;
    }
}
