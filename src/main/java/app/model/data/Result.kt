/*
 * Holds either a value, with isSuccess true, or an error, with isSuccess false; the other field
 * stays null.
 */
package app.model.data

class Result<T> {
  constructor(value: T) {
    isSuccess = true
    this.value = value
  }

  constructor(error: Throwable) {
    isSuccess = false
    this.error = error
  }

  val isSuccess: Boolean
  var value: T? = null
    set
  var error: Throwable? = null
    private set

  companion object {
    @JvmStatic
    fun <T> success(value: T) = Result(value)
    @JvmStatic
    fun <T> error(err: Throwable) = Result<T>(err)
  }
}
