/*
 * Maps drawable names to int identifiers, one public static final field per name. Most fields get
 * their value in the declaration and are therefore compile-time constants; five are blank finals
 * that only the static block at the end assigns, so their values exist once the class has been
 * initialized. Values rise strictly in declaration order, from 2131230726 to 2131231056, which
 * keeps every value in the class distinct. The class holds no mutable state and needs no call
 * order beyond ordinary class initialization.
 */
package app.syrolia;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, yet every member is static and callers read the fields through the class name
 * without an instance.
 */
public final class DrawableIds {
    /**
     * From here through abc_vector_test, 83 names in a row, each value is one more than the line
     * before, 2131230726 up to 2131230808. Fields initialized in their declaration like these are
     * constant variables: Java inlines their values into each class that reads them, so a changed
     * number reaches those readers only when they are recompiled, and the names may serve as
     * switch case labels or annotation element values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    public static final int abc_vector_test = 2131230808;
    /**
     * Numbering is not dense: abc_vector_test is 2131230808 and act_description_expand_arrow is
     * 2131230810, so 2131230809 has no name here, and a value computed by adding one to a
     * neighbour's may match no field.
     */
    public static final int act_description_expand_arrow = 2131230810;
    /**
     * Blank final: it has no initializer, and Java requires the static block to assign it exactly
     * once. Because it is not a constant variable, no switch case label or annotation value can
     * use it, and each read happens at run time; a read from another class first triggers
     * initialization, so it yields 2131230811.
     */
    public static final int act_info_expand_icon;
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * button_action through button_action_touch take 2131230822 to 2131230827, and the sub-action
     * set below takes 2131230831 to 2131230836; both sets use the same six suffixes and each set
     * is consecutive.
     */
    public static final int button_action = 2131230822;
    public static final int button_action_dark = 2131230823;
    public static final int button_action_dark_selector = 2131230824;
    public static final int button_action_dark_touch = 2131230825;
    public static final int button_action_selector = 2131230826;
    public static final int button_action_touch = 2131230827;
    public static final int button_sub_action = 2131230831;
    public static final int button_sub_action_dark = 2131230832;
    public static final int button_sub_action_dark_selector = 2131230833;
    public static final int button_sub_action_dark_touch = 2131230834;
    public static final int button_sub_action_selector = 2131230835;
    public static final int button_sub_action_touch = 2131230836;
    public static final int circle_for_record_animation = 2131230839;
    public static final int design_bottom_navigation_item_background = 2131230888;
    public static final int design_fab_background = 2131230889;
    public static final int design_ic_visibility = 2131230890;
    public static final int design_ic_visibility_off = 2131230891;
    public static final int design_password_eye = 2131230892;
    public static final int design_snackbar_background = 2131230893;
    public static final int fire_btn_gradient = 2131230925;
    public static final int general_oval_selector_dark = 2131230934;
    public static final int ic_answer_abstain = 2131230945;
    public static final int ic_answer_against = 2131230946;
    public static final int ic_answer_for = 2131230947;
    public static final int ic_arrow_back_act = 2131230949;
    public static final int ic_arrow_back_white = 2131230950;
    public static final int ic_arrow_drop_down = 2131230951;
    public static final int ic_arrow_drop_up = 2131230952;
    public static final int ic_close = 2131230953;
    /**
     * Same blank-final form as act_info_expand_icon. The static block sets it to 2131230960, which
     * still lies between ic_close (2131230953) and ic_fire_content_menu (2131230964), so the
     * ascending order holds across both kinds of field.
     */
    public static final int ic_fire;
    public static final int ic_fire_content_menu = 2131230964;
    /**
     * Set to 2131230984 in the static block, one below ic_rec at 2131230985.
     */
    public static final int ic_person;
    public static final int ic_rec = 2131230985;
    public static final int ic_record_audio = 2131230986;
    public static final int ic_send = 2131230988;
    /**
     * This and ic_user_label_mine are the last two blank finals, assigned 2131230992 and
     * 2131230993, consecutive with each other and above ic_send at 2131230988.
     */
    public static final int ic_user_label_foreign;
    public static final int ic_user_label_mine;
    /**
     * Values jump from 2131230993 to 2131231028 here; the notification entries that follow run
     * consecutively from 2131231030 to 2131231041.
     */
    public static final int navigation_empty_icon = 2131231028;
    public static final int notification_action_background = 2131231030;
    public static final int notification_bg = 2131231031;
    public static final int notification_bg_low = 2131231032;
    public static final int notification_bg_low_normal = 2131231033;
    public static final int notification_bg_low_pressed = 2131231034;
    public static final int notification_bg_normal = 2131231035;
    public static final int notification_bg_normal_pressed = 2131231036;
    public static final int notification_icon_background = 2131231037;
    public static final int notification_template_icon_bg = 2131231038;
    public static final int notification_template_icon_low_bg = 2131231039;
    public static final int notification_tile_bg = 2131231040;
    public static final int notify_panel_notification_icon_bg = 2131231041;
    public static final int shadow_horizontal = 2131231047;
    public static final int tooltip_frame_dark = 2131231055;
    /**
     * Highest value in the class, 2131231056; every identifier here stays below the smallest value
     * in ViewIds, 2131361801, so no number is shared between the two classes.
     */
    public static final int tooltip_frame_light = 2131231056;

    static {
        // Runs once, during class initialization, and assigns all five blank finals. Dropping any
        // of these lines makes the class fail to compile, because a blank static final must be
        // definitely assigned by the end of the static initializer, and a second assignment to the
        // same name fails the same way.
        act_info_expand_icon = 2131230811;
        ic_fire = 2131230960;
        ic_person = 2131230984;
        ic_user_label_foreign = 2131230992;
        ic_user_label_mine = 2131230993;
    }
}
