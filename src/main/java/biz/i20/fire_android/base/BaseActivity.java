/*
 * Base screen that inflates a data-binding layout, sets up an optional toolbar as the action bar
 * with an up arrow, and exposes observable busy, refreshing, message and subtitle fields for the
 * layout to bind. onCreate takes the binding from getLayoutId or initBinding, then calls initView,
 * which subclasses extend. While the screen is resumed, it gives its navigator to the app
 * component's shared navigator holder, and it takes the navigator back in onPause, so navigation
 * commands reach only the foreground screen. Rx subscriptions added through addDisposable are
 * disposed in onDestroy.
 */
package biz.i20.fire_android.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.application.FireApplication;

import androidx.databinding.DataBindingUtil;

import com.arellomobile.mvp.MvpAppCompatActivity;

import common.mobile.sdk.base.ui.BaseView;

import ru.terrakok.cicerone.Navigator;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends MvpAppCompatActivity
    implements BaseView {

  public Binding binding;
  public ObservableBool busy = new ObservableBool();
  public ObservableBool refreshing = new ObservableBool();
  public ObservableString message = new ObservableString();
  public ObservableString subtitle = new ObservableString();

  public Navigator navigator;
  public Toolbar toolbar;
  /**
   * Disposed once in onDestroy; after that, RxJava disposes anything added to a disposed
   * CompositeDisposable at once.
   */
  public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  private void onNavigationClick(View view) {
    // The toolbar navigation click and the home menu item both lead to onBackPressed, so
    // overriding onBackPressed covers both.
    onBackPressed();
  }

  public void showMessageRes(int resId) {
    showMessageText(getString(resId));
  }

  public Binding getBinding() {
    return binding;
  }

  public Navigator getNavigator() {
    // Created on first use, normally from onResume, and reused on later resumes.
    if (navigator == null) {
      navigator = createNavigator();
    }
    return navigator;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  public void initView(Bundle savedInstanceState) {
    // Subclasses that override this should call super so that the activity is set in the layout
    // before their own setup runs.
    getBinding().setVariable(10, this);
  }

  public void setRefreshing(boolean loading) {
    refreshing.set(loading);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    Binding localBinding = initBinding();
    // A layout id takes priority over initBinding, but initBinding is still called first and its
    // result is dropped when both are given. For example, getLayoutId returning a layout makes
    // DataBindingUtil inflate it through setContentView below, and that call picks up the toolbar.
    if (layoutId != -1) {
      binding = DataBindingUtil.setContentView(this, layoutId);
    } else if (localBinding != null) {
      binding = localBinding;
    } else {
      throw new IllegalArgumentException("You must override 'initBinding' or 'getLayoutId'!");
    }

    // Runs after the content view is set, so an action bar from the toolbar already exists; if
    // there is no action bar, the call does nothing.
    setHomeButtonEnabled(true);
    initView(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Disposed before super.onDestroy, so no subscription callback fires during or after teardown.
    disposables.dispose();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the up arrow shown by setDisplayHomeAsUpEnabled.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with onResume, because the holder keeps only one navigator; Cicerone holds commands
    // issued while no navigator is set until the next setNavigator call.
    FireApplication.getAppComponent().navigatorHolder().removeNavigator();
  }

  @Override
  public void onResume() {
    super.onResume();
    FireApplication.getAppComponent().navigatorHolder().setNavigator(getNavigator());
  }

  public Navigator createNavigator() {
    // The default navigator ignores every command, so screens that navigate must override this.
    return commands -> {
    };
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);

    // Only layouts that contain a view with the id toolbar get the action-bar setup; in other
    // layouts toolbar stays null.
    toolbar = findViewById(R.id.toolbar);

    if (toolbar != null) {
      setSupportActionBar(toolbar);
      // A zero inset keeps the title flush against the navigation icon.
      toolbar.setContentInsetStartWithNavigation(0);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }
      toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    if (toolbar == null) {
      super.setTitle(title);
    } else {
      super.setTitle(title);
      // If the toolbar has its own title TextView, the text goes there and the action bar's
      // built-in title is hidden so the title does not show twice.
      TextView titleView = toolbar.findViewById(com.facebook.R.id.title);

      if (titleView == null) {
        toolbar.setTitle(title);
      } else {
        titleView.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
    }
  }

  public void showMessageText(String text) {
    // Only updates the observable; the bound layout decides how the text appears.
    message.setValue(text);
  }

  public void setHomeButtonEnabled(boolean enabled) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
  }

  public int getLayoutId() {
    // -1 means no layout, which makes onCreate fall back to initBinding.
    return -1;
  }

  public Binding initBinding() {
    return null;
  }

  public void addDisposable(io.reactivex.disposables.Disposable disposable) {
    disposables.add(disposable);
  }
}
