/*
 * Keeps one dependency-injection component per key and builds it from mainComponent on the first
 * request, so repeated get calls with the same key return the same object until a remove call
 * drops it. Each getter checks its HashMap, builds on a miss and stores the result. Composite
 * getters such as getFireComponent, getFireButtonComponent and getFireFeatureComponent first fetch
 * their child components through the other getters, so those children are cached under the same
 * id. Composite remove methods likewise drop the cached children they were built with, and a
 * removed key is rebuilt fresh on the next get.
 */
package biz.i20.fire_android.base.di

import app.broadcast.di2.BrileTixComponent
import app.broadcast.di2.BrileTixComponent as DaggerBrileTixComponent
import app.commentfield.CommentFieldComponent
import app.commentfield.DaggerCommentFieldComponent
import app.comments.di.CommentsListComponent
import app.comments.di.CommentsListModule
import app.comments.di.DaggerCommentsComponent as DaggerCommentsListComponent
import app.di3.LazyDelegate
import app.firebutton.di.DaggerFireButtonComponent
import app.syrolia.di.DaggerSyroliaComponent
import app.video.di.DaggerVideoComponent as DaggerVideoPlayerComponent
import app.video.di.VideoComponent as VideoPlayerComponent
import app.di2.AppComponent2
import app.di2.PlaylistComponent
import app.di.module.ActModule
import app.di.module.FeatureModule
import app.act.di.ActComponent
import app.auth.navigation.AuthNavigator as AuthorizationComponent
import app.broadcast.di.BroadcastComponentFactory as BroadcastComponent
import app.broadcast.di.BroadcastLiveComponent
import app.broadcast.di.BroadcastOnlineComponent
import app.broadcast.screen.di.ScreenComponent
import app.broadcast.screen.di.ScreenModule
import app.di.deeplink.EulaPresenterFactory
import app.di.deeplink.EulaPresenterProvider
import app.feed.di.FeedDependencies
import app.feed.di.FeedModule
import app.fire.firebutton.di.FireButtonComponent as StatusComponent
import to.fire.mobile.sdk.base.RxTrackableDelegate

class Injector(private val mainComponent: AppComponent2) {

    /**
     * Counts getAuthComponent calls, including those that return the already cached component.
     */
    private var authUsageCount = 0
    private var authComponent: AuthorizationComponent? = null
    /**
     * ActComponents built by getFireComponent, keyed by photoId.
     */
    private val fireComponents = hashMapOf<Int, ActComponent>()
    private val playlistComponents = hashMapOf<String, PlaylistComponent>()
    private val playerComponents = hashMapOf<Int, FeedDependencies>()
    /**
     * Factory for the ScreenComponents built in getFireButtonFeature, obtained from mainComponent
     * through LazyDelegate instead of being fetched in the constructor.
     */
    private val broadcastComponent: BroadcastComponent by LazyDelegate {
        mainComponent.broadcastComponentFactory()
    }
    /**
     * The map names do not follow the getter names: getFireButtonFeature reads this map of
     * ScreenComponents, while getFireButtonComponent reads fireButtonFeatureComponents.
     */
    private val fireButtonComponents = hashMapOf<Int, ScreenComponent>()
    private val fireButtonFeatureComponents = hashMapOf<Int, BroadcastLiveComponent>()
    private val fireFeatureComponents = hashMapOf<Int, BroadcastOnlineComponent>()
    private val statusComponents = hashMapOf<Int, StatusComponent>()
    private val brileTixComponents = hashMapOf<Int, BrileTixComponent>()
    /**
     * The video player and comments list maps serve both getFireComponent (photo ids) and
     * getFireFeatureComponent (broadcast ids), so a photo id and a broadcast id with the same Int
     * value resolve to the same entry.
     */
    private val videoPlayerComponents = hashMapOf<Int, VideoPlayerComponent>()
    private val commentsListComponents = hashMapOf<Int, CommentsListComponent>()
    /**
     * Three separate comment-field maps give each consumer its own instance per id: this one
     * serves getFireComponent and getStatusComponent, B serves the switcher in
     * getFireButtonComponent, and C serves the navigation in getFireFeatureComponent.
     */
    private val commentFieldComponents = hashMapOf<Int, CommentFieldComponent>()
    private val commentFieldComponentsB = hashMapOf<Int, CommentFieldComponent>()
    private val commentFieldComponentsC = hashMapOf<Int, CommentFieldComponent>()
    /**
     * Keyed by a two-element list; List equality compares contents, so a new listOf(alias,
     * basePersonalHash) with the same strings finds the stored entry.
     */
    private val deepLinkComponents =
            hashMapOf<List<String>, EulaPresenterProvider>()

    fun removeDeepLink(alias: String, basePersonalHash: String) {
        deepLinkComponents.remove(listOf(alias, basePersonalHash))
    }

    /**
     * The comment field removed here is the same entry getFireComponent uses for this id, so an
     * ActComponent already cached keeps its old instance while any later build gets a new one.
     */
    fun removeStatusComponents(photoId: Int) {
        removeCommentField(photoId)
        statusComponents.remove(photoId)
    }

    fun removePlaylist(playlistMachineName: String) {
        playlistComponents.remove(playlistMachineName)
    }

    fun removePlayer(mediaId: Int) {
        playerComponents.remove(mediaId)
    }

    fun removeVideoPlayer(videoId: Int) {
        videoPlayerComponents.remove(videoId)
    }

    /**
     * Drops the ActComponent and the three children it took from caches; its Syrolia and
     * fire-button components were never cached. Status components for the id stay in place.
     */
    fun removeAll(photoId: Int) {
        removeVideoPlayer(photoId)
        removeCommentField(photoId)
        removeCommentsList(photoId)
        fireComponents.remove(photoId)
    }

    /**
     * On a miss, the Syrolia and fire-button components are built new, while the video player,
     * comment field and comments list come from their caches under photoId, so they are shared
     * with any other user of those entries.
     */
    fun getFireComponent(photoId: Int) = fireComponents[photoId] ?: run {
        val syroliaComponent = DaggerSyroliaComponent.builder().setModule(mainComponent).build()
        val fireButtonComponent = DaggerFireButtonComponent.builder().setDependency(mainComponent).build()
        val videoPlayerComponent = getVideoPlayerComponent(photoId)
        val commentFieldComponent = getCommentFieldComponent(photoId)
        val commentsListComponent = getCommentsListComponent(photoId)
        mainComponent.actComponent().apply {
            actId(photoId)
            commentField(commentFieldComponent)
            commentsList(commentsListComponent)
            fireButton(fireButtonComponent)
            syrolia(syroliaComponent)
            videoPlayer(videoPlayerComponent)
        }.build().also {
            fireComponents[photoId] = it
        }
    }

    /**
     * Creates the navigator once and returns that same instance on every later call.
     */
    fun getAuthComponent(): AuthorizationComponent {
        var component = authComponent
        if (component == null) {
            component = mainComponent.createAuthNavigator(FeatureModule())
            authComponent = component
        }
        authUsageCount++
        return component
    }

    /**
     * Builds the switcher on the cached ScreenComponent for this id, and hands it the same cached
     * BrileTix that the ScreenModule received.
     */
    fun getFireButtonComponent(broadcastId: Int) =
            fireButtonFeatureComponents[broadcastId] ?: run {
                val fireButtonFeature = getFireButtonFeature(broadcastId)
                val dependency = DaggerFireButtonComponent.builder().setDependency(mainComponent).build()
                val brileTix = getBrileTix(broadcastId)
                val commentFieldComponent = getCommentFieldComponentB(broadcastId)
                fireButtonFeature.switcherComponent().apply {
                    setBroadcastId(broadcastId)
                    setFireButtonComponent(dependency)
                    setBrileTixComponent(brileTix)
                    setCommentFieldComponent(commentFieldComponent)
                }.build().also {
                    fireButtonFeatureComponents[broadcastId] = it
                }
            }

    /**
     * Built on the same ScreenComponent and BrileTix as the switcher for this id, but with its own
     * C comment field plus the shared video player and comments list.
     */
    fun getFireFeatureComponent(broadcastId: Int) =
            fireFeatureComponents[broadcastId] ?: run {
                val fireButtonFeature = getFireButtonFeature(broadcastId)
                val buttonDependency = DaggerFireButtonComponent.builder().setDependency(mainComponent).build()
                val brileTix = getBrileTix(broadcastId)
                val player = getVideoPlayerComponent(broadcastId)
                val commentField = getCommentFieldComponentC(broadcastId)
                val commentsList = getCommentsListComponent(broadcastId)
                fireButtonFeature.navigation().apply {
                    setBroadcastId(broadcastId)
                    setBrileTixComponent(brileTix)
                    setCommentFieldComponent(commentField)
                    setCommentsListComponent(commentsList)
                    setFireButtonComponent(buttonDependency)
                    setVideoPlayerComponent(player)
                }.build().also {
                    fireFeatureComponents[broadcastId] = it
                }
            }

    fun getFireButtonFeature(broadcastId: Int) = fireButtonComponents[broadcastId]
            ?: run {
                val brileTix = getBrileTix(broadcastId)
                // ScreenModule receives the cached BrileTix for the id, so the screen and any
                // switcher or navigation built later all see one instance; a new
                // RxTrackableDelegate is created on each build.
                val screenModule = ScreenModule(broadcastId, brileTix, RxTrackableDelegate())
                broadcastComponent.create(screenModule).also {
                    fireButtonComponents[broadcastId] = it
                }
            }

    fun getBrileTix(broadcastId: Int) =
            brileTixComponents[broadcastId] ?: run {
                val component = DaggerBrileTixComponent.builder()
                        .setDependencies(mainComponent)
                        .build()
                component.also {
                    brileTixComponents[broadcastId] = it
                }
            }

    fun getCommentFieldComponent(broadcastId: Int) =
            commentFieldComponents[broadcastId] ?: run {
                val component = DaggerCommentFieldComponent.builder()
                        .build()
                commentFieldComponents[broadcastId] = component
                component
            }

    fun getCommentFieldComponentB(broadcastId: Int) =
            commentFieldComponentsB[broadcastId] ?: run {
                val component = DaggerCommentFieldComponent.builder()
                        .build()
                commentFieldComponentsB[broadcastId] = component
                component
            }

    fun getCommentFieldComponentC(broadcastId: Int) =
            commentFieldComponentsC[broadcastId] ?: run {
                val component = DaggerCommentFieldComponent.builder()
                        .build()
                commentFieldComponentsC[broadcastId] = component
                component
            }

    fun getCommentsListComponent(broadcastId: Int) =
            commentsListComponents[broadcastId] ?: run {
                val dependencies = mainComponent
                val module = CommentsListModule(broadcastId)
                DaggerCommentsListComponent.builder()
                        .dependencies(dependencies)
                        .commentsModule(module)
                        .build()
                        .also { commentsListComponents[broadcastId] = it }
            }

    /**
     * Example: two calls with ("x", "y") create the provider once; after removeDeepLink("x", "y")
     * the next call creates a new provider.
     */
    fun getDeepLinkComponent(alias: String, basePersonalHash: String) =
            listOf(alias, basePersonalHash).let {
                deepLinkComponents[it]
                        ?: mainComponent.createEulaPresenterProvider(
                                EulaPresenterFactory(alias, basePersonalHash)
                        ).also { component ->
                            deepLinkComponents[it] = component
                        }
            }

    fun getStatusComponent(photoId: Int): StatusComponent {
        // Runs before the cache check, so every call makes sure a commentFieldComponents entry
        // exists for photoId, even when the cached status component is returned.
        val commentFieldComponent = getCommentFieldComponent(photoId)
        return statusComponents[photoId] ?: run {
            val fireButtonDependency = DaggerFireButtonComponent.builder().setDependency(mainComponent)
                    .build()
            mainComponent.fireButtonComponent().apply {
                setFireButtonComponent(fireButtonDependency)
                setCommentFieldComponent(commentFieldComponent)
            }.build().apply {
                statusComponents[photoId] = this
            }
        }
    }

    fun getPlaylistComponent(playlistMachineName: String) =
            playlistComponents[playlistMachineName] ?: run {
                mainComponent.createPlaylistComponent(ActModule(playlistMachineName)).also {
                    playlistComponents[playlistMachineName] = it
                }
            }

    fun getPlayerComponent(mediaId: Int) =
            playerComponents[mediaId] ?: run {
                mainComponent.createFeedDependencies(FeedModule(mediaId))
                        .also { playerComponents[mediaId] = it }
            }

    fun getVideoPlayerComponent(videoId: Int) =
            videoPlayerComponents[videoId] ?: run {
                DaggerVideoPlayerComponent.builder().build().also {
                    videoPlayerComponents[videoId] = it
                }
            }

    /**
     * Removes only the switcher and its B comment field; the ScreenComponent and BrileTix it was
     * built from stay cached until removeFireButtonFeature.
     */
    fun removeFireButton(broadcastId: Int) {
        removeCommentFieldB(broadcastId)
        fireButtonFeatureComponents.remove(broadcastId)
    }

    fun removeFireFeature(broadcastId: Int) {
        // The player and comments list maps are shared with getFireComponent, so removing them
        // here also removes the entries an ActComponent with the same Int id was built from,
        // though that ActComponent keeps its instances.
        removeVideoPlayer(broadcastId)
        removeCommentFieldC(broadcastId)
        removeCommentsList(broadcastId)
        fireFeatureComponents.remove(broadcastId)
    }

    /**
     * Stops the status provider before the entry is removed, while the component can
     * still be reached. A missing entry skips the call.
     */
    fun removeFireButtonFeature(broadcastId: Int) {
        // A later getFireButtonFeature for this id builds a new BrileTix, while a switcher or
        // navigation component still cached keeps the old one.
        removeBrileTix(broadcastId)
        fireButtonComponents[broadcastId]?.statusProvider()?.stop()
        fireButtonComponents.remove(broadcastId)
    }

    fun removeBrileTix(broadcastId: Int) {
        brileTixComponents.remove(broadcastId)
    }

    fun removeCommentField(broadcastId: Int) {
        commentFieldComponents.remove(broadcastId)
    }

    fun removeCommentFieldB(broadcastId: Int) {
        commentFieldComponentsB.remove(broadcastId)
    }

    fun removeCommentFieldC(broadcastId: Int) {
        commentFieldComponentsC.remove(broadcastId)
    }

    fun removeCommentsList(broadcastId: Int) {
        commentsListComponents.remove(broadcastId)
    }

}
