/*
 * View contract that exposes loading and empty flags as streams a presenter can subscribe to.
 */
package app.feed.view

import io.reactivex.Observable
import sdk.fire.mobile.base.core.BaseView

interface FeedStateContract : BaseView {
    fun observeLoading(): Observable<Boolean>
    fun observeEmpty(): Observable<Boolean>
}
