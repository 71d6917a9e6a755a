/*
 * Wraps either a successful value or an error. The constructor used fixes success, and the static
 * factories pick the constructor by argument type.
 */
package to.fire.mobile.sdk.base.model

class Response<T> {
    val success: Boolean
    var data: T? = null
    var error: Throwable? = null

    constructor(data: T) {
        success = true
        this.data = data
        error = null
    }

    constructor(error: Throwable) {
        success = false
        data = null
        this.error = error
    }

    companion object {
        @JvmStatic
        fun <T> success(obj: T): Response<T> {
            return Response(obj)
        }

        @JvmStatic
        fun <T> error(err: Throwable): Response<T> {
            return Response<T>(err)
        }
    }
}
