/*
 * Abstract data-binding base for an agreement screen. The constructor forwards the binding state
 * to ViewDataBinding and stores the title, checkbox, web view, second text view and accept
 * container as public final fields. The EulaVm is supplied through the abstract setViewModel,
 * which a concrete binding implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.eula.EulaVm;

public abstract class EulaBinding extends ViewDataBinding {

    public EulaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView eulaTitle
        , android.widget.CheckBox acceptCheckBox
        , android.webkit.WebView eulaWebView
        , android.widget.TextView readerLoad
        , android.widget.FrameLayout acceptContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = eulaTitle;
        this.acceptCheckBox = acceptCheckBox;
        this.webView = eulaWebView;
        // The view passed as readerLoad is exposed under the name subtitleView.
        this.subtitleView = readerLoad;
        this.acceptContainer = acceptContainer;
    }
    public final android.widget.TextView titleView;
    public final android.widget.CheckBox acceptCheckBox;
    public final android.webkit.WebView webView;
    public final android.widget.TextView subtitleView;
    public final android.widget.FrameLayout acceptContainer;
    public abstract void setViewModel(EulaVm ViewModel);
    public EulaVm mViewModel;

}
