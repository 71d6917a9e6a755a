/*
 * Base dialog fragment that acts as an MVP view over a data-binding layout. onCreateDialog builds
 * a title-less dialog whose window fills the screen. onCreateView then obtains the binding from
 * getLayoutId or initBinding and calls init, and onDestroy disposes every tracked Rx subscription.
 * Observable fields for progress and for a gap block with title and text are exposed for layouts
 * to bind. Helpers fill the argument bundle and show alert dialogs.
 */
package to.fire.mobile.sdk.base.component;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;
import to.fire.mobile.sdk.base.util.Dialogs;
import app.dialog.BaseDialogFragment;

public abstract class BaseMvpDialogFragment<Binding extends ViewDataBinding>
        extends BaseDialogFragment implements MvpView {

    /**
     * Set once in onCreateView before init runs; null until then.
     */
    private Binding binding;

    public ObservableBool progressVisible = new ObservableBool();
    public ObservableBool gapVisible = new ObservableBool();
    public ObservableString gapText = new ObservableString();
    public ObservableString gapTitle = new ObservableString();

    public void setProgressVisible(boolean visible) {
        progressBarVisible.set(visible);
    }

    public ObservableBool progressBarVisible = new ObservableBool();

    /**
     * Holds subscriptions added through trackSubscription until onDestroy disposes them.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme);
        FragmentActivity context = getActivity();
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        // Sizing the window to MATCH_PARENT in both directions makes the dialog fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initBinding is always called, but a layout id other than -1 takes priority and the
        // returned binding is then ignored.
        Binding bindingInflate = initBinding(inflater, container);
        int layoutId = getLayoutId();
        if(layoutId != -1) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        } else if (bindingInflate != null){
            binding = bindingInflate;
        } else {
            throw new IllegalArgumentException("You must override 'initBinding' or 'getLayoutId'!");
        }
        // init runs after binding is assigned, so subclasses can use getBinding() inside it.
        init(savedInstanceState);
        return binding.getRoot();
    }

    public void trackSubscription(Disposable disposable) {
        // Once onDestroy has disposed the container, RxJava's CompositeDisposable disposes any
        // newly added item at once instead of keeping it.
        compositeDisposable.add(disposable);
    }

    protected Binding getBinding() {
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    public Bundle getArgs() {
        // Creates and attaches an empty Bundle on first use, so the put helpers always have a
        // target and getArguments() is non-null afterwards.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    public void put(String key, String value) {
        getArgs().putString(key, value);
    }

    public void put(String key, int value) {
        getArgs().putInt(key, value);
    }

    public void put(String key, float value) {
        getArgs().putFloat(key, value);
    }

    public void put(String key, double value) {
        getArgs().putDouble(key, value);
    }

    public void put(String key, Serializable value) {
        getArgs().putSerializable(key, value);
    }

    public void put(String key, Parcelable value) {
        getArgs().putParcelable(key, value);
    }

    public void putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        getArgs().putParcelableArrayList(key, value);
    }

    public void putStringArrayList(String key, ArrayList<String> value) {
        getArgs().putStringArrayList(key, value);
    }

    public void addArguments(Bundle args) {
        // Copies every entry of args; keys already present are overwritten.
        getArgs().putAll(args);
    }

    public void finish() {
        dismiss();
    }

    public void alert(CharSequence title, CharSequence message) {
        // All alert overloads end here: resource ids are first resolved with getString, and a null
        // title is passed when only a message is given.
        Dialogs.alert(getActivity(), title, message).show();
    }

    public void alert(@StringRes int title, @StringRes int message) {
        alert(getString(title), getString(message));
    }

    public void alert(CharSequence title, @StringRes int message) {
        alert(title, getString(message));
    }

    public void alert(@StringRes int title, CharSequence message) {
        alert(getString(title), message);
    }

    public void alert(@StringRes int message) {
        alert(null, getString(message));
    }

    public void alert(CharSequence message) {
        alert(null, message);
    }

    public void setGapVisibility(boolean visible) {
        gapVisible.set(visible);
    }

    public void setGapText(String text) {
        gapText.set(text);
    }

    public void setGapText(@StringRes int text) {
        gapText.set(getString(text));
    }

    public void setGapTitle(String text) {
        gapTitle.set(text);
    }

    public void setGapTitle(@StringRes int text) {
        gapTitle.set(getString(text));
    }

    protected Binding initBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * -1 means no layout id; if initBinding also returns null, onCreateView throws
     * IllegalArgumentException.
     */
    protected int getLayoutId() {
        return -1;
    }

    /**
     * Called from onCreateView once the binding exists, with the same saved state bundle.
     */
    protected abstract void init(Bundle savedInstanceState);
}
