/*
 * Feed contract with tab checks and two streams, each fed by its matching notify call.
 */
package app.feature.feed.mvp

import app.feature.feed.FeedContract
import io.reactivex.Observable

interface MainScreenViewModel : FeedContract {

    fun observeUniversityClicks(): Observable<Unit>
    fun isTabActive(screenTab: MainScreenTab): Boolean
    fun observeReselections(): Observable<Unit>
    fun notifyReselected()
    fun notifyUniversityClicked()
}
