/*
 * Holds a third name-to-int table in the same shape as IdRes and LayoutRes: only public static
 * final int fields, no methods and nothing that changes after class initialization. Numbers climb
 * in declaration order from 2131755008 to 2131755327 and do not overlap the other two tables.
 * Three fields, comment_symbols_expires, fire_button_comment_length and
 * smiles_visibility_config_key, are blank finals assigned in the static block. Every other field
 * is set inline as a compile-time constant.
 */
package app.comment;

/**
 * Final, and has only static members, so an instance of it carries no data of its own.
 */
public final class StringRes
{
	/**
	 * The first twenty-nine values are consecutive, 2131755008 through 2131755036. The list then
	 * skips to app_name at 2131755061.
	 */
	public static final int abc_action_bar_home_description =2131755008;
	public static final int abc_action_bar_up_description =2131755009;
	public static final int abc_action_menu_overflow_description =2131755010;
	public static final int abc_action_mode_done =2131755011;
	public static final int abc_activity_chooser_view_see_all =2131755012;
	public static final int abc_activitychooserview_choose_application =2131755013;
	public static final int abc_capital_off =2131755014;
	public static final int abc_capital_on =2131755015;
	public static final int abc_font_family_body_1_material =2131755016;
	public static final int abc_font_family_body_2_material =2131755017;
	public static final int abc_font_family_button_material =2131755018;
	public static final int abc_font_family_caption_material =2131755019;
	public static final int abc_font_family_display_1_material =2131755020;
	public static final int abc_font_family_display_2_material =2131755021;
	public static final int abc_font_family_display_3_material =2131755022;
	public static final int abc_font_family_display_4_material =2131755023;
	public static final int abc_font_family_headline_material =2131755024;
	public static final int abc_font_family_menu_material =2131755025;
	public static final int abc_font_family_subhead_material =2131755026;
	public static final int abc_font_family_title_material =2131755027;
	public static final int abc_search_hint =2131755028;
	public static final int abc_searchview_description_clear =2131755029;
	public static final int abc_searchview_description_query =2131755030;
	public static final int abc_searchview_description_search =2131755031;
	public static final int abc_searchview_description_submit =2131755032;
	public static final int abc_searchview_description_voice =2131755033;
	public static final int abc_shareactionprovider_share_with =2131755034;
	public static final int abc_shareactionprovider_share_with_application =2131755035;
	public static final int abc_toolbar_collapse_description =2131755036;
	public static final int app_name =2131755061;
	public static final int appbar_scrolling_view_behavior =2131755062;
	public static final int bottom_sheet_behavior =2131755068;
	public static final int cancel =2131755077;
	public static final int character_counter_pattern =2131755078;
	public static final int check_internet =2131755079;
	public static final int choose_label =2131755080;
	/**
	 * Blank final given 2131755110 in the static block, between choose_label (2131755080) and the
	 * next field (2131755114). Because it is not a constant variable, it is read from this class
	 * at run time and cannot be used as a switch case label or an annotation value.
	 */
	public static final int comment_symbols_expires;
	/**
	 * The fifteen fields starting here are consecutive, 2131755114 through 2131755128, and the
	 * three common_ fields after them continue to 2131755131.
	 */
	public static final int common_google_play_services_enable_button =2131755114;
	public static final int common_google_play_services_enable_text =2131755115;
	public static final int common_google_play_services_enable_title =2131755116;
	public static final int common_google_play_services_install_button =2131755117;
	public static final int common_google_play_services_install_text =2131755118;
	public static final int common_google_play_services_install_title =2131755119;
	public static final int common_google_play_services_notification_channel_name =2131755120;
	public static final int common_google_play_services_notification_ticker =2131755121;
	public static final int common_google_play_services_unknown_issue =2131755122;
	public static final int common_google_play_services_unsupported_text =2131755123;
	public static final int common_google_play_services_update_button =2131755124;
	public static final int common_google_play_services_update_text =2131755125;
	public static final int common_google_play_services_update_title =2131755126;
	public static final int common_google_play_services_updating_text =2131755127;
	public static final int common_google_play_services_wear_update_text =2131755128;
	public static final int common_open_on_phone =2131755129;
	public static final int common_signin_button_text =2131755130;
	public static final int common_signin_button_text_long =2131755131;
	public static final int define_fastadapter =2131755137;
	public static final int define_materialize =2131755138;
	public static final int edit =2131755139;
	/**
	 * Set to 2131755199 in the static block, inside the wide gap between edit (2131755139) and
	 * library_fastadapter_author (2131755234).
	 */
	public static final int fire_button_comment_length;
	/**
	 * The twenty-two library_ fields that follow are consecutive, 2131755234 through 2131755255,
	 * and lorem_ipsum takes the next number, 2131755256.
	 */
	public static final int library_fastadapter_author =2131755234;
	public static final int library_fastadapter_authorWebsite =2131755235;
	public static final int library_fastadapter_isOpenSource =2131755236;
	public static final int library_fastadapter_libraryDescription =2131755237;
	public static final int library_fastadapter_libraryName =2131755238;
	public static final int library_fastadapter_libraryVersion =2131755239;
	public static final int library_fastadapter_libraryWebsite =2131755240;
	public static final int library_fastadapter_licenseId =2131755241;
	public static final int library_fastadapter_owner =2131755242;
	public static final int library_fastadapter_repositoryLink =2131755243;
	public static final int library_fastadapter_year =2131755244;
	public static final int library_materialize_author =2131755245;
	public static final int library_materialize_authorWebsite =2131755246;
	public static final int library_materialize_isOpenSource =2131755247;
	public static final int library_materialize_libraryDescription =2131755248;
	public static final int library_materialize_libraryName =2131755249;
	public static final int library_materialize_libraryVersion =2131755250;
	public static final int library_materialize_libraryWebsite =2131755251;
	public static final int library_materialize_licenseId =2131755252;
	public static final int library_materialize_owner =2131755253;
	public static final int library_materialize_repositoryLink =2131755254;
	public static final int library_materialize_year =2131755255;
	public static final int lorem_ipsum =2131755256;
	public static final int need_permission =2131755263;
	public static final int no_data =2131755265;
	public static final int password_toggle_content_description =2131755272;
	public static final int path_password_eye =2131755273;
	public static final int path_password_eye_mask_strike_through =2131755274;
	public static final int path_password_eye_mask_visible =2131755275;
	public static final int path_password_strike_through =2131755276;
	public static final int reject =2131755287;
	public static final int report =2131755288;
	public static final int request =2131755292;
	public static final int save =2131755295;
	public static final int search_menu_title =2131755298;
	public static final int server_not_responding =2131755304;
	/**
	 * Blank final set to 2131755309 in the static block, between server_not_responding
	 * (2131755304) and start_enter_text (2131755314).
	 */
	public static final int smiles_visibility_config_key;
	public static final int start_enter_text =2131755314;
	public static final int status_bar_notification_info_overflow =2131755315;
	public static final int token_is_expired =2131755322;
	/**
	 * This is the largest number in the table. A field added with a higher value keeps the rising
	 * order that the list follows.
	 */
	public static final int unknown_error =2131755327;

	/**
	 * Runs once when StringRes is first initialized and gives each of the three blank finals its
	 * single value. Each assignment must happen exactly once here, since a static blank final left
	 * unassigned or assigned twice is a compile error.
	 */
	static
	{
		comment_symbols_expires =2131755110;
		fire_button_comment_length =2131755199;
		smiles_visibility_config_key =2131755309;
	}
}
