/*
 * Implements AuthApi by forwarding each call to the Retrofit proxy that the base classes build.
 * Each call goes through execute, so the request runs on the io scheduler and results arrive on
 * the Android main thread. Requests also pass through the interceptor chain of
 * AuthorizedApiClient.
 */
package app.api

import android.content.Context
import app.model.response.StatusResponse
import io.reactivex.Observable
import app.model.emoji.AuthToken
import app.session.SessionManager
import to.fire.mobile.R

class AuthApiClient

    (
    ctx: Context,
    userManager: SessionManager)


    : AuthorizedApiClient<AuthApi>(ctx, userManager, AuthApi::class.java), AuthApi {

    // Called from the BaseApiClient constructor while api is being created, so it must not read
    // this subclass's state. It uses only ctx to read the host string resource.
    override fun getBaseUrl(ctx: Context): String = ctx.getResources().run {
        "https://${getString(R.string.fire_auth_link_api_host)}/"
    }

    // Auth -----------------------------------------------------------------------------------
    override fun requestAuthLink(
        id: String,
        redirectTo: String,
        email: String,
        workspaceId: String
    ): Observable<StatusResponse> {
        return execute { api -> api.requestAuthLink(id, redirectTo, email, workspaceId) }
    }

    override fun requestToken(
        url: String,
        id: String,
        secret: String,
        code: String,
        grantType: String
    ): Observable<AuthToken> {
        return execute { api -> api.requestToken(url, id, secret, code, grantType) }
    }
}
