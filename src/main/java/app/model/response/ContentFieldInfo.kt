package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data model for content field object
 *
 * @property name String containing field's name
 * @property fieldMachineName String containing field machine name part
 * @property thumbnails List<String> containing thumbnails
 * */
class ContentFieldInfo {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("field_machine_name")
    var fieldMachineName: String? = null
    /**
     * This starts as an empty list, but it is nullable, so an explicit null in the payload
     * replaces it.
     */
    @SerializedName("thumbnails")
    var thumbnails: List<String>? = ArrayList()
}
