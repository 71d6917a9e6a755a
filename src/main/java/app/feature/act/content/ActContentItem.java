/*
 * Wraps one ActInfo as a list item with view type R.id.item_act and layout
 * R.layout.view_fire_content, and builds an ActViewHolder from the inflated binding and the
 * activity.
 */
package app.feature.act.content;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.general.item.ActViewHolder;
import biz.i20.fire_android.network.response.ActInfo;

import app.ui.binding2.ActItemBinding;

import item.BaseItem;

import to.fire.mobile.R;

public class ActContentItem extends BaseItem<ActInfo, ActContentItem, ActViewHolder> {
   public ActContentItem(ActInfo actInfo) {
      super(actInfo);
   }

   @Override public int getType() {
      return R.id.item_act;
   }

   @Override public int getLayoutRes() {
      return R.layout.view_fire_content;
   }

   @Override public ActViewHolder createViewHolder(ViewDataBinding v, Activity activity) {
      // Throws ClassCastException if the binding passed in is not an ActItemBinding.
      return new ActViewHolder(((ActItemBinding) v), activity);
   }
}
