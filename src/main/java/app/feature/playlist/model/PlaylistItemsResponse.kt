package app.feature.playlist.model

import app.model.ItemList
import app.feed.model.FeedItem2

/**
 * Response model for the items of a playlist (fire/playlist/{playlist_id}/item/list)
 *
 * @param data List<FeedItem2> containing the playlist's items (entity_type, and the act under meta)
 * */
class PlaylistItemsResponse(count: Int = 0, data: List<FeedItem2> = ArrayList()) : ItemList<FeedItem2>(count, data)
