/*
 * Holds a flat table of named int constants that other code reads by name; there are no methods,
 * state or behavior. The values run consecutively from 2131361792 to 2131362253, one per entry in
 * declaration order, so all 462 entries hold distinct numbers. Each field is a public static final
 * int set from a literal, which makes it a compile-time constant. The compiler copies the number
 * into every class that reads it, and the same property lets these names serve as case labels in a
 * switch statement.
 */
package app.ui;

/**
 * Declared final, so it cannot be subclassed. Every member is static and is reached through the
 * class name.
 */
public final class ViewIds {
    /**
     * The six upper-case entries take offsets 0 through 5 from the base 2131361792. For example,
     * SHIFT is the fifth entry, so its value is 2131361792 + 4 = 2131361796.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;
    /**
     * Lower-case names begin at offset 6, so about_app is 2131361792 + 6 = 2131361798. Each later
     * entry adds exactly one, so any entry's value is the base plus the number of entries declared
     * above it.
     */
    public static final int about_app = 2131361798;
    public static final int accept_button = 2131361799;
    public static final int act_content_item = 2131361800;
    public static final int act_info = 2131361801;
    public static final int act_title = 2131361802;
    /**
     * Being one apart only reflects declaration order: action0 is 2131361803 and action_bar is
     * 2131361804. Nothing in the table ties the meaning of one name to its neighbour's number.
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
    /**
     * No two entries share a number, so any mix of these names can appear as case labels in one
     * switch without a duplicate-label compile error. If a new entry reused an existing value,
     * every such switch holding both names would stop compiling.
     */
    public static final int add = 2131361823;
    public static final int add_comment_root = 2131361824;
    public static final int adjust_height = 2131361825;
    public static final int adjust_width = 2131361826;
    public static final int agree_check = 2131361827;
    public static final int agreement = 2131361828;
    public static final int alertTitle = 2131361829;
    public static final int all = 2131361830;
    public static final int always = 2131361831;
    public static final int animationContainer = 2131361832;
    public static final int annex = 2131361833;
    public static final int answer = 2131361834;
    public static final int app_bar = 2131361835;
    public static final int async = 2131361836;
    /**
     * audio_length sits at offset 45 (2131361837). A reader can check any value by counting
     * entries from the top and adding that count to 2131361792.
     */
    public static final int audio_length = 2131361837;
    public static final int author_name = 2131361838;
    public static final int authorize_btn = 2131361839;
    public static final int authorize_ostrov_btn = 2131361840;
    public static final int auto = 2131361841;
    public static final int automatic = 2131361842;
    public static final int avatar = 2131361843;
    public static final int basic = 2131361844;
    public static final int beginning = 2131361845;
    public static final int blocking = 2131361846;
    public static final int bottom = 2131361847;
    public static final int bottom_controls_barrier = 2131361848;
    public static final int box_count = 2131361849;
    public static final int broadcast_info = 2131361850;
    public static final int broadcast_marker = 2131361851;
    public static final int broadcast_online_content_item = 2131361852;
    public static final int btn = 2131361853;
    public static final int bubble = 2131361854;
    public static final int button = 2131361855;
    public static final int buttonContainerContainer = 2131361856;
    public static final int buttonOverlay = 2131361857;
    public static final int buttonOverlay2 = 2131361858;
    public static final int buttonPanel = 2131361859;
    /**
     * cancel, cancel_action and cancel_button are three separate constants, 2131361860, 2131361861
     * and 2131361862. Code that compares against one of them will not match the other two.
     */
    public static final int cancel = 2131361860;
    public static final int cancel_action = 2131361861;
    public static final int cancel_button = 2131361862;
    public static final int center = 2131361863;
    public static final int center_horizontal = 2131361864;
    public static final int center_vertical = 2131361865;
    public static final int chains = 2131361866;
    public static final int checkbox = 2131361867;
    public static final int chronometer = 2131361868;
    public static final int circular = 2131361869;
    public static final int clip_horizontal = 2131361870;
    public static final int clip_vertical = 2131361871;
    public static final int close = 2131361872;
    public static final int collapseActionView = 2131361873;
    /**
     * Ten entries sharing one long prefix start here and take offsets 82 through 91 (2131361874 to
     * 2131361883). A shared prefix is only part of each name; the language treats them as ordinary
     * independent fields.
     */
    public static final int com_facebook_body_frame = 2131361874;
    public static final int com_facebook_button_xout = 2131361875;
    public static final int com_facebook_device_auth_instructions = 2131361876;
    public static final int com_facebook_fragment_container = 2131361877;
    public static final int com_facebook_login_fragment_progress_bar = 2131361878;
    public static final int com_facebook_smart_instructions_0 = 2131361879;
    public static final int com_facebook_smart_instructions_or = 2131361880;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361881;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361882;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361883;
    /**
     * comment (2131361884), comment_container (2131361887) and comments_count (2131361889) are
     * unrelated numbers despite the shared stem. Only the exact name picks the value.
     */
    public static final int comment = 2131361884;
    public static final int commentEmojiContainer = 2131361885;
    public static final int commentSettings = 2131361886;
    public static final int comment_container = 2131361887;
    public static final int comment_container_background = 2131361888;
    public static final int comments_count = 2131361889;
    public static final int comments_count_item = 2131361890;
    public static final int comments_hint = 2131361891;
    public static final int common = 2131361892;
    public static final int confirmation_code = 2131361893;
    public static final int consent = 2131361894;
    /**
     * container (2131361895) and content (2131361896) are one letter and one value apart. Because
     * both are valid int names, mistyping one for the other still compiles and yields a different
     * number.
     */
    public static final int container = 2131361895;
    public static final int content = 2131361896;
    public static final int contentContainer = 2131361897;
    public static final int contentPanel = 2131361898;
    public static final int content_bottom_anchor = 2131361899;
    public static final int content_layout = 2131361900;
    public static final int controls_substrate = 2131361901;
    public static final int coordinator = 2131361902;
    public static final int current_scene = 2131361903;
    public static final int current_time = 2131361904;
    public static final int custom = 2131361905;
    public static final int customPanel = 2131361906;
    public static final int dark = 2131361907;
    /**
     * A reading class keeps the number inlined at its own compile time. If a value here is edited,
     * classes built earlier hold the old number until they are recompiled with this one.
     */
    public static final int dataBinding = 2131361908;
    public static final int decline_button = 2131361909;
    public static final int decor_content_parent = 2131361910;
    public static final int default_activity_button = 2131361911;
    public static final int description = 2131361912;
    public static final int design_bottom_sheet = 2131361913;
    public static final int design_menu_item_action_area = 2131361914;
    public static final int design_menu_item_action_area_stub = 2131361915;
    public static final int design_menu_item_text = 2131361916;
    public static final int design_navigation_view = 2131361917;
    public static final int disableHome = 2131361918;
    public static final int disable_btn_overlay = 2131361919;
    /**
     * display_always (2131361920) is a different constant from always (2131361831). never
     * (2131362071) and never_display (2131362072) are likewise distinct, so near-synonymous names
     * must not be swapped.
     */
    public static final int display_always = 2131361920;
    public static final int divider = 2131361921;
    public static final int duration = 2131361922;
    public static final int dynamic = 2131361923;
    public static final int edit_query = 2131361924;
    public static final int email = 2131361925;
    public static final int email_input = 2131361926;
    public static final int emoji = 2131361927;
    public static final int emojiAnimationContainer = 2131361928;
    public static final int end = 2131361929;
    public static final int end_padder = 2131361930;
    public static final int enterAlways = 2131361931;
    public static final int enterAlwaysCollapsed = 2131361932;
    public static final int event_title = 2131361933;
    public static final int exitUntilCollapsed = 2131361934;
    /**
     * A run of twenty-two entries sharing the exo_ prefix starts here. It spans offsets 143
     * through 164, from 2131361935 for exo_ad_overlay to 2131361956 for exo_track_selection_view.
     */
    public static final int exo_ad_overlay = 2131361935;
    public static final int exo_artwork = 2131361936;
    public static final int exo_buffering = 2131361937;
    public static final int exo_content_frame = 2131361938;
    public static final int exo_controller = 2131361939;
    public static final int exo_controller_placeholder = 2131361940;
    public static final int exo_duration = 2131361941;
    public static final int exo_error_message = 2131361942;
    public static final int exo_ffwd = 2131361943;
    public static final int exo_next = 2131361944;
    public static final int exo_overlay = 2131361945;
    public static final int exo_pause = 2131361946;
    public static final int exo_play = 2131361947;
    public static final int exo_position = 2131361948;
    public static final int exo_prev = 2131361949;
    public static final int exo_progress = 2131361950;
    public static final int exo_repeat_toggle = 2131361951;
    public static final int exo_rew = 2131361952;
    public static final int exo_shuffle = 2131361953;
    public static final int exo_shutter = 2131361954;
    public static final int exo_subtitles = 2131361955;
    public static final int exo_track_selection_view = 2131361956;
    public static final int expand_activities_button = 2131361957;
    public static final int expanded_menu = 2131361958;
    /**
     * fade_in, fade_in_out and fade_out are 2131361959, 2131361960 and 2131361961. Their order
     * follows declaration position, not any relation between the names.
     */
    public static final int fade_in = 2131361959;
    public static final int fade_in_out = 2131361960;
    public static final int fade_out = 2131361961;
    public static final int fastadapter_item = 2131361962;
    public static final int fastadapter_item_adapter = 2131361963;
    public static final int fb = 2131361964;
    public static final int fill = 2131361965;
    public static final int fillRipple = 2131361966;
    public static final int fill_horizontal = 2131361967;
    public static final int fill_vertical = 2131361968;
    public static final int fire = 2131361969;
    public static final int fireButtonComponent = 2131361970;
    public static final int fire_amount_container = 2131361971;
    public static final int fire_btn = 2131361972;
    public static final int fire_counter = 2131361973;
    public static final int fire_icon = 2131361974;
    public static final int firebar = 2131361975;
    /**
     * syrolia and its two companions sit between firebar and fires, taking offsets 184 through 186
     * (2131361976 to 2131361978). Values track where an entry is declared, not how its name is
     * spelled.
     */
    public static final int syrolia = 2131361976;
    public static final int syrolia_container = 2131361977;
    public static final int syrolia_header = 2131361978;
    /**
     * Numbering continues with no gap after that run: fires is 2131361979, one above
     * syrolia_header.
     */
    public static final int fires = 2131361979;
    public static final int fires_count = 2131361980;
    public static final int first_act = 2131361981;
    public static final int first_item_guideline = 2131361982;
    public static final int fit = 2131361983;
    public static final int fixed = 2131361984;
    public static final int fixed_height = 2131361985;
    public static final int fixed_width = 2131361986;
    public static final int focusable_overlay = 2131361987;
    public static final int forever = 2131361988;
    public static final int form = 2131361989;
    public static final int form_container = 2131361990;
    public static final int fullscreen = 2131361991;
    public static final int fullscreen_cancel = 2131361992;
    public static final int fullscreen_enter = 2131361993;
    public static final int gap_message = 2131361994;
    public static final int gap_title = 2131361995;
    public static final int ghost_view = 2131361996;
    /**
     * gone (2131361997), invisible (2131362015) and visible (2131362242) are ordinary table
     * entries. Their values say nothing about each other beyond their declaration order.
     */
    public static final int gone = 2131361997;
    public static final int gp = 2131361998;
    public static final int gradient_substrate = 2131361999;
    public static final int group_layouttransition_backup = 2131362000;
    public static final int header = 2131362001;
    public static final int home = 2131362002;
    public static final int homeAsUp = 2131362003;
    public static final int horizontal = 2131362004;
    public static final int icon = 2131362005;
    public static final int icon_group = 2131362006;
    public static final int icon_only = 2131362007;
    public static final int ifRoom = 2131362008;
    /**
     * Every entry is a plain int, so the compiler does not check that a number passed where one of
     * these is expected came from this table. Any int literal or arithmetic result type-checks
     * just as well.
     */
    public static final int image = 2131362009;
    public static final int import_btn = 2131362010;
    public static final int info = 2131362011;
    public static final int inline = 2131362012;
    public static final int input = 2131362013;
    public static final int input_container = 2131362014;
    public static final int invisible = 2131362015;
    public static final int italic = 2131362016;
    public static final int item_act = 2131362017;
    public static final int item_add_comment = 2131362018;
    public static final int item_comment = 2131362019;
    public static final int item_fire_progress = 2131362020;
    public static final int item_playlist = 2131362021;
    public static final int item_playlist_act = 2131362022;
    /**
     * item_touch_helper_previous_elevation is 2131362023, at offset 231. A long name costs nothing
     * when the program runs, since the compiler puts the bare number at each use.
     */
    public static final int item_touch_helper_previous_elevation = 2131362023;
    public static final int label_container = 2131362024;
    public static final int label_icon = 2131362025;
    public static final int label_time = 2131362026;
    public static final int large = 2131362027;
    public static final int largeLabel = 2131362028;
    public static final int left = 2131362029;
    public static final int light = 2131362030;
    public static final int line1 = 2131362031;
    public static final int line3 = 2131362032;
    public static final int list = 2131362033;
    public static final int listMode = 2131362034;
    public static final int list_item = 2131362035;
    public static final int loading_message = 2131362036;
    public static final int logo = 2131362037;
    public static final int masked = 2131362038;
    public static final int materialize_root = 2131362039;
    /**
     * Sixteen entries with the md_ prefix follow, running from md_buttonDefaultNegative at
     * 2131362040 to md_titleFrame at 2131362055.
     */
    public static final int md_buttonDefaultNegative = 2131362040;
    public static final int md_buttonDefaultNeutral = 2131362041;
    public static final int md_buttonDefaultPositive = 2131362042;
    public static final int md_content = 2131362043;
    public static final int md_contentListViewFrame = 2131362044;
    public static final int md_contentRecyclerView = 2131362045;
    public static final int md_contentScrollView = 2131362046;
    public static final int md_control = 2131362047;
    public static final int md_customViewFrame = 2131362048;
    public static final int md_icon = 2131362049;
    public static final int md_label = 2131362050;
    public static final int md_minMax = 2131362051;
    public static final int md_promptCheckbox = 2131362052;
    public static final int md_root = 2131362053;
    public static final int md_title = 2131362054;
    public static final int md_titleFrame = 2131362055;
    /**
     * media_actions is 2131362056. The three menu_act_ entries just below take the consecutive
     * values 2131362058, 2131362059 and 2131362060.
     */
    public static final int media_actions = 2131362056;
    public static final int menu = 2131362057;
    public static final int menu_act_edit = 2131362058;
    public static final int menu_act_report = 2131362059;
    public static final int menu_act_share = 2131362060;
    public static final int message = 2131362061;
    public static final int messenger_send_button = 2131362062;
    public static final int middle = 2131362063;
    public static final int mini = 2131362064;
    public static final int mode_in = 2131362065;
    public static final int mode_out = 2131362066;
    public static final int multiply = 2131362067;
    public static final int my = 2131362068;
    public static final int name = 2131362069;
    public static final int navigation_header_container = 2131362070;
    public static final int never = 2131362071;
    public static final int never_display = 2131362072;
    public static final int none = 2131362073;
    public static final int normal = 2131362074;
    public static final int notification_background = 2131362075;
    public static final int notification_main_column = 2131362076;
    public static final int notification_main_column_container = 2131362077;
    /**
     * Names here mix camelCase and snake_case. Java identifiers are case-sensitive, so a name must
     * be written exactly as declared to resolve to its value.
     */
    public static final int onAttachStateChangeListener = 2131362078;
    public static final int onDateChanged = 2131362079;
    public static final int one = 2131362080;
    public static final int only_my = 2131362081;
    public static final int open_graph = 2131362082;
    public static final int option_enter = 2131362083;
    public static final int option_exit = 2131362084;
    public static final int or = 2131362085;
    public static final int overlay = 2131362086;
    public static final int overlay_layout_params_backup = 2131362087;
    public static final int overlay_view = 2131362088;
    public static final int packed = 2131362089;
    public static final int page = 2131362090;
    public static final int pager = 2131362091;
    public static final int parallax = 2131362092;
    public static final int parent = 2131362093;
    /**
     * parentMatrix (2131362094) and parent_matrix, two lines below (2131362096), are separate
     * constants with different values. A comparison against one will not match the other.
     */
    public static final int parentMatrix = 2131362094;
    public static final int parentPanel = 2131362095;
    public static final int parent_matrix = 2131362096;
    public static final int percent = 2131362097;
    public static final int pin = 2131362098;
    public static final int player_seek_bar = 2131362099;
    public static final int playlist_container = 2131362100;
    public static final int playlist_name = 2131362101;
    public static final int preview = 2131362102;
    public static final int primary = 2131362103;
    public static final int privacy_policy = 2131362104;
    public static final int profile = 2131362105;
    public static final int progress = 2131362106;
    public static final int progress_bar = 2131362107;
    public static final int progress_bar_container = 2131362108;
    public static final int progress_circular = 2131362109;
    public static final int progress_horizontal = 2131362110;
    public static final int progress_item_id = 2131362111;
    public static final int quality_selector = 2131362112;
    public static final int question = 2131362113;
    public static final int radio = 2131362114;
    public static final int read_more = 2131362115;
    /**
     * The record group holds four consecutive values, 2131362116 through 2131362119, from record
     * to record_circle.
     */
    public static final int record = 2131362116;
    public static final int record_animation = 2131362117;
    public static final int record_animation_container = 2131362118;
    public static final int record_circle = 2131362119;
    public static final int refresher = 2131362120;
    public static final int report_text = 2131362121;
    public static final int right = 2131362122;
    public static final int right_icon = 2131362123;
    public static final int right_side = 2131362124;
    public static final int rippleAnimationIdle = 2131362125;
    public static final int rippleAnimationPush = 2131362126;
    public static final int rippleAnimationShowEmoji = 2131362127;
    /**
     * root (2131362128) differs from md_root (2131362053) and materialize_root (2131362039). Each
     * name carries its own number, with no shared or derived value.
     */
    public static final int root = 2131362128;
    public static final int rope = 2131362129;
    public static final int runningTransitions = 2131362130;
    public static final int save_image_matrix = 2131362131;
    public static final int save_non_transition_alpha = 2131362132;
    public static final int save_scale_type = 2131362133;
    public static final int scene_bar = 2131362134;
    /**
     * scene_layoutid_cache (2131362135) and transition_scene_layoutid_cache (2131362229) are
     * distinct entries. Likewise current_scene (2131361903) differs from transition_current_scene
     * (2131362226).
     */
    public static final int scene_layoutid_cache = 2131362135;
    public static final int screen = 2131362136;
    public static final int screen_vertical_center = 2131362137;
    public static final int scroll = 2131362138;
    public static final int scrollIndicatorDown = 2131362139;
    public static final int scrollIndicatorUp = 2131362140;
    public static final int scrollView = 2131362141;
    public static final int scrollable = 2131362142;
    public static final int search = 2131362143;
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
    public static final int second_act = 2131362154;
    public static final int second_item_guideline = 2131362155;
    public static final int secondary = 2131362156;
    public static final int select_dialog_listview = 2131362157;
    /**
     * send is 2131362158 and is unrelated to messenger_send_button (2131362062), even though both
     * names mention sending.
     */
    public static final int send = 2131362158;
    public static final int sequential = 2131362159;
    public static final int shadow = 2131362160;
    public static final int shadow2 = 2131362161;
    public static final int shortcut = 2131362162;
    public static final int showCustom = 2131362163;
    public static final int showHome = 2131362164;
    public static final int showTitle = 2131362165;
    public static final int single_line_item_id = 2131362166;
    public static final int skip = 2131362167;
    public static final int small = 2131362168;
    public static final int smallLabel = 2131362169;
    public static final int snackbar_action = 2131362170;
    public static final int snackbar_text = 2131362171;
    public static final int snap = 2131362172;
    public static final int spacer = 2131362173;
    public static final int spherical_view = 2131362174;
    public static final int split_action_bar = 2131362175;
    public static final int spread = 2131362176;
    public static final int spread_inside = 2131362177;
    public static final int src_atop = 2131362178;
    public static final int src_in = 2131362179;
    public static final int src_over = 2131362180;
    public static final int standard = 2131362181;
    public static final int start = 2131362182;
    /**
     * Since values are inlined, deleting an entry here does not break classes already compiled
     * against it; they keep the old literal. Only recompiling them reports the missing name.
     */
    public static final int status_bar_latest_event_content = 2131362183;
    public static final int strokeRipple = 2131362184;
    public static final int submenuarrow = 2131362185;
    public static final int submit_area = 2131362186;
    public static final int subtitle = 2131362187;
    public static final int successIcon = 2131362188;
    public static final int surface_view = 2131362189;
    public static final int switcher = 2131362190;
    public static final int switcherLive = 2131362191;
    public static final int switcherOnline = 2131362192;
    public static final int switcher_container = 2131362193;
    public static final int symbols_expires = 2131362194;
    public static final int tabMode = 2131362195;
    public static final int tab_indicator = 2131362196;
    public static final int tabs = 2131362197;
    public static final int tag_transition_group = 2131362198;
    /**
     * text (2131362199), text2 (2131362200) and textView (2131362203) are three independent
     * values. The trailing digit in text2 is just part of the identifier.
     */
    public static final int text = 2131362199;
    public static final int text2 = 2131362200;
    public static final int textSpacerNoButtons = 2131362201;
    public static final int textSpacerNoTitle = 2131362202;
    public static final int textView = 2131362203;
    public static final int textWatcher = 2131362204;
    public static final int text_input_password_toggle = 2131362205;
    public static final int textinput_counter = 2131362206;
    public static final int textinput_error = 2131362207;
    public static final int texture_view = 2131362208;
    public static final int third_act = 2131362209;
    public static final int three_line_item_id = 2131362210;
    public static final int time = 2131362211;
    public static final int title = 2131362212;
    public static final int titleDividerNoCustom = 2131362213;
    public static final int title_template = 2131362214;
    public static final int together = 2131362215;
    public static final int toolbar = 2131362216;
    public static final int toolbar_container = 2131362217;
    public static final int toolbar_wrapper = 2131362218;
    public static final int top = 2131362219;
    public static final int topPanel = 2131362220;
    public static final int touch_outside = 2131362221;
    /**
     * The camelCase transition entries have snake_case counterparts further down with other
     * values. For example, transitionPosition is 2131362224 while transition_position is
     * 2131362228, and transitionTransform is 2131362225 while transition_transform is 2131362230.
     */
    public static final int transitionAlpha = 2131362222;
    public static final int transitionName = 2131362223;
    public static final int transitionPosition = 2131362224;
    public static final int transitionTransform = 2131362225;
    public static final int transition_current_scene = 2131362226;
    public static final int transition_layout_save = 2131362227;
    public static final int transition_position = 2131362228;
    public static final int transition_scene_layoutid_cache = 2131362229;
    public static final int transition_transform = 2131362230;
    public static final int two_line_item_id = 2131362231;
    public static final int uniform = 2131362232;
    /**
     * Digits may appear after the first character of a Java identifier, so
     * university2035_auth_view is a valid name. Its value is 2131362233, at offset 441.
     */
    public static final int university2035_auth_view = 2131362233;
    public static final int unknown = 2131362234;
    public static final int up = 2131362235;
    public static final int useLogo = 2131362236;
    public static final int users = 2131362237;
    public static final int users_count = 2131362238;
    public static final int users_icon = 2131362239;
    public static final int video_view_wrapper = 2131362240;
    public static final int view_offset_helper = 2131362241;
    public static final int visible = 2131362242;
    public static final int vk = 2131362243;
    /**
     * voteButton (2131362244) and voteVariantsContainer (2131362245) are adjacent only because of
     * their declaration order.
     */
    public static final int voteButton = 2131362244;
    public static final int voteVariantsContainer = 2131362245;
    public static final int webView = 2131362246;
    public static final int when_playing = 2131362247;
    public static final int wide = 2131362248;
    public static final int withText = 2131362249;
    public static final int wrap = 2131362250;
    public static final int wrap_content = 2131362251;
    public static final int yandex_speechkit_banner = 2131362252;
    /**
     * zoom is the last entry, at offset 461, so the table spans 462 consecutive values. The
     * largest, 2131362253, is 16121394 below Integer.MAX_VALUE (2147483647). That leaves room for
     * 16121394 more consecutive entries before a decimal int literal would fail to compile.
     */
    public static final int zoom = 2131362253;
}
