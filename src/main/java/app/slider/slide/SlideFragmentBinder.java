/*
 * Gives each SlideFragment its own SlideItemPresenter through one local, untagged field binding.
 * Unlike the other binders, it asks the fragment to build the presenter, so the slide from the
 * fragment's arguments reaches the presenter's constructor.
 */
package app.slider.slide;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class SlideFragmentBinder extends PresenterBinder<SlideFragment> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<SlideFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<SlideFragment>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new SlidePresenterBinding());
    return presenterBindings;
  }

  public class SlidePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SlideFragment> {

    public SlidePresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, SlideItemPresenter.class);
    }

    @Override public void bind(SlideFragment fragment, com.arellomobile.mvp.MvpPresenter presenter) {
      fragment.presenter = (SlideItemPresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(SlideFragment fragment) {
      // Called on the fragment, so its arguments must already hold the slide.
      return fragment.createPresenter();
    }
  }
}
