package app.broadcast.screen;

import f.c.a.f_2;
import f.c.a.j_2;
import f.c.a.l.a;

public class BroadcastScreenViewStateProvider
    extends j_2 {

  @Override
  public a<? extends f_2> a() {
    // Each call builds a fresh view state, so no queued commands carry over between instances.
    return new BrileTixViewState();
  }
}
