/*
 * Announces a fire click; implementers also receive Google API client connection and failure
 * callbacks.
 */
package biz.i20.fire_android.feature.firebutton.messenger

import com.google.android.gms.common.api.GoogleApiClient

interface FireClickedMessenger : GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
        fun sendFireClicked()
}
