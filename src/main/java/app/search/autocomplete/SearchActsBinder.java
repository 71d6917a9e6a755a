package app.search.autocomplete;

import f.c.a.j_2;

/**
 * Supplies the view state that records and replays commands for the search list view.
 */
public class SearchActsBinder extends j_2 {
  @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
    return new SearchActsViewState();
  }
}
