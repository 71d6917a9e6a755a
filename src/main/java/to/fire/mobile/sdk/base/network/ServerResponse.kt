/*
 * Base type for JSON replies read with Gson, where an optional error object becomes a ServerError
 * holding a top-level message and a nested Error with code, info lines, message and a local string
 * resource id. Callers read text through getMessage, which prefers server text (top-level, then
 * nested) and falls back to the resource, so locally built errors such as tokenExpiredError need
 * no message text. getCode gives -1 when there is no nested error. Parceling writes only a marker
 * int, and reading it back yields a new instance with default fields.
 */
package to.fire.mobile.sdk.base.network

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import to.fire.mobile.sdk.base.R

@SuppressLint("Registered")
open class ServerResponse {
    /**
     * Gson leaves this null when the JSON has no error key; subclasses add their own payload
     * fields beside it.
     */
    @SerializedName(value = "error")
    var error: ServerError? = null

    class ServerError() : Parcelable {
        companion object {
            private const val UNKNOWN_ERROR_CODE = 1007
            private const val TOKEN_EXPIRED_ERROR_CODE = 440

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ServerError?> = object : Parcelable.Creator<ServerError?> {
                override fun createFromParcel(`in`: Parcel): ServerError? {
                    return if (`in`.readInt() != 0) ServerError() else null
                }

                override fun newArray(i: Int): Array<ServerError?> {
                    return arrayOfNulls(i)
                }
            }

            fun tokenExpiredError(): ServerError {
                return ServerError(
                        TOKEN_EXPIRED_ERROR_CODE,
                        R.string.token_is_expired
                )
            }

            fun unknownError(): ServerError {
                return ServerError(
                        UNKNOWN_ERROR_CODE,
                        R.string.unknown_error
                )
            }
        }

        @SerializedName(value = "message")
        var message: String = ""
        @SerializedName(value = "error")
        var error: Error? = null

        /**
         * Locally built errors keep both message fields empty, so getMessage falls back to the
         * resource id.
         */
        constructor(code: Int, errorResource: Int) : this() {
            error = Error()
            error!!.code = code
            error!!.errorResource = errorResource
        }

        constructor(code: Int, message: String) : this() {
            error = Error()
            error!!.code = code
            error!!.message = message
        }

        /**
         * Prefers the top-level message, then the nested one, else empty text; Html.fromHtml turns
         * markup such as <b> into styled spans.
         */
        fun getErrorMessage(): CharSequence {
            var errorMessage: String? = ""
            if (!TextUtils.isEmpty(message)) {
                errorMessage = message
            } else if (error != null) {
                errorMessage = error!!.message
            }
            return Html.fromHtml(errorMessage)
        }

        /**
         * Falls back to the nested error's string resource when both messages are empty, and to an
         * empty string when there is no nested error.
         */
        fun getMessage(ctx: Context): String {
            var errorMessage: CharSequence = getErrorMessage()
            //localizing json based message
            if (TextUtils.isEmpty(errorMessage) && (error?.errorResource ?: 0) != 0) {
                // A resource id of 0 means none was set, as after the (code, message) constructor.
                errorMessage = ctx.getString(error!!.errorResource)
            }
            return errorMessage.toString()
        }

        fun getCode(): Int {
            // code is a non-null Int, so this check only tests whether a nested error exists.
            return if(error?.code != null) error!!.code else -1
        }

        /**
         * Uses the message when not blank; otherwise joins the nested info lines with a literal
         * backslash and n, so ["a","b"] gives a\nb, or empty text without a nested error.
         */
        fun getInfo(): String {
            val msg = getErrorMessage()
            return if (msg.isNullOrBlank()) {
                val info = error?.info?: emptyList()
                info.joinToString("\\n")
            }else {
                msg.toString()
            }
        }

        class Error : Parcelable {
            @SerializedName(value = "code")
            var code = 0
            @SerializedName(value = "info")
            var info: List<String> = ArrayList()
            @SerializedName(value = "message")
            var message: String = ""
            var errorResource = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                    override fun createFromParcel(`in`: Parcel): Error? {
                        return if (`in`.readInt() != 0) Error() else null
                    }

                    override fun newArray(i: Int): Array<Error?> {
                        return arrayOfNulls(i)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
