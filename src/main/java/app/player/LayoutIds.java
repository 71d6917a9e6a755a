/*
 * Holds int layout identifiers as public static final fields, one per layout name, which
 * QualitySelector passes to LayoutInflater.inflate. Most fields get their value in their
 * declaration and are compile-time constants. Two are blank finals that the static initializer at
 * the end of the class assigns. Other classes therefore read those two from this class at run time
 * rather than copying the number in at compile time.
 */
package app.player;

/**
 * Every member is a static field and the class is final, so it holds no instance state and cannot
 * be subclassed.
 */
public final class LayoutIds {
  /**
   * The values rise strictly in declaration order down the whole table, so no two fields share a
   * value. Any new entry has to keep a value distinct from all the others.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0000;
  public static final int abc_action_bar_up_container = 0x7f0c0001;
  public static final int abc_action_menu_item_layout = 0x7f0c0002;
  public static final int abc_action_menu_layout = 0x7f0c0003;
  public static final int abc_action_mode_bar = 0x7f0c0004;
  public static final int abc_action_mode_close_item_material = 0x7f0c0005;
  public static final int abc_activity_chooser_view = 0x7f0c0006;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
  public static final int abc_alert_dialog_material = 0x7f0c0009;
  public static final int abc_alert_dialog_title_material = 0x7f0c000a;
  public static final int abc_dialog_title_material = 0x7f0c000b;
  public static final int abc_expanded_menu_layout = 0x7f0c000c;
  public static final int abc_list_menu_item_checkbox = 0x7f0c000d;
  public static final int abc_list_menu_item_icon = 0x7f0c000e;
  public static final int abc_list_menu_item_layout = 0x7f0c000f;
  public static final int abc_list_menu_item_radio = 0x7f0c0010;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0011;
  public static final int abc_popup_menu_item_layout = 0x7f0c0012;
  public static final int abc_screen_content_include = 0x7f0c0013;
  public static final int abc_screen_simple = 0x7f0c0014;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0015;
  public static final int abc_screen_toolbar = 0x7f0c0016;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0017;
  public static final int abc_search_view = 0x7f0c0018;
  public static final int abc_select_dialog_material = 0x7f0c0019;
  public static final int abc_tooltip = 0x7f0c001a;
  /**
   * The numbers jump here from 0x7f0c001a to 0x7f0c0021. Gaps like this recur further down, so the
   * values are ordered but not contiguous.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0021;
  public static final int design_bottom_sheet_dialog = 0x7f0c0022;
  public static final int design_layout_snackbar = 0x7f0c0023;
  public static final int design_layout_snackbar_include = 0x7f0c0024;
  public static final int design_layout_tab_icon = 0x7f0c0025;
  public static final int design_layout_tab_text = 0x7f0c0026;
  public static final int design_menu_item_action_area = 0x7f0c0027;
  public static final int design_navigation_item = 0x7f0c0028;
  public static final int design_navigation_item_header = 0x7f0c0029;
  public static final int design_navigation_item_separator = 0x7f0c002a;
  public static final int design_navigation_item_subheader = 0x7f0c002b;
  public static final int design_navigation_menu = 0x7f0c002c;
  public static final int design_navigation_menu_item = 0x7f0c002d;
  public static final int design_text_input_password_icon = 0x7f0c002e;
  public static final int exo_list_divider = 0x7f0c0030;
  public static final int exo_playback_control_view = 0x7f0c0031;
  public static final int exo_player_control_view = 0x7f0c0032;
  public static final int exo_player_view = 0x7f0c0033;
  public static final int exo_simple_player_view = 0x7f0c0034;
  public static final int exo_track_selection_dialog = 0x7f0c0035;
  /**
   * This field has no initializer, so Java requires the static block to assign it exactly once,
   * which it does with 0x7f0c003d. QualitySelector inflates this layout as a separator before each
   * track group and before the adaptive checkbox.
   */
  public static final int list_divider;
  public static final int materialize = 0x7f0c003e;
  public static final int notification_action = 0x7f0c0058;
  public static final int notification_action_tombstone = 0x7f0c0059;
  public static final int notification_media_action = 0x7f0c005a;
  public static final int notification_media_cancel_action = 0x7f0c005b;
  public static final int notification_template_big_media = 0x7f0c005c;
  public static final int notification_template_big_media_custom = 0x7f0c005d;
  public static final int notification_template_big_media_narrow = 0x7f0c005e;
  public static final int notification_template_big_media_narrow_custom = 0x7f0c005f;
  public static final int notification_template_custom_big = 0x7f0c0060;
  public static final int notification_template_icon_group = 0x7f0c0061;
  public static final int notification_template_lines_media = 0x7f0c0062;
  public static final int notification_template_media = 0x7f0c0063;
  public static final int notification_template_media_custom = 0x7f0c0064;
  public static final int notification_template_part_chronometer = 0x7f0c0065;
  public static final int notification_template_part_time = 0x7f0c0066;
  public static final int progress_item = 0x7f0c006f;
  public static final int select_dialog_item_material = 0x7f0c0071;
  public static final int select_dialog_multichoice_material = 0x7f0c0072;
  public static final int select_dialog_singlechoice_material = 0x7f0c0073;
  public static final int single_line_item = 0x7f0c0074;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0075;
  public static final int three_line_item = 0x7f0c0076;
  /**
   * This is the second blank final, set to 0x7f0c007a below. QualitySelector.buildView inflates it
   * as the dialog body and looks up a ViewGroup with id ViewIds.root inside it.
   */
  public static final int track_selection_dialog;
  public static final int two_line_item = 0x7f0c007b;
  public static final int view_fire_progress = 0x7f0c008d;

  static {
    // These assignments run during class initialization, so the first read of either field from
    // another class loads this class first. Deleting an assignment fails to compile, because a
    // blank static final must be definitely assigned.
    list_divider = 0x7f0c003d;
    track_selection_dialog = 0x7f0c007a;
  }
}
