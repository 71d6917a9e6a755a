package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for act fingerprint
 *
 * @property fingerprint String containing act fingerprint
 * */
open class FingerprintResponse : BaseResponse() {
    /**
     * This defaults to an empty string; FingerprintEntry inherits the same field and default.
     */
    @SerializedName("fingerprint")
    var fingerprint: String = ""
}
