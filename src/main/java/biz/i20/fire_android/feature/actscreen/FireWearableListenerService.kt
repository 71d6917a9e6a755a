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
import f.g.a.b.i.b_2
import f.g.a.b.i.c_2
import f.g.a.b.i.h_2
import f.g.a.b.i.i_2
import f.g.a.b.i.l_2
import f.g.a.b.i.n_2
import f.g.a.b.i.p_2
import javax.inject.Inject
import shared.android.base.core.kit.util.Utils
import timber.log.Timber

class FireWearableListenerService : WearableListenerService(), h_2.a, l_2.a, b_2.a {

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
    // Injection runs in the constructor, so the fields are set before onCreate or any callback.
    FireApplication.getAppComponent().inject(this)
  }

  override fun a(dataEvents: i_2) {
    log("onDataChanged(): $dataEvents")
  }

  override fun d(messageEvent: n_2) {
    super.d(messageEvent)
    // The payload is decoded with the platform default charset.
    val message = String(messageEvent.e())
    log("onMessageReceived: $message")
    // The message is parsed as JSON into Message, and only its type is used.
    val messageModel = Utils.converter.i(message, Message::class.java).type
    // Types without a branch here are ignored.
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
    }
  }

  override fun e(capabilityInfo: c_2) {
    log("onCapabilityChanged: $capabilityInfo")
  }

  private fun log(something: String) {
    Timber.a("FireToWearableDebug PHONE $something")
  }

  override fun onCreate() {
    super.onCreate()
    log(" onCreate")
    // Listeners registered here are removed in onDestroy, matching this order.
    p_2.b(this)
        .o(this)
    p_2.a(this)
        .o(this, Uri.parse("wear://"), 1)
  }

  override fun onDestroy() {
    super.onDestroy()
    log(" onDestroy")
    p_2.b(this)
        .p(this)
    p_2.a(this)
        .q(this)
  }
}
