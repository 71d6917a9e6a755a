/*
 * Exception whose message is required and non-null, overriding Throwable's nullable message.
 */
package biz.i20.fire_android.feature.samsunggearintegration.error

class WatchInteractionException(override val message: String) : Exception(message)
