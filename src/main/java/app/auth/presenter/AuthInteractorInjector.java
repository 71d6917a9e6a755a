/*
 * Static setters that each write one dependency into an AuthInteractorImpl's public api or
 * tokenStore field.
 */
package app.auth.presenter;

import app.data.remote.comment.RemoteApi;
import app.session.SessionManager;

public final class AuthInteractorInjector {
   public static void setApi(AuthInteractorImpl instance, RemoteApi api) {
      instance.api = api;
   }

   public static void setTokenStore(AuthInteractorImpl instance, SessionManager tokenStore) {
      instance.tokenStore = tokenStore;
   }
}
