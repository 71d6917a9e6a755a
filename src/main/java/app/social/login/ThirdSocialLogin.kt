/*
 * Sign-in for the U2035 network type, using the shared token exchange.
 */
package app.social.login

import app.api.ApiService
import biz.i20.fire_android.network.social.SocialNetwork

class ThirdSocialLogin(authApi: ApiService) : SocialLoginProvider(SocialNetwork.Type.U2035, authApi)
