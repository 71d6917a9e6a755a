package biz.i20.fire_android.base.core.service

import app.api.FireApiHolder
import app.comments.item.UserComment
import app.feature.share.ActService
import app.model.emoji.UserLabel
import app.model.request.CreateLabelRequest
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Labels (fires and comments) of the user: new ones go through the ignore-async client, edits and
 * person lookups through the main API.
 */
class LabelServiceImpl : FireApiHolder(), ActService {

    override fun createLabel(request: CreateLabelRequest): Single<UserLabel> =
        executeIgnoreAsync { it.createLabel(request) }

    /**
     * Replaces the comment text of the user's label on the act; the label keeps its position.
     */
    override fun editLabel(id: Int, summary: UserComment?, date: String?): Single<UserLabel> {
        // A null comment throws IllegalArgumentException here, before any request is made.
        val comment = requireNotNull(summary) { "No comment to edit" }
        return fireApiRequestSingle {
            // The label type and status come from the given comment. The id goes in as the
            // position argument.
            it.updateLabel(comment.labelType, CreateLabelRequest.createWithPosition(id, comment.status, comment = date))
        }
    }

    /**
     * The avatar of the person with this id, empty when the person has none.
     */
    override fun loadNames(idx: Int): Observable<String?> =
        fireApiRequest { it.getPerson(idx) }.map { it.data?.avatar ?: "" }
}
