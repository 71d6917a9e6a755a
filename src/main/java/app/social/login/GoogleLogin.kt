/*
 * Google sign-in, exchanging a social token through the shared provider logic.
 */
package app.social.login

import app.api.ApiService
import biz.i20.fire_android.network.social.SocialNetwork

class GoogleLogin(authApi: ApiService) : SocialLoginProvider(SocialNetwork.Type.GOOGLE, authApi)
