/*
 * Base response extended with one nullable file string.
 */
package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

class FileResponse : BaseResponse() {
    @SerializedName("file")
    var file : String? = null
}
