package app.feature.playlist.model

import app.model.ItemList
import app.feed.model.FeedItem2 as FeedItem

/**
 * Response model for the items of a playlist (fire/playlist/{playlist_id}/item/list)
 *
 * @param data List<FeedItem> containing the playlist's items
 * */
class PlaylistItemsResponse(count: Int = 0, data: List<FeedItem> = ArrayList()) : ItemList<FeedItem>(count, data)
