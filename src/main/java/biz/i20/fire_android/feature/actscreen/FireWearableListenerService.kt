/*
 * This phone-side wearable listener decodes each incoming message payload as JSON into a Message.
 * By the message's type it fires the fire event source, opens the app-running messenger or fires
 * the connected-node trigger. Its injected fields are filled in the constructor through the
 * application component. onCreate registers the service with the message and capability clients,
 * and onDestroy removes both registrations. Data and capability changes are only logged.
 */
package biz.i20.fire_android.feature.actscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.fire.FireEventSource
import app.fire.FireTrigger
import app.wear2.WearMessageNavigator
import biz.i20.devicementbasestaff.fire.messages.Message
import biz.i20.fire_android.application.FireApplication
import com.google.android.gms.wearable.WearableListenerService
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import javax.inject.Inject
import app.animation.AppUtils as Utils
import timber.log.Timber

class FireWearableListenerService : WearableListenerService(), DataClient.OnDataChangedListener, MessageClient.OnMessageReceivedListener, CapabilityClient.OnCapabilityChangedListener {

  companion object {

    fun createIntent(ctx: Context): Intent {
      return Intent(ctx, FireWearableListenerService::class.java)
    }
  }

  @Inject
  lateinit var connectedNodeSource: FireTrigger

  @Inject
  lateinit var fireSource: FireEventSource

  @Inject
  lateinit var appRunningMessenger: WearMessageNavigator

  init {
    FireApplication.getAppComponent().injectWearableListener(this)
  }

  override fun onDataChanged(dataEvents: DataEventBuffer) {
    log("onDataChanged(): $dataEvents")
  }

  override fun onMessageReceived(messageEvent: MessageEvent) {
    super.onMessageReceived(messageEvent)
    // Kotlin's String(ByteArray) decodes the payload bytes as UTF-8.
    val message = String(messageEvent.data)
    log("onMessageReceived: $message")
    val messageModel = Utils.converter.fromJson(message, Message::class.java).type
    // Any other type, including a null one, falls into the empty else branch and the message is
    // ignored.
    when (messageModel) {
      Message.Type.FIRE_CLICKED -> {
        fireSource.fire()
      }
      Message.Type.CHECK_HANDHELD_APP_RUNNING -> {
        appRunningMessenger.openMessages()
      }
      Message.Type.WEAR_CONNECTED -> {
        connectedNodeSource.fire()
      }
      else -> {}
    }
  }

  override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
    log("onCapabilityChanged: $capabilityInfo")
  }

  private fun log(something: String) {
    Timber.d("FireToWearableDebug PHONE $something")
  }

  override fun onCreate() {
    super.onCreate()
    log(" onCreate")
    Wearable.getMessageClient(this)
        .addListener(this)
    Wearable.getCapabilityClient(this)
        .addListener(this, Uri.parse("wear://"), 1)
  }

  override fun onDestroy() {
    super.onDestroy()
    log(" onDestroy")
    Wearable.getMessageClient(this)
        .removeListener(this)
    Wearable.getCapabilityClient(this)
        .removeListener(this)
  }
}
