/*
 * Holds a fixed pool of up to 32 background threads and a handler on the main looper, so work can
 * run off the main thread and results can be handed back to it.
 */
package com.vk.api.sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal object VKScheduler {

    /**
     * Gives each new pool thread a unique name suffix, starting at 0.
     */
    private val threadCounter = AtomicInteger()

    /**
     * Created only on the first post.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val executor: ExecutorService = Executors.newFixedThreadPool(32, NetworkThreadFactory)

    object NetworkThreadFactory : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, "vk-network-thread-" + threadCounter.getAndIncrement())
        }
    }

    // Runs inline when already on the main thread with no delay, otherwise posts to the main looper
    @JvmStatic
    fun runOnMainDelayed(runnable: Runnable, delayMs: Long = 0) {
        if (Looper.myLooper() == Looper.getMainLooper() && delayMs == 0L) {
            runnable.run()
        } else {
            handler.postDelayed(runnable, delayMs)
        }
    }
}
