/*
 * Each subclass fixes a network type, and requestLogin sends the social token to the API under
 * that type's name, returning an auth token.
 */
package app.social.login

import app.api.ApiService
import app.model.emoji.AuthToken
import biz.i20.fire_android.network.social.SocialNetwork
import io.reactivex.Single

abstract class SocialLoginProvider(
    val type: SocialNetwork.Type,
    private val authApi: ApiService
) {

    open fun requestLogin(socialToken: SocialToken): Single<AuthToken> = authApi.socialToken(
        socialName = type.type,
        request = socialToken
    )
}
