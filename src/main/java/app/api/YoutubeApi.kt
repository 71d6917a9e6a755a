/*
 * Declares the YouTube oEmbed call, which returns the raw JSON object for a page url.
 */
package app.api

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeApi {

    @GET("oembed?format=json")
    fun fetchOembed(@Query("url") url: String): Single<JsonObject>

}
