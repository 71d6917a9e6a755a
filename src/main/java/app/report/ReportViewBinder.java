package app.report;

import f.c.a.j_2;

/**
 * Supplies the view state that records and forwards commands for report views.
 */
public class ReportViewBinder extends j_2 {
  @Override public f.c.a.l.a<? extends f.c.a.f_2> a() {
    return new ReportViewState();
  }
}
