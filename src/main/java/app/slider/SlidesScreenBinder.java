package app.slider;

import biz.i20.fire_android.feature.sliderwith4screen.SliderWith4ScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one LOCAL SlidesPresenter to SliderWith4ScreenVm.
 */
public class SlidesScreenBinder extends g_2<SliderWith4ScreenVm> {
  @Override public List<f.c.a.k.a<SliderWith4ScreenVm>> a() {
    List<f.c.a.k.a<SliderWith4ScreenVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new SlidesPresenterBinding());
    return presenterBindings;
  }

  public class SlidesPresenterBinding extends f.c.a.k.a<SliderWith4ScreenVm> {

    public SlidesPresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, SlidesPresenter.class);
    }

    @Override public void a(SliderWith4ScreenVm fragment, f.c.a.d_2 presenter) {
      // Injects the presenter into the screen's public field; a presenter of another type fails
      // the cast.
      fragment.presenter = (SlidesPresenter) presenter;
    }

    @Override public f.c.a.d_2<?> e(SliderWith4ScreenVm fragment) {
      // Builds the presenter without arguments; its slide list is fixed inside the presenter.
      return new SlidesPresenter();
    }
  }
}
