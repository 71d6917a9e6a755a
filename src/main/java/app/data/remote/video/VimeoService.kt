/*
 * Declares two Vimeo lookups: resolving a video URL to a VideoIdResponse, and loading the config
 * files for a video ID.
 */
package app.data.remote.video

import app.model.response.VideoIdResponse
import app.model.response.VimeoVideoConfigFilesResponse as VimeoConfigResponse
import io.reactivex.Single
import retrofit2.http.Query

interface VimeoService {

    fun fetchVideo(@Query("url") url: String): Single<VideoIdResponse>

    fun fetchVideoFiles(videoId: String): Single<VimeoConfigResponse>
}
