/*
 * Maps layout names to int identifiers in a final class of public static final int fields. Most
 * are constant variables fixed in their declarations; partial_syrolia_header and the four names
 * declared last are blank finals that the static block assigns during class initialization. Values
 * rise strictly in declaration order from 2131492864 to 2131493011, so no two names here share a
 * value.
 */
package app.syrolia;

/**
 * All members are static and read as LayoutIds.name. A field with the same name in another class
 * is a different number: design_menu_item_action_area is 2131492903 here but 2131361914 in
 * ViewIds, so the class qualifier decides which id is used.
 */
public final class LayoutIds {
    /**
     * The first 27 names, through abc_tooltip, are consecutive from 2131492864 to 2131492890; the
     * next run starts at 2131492897 with design_bottom_navigation_item.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_dialog_title_material = 2131492875;
    public static final int abc_expanded_menu_layout = 2131492876;
    public static final int abc_list_menu_item_checkbox = 2131492877;
    public static final int abc_list_menu_item_icon = 2131492878;
    public static final int abc_list_menu_item_layout = 2131492879;
    public static final int abc_list_menu_item_radio = 2131492880;
    public static final int abc_popup_menu_header_item_layout = 2131492881;
    public static final int abc_popup_menu_item_layout = 2131492882;
    public static final int abc_screen_content_include = 2131492883;
    public static final int abc_screen_simple = 2131492884;
    public static final int abc_screen_simple_overlay_action_mode = 2131492885;
    public static final int abc_screen_toolbar = 2131492886;
    public static final int abc_search_dropdown_item_icons_2line = 2131492887;
    public static final int abc_search_view = 2131492888;
    public static final int abc_select_dialog_material = 2131492889;
    public static final int abc_tooltip = 2131492890;
    public static final int design_bottom_navigation_item = 2131492897;
    public static final int design_bottom_sheet_dialog = 2131492898;
    public static final int design_layout_snackbar = 2131492899;
    public static final int design_layout_snackbar_include = 2131492900;
    public static final int design_layout_tab_icon = 2131492901;
    public static final int design_layout_tab_text = 2131492902;
    public static final int design_menu_item_action_area = 2131492903;
    public static final int design_navigation_item = 2131492904;
    public static final int design_navigation_item_header = 2131492905;
    public static final int design_navigation_item_separator = 2131492906;
    public static final int design_navigation_item_subheader = 2131492907;
    public static final int design_navigation_menu = 2131492908;
    public static final int design_navigation_menu_item = 2131492909;
    public static final int design_text_input_password_icon = 2131492910;
    public static final int materialize = 2131492926;
    public static final int notification_action = 2131492952;
    public static final int notification_action_tombstone = 2131492953;
    public static final int notification_media_action = 2131492954;
    public static final int notification_media_cancel_action = 2131492955;
    public static final int notification_template_big_media = 2131492956;
    public static final int notification_template_big_media_custom = 2131492957;
    public static final int notification_template_big_media_narrow = 2131492958;
    public static final int notification_template_big_media_narrow_custom = 2131492959;
    public static final int notification_template_custom_big = 2131492960;
    public static final int notification_template_icon_group = 2131492961;
    public static final int notification_template_lines_media = 2131492962;
    public static final int notification_template_media = 2131492963;
    public static final int notification_template_media_custom = 2131492964;
    public static final int notification_template_part_chronometer = 2131492965;
    public static final int notification_template_part_time = 2131492966;
    /**
     * Blank final set to 2131492969 by the static block, between notification_template_part_time
     * (2131492966) and progress_item (2131492975); as a non-constant it cannot serve as a switch
     * case label.
     */
    public static final int partial_syrolia_header;
    public static final int progress_item = 2131492975;
    public static final int select_dialog_item_material = 2131492977;
    public static final int select_dialog_multichoice_material = 2131492978;
    public static final int select_dialog_singlechoice_material = 2131492979;
    public static final int single_line_item = 2131492980;
    public static final int support_simple_spinner_dropdown_item = 2131492981;
    public static final int three_line_item = 2131492982;
    public static final int two_line_item = 2131492987;
    /**
     * Set to 2131493005, a jump of 18 from two_line_item at 2131492987; the remaining names sit
     * just above it.
     */
    public static final int view_fire_progress = 2131493005;
    /**
     * view_syrolia_component and view_syrolia_component_fullscreen take the adjacent values
     * 2131493006 and 2131493007, set in the static block. Each name is assigned explicitly, so
     * neither value depends on the other.
     */
    public static final int view_syrolia_component;
    public static final int view_syrolia_component_fullscreen;
    /**
     * view_label_dialog and view_label_list_item take 2131493010 and 2131493011, three above
     * view_syrolia_component_fullscreen, so the ascending order continues through the blank
     * finals.
     */
    public static final int view_label_dialog;
    public static final int view_label_list_item;

    static {
        // Each of the five blank finals gets exactly one assignment here; adding an initializer to
        // one of their declarations, or a second assignment, is a compile error, and so is
        // removing an assignment, which would leave that field unassigned.
        partial_syrolia_header = 2131492969;
        view_syrolia_component = 2131493006;
        view_syrolia_component_fullscreen = 2131493007;
        view_label_dialog = 2131493010;
        view_label_list_item = 2131493011;
    }
}
