/*
 * Maps Android layout resource ids and root-view tags to data binding classes. A static table
 * turns each R.layout id into a small positive code. getDataBinder looks up that code, reads the
 * root view's tag and builds the binding class whose expected tag string matches, throwing when
 * the tag is absent or unexpected. getLayoutId goes the other way, from a tag string back to a
 * layout id, through a second table that also holds landscape variants, and convertBrIdToString
 * turns a numeric binding variable id into its name. All tables are static and filled once, so
 * every instance shares them, and collectDependencies returns nine mappers from other packages to
 * be consulted alongside this one.
 */
package biz.i20.fire_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ui.binding2.AboutAppBindingImpl;
import app.ui.binding2.ActItemBindingImpl;
import app.ui.binding2.ActScreenBinding;
import app.ui.binding2.AppBarBindingImpl;
import app.ui.binding2.AuthorizationBinding;
import app.ui.binding2.BottomMenuItemBinding;
import app.ui.binding2.BroadcastLiveBinding;
import app.ui.binding2.BroadcastOnlineBinding;
import app.ui.binding2.BroadcastOnlineBinding2;
import app.ui.binding2.BroadcastLayoutBindingImpl;
import app.ui.binding2.BroadcastVideoBinding;
import app.ui.binding2.BroadcastVideoFullscreenBinding;
import app.ui.binding2.BubbleItemBinding;
import app.ui.binding2.CommentBinding;
import app.ui.binding2.ContainerBinding;
import app.ui.binding2.ContainerOnlyBinding;
import app.ui.binding2.EulaBindingImpl;
import app.ui.binding2.FireButtonContentBinding;
import app.ui.binding2.SyroliaContainerBinding;
import app.ui.binding2.VideoPlayerBinding;
import app.ui.binding2.VideoPlayerCancelBinding;
import app.ui.binding2.FrameBinding;
import app.ui.binding2.FullscreenEnterBinding;
import app.ui.binding2.TextInputBinding;
import app.ui.binding2.LayoutOnlyBindingImpl;
import app.ui.binding2.MagicLinkAuthBinding;
import app.ui.binding2.MainScreenContentBinding;
import app.ui.binding2.PlaylistActionsBinding;
import app.ui.binding2.PlaylistToolbarBinding;
import app.ui.binding2.PrimaryButtonsBinding;
import app.ui.binding2.ProfileBindingImpl;
import app.ui.binding2.RefreshListBinding;
import app.ui.binding2.ReportDialogBindingImpl;
import app.ui.binding2.ReportErrorSnackbarBindingImpl;
import app.ui.binding2.SearchActsBindingImpl;
import app.ui.binding2.SliderBinding;
import app.ui.binding2.SplashScreenBinding;
import app.ui.binding2.TabbedToolbarBinding;
import app.ui.binding2.TextItemBindingImpl;
import app.ui.binding2.TextSnackbarBinding;
import app.ui.binding2.ToolbarBindingImpl;
import app.ui.binding2.ToolbarContainerBindingImpl;
import app.ui.binding2.University2035AuthBinding;
import app.ui.binding2.VoteDialogBinding;
import app.ui.binding2.VoteVariantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import to.fire.mobile.R;

/**
 * Holds no instance state. Every method reads only the static tables below, so separate instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a private code from 1 to 43, used only as a switch key in
   * getDataBinder. Codes must stay positive because layoutCodes yields 0 for an id it lacks, and
   * getDataBinder treats 0 as a layout it does not handle. Codes must also stay distinct, since
   * two equal codes would become duplicate case labels and fail to compile.
   */
  private static final int LAYOUT_ITEMACTINFO = 1;

  private static final int LAYOUT_ITEMACTSCREENCONTENT = 2;

  private static final int LAYOUT_ITEMADDCOMMENT = 3;

  private static final int LAYOUT_ITEMBROADCASTINFO = 4;

  private static final int LAYOUT_ITEMBROADCASTONLINECONTENT = 5;

  private static final int LAYOUT_PARTIALFIREBUTTONSNACKBAR = 6;

  private static final int LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM = 7;

  private static final int LAYOUT_PARTIALVOTEVARIANT = 8;

  private static final int LAYOUT_REPORTERRORSNACKBAR = 9;

  private static final int LAYOUT_TOOLBAR = 10;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 11;

  private static final int LAYOUT_TOOLBARWITHTABS = 12;

  private static final int LAYOUT_VIEWABOUTAPP = 13;

  private static final int LAYOUT_VIEWACT = 14;

  private static final int LAYOUT_VIEWACTFULLSCREEN = 15;

  private static final int LAYOUT_VIEWACTSCREEN = 16;

  private static final int LAYOUT_VIEWAUTHORIZATION = 17;

  private static final int LAYOUT_VIEWBROADCASTLIVE = 18;

  private static final int LAYOUT_VIEWBROADCASTONLINE = 19;

  private static final int LAYOUT_VIEWBROADCASTONLINEFULLSCREEN = 20;

  private static final int LAYOUT_VIEWCONTAINER = 21;

  private static final int LAYOUT_VIEWDEEPLINK = 22;

  private static final int LAYOUT_VIEWEULADIALOG = 23;

  private static final int LAYOUT_VIEWFIREBUTTON = 24;

  private static final int LAYOUT_VIEWFIRECONTENT = 25;

  private static final int LAYOUT_VIEWFORCEUPDATE = 26;

  private static final int LAYOUT_VIEWIMPORTACT = 27;

  private static final int LAYOUT_VIEWMAGICLINKAUTHORIZATION = 28;

  private static final int LAYOUT_VIEWMAINSCREENSECTION = 29;

  private static final int LAYOUT_VIEWMAINSCREENSECTIONSPECIALNEEDAUTH = 30;

  private static final int LAYOUT_VIEWPLAYLIST = 31;

  private static final int LAYOUT_VIEWPLAYLISTACTCONTENT = 32;

  private static final int LAYOUT_VIEWPLAYLISTCONTENT = 33;

  private static final int LAYOUT_VIEWPROFILE = 34;

  private static final int LAYOUT_VIEWREPORTDIALOG = 35;

  private static final int LAYOUT_VIEWSCREENMAIN = 36;

  private static final int LAYOUT_VIEWSEARCHRESULT = 37;

  private static final int LAYOUT_VIEWSLIDE = 38;

  private static final int LAYOUT_VIEWSLIDERWITH4SCREEN = 39;

  private static final int LAYOUT_VIEWSPLASHSCREEN = 40;

  private static final int LAYOUT_VIEWUNIVERSITY2035AUTH = 41;

  private static final int LAYOUT_VIEWVOICEFIRELEARNINGPOPUP = 42;

  private static final int LAYOUT_VIEWVOTE = 43;

  /**
   * Maps each layout resource id to one of the codes above and is sized for its 43 entries.
   * getDataBinder reads it on every call; looking up an id that is not present returns 0 rather
   * than throwing.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(43);

  static {
    // Runs once at class initialization, before any method can read the table. Each layout id is
    // entered once. The two layouts with a landscape file need no second entry here because both
    // orientations share one id, and getDataBinder tells them apart later by tag.
    layoutCodes.put(R.layout.item_act_info, LAYOUT_ITEMACTINFO);
    layoutCodes.put(R.layout.item_act_screen_content, LAYOUT_ITEMACTSCREENCONTENT);
    layoutCodes.put(R.layout.item_add_comment, LAYOUT_ITEMADDCOMMENT);
    layoutCodes.put(R.layout.item_broadcast_info, LAYOUT_ITEMBROADCASTINFO);
    layoutCodes.put(R.layout.item_broadcast_online_content, LAYOUT_ITEMBROADCASTONLINECONTENT);
    layoutCodes.put(R.layout.partial_fire_button_snackbar, LAYOUT_PARTIALFIREBUTTONSNACKBAR);
    layoutCodes.put(R.layout.partial_screen_main_bottom_menu_item, LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM);
    layoutCodes.put(R.layout.partial_vote_variant, LAYOUT_PARTIALVOTEVARIANT);
    layoutCodes.put(R.layout.report_error_snackbar, LAYOUT_REPORTERRORSNACKBAR);
    layoutCodes.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutCodes.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    layoutCodes.put(R.layout.toolbar_with_tabs, LAYOUT_TOOLBARWITHTABS);
    layoutCodes.put(R.layout.view_about_app, LAYOUT_VIEWABOUTAPP);
    layoutCodes.put(R.layout.view_act, LAYOUT_VIEWACT);
    layoutCodes.put(R.layout.view_act_fullscreen, LAYOUT_VIEWACTFULLSCREEN);
    layoutCodes.put(R.layout.view_act_screen, LAYOUT_VIEWACTSCREEN);
    layoutCodes.put(R.layout.view_authorization, LAYOUT_VIEWAUTHORIZATION);
    layoutCodes.put(R.layout.view_broadcast_live, LAYOUT_VIEWBROADCASTLIVE);
    layoutCodes.put(R.layout.view_broadcast_online, LAYOUT_VIEWBROADCASTONLINE);
    layoutCodes.put(R.layout.view_broadcast_online_fullscreen, LAYOUT_VIEWBROADCASTONLINEFULLSCREEN);
    layoutCodes.put(R.layout.view_container, LAYOUT_VIEWCONTAINER);
    layoutCodes.put(R.layout.view_deep_link, LAYOUT_VIEWDEEPLINK);
    layoutCodes.put(R.layout.view_eula_dialog, LAYOUT_VIEWEULADIALOG);
    layoutCodes.put(R.layout.view_fire_button, LAYOUT_VIEWFIREBUTTON);
    layoutCodes.put(R.layout.view_fire_content, LAYOUT_VIEWFIRECONTENT);
    layoutCodes.put(R.layout.view_force_update, LAYOUT_VIEWFORCEUPDATE);
    layoutCodes.put(R.layout.view_import_act, LAYOUT_VIEWIMPORTACT);
    layoutCodes.put(R.layout.view_magic_link_authorization, LAYOUT_VIEWMAGICLINKAUTHORIZATION);
    layoutCodes.put(R.layout.view_main_screen_section, LAYOUT_VIEWMAINSCREENSECTION);
    layoutCodes.put(R.layout.view_main_screen_section_special_need_auth, LAYOUT_VIEWMAINSCREENSECTIONSPECIALNEEDAUTH);
    layoutCodes.put(R.layout.view_playlist, LAYOUT_VIEWPLAYLIST);
    layoutCodes.put(R.layout.view_playlist_act_content, LAYOUT_VIEWPLAYLISTACTCONTENT);
    layoutCodes.put(R.layout.view_playlist_content, LAYOUT_VIEWPLAYLISTCONTENT);
    layoutCodes.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    layoutCodes.put(R.layout.view_report_dialog, LAYOUT_VIEWREPORTDIALOG);
    layoutCodes.put(R.layout.view_screen_main, LAYOUT_VIEWSCREENMAIN);
    layoutCodes.put(R.layout.view_search_result, LAYOUT_VIEWSEARCHRESULT);
    layoutCodes.put(R.layout.view_slide, LAYOUT_VIEWSLIDE);
    layoutCodes.put(R.layout.view_slider_with4_screen, LAYOUT_VIEWSLIDERWITH4SCREEN);
    layoutCodes.put(R.layout.view_splash_screen, LAYOUT_VIEWSPLASHSCREEN);
    layoutCodes.put(R.layout.view_university2035_auth, LAYOUT_VIEWUNIVERSITY2035AUTH);
    layoutCodes.put(R.layout.view_voice_fire_learning_popup, LAYOUT_VIEWVOICEFIRELEARNINGPOPUP);
    layoutCodes.put(R.layout.view_vote, LAYOUT_VIEWVOTE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, sized for exactly nine mappers: the base adapters mapper
    // from androidx data binding and eight from other packages. Layouts whose ids are missing from
    // layoutCodes get null from getDataBinder here, and resolving them is left to mappers such as
    // these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new biz.i20.devicementbasestaff.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.briletix.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.commentfield.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.commentslist.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.firebutton.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.syrolia.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts layoutId to its code, then requires the view's tag to equal the expected string for
   * that layout and builds the matching binding from bindingComponent and view. Example:
   * R.layout.toolbar gives code 10, so the tag "layout/toolbar_0" yields a ToolbarBindingImpl. The
   * tag "layout/toolbar_transparent_0" throws IllegalArgumentException naming toolbar and the
   * received tag. An id missing from layoutCodes gives 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of layouts this mapper does
      // not handle are never checked for a tag.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before the switch, since no case could
      // match null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal on the left of equals. A tag that is not a String, or one
      // naming another layout, just fails the comparison and reaches that case's throw instead of
      // causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMACTINFO: {
          if ("layout/item_act_info_0".equals(tag)) {
            return new SyroliaContainerBinding(bindingComponent, view);
          }
          // Every case either returns or throws, so none falls through into the next case; any new
          // case must end the same way.
          throw new IllegalArgumentException("The tag for item_act_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTSCREENCONTENT: {
          if ("layout/item_act_screen_content_0".equals(tag)) {
            return new FullscreenEnterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_screen_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCOMMENT: {
          if ("layout/item_add_comment_0".equals(tag)) {
            return new CommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROADCASTINFO: {
          if ("layout/item_broadcast_info_0".equals(tag)) {
            return new BroadcastOnlineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_broadcast_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROADCASTONLINECONTENT: {
          if ("layout/item_broadcast_online_content_0".equals(tag)) {
            return new BroadcastOnlineBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_broadcast_online_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALFIREBUTTONSNACKBAR: {
          if ("layout/partial_fire_button_snackbar_0".equals(tag)) {
            return new TextSnackbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_fire_button_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM: {
          if ("layout/partial_screen_main_bottom_menu_item_0".equals(tag)) {
            return new BottomMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_screen_main_bottom_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALVOTEVARIANT: {
          if ("layout/partial_vote_variant_0".equals(tag)) {
            return new VoteVariantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_vote_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTERRORSNACKBAR: {
          if ("layout/report_error_snackbar_0".equals(tag)) {
            return new ReportErrorSnackbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_error_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTRANSPARENT: {
          if ("layout/toolbar_transparent_0".equals(tag)) {
            return new AppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTABS: {
          if ("layout/toolbar_with_tabs_0".equals(tag)) {
            return new TabbedToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWABOUTAPP: {
          if ("layout/view_about_app_0".equals(tag)) {
            return new AboutAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACT: {
          if ("layout/view_act_0".equals(tag)) {
            return new ActScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_act is invalid. Received: " + tag);
        }
        // Only this layout and view_broadcast_online_fullscreen accept two tags; every other case
        // accepts exactly one.
        case  LAYOUT_VIEWACTFULLSCREEN: {
          if ("layout/view_act_fullscreen_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          // The "layout-land/" prefix marks the landscape file. It yields
          // VideoPlayerCancelBinding, while the default file yields VideoPlayerBinding.
          if ("layout-land/view_act_fullscreen_0".equals(tag)) {
            return new VideoPlayerCancelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_act_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTSCREEN: {
          if ("layout/view_act_screen_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_act_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHORIZATION: {
          if ("layout/view_authorization_0".equals(tag)) {
            return new AuthorizationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBROADCASTLIVE: {
          if ("layout/view_broadcast_live_0".equals(tag)) {
            return new BroadcastLiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_broadcast_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBROADCASTONLINE: {
          if ("layout/view_broadcast_online_0".equals(tag)) {
            return new BroadcastLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_broadcast_online is invalid. Received: " + tag);
        }
        // Both orientation tags map to the same layout id. The landscape tag yields
        // BroadcastVideoFullscreenBinding and the default tag yields BroadcastVideoBinding. The
        // two checks test different strings, so their order does not change the result.
        case  LAYOUT_VIEWBROADCASTONLINEFULLSCREEN: {
          if ("layout-land/view_broadcast_online_fullscreen_0".equals(tag)) {
            return new BroadcastVideoFullscreenBinding(bindingComponent, view);
          }
          if ("layout/view_broadcast_online_fullscreen_0".equals(tag)) {
            return new BroadcastVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_broadcast_online_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTAINER: {
          if ("layout/view_container_0".equals(tag)) {
            return new ToolbarContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEEPLINK: {
          if ("layout/view_deep_link_0".equals(tag)) {
            return new LayoutOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_deep_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEULADIALOG: {
          if ("layout/view_eula_dialog_0".equals(tag)) {
            return new EulaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_eula_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIREBUTTON: {
          if ("layout/view_fire_button_0".equals(tag)) {
            return new FireButtonContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_fire_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIRECONTENT: {
          if ("layout/view_fire_content_0".equals(tag)) {
            return new ActItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_fire_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORCEUPDATE: {
          if ("layout/view_force_update_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMPORTACT: {
          if ("layout/view_import_act_0".equals(tag)) {
            return new TextInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_import_act is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAGICLINKAUTHORIZATION: {
          if ("layout/view_magic_link_authorization_0".equals(tag)) {
            return new MagicLinkAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_magic_link_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINSCREENSECTION: {
          if ("layout/view_main_screen_section_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_screen_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINSCREENSECTIONSPECIALNEEDAUTH: {
          if ("layout/view_main_screen_section_special_need_auth_0".equals(tag)) {
            return new PrimaryButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_screen_section_special_need_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYLIST: {
          if ("layout/view_playlist_0".equals(tag)) {
            return new PlaylistToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYLISTACTCONTENT: {
          if ("layout/view_playlist_act_content_0".equals(tag)) {
            return new ContainerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_playlist_act_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYLISTCONTENT: {
          if ("layout/view_playlist_content_0".equals(tag)) {
            return new PlaylistActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_playlist_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREPORTDIALOG: {
          if ("layout/view_report_dialog_0".equals(tag)) {
            return new ReportDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCREENMAIN: {
          if ("layout/view_screen_main_0".equals(tag)) {
            return new MainScreenContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_screen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULT: {
          if ("layout/view_search_result_0".equals(tag)) {
            return new SearchActsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDE: {
          if ("layout/view_slide_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERWITH4SCREEN: {
          if ("layout/view_slider_with4_screen_0".equals(tag)) {
            return new SliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_with4_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLASHSCREEN: {
          if ("layout/view_splash_screen_0".equals(tag)) {
            return new SplashScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNIVERSITY2035AUTH: {
          if ("layout/view_university2035_auth_0".equals(tag)) {
            return new University2035AuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_university2035_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVOICEFIRELEARNINGPOPUP: {
          if ("layout/view_voice_fire_learning_popup_0".equals(tag)) {
            return new BubbleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voice_fire_learning_popup is invalid. Received: " + tag);
        }
        // LAYOUT_VIEWVOTE, 43, is the highest code. A new layout would take 44 and needs a
        // constant, a layoutCodes entry, a case here and a tag in InnerLayoutIdLookup.sKeys. The
        // capacity hints of those tables only affect initial sizing, because both containers grow
        // as needed.
        case  LAYOUT_VIEWVOTE: {
          if ("layout/view_vote_0".equals(tag)) {
            return new VoteDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_vote is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from layoutCodes. Every code from 1 to 43 has a case,
    // and each case returns or throws, so a known id never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout found in layoutCodes; a null
      // tag throws the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the result for any tag the map
    // does not hold, so callers see one value for both cases.
    if (tag == null) {
      return 0;
    }
    // Tags for both orientation files resolve to the same id; for example
    // "layout-land/view_act_fullscreen_0" and "layout/view_act_fullscreen_0" both give
    // R.layout.view_act_fullscreen. The null check on the Integer is required because unboxing a
    // missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 10 gives null. For
    // example, 10 gives "vm" and 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class, its table is built on the first call to convertBrIdToString, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 11 entries, which cover ids 0 through 10 with no gaps; id 0 is stored under
     * the name "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "icon");
      sKeys.put(3, "primaryText");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "selected");
      sKeys.put(6, "title");
      sKeys.put(7, "label");
      sKeys.put(8, "secondaryText");
      sKeys.put(9, "visible");
      sKeys.put(10, "vm");
    }
  }

  /**
   * Also initialized on first access, like InnerBrLookup, but public. It holds 45 tags: one per
   * layout, plus the landscape tags of view_act_fullscreen and view_broadcast_online_fullscreen.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact tag string that getDataBinder compares against. Adding a layout
     * needs a matching tag here, an entry in layoutCodes and a case in the switch; otherwise the
     * two lookup directions disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      sKeys.put("layout/item_act_info_0", R.layout.item_act_info);
      sKeys.put("layout/item_act_screen_content_0", R.layout.item_act_screen_content);
      sKeys.put("layout/item_add_comment_0", R.layout.item_add_comment);
      sKeys.put("layout/item_broadcast_info_0", R.layout.item_broadcast_info);
      sKeys.put("layout/item_broadcast_online_content_0", R.layout.item_broadcast_online_content);
      sKeys.put("layout/partial_fire_button_snackbar_0", R.layout.partial_fire_button_snackbar);
      sKeys.put("layout/partial_screen_main_bottom_menu_item_0", R.layout.partial_screen_main_bottom_menu_item);
      sKeys.put("layout/partial_vote_variant_0", R.layout.partial_vote_variant);
      sKeys.put("layout/report_error_snackbar_0", R.layout.report_error_snackbar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
      sKeys.put("layout/toolbar_with_tabs_0", R.layout.toolbar_with_tabs);
      sKeys.put("layout/view_about_app_0", R.layout.view_about_app);
      sKeys.put("layout/view_act_0", R.layout.view_act);
      sKeys.put("layout/view_act_fullscreen_0", R.layout.view_act_fullscreen);
      // This second key points to the same layout id as the default tag, so getLayoutId resolves a
      // landscape view to the shared layout.
      sKeys.put("layout-land/view_act_fullscreen_0", R.layout.view_act_fullscreen);
      sKeys.put("layout/view_act_screen_0", R.layout.view_act_screen);
      sKeys.put("layout/view_authorization_0", R.layout.view_authorization);
      sKeys.put("layout/view_broadcast_live_0", R.layout.view_broadcast_live);
      sKeys.put("layout/view_broadcast_online_0", R.layout.view_broadcast_online);
      // The landscape key for view_broadcast_online_fullscreen likewise shares the default tag's
      // layout id.
      sKeys.put("layout-land/view_broadcast_online_fullscreen_0", R.layout.view_broadcast_online_fullscreen);
      sKeys.put("layout/view_broadcast_online_fullscreen_0", R.layout.view_broadcast_online_fullscreen);
      sKeys.put("layout/view_container_0", R.layout.view_container);
      sKeys.put("layout/view_deep_link_0", R.layout.view_deep_link);
      sKeys.put("layout/view_eula_dialog_0", R.layout.view_eula_dialog);
      sKeys.put("layout/view_fire_button_0", R.layout.view_fire_button);
      sKeys.put("layout/view_fire_content_0", R.layout.view_fire_content);
      sKeys.put("layout/view_force_update_0", R.layout.view_force_update);
      sKeys.put("layout/view_import_act_0", R.layout.view_import_act);
      sKeys.put("layout/view_magic_link_authorization_0", R.layout.view_magic_link_authorization);
      sKeys.put("layout/view_main_screen_section_0", R.layout.view_main_screen_section);
      sKeys.put("layout/view_main_screen_section_special_need_auth_0", R.layout.view_main_screen_section_special_need_auth);
      sKeys.put("layout/view_playlist_0", R.layout.view_playlist);
      sKeys.put("layout/view_playlist_act_content_0", R.layout.view_playlist_act_content);
      sKeys.put("layout/view_playlist_content_0", R.layout.view_playlist_content);
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
      sKeys.put("layout/view_report_dialog_0", R.layout.view_report_dialog);
      sKeys.put("layout/view_screen_main_0", R.layout.view_screen_main);
      sKeys.put("layout/view_search_result_0", R.layout.view_search_result);
      sKeys.put("layout/view_slide_0", R.layout.view_slide);
      sKeys.put("layout/view_slider_with4_screen_0", R.layout.view_slider_with4_screen);
      sKeys.put("layout/view_splash_screen_0", R.layout.view_splash_screen);
      sKeys.put("layout/view_university2035_auth_0", R.layout.view_university2035_auth);
      sKeys.put("layout/view_voice_fire_learning_popup_0", R.layout.view_voice_fire_learning_popup);
      sKeys.put("layout/view_vote_0", R.layout.view_vote);
    }
  }
}
