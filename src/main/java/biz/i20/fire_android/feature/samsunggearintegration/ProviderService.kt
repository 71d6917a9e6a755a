/*
 * Runs a foreground Android service that links the phone app to a Samsung Accessory peer on a
 * watch and passes JSON messages both ways. Once the accessory SDK initializes, onCreate injects
 * the GearIntegration interactor and subscribes to it; availability, vote and app-connection
 * updates become JSON sent over the current ProviderServiceConnection. Messages from the watch
 * arrive in the inner socket class, are parsed on the main thread and pushed into subjects that
 * callers read through the observe methods. The connection field is shared by all senders and
 * stays null until a peer connection succeeds; every send is skipped while it is null.
 */
package biz.i20.fire_android.feature.samsunggearintegration

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.model.data.Result as Response
import android.support.v4.app.NotificationCompat
import app.gear.integration.GearIntegration
import biz.i20.fire_android.application.FireApplication
import app.fire.vote.model.VoteInfo
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteData
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteState
import biz.i20.fire_android.feature.samsunggearintegration.error.WatchInteractionException
import biz.i20.fire_android.feature.samsunggearintegration.model.WatchButtonState
import biz.i20.fire_android.feature.samsunggearintegration.model.WatchConnectionState
import app.gear.event.NullGearEvent as WatchFireTimestamp
import biz.i20.fire_android.feature.samsunggearintegration.model.WatchModel
import biz.i20.fire_android.feature.samsunggearintegration.model.WatchVote
import biz.i20.fire_android.feature.samsunggearintegration.model.WatchVoteVariant
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.samsung.android.sdk.SsdkUnsupportedException
import com.samsung.android.sdk.accessory.SA
import com.samsung.android.sdk.accessory.SAAgent
import com.samsung.android.sdk.accessory.SAAuthenticationToken
import com.samsung.android.sdk.accessory.SAPeerAgent
import com.samsung.android.sdk.accessory.SASocket
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber
import to.fire.mobile.R

private const val FIRE_TIZEN_SERVICE_CHANNEL_ID = "FIRE_TIZEN_SERVICE_CHANNEL_ID"
private const val FIRE_TIZEN_SERVICE_CHANNEL_NAME = "FIRE_TIZEN_SERVICE_CHANNEL_NAME"

/**
 * The tag and socket class passed here tell the SAAgent base which SASocket subclass to create for
 * each accepted connection; onServiceConnectionResponse casts the socket it receives back to that
 * class.
 */
class ProviderService : SAAgent("ProviderServiceTag",
    ProviderServiceConnection::class.java) {
    private val tag = "ProviderServiceTag"


    /**
     * Set on CONNECTION_SUCCESS and cleared in onServiceConnectionLost; every send reads it at run
     * time, so data sent while it is null is dropped.
     */
    private var connection: ProviderServiceConnection? = null
    private val channelId: Int = 154

    private val binder = ProviderBinder()
    /**
     * Carries both parsed fire events from the watch and errors from emitError. As a
     * BehaviorSubject it replays the latest item to each new subscriber.
     */
    private val labelsFromTizen = BehaviorSubject.create<Response<WatchFireTimestamp>>()
    private val heartRateSubject = BehaviorSubject.create<Int>()
    private val selectVoteVariantSubject = PublishSubject.create<Int>()
    private val confirmVoteVariantSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the latest VoteData so a newly connected watch can be sent the active vote again.
     */
    private val voteSubject = BehaviorSubject.create<VoteData>()
    /**
     * Remembers the last app-connected flag so heart-rate tracking can be restarted after the
     * watch reconnects.
     */
    private val heartRateEnabledSubject = BehaviorSubject.create<Boolean>()

    @Inject
    lateinit var tizenIntegrationInteractor: GearIntegration


    /**
     * Latest fire availability, sent again on each new connection.
     */
    private var enabled = false

    /**
     * The channel uses IMPORTANCE_NONE. The returned id is the one passed in; the caller ignores
     * it.
     */
    private fun createNotificationChannel2(id: String, name: String): String {
        val channel = NotificationChannel(id,
            name,
            NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return id
    }

    /**
     * Only a current vote whose data is a VoteInfo is marked ALREADY_ANSWERED; any other vote
     * makes this return without sending. The vote-finished message is sent on the io scheduler.
     */
    fun finishVote() {
        if (voteSubject.value != null) {
            val currentVoteInfo = voteSubject.value?.data as? VoteInfo ?: return
            voteSubject.onNext(VoteData(VoteState.ALREADY_ANSWERED, currentVoteInfo))
            Schedulers.io().scheduleDirect {
                connection?.sendVoteFinished()
            }
        }
    }

    private fun toButtonStateJson(value: Boolean) = Gson().toJson(WatchButtonState(value))

    fun observeHeartRate(): Observable<Int> = heartRateSubject.hide()

    fun observeLabels(): Observable<Response<WatchFireTimestamp>> = labelsFromTizen.hide()

    fun observeConfirmVoteVariant(): Observable<Boolean> = confirmVoteVariantSubject.hide()

    fun observeSelectVoteVariant(): Observable<Int> = selectVoteVariantSubject.hide()

    /**
     * Connects only to the first peer agent found. A null or empty array stops here before the
     * index.
     */
    override fun onFindPeerAgentsResponse(arg0: Array<SAPeerAgent>?, arg1: Int) {
        if ((arg0?.size ?: 0) == 0) {
            return
        }

        when (arg1) {
            SAAgent.PEER_AGENT_FOUND -> requestServiceConnection(arg0!![0])
        }
    }

    private fun emitError(message: String?) {
        val exception = WatchInteractionException(message.orEmpty())
        labelsFromTizen.onNext(Response.error(exception))
    }

    /**
     * The flag is stored before sending so that a later connection can decide whether to start
     * tracking again.
     */
    private fun onNeedTrackHeartRate(status: Boolean) {
        heartRateEnabledSubject.onNext(status)
        if (status) {
            startHeartRateTracking()
        } else {
            stopHeartRateTracking()
        }
    }

    /**
     * Returns false only for LIBRARY_UPDATE_IS_RECOMMENDED, which lets onCreate carry on. Every
     * other type returns true, and onCreate then returns before injection and subscriptions. Only
     * the vendor and device cases also stop the service.
     */
    private fun handleSdkException(e: SsdkUnsupportedException): Boolean {
        e.printStackTrace()
        val errType = e.type
        when (errType) {
            SsdkUnsupportedException.VENDOR_NOT_SUPPORTED, SsdkUnsupportedException.DEVICE_NOT_SUPPORTED -> {
                emitError(getString(R.string.gear_interaction_not_supported))
                this.stopSelf()
            }
            SsdkUnsupportedException.LIBRARY_NOT_INSTALLED -> {
                Timber.e(tag,
                    "You need to install Samsung Accessory SDK to use this application.")
                emitError(getString(R.string.need_update_for_gear_interaction))
            }
            SsdkUnsupportedException.LIBRARY_UPDATE_IS_REQUIRED -> {
                Timber.e(tag,
                    "You need to update Samsung Accessory SDK to use this application.")
                emitError(getString(R.string.need_update_for_gear_interaction))
            }
            SsdkUnsupportedException.LIBRARY_UPDATE_IS_RECOMMENDED -> {
                Timber.e(tag,
                    "We recommend that you update your Samsung Accessory SDK before using this application.")
                emitError(getString(R.string.recommended_update_for_gear_interaction))
                return false
            }
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()

        val mAccessory = SA()
        // The service is made foreground before SDK setup, so this happens even when
        // initialization fails.
        startForegroundNotification()
        try {
            mAccessory.initialize(this)
        } catch (e: SsdkUnsupportedException) {
            val handle = handleSdkException(e)
            if (handle) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emitError(getString(R.string.gear_interaction_not_supported))
            this.stopSelf()
        }

        // Injection must come before the interactor calls below, because the lateinit property is
        // not set until then.
        FireApplication.getAppComponent().injectProviderService(this)

        tizenIntegrationInteractor.setProviderService(this)
        tizenIntegrationInteractor.observeFireAvailability().subscribe({
            enabled = it
            sendButtonState(enabled)
        }, {
            Timber.e(it)
        })

        tizenIntegrationInteractor.observeVotes().subscribe({
            voteSubject.onNext(it)
        }, {
            Timber.e(it)
        })

        tizenIntegrationInteractor.observeAppConnected().subscribe({
            onNeedTrackHeartRate(it)
        }, {
            Timber.e(it)
        })

        // Every VoteData pushed into voteSubject, from the interactor or from this class, goes
        // through here; only ACTIVE_VOTE items produce a send.
        voteSubject.subscribe {
            startVoteOnWatch(it)
        }
    }

    override fun onServiceConnectionRequested(peerAgent: SAPeerAgent?) {
        if (peerAgent != null) {
            acceptServiceConnectionRequest(peerAgent)
        }
    }

    override fun onAuthenticationResponse(p0: SAPeerAgent?, p1: SAAuthenticationToken?, p2: Int) {
    }

    /**
     * On success the socket is stored first, so the queued sends below can find it. The current
     * button state, any active vote, heart-rate tracking if last enabled, and WatchConnectionState
     * are then sent to the newly connected watch.
     */
    override fun onServiceConnectionResponse(peerAgent: SAPeerAgent?, socket: SASocket?, result: Int) {
        when (result) {
            SAAgent.CONNECTION_SUCCESS -> {
                if (socket != null) {
                    connection = socket as ProviderServiceConnection
                    connection?.let {
                        sendButtonState(enabled)
                    }
                    if (voteSubject.value != null) {
                        startVoteOnWatch(voteSubject.value!!)
                    }
                    heartRateEnabledSubject.value?.let {
                        if (it) {
                            startHeartRateTracking()
                        }
                    }
                    val json =
                        Gson().toJson(WatchConnectionState(FireApplication.hasActivities()))
                    sendBytes(json.toByteArray())
                }
            }

            SAAgent.CONNECTION_ALREADY_EXIST -> Timber.e(tag,
                "onServiceConnectionResponse, CONNECTION_ALREADY_EXIST")
        }
    }

    fun sendVoteVariant(id: Int) {
        Schedulers.io().scheduleDirect {
            connection?.send(channelId,
                Gson().toJson(WatchVoteVariant(id)).toByteArray())
        }
    }

    private fun sendButtonState(b: Boolean) {
        val json = toButtonStateJson(b)
        val bytes = json.toByteArray()
        sendBytes(bytes)
    }

    /**
     * Runs the send on the io scheduler; connection is read when the task runs, not when it is
     * queued.
     */
    private fun sendBytes(bytes: ByteArray) {
        Schedulers.io().scheduleDirect {
            connection?.send(channelId, bytes)
        }
    }

    private fun startHeartRateTracking() {
        val json = Gson().toJson(WatchModel(WatchModel.TYPE_START_HEART_RATE_TRACKING))
        sendBytes(json.toByteArray())
    }

    /**
     * For an ACTIVE_VOTE, the data is cast straight to VoteInfo, so any other data type throws
     * here.
     */
    private fun startVoteOnWatch(it: VoteData) {
        if (it.state == VoteState.ACTIVE_VOTE) {
            val voteInfo = it.data as VoteInfo

            Schedulers.io().scheduleDirect {
                connection?.send(channelId,
                    Gson().toJson(WatchVote(voteInfo)).toByteArray())
            }
        }
    }

    private fun stopHeartRateTracking() {
        val json = Gson().toJson(WatchModel(WatchModel.TYPE_STOP_HEART_RATE_TRACKING))
        sendBytes(json.toByteArray())
    }

    /**
     * Each start command asks the SDK to look for peers again; results come back in
     * onFindPeerAgentsResponse.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        findPeerAgents()
        return super.onStartCommand(intent, flags, startId)
    }

    inner class ProviderServiceConnection : SASocket(ProviderServiceConnection::class.java.name) {
        override fun onError(channelId: Int, errorText: String?, error: Int) {
            emitError(errorText)
        }

        /**
         * Messages that arrive after the connection is lost are ignored. Bytes become a String in
         * the platform default charset, and handling then moves to the main thread. Any error
         * there is logged and passed to onError, which emits it on labelsFromTizen.
         */
        override fun onReceive(channelId: Int, message: ByteArray?) {
            if (connection == null) {
                return
            }
            Observable.just<ByteArray>(message)
                .map {
                    String(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleMessage(it)
                }, {
                    Timber.e(it)
                    onError(channelId, it.message, 0)
                })
        }

        /**
         * channelId here is the outer service's property, because this method has no parameter of
         * that name. The send runs on whichever thread calls it.
         */
        fun sendVoteFinished() {
            send(channelId,
                Gson().toJson(WatchModel(WatchModel.TYPE_VOTE_FINISHED)).toByteArray())
        }

        // Dispatches a JSON message from the watch by its "type" field.
        fun handleMessage(message: String) {
            // A missing "type" or "id" field makes get return null and the dereference throw.
            // Types not listed below are ignored.
            val jsonObject = Gson().fromJson(message, JsonObject::class.java)
            val type = jsonObject.get("type").asString
            when {
                type == WatchModel.voteVariant -> {
                    val id = jsonObject.get("id").asInt
                    selectVoteVariantSubject.onNext(id)
                }
                // Marks the current vote answered while keeping its data. The resulting
                // voteSubject emission sends nothing more, because its state is not ACTIVE_VOTE.
                type == WatchModel.vote -> {
                    confirmVoteVariantSubject.onNext(true)
                    voteSubject.onNext(VoteData(VoteState.ALREADY_ANSWERED,
                        voteSubject.value?.data))
                    sendVoteFinished()
                }
                type == WatchModel.fireDown || type == WatchModel.fireUp -> {
                    // The whole message is parsed again as the event type, rather than only the
                    // JsonObject above.
                    labelsFromTizen.onNext((Response.success(parseTimestamp(message))))
                }
                type == WatchModel.heartRate -> {
                    heartRateSubject.onNext(jsonObject.get("data").asInt)
                }
            }
        }

        fun parseTimestamp(json: String): WatchFireTimestamp =
            Gson().fromJson(json, WatchFireTimestamp::class.java)

        /**
         * Clearing the field makes later sends and receives no-ops until a new connection
         * succeeds.
         */
        override fun onServiceConnectionLost(channelId: Int) {
            connection = null
        }
    }

    private fun startForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2(FIRE_TIZEN_SERVICE_CHANNEL_ID,
                FIRE_TIZEN_SERVICE_CHANNEL_NAME)
        }


        // Before Android O, the channel id is passed to the builder but no channel is created.
        val notificationBuilder = NotificationCompat.Builder(this, FIRE_TIZEN_SERVICE_CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setContentTitle(getString(R.string.fire_to_is_running))
        startForeground(343, notificationBuilder.build())
    }

    /**
     * Clients bind to get ProviderBinder, which adds no members to Binder.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    inner class ProviderBinder : Binder()
}
