/*
 * Maps string names to fixed int values in public static final fields, with no methods or instance
 * state. Most fields are constant variables set in their declarations, so their values are
 * compiled into whatever code reads them. Eight fields are blank finals filled by the static
 * initializer at the end. They are fetched from this class at run time, their first read
 * initializes the class, and they cannot be used as switch case labels or annotation values.
 */
package app.comments;

/**
 * Final with only the implicit public constructor; an instance has no fields of its own.
 */
public final class StringRes {
  /**
   * Every value in this class begins with 0x7f10 and values rise with declaration order, from
   * 0x7f100000 here to 0x7f10013f at the end. The code checks neither the order nor uniqueness.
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
   * The sequence skips from 0x7f10001c to 0x7f100035 here, a step of 25, so adjacent fields are
   * not adjacent numbers.
   */
  public static final int app_name = 0x7f100035;

  public static final int appbar_scrolling_view_behavior = 0x7f100036;

  public static final int bottom_sheet_behavior = 0x7f10003c;

  /**
   * First blank final of this class, set to 0x7f100045 in the static block. That places it between
   * bottom_sheet_behavior (0x7f10003c) and character_counter_pattern (0x7f100046).
   */
  public static final int cancel;

  public static final int character_counter_pattern = 0x7f100046;

  public static final int check_internet = 0x7f100047;

  public static final int choose_label = 0x7f100048;

  /**
   * comment_daytime_format is a constant variable, while the neighboring comment_time_format and
   * comment_time_short_format are blank finals. Only this one of the three may appear in a switch
   * case label.
   */
  public static final int comment_daytime_format = 0x7f100063;

  public static final int comment_editing;

  public static final int comment_time_format;

  public static final int comment_time_short_format;

  public static final int define_fastadapter = 0x7f100081;

  public static final int define_materialize = 0x7f100082;

  public static final int edit = 0x7f100083;

  /**
   * Blank final (0x7f1000ba). Its in-place neighbors edit (0x7f100083) and
   * fire_button_comment_length (0x7f1000bf) keep the ascending order around it.
   */
  public static final int fire;

  public static final int fire_button_comment_length = 0x7f1000bf;

  public static final int hide;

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

  public static final int password_toggle_content_description = 0x7f100108;

  public static final int path_password_eye = 0x7f100109;

  public static final int path_password_eye_mask_strike_through = 0x7f10010a;

  public static final int path_password_eye_mask_visible = 0x7f10010b;

  public static final int path_password_strike_through = 0x7f10010c;

  /**
   * Same name as IdRes.read_more but a different table and value (0x7f100112 versus 0x7f0a0143).
   * Static-importing both makes the bare name ambiguous.
   */
  public static final int read_more;

  public static final int reject = 0x7f100117;

  public static final int report = 0x7f100118;

  public static final int request = 0x7f10011c;

  /**
   * Blank final set to 0x7f10011f, between request (0x7f10011c) and search_menu_title
   * (0x7f100122).
   */
  public static final int save;

  public static final int search_menu_title = 0x7f100122;

  public static final int server_not_responding = 0x7f100128;

  public static final int smiles_visibility_config_key = 0x7f10012d;

  public static final int start_enter_text = 0x7f100132;

  public static final int status_bar_notification_info_overflow = 0x7f100133;

  public static final int token_is_expired = 0x7f10013a;

  /**
   * Largest value in this table. As a constant variable, a new value reaches existing callers only
   * after they are recompiled.
   */
  public static final int unknown_error = 0x7f10013f;

  // Assigned at class init, so these are not compile-time constants
  static {
    // Assigns the eight blank finals declared above, one line each. None reads another field, so
    // their order here has no effect on the values.
    cancel = 0x7f100045;
    comment_editing = 0x7f100064;
    comment_time_format = 0x7f100067;
    comment_time_short_format = 0x7f100068;
    fire = 0x7f1000ba;
    hide = 0x7f1000d8;
    read_more = 0x7f100112;
    // Last assignment. Every blank final must be set by the end of this block, or the class does
    // not compile.
    save = 0x7f10011f;
  }
}
