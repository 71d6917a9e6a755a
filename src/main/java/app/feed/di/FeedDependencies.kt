/*
 * Supplies the playlist presenter and route for the feed screen.
 */
package app.feed.di

import app.feed.list2.PlaylistByIdPresenter
import app.fires.playlist.PlaylistIdRoute

interface FeedDependencies {
    fun getInteractor(): PlaylistByIdPresenter

    fun getRouter(): PlaylistIdRoute
}
