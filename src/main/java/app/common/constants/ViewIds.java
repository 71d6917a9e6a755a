/*
 * Gives a fixed int to each named view identifier, kept as public static final fields that other
 * code reads through the class name. Most carry a literal and are compile-time constants that the
 * compiler inlines into readers. Six are blank finals, assigned in the static initializer at the
 * end, which runs once on class initialization. Values rise strictly in declaration order, with
 * gaps, from 2131361803 to 2131362251, so each number maps to at most one field and none repeats a
 * drawable or layout value.
 */
package app.common.constants;

/**
 * Final and holding only static fields, so the class serves purely as a namespace for these
 * numbers.
 */
public final class ViewIds {

    /**
     * The first 21 fields run consecutively, from 2131361803 here to 2131361823 on add. Each is a
     * constant variable that readers compile in directly, so editing a value needs those readers
     * rebuilt.
     */
    public static final int action0 = 2131361803;
    public static final int action_bar = 2131361804;
    public static final int action_bar_activity_content = 2131361805;
    public static final int action_bar_container = 2131361806;
    public static final int action_bar_root = 2131361807;
    public static final int action_bar_spinner = 2131361808;
    public static final int action_bar_subtitle = 2131361809;
    public static final int action_bar_title = 2131361810;
    public static final int action_container = 2131361811;
    public static final int action_context_bar = 2131361812;
    public static final int action_divider = 2131361813;
    public static final int action_image = 2131361814;
    public static final int action_menu_divider = 2131361815;
    public static final int action_menu_presenter = 2131361816;
    public static final int action_mode_bar = 2131361817;
    public static final int action_mode_bar_stub = 2131361818;
    public static final int action_mode_close_button = 2131361819;
    public static final int action_text = 2131361820;
    public static final int actions = 2131361821;
    public static final int activity_chooser_view_content = 2131361822;
    public static final int add = 2131361823;
    /**
     * Skips 2131361824 through 2131361828, five numbers that match no field here.
     */
    public static final int alertTitle = 2131361829;
    public static final int all = 2131361830;
    public static final int always = 2131361831;
    public static final int async = 2131361836;
    public static final int auto = 2131361841;
    public static final int avatar = 2131361843;
    public static final int basic = 2131361844;
    public static final int beginning = 2131361845;
    public static final int blocking = 2131361846;
    public static final int bottom = 2131361847;
    /**
     * button is a blank final, so it is not a constant variable. Switch statements cannot use it
     * as a case label, and each read goes to the field at run time. Its value, 2131361855, is set
     * in the static block and falls between bottom at 2131361847 and buttonPanel at 2131361859.
     */
    public static final int button;
    public static final int buttonPanel = 2131361859;
    public static final int cancel_action = 2131361861;
    public static final int center = 2131361863;
    public static final int center_horizontal = 2131361864;
    public static final int center_vertical = 2131361865;
    public static final int chains = 2131361866;
    public static final int checkbox = 2131361867;
    public static final int chronometer = 2131361868;
    public static final int clip_horizontal = 2131361870;
    public static final int clip_vertical = 2131361871;
    public static final int collapseActionView = 2131361873;
    /**
     * The values jump from 2131361873 on collapseActionView to 2131361896 here, leaving 22 numbers
     * unused.
     */
    public static final int content = 2131361896;
    public static final int contentPanel = 2131361898;
    public static final int content_layout = 2131361900;
    public static final int custom = 2131361905;
    public static final int customPanel = 2131361906;
    public static final int dataBinding = 2131361908;
    public static final int decor_content_parent = 2131361910;
    public static final int default_activity_button = 2131361911;
    public static final int description = 2131361912;
    public static final int design_bottom_sheet = 2131361913;
    public static final int design_menu_item_action_area = 2131361914;
    public static final int design_menu_item_action_area_stub = 2131361915;
    public static final int design_menu_item_text = 2131361916;
    public static final int design_navigation_view = 2131361917;
    public static final int disableHome = 2131361918;
    /**
     * Blank final, assigned 2131361919 in the static block. That is one above disableHome at
     * 2131361918 and below edit_query at 2131361924, so declaration order and value order still
     * agree.
     */
    public static final int disable_btn_overlay;
    public static final int edit_query = 2131361924;
    public static final int end = 2131361929;
    public static final int end_padder = 2131361930;
    public static final int enterAlways = 2131361931;
    public static final int enterAlwaysCollapsed = 2131361932;
    public static final int exitUntilCollapsed = 2131361934;
    /**
     * Another gap of 22 numbers, 2131361935 through 2131361956, lies between exitUntilCollapsed
     * and this field.
     */
    public static final int expand_activities_button = 2131361957;
    public static final int expanded_menu = 2131361958;
    public static final int fastadapter_item = 2131361962;
    public static final int fastadapter_item_adapter = 2131361963;
    public static final int fill = 2131361965;
    public static final int fillRipple = 2131361966;
    public static final int fill_horizontal = 2131361967;
    public static final int fill_vertical = 2131361968;
    /**
     * Blank final, assigned 2131361971 in the static block, which is two below fire_counter at
     * 2131361973.
     */
    public static final int fire_amount_container;
    public static final int fire_counter = 2131361973;
    public static final int fixed = 2131361984;
    public static final int forever = 2131361988;
    public static final int gone = 2131361997;
    public static final int home = 2131362002;
    public static final int homeAsUp = 2131362003;
    public static final int icon = 2131362005;
    public static final int icon_group = 2131362006;
    public static final int ifRoom = 2131362008;
    public static final int image = 2131362009;
    public static final int info = 2131362011;
    public static final int invisible = 2131362015;
    public static final int italic = 2131362016;
    public static final int item_fire_progress = 2131362020;
    public static final int item_touch_helper_previous_elevation = 2131362023;
    public static final int largeLabel = 2131362028;
    public static final int left = 2131362029;
    public static final int line1 = 2131362031;
    public static final int line3 = 2131362032;
    public static final int listMode = 2131362034;
    public static final int list_item = 2131362035;
    public static final int masked = 2131362038;
    public static final int materialize_root = 2131362039;
    public static final int media_actions = 2131362056;
    public static final int message = 2131362061;
    public static final int middle = 2131362063;
    public static final int mini = 2131362064;
    public static final int multiply = 2131362067;
    public static final int name = 2131362069;
    public static final int navigation_header_container = 2131362070;
    public static final int never = 2131362071;
    public static final int none = 2131362073;
    public static final int normal = 2131362074;
    public static final int notification_background = 2131362075;
    public static final int notification_main_column = 2131362076;
    public static final int notification_main_column_container = 2131362077;
    public static final int onAttachStateChangeListener = 2131362078;
    public static final int onDateChanged = 2131362079;
    public static final int packed = 2131362089;
    public static final int parallax = 2131362092;
    public static final int parent = 2131362093;
    public static final int parentPanel = 2131362095;
    public static final int percent = 2131362097;
    public static final int pin = 2131362098;
    public static final int progress_bar = 2131362107;
    public static final int progress_circular = 2131362109;
    public static final int progress_horizontal = 2131362110;
    public static final int progress_item_id = 2131362111;
    public static final int radio = 2131362114;
    public static final int right = 2131362122;
    public static final int right_icon = 2131362123;
    public static final int right_side = 2131362124;
    /**
     * The three blank finals here take the consecutive values 2131362125, 2131362126 and
     * 2131362127 in the static block. These directly follow right_side at 2131362124 and stay
     * below screen at 2131362136.
     */
    public static final int rippleAnimationIdle;
    public static final int rippleAnimationPush;
    public static final int rippleAnimationShowEmoji;
    public static final int screen = 2131362136;
    public static final int scroll = 2131362138;
    public static final int scrollIndicatorDown = 2131362139;
    public static final int scrollIndicatorUp = 2131362140;
    public static final int scrollView = 2131362141;
    public static final int scrollable = 2131362142;
    public static final int search_badge = 2131362144;
    public static final int search_bar = 2131362145;
    public static final int search_button = 2131362146;
    public static final int search_close_btn = 2131362147;
    public static final int search_edit_frame = 2131362148;
    public static final int search_go_btn = 2131362149;
    public static final int search_mag_icon = 2131362150;
    public static final int search_plate = 2131362151;
    public static final int search_src_text = 2131362152;
    public static final int search_voice_btn = 2131362153;
    public static final int select_dialog_listview = 2131362157;
    public static final int shortcut = 2131362162;
    public static final int showCustom = 2131362163;
    public static final int showHome = 2131362164;
    public static final int showTitle = 2131362165;
    public static final int single_line_item_id = 2131362166;
    public static final int smallLabel = 2131362169;
    public static final int snackbar_action = 2131362170;
    public static final int snackbar_text = 2131362171;
    public static final int snap = 2131362172;
    public static final int spacer = 2131362173;
    public static final int split_action_bar = 2131362175;
    public static final int spread = 2131362176;
    public static final int spread_inside = 2131362177;
    public static final int src_atop = 2131362178;
    public static final int src_in = 2131362179;
    public static final int src_over = 2131362180;
    public static final int start = 2131362182;
    public static final int status_bar_latest_event_content = 2131362183;
    public static final int strokeRipple = 2131362184;
    public static final int submenuarrow = 2131362185;
    public static final int submit_area = 2131362186;
    public static final int tabMode = 2131362195;
    public static final int tag_transition_group = 2131362198;
    public static final int text = 2131362199;
    public static final int text2 = 2131362200;
    public static final int textSpacerNoButtons = 2131362201;
    public static final int textSpacerNoTitle = 2131362202;
    public static final int textWatcher = 2131362204;
    public static final int text_input_password_toggle = 2131362205;
    public static final int textinput_counter = 2131362206;
    public static final int textinput_error = 2131362207;
    public static final int three_line_item_id = 2131362210;
    public static final int time = 2131362211;
    public static final int title = 2131362212;
    public static final int titleDividerNoCustom = 2131362213;
    public static final int title_template = 2131362214;
    public static final int top = 2131362219;
    public static final int topPanel = 2131362220;
    public static final int touch_outside = 2131362221;
    public static final int transition_current_scene = 2131362226;
    public static final int transition_scene_layoutid_cache = 2131362229;
    public static final int two_line_item_id = 2131362231;
    public static final int uniform = 2131362232;
    public static final int up = 2131362235;
    public static final int useLogo = 2131362236;
    public static final int view_offset_helper = 2131362241;
    public static final int visible = 2131362242;
    public static final int withText = 2131362249;
    public static final int wrap = 2131362250;
    /**
     * wrap_content holds the highest value in the class, 2131362251. All values sit below
     * Integer.MAX_VALUE of 2147483647, so an int holds them without overflow.
     */
    public static final int wrap_content = 2131362251;

    static {
        // Runs once during class initialization. Java requires each of the six blank finals above
        // to be definitely assigned exactly once here, so dropping a line or assigning a field
        // twice is a compile error. Reading a literal-initialized field from another class does
        // not trigger this block, because that value is already inlined, but reading any of these
        // six does.
        button = 2131361855;
        disable_btn_overlay = 2131361919;
        fire_amount_container = 2131361971;
        rippleAnimationIdle = 2131362125;
        rippleAnimationPush = 2131362126;
        rippleAnimationShowEmoji = 2131362127;
    }
}
