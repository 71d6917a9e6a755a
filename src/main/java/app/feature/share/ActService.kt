/*
 * Contract for creating and editing labels, each returning one UserLabel, and for streaming
 * nullable names for an index.
 */
package app.feature.share

import app.comments.item.UserComment
import app.model.emoji.UserLabel
import app.model.request.CreateLabelRequest
import io.reactivex.Observable
import io.reactivex.Single

interface ActService {

    fun createLabel(request: CreateLabelRequest): Single<UserLabel>

    fun editLabel(id: Int, summary: UserComment?, date: String?): Single<UserLabel>

    fun loadNames(idx: Int): Observable<String?>
}
