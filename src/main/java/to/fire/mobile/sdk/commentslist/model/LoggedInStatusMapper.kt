package to.fire.mobile.sdk.commentslist.model

import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.AuthStatus

//convert boolean logged in state into auth status data object
internal object LoggedInStatusMapper : Function<Boolean, AuthStatus> {
    /**
     * Lets a plain boolean login flag be merged with the AuthStatus stream.
     */
    override fun apply(t: Boolean): AuthStatus {
        return if (t) AuthStatus.LOGGED_IN else AuthStatus.LOGGED_OUT
    }
}
