package app.slider;

import f.c.a.j_2;

/**
 * Supplies the view state for SlidesView.
 */
public class SlidesBinder extends j_2 {
  @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
    return new SlidesViewState();
  }
}
