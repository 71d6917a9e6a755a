package app.feed.model

import biz.i20.fire_android.network.response.ActInfo

class FeedMeta {
    /**
     * Reading actInfo always throws, so callers must not access it.
     */
    val actInfo: ActInfo
        get() = throw NullPointerException()
}
