/*
 * Wear navigation contract for home and a named activity, plus Google API client callbacks.
 */
package app.wear2

interface WearNavigator : com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    fun openHome()

    fun openActivity(actName: String)
}
