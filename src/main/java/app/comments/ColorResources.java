/*
 * Holds a flat table of named int constants with no methods and no mutable state, so callers only
 * ever read these fields. Most fields get a literal in their declaration, which makes them
 * compile-time constants that the Java compiler copies into every class that reads them. Eleven
 * fields, the ten comment_back_* fields and white, are blank finals assigned in the static
 * initializer at the end, so their values are fetched at run time once the class is initialized.
 * Taken in declaration order, the values rise strictly from 2131099648 to 2131100167, so no two
 * names share a value, and gaps appear wherever no field takes a number.
 */
package app.comments;

/**
 * Being final, the class cannot be subclassed, and with no declared constructor or method its
 * whole contract is the set of public static fields below. A new field must take a value no other
 * field uses, and placing it so the ascending order holds makes a clash easy to spot.
 */
public final class ColorResources {
   /**
    * The lowest value in the class, 2131099648, starts an abc_* run that climbs by one per field
    * to 2131099671 at abc_tint_switch_track, twenty-four fields with no gap. A literal initializer
    * like this one makes the field usable in switch case labels and annotation values, and
    * changing it means recompiling every class that reads it, because those classes hold a copy of
    * the number.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
   public static final int abc_background_cache_hint_selector_material_light = 2131099649;
   public static final int abc_btn_colored_borderless_text_material = 2131099650;
   public static final int abc_btn_colored_text_material = 2131099651;
   public static final int abc_color_highlight_material = 2131099652;
   public static final int abc_hint_foreground_material_dark = 2131099653;
   public static final int abc_hint_foreground_material_light = 2131099654;
   public static final int abc_input_method_navigation_guard = 2131099655;
   public static final int abc_primary_text_disable_only_material_dark = 2131099656;
   public static final int abc_primary_text_disable_only_material_light = 2131099657;
   public static final int abc_primary_text_material_dark = 2131099658;
   public static final int abc_primary_text_material_light = 2131099659;
   /**
    * The four abc_search_url_text* fields take 2131099660 to 2131099663, and the bare name comes
    * first because a shorter prefix sorts ahead of its extensions.
    */
   public static final int abc_search_url_text = 2131099660;
   public static final int abc_search_url_text_normal = 2131099661;
   public static final int abc_search_url_text_pressed = 2131099662;
   public static final int abc_search_url_text_selected = 2131099663;
   public static final int abc_secondary_text_material_dark = 2131099664;
   public static final int abc_secondary_text_material_light = 2131099665;
   /**
    * The abc_tint_* fields fill 2131099666 to 2131099671 and close the abc_* run. The next field,
    * about_app_marker, continues at 2131099672 with no break.
    */
   public static final int abc_tint_btn_checkable = 2131099666;
   public static final int abc_tint_default = 2131099667;
   public static final int abc_tint_edittext = 2131099668;
   public static final int abc_tint_seek_thumb = 2131099669;
   public static final int abc_tint_spinner = 2131099670;
   public static final int abc_tint_switch_track = 2131099671;
   /**
    * From about_app_marker to bright_foreground_material_light the values run unbroken from
    * 2131099672 to 2131099689, eighteen fields in name order.
    */
   public static final int about_app_marker = 2131099672;
   public static final int accent = 2131099673;
   public static final int accent_material_dark = 2131099674;
   public static final int accent_material_light = 2131099675;
   public static final int auth_ostrov_btn = 2131099676;
   public static final int background_floating_material_dark = 2131099677;
   public static final int background_floating_material_light = 2131099678;
   public static final int background_material_dark = 2131099679;
   public static final int background_material_light = 2131099680;
   /**
    * black takes 2131099681 between the background_* group (2131099677 to 2131099680) and the two
    * bottom_menu_item* fields (2131099682 and 2131099683).
    */
   public static final int black = 2131099681;
   public static final int bottom_menu_item = 2131099682;
   public static final int bottom_menu_item_selected = 2131099683;
   public static final int bright_foreground_disabled_material_dark = 2131099684;
   public static final int bright_foreground_disabled_material_light = 2131099685;
   public static final int bright_foreground_inverse_material_dark = 2131099686;
   public static final int bright_foreground_inverse_material_light = 2131099687;
   public static final int bright_foreground_material_dark = 2131099688;
   public static final int bright_foreground_material_light = 2131099689;
   /**
    * The step from bright_foreground_material_light (2131099689) to button_bg (2131099691) skips
    * 2131099690, and no field here holds that value. From here to colorPrimaryLight the values are
    * again consecutive, reaching 2131099703.
    */
   public static final int button_bg = 2131099691;
   public static final int button_bg_disabled = 2131099692;
   public static final int button_bg_pressed = 2131099693;
   public static final int button_material_dark = 2131099694;
   public static final int button_material_light = 2131099695;
   /**
    * The four cardview_* fields hold 2131099696 to 2131099699, with cardview_shadow_end_color one
    * below cardview_shadow_start_color because "end" sorts before "start".
    */
   public static final int cardview_dark_background = 2131099696;
   public static final int cardview_light_background = 2131099697;
   public static final int cardview_shadow_end_color = 2131099698;
   public static final int cardview_shadow_start_color = 2131099699;
   /**
    * The colorAccent to colorPrimaryLight fields take 2131099700 to 2131099703. The next values
    * jump to the comment_back_* block, which is assigned further down.
    */
   public static final int colorAccent = 2131099700;
   public static final int colorPrimary = 2131099701;
   public static final int colorPrimaryDark = 2131099702;
   public static final int colorPrimaryLight = 2131099703;
   /**
    * This blank final has no initializer, so Java requires exactly one assignment in the static
    * block, and the class will not compile without it. Because it is not a constant variable, it
    * cannot be a case label, and other classes read its value at run time instead of copying it.
    * Its value, 2131099725, still lies between colorPrimaryLight (2131099703) and
    * design_bottom_navigation_shadow_color (2131099747), so the overall ascending order holds.
    */
   public static final int comment_back_1;
   /**
    * comment_back_10 comes right after comment_back_1, not after comment_back_9, because names
    * compare character by character and "10" sorts before "2". The static block therefore gives it
    * 2131099726, one above comment_back_1 and one below comment_back_2.
    */
   public static final int comment_back_10;
   public static final int comment_back_2;
   public static final int comment_back_3;
   public static final int comment_back_4;
   public static final int comment_back_5;
   public static final int comment_back_6;
   public static final int comment_back_7;
   public static final int comment_back_8;
   /**
    * comment_back_9 closes the run with 2131099734. Any further comment_back_* field also needs an
    * unused value and its own line in the static block.
    */
   public static final int comment_back_9;
   /**
    * design_* start at 2131099747, leaving 2131099735 to 2131099746 untaken after the
    * comment_back_* run. From here to error_color_material the values are consecutive, ending at
    * 2131099764, across the design_*, dim_*, divider_* and error fields.
    */
   public static final int design_bottom_navigation_shadow_color = 2131099747;
   public static final int design_error = 2131099748;
   public static final int design_fab_shadow_end_color = 2131099749;
   public static final int design_fab_shadow_mid_color = 2131099750;
   public static final int design_fab_shadow_start_color = 2131099751;
   public static final int design_fab_stroke_end_inner_color = 2131099752;
   public static final int design_fab_stroke_end_outer_color = 2131099753;
   public static final int design_fab_stroke_top_inner_color = 2131099754;
   public static final int design_fab_stroke_top_outer_color = 2131099755;
   /**
    * design_snackbar_background_color (2131099756) and design_tint_password_toggle (2131099757)
    * end the design_* group, and the dim_* fields pick up at 2131099758.
    */
   public static final int design_snackbar_background_color = 2131099756;
   public static final int design_tint_password_toggle = 2131099757;
   public static final int dim_foreground_disabled_material_dark = 2131099758;
   public static final int dim_foreground_disabled_material_light = 2131099759;
   public static final int dim_foreground_material_dark = 2131099760;
   public static final int dim_foreground_material_light = 2131099761;
   /**
    * divider_dark (2131099762) sorts before divider_light (2131099763), the same dark-before-light
    * order the paired *_material_dark and *_material_light fields follow throughout.
    */
   public static final int divider_dark = 2131099762;
   public static final int divider_light = 2131099763;
   public static final int error_color_material = 2131099764;
   /**
    * The next six gradient fields take 2131099767 to 2131099772, skipping 2131099765 and
    * 2131099766 after error_color_material. Inside each pair the *_end field is one below its
    * *_start partner, for example 2131099767 and 2131099768.
    */
   public static final int facebook_disabled_gradient_end = 2131099767;
   public static final int facebook_disabled_gradient_start = 2131099768;
   public static final int facebook_normal_gradient_end = 2131099769;
   public static final int facebook_normal_gradient_start = 2131099770;
   public static final int facebook_pressed_gradient_end = 2131099771;
   public static final int facebook_pressed_gradient_start = 2131099772;
   /**
    * The fire_* fields begin at 2131099777, after four untaken values (2131099773 to 2131099776).
    */
   public static final int fire_btn_gradient_end = 2131099777;
   public static final int fire_btn_gradient_start = 2131099778;
   public static final int fire_button_overlay_color = 2131099779;
   public static final int fire_button_ripple = 2131099780;
   /**
    * Another single gap follows: fire_button_success_snackbar_bg holds 2131099781 and
    * fire_content_title jumps to 2131099783, so 2131099782 is unused.
    */
   public static final int fire_button_success_snackbar_bg = 2131099781;
   public static final int fire_content_title = 2131099783;
   /**
    * fire_gradient_end_1 and fire_gradient_end_2 (2131099784, 2131099785) sort before
    * fire_gradient_start (2131099786) because "end" precedes "start".
    */
   public static final int fire_gradient_end_1 = 2131099784;
   public static final int fire_gradient_end_2 = 2131099785;
   public static final int fire_gradient_start = 2131099786;
   public static final int fire_indicator_gradient_end = 2131099787;
   public static final int fire_indicator_gradient_start = 2131099788;
   public static final int fire_text_underline = 2131099789;
   /**
    * From foreground_material_dark to live_marker the values run unbroken from 2131099790 to
    * 2131099803, covering the half_*, highlighted_*, import, input and label_* fields.
    */
   public static final int foreground_material_dark = 2131099790;
   public static final int foreground_material_light = 2131099791;
   public static final int half_black = 2131099792;
   public static final int half_white = 2131099793;
   public static final int highlighted_text_material_dark = 2131099794;
   public static final int highlighted_text_material_light = 2131099795;
   public static final int import_act_button_selected = 2131099796;
   public static final int input_field_stroke_color = 2131099797;
   /**
    * The five label_* fields take 2131099798 to 2131099802, with label_bg one below
    * label_bg_pressed because the shorter name sorts first.
    */
   public static final int label_bar_progress = 2131099798;
   public static final int label_bar_seek_bar_coming = 2131099799;
   public static final int label_bg = 2131099800;
   public static final int label_bg_pressed = 2131099801;
   public static final int label_rope_color = 2131099802;
   public static final int live_marker = 2131099803;
   /**
    * The material_* and materialize_* fields fill 2131099804 to 2131099819. Their number suffixes
    * sort as text, so material_grey_50 (2131099811) comes after material_grey_300 (2131099810),
    * not first.
    */
   public static final int material_blue_grey_800 = 2131099804;
   public static final int material_blue_grey_900 = 2131099805;
   public static final int material_blue_grey_950 = 2131099806;
   public static final int material_deep_teal_200 = 2131099807;
   public static final int material_deep_teal_500 = 2131099808;
   public static final int material_grey_100 = 2131099809;
   public static final int material_grey_300 = 2131099810;
   public static final int material_grey_50 = 2131099811;
   public static final int material_grey_600 = 2131099812;
   public static final int material_grey_800 = 2131099813;
   public static final int material_grey_850 = 2131099814;
   public static final int material_grey_900 = 2131099815;
   public static final int materialize_accent = 2131099816;
   public static final int materialize_primary = 2131099817;
   public static final int materialize_primary_dark = 2131099818;
   public static final int materialize_primary_light = 2131099819;
   /**
    * A full md_* hue has fourteen fields, 100 to 900 plus A100 to A700, and amber spans 2131099820
    * to 2131099833. As text, "50" sorts between "400" and "500", so md_amber_50 gets 2131099824.
    */
   public static final int md_amber_100 = 2131099820;
   public static final int md_amber_200 = 2131099821;
   public static final int md_amber_300 = 2131099822;
   public static final int md_amber_400 = 2131099823;
   public static final int md_amber_50 = 2131099824;
   public static final int md_amber_500 = 2131099825;
   public static final int md_amber_600 = 2131099826;
   public static final int md_amber_700 = 2131099827;
   public static final int md_amber_800 = 2131099828;
   public static final int md_amber_900 = 2131099829;
   public static final int md_amber_A100 = 2131099830;
   public static final int md_amber_A200 = 2131099831;
   public static final int md_amber_A400 = 2131099832;
   public static final int md_amber_A700 = 2131099833;
   /**
    * md_black_1000 takes the single value 2131099834 between amber and blue. Any new hue added by
    * name needs values outside every range used here, since existing fields keep their numbers.
    */
   public static final int md_black_1000 = 2131099834;
   public static final int md_blue_100 = 2131099835;
   public static final int md_blue_200 = 2131099836;
   public static final int md_blue_300 = 2131099837;
   public static final int md_blue_400 = 2131099838;
   public static final int md_blue_50 = 2131099839;
   public static final int md_blue_500 = 2131099840;
   public static final int md_blue_600 = 2131099841;
   public static final int md_blue_700 = 2131099842;
   public static final int md_blue_800 = 2131099843;
   public static final int md_blue_900 = 2131099844;
   public static final int md_blue_A100 = 2131099845;
   public static final int md_blue_A200 = 2131099846;
   public static final int md_blue_A400 = 2131099847;
   public static final int md_blue_A700 = 2131099848;
   /**
    * md_blue_grey_* and md_brown_* have ten fields each and no A-shades: 2131099849 to 2131099858
    * and 2131099859 to 2131099868.
    */
   public static final int md_blue_grey_100 = 2131099849;
   public static final int md_blue_grey_200 = 2131099850;
   public static final int md_blue_grey_300 = 2131099851;
   public static final int md_blue_grey_400 = 2131099852;
   public static final int md_blue_grey_50 = 2131099853;
   public static final int md_blue_grey_500 = 2131099854;
   public static final int md_blue_grey_600 = 2131099855;
   public static final int md_blue_grey_700 = 2131099856;
   public static final int md_blue_grey_800 = 2131099857;
   public static final int md_blue_grey_900 = 2131099858;
   public static final int md_brown_100 = 2131099859;
   public static final int md_brown_200 = 2131099860;
   public static final int md_brown_300 = 2131099861;
   public static final int md_brown_400 = 2131099862;
   public static final int md_brown_50 = 2131099863;
   public static final int md_brown_500 = 2131099864;
   public static final int md_brown_600 = 2131099865;
   public static final int md_brown_700 = 2131099866;
   public static final int md_brown_800 = 2131099867;
   public static final int md_brown_900 = 2131099868;
   /**
    * md_cyan_* start at 2131099871, so 2131099869 and 2131099870 after md_brown_900 stay unused.
    */
   public static final int md_cyan_100 = 2131099871;
   public static final int md_cyan_200 = 2131099872;
   public static final int md_cyan_300 = 2131099873;
   public static final int md_cyan_400 = 2131099874;
   public static final int md_cyan_50 = 2131099875;
   public static final int md_cyan_500 = 2131099876;
   public static final int md_cyan_600 = 2131099877;
   public static final int md_cyan_700 = 2131099878;
   public static final int md_cyan_800 = 2131099879;
   public static final int md_cyan_900 = 2131099880;
   public static final int md_cyan_A100 = 2131099881;
   public static final int md_cyan_A200 = 2131099882;
   public static final int md_cyan_A400 = 2131099883;
   public static final int md_cyan_A700 = 2131099884;
   /**
    * The ten md_dark_* role fields run from 2131099885 to 2131099894, between cyan and deep
    * orange.
    */
   public static final int md_dark_appbar = 2131099885;
   public static final int md_dark_background = 2131099886;
   public static final int md_dark_cards = 2131099887;
   public static final int md_dark_dialogs = 2131099888;
   public static final int md_dark_disabled = 2131099889;
   public static final int md_dark_dividers = 2131099890;
   public static final int md_dark_primary_icon = 2131099891;
   public static final int md_dark_primary_text = 2131099892;
   public static final int md_dark_secondary = 2131099893;
   public static final int md_dark_statusbar = 2131099894;
   public static final int md_deep_orange_100 = 2131099895;
   public static final int md_deep_orange_200 = 2131099896;
   public static final int md_deep_orange_300 = 2131099897;
   public static final int md_deep_orange_400 = 2131099898;
   public static final int md_deep_orange_50 = 2131099899;
   public static final int md_deep_orange_500 = 2131099900;
   public static final int md_deep_orange_600 = 2131099901;
   public static final int md_deep_orange_700 = 2131099902;
   public static final int md_deep_orange_800 = 2131099903;
   public static final int md_deep_orange_900 = 2131099904;
   public static final int md_deep_orange_A100 = 2131099905;
   public static final int md_deep_orange_A200 = 2131099906;
   public static final int md_deep_orange_A400 = 2131099907;
   public static final int md_deep_orange_A700 = 2131099908;
   public static final int md_deep_purple_100 = 2131099909;
   public static final int md_deep_purple_200 = 2131099910;
   public static final int md_deep_purple_300 = 2131099911;
   public static final int md_deep_purple_400 = 2131099912;
   public static final int md_deep_purple_50 = 2131099913;
   public static final int md_deep_purple_500 = 2131099914;
   public static final int md_deep_purple_600 = 2131099915;
   public static final int md_deep_purple_700 = 2131099916;
   public static final int md_deep_purple_800 = 2131099917;
   public static final int md_deep_purple_900 = 2131099918;
   public static final int md_deep_purple_A100 = 2131099919;
   public static final int md_deep_purple_A200 = 2131099920;
   public static final int md_deep_purple_A400 = 2131099921;
   public static final int md_deep_purple_A700 = 2131099922;
   /**
    * md_green_* start at 2131099926, three above md_deep_purple_A700 (2131099922), so 2131099923
    * to 2131099925 hold no field.
    */
   public static final int md_green_100 = 2131099926;
   public static final int md_green_200 = 2131099927;
   public static final int md_green_300 = 2131099928;
   public static final int md_green_400 = 2131099929;
   public static final int md_green_50 = 2131099930;
   public static final int md_green_500 = 2131099931;
   public static final int md_green_600 = 2131099932;
   public static final int md_green_700 = 2131099933;
   public static final int md_green_800 = 2131099934;
   public static final int md_green_900 = 2131099935;
   public static final int md_green_A100 = 2131099936;
   public static final int md_green_A200 = 2131099937;
   public static final int md_green_A400 = 2131099938;
   public static final int md_green_A700 = 2131099939;
   /**
    * md_grey_* have eleven fields, 2131099940 to 2131099950, because an extra 850 step sits
    * between 800 and 900.
    */
   public static final int md_grey_100 = 2131099940;
   public static final int md_grey_200 = 2131099941;
   public static final int md_grey_300 = 2131099942;
   public static final int md_grey_400 = 2131099943;
   public static final int md_grey_50 = 2131099944;
   public static final int md_grey_500 = 2131099945;
   public static final int md_grey_600 = 2131099946;
   public static final int md_grey_700 = 2131099947;
   public static final int md_grey_800 = 2131099948;
   public static final int md_grey_850 = 2131099949;
   public static final int md_grey_900 = 2131099950;
   public static final int md_indigo_100 = 2131099951;
   public static final int md_indigo_200 = 2131099952;
   public static final int md_indigo_300 = 2131099953;
   public static final int md_indigo_400 = 2131099954;
   public static final int md_indigo_50 = 2131099955;
   public static final int md_indigo_500 = 2131099956;
   public static final int md_indigo_600 = 2131099957;
   public static final int md_indigo_700 = 2131099958;
   public static final int md_indigo_800 = 2131099959;
   public static final int md_indigo_900 = 2131099960;
   public static final int md_indigo_A100 = 2131099961;
   public static final int md_indigo_A200 = 2131099962;
   public static final int md_indigo_A400 = 2131099963;
   public static final int md_indigo_A700 = 2131099964;
   /**
    * The md_light_* role fields interleave by name with md_light_blue_* and md_light_green_*.
    * md_light_appbar is 2131099965, md_light_background is 2131099966, and md_light_blue_100
    * follows at 2131099967.
    */
   public static final int md_light_appbar = 2131099965;
   public static final int md_light_background = 2131099966;
   public static final int md_light_blue_100 = 2131099967;
   public static final int md_light_blue_200 = 2131099968;
   public static final int md_light_blue_300 = 2131099969;
   public static final int md_light_blue_400 = 2131099970;
   public static final int md_light_blue_50 = 2131099971;
   public static final int md_light_blue_500 = 2131099972;
   public static final int md_light_blue_600 = 2131099973;
   public static final int md_light_blue_700 = 2131099974;
   public static final int md_light_blue_800 = 2131099975;
   public static final int md_light_blue_900 = 2131099976;
   public static final int md_light_blue_A100 = 2131099977;
   public static final int md_light_blue_A200 = 2131099978;
   public static final int md_light_blue_A400 = 2131099979;
   public static final int md_light_blue_A700 = 2131099980;
   /**
    * md_light_cards to md_light_dividers take 2131099981 to 2131099984, and the md_light_green_*
    * fields follow at 2131099985.
    */
   public static final int md_light_cards = 2131099981;
   public static final int md_light_dialogs = 2131099982;
   public static final int md_light_disabled = 2131099983;
   public static final int md_light_dividers = 2131099984;
   public static final int md_light_green_100 = 2131099985;
   public static final int md_light_green_200 = 2131099986;
   public static final int md_light_green_300 = 2131099987;
   public static final int md_light_green_400 = 2131099988;
   public static final int md_light_green_50 = 2131099989;
   public static final int md_light_green_500 = 2131099990;
   public static final int md_light_green_600 = 2131099991;
   public static final int md_light_green_700 = 2131099992;
   public static final int md_light_green_800 = 2131099993;
   public static final int md_light_green_900 = 2131099994;
   public static final int md_light_green_A100 = 2131099995;
   public static final int md_light_green_A200 = 2131099996;
   public static final int md_light_green_A400 = 2131099997;
   public static final int md_light_green_A700 = 2131099998;
   public static final int md_light_primary_icon = 2131099999;
   /**
    * The values cross from 2131099999 at md_light_primary_icon to 2131100000 here. The order is by
    * integer value, so this field still sorts after the one above.
    */
   public static final int md_light_primary_text = 2131100000;
   public static final int md_light_secondary = 2131100001;
   public static final int md_light_statusbar = 2131100002;
   public static final int md_lime_100 = 2131100003;
   public static final int md_lime_200 = 2131100004;
   public static final int md_lime_300 = 2131100005;
   public static final int md_lime_400 = 2131100006;
   public static final int md_lime_50 = 2131100007;
   public static final int md_lime_500 = 2131100008;
   public static final int md_lime_600 = 2131100009;
   public static final int md_lime_700 = 2131100010;
   public static final int md_lime_800 = 2131100011;
   public static final int md_lime_900 = 2131100012;
   public static final int md_lime_A100 = 2131100013;
   public static final int md_lime_A200 = 2131100014;
   public static final int md_lime_A400 = 2131100015;
   public static final int md_lime_A700 = 2131100016;
   /**
    * md_orange_* start at 2131100019, leaving 2131100017 and 2131100018 unused after md_lime_A700
    * (2131100016).
    */
   public static final int md_orange_100 = 2131100019;
   public static final int md_orange_200 = 2131100020;
   public static final int md_orange_300 = 2131100021;
   public static final int md_orange_400 = 2131100022;
   public static final int md_orange_50 = 2131100023;
   public static final int md_orange_500 = 2131100024;
   public static final int md_orange_600 = 2131100025;
   public static final int md_orange_700 = 2131100026;
   public static final int md_orange_800 = 2131100027;
   public static final int md_orange_900 = 2131100028;
   public static final int md_orange_A100 = 2131100029;
   public static final int md_orange_A200 = 2131100030;
   public static final int md_orange_A400 = 2131100031;
   public static final int md_orange_A700 = 2131100032;
   public static final int md_pink_100 = 2131100033;
   public static final int md_pink_200 = 2131100034;
   public static final int md_pink_300 = 2131100035;
   public static final int md_pink_400 = 2131100036;
   public static final int md_pink_50 = 2131100037;
   public static final int md_pink_500 = 2131100038;
   public static final int md_pink_600 = 2131100039;
   public static final int md_pink_700 = 2131100040;
   public static final int md_pink_800 = 2131100041;
   public static final int md_pink_900 = 2131100042;
   public static final int md_pink_A100 = 2131100043;
   public static final int md_pink_A200 = 2131100044;
   public static final int md_pink_A400 = 2131100045;
   public static final int md_pink_A700 = 2131100046;
   public static final int md_purple_100 = 2131100047;
   public static final int md_purple_200 = 2131100048;
   public static final int md_purple_300 = 2131100049;
   public static final int md_purple_400 = 2131100050;
   public static final int md_purple_50 = 2131100051;
   public static final int md_purple_500 = 2131100052;
   public static final int md_purple_600 = 2131100053;
   public static final int md_purple_700 = 2131100054;
   public static final int md_purple_800 = 2131100055;
   public static final int md_purple_900 = 2131100056;
   public static final int md_purple_A100 = 2131100057;
   public static final int md_purple_A200 = 2131100058;
   public static final int md_purple_A400 = 2131100059;
   public static final int md_purple_A700 = 2131100060;
   public static final int md_red_100 = 2131100061;
   public static final int md_red_200 = 2131100062;
   public static final int md_red_300 = 2131100063;
   public static final int md_red_400 = 2131100064;
   public static final int md_red_50 = 2131100065;
   public static final int md_red_500 = 2131100066;
   public static final int md_red_600 = 2131100067;
   public static final int md_red_700 = 2131100068;
   public static final int md_red_800 = 2131100069;
   public static final int md_red_900 = 2131100070;
   public static final int md_red_A100 = 2131100071;
   public static final int md_red_A200 = 2131100072;
   public static final int md_red_A400 = 2131100073;
   public static final int md_red_A700 = 2131100074;
   public static final int md_teal_100 = 2131100075;
   public static final int md_teal_200 = 2131100076;
   public static final int md_teal_300 = 2131100077;
   public static final int md_teal_400 = 2131100078;
   public static final int md_teal_50 = 2131100079;
   public static final int md_teal_500 = 2131100080;
   public static final int md_teal_600 = 2131100081;
   public static final int md_teal_700 = 2131100082;
   public static final int md_teal_800 = 2131100083;
   public static final int md_teal_900 = 2131100084;
   public static final int md_teal_A100 = 2131100085;
   public static final int md_teal_A200 = 2131100086;
   public static final int md_teal_A400 = 2131100087;
   public static final int md_teal_A700 = 2131100088;
   /**
    * md_white_1000 holds 2131100089 between teal and yellow, and it is a compile-time constant,
    * unlike the plain white field further down.
    */
   public static final int md_white_1000 = 2131100089;
   public static final int md_yellow_100 = 2131100090;
   public static final int md_yellow_200 = 2131100091;
   public static final int md_yellow_300 = 2131100092;
   public static final int md_yellow_400 = 2131100093;
   public static final int md_yellow_50 = 2131100094;
   public static final int md_yellow_500 = 2131100095;
   public static final int md_yellow_600 = 2131100096;
   public static final int md_yellow_700 = 2131100097;
   public static final int md_yellow_800 = 2131100098;
   public static final int md_yellow_900 = 2131100099;
   public static final int md_yellow_A100 = 2131100100;
   public static final int md_yellow_A200 = 2131100101;
   public static final int md_yellow_A400 = 2131100102;
   public static final int md_yellow_A700 = 2131100103;
   /**
    * From notification_action_color_filter at 2131100104 to vote_variant_checked_background at
    * 2131100165, every value is consecutive, sixty-two fields with no gap.
    */
   public static final int notification_action_color_filter = 2131100104;
   public static final int notification_icon_bg_color = 2131100105;
   public static final int notification_material_background_media_default_color = 2131100106;
   public static final int playlist_background = 2131100107;
   public static final int primary = 2131100108;
   public static final int primary_dark = 2131100109;
   public static final int primary_dark_material_dark = 2131100110;
   public static final int primary_dark_material_light = 2131100111;
   public static final int primary_light = 2131100112;
   public static final int primary_material_dark = 2131100113;
   public static final int primary_material_light = 2131100114;
   public static final int primary_text_default_material_dark = 2131100115;
   public static final int primary_text_default_material_light = 2131100116;
   public static final int primary_text_disabled_material_dark = 2131100117;
   public static final int primary_text_disabled_material_light = 2131100118;
   public static final int profile_icon = 2131100119;
   public static final int quad_black = 2131100120;
   public static final int quad_white = 2131100121;
   public static final int read_more = 2131100122;
   /**
    * rippelColor (2131100123) sorts ahead of ripple_material_dark (2131100124) because 'e' comes
    * before 'i' at the fifth character.
    */
   public static final int rippelColor = 2131100123;
   public static final int ripple_material_dark = 2131100124;
   public static final int ripple_material_light = 2131100125;
   public static final int secondary_button_bg = 2131100126;
   public static final int secondary_button_bg_disabled = 2131100127;
   public static final int secondary_button_bg_pressed = 2131100128;
   public static final int secondary_text_default_material_dark = 2131100129;
   public static final int secondary_text_default_material_light = 2131100130;
   public static final int secondary_text_disabled_material_dark = 2131100131;
   public static final int secondary_text_disabled_material_light = 2131100132;
   public static final int slider_indicator_default = 2131100133;
   public static final int slider_indicator_selected = 2131100134;
   public static final int status_bar_color = 2131100135;
   public static final int switch_thumb_disabled_material_dark = 2131100136;
   public static final int switch_thumb_disabled_material_light = 2131100137;
   public static final int switch_thumb_material_dark = 2131100138;
   public static final int switch_thumb_material_light = 2131100139;
   public static final int switch_thumb_normal_material_dark = 2131100140;
   public static final int switch_thumb_normal_material_light = 2131100141;
   /**
    * The eleven text_* fields take 2131100142 to 2131100152, with the dark variants first, then
    * the two text_gap_* fields, the light variants, and text_mid_dark last.
    */
   public static final int text_dark_disabled = 2131100142;
   public static final int text_dark_hint = 2131100143;
   public static final int text_dark_primary = 2131100144;
   public static final int text_dark_secondary = 2131100145;
   public static final int text_gap_subtitle = 2131100146;
   public static final int text_gap_title = 2131100147;
   public static final int text_light_disabled = 2131100148;
   public static final int text_light_hint = 2131100149;
   public static final int text_light_primary = 2131100150;
   public static final int text_light_secondary = 2131100151;
   public static final int text_mid_dark = 2131100152;
   public static final int tooltip_background_dark = 2131100153;
   public static final int tooltip_background_light = 2131100154;
   public static final int tooltip_button_bg = 2131100155;
   public static final int tooltip_button_bg_disabled = 2131100156;
   public static final int tooltip_button_bg_pressed = 2131100157;
   public static final int view_act_screen_background = 2131100158;
   public static final int view_act_screen_controls = 2131100159;
   public static final int view_act_screen_controls_shadow = 2131100160;
   public static final int view_authorization_title = 2131100161;
   /**
    * The vote_* fields take 2131100162 to 2131100165, and vote_button_disable sorts before
    * vote_button_normal because 'd' precedes 'n'.
    */
   public static final int vote_button_disable = 2131100162;
   public static final int vote_button_normal = 2131100163;
   public static final int vote_button_pressed = 2131100164;
   public static final int vote_variant_checked_background = 2131100165;
   /**
    * Like the comment_back_* fields, white is a blank final assigned only in the static block. Its
    * value, 2131100166, sits one above vote_variant_checked_background and one below the last
    * field, so ascending order holds even though callers read it at run time.
    */
   public static final int white;
   /**
    * The last field holds the highest value in the class, 2131100167.
    */
   public static final int yandex_label_background = 2131100167;

   static {
      // This block runs once, during class initialization and before another class can read any of
      // these eleven fields. Each blank final must be assigned exactly once here: dropping a line
      // or repeating one is a compile-time error. The comment_back_* assignments follow name
      // order, giving comment_back_1 through comment_back_9, with comment_back_10 second, the
      // consecutive values 2131099725 to 2131099734.
      comment_back_1 = 2131099725;
      // comment_back_10 gets 2131099726, so sorting these fields by value puts it second, right
      // after comment_back_1.
      comment_back_10 = 2131099726;
      comment_back_2 = 2131099727;
      comment_back_3 = 2131099728;
      comment_back_4 = 2131099729;
      comment_back_5 = 2131099730;
      comment_back_6 = 2131099731;
      comment_back_7 = 2131099732;
      comment_back_8 = 2131099733;
      comment_back_9 = 2131099734;
      // No assignment in this block reads another field, so moving white ahead of the
      // comment_back_* lines would not change any value.
      white = 2131100166;
   }
}
