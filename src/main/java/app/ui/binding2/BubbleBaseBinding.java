/*
 * Abstract binding base for a layout built around a BubbleLayout; the constructor passes the first
 * three arguments to ViewDataBinding and keeps only the bubble view as a field.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BubbleBaseBinding extends androidx.databinding.ViewDataBinding {
  public final com.daasuu.bl.BubbleLayout bubble;

  public BubbleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daasuu.bl.BubbleLayout bubble, android.widget.Button aButton,
      android.widget.TextView comment, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
  }
}
