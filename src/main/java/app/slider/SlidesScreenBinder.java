/*
 * Tells Moxy how to give a SliderWith4ScreenVm its presenter. A single local, untagged field
 * binding builds a new SlidesPresenter and writes it into the view's presenter field.
 */
package app.slider;

import biz.i20.fire_android.feature.sliderwith4screen.SliderWith4ScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class SlidesScreenBinder extends PresenterBinder<SliderWith4ScreenVm> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<SliderWith4ScreenVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<SliderWith4ScreenVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new SlidesPresenterBinding());
    return presenterBindings;
  }

  public class SlidesPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SliderWith4ScreenVm> {

    public SlidesPresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, SlidesPresenter.class);
    }

    @Override public void bind(SliderWith4ScreenVm fragment, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast matches providePresenter, which only returns a SlidesPresenter.
      fragment.presenter = (SlidesPresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(SliderWith4ScreenVm fragment) {
      // Building the presenter runs its constructor, which immediately queues the slide list for
      // the view.
      return new SlidesPresenter();
    }
  }
}
