/*
 * Maps each auth status, whatever its value, to the comments observable given at construction, so
 * flatMap re-subscribes to that one stream per status.
 */
package to.fire.mobile.sdk.commentslist.model

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.AuthStatus
import app.comments.item.UserComment

internal class AuthStatusMapper(private val userComments: Observable<List<UserComment>>) :
        Function<AuthStatus, ObservableSource<out List<UserComment>>> {
    override fun apply(t: AuthStatus): ObservableSource<out List<UserComment>> {
        return userComments
    }
}
