/*
 * Holds Android-specific app configuration: a target version number plus a link and dialog texts
 * for the title, message, OK and cancel buttons. Every field is nullable.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response model for app information
 * */
class AppConfigResponse {
    /**
     * Null when the response has no "android" object.
     */
    @SerializedName("android")
    var android: AndroidConfig? = null

    class AndroidConfig {
        @SerializedName("target_application_version")
        var targetApplicationVersion: Int? = null
        @SerializedName("link")
        var link: String? = null
        @SerializedName("message")
        var message: String? = null
        @SerializedName("button_ok")
        var buttonOk: String? = null
        @SerializedName("button_cancel")
        var buttonCancel: String? = null
        @SerializedName("title")
        var title: String? = null
    }
}
