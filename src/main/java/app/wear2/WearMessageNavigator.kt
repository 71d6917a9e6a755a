/*
 * Wear contract to open messages, also receiving Google API client connection callbacks.
 */
package app.wear2

interface WearMessageNavigator : com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    fun openMessages()
}
