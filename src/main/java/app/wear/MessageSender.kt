/*
 * Sends text, or objects converted to JSON, to a wearable node. sendText first asks the capability
 * client which nodes have the "firing" capability. When that query completes, sendToNearestNode
 * picks one node and putData sends the message bytes to it. A GoogleApiClient for the Wearable API
 * is built and connected on construction, but its callbacks do nothing.
 */
package app.wear

import android.content.Context
import android.os.Bundle
import app.animation.AppUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Wearable

open class MessageSender(
        private val context: Context
): GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private val client: GoogleApiClient

    /**
     * Connection starts in the constructor; neither success nor failure is acted on.
     */
    init{
            client = GoogleApiClient.Builder(context).apply {
                addApi(Wearable.API)
                addConnectionCallbacks(this@MessageSender)
                addOnConnectionFailedListener(this@MessageSender)
            }.build()

            client.connect()

    }




    // Prefers a nearby node and falls back to the last known one.
    private fun sendToNearestNode(task: Task<CapabilityInfo>, messagePath: String, messageData: String){

        // A failed query or a null result sends nothing, and no error is reported.
        task.takeIf { it.exception == null }?.let {
            it.result?.let {
                val nodes = it.nodes
                // A nearby node wins; otherwise the last node in the list is used, and an
                // empty set sends nothing.
                val targetNodeId = nodes.firstOrNull { it.isNearby }?.id
                        ?: nodes.lastOrNull()?.id
                targetNodeId?.let {
                    putData(it, messagePath, messageData)
                }
            }
        }



    }

    /**
     * The object is turned into text by AppUtils.converter.toJson and sent along the same path as
     * sendText.
     */
    fun sendObject(path: String, obj: Any){
        sendText(path, AppUtils.converter.toJson(obj))
    }

    fun sendText(path: String, text: String){
        Wearable.getCapabilityClient(context).getCapability("firing", 1)
            .addOnCompleteListener(OnCompleteListener {
                sendToNearestNode(it, path, text)
            })
    }

    fun putData(nodeId: String, messagePath: String, messageData: String){

        // toByteArray encodes the text as UTF-8; the Task returned by sendMessage is ignored, so
        // send failures go unnoticed.
        Wearable.getMessageClient(context).sendMessage(nodeId, messagePath, messageData.toByteArray())

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }


}
