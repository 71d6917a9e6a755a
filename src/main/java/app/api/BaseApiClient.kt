/*
 * Builds one Retrofit proxy per client instance. The constructor takes the base URL from the
 * subclass, builds an OkHttp client with a disk cache and interceptors, and creates api for the
 * given interface class. Subclasses wrap proxy calls in execute or executeSingle, which set the
 * threads for the work. The Cache object is held in the companion, so clients using the same
 * directory share one instance.
 */
package app.api

import android.content.Context
import app.api.interceptor.ApiKeyInterceptor
import app.api.interceptor.AppSettingsHolder
import app.api.interceptor.AuthInterceptor
import app.api.interceptor.RequestIdInterceptor
import biz.i20.fire_android.application.FireApplication
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.annimon.stream.function.Function
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import converter.BooleanConverter
import converter.EnumConverter
import app.session.SessionManager
import java.io.File
import java.util.concurrent.Executors

abstract class BaseApiClient<Api>(
    ctx: Context,
    var userManager: SessionManager,
    cls: Class<out Api>
) {
    /**
     * Initialized during construction, so getBaseUrl and buildOkHttpClient run on the subclass
     * before its own property initializers. Overrides must rely only on their arguments and
     * userManager.
     */
    val api: Api = createRetrofit(
        getBaseUrl(ctx),
        buildOkHttpClient()
    )
        .create(cls)

    abstract fun getBaseUrl(ctx: Context): String

    /**
     * BODY level passes headers and full request and response bodies to Timber at debug level
     * through LogMessageSink.
     */
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(LogMessageSink)
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * This is the default chain, run in the order added. Stetho is a network interceptor, so
     * OkHttp skips it for responses served from the cache.
     */
    open fun buildOkHttpClient(): OkHttpClient {
        return createOkHttpClientBuilder().apply {
            addInterceptor(AppSettingsHolder())
            addInterceptor(ApiKeyInterceptor())
            addInterceptor(AuthInterceptor(userManager))
            addInterceptor(RequestIdInterceptor())
            addNetworkInterceptor(StethoInterceptor())
            addInterceptor(createLoggingInterceptor())
        }.build()
    }

    fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        val app = FireApplication.getInstance()
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        val cacheSize = (10 * 1024 * 1024) // 10 MB
        return OkHttpClient.Builder().apply {
            cache(
                obtainCache(
                    app.cacheDir,
                    cacheSize.toLong()
                )
            )
        }
    }

    /**
     * serializeNulls makes Gson write null fields in request bodies as JSON null instead of
     * omitting them.
     */
    fun createGsonConverterFactory(): Converter.Factory {
        val gson = GsonBuilder().apply {
            serializeNulls()
        }.create()

        return GsonConverterFactory.create(gson)
    }

    /**
     * The RxJava2 adapter from create() runs each request on the subscribing thread, so the
     * scheduler chosen in execute or executeSingle decides where the network I/O happens.
     */
    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .addConverterFactory(createGsonConverterFactory())
            .addConverterFactory(BooleanConverter())
            .callbackExecutor(Executors.newCachedThreadPool())
            .addConverterFactory(BooleanConverter())
            .addConverterFactory(EnumConverter())
            .build()
    }

    private companion object {
        private var sharedCache: Cache? = null

        /**
         * Synchronized so that two clients built at the same moment do not create two Cache
         * objects for one directory. A different directory replaces the held cache. When the held
         * cache is reused, the size argument is ignored: a first call with cacheDir and 10 MB
         * creates it, and later calls with the same directory return that same object.
         */
        @Synchronized
        fun obtainCache(dir: File, size: Long): Cache =
            sharedCache?.takeIf { it.directory() == dir } ?: Cache(dir, size).also { sharedCache = it }
    }

    private object LogMessageSink : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            timber.log.Timber.d(message)
        }
    }

    /**
     * subscribeOn affects the upstream wherever it is placed, so the request runs on io. observeOn
     * moves the emissions to the Android main thread.
     */
    fun <T> execute(consumer: Function<Api, Observable<T>>): Observable<T> {
        return consumer.apply(api)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same threading as execute, for endpoints that return a Single.
     */
    fun <T> executeSingle(consumer: Function<Api, Single<T>>): Single<T> {
        return consumer.apply(api)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
