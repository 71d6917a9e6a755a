/*
 * Declares accessors that return a PlaylistByNamePresenter and a PlaylistNameRoute.
 */
package app.di2

import app.feed.list2.PlaylistByNamePresenter
import app.fires.playlist.PlaylistNameRoute

interface PlaylistComponent {

    fun playlistByNamePresenter(): PlaylistByNamePresenter

    fun playlistNameRoute(): PlaylistNameRoute
}
