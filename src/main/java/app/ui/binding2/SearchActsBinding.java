/*
 * Declares an abstract binding that holds a result list, a root constraint layout, an included
 * toolbar binding and a SearchActsVm, and stores the views its constructor receives.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.searchresult.SearchActsVm;

public abstract class SearchActsBinding extends ViewDataBinding {
  public final RecyclerView resultList;

  public final ConstraintLayout rootLayout;

  public final ToolbarBinding resultItem;

  /**
   * Null until a caller assigns it.
   */
  public SearchActsVm viewModel;

  public SearchActsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList, ConstraintLayout rootLayout, ToolbarBinding resultItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.rootLayout = rootLayout;
    this.resultItem = resultItem;
  }
}
