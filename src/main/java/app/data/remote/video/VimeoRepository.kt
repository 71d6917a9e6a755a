/*
 * Fetches Vimeo data through VimeoApi. fetchVideo returns the oEmbed lookup for a URL unchanged.
 * fetchVideoFiles loads a video's config and narrows the wrapper response down to its files
 * section.
 */
package app.data.remote.video

import app.api.VimeoApi
import app.model.response.RequestWrapperResponse
import app.model.response.VideoIdResponse
import app.model.response.VimeoVideoConfigFilesResponse as VimeoConfigResponse
import io.reactivex.Single
import io.reactivex.functions.Function

class VimeoRepository(private val vimeoApi: VimeoApi) : VimeoService {

    override fun fetchVideo(url: String): Single<VideoIdResponse> {
        return vimeoApi.fetchOembed(url)
    }

    override fun fetchVideoFiles(videoId: String): Single<VimeoConfigResponse> {
        return vimeoApi.fetchVideoConfig(videoId).map(FilesMapper)
    }

    private object FilesMapper : Function<RequestWrapperResponse, VimeoConfigResponse?> {

        override fun apply(requestWrapperResponse: RequestWrapperResponse): VimeoConfigResponse? {
            // The ?. chain yields null when request is missing, and also when files is null;
            // RxJava 2's map then ends the Single with a NullPointerException.
            return requestWrapperResponse.request?.files
        }
    }
}
