/*
 * setRouter assigns the given SessionManager to ReportPresenter's userManager field.
 */
package app.report;

import app.session.SessionManager;

public final class ReportRouterInjector {
  public static void setRouter(ReportPresenter instance, SessionManager userManager) {
    instance.userManager = userManager;
  }
}
