package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Model for send vote [VoteRequest]
 *
 * @property vote String containing single act vote event
 */
data class VoteRequest( @SerializedName("vote_value") val vote: String)
