/*
 * Declares two Vimeo GET calls with absolute URLs: an oEmbed lookup that takes a page url as a
 * query, and a player config fetch that puts the video id in the path.
 */
package app.api

import app.model.response.RequestWrapperResponse
import app.model.response.VideoIdResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VimeoApi {

    @GET("https://vimeo.com/api/oembed.json")
    fun fetchOembed(@Query("url") url: String): Single<VideoIdResponse>

    @GET("https://player.vimeo.com/video/{video_id}/config")
    fun fetchVideoConfig(@Path("video_id") videoId: String): Single<RequestWrapperResponse>

}
