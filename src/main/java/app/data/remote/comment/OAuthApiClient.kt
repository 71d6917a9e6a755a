/*
 * Implements RemoteApi over FireApiHolder. The code exchange goes through executeAuthToken, while
 * the auth-link and token requests both go through executeAuthLink, and each call passes its
 * arguments to the endpoint in declared order.
 */
package app.data.remote.comment

import app.api.FireApiHolder
import app.model.emoji.AuthToken
import app.model.response.StatusResponse
import io.reactivex.Observable

class OAuthApiClient : FireApiHolder(), RemoteApi {
    override fun fetchProfile(code: String): Observable<AuthToken> {
        // Only this call uses executeAuthToken; its AuthToken comes from exchanging the single
        // code argument.
        return executeAuthToken { it.exchangeCode(code) }
    }

    override fun searchActs(
        clientId: String,
        redirectTo: String,
        email: String,
        workspaceId: String
    ): Observable<StatusResponse> {
        return executeAuthLink {
            it.requestAuthLink(
                clientId,
                redirectTo,
                email,
                workspaceId
            )
        }
    }

    override fun fetchActDetails(
        url: String,
        clientId: String,
        clientSecret: String,
        code: String,
        grantType: String
    ): Observable<AuthToken> {
        return executeAuthLink {
            it.requestToken(
                url,
                clientId,
                clientSecret,
                code,
                grantType
            )
        }
    }

}
