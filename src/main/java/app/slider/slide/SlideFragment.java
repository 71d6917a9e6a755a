/*
 * Shows one slide. newInstance stores the slide in the fragment arguments, and createPresenter
 * reads it back for the presenter. setContent puts the slide's text into the bound title and uses
 * its count as a color resource id for the root background.
 */
package app.slider.slide;

import android.os.Bundle;

import app.content.model.ContentItem;
import app.ui.base.BaseBindingFragment;
import app.ui.binding2.TextItemBinding;

import to.fire.mobile.sdk.base.binding.ObservableInteger;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class SlideFragment extends BaseBindingFragment<TextItemBinding> implements SlideView {

  public static SlideFragment newInstance(ContentItem slide) {
    SlideFragment fragment = new SlideFragment();
    fragment.putParcelableArgument("EXTRA_SLIDE_CONTENT", slide);
    return fragment;
  }

  public SlideItemPresenter presenter;
  public ObservableString title = new ObservableString();

  public SlideFragment() {
    new ObservableInteger();
  }

  @Override public int getLayoutId() {
    return to.fire.mobile.R.layout.view_slide;
  }

  public SlideItemPresenter createPresenter() {
    // The key must match the one newInstance writes.
    return new SlideItemPresenter(getOrCreateArguments().getParcelable("EXTRA_SLIDE_CONTENT"));
  }

  @Override public void initViews(Bundle savedInstanceState) {

    // Exposes this fragment, and so its title, to the layout binding.
    getBinding().setVm(this);
  }

  @Override public void setContent(ContentItem slide) {
    title.setValue(slide.getContent());
    getBinding().root.setBackgroundColor(getResources().getColor(slide.getCount()));
  }
}
