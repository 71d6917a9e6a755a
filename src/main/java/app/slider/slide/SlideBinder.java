package app.slider.slide;

import f.c.a.j_2;

/**
 * Supplies the view state for a single slide.
 */
public class SlideBinder extends j_2 {
  @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
    return new SlideViewState();
  }
}
