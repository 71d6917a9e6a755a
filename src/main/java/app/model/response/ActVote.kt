/*
 * Deserialized vote record holding an id, an optional created value and a list of FingerprintEntry
 * items.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

class ActVote {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("created")
    val created: Long? = 0
    @SerializedName("votes")
    val votes: List<FingerprintEntry> = emptyList()
}
