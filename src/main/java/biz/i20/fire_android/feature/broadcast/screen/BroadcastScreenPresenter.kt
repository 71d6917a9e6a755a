/*
 * Drives the broadcast screen and keeps a notification service in step with it. Construction
 * subscribes to orientation changes and open-broadcast errors, binds BroadcastNotificationService
 * and registers a receiver for the notification's fire and close actions. Once the service
 * connects, its binder receives the title, fire count, author count and foreground state.
 * Throttled fire taps vibrate and send a fire label, and the close action or onDetach unbinds the
 * service and unregisters the receiver.
 */
package biz.i20.fire_android.feature.broadcast.screen

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import app.dialog.BaseRxPresenter
import app.broadcast.screen.ScreenInteractor
import app.broadcast.screen.ScreenView
import app.firebutton.model.ActInfoProvider
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.broadcast.notification.BroadcastNotificationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.terrakok.cicerone.Router
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BroadcastScreenPresenter(
    private val broadcastId: Int,
    private val router: Router,
    private val interactor: ScreenInteractor,
    private val broadcastProvider: ActInfoProvider
) : BaseRxPresenter<ScreenView>() {
    /**
     * Set when the service connects and cleared if its process dies. Every call on it is
     * null-safe, so updates made before connecting are dropped.
     */
    var serviceBinder: BroadcastNotificationService.LocalBinder? = null
    /**
     * Guards unbindService, so the close action followed by onDetach unbinds only once.
     */
    private var serviceBound = false
    /**
     * Cached so that syncServiceState can apply the latest foreground state when the binder
     * arrives after setInForeground.
     */
    private var inForeground = false
    private val notificationFireBtnClick = BehaviorSubject.create<Unit>()
    private var statusReceiver: BroadcastReceiver? = null

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Bound to the notification service, keep its local binder
            setServiceBound(true)
            serviceBinder = service as BroadcastNotificationService.LocalBinder
            // Runs on every connect, including a reconnect after the service restarts, and pushes
            // the title, the counts and the foreground state to the new binder.
            syncServiceState()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Called only when the service process dies unexpectedly, not after unbindService.
            // The binding stays registered and reconnects when the service restarts.
            serviceBinder = null
        }
    }

    init {
        FireApplication.getInjector()
            .getFireButtonFeature(broadcastId)
            .inject(this)

        subscribeToScreenOrientation()
        subscribeToOpenBroadcast()

        initService()
    }

    fun initService() {
        val app = FireApplication.getInstance()
        val serviceIntent = Intent(app, BroadcastNotificationService::class.java)
        serviceIntent.putExtra(
            "EXTRA_BROADCAST_ID", broadcastId
        )
        // BIND_AUTO_CREATE starts the service if needed. A false return means no binding was made.
        serviceBound = app.bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

        // Registered on the application context. Only the two actions added to the filter below
        // reach it.
        statusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE" -> notificationFireBtnClick.onNext(Unit)
                    "FIRE_BROADCAST_NOTIFICATION_ACTION_CLOSE" -> unbindService()
                }
            }
        }

        // Repeated taps within three seconds are ignored, so one fire per burst.
        notificationFireBtnClick
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe({
                // Example: taps at 0 s, 1 s and 3.5 s give two fires, at 0 s and 3.5 s.
                view.vibrate()
                refreshInteractor()
            }, Timber::e).also(::remove)

        val intentFilter = IntentFilter().apply {
            addAction("FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE")
            addAction("FIRE_BROADCAST_NOTIFICATION_ACTION_CLOSE")
        }

        // From API 33, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older
        // versions take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            app.registerReceiver(
                statusReceiver,
                intentFilter
            )
        }
    }

    fun refreshInteractor() {
        interactor.sendFireLabel()
    }

    fun syncServiceState() {
        subscribeToServiceData()
        serviceBinder?.setContentIntent(inForeground, broadcastId)
    }

    fun setInForeground(foreground: Boolean): Unit {
        inForeground = foreground
        serviceBinder?.setContentIntent(foreground, broadcastId)
    }

    /**
     * The open-error stream and the service-data streams end here.
     */
    fun showOpenBroadcastError() {
        view.showOpenActError()
        router.exit()
    }

    fun unbindService() {
        val app = FireApplication.getInstance()

        if (serviceBound) {
            app.unbindService(serviceConnection)
            serviceBound = false
        }
        // Clearing the reference makes a second call skip unregisterReceiver, which throws for a
        // receiver that is not registered.
        statusReceiver?.let {
            app.unregisterReceiver(it)
            statusReceiver = null
        }
    }

    fun subscribeToServiceData() {
        broadcastProvider
            .observeActInfo()
            .subscribe({
                // A null response, data or title becomes an empty title.
                serviceBinder?.setTitle(it?.data?.title.orEmpty())
            }, {
                Timber.e(it)
                showOpenBroadcastError()
            }).also(::remove)

        interactor
            .observeFiresCount()
            .subscribe({
                serviceBinder?.setFireCount(it)
            }, {
                Timber.e(it)
                showOpenBroadcastError()
            }).also(::remove)

        interactor
            .observeFireAuthorsCount()
            .subscribe({
                serviceBinder?.setUserCount(it)
            }, {
                Timber.e(it)
                showOpenBroadcastError()
            }).also(::remove)
    }

    /**
     * A reported open error and a failure of the stream itself close the screen the same way, on
     * the main thread.
     */
    fun subscribeToOpenBroadcast() {
        interactor
            .observeOpenBroadcastError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showOpenBroadcastError()
            }, {
                showOpenBroadcastError()
            }).also(::remove)
    }

    private fun setServiceBound(bound: Boolean) {
        serviceBound = bound
    }

    private fun subscribeToScreenOrientation() {
        interactor
            .observeScreenOrientation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setOrientation(it)
            }, Timber::e).also(::remove)
    }

    /**
     * Tears down in order: first the service and receiver, then the interactor, then the feature
     * component that init obtained for this broadcastId.
     */
    override fun onDetach() {
        super.onDetach()
        unbindService()
        // Releases the interactor during teardown, after the service and receiver are
        // released.
        interactor.release()
        FireApplication.getInjector().removeFireButtonFeature(broadcastId)
    }
}
