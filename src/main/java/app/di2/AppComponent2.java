/*
 * Application-level graph interface with three kinds of methods. Void methods take an object
 * created outside the graph (interceptors, settings holders, view models, presenters, services) to
 * have its dependencies filled in. No-argument methods hand out objects such as the Router,
 * navigator holder and several presenters. Methods that take a module or factory argument return a
 * subcomponent, builder or holder built with that argument. It also inherits the methods of four
 * dependency interfaces.
 */
package app.di2;

import biz.i20.fire_android.feature.actscreen.FireWearableListenerService;
import biz.i20.fire_android.feature.eula.EulaVm;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractorImpl;
import biz.i20.fire_android.feature.main.MainScreenPresenter;
import biz.i20.fire_android.feature.samsunggearintegration.ProviderService;
import biz.i20.fire_android.feature.searchresult.SearchActsPresenter;

import app.act.di.ActComponent;
import app.api.FireApiHolder;
import app.api.interceptor.ApiKeyInterceptor;
import app.api.interceptor.AppSettingsHolder;
import app.api.interceptor.AuthInterceptor;
import app.auth.navigation.AuthNavigator;
import app.broadcast.di.BroadcastComponentFactory;
import app.broadcast.di2.ContextProvider;
import app.checkupdate.CheckUpdatePresenter;
import app.comments.di.CommentsListDependencies;
import app.di.deeplink.EulaPresenterFactory;
import app.di.deeplink.EulaPresenterProvider;
import app.di.module.ActModule;
import app.di.module.FeatureModule;
import app.feature.main.feed.LiveBroadcastsPresenter;
import app.feed.di.FeedDependencies;
import app.feed.di.FeedModule;
import app.feed.fiery.FieryFeedPresenter;
import app.feed.list.FinishedBroadcastsPresenter;
import app.fire.firebutton.di.FireButtonComponent;
import app.firebutton.di.TimeProviderSource;
import app.syrolia.di.EmojiComponentDeps;
import app.fires.feed.SpecialSectionPresenter;
import app.fires.myfires.MyFiresSection;
import app.history.HistoryPresenter;
import app.main.MainPresenter;
import app.remoteconfig.RemoteConfig;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Because it extends EmojiComponentDeps, TimeProviderSource, ContextProvider and
 * CommentsListDependencies, an AppComponent2 can be passed wherever those interfaces are expected.
 * Its implementation must satisfy their methods as well as the ones declared here.
 */
public interface AppComponent2 extends EmojiComponentDeps, TimeProviderSource, ContextProvider, CommentsListDependencies {
    /**
     * The inject methods fill an existing object instead of creating one, so the object passed in
     * must already exist.
     */
    void injectApiKeyInterceptor(ApiKeyInterceptor apiKeyInterceptor);

    void injectAuthInterceptor(AuthInterceptor authInterceptor);

    void injectAppSettings(AppSettingsHolder appSettings);

    void injectRemoteConfig(RemoteConfig remoteConfig);

    void injectFireApiHolder(FireApiHolder fireApiHolder);

    BroadcastComponentFactory broadcastComponentFactory();

    ru.terrakok.cicerone.Router router();

    /**
     * The Builder-returning methods start a child component, which the caller configures and
     * builds. This contrasts with the plain getters, which return finished objects.
     */
    ActComponent.Builder actComponent();

    MyFiresSection myFiresSection();

    /**
     * Marked deprecated, but it still builds a PlaylistComponent from the given ActModule.
     */
    @Deprecated
    PlaylistComponent createPlaylistComponent(ActModule actModule);

    SpecialSectionPresenter specialSectionPresenter();

    NavigatorHolder navigatorHolder();

    FieryFeedPresenter fieryFeedPresenter();

    LiveBroadcastsPresenter liveBroadcastsPresenter();

    FireButtonComponent.Builder fireButtonComponent();

    MainPresenter mainPresenter();

    HistoryPresenter historyPresenter();

    /**
     * These three methods each take a factory or module argument and return an object built with
     * it. The argument passed in shapes what comes back.
     */
    EulaPresenterProvider createEulaPresenterProvider(EulaPresenterFactory eulaPresenterFactory);

    AuthNavigator createAuthNavigator(FeatureModule featureModule);

    FeedDependencies createFeedDependencies(FeedModule feedModule);

    FinishedBroadcastsPresenter finishedBroadcastsPresenter();

    CheckUpdatePresenter checkUpdatePresenter();

    /**
     * This and the following inject methods fill objects owned elsewhere: a view model,
     * presenters, interactors and two services.
     */
    void injectEulaViewModel(EulaVm vm);

    void injectMainScreen(MainScreenPresenter presenter);

    void injectSearchPresenter(SearchActsPresenter searchActsPresenter);

    void injectFireButtonInteractor(FireButtonInteractorImpl fireButtonInteractor);

    void injectVotesInteractor(VotesInteractorImpl votesInteractor);

    void injectWearableListener(FireWearableListenerService service);

    void injectProviderService(ProviderService providerService);
}
