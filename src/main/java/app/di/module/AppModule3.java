/*
 * Builds the app's network, video, auth and messaging services: each method creates one
 * implementation from its arguments and returns it under an interface type, so the factories in
 * this package only supply arguments and null-check the result. Some outputs feed others: the
 * VideoApi from provideBaseUrl is an input to provideVideoService and provideCacheAdapter, and the
 * VimeoApi from provideStorage is the input to provideLocalStore. No method keeps state, and every
 * method except provideCacheAdapter returns a newly constructed object.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import app.api.ApiKeyResolver;
import app.api.ApiService;
import app.api.AuthApi;
import app.api.AuthApiClient;
import app.api.AuthCodeService;
import app.api.BaseApiClient;
import app.api.FireIgnoreAsyncService;
import app.api.LabelApi;
import app.api.TokenApiClient;
import app.api.VimeoApi;
import app.api.VimeoService;
import app.api.YoutubeApi;
import app.api.YoutubeService;
import app.data.remote.comment.FeedApiClient;
import app.data.remote.comment.FeedService;
import app.data.remote.comment.ItemApi;
import app.data.remote.comment.ListingApi;
import app.data.remote.comment.CommentPageLoader;
import app.data.remote.comment.VideoApi;
import app.data.remote.video.VimeoRepository;
import p.search.api.SearchApi;
import app.session.PageSource;
import app.session.SessionManager;
import app.video.contract.VideoLayerSource;

import biz.i20.fire_android.base.core.service.BroadcastServiceImpl;
import biz.i20.fire_android.feature.video.VideoDataServiceImpl;
import biz.i20.fire_android.network.FireApiManager;

public class AppModule3 {

    public VideoApi provideBaseUrl(String baseUrl) {
        return new FeedApiClient(baseUrl);
    }

    public ApiKeyResolver provideAppClient(Application app) {
        return new ApiKeyResolver(app);
    }

    public FeedService provideBroadcastService() {
        return new BroadcastServiceImpl();
    }

    public PageSource provideUserStore() {
        return new ListingApi();
    }

    public ApiService provideApiManager(Context context, SessionManager userManager) {
        return new FireApiManager(context, userManager);
    }

    public AuthApi provideSocketClient(Context appContext, SessionManager userManager) {
        return new AuthApiClient(appContext, userManager);
    }

    public AuthCodeService provideMediaClient(Context context, SessionManager userManager) {
        return new TokenApiClient(context, userManager);
    }

    public LabelApi provideSyncClient(Context context, SessionManager userManager) {
        return new FireIgnoreAsyncService(context, userManager);
    }

    public ItemApi provideClock() {
        return new CommentPageLoader();
    }

    /**
     * The first parameter is the fully qualified app.data.remote.video.VimeoService built by
     * provideLocalStore, not the imported app.api.VimeoService. Both it and the VideoApi from
     * provideBaseUrl must be resolvable before this service can be built.
     */
    public VideoLayerSource provideVideoService(app.data.remote.video.VimeoService vimeoService, VideoApi apiService) {
        return new VideoDataServiceImpl(vimeoService, apiService);
    }

    public VimeoApi provideStorage(Context context, SessionManager userManager) {
        return new app.api.VimeoService(context, userManager);
    }

    public app.data.remote.video.VimeoService provideLocalStore(VimeoApi api) {
        return new VimeoRepository(api);
    }

    public YoutubeApi provideSettings(Context context, SessionManager userManager) {
        return new YoutubeService(context, userManager);
    }

    /**
     * Returns its argument unchanged, so SearchApi consumers get the very same object as VideoApi
     * consumers. This compiles only because VideoApi is assignable to SearchApi.
     */
    public SearchApi provideCacheAdapter(VideoApi api) {
        return api;
    }
}
