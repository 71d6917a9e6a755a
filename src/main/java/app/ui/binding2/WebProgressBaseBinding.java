/*
 * Abstract binding base for a screen showing a WebView with a ProgressBar; its constructor
 * forwards the component, root and local field count to ViewDataBinding and keeps both views as
 * final fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class WebProgressBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ProgressBar progressBar;

  public final android.webkit.WebView webView;

  public WebProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
