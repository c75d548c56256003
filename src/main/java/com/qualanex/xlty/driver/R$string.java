/*
 * Gives 1,787 names fixed int identifiers, each held in a public static final field of a final
 * class that cannot be instantiated, so other code can refer to a string entry by name instead of
 * by a raw number. Each value is 0x7f100000 plus the field's zero-based position in declaration
 * order. The names are declared in ascending order of their character codes, so the values are
 * dense, strictly increasing and never repeat. The class keeps no state and runs no code, and
 * callers only read the fields. Every field is a compile-time constant, so the Java compiler
 * copies its value into each class that uses it, and a changed value here reaches those classes
 * only when they are recompiled.
 */
package com.qualanex.xlty.driver;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside, and its fields are read through the class name. The dollar sign is an ordinary
 * identifier character in Java, so R$string here is one top-level class name and not a nested
 * class.
 */
public final class R$string {
  /**
   * Position 0: 0x7f100000, which is 2,131,755,008 in decimal. It heads the table because
   * uppercase 'W' (code 87) is below every lowercase letter (codes 97 to 122). Names are compared
   * by raw character code with no case folding, and every later placement follows from that one
   * rule.
   */
  public static final int Waiting=0x7f100000;

  /**
   * Position 1, one above the entry before it. Every step through the table adds exactly one, so
   * subtracting 0x7f100000 from any value gives back the field's position, here 1. Because each
   * value is a distinct constant, any of them can serve as a switch case label without two labels
   * colliding.
   */
  public static final int abc_action_bar_home_description=0x7f100001;

  public static final int abc_action_bar_up_description=0x7f100002;

  public static final int abc_action_menu_overflow_description=0x7f100003;

  public static final int abc_action_mode_done=0x7f100004;

  public static final int abc_activity_chooser_view_see_all=0x7f100005;

  /**
   * Comes after abc_activity_chooser_view_see_all. After the shared abc_activity, that name
   * continues with '_' (95) and this one with 'c' (99). An underscore sorts below every lowercase
   * letter, so the name with the extra separator comes first. This field is at position 6.
   */
  public static final int abc_activitychooserview_choose_application=0x7f100006;

  /**
   * abc_capital_off (7) comes before abc_capital_on (8) because, after the shared o, 'f' (102) is
   * below 'n' (110). The pair is ordered by spelling only, so code that treats one as the
   * successor of the other is relying on the alphabet.
   */
  public static final int abc_capital_off=0x7f100007;

  public static final int abc_capital_on=0x7f100008;

  /**
   * The nine abc_menu_..._shortcut_label fields take positions 9 to 17 in the order alt, ctrl,
   * delete, enter, function, meta, shift, space, sym, which is plain alphabetical order. Code that
   * needs them in any other order has to list them itself rather than count up from this value.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f100009;

  public static final int abc_menu_ctrl_shortcut_label=0x7f10000a;

  public static final int abc_menu_delete_shortcut_label=0x7f10000b;

  public static final int abc_menu_enter_shortcut_label=0x7f10000c;

  public static final int abc_menu_function_shortcut_label=0x7f10000d;

  public static final int abc_menu_meta_shortcut_label=0x7f10000e;

  public static final int abc_menu_shift_shortcut_label=0x7f10000f;

  public static final int abc_menu_space_shortcut_label=0x7f100010;

  public static final int abc_menu_sym_shortcut_label=0x7f100011;

  public static final int abc_prepend_shortcut_label=0x7f100012;

  /**
   * Position 19, written 0x13 in the low digits. Only the low 16 bits change from field to field.
   * The high half, 0x7f10, is the same in every value from the first to the last, so two values
   * can be compared by position simply by comparing the ints.
   */
  public static final int abc_search_hint=0x7f100013;

  public static final int abc_searchview_description_clear=0x7f100014;

  public static final int abc_searchview_description_query=0x7f100015;

  public static final int abc_searchview_description_search=0x7f100016;

  public static final int abc_searchview_description_submit=0x7f100017;

  public static final int abc_searchview_description_voice=0x7f100018;

  public static final int abc_shareactionprovider_share_with=0x7f100019;

  public static final int abc_shareactionprovider_share_with_application=0x7f10001a;

  /**
   * Last of the 27 abc_ fields, which run from position 0x01 to 0x1b. If a new name were sorted
   * into this prefix and the numbering kept dense, this value and every later one would rise by
   * one. Compiled users would keep the old numbers until rebuilt.
   */
  public static final int abc_toolbar_collapse_description=0x7f10001b;

  /**
   * Position 28 (0x1c), the first field after the abc_ run. At the second letter, 'l' (108) is
   * above 'b' (98), so every abc_ name comes earlier, whatever follows its prefix.
   */
  public static final int album_name_all=0x7f10001c;

  /**
   * Comes before alert_bt_osc_disconnect_usb (30) because uppercase 'B' (66) is below lowercase
   * 'u' (117). The capital letter alone decides the order of this pair. Position 29.
   */
  public static final int alert_bt_osc_disconnect_Bt=0x7f10001d;

  public static final int alert_bt_osc_disconnect_usb=0x7f10001e;

  public static final int alert_bt_osc_msg=0x7f10001f;

  public static final int alert_bt_osc_no_Bt=0x7f100020;

  public static final int alert_bt_osc_open=0x7f100021;

  public static final int alert_bt_osc_title=0x7f100022;

  /**
   * The alert_ names take positions 29 to 42 and are compared as whole strings. The six
   * alert_bt_osc_ names all finish before alert_cancel at 35 because 'b' is below 'c'. Letters
   * after the first difference never affect a name's place.
   */
  public static final int alert_cancel=0x7f100023;

  public static final int alert_confirm=0x7f100024;

  public static final int alert_delete=0x7f100025;

  public static final int alert_exit_cur_navi=0x7f100026;

  public static final int alert_i_know=0x7f100027;

  public static final int alert_know=0x7f100028;

  public static final int alert_notification=0x7f100029;

  public static final int alert_setting=0x7f10002a;

  public static final int app_content_description=0x7f10002b;

  /**
   * Position 44. The value 0x7f10002c is 2,131,755,052 in decimal, which is how it appears
   * wherever it is printed or logged as a plain int.
   */
  public static final int app_name=0x7f10002c;

  public static final int app_name_plateform=0x7f10002d;

  /**
   * appbar_scrolling_view_behavior comes after both app_name entries even though appbar is a
   * longer word. The fourth character of app_, '_' (95), is below 'b' (98), so the comparison
   * stops there and string length never matters. Position 46.
   */
  public static final int appbar_scrolling_view_behavior=0x7f10002e;

  /**
   * Starts the asr_ run: 135 fields at positions 47 to 181. It leads that run because 'c' in can
   * is below 'e', 'f', 'l', 'p', 'r' and 't', the letters that begin the other asr_ suffixes.
   */
  public static final int asr_can_not_recognize=0x7f10002f;

  public static final int asr_error_tip=0x7f100030;

  public static final int asr_first_i_know=0x7f100031;

  public static final int asr_first_message=0x7f100032;

  public static final int asr_first_title=0x7f100033;

  public static final int asr_location_err=0x7f100034;

  public static final int asr_please_speak=0x7f100035;

  public static final int asr_recognizing=0x7f100036;

  /**
   * Opens the 119-field asr_rg_ block (positions 55 to 173), which makes up most of the asr_ run.
   * asr_recognizing, at 54, comes before it because in the second letter after asr_r, 'e' is below
   * 'g'.
   */
  public static final int asr_rg_answer_forward=0x7f100037;

  public static final int asr_rg_arrive=0x7f100038;

  public static final int asr_rg_arrive_confirm=0x7f100039;

  public static final int asr_rg_back=0x7f10003a;

  public static final int asr_rg_back_confirm=0x7f10003b;

  public static final int asr_rg_bank=0x7f10003c;

  public static final int asr_rg_beginning=0x7f10003d;

  public static final int asr_rg_bye=0x7f10003e;

  public static final int asr_rg_cancle=0x7f10003f;

  /**
   * Position 64. The low byte goes from 0x3f to 0x40 here with no gap, which shows the values are
   * plain consecutive integers and not fields packed into separate hex digits.
   */
  public static final int asr_rg_catalog_confrim=0x7f100040;

  /**
   * The four asr_rg_change_route_multi_ names take positions 65 to 68. one_city comes before
   * other_city because 'n' (110) is below 't' (116). Within each pair, all comes before no_all
   * because 'a' is below 'n'.
   */
  public static final int asr_rg_change_route_multi_one_city_all_more_10km=0x7f100041;

  public static final int asr_rg_change_route_multi_one_city_no_all_10km=0x7f100042;

  public static final int asr_rg_change_route_multi_other_city_all_more_10km=0x7f100043;

  public static final int asr_rg_change_route_multi_other_city_no_all_more_10km=0x7f100044;

  /**
   * The three asr_rg_change_route_single_ names follow the multi_ ones because 's' is above 'm'.
   * They run less_10km (69), more_10km (70), other_city (71). The digits in 10km never decide the
   * order, because the names already differ at less, more and other.
   */
  public static final int asr_rg_change_route_single_less_10km=0x7f100045;

  public static final int asr_rg_change_route_single_more_10km=0x7f100046;

  public static final int asr_rg_change_route_single_other_city=0x7f100047;

  public static final int asr_rg_close_its=0x7f100048;

  public static final int asr_rg_close_over_speed=0x7f100049;

  public static final int asr_rg_close_strait=0x7f10004a;

  public static final int asr_rg_close_tmc=0x7f10004b;

  public static final int asr_rg_comp=0x7f10004c;

  public static final int asr_rg_comp_confirm=0x7f10004d;

  public static final int asr_rg_comp_fail=0x7f10004e;

  public static final int asr_rg_confirm=0x7f10004f;

  public static final int asr_rg_current_street=0x7f100050;

  public static final int asr_rg_dec_volume=0x7f100051;

  /**
   * A name that is a strict prefix of another sorts first. So asr_rg_dec_volume (81) comes before
   * this field at 82, and asr_rg_dec_volume_to_min at 83 comes after it because 'm' is below 't'.
   */
  public static final int asr_rg_dec_volume_min=0x7f100052;

  public static final int asr_rg_dec_volume_to_min=0x7f100053;

  public static final int asr_rg_default=0x7f100054;

  public static final int asr_rg_direction=0x7f100055;

  public static final int asr_rg_error_planing_select_route=0x7f100056;

  public static final int asr_rg_eta_query_confirm=0x7f100057;

  public static final int asr_rg_find_multi_destination=0x7f100058;

  public static final int asr_rg_focus_fail=0x7f100059;

  public static final int asr_rg_forward=0x7f10005a;

  public static final int asr_rg_gps_error=0x7f10005b;

  public static final int asr_rg_has_no_service=0x7f10005c;

  public static final int asr_rg_has_no_traffic_light=0x7f10005d;

  public static final int asr_rg_home=0x7f10005e;

  public static final int asr_rg_home_confirm=0x7f10005f;

  public static final int asr_rg_home_fail=0x7f100060;

  public static final int asr_rg_hotel=0x7f100061;

  /**
   * Position 98 (0x62). The inc_volume trio at 98 to 100 mirrors the dec_volume trio at 81 to 83.
   * The gap of 17 between them is only the number of names that sort in between, not a spacing the
   * table keeps.
   */
  public static final int asr_rg_inc_volume=0x7f100062;

  public static final int asr_rg_inc_volume_max=0x7f100063;

  public static final int asr_rg_inc_volume_to_max=0x7f100064;

  public static final int asr_rg_into_car_3d=0x7f100065;

  public static final int asr_rg_into_day_mode=0x7f100066;

  public static final int asr_rg_into_night_mode=0x7f100067;

  public static final int asr_rg_into_north_2d=0x7f100068;

  public static final int asr_rg_into_off_overview=0x7f100069;

  public static final int asr_rg_into_on_overview=0x7f10006a;

  /**
   * The hex letters a to f in the low digits mean what they mean in any hex literal: 0x6b is
   * 6×16+11 = 107, the position of this field.
   */
  public static final int asr_rg_long_tts=0x7f10006b;

  public static final int asr_rg_main_aux_road_already=0x7f10006c;

  public static final int asr_rg_main_aux_switch_error=0x7f10006d;

  public static final int asr_rg_main_aux_switch_ok=0x7f10006e;

  public static final int asr_rg_main_side=0x7f10006f;

  public static final int asr_rg_main_side_fail=0x7f100070;

  public static final int asr_rg_mode_ar=0x7f100071;

  public static final int asr_rg_mode_hud=0x7f100072;

  public static final int asr_rg_mode_navi=0x7f100073;

  public static final int asr_rg_mode_text=0x7f100074;

  public static final int asr_rg_modify_destination_confirm=0x7f100075;

  public static final int asr_rg_navi_street=0x7f100076;

  public static final int asr_rg_next_service=0x7f100077;

  public static final int asr_rg_north_forward=0x7f100078;

  public static final int asr_rg_oil=0x7f100079;

  public static final int asr_rg_open_its=0x7f10007a;

  public static final int asr_rg_open_over_speed=0x7f10007b;

  public static final int asr_rg_open_strait=0x7f10007c;

  public static final int asr_rg_open_tmc=0x7f10007d;

  public static final int asr_rg_park=0x7f10007e;

  public static final int asr_rg_pref_change_route_not_use=0x7f10007f;

  /**
   * Position 128 (0x80), where the low byte passes 0x7f. Each value is a full int, so no
   * byte-width or sign issue arises: the decimal value is 2,131,755,136.
   */
  public static final int asr_rg_pref_change_same=0x7f100080;

  public static final int asr_rg_pref_off_line_not_use=0x7f100081;

  public static final int asr_rg_pref_offline_not_use_text=0x7f100082;

  public static final int asr_rg_pref_offline_not_use_voice_text=0x7f100083;

  public static final int asr_rg_pref_route_search_not_use=0x7f100084;

  public static final int asr_rg_pref_traffic_info_not_use=0x7f100085;

  public static final int asr_rg_prefer_calc_route_success=0x7f100086;

  public static final int asr_rg_rebeginning=0x7f100087;

  public static final int asr_rg_refresh_confirm=0x7f100088;

  public static final int asr_rg_refresh_route=0x7f100089;

  public static final int asr_rg_repair=0x7f10008a;

  public static final int asr_rg_repeat=0x7f10008b;

  public static final int asr_rg_rest_distance=0x7f10008c;

  public static final int asr_rg_rest_time=0x7f10008d;

  public static final int asr_rg_restaurant=0x7f10008e;

  public static final int asr_rg_roadbar_minimap=0x7f10008f;

  public static final int asr_rg_route_refresh_avoid_congestion_not_found=0x7f100090;

  public static final int asr_rg_route_refresh_more_fast_not_found=0x7f100091;

  public static final int asr_rg_route_search_error=0x7f100092;

  public static final int asr_rg_route_search_success=0x7f100093;

  public static final int asr_rg_route_search_success_directjump=0x7f100094;

  public static final int asr_rg_safe_mode=0x7f100095;

  public static final int asr_rg_short_its=0x7f100096;

  public static final int asr_rg_silence_mode=0x7f100097;

  /**
   * Among the s names in asr_rg_, safe_mode (149), short_its (150), silence_mode (151) and this
   * field at 152 are ordered by their second letter, 'a' below 'h' below 'i'. silence comes before
   * simple because 'l' is below 'm'.
   */
  public static final int asr_rg_simple_mode=0x7f100098;

  public static final int asr_rg_standard_tts=0x7f100099;

  public static final int asr_rg_stop=0x7f10009a;

  public static final int asr_rg_switch_route_cancel=0x7f10009b;

  public static final int asr_rg_switch_route_fail=0x7f10009c;

  public static final int asr_rg_switch_route_success=0x7f10009d;

  public static final int asr_rg_toilet=0x7f10009e;

  public static final int asr_rg_traffic_light_count=0x7f10009f;

  public static final int asr_rg_ugc_event_verify_success=0x7f1000a0;

  public static final int asr_rg_ugc_report_cancel=0x7f1000a1;

  public static final int asr_rg_ugc_report_error=0x7f1000a2;

  public static final int asr_rg_ugc_report_fail=0x7f1000a3;

  public static final int asr_rg_ugc_report_open=0x7f1000a4;

  public static final int asr_rg_ugc_report_success=0x7f1000a5;

  public static final int asr_rg_view_forward_route=0x7f1000a6;

  public static final int asr_rg_view_full_route=0x7f1000a7;

  public static final int asr_rg_volume_down=0x7f1000a8;

  public static final int asr_rg_volume_mute=0x7f1000a9;

  public static final int asr_rg_volume_up=0x7f1000aa;

  public static final int asr_rg_window_minimap=0x7f1000ab;

  public static final int asr_rg_zoom_in=0x7f1000ac;

  /**
   * The last asr_rg_ field, at position 173. zoom_in, at 172, comes before it because 'i' is below
   * 'o'.
   */
  public static final int asr_rg_zoom_out=0x7f1000ad;

  /**
   * asr_tip_ follows every asr_rg_ name because 't' is above 'r'. The eight asr_tip_ fields take
   * positions 174 to 181 and close the asr_ run.
   */
  public static final int asr_tip_navi=0x7f1000ae;

  public static final int asr_tip_navi_to_where=0x7f1000af;

  public static final int asr_tip_search=0x7f1000b0;

  public static final int asr_tip_search_dest=0x7f1000b1;

  public static final int asr_tip_search_where=0x7f1000b2;

  public static final int asr_tip_show_other_result=0x7f1000b3;

  public static final int asr_tip_space_search=0x7f1000b4;

  public static final int asr_tip_space_search_where=0x7f1000b5;

  /**
   * Position 182 (0xb6 = 11×16+6), the first of the b names. asr_ ends at 181, so moving from a to
   * b adds one like any other step. No block of values is set aside for any starting letter.
   */
  public static final int ba_upload_error=0x7f1000b6;

  public static final int bind_mobile=0x7f1000b7;

  public static final int bluetooth_enter_tips=0x7f1000b8;

  public static final int bnav_string_exterem_weather_first_tips=0x7f1000b9;

  public static final int bnav_string_hw_direction=0x7f1000ba;

  public static final int bnav_string_hw_fullview=0x7f1000bb;

  public static final int bnav_string_hw_no_service_area=0x7f1000bc;

  public static final int bnav_string_hw_service_first_tips=0x7f1000bd;

  public static final int bnav_string_hw_single_service_info=0x7f1000be;

  public static final int bnav_string_rg_cp_pause=0x7f1000bf;

  public static final int bnav_string_rg_cp_play=0x7f1000c0;

  public static final int bnav_string_rg_sg_fullview=0x7f1000c1;

  public static final int bnav_string_rg_sg_street_view=0x7f1000c2;

  /**
   * bottom_ follows the ten bnav_ fields (185 to 194) because at the second letter 'o' (111) is
   * above 'n' (110). Position 195 (0xc3).
   */
  public static final int bottom_sheet_behavior=0x7f1000c3;

  public static final int button_apply=0x7f1000c4;

  public static final int button_apply_default=0x7f1000c5;

  public static final int button_back=0x7f1000c6;

  public static final int button_ok=0x7f1000c7;

  public static final int button_preview=0x7f1000c8;

  public static final int cancel_all_select=0x7f1000c9;

  public static final int cancel_download=0x7f1000ca;

  /**
   * cancle comes after cancel_all_select (201) and cancel_download (202) because at the fifth
   * letter 'l' (108) is above 'e' (101). Names are placed exactly as spelled. Position 203.
   */
  public static final int cancle=0x7f1000cb;

  public static final int carmode_searchresult_sort=0x7f1000cc;

  public static final int carmode_searchresult_sort_fail=0x7f1000cd;

  public static final int character_counter_content_description=0x7f1000ce;

  public static final int character_counter_pattern=0x7f1000cf;

  public static final int check_all_items=0x7f1000d0;

  public static final int click_to_reload=0x7f1000d1;

  public static final int cloud_delete=0x7f1000d2;

  public static final int cloud_sync=0x7f1000d3;

  public static final int cruise_normal_info=0x7f1000d4;

  public static final int cruise_voice_play=0x7f1000d5;

  public static final int cruise_voice_play_quiet=0x7f1000d6;

  /**
   * The nine cube_ptr_ names take positions 215 to 223 in alphabetical order. So hours_ago,
   * minutes_ago and seconds_ago sit at 215, 217 and 223, with other cube_ptr_ entries between them
   * rather than in a run of their own.
   */
  public static final int cube_ptr_hours_ago=0x7f1000d7;

  public static final int cube_ptr_last_update=0x7f1000d8;

  public static final int cube_ptr_minutes_ago=0x7f1000d9;

  public static final int cube_ptr_pull_down=0x7f1000da;

  public static final int cube_ptr_pull_down_to_refresh=0x7f1000db;

  public static final int cube_ptr_refresh_complete=0x7f1000dc;

  public static final int cube_ptr_refreshing=0x7f1000dd;

  public static final int cube_ptr_release_to_refresh=0x7f1000de;

  public static final int cube_ptr_seconds_ago=0x7f1000df;

  public static final int data_merge_forbit_del=0x7f1000e0;

  public static final int data_ver_not_match_tips=0x7f1000e1;

  public static final int default_app_font_path=0x7f1000e2;

  public static final int del_common_data_notification=0x7f1000e3;

  public static final int del_md5_data_download=0x7f1000e4;

  public static final int del_md5_data_notification=0x7f1000e5;

  public static final int del_navi_data_notification=0x7f1000e6;

  public static final int detail_ok=0x7f1000e7;

  public static final int download_complete_alert=0x7f1000e8;

  public static final int download_request_fail=0x7f1000e9;

  public static final int download_request_net_work=0x7f1000ea;

  public static final int downloading_alert=0x7f1000eb;

  public static final int empty_text=0x7f1000ec;

  /**
   * The five errcode_ fields (237 to 241) are spaced by one like all the others. Their order
   * (cancel, deny, success, unknown, unsupported) is alphabetical, and unknown comes before
   * unsupported because 'k' is below 's'.
   */
  public static final int errcode_cancel=0x7f1000ed;

  public static final int errcode_deny=0x7f1000ee;

  public static final int errcode_success=0x7f1000ef;

  public static final int errcode_unknown=0x7f1000f0;

  public static final int errcode_unsupported=0x7f1000f1;

  public static final int error_file_type=0x7f1000f2;

  public static final int error_gif=0x7f1000f3;

  public static final int error_no_video_activity=0x7f1000f4;

  public static final int error_over_count=0x7f1000f5;

  public static final int error_over_count_default=0x7f1000f6;

  public static final int error_over_quality=0x7f1000f7;

  public static final int error_type_conflict=0x7f1000f8;

  public static final int error_under_quality=0x7f1000f9;

  public static final int error_video_dur=0x7f1000fa;

  public static final int fab_transformation_scrim_behavior=0x7f1000fb;

  public static final int fab_transformation_sheet_behavior=0x7f1000fc;

  /**
   * Comes before feedback_comment_hint (254) because uppercase 'G' (71) is below lowercase 'h'
   * (104). This is why a name with a capital in the middle can land ahead of a shorter lowercase
   * sibling. Position 253.
   */
  public static final int feedback_comment_GPSInvalid_hint=0x7f1000fd;

  public static final int feedback_comment_hint=0x7f1000fe;

  public static final int feedback_contact_max_length=0x7f1000ff;

  /**
   * Position 256, the first value past 0x7f1000ff, so the position now needs a third hex digit
   * (0x100). The high half 0x7f10 stays the same, because the low 16 bits can hold positions up to
   * 65,535. Decimal 2,131,755,264.
   */
  public static final int feedback_content_max_length=0x7f100100;

  public static final int feedback_email_hint=0x7f100101;

  public static final int feedback_submit_frequency_tips=0x7f100102;

  /**
   * Opens the fellow_ run, 32 fields at positions 259 to 290. The low part 0x103 is 256+3 = 259.
   */
  public static final int fellow_button_tips_text=0x7f100103;

  public static final int fellow_connect_server_failed=0x7f100104;

  public static final int fellow_connect_server_success=0x7f100105;

  public static final int fellow_connecting=0x7f100106;

  public static final int fellow_current_city_not_support=0x7f100107;

  public static final int fellow_current_city_support=0x7f100108;

  public static final int fellow_enter_close=0x7f100109;

  public static final int fellow_enter_open=0x7f10010a;

  public static final int fellow_error=0x7f10010b;

  public static final int fellow_exit_dialog_tips=0x7f10010c;

  public static final int fellow_exit_tips=0x7f10010d;

  public static final int fellow_group_member_chanage=0x7f10010e;

  public static final int fellow_join_group_success=0x7f10010f;

  public static final int fellow_match_join_timeout=0x7f100110;

  public static final int fellow_new_message_tips=0x7f100111;

  public static final int fellow_num_text=0x7f100112;

  public static final int fellow_num_tips=0x7f100113;

  /**
   * fellow_num_text (274), fellow_num_tips (275) and this field at 276 are ordered by the letter
   * after num_: t, then 'e' below 'i' inside text and tips, then 'z' above both.
   */
  public static final int fellow_num_zero_text=0x7f100114;

  public static final int fellow_pull_new_msg_tips=0x7f100115;

  public static final int fellow_quit_group_success=0x7f100116;

  public static final int fellow_quit_tips=0x7f100117;

  public static final int fellow_record_tips=0x7f100118;

  public static final int fellow_remainder_msg_nums=0x7f100119;

  public static final int fellow_server_disconnect=0x7f10011a;

  public static final int fellow_server_reconnect=0x7f10011b;

  public static final int fellow_speak_default=0x7f10011c;

  public static final int fellow_speak_ready=0x7f10011d;

  public static final int fellow_speak_record_too_low=0x7f10011e;

  public static final int fellow_speak_send_failed=0x7f10011f;

  public static final int fellow_speak_send_success=0x7f100120;

  public static final int fellow_speak_sending=0x7f100121;

  public static final int fellow_speak_speaking=0x7f100122;

  /**
   * footer_ follows fellow_ because at the second letter 'o' (111) is above 'e' (101). Within the
   * pair, load_normal (291) comes before load_ready (292) because 'n' is below 'r'.
   */
  public static final int footer_hint_load_normal=0x7f100123;

  public static final int footer_hint_load_ready=0x7f100124;

  public static final int get_phone_code=0x7f100125;

  /**
   * The four header_hint_refresh_ names take positions 294 to 297 in the order loading, normal,
   * ready, time. They follow get_phone_code (293) because 'h' is above 'g'.
   */
  public static final int header_hint_refresh_loading=0x7f100126;

  public static final int header_hint_refresh_normal=0x7f100127;

  public static final int header_hint_refresh_ready=0x7f100128;

  public static final int header_hint_refresh_time=0x7f100129;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f10012a;

  /**
   * The im_ names (299 and 300) come after hide_bottom_view_on_scroll_behavior (298) because 'i'
   * is above 'h'. Within them, codec comes before default because 'c' is below 'd'.
   */
  public static final int im_error_codec=0x7f10012b;

  public static final int im_error_default=0x7f10012c;

  public static final int input_image_code=0x7f10012d;

  public static final int input_phone=0x7f10012e;

  public static final int input_phone_code=0x7f10012f;

  public static final int ipo_curLocate_is_too_near_company=0x7f100130;

  public static final int ipo_curLocate_is_too_near_home=0x7f100131;

  /**
   * Comes after both ipo_curLocate_ names even though it would tie with them if case were ignored.
   * Uppercase 'L' (76) is below lowercase 'l' (108), so positions 304 and 305 go to the curLocate
   * forms and 306 and 307 to the curlocation forms.
   */
  public static final int ipo_curlocation_not_match_company=0x7f100132;

  public static final int ipo_curlocation_not_match_home=0x7f100133;

  public static final int ipo_hour=0x7f100134;

  public static final int ipo_minute=0x7f100135;

  public static final int ipo_navi_switch=0x7f100136;

  public static final int ipo_navi_switch_cancel=0x7f100137;

  public static final int ipo_navi_switch_comfirm=0x7f100138;

  public static final int ipo_navi_switch_fail=0x7f100139;

  public static final int ipo_set_company_addr=0x7f10013a;

  public static final int ipo_set_home_addr=0x7f10013b;

  public static final int ipo_travel_ref_network_exception=0x7f10013c;

  public static final int its_switch_to_history=0x7f10013d;

  /**
   * The four jg_channel_name_p_ suffixes take positions 318 to 321 in letter order: default, high,
   * low, min. Stepping from one to the next by adding one follows the alphabet and nothing else.
   */
  public static final int jg_channel_name_p_default=0x7f10013e;

  public static final int jg_channel_name_p_high=0x7f10013f;

  public static final int jg_channel_name_p_low=0x7f100140;

  public static final int jg_channel_name_p_min=0x7f100141;

  /**
   * Position 322 (0x142). login comes before all seven login_ names (323 to 329), because a name
   * that is a prefix of others sorts ahead of them.
   */
  public static final int login=0x7f100142;

  public static final int login_forget_password_ques=0x7f100143;

  public static final int login_please_input_password_no_null=0x7f100144;

  public static final int login_third_party=0x7f100145;

  public static final int login_third_party_qq=0x7f100146;

  public static final int login_third_party_weibo=0x7f100147;

  public static final int login_third_party_weixin=0x7f100148;

  public static final int login_username_email_mobile=0x7f100149;

  /**
   * A short name like map is placed among longer ones purely by character order. It comes after
   * the login_ names (up to 329) because 'm' is above 'l', and before merge_fail (331) because 'a'
   * is below 'e'. Position 330.
   */
  public static final int map=0x7f10014a;

  public static final int merge_fail=0x7f10014b;

  public static final int merge_fail_alert=0x7f10014c;

  public static final int merge_prepare_alert=0x7f10014d;

  public static final int merge_suspend_alert=0x7f10014e;

  /**
   * First of the 29 motor_ fields, at positions 335 to 363. add_plate comes before
   * add_plate_avoid_limit (336) by the prefix rule.
   */
  public static final int motor_add_plate=0x7f10014f;

  public static final int motor_add_plate_avoid_limit=0x7f100150;

  public static final int motor_avoid_limit=0x7f100151;

  public static final int motor_avoid_limit_tips=0x7f100152;

  public static final int motor_calling_play_tips=0x7f100153;

  public static final int motor_calling_play_title=0x7f100154;

  public static final int motor_complete_plate_info=0x7f100155;

  public static final int motor_complete_plate_info_tip=0x7f100156;

  public static final int motor_dest_arrive_btn=0x7f100157;

  public static final int motor_more_setting=0x7f100158;

  public static final int motor_nav_assist_function_setting=0x7f100159;

  public static final int motor_nav_setting=0x7f10015a;

  public static final int motor_nav_show_content_setting=0x7f10015b;

  public static final int motor_nav_voice_setting=0x7f10015c;

  public static final int motor_navi_logo=0x7f10015d;

  public static final int motor_not_open_limit_tips=0x7f10015e;

  public static final int motor_open_limit_tips=0x7f10015f;

  public static final int motor_plate_info=0x7f100160;

  public static final int motor_power_saver_tips=0x7f100161;

  public static final int motor_power_saver_title=0x7f100162;

  public static final int motor_route_setting=0x7f100163;

  public static final int motor_scenic_play_tips=0x7f100164;

  public static final int motor_scenic_play_title=0x7f100165;

  public static final int motor_set_logo_tips=0x7f100166;

  public static final int motor_setting_assits_tips=0x7f100167;

  public static final int motor_setting_float_tips=0x7f100168;

  public static final int motor_setting_float_title=0x7f100169;

  public static final int motor_setting_show_content_tips=0x7f10016a;

  public static final int motor_setting_voice_tips=0x7f10016b;

  /**
   * mtrl_ follows every motor_ name because at the second letter 't' (116) is above 'o' (111).
   * Position 364 (0x16c).
   */
  public static final int mtrl_chip_close_icon_content_description=0x7f10016c;

  public static final int nask_light_navi_default_guide=0x7f10016d;

  public static final int nask_light_navi_yaw_tip=0x7f10016e;

  /**
   * The nav_voice_ names take positions 367 to 393. They sort after the two nask_light_navi_
   * fields (365 and 366) because at the third letter 'v' is above 's'.
   */
  public static final int nav_voice_add_vianode_poitag_response=0x7f10016f;

  public static final int nav_voice_auto_daynight=0x7f100170;

  public static final int nav_voice_change_prefer_multi_new=0x7f100171;

  public static final int nav_voice_change_prefer_single_new=0x7f100172;

  public static final int nav_voice_continue_drive=0x7f100173;

  public static final int nav_voice_delete_all_via_fail=0x7f100174;

  public static final int nav_voice_delete_all_via_no_via=0x7f100175;

  public static final int nav_voice_delete_all_via_success=0x7f100176;

  public static final int nav_voice_disable_keyword=0x7f100177;

  public static final int nav_voice_enter_car_result_multi_route_new=0x7f100178;

  public static final int nav_voice_enter_car_result_single_route_new=0x7f100179;

  public static final int nav_voice_eta_query_multi_poi=0x7f10017a;

  public static final int nav_voice_eta_query_search_error=0x7f10017b;

  public static final int nav_voice_group_trip=0x7f10017c;

  public static final int nav_voice_group_trip_error=0x7f10017d;

  public static final int nav_voice_power_saving_close=0x7f10017e;

  public static final int nav_voice_power_saving_no_auth=0x7f10017f;

  public static final int nav_voice_power_saving_open=0x7f100180;

  /**
   * Position 385. It comes before every nav_voice_scene_director_ name because at the sixth letter
   * of that word, 'o' (111) is below 't' (116). Ordering works on the characters exactly as
   * written.
   */
  public static final int nav_voice_scene_direcotr_refresh_route=0x7f100181;

  public static final int nav_voice_scene_director_add_via=0x7f100182;

  public static final int nav_voice_scene_director_change_prefer=0x7f100183;

  public static final int nav_voice_scene_director_daynight=0x7f100184;

  public static final int nav_voice_scene_director_switch_route=0x7f100185;

  public static final int nav_voice_scene_director_ugc_upload=0x7f100186;

  public static final int nav_voice_scene_director_voicemode=0x7f100187;

  public static final int nav_voice_screen_orientation=0x7f100188;

  public static final int nav_voice_travel_share=0x7f100189;

  /**
   * net_error_ref (394) comes before network_not_use (395) because after the shared net, '_' (95)
   * is below 'w' (119).
   */
  public static final int net_error_ref=0x7f10018a;

  public static final int network_not_use=0x7f10018b;

  public static final int network_unconnected=0x7f10018c;

  public static final int no_name_road=0x7f10018d;

  public static final int no_select_ugc_point=0x7f10018e;

  /**
   * Opens the nsdk_ run, which covers 1,152 fields at positions 399 to 1550. The two nsdk_3d_
   * names lead it because the digit '3' (51) is below every letter. Within them, space_usage_desc
   * comes before used because 's' is below 'u'.
   */
  public static final int nsdk_3d_car_logo_space_usage_desc=0x7f10018f;

  public static final int nsdk_3d_car_logo_used=0x7f100190;

  public static final int nsdk_bluetooth_panel_default_recommend=0x7f100191;

  public static final int nsdk_bluetooth_panel_default_sub_title=0x7f100192;

  public static final int nsdk_bluetooth_panel_default_title=0x7f100193;

  public static final int nsdk_bluetooth_panel_notification_fail_text=0x7f100194;

  public static final int nsdk_bluetooth_panel_notification_success_text=0x7f100195;

  public static final int nsdk_bluetooth_panel_phone_sub_title=0x7f100196;

  public static final int nsdk_bluetooth_panel_phone_title=0x7f100197;

  public static final int nsdk_bluetooth_panel_setting_title=0x7f100198;

  public static final int nsdk_bluetooth_panel_speaker_sub_title=0x7f100199;

  public static final int nsdk_bluetooth_panel_speaker_title=0x7f10019a;

  public static final int nsdk_bluetooth_panel_switch_when_calling=0x7f10019b;

  public static final int nsdk_bluetooth_setting_title=0x7f10019c;

  public static final int nsdk_cancel_download=0x7f10019d;

  public static final int nsdk_commute_user_guide_ensure_use_function=0x7f10019e;

  public static final int nsdk_commute_user_guide_ensure_user_function_tip=0x7f10019f;

  public static final int nsdk_commute_user_guide_ignore_function=0x7f1001a0;

  public static final int nsdk_commute_user_guide_licence_entrance=0x7f1001a1;

  public static final int nsdk_commute_user_guide_licence_tip=0x7f1001a2;

  /**
   * tip_0 (419) and tip_1 (420) are in numeric order only because each suffix is a single digit.
   * With two-digit suffixes, such as nsdk_string_route_plan_lack_data_, the same rule breaks
   * numeric order.
   */
  public static final int nsdk_commute_user_guide_tip_0=0x7f1001a3;

  public static final int nsdk_commute_user_guide_tip_1=0x7f1001a4;

  public static final int nsdk_confirm_change=0x7f1001a5;

  public static final int nsdk_day_night_guide_auto_main_title=0x7f1001a6;

  public static final int nsdk_day_night_guide_auto_sub_title=0x7f1001a7;

  public static final int nsdk_day_night_guide_day_mian_title=0x7f1001a8;

  public static final int nsdk_day_night_guide_day_sub_title=0x7f1001a9;

  public static final int nsdk_day_night_guide_title=0x7f1001aa;

  public static final int nsdk_diy_speak_items_common_guide=0x7f1001ab;

  public static final int nsdk_diy_speak_items_detail=0x7f1001ac;

  public static final int nsdk_diy_speak_items_detail_tips=0x7f1001ad;

  public static final int nsdk_diy_speak_items_novice_guide=0x7f1001ae;

  public static final int nsdk_diy_speak_items_simple=0x7f1001af;

  public static final int nsdk_diy_speak_items_simple_tips=0x7f1001b0;

  public static final int nsdk_diy_speak_items_standard=0x7f1001b1;

  public static final int nsdk_diy_speak_items_standard_tips=0x7f1001b2;

  public static final int nsdk_diy_speak_items_user_define=0x7f1001b3;

  public static final int nsdk_diy_speak_items_user_define_tips=0x7f1001b4;

  public static final int nsdk_diy_speak_items_veteran_guide=0x7f1001b5;

  public static final int nsdk_diy_speak_page_title=0x7f1001b6;

  public static final int nsdk_future_trip_add_to_assistant=0x7f1001b7;

  public static final int nsdk_future_trip_add_to_assistant_success=0x7f1001b8;

  public static final int nsdk_future_trip_arrive_time=0x7f1001b9;

  public static final int nsdk_future_trip_arrive_time_picker_title=0x7f1001ba;

  public static final int nsdk_future_trip_depart_time=0x7f1001bb;

  public static final int nsdk_future_trip_expect_arrive=0x7f1001bc;

  public static final int nsdk_future_trip_route_result_bottom_entrance=0x7f1001bd;

  public static final int nsdk_future_trip_route_result_eta_panel_entrance=0x7f1001be;

  public static final int nsdk_future_trip_suggested_departure_time=0x7f1001bf;

  public static final int nsdk_future_trip_time_picker_arrive_title=0x7f1001c0;

  public static final int nsdk_future_trip_time_picker_depart_sub_title=0x7f1001c1;

  public static final int nsdk_future_trip_time_picker_depart_title=0x7f1001c2;

  public static final int nsdk_future_trip_tip_arrive_time_passed=0x7f1001c3;

  public static final int nsdk_future_trip_tip_can_not_arrive=0x7f1001c4;

  public static final int nsdk_future_trip_title=0x7f1001c5;

  public static final int nsdk_future_trip_today=0x7f1001c6;

  /**
   * nsdk_future_trip_today (454) comes directly before this field at 455 because at the third
   * letter 'd' (100) is below 'm' (109).
   */
  public static final int nsdk_future_trip_tomorrow=0x7f1001c7;

  public static final int nsdk_in_use=0x7f1001c8;

  public static final int nsdk_indoorpark_more_stall_card_text=0x7f1001c9;

  public static final int nsdk_indoorpark_more_stall_card_total_stall_text=0x7f1001ca;

  public static final int nsdk_indoorpark_more_stall_card_unoccupied_stall_text=0x7f1001cb;

  public static final int nsdk_indoorpark_more_stall_not_info=0x7f1001cc;

  public static final int nsdk_ipo_navi_remaining=0x7f1001cd;

  public static final int nsdk_ipo_navi_route_prefer=0x7f1001ce;

  public static final int nsdk_ipo_navi_title=0x7f1001cf;

  public static final int nsdk_ipo_navi_to_nav=0x7f1001d0;

  /**
   * Opens 38 nsdk_light_navi_ fields at positions 465 to 502. They come after the nsdk_indoorpark_
   * and nsdk_ipo_ names because at the first letter after nsdk_, 'l' is above 'i'.
   */
  public static final int nsdk_light_navi_avoid_has_route_toast=0x7f1001d1;

  public static final int nsdk_light_navi_avoid_jam_tip_format=0x7f1001d2;

  public static final int nsdk_light_navi_avoid_jam_tip_has_route=0x7f1001d3;

  public static final int nsdk_light_navi_avoid_ugc_tip_has_route=0x7f1001d4;

  public static final int nsdk_light_navi_cal_fail_carry_on=0x7f1001d5;

  public static final int nsdk_light_navi_clear=0x7f1001d6;

  public static final int nsdk_light_navi_cur_route=0x7f1001d7;

  public static final int nsdk_light_navi_exit=0x7f1001d8;

  public static final int nsdk_light_navi_first_use_power_tip=0x7f1001d9;

  public static final int nsdk_light_navi_goto_navi_by_voice_fail=0x7f1001da;

  public static final int nsdk_light_navi_label_prefix=0x7f1001db;

  public static final int nsdk_light_navi_limit_disable=0x7f1001dc;

  public static final int nsdk_light_navi_limit_enable=0x7f1001dd;

  public static final int nsdk_light_navi_nearby_search_fail=0x7f1001de;

  public static final int nsdk_light_navi_nearby_search_ing=0x7f1001df;

  public static final int nsdk_light_navi_nearby_search_no_result=0x7f1001e0;

  public static final int nsdk_light_navi_nearby_search_no_result_around=0x7f1001e1;

  public static final int nsdk_light_navi_nearby_search_no_result_rec=0x7f1001e2;

  public static final int nsdk_light_navi_nearby_search_no_result_voice=0x7f1001e3;

  public static final int nsdk_light_navi_over_speed_tip=0x7f1001e4;

  public static final int nsdk_light_navi_rc_disable=0x7f1001e5;

  public static final int nsdk_light_navi_rc_enable=0x7f1001e6;

  public static final int nsdk_light_navi_save_power_disable=0x7f1001e7;

  public static final int nsdk_light_navi_save_power_enable=0x7f1001e8;

  public static final int nsdk_light_navi_sound_disable=0x7f1001e9;

  public static final int nsdk_light_navi_sound_enable=0x7f1001ea;

  public static final int nsdk_light_navi_sound_guide_pop=0x7f1001eb;

  public static final int nsdk_light_navi_title=0x7f1001ec;

  public static final int nsdk_light_navi_tool_box_item_title_cond=0x7f1001ed;

  public static final int nsdk_light_navi_tool_box_item_title_plate=0x7f1001ee;

  public static final int nsdk_light_navi_tool_box_item_title_power=0x7f1001ef;

  public static final int nsdk_light_navi_tool_box_item_title_report=0x7f1001f0;

  public static final int nsdk_light_navi_tool_box_item_title_search=0x7f1001f1;

  public static final int nsdk_light_navi_tool_box_item_title_share=0x7f1001f2;

  public static final int nsdk_light_navi_tool_box_item_title_sound=0x7f1001f3;

  /**
   * Position 500, which is 0x1f4 = 1×256 + 15×16 + 4. The full value 0x7f1001f4 is 2,131,755,508
   * in decimal.
   */
  public static final int nsdk_light_navi_voice_change_route_fail=0x7f1001f4;

  public static final int nsdk_light_navi_will_quit=0x7f1001f5;

  public static final int nsdk_light_navi_yaw_fail=0x7f1001f6;

  public static final int nsdk_limit_voice_close_tip=0x7f1001f7;

  public static final int nsdk_limit_voice_close_tip_no=0x7f1001f8;

  public static final int nsdk_limit_voice_close_tip_yes=0x7f1001f9;

  public static final int nsdk_limit_voice_not_set=0x7f1001fa;

  public static final int nsdk_limit_voice_open_tip=0x7f1001fb;

  public static final int nsdk_location_share_usage_rule=0x7f1001fc;

  public static final int nsdk_navi_result_feedback_success_tip=0x7f1001fd;

  public static final int nsdk_network_not_available=0x7f1001fe;

  public static final int nsdk_not_set_for_now=0x7f1001ff;

  /**
   * The 513th field, at 0x200. Its decimal value is 2,131,755,520, exactly 512 above the first
   * value in the table.
   */
  public static final int nsdk_open_vdr_location_tips=0x7f100200;

  public static final int nsdk_road_cond_can_refresh_cancel=0x7f100201;

  public static final int nsdk_road_cond_can_refresh_confirm=0x7f100202;

  public static final int nsdk_road_cond_can_refresh_warning=0x7f100203;

  public static final int nsdk_road_cond_refresh_fail=0x7f100204;

  public static final int nsdk_road_cond_refresh_ing=0x7f100205;

  public static final int nsdk_road_cond_refresh_succ=0x7f100206;

  public static final int nsdk_road_cond_refresh_warning=0x7f100207;

  public static final int nsdk_road_cond_refresh_warning_confirm=0x7f100208;

  /**
   * Opens the 87 nsdk_route_result_ fields, at positions 521 to 607. Because these names share a
   * long prefix, their order is decided only by the words after result_.
   */
  public static final int nsdk_route_result_add_notice=0x7f100209;

  public static final int nsdk_route_result_add_to_assistant=0x7f10020a;

  public static final int nsdk_route_result_add_to_assistant_ever_done=0x7f10020b;

  public static final int nsdk_route_result_add_to_assistant_fail=0x7f10020c;

  public static final int nsdk_route_result_add_to_assistant_success=0x7f10020d;

  public static final int nsdk_route_result_already_favorite_route=0x7f10020e;

  public static final int nsdk_route_result_bottom_nav_bar_back_to_map=0x7f10020f;

  public static final int nsdk_route_result_bottom_nav_bar_default_drive_suggest=0x7f100210;

  public static final int nsdk_route_result_bottom_nav_bar_detail_drive_suggest=0x7f100211;

  public static final int nsdk_route_result_bubble_avoid_jam=0x7f100212;

  public static final int nsdk_route_result_bubble_broadcast_content=0x7f100213;

  public static final int nsdk_route_result_bubble_cancel_favorite=0x7f100214;

  public static final int nsdk_route_result_bubble_to_commute_nav=0x7f100215;

  /**
   * This _1 form directly follows the bare name (533) because it extends that name. Here a bare
   * name never has a higher value than its numbered variants.
   */
  public static final int nsdk_route_result_bubble_to_commute_nav_1=0x7f100216;

  public static final int nsdk_route_result_bubble_to_online=0x7f100217;

  public static final int nsdk_route_result_bubble_weather_guide=0x7f100218;

  public static final int nsdk_route_result_cancel=0x7f100219;

  public static final int nsdk_route_result_car_family=0x7f10021a;

  public static final int nsdk_route_result_card_change_dest_dialog_message=0x7f10021b;

  public static final int nsdk_route_result_card_change_dest_dialog_title=0x7f10021c;

  public static final int nsdk_route_result_card_time_out_dialog_message=0x7f10021d;

  public static final int nsdk_route_result_card_time_out_dialog_title=0x7f10021e;

  public static final int nsdk_route_result_charging_station=0x7f10021f;

  public static final int nsdk_route_result_complete=0x7f100220;

  public static final int nsdk_route_result_depart_time=0x7f100221;

  public static final int nsdk_route_result_detail_end_point=0x7f100222;

  public static final int nsdk_route_result_detail_start_point=0x7f100223;

  public static final int nsdk_route_result_favorite_route=0x7f100224;

  public static final int nsdk_route_result_favorite_route_simple=0x7f100225;

  public static final int nsdk_route_result_favorite_route_unusable_toast=0x7f100226;

  public static final int nsdk_route_result_future_trip=0x7f100227;

  public static final int nsdk_route_result_future_trip_depart_now=0x7f100228;

  public static final int nsdk_route_result_future_trip_time_invalid=0x7f100229;

  public static final int nsdk_route_result_future_trip_title=0x7f10022a;

  public static final int nsdk_route_result_history_eta=0x7f10022b;

  public static final int nsdk_route_result_is_hotspot_notification=0x7f10022c;

  public static final int nsdk_route_result_is_wifi_notification=0x7f10022d;

  public static final int nsdk_route_result_limit_cal=0x7f10022e;

  public static final int nsdk_route_result_limit_disable=0x7f10022f;

  public static final int nsdk_route_result_limit_enable=0x7f100230;

  public static final int nsdk_route_result_location_share=0x7f100231;

  public static final int nsdk_route_result_long_distance_weather_error_toast=0x7f100232;

  public static final int nsdk_route_result_long_distance_weather_no_result_toast=0x7f100233;

  public static final int nsdk_route_result_nearby_search=0x7f100234;

  public static final int nsdk_route_result_nearby_search_fail=0x7f100235;

  public static final int nsdk_route_result_nearby_search_ing=0x7f100236;

  public static final int nsdk_route_result_nearby_search_no_result=0x7f100237;

  public static final int nsdk_route_result_nearby_search_no_result_around=0x7f100238;

  public static final int nsdk_route_result_nearby_search_no_result_rec=0x7f100239;

  public static final int nsdk_route_result_nearby_search_unusable_toast=0x7f10023a;

  public static final int nsdk_route_result_not_truck_vehicle_info_dialog=0x7f10023b;

  public static final int nsdk_route_result_not_truck_vehicle_xd_tip=0x7f10023c;

  public static final int nsdk_route_result_offline_download_lack_of_space=0x7f10023d;

  public static final int nsdk_route_result_offline_download_no_net_toast=0x7f10023e;

  public static final int nsdk_route_result_offline_download_start_toast=0x7f10023f;

  public static final int nsdk_route_result_passport_limit=0x7f100240;

  public static final int nsdk_route_result_perimeter=0x7f100241;

  public static final int nsdk_route_result_rc_prediction=0x7f100242;

  public static final int nsdk_route_result_rc_prediction_add_to_assistant_fail=0x7f100243;

  public static final int nsdk_route_result_rc_prediction_add_to_assistant_success=0x7f100244;

  public static final int nsdk_route_result_rc_prediction_error_add_travel_assistant=0x7f100245;

  public static final int nsdk_route_result_rc_prediction_error_text=0x7f100246;

  public static final int nsdk_route_result_rc_prediction_error_toast=0x7f100247;

  public static final int nsdk_route_result_regeo_without_result=0x7f100248;

  public static final int nsdk_route_result_report_error=0x7f100249;

  public static final int nsdk_route_result_restricted_zone_display=0x7f10024a;

  public static final int nsdk_route_result_restricted_zone_display_simple_name=0x7f10024b;

  public static final int nsdk_route_result_restricted_zone_unusable_toast=0x7f10024c;

  public static final int nsdk_route_result_return_route=0x7f10024d;

  public static final int nsdk_route_result_road_condition=0x7f10024e;

  public static final int nsdk_route_result_route_share=0x7f10024f;

  public static final int nsdk_route_result_route_tab_item_light=0x7f100250;

  public static final int nsdk_route_result_route_tab_item_tolls=0x7f100251;

  public static final int nsdk_route_result_setting=0x7f100252;

  public static final int nsdk_route_result_simulation_nav=0x7f100253;

  public static final int nsdk_route_result_start_guide=0x7f100254;

  public static final int nsdk_route_result_start_guide_national=0x7f100255;

  public static final int nsdk_route_result_tip_online_to_offline_dialog=0x7f100256;

  public static final int nsdk_route_result_to_commute=0x7f100257;

  public static final int nsdk_route_result_to_light=0x7f100258;

  public static final int nsdk_route_result_toolbox_tips_text=0x7f100259;

  public static final int nsdk_route_result_vehicle_limit=0x7f10025a;

  public static final int nsdk_route_result_vehicle_limit_close=0x7f10025b;

  public static final int nsdk_route_result_vehicle_limit_no_net_toast=0x7f10025c;

  public static final int nsdk_route_result_vehicle_limit_unusable_toast=0x7f10025d;

  public static final int nsdk_route_result_yawing_success=0x7f10025e;

  public static final int nsdk_route_result_yellow_message=0x7f10025f;

  /**
   * nsdk_start_download (608) comes before the 922 nsdk_string_ fields because at the third letter
   * 'a' in start is below 'r' in string.
   */
  public static final int nsdk_start_download=0x7f100260;

  /**
   * First nsdk_string_ field, at position 609. That one prefix runs to position 1530 and covers
   * more than half of the 1,787 fields.
   */
  public static final int nsdk_string_alert_iknown=0x7f100261;

  public static final int nsdk_string_auto=0x7f100262;

  public static final int nsdk_string_blue_tooth_audio=0x7f100263;

  public static final int nsdk_string_blue_tooth_channel=0x7f100264;

  public static final int nsdk_string_blue_tooth_channel_des=0x7f100265;

  public static final int nsdk_string_blue_tooth_close_sco_fail=0x7f100266;

  public static final int nsdk_string_blue_tooth_hfp=0x7f100267;

  public static final int nsdk_string_blue_tooth_open_sco_fail=0x7f100268;

  public static final int nsdk_string_browser_route_item=0x7f100269;

  public static final int nsdk_string_close=0x7f10026a;

  public static final int nsdk_string_close_detail=0x7f10026b;

  public static final int nsdk_string_common_alert_cancel=0x7f10026c;

  public static final int nsdk_string_common_alert_confirm=0x7f10026d;

  public static final int nsdk_string_common_alert_continue=0x7f10026e;

  public static final int nsdk_string_common_alert_delete=0x7f10026f;

  public static final int nsdk_string_common_alert_download=0x7f100270;

  public static final int nsdk_string_common_alert_i_know=0x7f100271;

  public static final int nsdk_string_common_alert_notification=0x7f100272;

  public static final int nsdk_string_common_alert_setting=0x7f100273;

  public static final int nsdk_string_confirm=0x7f100274;

  public static final int nsdk_string_contact_information=0x7f100275;

  public static final int nsdk_string_contact_way=0x7f100276;

  public static final int nsdk_string_content_description=0x7f100277;

  public static final int nsdk_string_cruise_camera_desc=0x7f100278;

  public static final int nsdk_string_cruise_camera_desc_prefix=0x7f100279;

  public static final int nsdk_string_cruise_camera_distance=0x7f10027a;

  public static final int nsdk_string_cruise_car3d_mode=0x7f10027b;

  public static final int nsdk_string_cruise_close=0x7f10027c;

  public static final int nsdk_string_cruise_current_road=0x7f10027d;

  public static final int nsdk_string_cruise_current_speed=0x7f10027e;

  public static final int nsdk_string_cruise_detecting_camera=0x7f10027f;

  public static final int nsdk_string_cruise_distance_suffix=0x7f100280;

  public static final int nsdk_string_cruise_exit_msg=0x7f100281;

  public static final int nsdk_string_cruise_gps_not_open_and_set=0x7f100282;

  public static final int nsdk_string_cruise_gps_not_open_title=0x7f100283;

  public static final int nsdk_string_cruise_gps_setting=0x7f100284;

  public static final int nsdk_string_cruise_its_first_tip=0x7f100285;

  public static final int nsdk_string_cruise_locate_begin=0x7f100286;

  public static final int nsdk_string_cruise_locate_failed=0x7f100287;

  public static final int nsdk_string_cruise_locate_network_error=0x7f100288;

  public static final int nsdk_string_cruise_located_succ=0x7f100289;

  public static final int nsdk_string_cruise_mask_save_energy=0x7f10028a;

  public static final int nsdk_string_cruise_mileage=0x7f10028b;

  public static final int nsdk_string_cruise_network_unavailable=0x7f10028c;

  public static final int nsdk_string_cruise_new_guide_content=0x7f10028d;

  public static final int nsdk_string_cruise_new_guide_title=0x7f10028e;

  public static final int nsdk_string_cruise_newer_qa=0x7f10028f;

  public static final int nsdk_string_cruise_newer_qa_desc=0x7f100290;

  public static final int nsdk_string_cruise_no_network=0x7f100291;

  public static final int nsdk_string_cruise_no_network_short=0x7f100292;

  public static final int nsdk_string_cruise_no_network_title=0x7f100293;

  public static final int nsdk_string_cruise_nogps_map_tip=0x7f100294;

  public static final int nsdk_string_cruise_nogps_tip=0x7f100295;

  public static final int nsdk_string_cruise_north2d_mode=0x7f100296;

  public static final int nsdk_string_cruise_not_loc=0x7f100297;

  public static final int nsdk_string_cruise_offline_data_manager=0x7f100298;

  public static final int nsdk_string_cruise_offline_data_manager_desc=0x7f100299;

  public static final int nsdk_string_cruise_open_net=0x7f10029a;

  public static final int nsdk_string_cruise_speed_unit=0x7f10029b;

  public static final int nsdk_string_cruise_try_locate=0x7f10029c;

  public static final int nsdk_string_cruise_try_locate_short=0x7f10029d;

  public static final int nsdk_string_cruise_unavailable=0x7f10029e;

  public static final int nsdk_string_cruise_unknow_road=0x7f10029f;

  public static final int nsdk_string_cruise_voice_break_rules=0x7f1002a0;

  public static final int nsdk_string_cruise_voice_break_rules_close=0x7f1002a1;

  public static final int nsdk_string_cruise_voice_break_rules_desc=0x7f1002a2;

  public static final int nsdk_string_cruise_voice_break_rules_open=0x7f1002a3;

  public static final int nsdk_string_cruise_voice_camera=0x7f1002a4;

  public static final int nsdk_string_cruise_voice_camera_close=0x7f1002a5;

  public static final int nsdk_string_cruise_voice_camera_desc=0x7f1002a6;

  public static final int nsdk_string_cruise_voice_camera_open=0x7f1002a7;

  public static final int nsdk_string_cruise_voice_content=0x7f1002a8;

  public static final int nsdk_string_cruise_voice_safe=0x7f1002a9;

  public static final int nsdk_string_cruise_voice_safe_close=0x7f1002aa;

  public static final int nsdk_string_cruise_voice_safe_desc=0x7f1002ab;

  public static final int nsdk_string_cruise_voice_safe_open=0x7f1002ac;

  public static final int nsdk_string_cruise_voice_speed=0x7f1002ad;

  public static final int nsdk_string_cruise_voice_speed_close=0x7f1002ae;

  public static final int nsdk_string_cruise_voice_speed_desc=0x7f1002af;

  public static final int nsdk_string_cruise_voice_speed_open=0x7f1002b0;

  /**
   * The bare name (689) comes before its auto (690), day (691) and night (692) forms. The low part
   * 0x2b1 is 2×256 + 11×16 + 1 = 689.
   */
  public static final int nsdk_string_day_night_mode=0x7f1002b1;

  public static final int nsdk_string_day_night_mode_auto=0x7f1002b2;

  public static final int nsdk_string_day_night_mode_day=0x7f1002b3;

  public static final int nsdk_string_day_night_mode_night=0x7f1002b4;

  public static final int nsdk_string_destination_car_block=0x7f1002b5;

  public static final int nsdk_string_destination_car_forbidden=0x7f1002b6;

  public static final int nsdk_string_destination_error=0x7f1002b7;

  public static final int nsdk_string_destination_guide=0x7f1002b8;

  public static final int nsdk_string_destination_not_found=0x7f1002b9;

  public static final int nsdk_string_destination_others=0x7f1002ba;

  public static final int nsdk_string_diy_speak_music_auto_switch_short_mode=0x7f1002bb;

  public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_subtitle=0x7f1002bc;

  public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_voice=0x7f1002bd;

  public static final int nsdk_string_diy_speak_music_continue_now_mode=0x7f1002be;

  public static final int nsdk_string_diy_speak_music_later_setting=0x7f1002bf;

  public static final int nsdk_string_diy_speak_music_notifi_short_mode=0x7f1002c0;

  public static final int nsdk_string_diy_speak_music_notifi_short_mode_voice=0x7f1002c1;

  public static final int nsdk_string_diy_speak_music_save_setting=0x7f1002c2;

  public static final int nsdk_string_diy_speak_notify_cancel=0x7f1002c3;

  public static final int nsdk_string_diy_speak_subtitle_disabled=0x7f1002c4;

  public static final int nsdk_string_diy_speak_subtitle_enabled=0x7f1002c5;

  public static final int nsdk_string_dl_current_province=0x7f1002c6;

  public static final int nsdk_string_dl_delete=0x7f1002c7;

  public static final int nsdk_string_dl_download_all=0x7f1002c8;

  public static final int nsdk_string_dl_is_added=0x7f1002c9;

  public static final int nsdk_string_dl_newerguide_dlg_btn=0x7f1002ca;

  public static final int nsdk_string_dl_newerguide_dlg_msg=0x7f1002cb;

  public static final int nsdk_string_dl_newerguide_dlg_tip_0flow=0x7f1002cc;

  public static final int nsdk_string_dl_newerguide_dlg_title=0x7f1002cd;

  /**
   * The newver_ names follow all the newerguide_ names (714 to 717) because after the shared new,
   * 'v' is above 'e'. Position 718 (0x2ce = 512 + 192 + 14).
   */
  public static final int nsdk_string_dl_newver_dlg_btn_cancel=0x7f1002ce;

  public static final int nsdk_string_dl_newver_dlg_btn_confirm=0x7f1002cf;

  public static final int nsdk_string_dl_newver_dlg_msg=0x7f1002d0;

  public static final int nsdk_string_dl_newver_dlg_title=0x7f1002d1;

  public static final int nsdk_string_dl_notify_title=0x7f1002d2;

  public static final int nsdk_string_dl_pause_all=0x7f1002d3;

  public static final int nsdk_string_dl_province_list_title=0x7f1002d4;

  public static final int nsdk_string_dl_search_hint=0x7f1002d5;

  public static final int nsdk_string_dl_state_downloaded=0x7f1002d6;

  public static final int nsdk_string_dl_state_downloading=0x7f1002d7;

  public static final int nsdk_string_dl_state_finished=0x7f1002d8;

  public static final int nsdk_string_dl_state_net_error=0x7f1002d9;

  public static final int nsdk_string_dl_state_newversion=0x7f1002da;

  public static final int nsdk_string_dl_state_paused=0x7f1002db;

  public static final int nsdk_string_dl_state_requesting=0x7f1002dc;

  public static final int nsdk_string_dl_state_sdcard_error=0x7f1002dd;

  public static final int nsdk_string_dl_state_updating=0x7f1002de;

  public static final int nsdk_string_dl_state_waiting=0x7f1002df;

  public static final int nsdk_string_dl_state_waiting_update=0x7f1002e0;

  public static final int nsdk_string_dl_state_wifi_error=0x7f1002e1;

  public static final int nsdk_string_dl_tip_cost=0x7f1002e2;

  public static final int nsdk_string_dl_tip_pc=0x7f1002e3;

  public static final int nsdk_string_dl_title_downloaded=0x7f1002e4;

  public static final int nsdk_string_dl_title_downloading=0x7f1002e5;

  public static final int nsdk_string_dl_update=0x7f1002e6;

  public static final int nsdk_string_dl_update_all=0x7f1002e7;

  public static final int nsdk_string_dl_waiting_download_all=0x7f1002e8;

  public static final int nsdk_string_dl_waiting_update_all=0x7f1002e9;

  public static final int nsdk_string_drive_safty=0x7f1002ea;

  public static final int nsdk_string_driving_tool_add_attach=0x7f1002eb;

  public static final int nsdk_string_driving_tool_no_network=0x7f1002ec;

  public static final int nsdk_string_driving_tool_no_wifi_upload=0x7f1002ed;

  public static final int nsdk_string_driving_tool_single_route=0x7f1002ee;

  public static final int nsdk_string_ele_camera=0x7f1002ef;

  public static final int nsdk_string_error_gps_permission_fail=0x7f1002f0;

  public static final int nsdk_string_exit=0x7f1002f1;

  public static final int nsdk_string_exterem_weather_update_time=0x7f1002f2;

  public static final int nsdk_string_failed_to_init_tts=0x7f1002f3;

  public static final int nsdk_string_favorite_bubble_tip=0x7f1002f4;

  public static final int nsdk_string_front_road_condition=0x7f1002f5;

  public static final int nsdk_string_future_trip_bubble_end_tip=0x7f1002f6;

  public static final int nsdk_string_future_trip_bubble_foreign_land_tip=0x7f1002f7;

  public static final int nsdk_string_future_trip_bubble_long_distance_tip=0x7f1002f8;

  public static final int nsdk_string_global_cancel=0x7f1002f9;

  public static final int nsdk_string_global_confirm=0x7f1002fa;

  public static final int nsdk_string_global_main_title=0x7f1002fb;

  public static final int nsdk_string_global_not_support=0x7f1002fc;

  public static final int nsdk_string_global_sub_title=0x7f1002fd;

  public static final int nsdk_string_go_back_word=0x7f1002fe;

  public static final int nsdk_string_goto_here=0x7f1002ff;

  /**
   * Position 768 (0x300), decimal 2,131,755,776. This is the point where the third hex digit of
   * the low part reaches 3.
   */
  public static final int nsdk_string_gps_not_open_and_set=0x7f100300;

  public static final int nsdk_string_gps_permission_disabled=0x7f100301;

  public static final int nsdk_string_gps_permission_disabled_for_cruiser=0x7f100302;

  public static final int nsdk_string_gps_permission_disabled_for_light=0x7f100303;

  public static final int nsdk_string_hud_arrive_time=0x7f100304;

  public static final int nsdk_string_hud_item=0x7f100305;

  public static final int nsdk_string_hw_after=0x7f100306;

  public static final int nsdk_string_hw_enter=0x7f100307;

  public static final int nsdk_string_hw_from=0x7f100308;

  public static final int nsdk_string_hw_go=0x7f100309;

  public static final int nsdk_string_hw_go_ahead=0x7f10030a;

  public static final int nsdk_string_hw_go_out_from_highway=0x7f10030b;

  public static final int nsdk_string_hw_go_to=0x7f10030c;

  public static final int nsdk_string_hw_ic_code=0x7f10030d;

  public static final int nsdk_string_indoor_nav_bottombar_yawing_text=0x7f10030e;

  public static final int nsdk_string_indoor_nav_route_plan_yawing_text=0x7f10030f;

  public static final int nsdk_string_its_name=0x7f100310;

  public static final int nsdk_string_its_online_is_on=0x7f100311;

  public static final int nsdk_string_its_online_missing_data=0x7f100312;

  /**
   * This field (787) and nsdk_string_right_brackets (1319) are 532 apart because every name
   * between l and r sorts between them. Related names carry no numeric relation to each other.
   */
  public static final int nsdk_string_left_brackets=0x7f100313;

  public static final int nsdk_string_light_naiv_bubble_tip=0x7f100314;

  public static final int nsdk_string_main_auxiliary_switch=0x7f100315;

  public static final int nsdk_string_mapcontrol_panel_kilometer=0x7f100316;

  public static final int nsdk_string_mapcontrol_panel_locate_begin=0x7f100317;

  public static final int nsdk_string_mapcontrol_panel_locate_failed=0x7f100318;

  public static final int nsdk_string_mapcontrol_panel_locate_network_error=0x7f100319;

  public static final int nsdk_string_mapcontrol_panel_meter=0x7f10031a;

  public static final int nsdk_string_mini_map_map=0x7f10031b;

  public static final int nsdk_string_mini_map_no_all=0x7f10031c;

  public static final int nsdk_string_mini_map_text=0x7f10031d;

  public static final int nsdk_string_more_setting_item=0x7f10031e;

  public static final int nsdk_string_nav_node_company=0x7f10031f;

  public static final int nsdk_string_nav_node_home=0x7f100320;

  public static final int nsdk_string_nav_node_my_position=0x7f100321;

  public static final int nsdk_string_navi_calc_mod_detail_format=0x7f100322;

  public static final int nsdk_string_navi_calc_mod_format=0x7f100323;

  public static final int nsdk_string_navi_calc_result_detail_format=0x7f100324;

  public static final int nsdk_string_navi_calc_result_format=0x7f100325;

  public static final int nsdk_string_navi_destination_bubble_format=0x7f100326;

  public static final int nsdk_string_navi_destination_desc_format=0x7f100327;

  public static final int nsdk_string_navi_destination_desc_format_night=0x7f100328;

  public static final int nsdk_string_navi_dist_const=0x7f100329;

  public static final int nsdk_string_navi_from_node_bubble_format=0x7f10032a;

  public static final int nsdk_string_navi_from_node_desc_format=0x7f10032b;

  public static final int nsdk_string_navi_from_node_desc_format_night=0x7f10032c;

  public static final int nsdk_string_navi_navi=0x7f10032d;

  public static final int nsdk_string_navi_navi_count_down=0x7f10032e;

  public static final int nsdk_string_navi_no_name_road=0x7f10032f;

  public static final int nsdk_string_navi_result_rights_info=0x7f100330;

  public static final int nsdk_string_navi_result_total_distance=0x7f100331;

  public static final int nsdk_string_navi_route_node_bubble_format=0x7f100332;

  public static final int nsdk_string_navi_route_node_desc_format=0x7f100333;

  public static final int nsdk_string_navi_route_node_desc_format_night=0x7f100334;

  public static final int nsdk_string_navi_route_option=0x7f100335;

  public static final int nsdk_string_navi_status_no_gps=0x7f100336;

  public static final int nsdk_string_navi_status_open_gps=0x7f100337;

  public static final int nsdk_string_navi_time_const=0x7f100338;

  public static final int nsdk_string_navi_to_node_bubble_format=0x7f100339;

  public static final int nsdk_string_navi_to_node_desc_format=0x7f10033a;

  public static final int nsdk_string_navi_to_node_desc_format_night=0x7f10033b;

  /**
   * First of the nsdk_string_nearby_search_as_ names, which run from 828 (0x33c) to 850. It leads
   * them because its suffix starts with an uppercase letter, and uppercase sorts below every
   * lowercase suffix.
   */
  public static final int nsdk_string_nearby_search_as_Tesla=0x7f10033c;

  public static final int nsdk_string_nearby_search_as_abc=0x7f10033d;

  public static final int nsdk_string_nearby_search_as_bank=0x7f10033e;

  public static final int nsdk_string_nearby_search_as_boc=0x7f10033f;

  public static final int nsdk_string_nearby_search_as_car_service=0x7f100340;

  public static final int nsdk_string_nearby_search_as_ccb=0x7f100341;

  public static final int nsdk_string_nearby_search_as_charging_station=0x7f100342;

  public static final int nsdk_string_nearby_search_as_extra_city=0x7f100343;

  public static final int nsdk_string_nearby_search_as_extra_road=0x7f100344;

  public static final int nsdk_string_nearby_search_as_extra_service=0x7f100345;

  public static final int nsdk_string_nearby_search_as_extra_weather=0x7f100346;

  public static final int nsdk_string_nearby_search_as_gas_station=0x7f100347;

  public static final int nsdk_string_nearby_search_as_hotel=0x7f100348;

  public static final int nsdk_string_nearby_search_as_icbc=0x7f100349;

  public static final int nsdk_string_nearby_search_as_more=0x7f10034a;

  public static final int nsdk_string_nearby_search_as_park=0x7f10034b;

  public static final int nsdk_string_nearby_search_as_petrochina=0x7f10034c;

  public static final int nsdk_string_nearby_search_as_restaurant=0x7f10034d;

  public static final int nsdk_string_nearby_search_as_sgcc=0x7f10034e;

  public static final int nsdk_string_nearby_search_as_sinopec=0x7f10034f;

  public static final int nsdk_string_nearby_search_as_spots=0x7f100350;

  public static final int nsdk_string_nearby_search_as_tgood=0x7f100351;

  public static final int nsdk_string_nearby_search_as_toilet=0x7f100352;

  public static final int nsdk_string_nearby_search_fail=0x7f100353;

  public static final int nsdk_string_nearby_search_loading_route_poi=0x7f100354;

  public static final int nsdk_string_nearby_search_menu_route_search_title=0x7f100355;

  public static final int nsdk_string_nearby_search_more=0x7f100356;

  public static final int nsdk_string_nearby_search_net_error=0x7f100357;

  public static final int nsdk_string_nearby_search_no_brand_result=0x7f100358;

  public static final int nsdk_string_nearby_search_no_result=0x7f100359;

  public static final int nsdk_string_nearby_search_offline_route_error=0x7f10035a;

  public static final int nsdk_string_nearby_search_other_results=0x7f10035b;

  public static final int nsdk_string_negative=0x7f10035c;

  public static final int nsdk_string_net_refresh_newbie_guide=0x7f10035d;

  public static final int nsdk_string_network_connect_failture=0x7f10035e;

  public static final int nsdk_string_od_add_to_download_queue=0x7f10035f;

  public static final int nsdk_string_od_alert_back_no_useable_data=0x7f100360;

  public static final int nsdk_string_od_alert_data_change_restart=0x7f100361;

  public static final int nsdk_string_od_alert_map_data_download=0x7f100362;

  public static final int nsdk_string_od_alert_map_data_iknown=0x7f100363;

  public static final int nsdk_string_od_alert_useable_finish_restart=0x7f100364;

  public static final int nsdk_string_od_cancel_download=0x7f100365;

  public static final int nsdk_string_od_del_common_data_notification=0x7f100366;

  public static final int nsdk_string_od_del_navi_data_notification=0x7f100367;

  public static final int nsdk_string_od_download_all=0x7f100368;

  public static final int nsdk_string_od_download_all_complete_alert=0x7f100369;

  public static final int nsdk_string_od_download_complete_alert=0x7f10036a;

  public static final int nsdk_string_od_download_complete_toast=0x7f10036b;

  public static final int nsdk_string_od_download_file_md5_error=0x7f10036c;

  public static final int nsdk_string_od_download_finish=0x7f10036d;

  public static final int nsdk_string_od_download_request_fail=0x7f10036e;

  public static final int nsdk_string_od_download_request_net_work=0x7f10036f;

  public static final int nsdk_string_od_download_size=0x7f100370;

  public static final int nsdk_string_od_downloading=0x7f100371;

  public static final int nsdk_string_od_downloading_alert=0x7f100372;

  public static final int nsdk_string_od_has_no_download_data=0x7f100373;

  public static final int nsdk_string_od_is_hot_spot_notification=0x7f100374;

  public static final int nsdk_string_od_is_wifi_notification=0x7f100375;

  public static final int nsdk_string_od_nav_how_to_get_offline_brief=0x7f100376;

  public static final int nsdk_string_od_nav_how_to_get_offline_detail=0x7f100377;

  public static final int nsdk_string_od_network_unconnected=0x7f100378;

  public static final int nsdk_string_od_offline_data_downloaded=0x7f100379;

  public static final int nsdk_string_od_offline_data_downloaded_list=0x7f10037a;

  public static final int nsdk_string_od_offline_data_downloading_list=0x7f10037b;

  public static final int nsdk_string_od_offline_data_undownload=0x7f10037c;

  public static final int nsdk_string_od_pause_all=0x7f10037d;

  public static final int nsdk_string_od_province_and_city=0x7f10037e;

  public static final int nsdk_string_od_resume_download=0x7f10037f;

  public static final int nsdk_string_od_sdcard_error=0x7f100380;

  public static final int nsdk_string_od_sdcard_status_invalid=0x7f100381;

  public static final int nsdk_string_od_sdcard_status_valid=0x7f100382;

  public static final int nsdk_string_od_sdcard_storage_deficiency=0x7f100383;

  public static final int nsdk_string_od_suspend_download=0x7f100384;

  public static final int nsdk_string_od_suspending_alert=0x7f100385;

  public static final int nsdk_string_od_suspending_all_alert=0x7f100386;

  public static final int nsdk_string_od_title_mapdata=0x7f100387;

  public static final int nsdk_string_od_title_mapdata_left=0x7f100388;

  public static final int nsdk_string_od_update_complete_alert=0x7f100389;

  public static final int nsdk_string_od_update_complete_alert0=0x7f10038a;

  public static final int nsdk_string_od_update_suspend_alert=0x7f10038b;

  public static final int nsdk_string_od_updating_alert=0x7f10038c;

  public static final int nsdk_string_od_waiting_delete_data=0x7f10038d;

  public static final int nsdk_string_offline_data_linkage_notification=0x7f10038e;

  public static final int nsdk_string_offline_data_start_down_confirm=0x7f10038f;

  public static final int nsdk_string_open=0x7f100390;

  public static final int nsdk_string_open_detail=0x7f100391;

  public static final int nsdk_string_open_more_setting=0x7f100392;

  public static final int nsdk_string_other_route=0x7f100393;

  public static final int nsdk_string_poi_on_map=0x7f100394;

  public static final int nsdk_string_power_save_mode=0x7f100395;

  public static final int nsdk_string_power_save_mode_desc=0x7f100396;

  public static final int nsdk_string_power_save_mode_dialog_cancel=0x7f100397;

  public static final int nsdk_string_power_save_mode_dialog_content=0x7f100398;

  public static final int nsdk_string_power_save_mode_dialog_ok=0x7f100399;

  public static final int nsdk_string_power_save_mode_open_msg=0x7f10039a;

  public static final int nsdk_string_power_save_mode_user_guide_desc=0x7f10039b;

  public static final int nsdk_string_quiet_mode=0x7f10039c;

  public static final int nsdk_string_rc_prediction_bubble_tip=0x7f10039d;

  public static final int nsdk_string_real_road_condition=0x7f10039e;

  public static final int nsdk_string_recalc=0x7f10039f;

  public static final int nsdk_string_remember_prefer_bubble=0x7f1003a0;

  public static final int nsdk_string_remember_route_prefer=0x7f1003a1;

  /**
   * nsdk_string_reset_route (930) comes before every nsdk_string_rg_ name because at the second
   * letter 'e' is below 'g'.
   */
  public static final int nsdk_string_reset_route=0x7f1003a2;

  /**
   * Opens the 388 nsdk_string_rg_ fields, at positions 931 to 1318.
   */
  public static final int nsdk_string_rg_add_dest_loading_text=0x7f1003a3;

  public static final int nsdk_string_rg_add_restore_dest_fail_text=0x7f1003a4;

  public static final int nsdk_string_rg_add_restore_dest_loading_text=0x7f1003a5;

  public static final int nsdk_string_rg_add_restore_dest_success_empty_dest=0x7f1003a6;

  public static final int nsdk_string_rg_add_restore_dest_success_text=0x7f1003a7;

  public static final int nsdk_string_rg_add_via_exceeded=0x7f1003a8;

  public static final int nsdk_string_rg_add_via_fail=0x7f1003a9;

  public static final int nsdk_string_rg_add_via_loading_text=0x7f1003aa;

  public static final int nsdk_string_rg_add_via_over=0x7f1003ab;

  public static final int nsdk_string_rg_add_via_success=0x7f1003ac;

  public static final int nsdk_string_rg_alert_setting=0x7f1003ad;

  public static final int nsdk_string_rg_along=0x7f1003ae;

  public static final int nsdk_string_rg_ar_button=0x7f1003af;

  public static final int nsdk_string_rg_ar_route_detail_format=0x7f1003b0;

  public static final int nsdk_string_rg_ar_warning=0x7f1003b1;

  public static final int nsdk_string_rg_arrive=0x7f1003b2;

  public static final int nsdk_string_rg_arrive_default_poi_name=0x7f1003b3;

  public static final int nsdk_string_rg_arrive_dest_park_cost=0x7f1003b4;

  public static final int nsdk_string_rg_arrive_dest_park_desc=0x7f1003b5;

  public static final int nsdk_string_rg_arrive_dest_park_distance=0x7f1003b6;

  public static final int nsdk_string_rg_arrive_dest_park_left_cnt=0x7f1003b7;

  public static final int nsdk_string_rg_arrive_dest_park_price=0x7f1003b8;

  public static final int nsdk_string_rg_arrive_dest_park_total_cnt=0x7f1003b9;

  public static final int nsdk_string_rg_arrive_find_park=0x7f1003ba;

  public static final int nsdk_string_rg_arrive_time=0x7f1003bb;

  public static final int nsdk_string_rg_arrive_time_after_day=0x7f1003bc;

  public static final int nsdk_string_rg_arrive_time_at_after_tomorrow=0x7f1003bd;

  public static final int nsdk_string_rg_arrive_time_at_tomorrow=0x7f1003be;

  public static final int nsdk_string_rg_arrive_time_at_wee=0x7f1003bf;

  public static final int nsdk_string_rg_arrive_time_at_week_day=0x7f1003c0;

  public static final int nsdk_string_rg_arrive_time_prefix=0x7f1003c1;

  public static final int nsdk_string_rg_arrive_word=0x7f1003c2;

  public static final int nsdk_string_rg_asr_error_network=0x7f1003c3;

  public static final int nsdk_string_rg_asr_error_nospeech=0x7f1003c4;

  public static final int nsdk_string_rg_asr_error_other=0x7f1003c5;

  public static final int nsdk_string_rg_asr_error_recognize=0x7f1003c6;

  public static final int nsdk_string_rg_asr_please_speak=0x7f1003c7;

  public static final int nsdk_string_rg_asr_processing=0x7f1003c8;

  public static final int nsdk_string_rg_asr_receiving=0x7f1003c9;

  public static final int nsdk_string_rg_asr_repeat=0x7f1003ca;

  public static final int nsdk_string_rg_asr_starting=0x7f1003cb;

  public static final int nsdk_string_rg_asr_stop=0x7f1003cc;

  public static final int nsdk_string_rg_asr_tips=0x7f1003cd;

  public static final int nsdk_string_rg_asr_tips_content=0x7f1003ce;

  public static final int nsdk_string_rg_asr_tips_title=0x7f1003cf;

  public static final int nsdk_string_rg_asr_wakeup_off=0x7f1003d0;

  public static final int nsdk_string_rg_asr_wakeup_on=0x7f1003d1;

  public static final int nsdk_string_rg_avoid_traffic_cannel=0x7f1003d2;

  public static final int nsdk_string_rg_avoid_traffic_found=0x7f1003d3;

  public static final int nsdk_string_rg_avoid_traffic_has=0x7f1003d4;

  public static final int nsdk_string_rg_avoid_traffic_network_failture=0x7f1003d5;

  public static final int nsdk_string_rg_avoid_traffic_no_route=0x7f1003d6;

  public static final int nsdk_string_rg_avoid_traffic_now=0x7f1003d7;

  public static final int nsdk_string_rg_avoid_traffic_other_route=0x7f1003d8;

  public static final int nsdk_string_rg_avoid_traffic_switch_success=0x7f1003d9;

  public static final int nsdk_string_rg_avoid_traffic_tips=0x7f1003da;

  public static final int nsdk_string_rg_bluetooth_guide=0x7f1003db;

  public static final int nsdk_string_rg_bluetooth_guide_fix_discription=0x7f1003dc;

  public static final int nsdk_string_rg_bluetooth_guide_problem_discription=0x7f1003dd;

  public static final int nsdk_string_rg_bluetooth_guide_quiet_sub_content_1=0x7f1003de;

  public static final int nsdk_string_rg_bluetooth_guide_quiet_sub_content_2=0x7f1003df;

  public static final int nsdk_string_rg_bluetooth_guide_still_no_volum_discription=0x7f1003e0;

  public static final int nsdk_string_rg_bluetooth_usb_guide_fix=0x7f1003e1;

  public static final int nsdk_string_rg_bluetooth_usb_guide_problem=0x7f1003e2;

  public static final int nsdk_string_rg_bluetooth_usb_guide_still_no_volum=0x7f1003e3;

  public static final int nsdk_string_rg_car_limit_close=0x7f1003e4;

  public static final int nsdk_string_rg_car_limit_open=0x7f1003e5;

  public static final int nsdk_string_rg_carlogo_free=0x7f1003e6;

  public static final int nsdk_string_rg_change_prefer_loading_text=0x7f1003e7;

  /**
   * Position 1000 (0x3e8 = 3×256 + 14×16 + 8). The full value is 2,131,756,008 in decimal.
   */
  public static final int nsdk_string_rg_change_to_other=0x7f1003e8;

  public static final int nsdk_string_rg_come_in=0x7f1003e9;

  public static final int nsdk_string_rg_comment_route=0x7f1003ea;

  public static final int nsdk_string_rg_common_notification_ambulance_event=0x7f1003eb;

  public static final int nsdk_string_rg_common_notification_cancel_route_recommend=0x7f1003ec;

  public static final int nsdk_string_rg_common_notification_close_quiet_mode=0x7f1003ed;

  public static final int nsdk_string_rg_common_notification_close_quiet_voice=0x7f1003ee;

  public static final int nsdk_string_rg_common_notification_gps_weak_maintitle=0x7f1003ef;

  public static final int nsdk_string_rg_common_notification_open_just_play_warning_mode_voice=0x7f1003f0;

  public static final int nsdk_string_rg_common_notification_open_quiet_mode_maintitle=0x7f1003f1;

  public static final int nsdk_string_rg_common_notification_open_quiet_mode_subtitle=0x7f1003f2;

  public static final int nsdk_string_rg_common_notification_open_quiet_mode_voice=0x7f1003f3;

  public static final int nsdk_string_rg_common_notification_report_success_maintitle=0x7f1003f4;

  public static final int nsdk_string_rg_common_notification_route_prefer=0x7f1003f5;

  public static final int nsdk_string_rg_common_notification_show_float_window=0x7f1003f6;

  public static final int nsdk_string_rg_continue_navigator=0x7f1003f7;

  public static final int nsdk_string_rg_convoy_in_process=0x7f1003f8;

  public static final int nsdk_string_rg_cp_safety=0x7f1003f9;

  public static final int nsdk_string_rg_cp_safety_guide=0x7f1003fa;

  public static final int nsdk_string_rg_del_via_fail=0x7f1003fb;

  public static final int nsdk_string_rg_del_via_loading_text=0x7f1003fc;

  public static final int nsdk_string_rg_del_via_success=0x7f1003fd;

  public static final int nsdk_string_rg_direct=0x7f1003fe;

  public static final int nsdk_string_rg_double_back_quit=0x7f1003ff;

  /**
   * Position 1024 (0x400), decimal 2,131,756,032. It is exactly 1,024 above the first value,
   * because each field adds one.
   */
  public static final int nsdk_string_rg_driver=0x7f100400;

  public static final int nsdk_string_rg_end_car_park_loading_text=0x7f100401;

  public static final int nsdk_string_rg_enter=0x7f100402;

  public static final int nsdk_string_rg_exit_check=0x7f100403;

  public static final int nsdk_string_rg_eye_spy_paper_test_planer_tips=0x7f100404;

  public static final int nsdk_string_rg_faster_route_btn_cancle=0x7f100405;

  public static final int nsdk_string_rg_faster_route_btn_ok=0x7f100406;

  public static final int nsdk_string_rg_faster_route_road_name=0x7f100407;

  public static final int nsdk_string_rg_faster_route_time=0x7f100408;

  public static final int nsdk_string_rg_faster_route_title=0x7f100409;

  public static final int nsdk_string_rg_faster_route_tts_tips=0x7f10040a;

  public static final int nsdk_string_rg_fellow_not_ready=0x7f10040b;

  public static final int nsdk_string_rg_first_yawing_failed_tips=0x7f10040c;

  public static final int nsdk_string_rg_first_yawing_failed_title=0x7f10040d;

  public static final int nsdk_string_rg_float=0x7f10040e;

  public static final int nsdk_string_rg_float_dialog_cancle=0x7f10040f;

  public static final int nsdk_string_rg_float_dialog_description=0x7f100410;

  public static final int nsdk_string_rg_float_dialog_ok=0x7f100411;

  public static final int nsdk_string_rg_float_open_guide_message=0x7f100412;

  public static final int nsdk_string_rg_float_open_guide_text_no_use=0x7f100413;

  public static final int nsdk_string_rg_float_open_guide_text_use=0x7f100414;

  public static final int nsdk_string_rg_float_open_guide_title=0x7f100415;

  public static final int nsdk_string_rg_fuzzy_panel_prefix=0x7f100416;

  public static final int nsdk_string_rg_fuzzy_panel_text=0x7f100417;

  public static final int nsdk_string_rg_gps_fixed=0x7f100418;

  public static final int nsdk_string_rg_gps_fixing=0x7f100419;

  public static final int nsdk_string_rg_gps_fixing_short=0x7f10041a;

  public static final int nsdk_string_rg_gps_not_open_and_set=0x7f10041b;

  public static final int nsdk_string_rg_guidance_in_process=0x7f10041c;

  public static final int nsdk_string_rg_guide_end=0x7f10041d;

  public static final int nsdk_string_rg_guide_in_auxiliary=0x7f10041e;

  public static final int nsdk_string_rg_guide_in_main=0x7f10041f;

  public static final int nsdk_string_rg_guide_normal=0x7f100420;

  public static final int nsdk_string_rg_has_been_add_via=0x7f100421;

  public static final int nsdk_string_rg_high_gps_not_open_and_set=0x7f100422;

  public static final int nsdk_string_rg_hud_back=0x7f100423;

  public static final int nsdk_string_rg_hud_button=0x7f100424;

  public static final int nsdk_string_rg_hud_locate_first_tip=0x7f100425;

  public static final int nsdk_string_rg_hud_locate_second_tip=0x7f100426;

  public static final int nsdk_string_rg_hud_mirror=0x7f100427;

  public static final int nsdk_string_rg_hud_not_allowed_fuzzy=0x7f100428;

  public static final int nsdk_string_rg_hud_yaw=0x7f100429;

  public static final int nsdk_string_rg_in_auxiliary_road=0x7f10042a;

  public static final int nsdk_string_rg_in_main_road=0x7f10042b;

  public static final int nsdk_string_rg_is_preparing_nav=0x7f10042c;

  public static final int nsdk_string_rg_is_wait_recalc_route=0x7f10042d;

  public static final int nsdk_string_rg_its_first_tip=0x7f10042e;

  public static final int nsdk_string_rg_its_history_is_on=0x7f10042f;

  public static final int nsdk_string_rg_its_is_off=0x7f100430;

  public static final int nsdk_string_rg_its_real_is_on=0x7f100431;

  public static final int nsdk_string_rg_its_real_offline=0x7f100432;

  public static final int nsdk_string_rg_kilometer=0x7f100433;

  /**
   * nsdk_string_rg_kilometer (1075) comes directly before this field at 1076 because at the second
   * letter 'i' (105) is below 'm' (109).
   */
  public static final int nsdk_string_rg_km=0x7f100434;

  public static final int nsdk_string_rg_last_more_than_twohours=0x7f100435;

  public static final int nsdk_string_rg_menu_asr=0x7f100436;

  public static final int nsdk_string_rg_menu_asr_switch=0x7f100437;

  public static final int nsdk_string_rg_menu_get_return_btn=0x7f100438;

  public static final int nsdk_string_rg_menu_its_switch=0x7f100439;

  public static final int nsdk_string_rg_menu_more_setting=0x7f10043a;

  public static final int nsdk_string_rg_menu_quit_guidance_btn=0x7f10043b;

  public static final int nsdk_string_rg_menu_route_detail_btn=0x7f10043c;

  public static final int nsdk_string_rg_menu_route_plan_btn=0x7f10043d;

  public static final int nsdk_string_rg_menu_set_end_pt_btn=0x7f10043e;

  public static final int nsdk_string_rg_menu_set_via_pt_btn=0x7f10043f;

  public static final int nsdk_string_rg_menu_space_search_btn=0x7f100440;

  public static final int nsdk_string_rg_menu_speed_tip=0x7f100441;

  public static final int nsdk_string_rg_menu_status_off=0x7f100442;

  public static final int nsdk_string_rg_menu_status_on=0x7f100443;

  public static final int nsdk_string_rg_menu_straight_tip=0x7f100444;

  public static final int nsdk_string_rg_menu_view_car3d=0x7f100445;

  public static final int nsdk_string_rg_menu_view_landscape=0x7f100446;

  public static final int nsdk_string_rg_menu_view_north2d=0x7f100447;

  public static final int nsdk_string_rg_menu_view_portrait=0x7f100448;

  public static final int nsdk_string_rg_menu_view_title=0x7f100449;

  public static final int nsdk_string_rg_menu_voice_mode=0x7f10044a;

  public static final int nsdk_string_rg_menu_voice_mode_safe=0x7f10044b;

  public static final int nsdk_string_rg_menu_voice_mode_silence=0x7f10044c;

  public static final int nsdk_string_rg_menu_voice_mode_simple=0x7f10044d;

  public static final int nsdk_string_rg_meter=0x7f10044e;

  public static final int nsdk_string_rg_minute=0x7f10044f;

  public static final int nsdk_string_rg_mock_gps_close_and_set=0x7f100450;

  public static final int nsdk_string_rg_mock_gps_open=0x7f100451;

  public static final int nsdk_string_rg_nav_dialog_cancel=0x7f100452;

  /**
   * The nine nsdk_string_rg_nav_direction_ fields, at positions 1107 to 1115, follow name order
   * and not compass order. east is 1107, north 1108, northeast 1109, and unknown (1114) sits
   * between southwest and west. Adding a step count to this value does not move round the compass.
   */
  public static final int nsdk_string_rg_nav_direction_east=0x7f100453;

  public static final int nsdk_string_rg_nav_direction_north=0x7f100454;

  public static final int nsdk_string_rg_nav_direction_northeast=0x7f100455;

  public static final int nsdk_string_rg_nav_direction_northwest=0x7f100456;

  public static final int nsdk_string_rg_nav_direction_south=0x7f100457;

  public static final int nsdk_string_rg_nav_direction_southeast=0x7f100458;

  public static final int nsdk_string_rg_nav_direction_southwest=0x7f100459;

  public static final int nsdk_string_rg_nav_direction_unknown=0x7f10045a;

  public static final int nsdk_string_rg_nav_direction_west=0x7f10045b;

  public static final int nsdk_string_rg_nav_gps_demo_exit=0x7f10045c;

  public static final int nsdk_string_rg_nav_gps_demo_over=0x7f10045d;

  public static final int nsdk_string_rg_nav_gps_exit=0x7f10045e;

  public static final int nsdk_string_rg_nav_gps_over=0x7f10045f;

  public static final int nsdk_string_rg_nav_route_plan_yawing_text=0x7f100460;

  public static final int nsdk_string_rg_nav_title_tip=0x7f100461;

  public static final int nsdk_string_rg_nav_title_warm_tip=0x7f100462;

  public static final int nsdk_string_rg_nav_voice_mode_switch=0x7f100463;

  public static final int nsdk_string_rg_nav_voice_mode_switch_off=0x7f100464;

  public static final int nsdk_string_rg_nav_voice_mode_switch_off_play_warning_text=0x7f100465;

  public static final int nsdk_string_rg_nav_voice_mode_switch_off_text=0x7f100466;

  public static final int nsdk_string_rg_nav_voice_mode_switch_on=0x7f100467;

  public static final int nsdk_string_rg_nav_voice_mode_switch_on_text=0x7f100468;

  public static final int nsdk_string_rg_nav_yaw_exit=0x7f100469;

  /**
   * Comes before nsdk_string_rg_navi_quit_arrived (1131) because uppercase 'S' (83) is below
   * lowercase 'a' (97). Position 1130.
   */
  public static final int nsdk_string_rg_navi_quit_Start_WalkNavi=0x7f10046a;

  public static final int nsdk_string_rg_navi_quit_arrived=0x7f10046b;

  public static final int nsdk_string_rg_navi_quit_back=0x7f10046c;

  public static final int nsdk_string_rg_navi_quit_comment=0x7f10046d;

  public static final int nsdk_string_rg_navi_quit_count_down_word=0x7f10046e;

  public static final int nsdk_string_rg_navi_quit_drive_dist_totally=0x7f10046f;

  public static final int nsdk_string_rg_navi_quit_drive_distance=0x7f100470;

  public static final int nsdk_string_rg_navi_quit_integral=0x7f100471;

  public static final int nsdk_string_rg_navi_quit_integral_add=0x7f100472;

  public static final int nsdk_string_rg_navi_quit_integral_default=0x7f100473;

  public static final int nsdk_string_rg_navi_quit_integral_mall=0x7f100474;

  public static final int nsdk_string_rg_navi_quit_integral_overflow=0x7f100475;

  public static final int nsdk_string_rg_navi_quit_integral_prompt=0x7f100476;

  public static final int nsdk_string_rg_navi_quit_just_so_so=0x7f100477;

  public static final int nsdk_string_rg_navi_quit_not_arrived=0x7f100478;

  public static final int nsdk_string_rg_navi_quit_ok=0x7f100479;

  public static final int nsdk_string_rg_navi_quit_praise=0x7f10047a;

  public static final int nsdk_string_rg_navi_quit_rg_comment=0x7f10047b;

  public static final int nsdk_string_rg_navi_quit_time_consuming=0x7f10047c;

  public static final int nsdk_string_rg_navi_quit_usercenter=0x7f10047d;

  public static final int nsdk_string_rg_navi_quit_vomit_slot=0x7f10047e;

  public static final int nsdk_string_rg_navi_quit_word=0x7f10047f;

  public static final int nsdk_string_rg_navi_recomment_park=0x7f100480;

  public static final int nsdk_string_rg_navi_status_gps_waiting=0x7f100481;

  public static final int nsdk_string_rg_no_gps=0x7f100482;

  public static final int nsdk_string_rg_no_name_road=0x7f100483;

  public static final int nsdk_string_rg_notfind_mock_gps=0x7f100484;

  public static final int nsdk_string_rg_notification_mini_map_mode=0x7f100485;

  public static final int nsdk_string_rg_notification_roadbar_mode=0x7f100486;

  public static final int nsdk_string_rg_offline_route_plan_succeed_tips=0x7f100487;

  public static final int nsdk_string_rg_offline_to_online_failure=0x7f100488;

  public static final int nsdk_string_rg_offline_to_online_succeed_tips=0x7f100489;

  public static final int nsdk_string_rg_offline_to_online_success=0x7f10048a;

  public static final int nsdk_string_rg_offline_to_online_text=0x7f10048b;

  public static final int nsdk_string_rg_offline_to_online_tips=0x7f10048c;

  public static final int nsdk_string_rg_offline_to_online_title=0x7f10048d;

  public static final int nsdk_string_rg_on_bridge=0x7f10048e;

  public static final int nsdk_string_rg_online_cancel=0x7f10048f;

  public static final int nsdk_string_rg_online_in_auxiliary=0x7f100490;

  public static final int nsdk_string_rg_online_in_main=0x7f100491;

  public static final int nsdk_string_rg_online_switch=0x7f100492;

  public static final int nsdk_string_rg_open_car_gps=0x7f100493;

  public static final int nsdk_string_rg_open_gps=0x7f100494;

  public static final int nsdk_string_rg_operable_notification_avoid_poor_dest_cancel=0x7f100495;

  public static final int nsdk_string_rg_operable_notification_avoid_poor_dest_confirm=0x7f100496;

  public static final int nsdk_string_rg_operable_notification_bluetooth_cancel=0x7f100497;

  public static final int nsdk_string_rg_operable_notification_bluetooth_confirm=0x7f100498;

  public static final int nsdk_string_rg_operable_notification_bluetooth_main_title=0x7f100499;

  public static final int nsdk_string_rg_operable_notification_bluetooth_sub_title=0x7f10049a;

  public static final int nsdk_string_rg_operable_notification_cancel=0x7f10049b;

  public static final int nsdk_string_rg_operable_notification_park_confirm=0x7f10049c;

  public static final int nsdk_string_rg_operable_notification_voice_recommend_cancel=0x7f10049d;

  public static final int nsdk_string_rg_operable_notification_voice_recommend_confirm=0x7f10049e;

  public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_cancel=0x7f10049f;

  public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_confirm=0x7f1004a0;

  public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_main_title=0x7f1004a1;

  public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_main_title_net_err=0x7f1004a2;

  public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_sub_title=0x7f1004a3;

  public static final int nsdk_string_rg_orientation_change_dialog_message=0x7f1004a4;

  public static final int nsdk_string_rg_orientation_change_dialog_text_no_use=0x7f1004a5;

  public static final int nsdk_string_rg_orientation_change_dialog_text_use=0x7f1004a6;

  public static final int nsdk_string_rg_orientation_change_dialog_title=0x7f1004a7;

  public static final int nsdk_string_rg_overspeed_off=0x7f1004a8;

  public static final int nsdk_string_rg_overspeed_on=0x7f1004a9;

  public static final int nsdk_string_rg_park_navi_speak_style1=0x7f1004aa;

  public static final int nsdk_string_rg_park_navi_speak_style2=0x7f1004ab;

  public static final int nsdk_string_rg_park_navi_tips_style1=0x7f1004ac;

  public static final int nsdk_string_rg_park_navi_tips_style2=0x7f1004ad;

  public static final int nsdk_string_rg_park_not_found=0x7f1004ae;

  public static final int nsdk_string_rg_park_parkhere=0x7f1004af;

  public static final int nsdk_string_rg_park_searching=0x7f1004b0;

  public static final int nsdk_string_rg_park_tips=0x7f1004b1;

  public static final int nsdk_string_rg_pick_end_point=0x7f1004b2;

  public static final int nsdk_string_rg_pick_point=0x7f1004b3;

  public static final int nsdk_string_rg_pick_via_point=0x7f1004b4;

  public static final int nsdk_string_rg_pp_no_data_no_network=0x7f1004b5;

  public static final int nsdk_string_rg_pp_set_to_via=0x7f1004b6;

  public static final int nsdk_string_rg_pp_set_via_tips=0x7f1004b7;

  public static final int nsdk_string_rg_refresh_loading_text=0x7f1004b8;

  public static final int nsdk_string_rg_resume_navigator=0x7f1004b9;

  public static final int nsdk_string_rg_ri_arrive_word=0x7f1004ba;

  public static final int nsdk_string_rg_ri_come_in_word=0x7f1004bb;

  public static final int nsdk_string_rg_route_plan=0x7f1004bc;

  public static final int nsdk_string_rg_route_plan_fail=0x7f1004bd;

  public static final int nsdk_string_rg_route_search_add_via=0x7f1004be;

  public static final int nsdk_string_rg_route_search_remove_via=0x7f1004bf;

  public static final int nsdk_string_rg_route_search_remove_via_confirm=0x7f1004c0;

  public static final int nsdk_string_rg_rp_build_fail=0x7f1004c1;

  public static final int nsdk_string_rg_rp_build_success=0x7f1004c2;

  public static final int nsdk_string_rg_rp_start_build=0x7f1004c3;

  public static final int nsdk_string_rg_rpc_additional_question=0x7f1004c4;

  public static final int nsdk_string_rg_rpc_commit=0x7f1004c5;

  public static final int nsdk_string_rg_rpc_contact_error=0x7f1004c6;

  public static final int nsdk_string_rg_rpc_contact_max_length=0x7f1004c7;

  public static final int nsdk_string_rg_rpc_contact_way=0x7f1004c8;

  public static final int nsdk_string_rg_rpc_data_error=0x7f1004c9;

  public static final int nsdk_string_rg_rpc_detour=0x7f1004ca;

  public static final int nsdk_string_rg_rpc_feedback_failure=0x7f1004cb;

  public static final int nsdk_string_rg_rpc_feedback_loading=0x7f1004cc;

  public static final int nsdk_string_rg_rpc_feedback_success=0x7f1004cd;

  public static final int nsdk_string_rg_rpc_not_avoid_congestion_sections=0x7f1004ce;

  public static final int nsdk_string_rg_rpc_not_highway_money=0x7f1004cf;

  public static final int nsdk_string_rg_rpc_phone_email_qq=0x7f1004d0;

  public static final int nsdk_string_rg_rpc_road_bad=0x7f1004d1;

  public static final int nsdk_string_rg_rpc_road_complex=0x7f1004d2;

  public static final int nsdk_string_rg_rpc_text_input_count=0x7f1004d3;

  public static final int nsdk_string_rg_rpc_too_much_traffic_lights=0x7f1004d4;

  public static final int nsdk_string_rg_rpc_voice_content_error=0x7f1004d5;

  public static final int nsdk_string_rg_rpc_voice_content_understand_hardly=0x7f1004d6;

  public static final int nsdk_string_rg_rpc_voice_sound_ugly=0x7f1004d7;

  public static final int nsdk_string_rg_rpc_voice_time_bad=0x7f1004d8;

  public static final int nsdk_string_rg_rpc_voice_too_much=0x7f1004d9;

  public static final int nsdk_string_rg_sdk_change_route_success=0x7f1004da;

  public static final int nsdk_string_rg_sg_after_meters=0x7f1004db;

  public static final int nsdk_string_rg_sg_continue_nav=0x7f1004dc;

  public static final int nsdk_string_rg_sg_cur_road_word=0x7f1004dd;

  public static final int nsdk_string_rg_sg_go_nextroad=0x7f1004de;

  public static final int nsdk_string_rg_sg_nextroadinfo=0x7f1004df;

  public static final int nsdk_string_rg_sg_open_gps=0x7f1004e0;

  public static final int nsdk_string_rg_space_search_failed=0x7f1004e1;

  public static final int nsdk_string_rg_space_search_ing=0x7f1004e2;

  public static final int nsdk_string_rg_space_search_network_error=0x7f1004e3;

  public static final int nsdk_string_rg_space_search_no_result=0x7f1004e4;

  public static final int nsdk_string_rg_space_search_result_tip_head=0x7f1004e5;

  public static final int nsdk_string_rg_space_search_result_tip_tail=0x7f1004e6;

  public static final int nsdk_string_rg_start_power_save_mode=0x7f1004e7;

  public static final int nsdk_string_rg_straight_speak_off=0x7f1004e8;

  public static final int nsdk_string_rg_straight_speak_on=0x7f1004e9;

  public static final int nsdk_string_rg_switch_car3d_success=0x7f1004ea;

  public static final int nsdk_string_rg_switch_guide_tts_text=0x7f1004eb;

  public static final int nsdk_string_rg_switch_navigator=0x7f1004ec;

  public static final int nsdk_string_rg_switch_north2_success=0x7f1004ed;

  public static final int nsdk_string_rg_switch_other_route=0x7f1004ee;

  public static final int nsdk_string_rg_the_day_after_tomorrow=0x7f1004ef;

  public static final int nsdk_string_rg_tip_voice_safe=0x7f1004f0;

  /**
   * Comes two places after nsdk_string_rg_the_day_after_tomorrow (1263), with tip_voice_safe
   * (1264) between them, because after the 't', 'h' is below 'i' and 'i' is below 'o'. Position
   * 1265.
   */
  public static final int nsdk_string_rg_tomorrow=0x7f1004f1;

  public static final int nsdk_string_rg_tts_default_volume_dialog_description_tips=0x7f1004f2;

  public static final int nsdk_string_rg_tts_stop_when_music=0x7f1004f3;

  public static final int nsdk_string_rg_tts_volume_dialog_bluetooth_tips=0x7f1004f4;

  public static final int nsdk_string_rg_tts_volume_dialog_car_tips=0x7f1004f5;

  public static final int nsdk_string_rg_tts_volume_dialog_description_tips=0x7f1004f6;

  public static final int nsdk_string_rg_tts_volume_dialog_usb_tips=0x7f1004f7;

  public static final int nsdk_string_rg_tts_volume_too_low=0x7f1004f8;

  public static final int nsdk_string_rg_tunnel_tips_dialog_confirm=0x7f1004f9;

  public static final int nsdk_string_rg_tunnel_tips_dialog_text_title=0x7f1004fa;

  public static final int nsdk_string_rg_ugc_add_fail=0x7f1004fb;

  public static final int nsdk_string_rg_ugc_delete_fail=0x7f1004fc;

  public static final int nsdk_string_rg_ugc_delete_title=0x7f1004fd;

  /**
   * Starts six suffixes that begin with a capital letter: DestError (1278), Forbid, GuideError,
   * InvalidRoad, Jam, NarrowRoad (1283). All of them sort below the lowercase road names that
   * follow.
   */
  public static final int nsdk_string_rg_ugc_road_DestError=0x7f1004fe;

  public static final int nsdk_string_rg_ugc_road_Forbid=0x7f1004ff;

  public static final int nsdk_string_rg_ugc_road_GuideError=0x7f100500;

  public static final int nsdk_string_rg_ugc_road_InvalidRoad=0x7f100501;

  public static final int nsdk_string_rg_ugc_road_Jam=0x7f100502;

  public static final int nsdk_string_rg_ugc_road_NarrowRoad=0x7f100503;

  /**
   * The first lowercase suffix under nsdk_string_rg_ugc_road_, at 1284 (0x504). It comes after all
   * six capitalized ones even though 'e' in error would sit before 'f' in forbid if case were
   * folded.
   */
  public static final int nsdk_string_rg_ugc_road_error_report_title=0x7f100504;

  public static final int nsdk_string_rg_ugc_road_other=0x7f100505;

  public static final int nsdk_string_rg_ugc_road_report_problem=0x7f100506;

  public static final int nsdk_string_rg_ugc_road_save=0x7f100507;

  public static final int nsdk_string_rg_ugc_road_save_toast=0x7f100508;

  public static final int nsdk_string_rg_ugc_road_title=0x7f100509;

  public static final int nsdk_string_rg_ugc_road_title_detail=0x7f10050a;

  public static final int nsdk_string_rg_ugc_syn_success=0x7f10050b;

  public static final int nsdk_string_rg_ugc_sync_cancel=0x7f10050c;

  public static final int nsdk_string_rg_ugc_sync_delete=0x7f10050d;

  public static final int nsdk_string_rg_ugc_sync_unknown_error=0x7f10050e;

  public static final int nsdk_string_rg_ugc_syning=0x7f10050f;

  public static final int nsdk_string_rg_ugc_yaw_description=0x7f100510;

  public static final int nsdk_string_rg_ugc_yaw_description_manager=0x7f100511;

  public static final int nsdk_string_rg_ugc_yaw_select_no_avoid_toast=0x7f100512;

  public static final int nsdk_string_rg_ugc_yaw_select_toast=0x7f100513;

  public static final int nsdk_string_rg_under_bridge=0x7f100514;

  public static final int nsdk_string_rg_unknown_road=0x7f100515;

  public static final int nsdk_string_rg_update_road_condition_fail=0x7f100516;

  public static final int nsdk_string_rg_update_road_condition_success=0x7f100517;

  public static final int nsdk_string_rg_usb_guide=0x7f100518;

  public static final int nsdk_string_rg_usb_guide_fix_discription=0x7f100519;

  public static final int nsdk_string_rg_usb_guide_problem_discription=0x7f10051a;

  public static final int nsdk_string_rg_voice_change_route_fail=0x7f10051b;

  public static final int nsdk_string_rg_voice_change_route_loading_text=0x7f10051c;

  public static final int nsdk_string_rg_voice_change_route_long_tip=0x7f10051d;

  public static final int nsdk_string_rg_voice_change_route_success=0x7f10051e;

  public static final int nsdk_string_rg_voice_change_route_success_2=0x7f10051f;

  public static final int nsdk_string_rg_voice_change_route_success_adapt_yueyu=0x7f100520;

  public static final int nsdk_string_rg_voice_guide=0x7f100521;

  public static final int nsdk_string_rg_wee_hours=0x7f100522;

  public static final int nsdk_string_rg_wifi_not_open_and_set=0x7f100523;

  public static final int nsdk_string_rg_yawing=0x7f100524;

  public static final int nsdk_string_rg_yawing_tip=0x7f100525;

  public static final int nsdk_string_rg_yawying=0x7f100526;

  /**
   * Sorts after every nsdk_string_rg_ name because after the 'r', 'i' (105) is above 'g' (103).
   * Position 1319.
   */
  public static final int nsdk_string_right_brackets=0x7f100527;

  public static final int nsdk_string_road_condition_color=0x7f100528;

  public static final int nsdk_string_route=0x7f100529;

  public static final int nsdk_string_route_added=0x7f10052a;

  public static final int nsdk_string_route_asr_fail=0x7f10052b;

  public static final int nsdk_string_route_bad=0x7f10052c;

  public static final int nsdk_string_route_block=0x7f10052d;

  public static final int nsdk_string_route_error=0x7f10052e;

  public static final int nsdk_string_route_feedback=0x7f10052f;

  public static final int nsdk_string_route_option_add_via=0x7f100530;

  public static final int nsdk_string_route_option_anolog_navi=0x7f100531;

  public static final int nsdk_string_route_plan_detail=0x7f100532;

  public static final int nsdk_string_route_plan_distance_time=0x7f100533;

  public static final int nsdk_string_route_plan_from_to=0x7f100534;

  /**
   * Opens the 34 nsdk_string_route_plan_lack_data_ fields for suffixes 0 to 33, at positions 1333
   * to 1366. The suffixes are ordered as text, so the order runs 0, 1, 10 to 19, 2, 20 to 29, 3,
   * 30 to 33, then 4 to 9.
   */
  public static final int nsdk_string_route_plan_lack_data_0=0x7f100535;

  public static final int nsdk_string_route_plan_lack_data_1=0x7f100536;

  /**
   * Suffix 10 comes directly after suffix 1 because the text '10' starts with '1'. So this value
   * is 0x7f100537, only 2 above the suffix-0 value, and adding n to the suffix-0 value does not
   * give the field for n.
   */
  public static final int nsdk_string_route_plan_lack_data_10=0x7f100537;

  public static final int nsdk_string_route_plan_lack_data_11=0x7f100538;

  public static final int nsdk_string_route_plan_lack_data_12=0x7f100539;

  public static final int nsdk_string_route_plan_lack_data_13=0x7f10053a;

  public static final int nsdk_string_route_plan_lack_data_14=0x7f10053b;

  public static final int nsdk_string_route_plan_lack_data_15=0x7f10053c;

  public static final int nsdk_string_route_plan_lack_data_16=0x7f10053d;

  public static final int nsdk_string_route_plan_lack_data_17=0x7f10053e;

  public static final int nsdk_string_route_plan_lack_data_18=0x7f10053f;

  public static final int nsdk_string_route_plan_lack_data_19=0x7f100540;

  /**
   * Suffix 2 lands at 1345 (0x541), 12 above suffix 0, because all ten names from 10 to 19 sort
   * before it.
   */
  public static final int nsdk_string_route_plan_lack_data_2=0x7f100541;

  public static final int nsdk_string_route_plan_lack_data_20=0x7f100542;

  public static final int nsdk_string_route_plan_lack_data_21=0x7f100543;

  public static final int nsdk_string_route_plan_lack_data_22=0x7f100544;

  public static final int nsdk_string_route_plan_lack_data_23=0x7f100545;

  public static final int nsdk_string_route_plan_lack_data_24=0x7f100546;

  public static final int nsdk_string_route_plan_lack_data_25=0x7f100547;

  public static final int nsdk_string_route_plan_lack_data_26=0x7f100548;

  public static final int nsdk_string_route_plan_lack_data_27=0x7f100549;

  public static final int nsdk_string_route_plan_lack_data_28=0x7f10054a;

  public static final int nsdk_string_route_plan_lack_data_29=0x7f10054b;

  public static final int nsdk_string_route_plan_lack_data_3=0x7f10054c;

  public static final int nsdk_string_route_plan_lack_data_30=0x7f10054d;

  public static final int nsdk_string_route_plan_lack_data_31=0x7f10054e;

  public static final int nsdk_string_route_plan_lack_data_32=0x7f10054f;

  public static final int nsdk_string_route_plan_lack_data_33=0x7f100550;

  public static final int nsdk_string_route_plan_lack_data_4=0x7f100551;

  public static final int nsdk_string_route_plan_lack_data_5=0x7f100552;

  public static final int nsdk_string_route_plan_lack_data_6=0x7f100553;

  public static final int nsdk_string_route_plan_lack_data_7=0x7f100554;

  public static final int nsdk_string_route_plan_lack_data_8=0x7f100555;

  /**
   * Suffix 9 is the last at 1366 (0x556). Suffixes 4 to 9 hold positions 1361 to 1366 in a row,
   * because no two-digit suffix starts with those digits.
   */
  public static final int nsdk_string_route_plan_lack_data_9=0x7f100556;

  public static final int nsdk_string_route_plan_map_point=0x7f100557;

  public static final int nsdk_string_route_plan_mod_avoid_trafficjam=0x7f100558;

  public static final int nsdk_string_route_plan_mod_recommend=0x7f100559;

  public static final int nsdk_string_route_plan_mod_short=0x7f10055a;

  public static final int nsdk_string_route_plan_mod_toll=0x7f10055b;

  public static final int nsdk_string_route_plan_node_my_pos=0x7f10055c;

  public static final int nsdk_string_route_plan_toll_road=0x7f10055d;

  public static final int nsdk_string_route_prefer_setting=0x7f10055e;

  public static final int nsdk_string_route_prefer_take_effect_permanent=0x7f10055f;

  public static final int nsdk_string_route_recommend_cancle=0x7f100560;

  public static final int nsdk_string_route_search_charging_play_text=0x7f100561;

  public static final int nsdk_string_route_search_has_results_in_clear_view=0x7f100562;

  public static final int nsdk_string_route_search_no_results_in_clear_view=0x7f100563;

  public static final int nsdk_string_route_sort_close=0x7f100564;

  public static final int nsdk_string_route_sort_default_setting=0x7f100565;

  public static final int nsdk_string_route_sort_default_setting_title=0x7f100566;

  public static final int nsdk_string_route_sort_default_tips=0x7f100567;

  public static final int nsdk_string_route_sort_item_avoid_jam=0x7f100568;

  public static final int nsdk_string_route_sort_item_default=0x7f100569;

  public static final int nsdk_string_route_sort_item_distance_first=0x7f10056a;

  public static final int nsdk_string_route_sort_item_no_toll=0x7f10056b;

  public static final int nsdk_string_route_sort_item_road_first=0x7f10056c;

  public static final int nsdk_string_route_sort_item_time_first=0x7f10056d;

  public static final int nsdk_string_route_sort_less_charge_bubble_tip=0x7f10056e;

  public static final int nsdk_string_route_sort_no_high_way_bubble_tip=0x7f10056f;

  public static final int nsdk_string_route_sort_offline_netmode_toast=0x7f100570;

  public static final int nsdk_string_route_sort_prefer_bubble_tip=0x7f100571;

  public static final int nsdk_string_route_sort_setting_default=0x7f100572;

  public static final int nsdk_string_route_sort_title=0x7f100573;

  /**
   * The routefeed_ names (1396 onward) come after every nsdk_string_route_ name, such as
   * route_sort_title at 1395, because after route, '_' (95) is below 'f' (102).
   */
  public static final int nsdk_string_routefeed_congestion=0x7f100574;

  public static final int nsdk_string_routefeed_corner=0x7f100575;

  public static final int nsdk_string_routefeed_detour=0x7f100576;

  public static final int nsdk_string_routefeed_highspeed=0x7f100577;

  public static final int nsdk_string_routefeed_trail=0x7f100578;

  public static final int nsdk_string_routefeed_tralight=0x7f100579;

  public static final int nsdk_string_rp_alert_confirm=0x7f10057a;

  public static final int nsdk_string_rp_alert_notification=0x7f10057b;

  public static final int nsdk_string_rp_avoid_trafficjam=0x7f10057c;

  public static final int nsdk_string_rp_avoid_trafficjam_error=0x7f10057d;

  public static final int nsdk_string_rp_avoid_trafficjam_iknow=0x7f10057e;

  public static final int nsdk_string_rp_confirm=0x7f10057f;

  public static final int nsdk_string_rp_data_not_exist=0x7f100580;

  public static final int nsdk_string_rp_down_data=0x7f100581;

  public static final int nsdk_string_rp_fist_calc_tip=0x7f100582;

  public static final int nsdk_string_rp_lack_data_tips=0x7f100583;

  public static final int nsdk_string_rp_lack_of_some_data=0x7f100584;

  public static final int nsdk_string_rp_network_tip=0x7f100585;

  public static final int nsdk_string_rp_no_net_no_data_tip=0x7f100586;

  public static final int nsdk_string_rp_on2off_network_error=0x7f100587;

  public static final int nsdk_string_rp_online_network_error=0x7f100588;

  public static final int nsdk_string_rp_open_net=0x7f100589;

  public static final int nsdk_string_rp_recalc_tip=0x7f10058a;

  public static final int nsdk_string_rp_start_or_dest_invalid=0x7f10058b;

  public static final int nsdk_string_rp_toast_calc_route_failed=0x7f10058c;

  public static final int nsdk_string_rp_toast_data_lack_failed=0x7f10058d;

  public static final int nsdk_string_rp_toast_fail_calc_cancel=0x7f10058e;

  public static final int nsdk_string_rp_toast_fail_calc_fail=0x7f10058f;

  /**
   * Unlike the lack_data_ suffixes, the single digits 1 to 5 here sort in numeric order, so dest1
   * to dest5 take consecutive positions 1424 to 1428.
   */
  public static final int nsdk_string_rp_toast_fail_dest1_deviate=0x7f100590;

  public static final int nsdk_string_rp_toast_fail_dest2_deviate=0x7f100591;

  public static final int nsdk_string_rp_toast_fail_dest3_deviate=0x7f100592;

  public static final int nsdk_string_rp_toast_fail_dest4_deviate=0x7f100593;

  public static final int nsdk_string_rp_toast_fail_dest5_deviate=0x7f100594;

  public static final int nsdk_string_rp_toast_fail_district_error=0x7f100595;

  public static final int nsdk_string_rp_toast_fail_low_version=0x7f100596;

  public static final int nsdk_string_rp_toast_fail_no_start=0x7f100597;

  public static final int nsdk_string_rp_toast_fail_no_stop=0x7f100598;

  public static final int nsdk_string_rp_toast_fail_start_deviate=0x7f100599;

  public static final int nsdk_string_rp_toast_fail_too_close=0x7f10059a;

  public static final int nsdk_string_rp_toast_fail_wrong_coord=0x7f10059b;

  public static final int nsdk_string_rp_toast_fail_wrong_version=0x7f10059c;

  public static final int nsdk_string_rp_toast_loc_invalid=0x7f10059d;

  public static final int nsdk_string_rp_toast_network_unconnected=0x7f10059e;

  public static final int nsdk_string_rp_toast_nonet_nodata_failed=0x7f10059f;

  public static final int nsdk_string_rp_toast_offline_avoid_tafficjam_error=0x7f1005a0;

  public static final int nsdk_string_rp_toast_online_to_offline=0x7f1005a1;

  public static final int nsdk_string_rp_toast_route_node_not_complete=0x7f1005a2;

  public static final int nsdk_string_rp_toast_set_end_failed=0x7f1005a3;

  public static final int nsdk_string_rp_toast_set_start_failed=0x7f1005a4;

  public static final int nsdk_string_rp_use_online=0x7f1005a5;

  public static final int nsdk_string_search_download_offline_data=0x7f1005a6;

  public static final int nsdk_string_search_network_tip=0x7f1005a7;

  public static final int nsdk_string_search_online=0x7f1005a8;

  public static final int nsdk_string_select_driving_habit=0x7f1005a9;

  public static final int nsdk_string_select_preference_sub_title=0x7f1005aa;

  public static final int nsdk_string_simple_board_item=0x7f1005ab;

  public static final int nsdk_string_smart_route_know_better=0x7f1005ac;

  public static final int nsdk_string_speak_straight=0x7f1005ad;

  public static final int nsdk_string_specific_description=0x7f1005ae;

  public static final int nsdk_string_speed_limit=0x7f1005af;

  public static final int nsdk_string_start_navi=0x7f1005b0;

  public static final int nsdk_string_start_navi_count_down=0x7f1005b1;

  public static final int nsdk_string_total_road_condition_bar=0x7f1005b2;

  public static final int nsdk_string_tp_download_error=0x7f1005b3;

  public static final int nsdk_string_tp_downloaded_cnt_tips=0x7f1005b4;

  public static final int nsdk_string_tp_network_alert=0x7f1005b5;

  public static final int nsdk_string_tp_network_alert_confirm=0x7f1005b6;

  public static final int nsdk_string_tp_weak_network=0x7f1005b7;

  public static final int nsdk_string_tp_wifi_alert=0x7f1005b8;

  public static final int nsdk_string_tp_wifi_alert_cancle=0x7f1005b9;

  public static final int nsdk_string_tp_wifi_alert_confirm=0x7f1005ba;

  public static final int nsdk_string_trafic_flag_error=0x7f1005bb;

  public static final int nsdk_string_trajectory_restore_failed=0x7f1005bc;

  public static final int nsdk_string_tts_error=0x7f1005bd;

  public static final int nsdk_string_tts_need_network_to_check=0x7f1005be;

  public static final int nsdk_string_ttserror_content_bad=0x7f1005bf;

  public static final int nsdk_string_ttserror_content_error=0x7f1005c0;

  public static final int nsdk_string_ttserror_time=0x7f1005c1;

  public static final int nsdk_string_ttserror_verbose=0x7f1005c2;

  public static final int nsdk_string_ttserror_voice=0x7f1005c3;

  public static final int nsdk_string_ugc_avoid_congestion=0x7f1005c4;

  public static final int nsdk_string_ugc_cancel_jam_report_title=0x7f1005c5;

  public static final int nsdk_string_ugc_comment=0x7f1005c6;

  public static final int nsdk_string_ugc_detail_new_comment_num=0x7f1005c7;

  public static final int nsdk_string_ugc_detail_post_comment_fail=0x7f1005c8;

  public static final int nsdk_string_ugc_detail_post_comment_prompt=0x7f1005c9;

  public static final int nsdk_string_ugc_enthusiastic_user=0x7f1005ca;

  public static final int nsdk_string_ugc_evaluated=0x7f1005cb;

  public static final int nsdk_string_ugc_event_offline_hint=0x7f1005cc;

  public static final int nsdk_string_ugc_event_replenish_details=0x7f1005cd;

  public static final int nsdk_string_ugc_event_replenish_progress=0x7f1005ce;

  public static final int nsdk_string_ugc_event_verify_succeed=0x7f1005cf;

  public static final int nsdk_string_ugc_jam_report_notication_title=0x7f1005d0;

  public static final int nsdk_string_ugc_jam_road_default_road_name=0x7f1005d1;

  public static final int nsdk_string_ugc_lack_info=0x7f1005d2;

  public static final int nsdk_string_ugc_lack_map_point=0x7f1005d3;

  public static final int nsdk_string_ugc_lack_subtype=0x7f1005d4;

  public static final int nsdk_string_ugc_load_failed=0x7f1005d5;

  public static final int nsdk_string_ugc_load_failed_try_again=0x7f1005d6;

  public static final int nsdk_string_ugc_loading=0x7f1005d7;

  public static final int nsdk_string_ugc_missing_info=0x7f1005d8;

  public static final int nsdk_string_ugc_network_error=0x7f1005d9;

  public static final int nsdk_string_ugc_open_gpc=0x7f1005da;

  public static final int nsdk_string_ugc_premium_comment=0x7f1005db;

  /**
   * Position 1500 (0x5dc = 5×256 + 13×16 + 12), decimal 2,131,756,508.
   */
  public static final int nsdk_string_ugc_record_video_auth_tip=0x7f1005dc;

  public static final int nsdk_string_ugc_report_content_max_length=0x7f1005dd;

  public static final int nsdk_string_ugc_report_default_map_point=0x7f1005de;

  public static final int nsdk_string_ugc_report_fail=0x7f1005df;

  public static final int nsdk_string_ugc_report_fail_badwet=0x7f1005e0;

  public static final int nsdk_string_ugc_report_lackgps=0x7f1005e1;

  public static final int nsdk_string_ugc_report_notwet=0x7f1005e2;

  public static final int nsdk_string_ugc_report_recorde_tooshort=0x7f1005e3;

  public static final int nsdk_string_ugc_report_route_error=0x7f1005e4;

  public static final int nsdk_string_ugc_report_sounds_record_title=0x7f1005e5;

  public static final int nsdk_string_ugc_report_sounds_title=0x7f1005e6;

  public static final int nsdk_string_ugc_report_success=0x7f1005e7;

  public static final int nsdk_string_ugc_report_success_lack_dbuss=0x7f1005e8;

  public static final int nsdk_string_ugc_report_upload_frequent=0x7f1005e9;

  public static final int nsdk_string_ugc_select_start_end_point=0x7f1005ea;

  public static final int nsdk_string_ugc_top_comment=0x7f1005eb;

  public static final int nsdk_string_ugc_useful=0x7f1005ec;

  public static final int nsdk_string_ugc_useless=0x7f1005ed;

  public static final int nsdk_string_ugc_user_comment=0x7f1005ee;

  public static final int nsdk_string_ugc_user_comment_num=0x7f1005ef;

  public static final int nsdk_string_voice_item=0x7f1005f0;

  public static final int nsdk_string_voice_play_content=0x7f1005f1;

  public static final int nsdk_string_voice_play_mode=0x7f1005f2;

  public static final int nsdk_string_voice_play_mode_expert=0x7f1005f3;

  public static final int nsdk_string_voice_play_mode_newer=0x7f1005f4;

  public static final int nsdk_string_voice_play_mode_silence=0x7f1005f5;

  public static final int nsdk_string_voice_play_settings=0x7f1005f6;

  public static final int nsdk_string_xijiang_delete=0x7f1005f7;

  public static final int nsdk_string_xijiang_first=0x7f1005f8;

  public static final int nsdk_string_xijiang_second=0x7f1005f9;

  /**
   * The last nsdk_string_ field, at 1530 (0x5fa). It ends the prefix because 'y' is the highest
   * first letter used after nsdk_string_.
   */
  public static final int nsdk_string_yaw_quick_close_suffix=0x7f1005fa;

  /**
   * nsdk_ugc_ follows nsdk_string_ because 'u' is above 's'. Its eight fields run from 1531 to
   * 1538, all under nsdk_ugc_main_map_report_.
   */
  public static final int nsdk_ugc_main_map_report_add_address=0x7f1005fb;

  public static final int nsdk_ugc_main_map_report_add_road=0x7f1005fc;

  public static final int nsdk_ugc_main_map_report_address_check=0x7f1005fd;

  public static final int nsdk_ugc_main_map_report_address_error=0x7f1005fe;

  public static final int nsdk_ugc_main_map_report_other_error=0x7f1005ff;

  /**
   * Position 1536 (0x600), decimal 2,131,756,544.
   */
  public static final int nsdk_ugc_main_map_report_other_error_bus=0x7f100600;

  public static final int nsdk_ugc_main_map_report_other_error_loc=0x7f100601;

  public static final int nsdk_ugc_main_map_report_road_error=0x7f100602;

  /**
   * The five nsdk_vdr_ fields take positions 1539 to 1543. They sort after nsdk_ugc_ because 'v'
   * is above 'u'.
   */
  public static final int nsdk_vdr_gps_weak_tips=0x7f100603;

  public static final int nsdk_vdr_intercept_recal_route_tip=0x7f100604;

  public static final int nsdk_vdr_location_tips=0x7f100605;

  public static final int nsdk_vdr_long_time_low=0x7f100606;

  public static final int nsdk_vdr_try_open_navi_or_restart=0x7f100607;

  public static final int nsdk_will_entering_limit_area=0x7f100608;

  public static final int nsdk_will_entering_limit_time=0x7f100609;

  public static final int nsdk_xd_voice_record=0x7f10060a;

  public static final int nsdk_xd_voice_record_cancel=0x7f10060b;

  public static final int nsdk_xd_voice_record_logged=0x7f10060c;

  public static final int nsdk_xd_voice_record_no_logging=0x7f10060d;

  /**
   * The last nsdk_ field, at 1550 (0x60e). It ends the 1,152-field nsdk_ run because 'y' follows
   * the 'x' of nsdk_xd_.
   */
  public static final int nsdk_yaw_fail_retry=0x7f10060e;

  /**
   * Position 1551. off_ follows nsdk_ because at the second letter 'f' (102) is above 's' (115)?
   * No: the first letter decides, 'o' (111) above 'n' (110).
   */
  public static final int off_screen_cancel=0x7f10060f;

  public static final int off_screen_guide=0x7f100610;

  public static final int off_screen_low_battery=0x7f100611;

  public static final int off_screen_tip=0x7f100612;

  public static final int offline_data=0x7f100613;

  public static final int offline_data_disk_space=0x7f100614;

  public static final int offline_data_download_reboot_tips=0x7f100615;

  public static final int offline_data_import=0x7f100616;

  public static final int offline_data_update_log=0x7f100617;

  public static final int osc_button_tips_text=0x7f100618;

  /**
   * password_rule (1561) comes before password_toggle_content_description (1562) because 'r' is
   * below 't'. Both come before the path_password_ names (1563 to 1566) because in pass against
   * path, 's' is below 't'.
   */
  public static final int password_rule=0x7f100619;

  public static final int password_toggle_content_description=0x7f10061a;

  public static final int path_password_eye=0x7f10061b;

  public static final int path_password_eye_mask_strike_through=0x7f10061c;

  public static final int path_password_eye_mask_visible=0x7f10061d;

  public static final int path_password_strike_through=0x7f10061e;

  public static final int photo_grid_capture=0x7f10061f;

  public static final int pick_point_on_map=0x7f100620;

  /**
   * The eight pickerview_ fields take positions 1569 to 1576 in the order cancel, day, hours,
   * minutes, month, seconds, submit, year. That is alphabetical order, not the order of time
   * units.
   */
  public static final int pickerview_cancel=0x7f100621;

  public static final int pickerview_day=0x7f100622;

  public static final int pickerview_hours=0x7f100623;

  public static final int pickerview_minutes=0x7f100624;

  public static final int pickerview_month=0x7f100625;

  public static final int pickerview_seconds=0x7f100626;

  public static final int pickerview_submit=0x7f100627;

  public static final int pickerview_year=0x7f100628;

  public static final int please_input_new_password=0x7f100629;

  public static final int please_input_nickname=0x7f10062a;

  public static final int please_input_old_password=0x7f10062b;

  public static final int please_input_sure_password=0x7f10062c;

  public static final int rationale_ask=0x7f10062d;

  public static final int rationale_ask_again=0x7f10062e;

  public static final int register=0x7f10062f;

  public static final int register_click_and_agree=0x7f100630;

  public static final int register_profile=0x7f100631;

  public static final int register_recommend_phone=0x7f100632;

  public static final int route_feedback_additional_question=0x7f100633;

  public static final int route_feedback_commit=0x7f100634;

  public static final int route_feedback_contact=0x7f100635;

  public static final int route_feedback_content_error=0x7f100636;

  public static final int route_feedback_location=0x7f100637;

  public static final int route_feedback_route=0x7f100638;

  public static final int route_feedback_tip_empty=0x7f100639;

  public static final int route_feedback_tip_fail=0x7f10063a;

  public static final int route_feedback_tip_net_fail=0x7f10063b;

  public static final int route_feedback_tip_success=0x7f10063c;

  public static final int route_feedback_title=0x7f10063d;

  public static final int route_feedback_tts=0x7f10063e;

  public static final int route_prefer_plate_digits=0x7f10063f;

  /**
   * Position 1600 (0x640 = 6×256 + 4×16). The nine route_vomit_slot_ names run from 1600 to 1608.
   */
  public static final int route_vomit_slot_deng_duo=0x7f100640;

  public static final int route_vomit_slot_duo_xiaolu=0x7f100641;

  public static final int route_vomit_slot_jam=0x7f100642;

  public static final int route_vomit_slot_kengwa=0x7f100643;

  public static final int route_vomit_slot_no_highway=0x7f100644;

  public static final int route_vomit_slot_rao_lu=0x7f100645;

  public static final int route_vomit_slot_wrong_address=0x7f100646;

  public static final int route_vomit_slot_wrong_guide=0x7f100647;

  public static final int route_vomit_slot_zhuan_wan=0x7f100648;

  /**
   * Position 1609 (0x649). save follows the route_ names because at the first letter 's' is above
   * 'r'.
   */
  public static final int save=0x7f100649;

  public static final int sdcard_error=0x7f10064a;

  public static final int search_download_offline_data=0x7f10064b;

  public static final int search_empty_data=0x7f10064c;

  public static final int search_menu_title=0x7f10064d;

  public static final int search_net_connect_tips=0x7f10064e;

  public static final int search_network_tip=0x7f10064f;

  public static final int search_online=0x7f100650;

  public static final int search_online_country=0x7f100651;

  public static final int search_online_normal=0x7f100652;

  public static final int search_poi_fix=0x7f100653;

  public static final int search_result_empty=0x7f100654;

  public static final int search_result_empty_offline=0x7f100655;

  public static final int search_result_toast_failed=0x7f100656;

  public static final int search_right_btn_search=0x7f100657;

  public static final int search_space_nearby=0x7f100658;

  public static final int search_space_result_failed=0x7f100659;

  public static final int search_tab_classification=0x7f10065a;

  public static final int search_tab_defaault_title=0x7f10065b;

  public static final int search_tab_new_lastmoth=0x7f10065c;

  public static final int search_tab_new_title=0x7f10065d;

  public static final int search_tab_price_share=0x7f10065e;

  public static final int search_tab_price_title=0x7f10065f;

  public static final int search_tab_sales_time=0x7f100660;

  public static final int search_tab_sales_title=0x7f100661;

  public static final int select_city_title=0x7f100662;

  public static final int set_password=0x7f100663;

  public static final int setting_about_us=0x7f100664;

  public static final int setting_about_us_deal=0x7f100665;

  public static final int setting_about_us_phone=0x7f100666;

  public static final int setting_bluetooth_channel_play_tips=0x7f100667;

  public static final int setting_bluetooth_channel_title=0x7f100668;

  public static final int setting_bluetooth_phone_play_tips=0x7f100669;

  public static final int setting_bluetooth_phone_title=0x7f10066a;

  public static final int setting_bluetooth_speaker_play_tips=0x7f10066b;

  public static final int setting_bluetooth_speaker_title=0x7f10066c;

  public static final int setting_clear_cache=0x7f10066d;

  public static final int setting_license_passport_tips=0x7f10066e;

  public static final int setting_license_plates_limit_error=0x7f10066f;

  public static final int setting_license_plates_limit_tips=0x7f100670;

  public static final int setting_license_plates_truck_limit_tips=0x7f100671;

  public static final int setting_loginout=0x7f100672;

  public static final int setting_val_lower=0x7f100673;

  public static final int setting_val_stop=0x7f100674;

  public static final int share_to=0x7f100675;

  public static final int space_search_center_error=0x7f100676;

  public static final int space_search_network_unavailable=0x7f100677;

  public static final int space_search_position_switch_text1=0x7f100678;

  public static final int space_search_position_switch_text2=0x7f100679;

  public static final int status_bar_notification_info_overflow=0x7f10067a;

  /**
   * The five stf fields written in camel case take 1659 to 1663, and stfRetryButtonText takes
   * 1664. Their capital letters ('E' 69, 'L' 76, 'O' 79, 'R' 82) decide their order among
   * themselves.
   */
  public static final int stfEmptyMessage=0x7f10067b;

  public static final int stfErrorMessage=0x7f10067c;

  public static final int stfLoadingMessage=0x7f10067d;

  public static final int stfLocationOffMessage=0x7f10067e;

  public static final int stfOfflineMessage=0x7f10067f;

  public static final int stfRetryButtonText=0x7f100680;

  /**
   * stf_retry (1665) comes after all six camel-case stf names because '_' (95) is above every
   * uppercase letter (65 to 90).
   */
  public static final int stf_retry=0x7f100681;

  public static final int str_open_light=0x7f100682;

  public static final int str_scan_hint=0x7f100683;

  public static final int sure=0x7f100684;

  public static final int sure_password=0x7f100685;

  public static final int suspending_alert=0x7f100686;

  public static final int switch_vc_city_downloaded=0x7f100687;

  public static final int switch_vc_city_more_cities=0x7f100688;

  public static final int switch_vc_city_undownloaded=0x7f100689;

  public static final int sync_login_fail=0x7f10068a;

  /**
   * tab_1_title to tab_5_title take positions 1675 to 1679 in numeric order, because each number
   * is one digit. While no tab_ name is added, tab_N_title is at position 1674 plus N.
   */
  public static final int tab_1_title=0x7f10068b;

  public static final int tab_2_title=0x7f10068c;

  public static final int tab_3_title=0x7f10068d;

  public static final int tab_4_title=0x7f10068e;

  public static final int tab_5_title=0x7f10068f;

  public static final int title_edit=0x7f100690;

  public static final int title_finish=0x7f100691;

  public static final int title_settings_dialog=0x7f100692;

  public static final int track_sync_net_error=0x7f100693;

  public static final int truck_add_plate=0x7f100694;

  public static final int truck_add_plate_avoid_limit=0x7f100695;

  public static final int truck_edit_temp_height_describe=0x7f100696;

  public static final int truck_edit_temp_height_describe_exceed_height=0x7f100697;

  public static final int truck_edit_temp_height_title=0x7f100698;

  public static final int truck_nav_setting=0x7f100699;

  public static final int truck_not_open_limit_tips=0x7f10069a;

  public static final int truck_open_limit_tips=0x7f10069b;

  public static final int tts_volume_plus_tips=0x7f10069c;

  /**
   * The five ucrop_ fields (1693 to 1697) follow tts_volume_plus_tips (1692) because 'u' is above
   * 't'.
   */
  public static final int ucrop_error_input_data_is_absent=0x7f10069d;

  public static final int ucrop_label_edit_photo=0x7f10069e;

  public static final int ucrop_label_original=0x7f10069f;

  public static final int ucrop_menu_crop=0x7f1006a0;

  public static final int ucrop_mutate_exception_hint=0x7f1006a1;

  public static final int ugc_manager_add=0x7f1006a2;

  public static final int ugc_manager_title=0x7f1006a3;

  public static final int update_complete_alert=0x7f1006a4;

  public static final int update_complete_alert0=0x7f1006a5;

  public static final int update_complete_alert_only_poi=0x7f1006a6;

  public static final int update_complete_alert_only_rp=0x7f1006a7;

  public static final int update_suspend_alert=0x7f1006a8;

  public static final int updating_alert=0x7f1006a9;

  /**
   * The nine user_info_ names take positions 1706 to 1714. bind_third_account comes before
   * birthday because after bi, 'n' is below 'r'.
   */
  public static final int user_info_avatar=0x7f1006aa;

  public static final int user_info_bind_third_account=0x7f1006ab;

  public static final int user_info_birthday=0x7f1006ac;

  public static final int user_info_city=0x7f1006ad;

  public static final int user_info_password=0x7f1006ae;

  public static final int user_info_phone=0x7f1006af;

  public static final int user_info_sex=0x7f1006b0;

  public static final int user_info_sigin=0x7f1006b1;

  public static final int user_info_username=0x7f1006b2;

  /**
   * Opens the voice_control_ run, 37 fields at positions 1715 to 1751 (0x6b3 to 0x6d7).
   */
  public static final int voice_control_baidu_navi=0x7f1006b3;

  public static final int voice_control_baidu_navi_toast=0x7f1006b4;

  public static final int voice_control_bc_invalid_command=0x7f1006b5;

  public static final int voice_control_bc_say_company_address=0x7f1006b6;

  public static final int voice_control_bc_say_home_address=0x7f1006b7;

  public static final int voice_control_bc_say_nothing=0x7f1006b8;

  public static final int voice_control_bc_say_poi=0x7f1006b9;

  public static final int voice_control_bc_say_poi_or_catalog=0x7f1006ba;

  public static final int voice_control_bc_search_fail=0x7f1006bb;

  public static final int voice_control_bc_search_fail_read=0x7f1006bc;

  public static final int voice_control_bc_search_no_data=0x7f1006bd;

  public static final int voice_control_bc_search_no_data_read=0x7f1006be;

  public static final int voice_control_bc_search_no_result=0x7f1006bf;

  public static final int voice_control_bc_search_no_result_read=0x7f1006c0;

  public static final int voice_control_bc_searching=0x7f1006c1;

  public static final int voice_control_bc_select_poi=0x7f1006c2;

  public static final int voice_control_bc_select_rec_result=0x7f1006c3;

  public static final int voice_control_bc_space_search_no_result=0x7f1006c4;

  public static final int voice_control_bc_space_search_no_result_read=0x7f1006c5;

  public static final int voice_control_download_city_hint=0x7f1006c6;

  public static final int voice_control_hint_go_home=0x7f1006c7;

  /**
   * The _1 form, at 1736, directly follows the bare voice_control_hint_go_home at 1735 and comes
   * before _2 at 1737. With single-digit suffixes, numeric order and text order agree.
   */
  public static final int voice_control_hint_go_home_1=0x7f1006c8;

  public static final int voice_control_hint_go_home_2=0x7f1006c9;

  public static final int voice_control_hint_guidance=0x7f1006ca;

  public static final int voice_control_hint_guidance_1=0x7f1006cb;

  public static final int voice_control_hint_guidance_2=0x7f1006cc;

  public static final int voice_control_hint_guidance_3=0x7f1006cd;

  public static final int voice_control_hint_guidance_4=0x7f1006ce;

  public static final int voice_control_hint_space_search=0x7f1006cf;

  public static final int voice_control_hint_space_search_1=0x7f1006d0;

  public static final int voice_control_hint_space_search_2=0x7f1006d1;

  public static final int voice_control_hint_title=0x7f1006d2;

  public static final int voice_control_location_not_availiable=0x7f1006d3;

  public static final int voice_control_nation=0x7f1006d4;

  public static final int voice_control_select_city=0x7f1006d5;

  public static final int voice_control_select_city_hint=0x7f1006d6;

  public static final int voice_control_title=0x7f1006d7;

  /**
   * Position 1752. It is not next to Waiting at position 0, even though the first letters differ
   * only in case, because lowercase 'w' (119) sorts after every other first letter used in this
   * table.
   */
  public static final int waiting_delete_data=0x7f1006d8;

  public static final int weibosdk_demo_toast_share_canceled=0x7f1006d9;

  public static final int weibosdk_demo_toast_share_failed=0x7f1006da;

  public static final int weibosdk_demo_toast_share_success=0x7f1006db;

  /**
   * Opens the 31 xui_ fields at positions 1756 to 1786. They are last in the table because 'x' is
   * the highest first letter used.
   */
  public static final int xui_bottom_behavior=0x7f1006dc;

  public static final int xui_count_down_finish=0x7f1006dd;

  public static final int xui_float_behavior=0x7f1006de;

  public static final int xui_jump=0x7f1006df;

  public static final int xui_lab_button_cancel=0x7f1006e0;

  public static final int xui_lab_button_reset=0x7f1006e1;

  public static final int xui_lab_button_submit=0x7f1006e2;

  public static final int xui_met_input_error=0x7f1006e3;

  public static final int xui_met_not_allow_empty=0x7f1006e4;

  /**
   * Each xui_picker_view_ value is exactly 196 above the pickerview_ field with the same suffix:
   * here 1765 against 1569. Both runs hold the same eight suffixes in the same order with nothing
   * between their members, and this offset holds only while neither run gains a name.
   */
  public static final int xui_picker_view_cancel=0x7f1006e5;

  public static final int xui_picker_view_day=0x7f1006e6;

  public static final int xui_picker_view_hours=0x7f1006e7;

  public static final int xui_picker_view_minutes=0x7f1006e8;

  public static final int xui_picker_view_month=0x7f1006e9;

  public static final int xui_picker_view_seconds=0x7f1006ea;

  public static final int xui_picker_view_submit=0x7f1006eb;

  /**
   * The last xui_picker_view_ field, at 1772, pairs with pickerview_year at 1576. The difference
   * is again 196.
   */
  public static final int xui_picker_view_year=0x7f1006ec;

  public static final int xui_preview_count_string=0x7f1006ed;

  public static final int xui_preview_play_failed=0x7f1006ee;

  public static final int xui_preview_video_path_error=0x7f1006ef;

  public static final int xui_search_hint=0x7f1006f0;

  public static final int xui_tip_empty_message=0x7f1006f1;

  public static final int xui_tip_error_message=0x7f1006f2;

  public static final int xui_tip_expand=0x7f1006f3;

  public static final int xui_tip_loading_message=0x7f1006f4;

  public static final int xui_tip_no_network=0x7f1006f5;

  public static final int xui_tip_no_recognize_speech=0x7f1006f6;

  public static final int xui_tip_retry=0x7f1006f7;

  public static final int xui_tip_shrink=0x7f1006f8;

  public static final int xui_title_behavior=0x7f1006f9;

  /**
   * The highest value, at position 1786 (0x6fa), decimal 2,131,756,794. That is still 15,726,853
   * below Integer.MAX_VALUE. The shared high half 0x7f10 would change only if a position passed
   * 65,535.
   */
  public static final int xui_try_immediately=0x7f1006fa;

  /**
   * Private and empty, so no instance can be created outside the class. Every member is static, so
   * an instance would hold nothing anyway.
   */
  private R$string() {}
}
