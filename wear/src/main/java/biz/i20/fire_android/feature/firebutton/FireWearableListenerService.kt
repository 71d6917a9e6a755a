/*
 * Runs on the watch and registers itself for data, message and capability events in onCreate, then
 * unregisters in onDestroy. Data and capability changes are only logged. Each message is decoded
 * from JSON into a generic Message to read its type, and act openings are decoded a second time as
 * ActOpened. The type is then turned into a call on the injected interactor.
 */
package biz.i20.fire_android.feature.firebutton

import android.content.Context
import android.content.Intent
import android.net.Uri

import biz.i20.devicementbasestaff.fire.messages.ActOpened
import biz.i20.devicementbasestaff.fire.messages.Message
import biz.i20.fire_android.FireWearApplication

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService

import javax.inject.Inject

import timber.log.Timber

import to.fire.mobile.sdk.base.util.Utils

class FireWearableListenerService : WearableListenerService(),
    DataClient.OnDataChangedListener,
    MessageClient.OnMessageReceivedListener,
    CapabilityClient.OnCapabilityChangedListener {

    @Inject lateinit var fireButtonScreenInteractor: FireButtonScreenInteractor

    init {
        // Injection happens at construction, before onCreate or any callback, so the main
        // component must already exist when the system creates the service.
        FireWearApplication.getMainComponent().inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("FireToWearableDebug WATCH  onCreate")

        Wearable.getDataClient(this).addListener(this)
        Wearable.getMessageClient(this).addListener(this)
        // The FILTER_REACHABLE argument limits capability events to reachable nodes.
        Wearable.getCapabilityClient(this)
            .addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("FireToWearableDebug WATCH  onDestroy")

        // Mirrors the three registrations in onCreate so the clients stop calling back into a
        // destroyed service.
        Wearable.getDataClient(this).removeListener(this)
        Wearable.getMessageClient(this).removeListener(this)
        Wearable.getCapabilityClient(this).removeListener(this)
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        Timber.d("FireToWearableDebug WATCH onDataChanged(): $dataEvents")
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        Timber.d("FireToWearableDebug WATCH onCapabilityChanged: $capabilityInfo")
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        // The bytes are decoded with the platform default charset.
        val strData = String(messageEvent.data)

        Timber.d("FireToWearableDebug WATCH onMessageReceived: $strData")

        // Read only for its type; ACT_OPENED parses the same string again to get the act name.
        val msg = Utils.GSON.fromJson(strData, Message::class.java)

        when(msg.type) {
            Message.Type.HANDHELD_APP_RUNNING -> fireButtonScreenInteractor.notifyHandheldAppStillRunning()
            Message.Type.ACT_OPENED -> {
                val actOpenedMsg = Utils.GSON.fromJson(strData,
                    ActOpened::class.java)
                fireButtonScreenInteractor.changeAct(actOpenedMsg.actName)
            }
            // An empty act name stands for no open act; types not listed here are ignored.
            Message.Type.ACT_CLOSED -> fireButtonScreenInteractor.changeAct("")
            else -> {}
        }
    }

    companion object {
        /**
         * Explicit Intent that targets this service.
         */
        fun with(ctx: Context): Intent = Intent(ctx, FireWearableListenerService::class.java)
    }
}
