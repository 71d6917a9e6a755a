/*
 * Dialog fragment base that shows a data-binding layout in a full-screen, untitled dialog and
 * leaves setup to subclasses. onCreateDialog builds a bare dialog. onCreateView then picks the
 * binding from getLayoutId or initBinding and calls setupView before returning the binding's root.
 * Rx subscriptions added to disposables are disposed in onDestroy, after the parent class's
 * delegate teardown.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.arellomobile.mvp.MvpView;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public abstract class BindingDialogFragment<Binding extends ViewDataBinding> extends BaseDialogFragment implements MvpView {

           /**
            * Loading flag that subclasses and their layouts can observe.
            */
           public ObservableBool loading = new ObservableBool();
    public Binding binding;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BindingDialogFragment() {
        new ObservableBool();
        new ObservableBool();
        new ObservableString();
        new ObservableString();
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(0, android.R.style.Theme);
        FragmentActivity context = getActivity();
        FrameLayout root = new FrameLayout(context);
        // The root matches the parent's width and wraps its height, while the window itself is set
        // below to fill the screen.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(params);

        Dialog dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the request fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // The window is sized after the content is set, so the dialog covers the full screen in
        // both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initBinding runs on every call, even when a layout id later takes priority and its
        // result is dropped.
        Binding viewBinding = initBinding(inflater, container);
        int layoutId = getLayoutId();
        // -1 means no layout id: for example getLayoutId returning R.layout.x inflates x, while -1
        // falls back to initBinding.
        if (layoutId != -1) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, container, false);
        } else if (viewBinding != null) {
            binding = viewBinding;
        } else {
            // Thrown only when there is no layout id and initBinding returned null.
            throw new IllegalArgumentException("You must override 'initBinding' or 'getLayoutId'!");
        }
        // setupView runs after binding is assigned, so subclasses can use getBinding inside it.
        setupView(savedInstanceState);
        return binding.getRoot();
    }

    public Binding initBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public abstract void setupView(Bundle savedInstanceState);

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, every tracked subscription is cancelled, and anything added later is
        // disposed at once.
        disposables.dispose();
    }
}
