/*
 * Ignores the incoming AuthStatus and returns the comments Observable given at construction, so a
 * flatMap over auth changes re-subscribes to that stream.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.Observable
import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.AuthStatus
import app.comments.item.UserComment

class AuthStatusCommentsMapper(private val commentsObservable: Observable<List<UserComment>>) : Function<AuthStatus, Observable<List<UserComment>>> {
    override fun apply(authStatus: AuthStatus): Observable<List<UserComment>> = commentsObservable
}
