package app.slider.slide;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one LOCAL SlideItemPresenter to SlideFragment.
 */
public class SlideFragmentBinder extends g_2<SlideFragment> {
  @Override public List<f.c.a.k.a<SlideFragment>> a() {
    List<f.c.a.k.a<SlideFragment>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new SlidePresenterBinding());
    return presenterBindings;
  }

  public class SlidePresenterBinding extends f.c.a.k.a<SlideFragment> {

    public SlidePresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, SlideItemPresenter.class);
    }

    @Override public void a(SlideFragment fragment, f.c.a.d_2 presenter) {
      fragment.presenter = (SlideItemPresenter) presenter;
    }

    /**
     * The fragment creates the presenter itself, because only it holds the slide argument the
     * constructor needs.
     */
    @Override public f.c.a.d_2<?> e(SlideFragment fragment) {
      return fragment.createPresenter();
    }
  }
}
