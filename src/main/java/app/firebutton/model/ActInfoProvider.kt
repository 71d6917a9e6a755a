package app.firebutton.model

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Observable

/**
 * Streams the current act info, and its items may be null.
 */
interface ActInfoProvider {
    fun observeActInfo(): Observable<ActInfo?>
}
