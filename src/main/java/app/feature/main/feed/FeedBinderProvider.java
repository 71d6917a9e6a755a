package app.feature.main.feed;

import f.c.a.j_2;

/**
 * Supplies a new FeedViewDispatcher for each request.
 */
public class FeedBinderProvider extends j_2 {
   @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
      return new FeedViewDispatcher();
   }
}
