/*
 * Gives Moxy a new ReportViewState that records and replays ReportView commands.
 */
package app.report;

import com.arellomobile.mvp.ViewStateProvider;

public class ReportViewBinder extends ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new ReportViewState();
  }
}
