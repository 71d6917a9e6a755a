package app.di.firebutton.button;

import f.c.a.f_2;
import f.c.a.j_2;

/**
 * Supplies ButtonViewState as the view state for the fire button.
 */
public class ButtonModule extends j_2 {
  @Override
  public f.c.a.l.a<? extends f_2> a() {
    return new ButtonViewState();
  }
}
