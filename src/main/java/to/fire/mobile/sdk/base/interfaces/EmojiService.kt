/*
 * Fetches one page of emoji info, paged by limit and offset, as a single RxJava result.
 */
package to.fire.mobile.sdk.base.interfaces

import io.reactivex.Single
import to.fire.mobile.sdk.base.network.ListResponse
import to.fire.mobile.sdk.base.network.response.EmojiInfo

interface EmojiService {
    fun getEmoji(limit: Int, offset: Int): Single<ListResponse<EmojiInfo>>
}
