/*
 * Abstracts reading the current time, both as a raw Long and in seconds, so implementations can be
 * swapped.
 */
package to.fire.mobile.sdk.base.util

interface TimeProvider {
    fun getCurrentTime(): Long

    fun getCurrentTimeSeconds(): Long
}
