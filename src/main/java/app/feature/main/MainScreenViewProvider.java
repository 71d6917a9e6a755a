package app.feature.main;

/**
 * Supplies the command dispatcher that stands in for MainScreen views.
 */
public class MainScreenViewProvider extends f.c.a.j_2 {
   /**
    * Returns a new dispatcher on each call.
    */
   @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
      return new MainScreenViewDispatcher();
   }
}
