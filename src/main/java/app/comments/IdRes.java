/*
 * Holds a flat table of named int values as public static final fields, with no methods and no
 * instance state; callers read a field by name and get back its fixed int. Most fields get their
 * value in the declaration, which makes them constant variables that the Java compiler copies into
 * every class that references them. Eleven fields are declared blank and filled in the static
 * initializer at the end. Those are read from this class at run time, and the first such read
 * triggers this class's initialization, which reads of the constant variables do not.
 */
package app.comments;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed, but the implicit public
 * no-argument constructor still lets code create instances, which carry no state.
 */
public final class IdRes {
  /**
   * Every value in this class begins with 0x7f0a and the values rise in declaration order. Nothing
   * in the code enforces that order or checks for repeats, so any edit has to keep both by
   * inspection.
   */
  public static final int action0 = 0x7f0a000b;

  public static final int action_bar = 0x7f0a000c;

  public static final int action_bar_activity_content = 0x7f0a000d;

  public static final int action_bar_container = 0x7f0a000e;

  public static final int action_bar_root = 0x7f0a000f;

  public static final int action_bar_spinner = 0x7f0a0010;

  public static final int action_bar_subtitle = 0x7f0a0011;

  public static final int action_bar_title = 0x7f0a0012;

  public static final int action_container = 0x7f0a0013;

  public static final int action_context_bar = 0x7f0a0014;

  public static final int action_divider = 0x7f0a0015;

  public static final int action_image = 0x7f0a0016;

  public static final int action_menu_divider = 0x7f0a0017;

  public static final int action_menu_presenter = 0x7f0a0018;

  public static final int action_mode_bar = 0x7f0a0019;

  public static final int action_mode_bar_stub = 0x7f0a001a;

  public static final int action_mode_close_button = 0x7f0a001b;

  public static final int action_text = 0x7f0a001c;

  public static final int actions = 0x7f0a001d;

  public static final int activity_chooser_view_content = 0x7f0a001e;

  public static final int add = 0x7f0a001f;

  /**
   * Values are not contiguous: add is 0x7f0a001f and alertTitle is 0x7f0a0025, a step of 6, so
   * code must not assume that neighboring fields differ by one or derive one value from another.
   */
  public static final int alertTitle = 0x7f0a0025;

  public static final int all = 0x7f0a0026;

  public static final int always = 0x7f0a0027;

  public static final int async = 0x7f0a002c;

  public static final int auto = 0x7f0a0031;

  public static final int avatar = 0x7f0a0033;

  public static final int basic = 0x7f0a0034;

  public static final int beginning = 0x7f0a0035;

  public static final int blocking = 0x7f0a0036;

  public static final int bottom = 0x7f0a0037;

  public static final int buttonPanel = 0x7f0a0043;

  public static final int cancel_action = 0x7f0a0045;

  public static final int center = 0x7f0a0047;

  public static final int center_horizontal = 0x7f0a0048;

  public static final int center_vertical = 0x7f0a0049;

  public static final int chains = 0x7f0a004a;

  public static final int checkbox = 0x7f0a004b;

  public static final int chronometer = 0x7f0a004c;

  public static final int clip_horizontal = 0x7f0a004e;

  public static final int clip_vertical = 0x7f0a004f;

  public static final int collapseActionView = 0x7f0a0051;

  /**
   * First of the blank finals. It has no initializer, so the static block must assign it exactly
   * once or compilation fails. Because it is not a constant variable, it cannot be used as a
   * switch case label or an annotation element value, while fields such as collapseActionView
   * above can.
   */
  public static final int comment;

  public static final int commentSettings;

  public static final int comment_container;

  /**
   * Blank like its neighbors. Its runtime value 0x7f0a0061 still falls between the constant
   * content (0x7f0a0068) and the earlier collapseActionView (0x7f0a0051), so numeric order stays
   * in step with declaration order.
   */
  public static final int comments_count;

  public static final int comments_count_item;

  public static final int comments_hint;

  /**
   * A constant variable again. Changing its literal only reaches callers compiled against the old
   * value once they are rebuilt, because each caller holds its own copy.
   */
  public static final int content = 0x7f0a0068;

  public static final int contentPanel = 0x7f0a006a;

  public static final int content_layout = 0x7f0a006c;

  public static final int custom = 0x7f0a0071;

  public static final int customPanel = 0x7f0a0072;

  public static final int dataBinding = 0x7f0a0074;

  public static final int decor_content_parent = 0x7f0a0076;

  public static final int default_activity_button = 0x7f0a0077;

  public static final int description = 0x7f0a0078;

  public static final int design_bottom_sheet = 0x7f0a0079;

  public static final int design_menu_item_action_area = 0x7f0a007a;

  public static final int design_menu_item_action_area_stub = 0x7f0a007b;

  public static final int design_menu_item_text = 0x7f0a007c;

  public static final int design_navigation_view = 0x7f0a007d;

  public static final int disableHome = 0x7f0a007e;

  public static final int edit_query = 0x7f0a0084;

  public static final int end = 0x7f0a0089;

  public static final int end_padder = 0x7f0a008a;

  public static final int enterAlways = 0x7f0a008b;

  public static final int enterAlwaysCollapsed = 0x7f0a008c;

  public static final int exitUntilCollapsed = 0x7f0a008e;

  public static final int expand_activities_button = 0x7f0a00a5;

  public static final int expanded_menu = 0x7f0a00a6;

  public static final int fastadapter_item = 0x7f0a00aa;

  public static final int fastadapter_item_adapter = 0x7f0a00ab;

  public static final int fill = 0x7f0a00ad;

  public static final int fillRipple = 0x7f0a00ae;

  public static final int fill_horizontal = 0x7f0a00af;

  public static final int fill_vertical = 0x7f0a00b0;

  public static final int fixed = 0x7f0a00c0;

  public static final int forever = 0x7f0a00c4;

  public static final int gone = 0x7f0a00cd;

  public static final int home = 0x7f0a00d2;

  public static final int homeAsUp = 0x7f0a00d3;

  public static final int icon = 0x7f0a00d5;

  public static final int icon_group = 0x7f0a00d6;

  public static final int ifRoom = 0x7f0a00d8;

  public static final int image = 0x7f0a00d9;

  public static final int info = 0x7f0a00db;

  public static final int invisible = 0x7f0a00df;

  public static final int italic = 0x7f0a00e0;

  /**
   * Same name as LayoutRes.item_comment but a different value (0x7f0a00e3 here, 0x7f0c003b there).
   * Code that static-imports both cannot use the bare name, since the reference would be ambiguous
   * and the compiler rejects it.
   */
  public static final int item_comment;

  public static final int item_fire_progress = 0x7f0a00e4;

  public static final int item_touch_helper_previous_elevation = 0x7f0a00e7;

  public static final int largeLabel = 0x7f0a00ec;

  public static final int left = 0x7f0a00ed;

  public static final int line1 = 0x7f0a00ef;

  public static final int line3 = 0x7f0a00f0;

  public static final int listMode = 0x7f0a00f2;

  public static final int list_item = 0x7f0a00f3;

  public static final int masked = 0x7f0a00f6;

  public static final int materialize_root = 0x7f0a00f7;

  public static final int media_actions = 0x7f0a0108;

  /**
   * Blank final like the comment fields. Its value 0x7f0a010a lies between media_actions
   * (0x7f0a0108) and message (0x7f0a010d), so it keeps the ascending order.
   */
  public static final int menu_act_edit;

  public static final int menu_act_report;

  public static final int message = 0x7f0a010d;

  public static final int middle = 0x7f0a010f;

  public static final int mini = 0x7f0a0110;

  public static final int multiply = 0x7f0a0113;

  public static final int name = 0x7f0a0115;

  public static final int navigation_header_container = 0x7f0a0116;

  public static final int never = 0x7f0a0117;

  public static final int none = 0x7f0a0119;

  public static final int normal = 0x7f0a011a;

  public static final int notification_background = 0x7f0a011b;

  public static final int notification_main_column = 0x7f0a011c;

  public static final int notification_main_column_container = 0x7f0a011d;

  public static final int onAttachStateChangeListener = 0x7f0a011e;

  public static final int onDateChanged = 0x7f0a011f;

  /**
   * Blank final assigned 0x7f0a0121 in the static block. It sits between onDateChanged
   * (0x7f0a011f) and packed (0x7f0a0129).
   */
  public static final int only_my;

  public static final int packed = 0x7f0a0129;

  public static final int parallax = 0x7f0a012c;

  public static final int parent = 0x7f0a012d;

  public static final int parentPanel = 0x7f0a012f;

  public static final int percent = 0x7f0a0131;

  public static final int pin = 0x7f0a0132;

  public static final int progress_bar = 0x7f0a013b;

  public static final int progress_circular = 0x7f0a013d;

  public static final int progress_horizontal = 0x7f0a013e;

  public static final int progress_item_id = 0x7f0a013f;

  public static final int radio = 0x7f0a0142;

  /**
   * Shares its name with StringRes.read_more, whose value is 0x7f100112. The two are distinct ints
   * from different tables, so a reader must name the class it means.
   */
  public static final int read_more = 0x7f0a0143;

  public static final int right = 0x7f0a014a;

  public static final int right_icon = 0x7f0a014b;

  public static final int right_side = 0x7f0a014c;

  public static final int screen = 0x7f0a0158;

  public static final int scroll = 0x7f0a015a;

  public static final int scrollIndicatorDown = 0x7f0a015b;

  public static final int scrollIndicatorUp = 0x7f0a015c;

  public static final int scrollView = 0x7f0a015d;

  public static final int scrollable = 0x7f0a015e;

  public static final int search_badge = 0x7f0a0160;

  public static final int search_bar = 0x7f0a0161;

  public static final int search_button = 0x7f0a0162;

  public static final int search_close_btn = 0x7f0a0163;

  public static final int search_edit_frame = 0x7f0a0164;

  public static final int search_go_btn = 0x7f0a0165;

  public static final int search_mag_icon = 0x7f0a0166;

  public static final int search_plate = 0x7f0a0167;

  public static final int search_src_text = 0x7f0a0168;

  public static final int search_voice_btn = 0x7f0a0169;

  public static final int select_dialog_listview = 0x7f0a016d;

  public static final int shortcut = 0x7f0a0172;

  public static final int showCustom = 0x7f0a0173;

  public static final int showHome = 0x7f0a0174;

  public static final int showTitle = 0x7f0a0175;

  /**
   * single_line_item_id, three_line_item_id and two_line_item_id are not ordered as their names
   * read: their values are 0x7f0a0176, 0x7f0a01a2 and 0x7f0a01b7, following declaration position
   * only.
   */
  public static final int single_line_item_id = 0x7f0a0176;

  public static final int smallLabel = 0x7f0a0179;

  public static final int snackbar_action = 0x7f0a017a;

  public static final int snackbar_text = 0x7f0a017b;

  public static final int snap = 0x7f0a017c;

  public static final int spacer = 0x7f0a017d;

  public static final int split_action_bar = 0x7f0a017f;

  public static final int spread = 0x7f0a0180;

  public static final int spread_inside = 0x7f0a0181;

  public static final int src_atop = 0x7f0a0182;

  public static final int src_in = 0x7f0a0183;

  public static final int src_over = 0x7f0a0184;

  public static final int start = 0x7f0a0186;

  public static final int status_bar_latest_event_content = 0x7f0a0187;

  public static final int strokeRipple = 0x7f0a0188;

  public static final int submenuarrow = 0x7f0a0189;

  public static final int submit_area = 0x7f0a018a;

  public static final int tabMode = 0x7f0a0193;

  public static final int tag_transition_group = 0x7f0a0196;

  public static final int text = 0x7f0a0197;

  public static final int text2 = 0x7f0a0198;

  public static final int textSpacerNoButtons = 0x7f0a0199;

  public static final int textSpacerNoTitle = 0x7f0a019a;

  public static final int textWatcher = 0x7f0a019c;

  public static final int text_input_password_toggle = 0x7f0a019d;

  public static final int textinput_counter = 0x7f0a019e;

  public static final int textinput_error = 0x7f0a019f;

  public static final int three_line_item_id = 0x7f0a01a2;

  /**
   * Last blank final in this class. Its value 0x7f0a01a3 falls directly between three_line_item_id
   * (0x7f0a01a2) and title (0x7f0a01a4), so no other field can take a value in that slot without a
   * repeat.
   */
  public static final int time;

  public static final int title = 0x7f0a01a4;

  public static final int titleDividerNoCustom = 0x7f0a01a5;

  public static final int title_template = 0x7f0a01a6;

  public static final int top = 0x7f0a01ab;

  public static final int topPanel = 0x7f0a01ac;

  public static final int touch_outside = 0x7f0a01ad;

  public static final int transition_current_scene = 0x7f0a01b2;

  public static final int transition_scene_layoutid_cache = 0x7f0a01b5;

  public static final int two_line_item_id = 0x7f0a01b7;

  public static final int uniform = 0x7f0a01b8;

  public static final int up = 0x7f0a01bb;

  public static final int useLogo = 0x7f0a01bc;

  public static final int view_offset_helper = 0x7f0a01c1;

  public static final int visible = 0x7f0a01c2;

  public static final int withText = 0x7f0a01c9;

  public static final int wrap = 0x7f0a01ca;

  /**
   * Largest value in this table, 0x7f0a01cb. Because it is a constant variable, callers hold a
   * copy of it, like the other in-place fields.
   */
  public static final int wrap_content = 0x7f0a01cb;

  // Assigned at class init, so these are not compile-time constants
  static {
    // None of these assignments reads another field, so their order inside the block does not
    // change any result. Each of the eleven blank finals declared above appears here exactly once.
    comment = 0x7f0a005c;
    commentSettings = 0x7f0a005e;
    comment_container = 0x7f0a005f;
    comments_count = 0x7f0a0061;
    comments_count_item = 0x7f0a0062;
    comments_hint = 0x7f0a0063;
    item_comment = 0x7f0a00e3;
    menu_act_edit = 0x7f0a010a;
    menu_act_report = 0x7f0a010b;
    only_my = 0x7f0a0121;
    // Removing any line in this block leaves its field unassigned, and the compiler rejects a
    // static final field that is not definitely assigned when static initialization ends. Adding a
    // second assignment is rejected as well.
    time = 0x7f0a01a3;
  }
}
