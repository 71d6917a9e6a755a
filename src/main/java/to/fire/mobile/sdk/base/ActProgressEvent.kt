/*
 * Enumerates three progress event kinds: touch down, touch up and move.
 */
package to.fire.mobile.sdk.base

enum class ActProgressEvent {
    TOUCH_DOWN, TOUCH_UP, MOVE
}
