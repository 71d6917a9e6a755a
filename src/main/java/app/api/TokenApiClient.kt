/*
 * Implements AuthCodeService by forwarding exchangeCode through execute. Requests go through the
 * AuthorizedApiClient interceptor chain, and the base URL is built from a host held in a string
 * resource.
 */
package app.api

import android.content.Context
import io.reactivex.Observable
import app.model.emoji.AuthToken
import app.session.SessionManager
import to.fire.mobile.R

class TokenApiClient

    (
    ctx: Context,
    userManager: SessionManager)


    : AuthorizedApiClient<AuthCodeService>(
    ctx,
    userManager,
    AuthCodeService::class.java
),

    AuthCodeService {

    override fun getBaseUrl(ctx: Context): String = ctx.getResources().run {
        "https://${getString(R.string.fire_auth_token_api_host)}/"
    }

    override fun exchangeCode(body: String): Observable<AuthToken> {
        return execute { api -> api.exchangeCode(body) }
    }
}
