/*
 * Retrofit interface with one POST that creates a label from a CreateLabelRequest and returns the
 * resulting UserLabel.
 */
package app.api

import app.model.request.CreateLabelRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import app.model.emoji.UserLabel

interface LabelApi {
    @POST("fire/label")
    fun createLabel(
        @Body request: CreateLabelRequest
    ): Single<UserLabel>

}
