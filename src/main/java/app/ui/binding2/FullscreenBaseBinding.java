/*
 * Abstract binding base for a video control layout holding current time and duration labels, a
 * fullscreen button, an overlay, a seek bar, a quality selector and a frame wrapping the video
 * view. Its constructor forwards the component, root and local field count to ViewDataBinding and
 * stores each view as a final field.
 */
package app.ui.binding2;

import android.view.View;

public abstract class FullscreenBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView currentTime;

  public final android.widget.TextView duration;

  public final android.widget.ImageView fullscreenEnter;

  public final android.view.View overlay;

  public final android.widget.SeekBar seekBar;

  public final android.widget.TextView qualitySelector;

  public final android.widget.FrameLayout videoViewWrapper;

  public FullscreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView currentTime, android.widget.TextView duration,
      android.widget.ImageView fullscreenEnter, android.view.View overlay,
      android.widget.SeekBar seekBar, android.widget.TextView qualitySelector,
      android.widget.FrameLayout videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.duration = duration;
    this.fullscreenEnter = fullscreenEnter;
    this.overlay = overlay;
    this.seekBar = seekBar;
    this.qualitySelector = qualitySelector;
    this.videoViewWrapper = videoViewWrapper;
  }
}
