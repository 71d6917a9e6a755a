/*
 * View contract, with MvpView aliased as BaseView, that has one call. The call turns an act's
 * detail response into a VideoLayer, delivered as a Single.
 */
package app.video.contract

import app.model.response.ActDetailResponse
import io.reactivex.Single
import com.arellomobile.mvp.MvpView as BaseView
import to.fire.mobile.sdk.base.network.response.VideoLayer

interface VideoLayerSource : BaseView {
    fun fetchVideoLayer(actDetail: ActDetailResponse): Single<VideoLayer>
}
