/*
 * A table of named int constants, one per colour name, with no methods, no instance state and no
 * logic. Each value shares the upper half 0x7f06 and differs only in the low 16 bits. Names are
 * laid out in ascending character order, and values rise strictly down the list, so each constant
 * is distinct. The low halves run from 0x0000 to 0x0207, with a few unused stretches between runs.
 */
package app.syrolia;

/**
 * Every field is a public static final int set from a literal, so each is a compile-time constant.
 * javac copies the value into any class that reads it, so changing a number here only reaches
 * callers once they are recompiled. Being constants, any of these fields can be used as switch
 * case labels. They are all distinct, so any mix of them can label cases of one switch without a
 * duplicate-label error. The class is final, but it keeps the default public constructor, so an
 * instance can be made; it holds nothing.
 */
public final class ColorResources {
	/**
	 * The first run is gap-free from 0x7f060000 to 0x7f060029, which is 42 constants in 42 lines.
	 * 0x7f060000 is 127·2^24 + 6·2^16 = 2131099648 in decimal. That is below 2^31, so it and every
	 * later value here print as positive ints. Dark and light variants sit side by side, because
	 * "_dark" sorts before "_light".
	 */
	public static final int abc_background_cache_hint_selector_material_dark=0x7f060000;
	public static final int abc_background_cache_hint_selector_material_light=0x7f060001;
	public static final int abc_btn_colored_borderless_text_material=0x7f060002;
	public static final int abc_btn_colored_text_material=0x7f060003;
	public static final int abc_color_highlight_material=0x7f060004;
	public static final int abc_hint_foreground_material_dark=0x7f060005;
	public static final int abc_hint_foreground_material_light=0x7f060006;
	public static final int abc_input_method_navigation_guard=0x7f060007;
	public static final int abc_primary_text_disable_only_material_dark=0x7f060008;
	public static final int abc_primary_text_disable_only_material_light=0x7f060009;
	public static final int abc_primary_text_material_dark=0x7f06000a;
	public static final int abc_primary_text_material_light=0x7f06000b;
	public static final int abc_search_url_text=0x7f06000c;
	public static final int abc_search_url_text_normal=0x7f06000d;
	public static final int abc_search_url_text_pressed=0x7f06000e;
	public static final int abc_search_url_text_selected=0x7f06000f;
	public static final int abc_secondary_text_material_dark=0x7f060010;
	public static final int abc_secondary_text_material_light=0x7f060011;
	public static final int abc_tint_btn_checkable=0x7f060012;
	public static final int abc_tint_default=0x7f060013;
	public static final int abc_tint_edittext=0x7f060014;
	public static final int abc_tint_seek_thumb=0x7f060015;
	public static final int abc_tint_spinner=0x7f060016;
	public static final int abc_tint_switch_track=0x7f060017;
	/**
	 * The order is by character code, not by prefix group, so names without a shared prefix drop
	 * in wherever their letters fall. Here "abo" sorts after "abc_" because 'o' comes after 'c',
	 * which puts this entry straight after the last abc_ constant. Its value is simply the next in
	 * the run, 0x18.
	 */
	public static final int about_app_marker=0x7f060018;
	public static final int accent=0x7f060019;
	public static final int accent_material_dark=0x7f06001a;
	public static final int accent_material_light=0x7f06001b;
	public static final int auth_ostrov_btn=0x7f06001c;
	public static final int background_floating_material_dark=0x7f06001d;
	public static final int background_floating_material_light=0x7f06001e;
	public static final int background_material_dark=0x7f06001f;
	public static final int background_material_light=0x7f060020;
	public static final int black=0x7f060021;
	public static final int bottom_menu_item=0x7f060022;
	public static final int bottom_menu_item_selected=0x7f060023;
	public static final int bright_foreground_disabled_material_dark=0x7f060024;
	public static final int bright_foreground_disabled_material_light=0x7f060025;
	public static final int bright_foreground_inverse_material_dark=0x7f060026;
	public static final int bright_foreground_inverse_material_light=0x7f060027;
	public static final int bright_foreground_material_dark=0x7f060028;
	public static final int bright_foreground_material_light=0x7f060029;
	/**
	 * The value jumps from 0x29 to 0x2b, so 0x7f06002a is used by no field here. Code should look
	 * constants up by name and not compute a neighbour by adding 1. 0x7f06002b works out to
	 * 2131099648 + 43 = 2131099691.
	 */
	public static final int button_bg=0x7f06002b;
	public static final int button_bg_disabled=0x7f06002c;
	public static final int button_bg_pressed=0x7f06002d;
	public static final int button_material_dark=0x7f06002e;
	public static final int button_material_light=0x7f06002f;
	public static final int cardview_dark_background=0x7f060030;
	public static final int cardview_light_background=0x7f060031;
	public static final int cardview_shadow_end_color=0x7f060032;
	public static final int cardview_shadow_start_color=0x7f060033;
	/**
	 * Names with capitals sort by character code, and an uppercase letter is lower than any
	 * lowercase one. That is why colorAccent comes before colorPrimary, and why both follow
	 * cardview_shadow_start_color ("co" after "ca"). The camel-case names stay in the same
	 * ascending sequence as the snake-case ones.
	 */
	public static final int colorAccent=0x7f060034;
	public static final int colorPrimary=0x7f060035;
	public static final int colorPrimaryDark=0x7f060036;
	public static final int colorPrimaryLight=0x7f060037;
	/**
	 * This is the widest gap in the table. It runs from 0x37 to 0x63, leaving the 43 values 0x38
	 * through 0x62 with no field. The run from here to error_color_material is again gap-free, at
	 * 0x63–0x74, which is 18 constants in 18 lines.
	 */
	public static final int design_bottom_navigation_shadow_color=0x7f060063;
	public static final int design_error=0x7f060064;
	public static final int design_fab_shadow_end_color=0x7f060065;
	public static final int design_fab_shadow_mid_color=0x7f060066;
	public static final int design_fab_shadow_start_color=0x7f060067;
	public static final int design_fab_stroke_end_inner_color=0x7f060068;
	public static final int design_fab_stroke_end_outer_color=0x7f060069;
	public static final int design_fab_stroke_top_inner_color=0x7f06006a;
	public static final int design_fab_stroke_top_outer_color=0x7f06006b;
	public static final int design_snackbar_background_color=0x7f06006c;
	public static final int design_tint_password_toggle=0x7f06006d;
	public static final int dim_foreground_disabled_material_dark=0x7f06006e;
	public static final int dim_foreground_disabled_material_light=0x7f06006f;
	public static final int dim_foreground_material_dark=0x7f060070;
	public static final int dim_foreground_material_light=0x7f060071;
	public static final int divider_dark=0x7f060072;
	public static final int divider_light=0x7f060073;
	public static final int error_color_material=0x7f060074;
	/**
	 * Values 0x75 and 0x76 are skipped, and this run covers 0x77 to 0x85 contiguously. The
	 * start/end pairs list "end" before "start" only because 'e' sorts before 's'.
	 */
	public static final int facebook_disabled_gradient_end=0x7f060077;
	public static final int facebook_disabled_gradient_start=0x7f060078;
	public static final int facebook_normal_gradient_end=0x7f060079;
	public static final int facebook_normal_gradient_start=0x7f06007a;
	public static final int facebook_pressed_gradient_end=0x7f06007b;
	public static final int facebook_pressed_gradient_start=0x7f06007c;
	public static final int fire_bar_column_coming=0x7f06007d;
	public static final int fire_bar_column_passed=0x7f06007e;
	public static final int fire_bar_curr_progress=0x7f06007f;
	public static final int fire_bar_full_progress=0x7f060080;
	public static final int fire_btn_gradient_end=0x7f060081;
	public static final int fire_btn_gradient_start=0x7f060082;
	public static final int fire_button_overlay_color=0x7f060083;
	public static final int fire_button_ripple=0x7f060084;
	public static final int fire_button_success_snackbar_bg=0x7f060085;
	/**
	 * Value 0x86 has no field here, so fire_button_success_snackbar_bg at 0x85 and
	 * fire_content_title at 0x87 are not adjacent numbers. From this line a long run starts that
	 * only breaks three more times before md_yellow_A700. That gives 314 lines covering 0x87–0x1c7
	 * (321 values) less the 7 unused ones.
	 */
	public static final int fire_content_title=0x7f060087;
	public static final int fire_gradient_end_1=0x7f060088;
	public static final int fire_gradient_end_2=0x7f060089;
	public static final int fire_gradient_start=0x7f06008a;
	public static final int fire_indicator_gradient_end=0x7f06008b;
	public static final int fire_indicator_gradient_start=0x7f06008c;
	public static final int fire_text_underline=0x7f06008d;
	public static final int foreground_material_dark=0x7f06008e;
	public static final int foreground_material_light=0x7f06008f;
	public static final int half_black=0x7f060090;
	public static final int half_white=0x7f060091;
	public static final int highlighted_text_material_dark=0x7f060092;
	public static final int highlighted_text_material_light=0x7f060093;
	public static final int import_act_button_selected=0x7f060094;
	public static final int input_field_stroke_color=0x7f060095;
	public static final int label_bar_progress=0x7f060096;
	public static final int label_bar_seek_bar_coming=0x7f060097;
	public static final int label_bg=0x7f060098;
	public static final int label_bg_pressed=0x7f060099;
	public static final int label_rope_color=0x7f06009a;
	public static final int live_marker=0x7f06009b;
	/**
	 * The number suffixes sort as text, not as numbers, so 50 comes after 300 and 600 and before
	 * 800. It follows "300" because '5' > '3', and "600" comes before it because "50" is a
	 * prefix-shorter string that still loses to "6" only at the first character. 850 sits between
	 * 800 and 900 because its second digit '5' is above '0'.
	 */
	public static final int material_blue_grey_800=0x7f06009c;
	public static final int material_blue_grey_900=0x7f06009d;
	public static final int material_blue_grey_950=0x7f06009e;
	public static final int material_deep_teal_200=0x7f06009f;
	public static final int material_deep_teal_500=0x7f0600a0;
	public static final int material_grey_100=0x7f0600a1;
	public static final int material_grey_300=0x7f0600a2;
	public static final int material_grey_50=0x7f0600a3;
	public static final int material_grey_600=0x7f0600a4;
	public static final int material_grey_800=0x7f0600a5;
	public static final int material_grey_850=0x7f0600a6;
	public static final int material_grey_900=0x7f0600a7;
	public static final int materialize_accent=0x7f0600a8;
	public static final int materialize_primary=0x7f0600a9;
	public static final int materialize_primary_dark=0x7f0600aa;
	public static final int materialize_primary_light=0x7f0600ab;
	/**
	 * Inside each md_ palette the order is 100, 200, 300, 400, 50, 500, … 900, then A100–A700.
	 * "50" follows "400" because '5' > '4', and it precedes "500" because it is a shorter prefix
	 * of it. The A-suffixed names come after 900 because 'A' (65) is higher than '9' (57). Here
	 * that puts md_amber_50 at 0xb0, between 0xaf and 0xb1.
	 */
	public static final int md_amber_100=0x7f0600ac;
	public static final int md_amber_200=0x7f0600ad;
	public static final int md_amber_300=0x7f0600ae;
	public static final int md_amber_400=0x7f0600af;
	public static final int md_amber_50=0x7f0600b0;
	public static final int md_amber_500=0x7f0600b1;
	public static final int md_amber_600=0x7f0600b2;
	public static final int md_amber_700=0x7f0600b3;
	public static final int md_amber_800=0x7f0600b4;
	public static final int md_amber_900=0x7f0600b5;
	public static final int md_amber_A100=0x7f0600b6;
	public static final int md_amber_A200=0x7f0600b7;
	public static final int md_amber_A400=0x7f0600b8;
	public static final int md_amber_A700=0x7f0600b9;
	/**
	 * A palette with a single entry takes one slot in the shared sequence and breaks no pattern.
	 * The next name, md_blue_100, continues at 0xbb.
	 */
	public static final int md_black_1000=0x7f0600ba;
	public static final int md_blue_100=0x7f0600bb;
	public static final int md_blue_200=0x7f0600bc;
	public static final int md_blue_300=0x7f0600bd;
	public static final int md_blue_400=0x7f0600be;
	public static final int md_blue_50=0x7f0600bf;
	public static final int md_blue_500=0x7f0600c0;
	public static final int md_blue_600=0x7f0600c1;
	public static final int md_blue_700=0x7f0600c2;
	public static final int md_blue_800=0x7f0600c3;
	public static final int md_blue_900=0x7f0600c4;
	public static final int md_blue_A100=0x7f0600c5;
	public static final int md_blue_A200=0x7f0600c6;
	public static final int md_blue_A400=0x7f0600c7;
	public static final int md_blue_A700=0x7f0600c8;
	/**
	 * "blue_grey" sorts after every "blue_" colour entry because 'g' follows 'A' and every digit.
	 * That keeps the whole md_blue_ block, 0xbb–0xc8, ahead of md_blue_grey_, 0xc9–0xd2.
	 */
	public static final int md_blue_grey_100=0x7f0600c9;
	public static final int md_blue_grey_200=0x7f0600ca;
	public static final int md_blue_grey_300=0x7f0600cb;
	public static final int md_blue_grey_400=0x7f0600cc;
	public static final int md_blue_grey_50=0x7f0600cd;
	public static final int md_blue_grey_500=0x7f0600ce;
	public static final int md_blue_grey_600=0x7f0600cf;
	public static final int md_blue_grey_700=0x7f0600d0;
	public static final int md_blue_grey_800=0x7f0600d1;
	public static final int md_blue_grey_900=0x7f0600d2;
	public static final int md_brown_100=0x7f0600d3;
	public static final int md_brown_200=0x7f0600d4;
	public static final int md_brown_300=0x7f0600d5;
	public static final int md_brown_400=0x7f0600d6;
	public static final int md_brown_50=0x7f0600d7;
	public static final int md_brown_500=0x7f0600d8;
	public static final int md_brown_600=0x7f0600d9;
	public static final int md_brown_700=0x7f0600da;
	public static final int md_brown_800=0x7f0600db;
	public static final int md_brown_900=0x7f0600dc;
	/**
	 * Values 0xdd and 0xde are unused, so md_brown_900 (0xdc) and md_cyan_100 (0xdf) are three
	 * apart. md_brown_ has no A-suffixed entries here, unlike md_amber_ and md_blue_.
	 */
	public static final int md_cyan_100=0x7f0600df;
	public static final int md_cyan_200=0x7f0600e0;
	public static final int md_cyan_300=0x7f0600e1;
	public static final int md_cyan_400=0x7f0600e2;
	public static final int md_cyan_50=0x7f0600e3;
	public static final int md_cyan_500=0x7f0600e4;
	public static final int md_cyan_600=0x7f0600e5;
	public static final int md_cyan_700=0x7f0600e6;
	public static final int md_cyan_800=0x7f0600e7;
	public static final int md_cyan_900=0x7f0600e8;
	public static final int md_cyan_A100=0x7f0600e9;
	public static final int md_cyan_A200=0x7f0600ea;
	public static final int md_cyan_A400=0x7f0600eb;
	public static final int md_cyan_A700=0x7f0600ec;
	/**
	 * The md_dark_ entries fall between md_cyan_ and md_deep_orange_ because "da" sorts before
	 * "de". They share the run with the palettes, so 0xed–0xf6 belong to them and not to any
	 * numbered palette.
	 */
	public static final int md_dark_appbar=0x7f0600ed;
	public static final int md_dark_background=0x7f0600ee;
	public static final int md_dark_cards=0x7f0600ef;
	public static final int md_dark_dialogs=0x7f0600f0;
	public static final int md_dark_disabled=0x7f0600f1;
	public static final int md_dark_dividers=0x7f0600f2;
	public static final int md_dark_primary_icon=0x7f0600f3;
	public static final int md_dark_primary_text=0x7f0600f4;
	public static final int md_dark_secondary=0x7f0600f5;
	public static final int md_dark_statusbar=0x7f0600f6;
	public static final int md_deep_orange_100=0x7f0600f7;
	public static final int md_deep_orange_200=0x7f0600f8;
	public static final int md_deep_orange_300=0x7f0600f9;
	public static final int md_deep_orange_400=0x7f0600fa;
	public static final int md_deep_orange_50=0x7f0600fb;
	public static final int md_deep_orange_500=0x7f0600fc;
	public static final int md_deep_orange_600=0x7f0600fd;
	public static final int md_deep_orange_700=0x7f0600fe;
	public static final int md_deep_orange_800=0x7f0600ff;
	public static final int md_deep_orange_900=0x7f060100;
	public static final int md_deep_orange_A100=0x7f060101;
	public static final int md_deep_orange_A200=0x7f060102;
	public static final int md_deep_orange_A400=0x7f060103;
	public static final int md_deep_orange_A700=0x7f060104;
	public static final int md_deep_purple_100=0x7f060105;
	public static final int md_deep_purple_200=0x7f060106;
	public static final int md_deep_purple_300=0x7f060107;
	public static final int md_deep_purple_400=0x7f060108;
	public static final int md_deep_purple_50=0x7f060109;
	public static final int md_deep_purple_500=0x7f06010a;
	public static final int md_deep_purple_600=0x7f06010b;
	public static final int md_deep_purple_700=0x7f06010c;
	public static final int md_deep_purple_800=0x7f06010d;
	public static final int md_deep_purple_900=0x7f06010e;
	public static final int md_deep_purple_A100=0x7f06010f;
	public static final int md_deep_purple_A200=0x7f060110;
	public static final int md_deep_purple_A400=0x7f060111;
	public static final int md_deep_purple_A700=0x7f060112;
	/**
	 * Values 0x113 through 0x115 are unused, which puts md_deep_purple_A700 at 0x112 and
	 * md_green_100 at 0x116.
	 */
	public static final int md_green_100=0x7f060116;
	public static final int md_green_200=0x7f060117;
	public static final int md_green_300=0x7f060118;
	public static final int md_green_400=0x7f060119;
	public static final int md_green_50=0x7f06011a;
	public static final int md_green_500=0x7f06011b;
	public static final int md_green_600=0x7f06011c;
	public static final int md_green_700=0x7f06011d;
	public static final int md_green_800=0x7f06011e;
	public static final int md_green_900=0x7f06011f;
	public static final int md_green_A100=0x7f060120;
	public static final int md_green_A200=0x7f060121;
	public static final int md_green_A400=0x7f060122;
	public static final int md_green_A700=0x7f060123;
	public static final int md_grey_100=0x7f060124;
	public static final int md_grey_200=0x7f060125;
	public static final int md_grey_300=0x7f060126;
	public static final int md_grey_400=0x7f060127;
	public static final int md_grey_50=0x7f060128;
	public static final int md_grey_500=0x7f060129;
	public static final int md_grey_600=0x7f06012a;
	public static final int md_grey_700=0x7f06012b;
	public static final int md_grey_800=0x7f06012c;
	/**
	 * md_grey_850 is the only 850 step in the md_ palettes. The 850 stands as part of the name; it
	 * is ordered by its digits, at 0x12d, between 800 (0x12c) and 900 (0x12e).
	 */
	public static final int md_grey_850=0x7f06012d;
	public static final int md_grey_900=0x7f06012e;
	public static final int md_indigo_100=0x7f06012f;
	public static final int md_indigo_200=0x7f060130;
	public static final int md_indigo_300=0x7f060131;
	public static final int md_indigo_400=0x7f060132;
	public static final int md_indigo_50=0x7f060133;
	public static final int md_indigo_500=0x7f060134;
	public static final int md_indigo_600=0x7f060135;
	public static final int md_indigo_700=0x7f060136;
	public static final int md_indigo_800=0x7f060137;
	public static final int md_indigo_900=0x7f060138;
	public static final int md_indigo_A100=0x7f060139;
	public static final int md_indigo_A200=0x7f06013a;
	public static final int md_indigo_A400=0x7f06013b;
	public static final int md_indigo_A700=0x7f06013c;
	/**
	 * The md_light_ names are split around md_light_blue_ and md_light_green_ by plain character
	 * order. "appbar" and "background" precede "blue" because 'a' < 'b' and "ba" < "bl". "cards",
	 * "dialogs", "disabled" and "dividers" fall between the blue and green palettes.
	 * "primary_icon" onward follow md_light_green_A700.
	 */
	public static final int md_light_appbar=0x7f06013d;
	public static final int md_light_background=0x7f06013e;
	public static final int md_light_blue_100=0x7f06013f;
	public static final int md_light_blue_200=0x7f060140;
	public static final int md_light_blue_300=0x7f060141;
	public static final int md_light_blue_400=0x7f060142;
	public static final int md_light_blue_50=0x7f060143;
	public static final int md_light_blue_500=0x7f060144;
	public static final int md_light_blue_600=0x7f060145;
	public static final int md_light_blue_700=0x7f060146;
	public static final int md_light_blue_800=0x7f060147;
	public static final int md_light_blue_900=0x7f060148;
	public static final int md_light_blue_A100=0x7f060149;
	public static final int md_light_blue_A200=0x7f06014a;
	public static final int md_light_blue_A400=0x7f06014b;
	public static final int md_light_blue_A700=0x7f06014c;
	public static final int md_light_cards=0x7f06014d;
	public static final int md_light_dialogs=0x7f06014e;
	public static final int md_light_disabled=0x7f06014f;
	public static final int md_light_dividers=0x7f060150;
	public static final int md_light_green_100=0x7f060151;
	public static final int md_light_green_200=0x7f060152;
	public static final int md_light_green_300=0x7f060153;
	public static final int md_light_green_400=0x7f060154;
	public static final int md_light_green_50=0x7f060155;
	public static final int md_light_green_500=0x7f060156;
	public static final int md_light_green_600=0x7f060157;
	public static final int md_light_green_700=0x7f060158;
	public static final int md_light_green_800=0x7f060159;
	public static final int md_light_green_900=0x7f06015a;
	public static final int md_light_green_A100=0x7f06015b;
	public static final int md_light_green_A200=0x7f06015c;
	public static final int md_light_green_A400=0x7f06015d;
	public static final int md_light_green_A700=0x7f06015e;
	public static final int md_light_primary_icon=0x7f06015f;
	public static final int md_light_primary_text=0x7f060160;
	public static final int md_light_secondary=0x7f060161;
	public static final int md_light_statusbar=0x7f060162;
	public static final int md_lime_100=0x7f060163;
	public static final int md_lime_200=0x7f060164;
	public static final int md_lime_300=0x7f060165;
	public static final int md_lime_400=0x7f060166;
	public static final int md_lime_50=0x7f060167;
	public static final int md_lime_500=0x7f060168;
	public static final int md_lime_600=0x7f060169;
	public static final int md_lime_700=0x7f06016a;
	public static final int md_lime_800=0x7f06016b;
	public static final int md_lime_900=0x7f06016c;
	public static final int md_lime_A100=0x7f06016d;
	public static final int md_lime_A200=0x7f06016e;
	public static final int md_lime_A400=0x7f06016f;
	public static final int md_lime_A700=0x7f060170;
	/**
	 * Values 0x171 and 0x172 are unused, between md_lime_A700 at 0x170 and md_orange_100 at 0x173.
	 * After this the sequence has no more gaps to the end of the table.
	 */
	public static final int md_orange_100=0x7f060173;
	public static final int md_orange_200=0x7f060174;
	public static final int md_orange_300=0x7f060175;
	public static final int md_orange_400=0x7f060176;
	public static final int md_orange_50=0x7f060177;
	public static final int md_orange_500=0x7f060178;
	public static final int md_orange_600=0x7f060179;
	public static final int md_orange_700=0x7f06017a;
	public static final int md_orange_800=0x7f06017b;
	public static final int md_orange_900=0x7f06017c;
	public static final int md_orange_A100=0x7f06017d;
	public static final int md_orange_A200=0x7f06017e;
	public static final int md_orange_A400=0x7f06017f;
	public static final int md_orange_A700=0x7f060180;
	public static final int md_pink_100=0x7f060181;
	public static final int md_pink_200=0x7f060182;
	public static final int md_pink_300=0x7f060183;
	public static final int md_pink_400=0x7f060184;
	public static final int md_pink_50=0x7f060185;
	public static final int md_pink_500=0x7f060186;
	public static final int md_pink_600=0x7f060187;
	public static final int md_pink_700=0x7f060188;
	public static final int md_pink_800=0x7f060189;
	public static final int md_pink_900=0x7f06018a;
	public static final int md_pink_A100=0x7f06018b;
	public static final int md_pink_A200=0x7f06018c;
	public static final int md_pink_A400=0x7f06018d;
	public static final int md_pink_A700=0x7f06018e;
	public static final int md_purple_100=0x7f06018f;
	public static final int md_purple_200=0x7f060190;
	public static final int md_purple_300=0x7f060191;
	public static final int md_purple_400=0x7f060192;
	public static final int md_purple_50=0x7f060193;
	public static final int md_purple_500=0x7f060194;
	public static final int md_purple_600=0x7f060195;
	public static final int md_purple_700=0x7f060196;
	public static final int md_purple_800=0x7f060197;
	public static final int md_purple_900=0x7f060198;
	public static final int md_purple_A100=0x7f060199;
	public static final int md_purple_A200=0x7f06019a;
	public static final int md_purple_A400=0x7f06019b;
	public static final int md_purple_A700=0x7f06019c;
	public static final int md_red_100=0x7f06019d;
	public static final int md_red_200=0x7f06019e;
	public static final int md_red_300=0x7f06019f;
	public static final int md_red_400=0x7f0601a0;
	public static final int md_red_50=0x7f0601a1;
	public static final int md_red_500=0x7f0601a2;
	public static final int md_red_600=0x7f0601a3;
	public static final int md_red_700=0x7f0601a4;
	public static final int md_red_800=0x7f0601a5;
	public static final int md_red_900=0x7f0601a6;
	public static final int md_red_A100=0x7f0601a7;
	public static final int md_red_A200=0x7f0601a8;
	public static final int md_red_A400=0x7f0601a9;
	public static final int md_red_A700=0x7f0601aa;
	public static final int md_teal_100=0x7f0601ab;
	public static final int md_teal_200=0x7f0601ac;
	public static final int md_teal_300=0x7f0601ad;
	public static final int md_teal_400=0x7f0601ae;
	public static final int md_teal_50=0x7f0601af;
	public static final int md_teal_500=0x7f0601b0;
	public static final int md_teal_600=0x7f0601b1;
	public static final int md_teal_700=0x7f0601b2;
	public static final int md_teal_800=0x7f0601b3;
	public static final int md_teal_900=0x7f0601b4;
	public static final int md_teal_A100=0x7f0601b5;
	public static final int md_teal_A200=0x7f0601b6;
	public static final int md_teal_A400=0x7f0601b7;
	public static final int md_teal_A700=0x7f0601b8;
	/**
	 * md_white_1000 sorts after every md_teal_ entry and before md_yellow_ because 'w' falls
	 * between 't' and 'y'. Its value 0x1b9 simply follows md_teal_A700 at 0x1b8.
	 */
	public static final int md_white_1000=0x7f0601b9;
	public static final int md_yellow_100=0x7f0601ba;
	public static final int md_yellow_200=0x7f0601bb;
	public static final int md_yellow_300=0x7f0601bc;
	public static final int md_yellow_400=0x7f0601bd;
	public static final int md_yellow_50=0x7f0601be;
	public static final int md_yellow_500=0x7f0601bf;
	public static final int md_yellow_600=0x7f0601c0;
	public static final int md_yellow_700=0x7f0601c1;
	public static final int md_yellow_800=0x7f0601c2;
	public static final int md_yellow_900=0x7f0601c3;
	public static final int md_yellow_A100=0x7f0601c4;
	public static final int md_yellow_A200=0x7f0601c5;
	public static final int md_yellow_A400=0x7f0601c6;
	public static final int md_yellow_A700=0x7f0601c7;
	/**
	 * The last run is gap-free from 0x1c8 to 0x207, which is 64 constants in 64 lines. That makes
	 * the position-to-value step exactly one throughout this tail.
	 */
	public static final int notification_action_color_filter=0x7f0601c8;
	public static final int notification_icon_bg_color=0x7f0601c9;
	public static final int notification_material_background_media_default_color=0x7f0601ca;
	public static final int playlist_background=0x7f0601cb;
	public static final int primary=0x7f0601cc;
	public static final int primary_dark=0x7f0601cd;
	public static final int primary_dark_material_dark=0x7f0601ce;
	public static final int primary_dark_material_light=0x7f0601cf;
	public static final int primary_light=0x7f0601d0;
	public static final int primary_material_dark=0x7f0601d1;
	public static final int primary_material_light=0x7f0601d2;
	public static final int primary_text_default_material_dark=0x7f0601d3;
	public static final int primary_text_default_material_light=0x7f0601d4;
	public static final int primary_text_disabled_material_dark=0x7f0601d5;
	public static final int primary_text_disabled_material_light=0x7f0601d6;
	public static final int profile_icon=0x7f0601d7;
	public static final int quad_black=0x7f0601d8;
	public static final int quad_white=0x7f0601d9;
	public static final int read_more=0x7f0601da;
	/**
	 * rippelColor precedes ripple_material_dark because "rippe" sorts before "rippl" at the fifth
	 * character, 'e' < 'l'. The name is used exactly as spelled; a lookup by the other spelling
	 * would find no field.
	 */
	public static final int rippelColor=0x7f0601db;
	public static final int ripple_material_dark=0x7f0601dc;
	public static final int ripple_material_light=0x7f0601dd;
	public static final int secondary_button_bg=0x7f0601de;
	public static final int secondary_button_bg_disabled=0x7f0601df;
	public static final int secondary_button_bg_pressed=0x7f0601e0;
	public static final int secondary_text_default_material_dark=0x7f0601e1;
	public static final int secondary_text_default_material_light=0x7f0601e2;
	public static final int secondary_text_disabled_material_dark=0x7f0601e3;
	public static final int secondary_text_disabled_material_light=0x7f0601e4;
	public static final int slider_indicator_default=0x7f0601e5;
	public static final int slider_indicator_selected=0x7f0601e6;
	/**
	 * status_bar_color comes after slider_indicator_selected and before switch_thumb_ because
	 * "sta" > "sli" and "sta" < "swi". Its value, 0x1e7, carries no link to any other field of
	 * similar name.
	 */
	public static final int status_bar_color=0x7f0601e7;
	public static final int switch_thumb_disabled_material_dark=0x7f0601e8;
	public static final int switch_thumb_disabled_material_light=0x7f0601e9;
	public static final int switch_thumb_material_dark=0x7f0601ea;
	public static final int switch_thumb_material_light=0x7f0601eb;
	public static final int switch_thumb_normal_material_dark=0x7f0601ec;
	public static final int switch_thumb_normal_material_light=0x7f0601ed;
	/**
	 * The text_ group mixes dark, gap, light and mid variants in one alphabetical run, 0x1ee to
	 * 0x1f8, rather than grouping by shade. A caller matching "dark"/"light" pairs must pair them
	 * by name, not by a fixed value offset.
	 */
	public static final int text_dark_disabled=0x7f0601ee;
	public static final int text_dark_hint=0x7f0601ef;
	public static final int text_dark_primary=0x7f0601f0;
	public static final int text_dark_secondary=0x7f0601f1;
	public static final int text_gap_subtitle=0x7f0601f2;
	public static final int text_gap_title=0x7f0601f3;
	public static final int text_light_disabled=0x7f0601f4;
	public static final int text_light_hint=0x7f0601f5;
	public static final int text_light_primary=0x7f0601f6;
	public static final int text_light_secondary=0x7f0601f7;
	public static final int text_mid_dark=0x7f0601f8;
	public static final int tooltip_background_dark=0x7f0601f9;
	public static final int tooltip_background_light=0x7f0601fa;
	public static final int tooltip_button_bg=0x7f0601fb;
	public static final int tooltip_button_bg_disabled=0x7f0601fc;
	public static final int tooltip_button_bg_pressed=0x7f0601fd;
	public static final int view_act_screen_background=0x7f0601fe;
	public static final int view_act_screen_controls=0x7f0601ff;
	public static final int view_act_screen_controls_shadow=0x7f060200;
	public static final int view_authorization_title=0x7f060201;
	public static final int vote_button_disable=0x7f060202;
	public static final int vote_button_normal=0x7f060203;
	public static final int vote_button_pressed=0x7f060204;
	public static final int vote_variant_checked_background=0x7f060205;
	/**
	 * white follows the vote_ entries because 'w' > 'v', and it takes 0x206. That is the one value
	 * between vote_variant_checked_background (0x205) and the final entry.
	 */
	public static final int white=0x7f060206;
	/**
	 * This is the highest value in the table, 0x7f060207, which is 2131099648 + 519 = 2131100167.
	 * The low 16 bits in use, 0x0000–0x0207, fit with room to spare below 0xffff.
	 */
	public static final int yandex_label_background=0x7f060207;
}
