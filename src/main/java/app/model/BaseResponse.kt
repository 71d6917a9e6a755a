/*
 * Models the error part of API replies: any response type extending BaseResponse can carry an
 * ApiError, which may in turn hold an ErrorDetail with a code, a message and info lines. Gson
 * fills the fields by their serialized names. Callers read the derived code, htmlMessage and
 * errorMessage. errorMessage builds on htmlMessage and falls back to the detail's info list. Both
 * error types implement Parcelable through a nested creator exposed as CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.google.gson.annotations.SerializedName

open class BaseResponse {
    /**
     * Stays null when the reply has no "error" object, because Gson leaves the default in place.
     */
    @SerializedName("error")
    var error: ApiError? = null

    class ApiError : Parcelable {
        @SerializedName("error")
        var error: ErrorDetail? = null

        @SerializedName("message")
        var message: String? = ""

        class ErrorDetail : Parcelable {
            @SerializedName("code")
            var code = 0

            @SerializedName("message")
            var message = ""

            @SerializedName("info")
            var info: List<String> = ArrayList<String>()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            class ErrorDetailCreator : Parcelable.Creator<ErrorDetail?> {
                override fun createFromParcel(`in`: Parcel): ErrorDetail? {
                    // A non-zero int yields a new ErrorDetail with default fields, and zero yields
                    // null.
                    return if (`in`.readInt() != 0) ErrorDetail() else null
                }

                override fun newArray(size: Int): Array<ErrorDetail?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ErrorDetail?> = ErrorDetailCreator()
            }
        }


        /**
         * Builds an error locally with a detail that holds the given code and message. The
         * top-level message stays empty, so htmlMessage falls through to the detail's message.
         */
        constructor(code: Int, message: String) : this() {
            error = ErrorDetail()
            error!!.code = code
            error!!.message = message
        }

        constructor()

        /**
         * Returns -1 when there is no detail, otherwise the detail's code, which is 0 if the reply
         * omitted it.
         */
        val code: Int
            get() = if (error != null) error!!.code else -1

        val htmlMessage: CharSequence
            get() {
                // Uses the top-level message when it is non-empty, otherwise the detail's message,
                // otherwise empty. The chosen text is parsed as HTML, so markup becomes styled
                // spans.
                var msg: String? = ""
                if (message?.isNotEmpty() == true) {
                    msg = message
                } else if (error != null && error != null) {
                    msg = error!!.message
                }
                return Html.fromHtml(msg)
            }

        val errorMessage: String
            get() {
                var msg = htmlMessage
                // Blank HTML text, for example a reply with both messages empty and info
                // ["a","b"], falls back to the info entries joined into one string. With no detail
                // the result is empty.
                if (msg == null || msg.isBlank()) {
                    msg = (error?.info ?: emptyList<String>()).joinToString(separator = "\\n")
                }

                return msg.toString()
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ApiErrorCreator : Parcelable.Creator<ApiError?> {
            override fun createFromParcel(`in`: Parcel): ApiError? {
                // Mirrors ErrorDetailCreator: a non-zero int gives a new empty ApiError, and zero
                // gives null.
                return if (`in`.readInt() != 0) ApiError() else null
            }

            override fun newArray(size: Int): Array<ApiError?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiError?> = ApiErrorCreator()
        }
    }
}
