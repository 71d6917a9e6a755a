/*
 * Defines screen keys as string constants. Some pairs share one value: PLAYLIST_NG equals
 * PLAYLIST, and FIRE_BUTTON_SCREEN equals FIRE_BUTTON. A comparison by value cannot tell the two
 * members of such a pair apart. SEARCH_ACTS holds the text SEARCH_RESULT, so any code matching
 * keys must use the string value and not the field name.
 */
package to.fire.mobile.sdk.base.model;

public class Screens {

    public static final String MAIN = "MAIN";
    public static final String SEARCH_ACTS = "SEARCH_RESULT";
    public static final String BROADCAST_ONLINE = "BROADCAST_ONLINE";
    public static final String BROADCAST_LIVE = "BROADCAST_LIVE";
    public static final String BROADCAST_SCREEN = "BROADCAST_SCREEN";
    public static final String PLAYLIST = "PLAYLIST";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String ABOUT_APP = "ABOUT_APP";
    public static final String AUTHORIZATION = "AUTHORIZATION";
    public static final String ACT_SHARE = "ACT_SHARE";
    public static final String PROFILE = "PROFILE";
    public static final String ACT = "ACT";
    public static final String GUIDE = "GUIDE";
    public static final String UPDATE_APPLICATION_DIALOG = "UPDATE_APPLICATION_DIALOG";
    public static final String FIRE_BUTTON = "FIRE_BUTTON";

    public static final String PLAYLIST_NG = "PLAYLIST";
    public static final String ACT_SCREEN = "ACT_SCREEN";
    public static final String FIRE_BUTTON_SCREEN = "FIRE_BUTTON";

}
