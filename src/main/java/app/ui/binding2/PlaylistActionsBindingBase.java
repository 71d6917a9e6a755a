/*
 * Abstract base holding the playlist name view and three action image views of the playlist
 * actions layout. The constructor also takes two guidelines but keeps no reference to them.
 */
package app.ui.binding2;

import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistActionsBindingBase extends ViewDataBinding {
  public final ImageView firstActView;

  public final TextView playlistNameView;

  public final ImageView secondActView;

  public final ImageView thirdActView;

  public PlaylistActionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstActView, Guideline firstItemGuideline, TextView playlistNameView,
      ImageView secondActView, Guideline secondItemGuideline, ImageView thirdActView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActView = firstActView;
    this.playlistNameView = playlistNameView;
    this.secondActView = secondActView;
    this.thirdActView = thirdActView;
  }
}
