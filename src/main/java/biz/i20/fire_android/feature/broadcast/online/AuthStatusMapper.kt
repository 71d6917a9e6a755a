/*
 * Converts a logged-in flag into AuthStatus: true gives LOGGED_IN and false gives LOGGED_OUT.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.AuthStatus

object AuthStatusMapper : Function<Boolean, AuthStatus> {
    override fun apply(isLogged: Boolean): AuthStatus = if (isLogged) AuthStatus.LOGGED_IN else AuthStatus.LOGGED_OUT
}
