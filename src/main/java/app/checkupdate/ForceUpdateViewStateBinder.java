package app.checkupdate;

import f.c.a.f_2;
import f.c.a.j_2;

public class ForceUpdateViewStateBinder extends j_2 {
  /**
   * A fresh view state is created for each bind.
   */
  @Override public f.c.a.l.a<? extends f_2> a() {
    return new ForceUpdateViewState();
  }
}
