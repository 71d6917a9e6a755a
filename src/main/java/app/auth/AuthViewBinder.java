package app.auth;

import f.c.a.f_2;
import f.c.a.j_2;
import f.c.a.l.a;

/**
 * Supplies the view state that records and forwards commands for auth views.
 */
public class AuthViewBinder extends j_2 {
  @Override public a<? extends f_2> a() {
    return new AuthViewState();
  }
}
