/*
 * Maps string names to int resource identifiers through public static final fields in strictly
 * ascending value order. All but one are compile-time constants, which Java copies into every
 * class that reads them. A changed value therefore takes effect elsewhere only after those classes
 * are recompiled. The exception, enable_random_adaptation, is a blank final set in the static
 * initializer and read from this class at run time. QualitySelector passes it to setText to label
 * its adaptive checkbox.
 */
package app.player;

/**
 * Only static fields are declared and the class is final, so it holds no instance state and
 * nothing here changes after class initialization.
 */
public final class StringIds {
  /**
   * The abc_ entries form one unbroken run of 29 values, 0x7f100000 through 0x7f10001c, each one
   * above the previous.
   */
  public static final int abc_action_bar_home_description = 0x7f100000;
  public static final int abc_action_bar_up_description = 0x7f100001;
  public static final int abc_action_menu_overflow_description = 0x7f100002;
  public static final int abc_action_mode_done = 0x7f100003;
  public static final int abc_activity_chooser_view_see_all = 0x7f100004;
  public static final int abc_activitychooserview_choose_application = 0x7f100005;
  public static final int abc_capital_off = 0x7f100006;
  public static final int abc_capital_on = 0x7f100007;
  public static final int abc_font_family_body_1_material = 0x7f100008;
  public static final int abc_font_family_body_2_material = 0x7f100009;
  public static final int abc_font_family_button_material = 0x7f10000a;
  public static final int abc_font_family_caption_material = 0x7f10000b;
  public static final int abc_font_family_display_1_material = 0x7f10000c;
  public static final int abc_font_family_display_2_material = 0x7f10000d;
  public static final int abc_font_family_display_3_material = 0x7f10000e;
  public static final int abc_font_family_display_4_material = 0x7f10000f;
  public static final int abc_font_family_headline_material = 0x7f100010;
  public static final int abc_font_family_menu_material = 0x7f100011;
  public static final int abc_font_family_subhead_material = 0x7f100012;
  public static final int abc_font_family_title_material = 0x7f100013;
  public static final int abc_search_hint = 0x7f100014;
  public static final int abc_searchview_description_clear = 0x7f100015;
  public static final int abc_searchview_description_query = 0x7f100016;
  public static final int abc_searchview_description_search = 0x7f100017;
  public static final int abc_searchview_description_submit = 0x7f100018;
  public static final int abc_searchview_description_voice = 0x7f100019;
  public static final int abc_shareactionprovider_share_with = 0x7f10001a;
  public static final int abc_shareactionprovider_share_with_application = 0x7f10001b;
  public static final int abc_toolbar_collapse_description = 0x7f10001c;
  /**
   * After the abc_ run the values skip from 0x7f10001c to 0x7f100035. Gaps like this recur through
   * the table, but the ascending order still holds.
   */
  public static final int app_name = 0x7f100035;
  public static final int appbar_scrolling_view_behavior = 0x7f100036;
  public static final int audio = 0x7f100037;
  public static final int bottom_sheet_behavior = 0x7f10003c;
  public static final int cancel = 0x7f100045;
  public static final int character_counter_pattern = 0x7f100046;
  public static final int check_internet = 0x7f100047;
  public static final int choose_label = 0x7f100048;
  public static final int define_fastadapter = 0x7f100081;
  public static final int define_materialize = 0x7f100082;
  public static final int edit = 0x7f100083;
  /**
   * This field has no initializer. The static block at the end assigns 0x7f100088, which sits
   * between edit at 0x7f100083 and error_drm_not_supported at 0x7f10008c and so keeps the order.
   * Reading it from another class makes this class initialize first.
   */
  public static final int enable_random_adaptation;
  /**
   * The nine error_ entries run contiguously from 0x7f10008c to 0x7f100094.
   */
  public static final int error_drm_not_supported = 0x7f10008c;
  public static final int error_drm_unknown = 0x7f10008d;
  public static final int error_drm_unsupported_scheme = 0x7f10008e;
  public static final int error_instantiating_decoder = 0x7f10008f;
  public static final int error_no_decoder = 0x7f100090;
  public static final int error_no_secure_decoder = 0x7f100091;
  public static final int error_querying_decoders = 0x7f100092;
  public static final int error_unsupported_audio = 0x7f100093;
  public static final int error_unsupported_video = 0x7f100094;
  /**
   * The 32 exo_ entries run contiguously from 0x7f100096 to 0x7f1000b5. QualitySelector reads none
   * of them and builds its row labels from format heights instead.
   */
  public static final int exo_controls_fastforward_description = 0x7f100096;
  public static final int exo_controls_fullscreen_description = 0x7f100097;
  public static final int exo_controls_next_description = 0x7f100098;
  public static final int exo_controls_pause_description = 0x7f100099;
  public static final int exo_controls_play_description = 0x7f10009a;
  public static final int exo_controls_previous_description = 0x7f10009b;
  public static final int exo_controls_repeat_all_description = 0x7f10009c;
  public static final int exo_controls_repeat_off_description = 0x7f10009d;
  public static final int exo_controls_repeat_one_description = 0x7f10009e;
  public static final int exo_controls_rewind_description = 0x7f10009f;
  public static final int exo_controls_shuffle_description = 0x7f1000a0;
  public static final int exo_controls_stop_description = 0x7f1000a1;
  public static final int exo_download_completed = 0x7f1000a2;
  public static final int exo_download_description = 0x7f1000a3;
  public static final int exo_download_downloading = 0x7f1000a4;
  public static final int exo_download_failed = 0x7f1000a5;
  public static final int exo_download_notification_channel_name = 0x7f1000a6;
  public static final int exo_download_removing = 0x7f1000a7;
  public static final int exo_item_list = 0x7f1000a8;
  public static final int exo_track_bitrate = 0x7f1000a9;
  public static final int exo_track_mono = 0x7f1000aa;
  public static final int exo_track_resolution = 0x7f1000ab;
  public static final int exo_track_selection_auto = 0x7f1000ac;
  public static final int exo_track_selection_none = 0x7f1000ad;
  public static final int exo_track_selection_title_audio = 0x7f1000ae;
  public static final int exo_track_selection_title_text = 0x7f1000af;
  public static final int exo_track_selection_title_video = 0x7f1000b0;
  public static final int exo_track_stereo = 0x7f1000b1;
  public static final int exo_track_surround = 0x7f1000b2;
  public static final int exo_track_surround_5_point_1 = 0x7f1000b3;
  public static final int exo_track_surround_7_point_1 = 0x7f1000b4;
  public static final int exo_track_unknown = 0x7f1000b5;
  public static final int fire_button_comment_length = 0x7f1000bf;
  public static final int ima_not_loaded = 0x7f1000dc;
  /**
   * The library_fastadapter_ and library_materialize_ groups hold eleven entries each, with
   * matching suffixes in the same order. Their ranges are 0x7f1000e2 to 0x7f1000ec and 0x7f1000ed
   * to 0x7f1000f7, so equal suffixes sit eleven apart; for example, author is 0x7f1000e2 in one
   * and 0x7f1000ed in the other.
   */
  public static final int library_fastadapter_author = 0x7f1000e2;
  public static final int library_fastadapter_authorWebsite = 0x7f1000e3;
  public static final int library_fastadapter_isOpenSource = 0x7f1000e4;
  public static final int library_fastadapter_libraryDescription = 0x7f1000e5;
  public static final int library_fastadapter_libraryName = 0x7f1000e6;
  public static final int library_fastadapter_libraryVersion = 0x7f1000e7;
  public static final int library_fastadapter_libraryWebsite = 0x7f1000e8;
  public static final int library_fastadapter_licenseId = 0x7f1000e9;
  public static final int library_fastadapter_owner = 0x7f1000ea;
  public static final int library_fastadapter_repositoryLink = 0x7f1000eb;
  public static final int library_fastadapter_year = 0x7f1000ec;
  public static final int library_materialize_author = 0x7f1000ed;
  public static final int library_materialize_authorWebsite = 0x7f1000ee;
  public static final int library_materialize_isOpenSource = 0x7f1000ef;
  public static final int library_materialize_libraryDescription = 0x7f1000f0;
  public static final int library_materialize_libraryName = 0x7f1000f1;
  public static final int library_materialize_libraryVersion = 0x7f1000f2;
  public static final int library_materialize_libraryWebsite = 0x7f1000f3;
  public static final int library_materialize_licenseId = 0x7f1000f4;
  public static final int library_materialize_owner = 0x7f1000f5;
  public static final int library_materialize_repositoryLink = 0x7f1000f6;
  public static final int library_materialize_year = 0x7f1000f7;
  public static final int lorem_ipsum = 0x7f1000f8;
  public static final int need_permission = 0x7f1000ff;
  public static final int no_data = 0x7f100101;
  /**
   * The four path_ entries follow this one directly, so the five values run from 0x7f100108
   * through 0x7f10010c without a gap.
   */
  public static final int password_toggle_content_description = 0x7f100108;
  public static final int path_password_eye = 0x7f100109;
  public static final int path_password_eye_mask_strike_through = 0x7f10010a;
  public static final int path_password_eye_mask_visible = 0x7f10010b;
  public static final int path_password_strike_through = 0x7f10010c;
  public static final int reject = 0x7f100117;
  public static final int report = 0x7f100118;
  public static final int request = 0x7f10011c;
  public static final int retry = 0x7f10011d;
  public static final int sample_list_load_error = 0x7f10011e;
  public static final int save = 0x7f10011f;
  public static final int search_menu_title = 0x7f100122;
  public static final int selection_default = 0x7f100123;
  public static final int selection_disabled = 0x7f100124;
  public static final int server_not_responding = 0x7f100128;
  public static final int smiles_visibility_config_key = 0x7f10012d;
  public static final int start_enter_text = 0x7f100132;
  public static final int status_bar_notification_info_overflow = 0x7f100133;
  public static final int storage_permission_denied = 0x7f100134;
  public static final int text = 0x7f100138;
  public static final int token_is_expired = 0x7f10013a;
  public static final int unexpected_intent_action = 0x7f10013e;
  public static final int unknown_error = 0x7f10013f;
  /**
   * video holds the highest value in the table, 0x7f100141. A new field given a larger value and
   * placed after it keeps the ascending order.
   */
  public static final int video = 0x7f100141;

  static {
    // This is the only assignment of enable_random_adaptation. A blank static final must be
    // assigned exactly once here, so removing or repeating this line fails to compile.
    enable_random_adaptation = 0x7f100088;
  }
}
