/*
 * Abstract base that keeps the included toolbar binding; the playlist container passed to the
 * constructor is not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistToolbarBindingBase extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public PlaylistToolbarBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout playlistContainer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
