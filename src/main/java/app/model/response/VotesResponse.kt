package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for votes list
 *
 * @property data List<ActVote> containing list of single votes
 * */
class VotesResponse() : BaseResponse() {
    /**
     * This starts as an empty list when the response has no "data" key.
     */
    @SerializedName("data")
    val data: List<ActVote> = emptyList()
}
