/*
 * Sends text or JSON payloads to a paired node over the Wearable Data Layer. A caller gives a path
 * and a payload. The class asks the CapabilityClient for reachable nodes that advertise the
 * "firing" capability, picks one when that lookup completes, and hands the bytes to the
 * MessageClient. A GoogleApiClient is built and connected in the constructor, and its callbacks
 * keep nodeConnected in step with the connection state. The lookup and the send both run
 * asynchronously, so sendMessage returns before anything is delivered.
 */
package biz.i20.devicementbasestaff.fire

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import to.fire.mobile.sdk.base.util.Utils

open class SimpleWearableMessenger(private val context: Context) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Follows the GoogleApiClient callbacks: true after onConnected, false after a suspension or a
     * failed connection.
     */
    private var nodeConnected = false
    private var client: GoogleApiClient

    init {
        client = GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()

        client.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        nodeConnected = true
    }

    override fun onConnectionSuspended(i: Int) {
        nodeConnected = false
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        nodeConnected = false
    }

    fun sendMessage(path: String, text: String) {
        val task: Task<CapabilityInfo> = Wearable.getCapabilityClient(context)
                .getCapability("firing", CapabilityClient.FILTER_REACHABLE)
        task.addOnCompleteListener { onCapabilityInfoTaskComplete(it, path, text) }
    }

    private fun onCapabilityInfoTaskComplete(task: Task<CapabilityInfo>, path: String, message: String) {
        // A failed capability lookup yields null here, so no node is chosen and the message is
        // dropped without any error reaching the caller.
        val capabilityInfo = if (task.exception == null) task else null
        // Prefer a nearby node, otherwise fall back to any node with the capability
        val nearbyNode: Node? =
            capabilityInfo?.result?.nodes?.firstOrNull { it.isNearby }
                    ?:
                    capabilityInfo?.result?.nodes?.firstOrNull()
        if( nearbyNode != null ) {
            sendMessage(nearbyNode.id, path, message)
        }
    }

    private fun sendMessage(nodeId: String, path: String, message: String) {
        Wearable.getMessageClient(context).sendMessage(nodeId, path, message.toByteArray())
    }

    /**
     * A String argument binds to the String overload instead, so only objects that are not strings
     * are turned into JSON here.
     */
    fun sendMessage(path: String, obj: Any) {
        val jsonMessage = Utils.GSON.toJson(obj)
        sendMessage(path, jsonMessage)
    }

    companion object {
        const val FIRING_CAPABILITY = "firing"
    }
}
