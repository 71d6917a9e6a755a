/*
 * Builds an ActInteractor by resolving eighteen providers and passing their values to
 * ActModule.provideActInteractor. The constructor and create() only store the providers, and no
 * dependency is touched until get() runs. get() then goes through provideFromProviders, which
 * resolves every provider and unboxes the Integer, and then through provideNonNull, which calls
 * the module and rejects a null. Several input types match the outputs or inputs of other
 * factories in this package: CommentService, Integer, Router, and the comment field, comments
 * list, video, Syrolia and PresenterProvider component types.
 */
package app.act.di;

import android.content.SharedPreferences;
import app.act.ActInteractor;
import app.comment.audio.AudioCommentStore;
import app.commentfield.CommentFieldComponent;
import app.comments.di.CommentsListComponent;
import app.data.remote.comment.CommentService;
import app.data.remote.comment.ItemApi;
import app.data.remote.comment.VideoApi;
import app.emoji.EmojiRepository;
import app.feature.share.ActService;
import app.feed.view.FeedStateContract;
import app.fire.FireEventSource;
import app.firebutton.di.PresenterProvider;
import app.syrolia.di.SyroliaComponent;
import app.session.SessionManager;
import app.video.contract.VideoLayerSource;
import app.video.di.VideoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

public final class SessionFactory implements Factory<ActInteractor> {
    public final ActModule module;
    /**
     * The Integer from this provider is unboxed with intValue(), so a null value throws
     * NullPointerException inside provideFromProviders.
     */
    public final Provider<Integer> number;
    public final Provider<Router> apiClient;
    public final Provider<ItemApi> settings;
    public final Provider<VideoApi> repository;
    public final Provider<ActService> cache;
    public final Provider<SharedPreferences> preferences;
    public final Provider<SessionManager> helper;
    public final Provider<EmojiRepository> tracker;
    /**
     * Holds the same CommentService type that the LayoutConfigFactory in this package produces.
     */
    public final Provider<CommentService> store;
    public final Provider<VideoLayerSource> logger;
    public final Provider<FeedStateContract> analytics;
    public final Provider<AudioCommentStore> network;
    /**
     * This field and the four after it hold the same component types that the single-input
     * presenter factories in this package take one at a time.
     */
    public final Provider<CommentFieldComponent> presenterState;
    public final Provider<VideoComponent> player;
    public final Provider<SyroliaComponent> gateway;
    public final Provider<CommentsListComponent> fireButtonHost;
    public final Provider<PresenterProvider> fireButtonCallbacks;
    public final Provider<FireEventSource> handler;

    /**
     * All eighteen dependency types are distinct, so passing two providers in swapped positions
     * fails to compile instead of silently mixing up values. The parameter order must still match
     * the order create() and provideFromProviders use.
     */
    public SessionFactory(ActModule module, Provider<Integer> number, Provider<Router> apiClient, Provider<ItemApi> settings, Provider<VideoApi> repository, Provider<ActService> cache, Provider<SharedPreferences> preferences, Provider<SessionManager> helper, Provider<EmojiRepository> tracker, Provider<CommentService> store, Provider<VideoLayerSource> logger, Provider<FeedStateContract> analytics, Provider<AudioCommentStore> network, Provider<CommentFieldComponent> presenterState, Provider<VideoComponent> player, Provider<SyroliaComponent> gateway, Provider<CommentsListComponent> fireButtonHost, Provider<PresenterProvider> fireButtonCallbacks, Provider<FireEventSource> handler) {
        this.module = module;
        this.number = number;
        this.apiClient = apiClient;
        this.settings = settings;
        this.repository = repository;
        this.cache = cache;
        this.preferences = preferences;
        this.helper = helper;
        this.tracker = tracker;
        this.store = store;
        this.logger = logger;
        this.analytics = analytics;
        this.network = network;
        this.presenterState = presenterState;
        this.player = player;
        this.gateway = gateway;
        this.fireButtonHost = fireButtonHost;
        this.fireButtonCallbacks = fireButtonCallbacks;
        this.handler = handler;
    }

    @Override
    public ActInteractor get() {
        // Every call resolves all eighteen providers again and calls the module again, and nothing
        // is kept between calls.
        return provideFromProviders(module, number, apiClient, settings, repository, cache, preferences, helper, tracker, store, logger, analytics, network, presenterState, player, gateway, fireButtonHost, fireButtonCallbacks, handler);
    }

    /**
     * Passes its arguments to the constructor in the same order, so any change to the parameter
     * list has to be made in both places.
     */
    public static SessionFactory create(ActModule module, Provider<Integer> number, Provider<Router> apiClient, Provider<ItemApi> settings, Provider<VideoApi> repository, Provider<ActService> cache, Provider<SharedPreferences> preferences, Provider<SessionManager> helper, Provider<EmojiRepository> tracker, Provider<CommentService> store, Provider<VideoLayerSource> logger, Provider<FeedStateContract> analytics, Provider<AudioCommentStore> network, Provider<CommentFieldComponent> presenterState, Provider<VideoComponent> player, Provider<SyroliaComponent> gateway, Provider<CommentsListComponent> fireButtonHost, Provider<PresenterProvider> fireButtonCallbacks, Provider<FireEventSource> handler) {
        return new SessionFactory(module, number, apiClient, settings, repository, cache, preferences, helper, tracker, store, logger, analytics, network, presenterState, player, gateway, fireButtonHost, fireButtonCallbacks, handler);
    }

    public static ActInteractor provideFromProviders(ActModule module, Provider<Integer> number, Provider<Router> apiClient, Provider<ItemApi> settings, Provider<VideoApi> repository, Provider<ActService> cache, Provider<SharedPreferences> preferences, Provider<SessionManager> helper, Provider<EmojiRepository> tracker, Provider<CommentService> store, Provider<VideoLayerSource> logger, Provider<FeedStateContract> analytics, Provider<AudioCommentStore> network, Provider<CommentFieldComponent> presenterState, Provider<VideoComponent> player, Provider<SyroliaComponent> gateway, Provider<CommentsListComponent> fireButtonHost, Provider<PresenterProvider> fireButtonCallbacks, Provider<FireEventSource> handler) {
        // Arguments are resolved left to right, starting with number and ending with handler. An
        // exception from any provider stops the remaining providers from being resolved and skips
        // the module call. Every provider is read on each call, whether or not the module uses
        // that value.
        return provideNonNull(module, number.get().intValue(), apiClient.get(), settings.get(), repository.get(), cache.get(), preferences.get(), helper.get(), tracker.get(), store.get(), logger.get(), analytics.get(), network.get(), presenterState.get(), player.get(), gateway.get(), fireButtonHost.get(), fireButtonCallbacks.get(), handler.get());
    }

    public static ActInteractor provideNonNull(ActModule module, int number, Router apiClient, ItemApi settings, VideoApi repository, ActService cache, SharedPreferences preferences, SessionManager helper, EmojiRepository tracker, CommentService store, VideoLayerSource logger, FeedStateContract analytics, AudioCommentStore network, CommentFieldComponent presenterState, VideoComponent player, SyroliaComponent gateway, CommentsListComponent fireButtonHost, PresenterProvider fireButtonCallbacks, FireEventSource handler) {
        // The module gets the values in field order, without the module itself.
        ActInteractor instance = module.provideActInteractor(number, apiClient, settings, repository, cache, preferences, helper, tracker, store, logger, analytics, network, presenterState, player, gateway, fireButtonHost, fireButtonCallbacks, handler);
        // A null ActInteractor throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
