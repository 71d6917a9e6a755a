/*
 * Builds the application graph once from an AppComponentBuilder that requires only AppModule2 and
 * creates every other module itself. initialize assigns the provider fields in dependency order,
 * so each factory receives providers that are already set, and it finishes with the main screen
 * scope. Accessors return a provider's value, and inject methods write provider values into
 * objects made elsewhere. Child components receive this object and read its package-visible
 * provider fields. injectMainScreen rebuilds the main screen scope, so the feed sources and tab
 * presenters handed out afterwards belong to the most recent main screen.
 */
package app.di2;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.act.di.ActComponent;
import app.api.ApiKeyResolver;
import app.api.ApiService;
import app.api.AuthApi;
import app.api.AuthCodeService;
import app.api.FireApiHolder;
import app.api.LabelApi;
import app.api.VimeoApi;
import app.api.YoutubeApi;
import app.api.interceptor.ApiKeyInterceptor;
import app.api.interceptor.AppSettingsHolder;
import app.api.interceptor.AuthInterceptor;
import app.auth.navigation.AuthNavigator;
import app.broadcast.di.BroadcastComponentFactory;
import app.checkupdate.CheckUpdatePresenter;
import app.client.main.base.di.module.AppModule3ProvideLocalStoreFactory;
import app.client.main.base.di.module.AppModule3ProvideSettingsFactory;
import app.client.main.base.di.module.EulaModuleCreateEulaInteractorFactory;
import app.client.main.base.di.module.NetworkModuleProvideSecondSourceFactory;
import app.client.main.base.di.module.NetworkModuleProvideThirdSourceFactory;
import app.client.main.base.di.module.NetworkModuleWrapFirstSourceFactory;
import app.client.main.base.di.module.NetworkModuleWrapSecondSourceFactory;
import app.data.remote.comment.FeedService;
import app.data.remote.comment.ItemApi;
import app.data.remote.comment.VideoApi;
import app.data.remote.label.ErrorMapperFactory;
import app.data.remote.label.sync.TimeProviderFactory;
import app.data.remote.video.VimeoService;
import app.di.ProvidersModule;
import app.di.ScreenFactory;
import app.di.ToolbarFactory;
import app.di.core.ConfigProviderFactory;
import app.di.core.ProfileProviderFactory;
import app.di.core.SettingsProviderFactory;
import app.di.core.StorageModule;
import app.di.core.StoreProviderFactory;
import app.di.deeplink.EulaPresenterFactory;
import app.di.deeplink.EulaPresenterProvider;
import app.di.eula.EulaInteractor;
import app.di.module.ActModule;
import app.di.module.ApiClientFactory;
import app.di.module.AppModule2;
import app.di.module.AppModule3;
import app.di.module.BaseUrlFactory;
import app.di.module.CacheAdapterFactory;
import app.di.module.CacheFactory;
import app.di.module.ChatRepoFactory;
import app.di.module.ClientFactory;
import app.di.module.ClipboardServiceFactory;
import app.di.module.ConfigFactory;
import app.di.module.ContextProvidesFactory;
import app.di.module.DataApiFactory;
import app.di.module.DataSourceFactory;
import app.di.module.EmojiModule;
import app.di.module.EulaModule;
import app.di.module.EventLoggerFactory;
import app.di.module.FeatureModule;
import app.di.module.ForegroundModule;
import app.di.module.GatewayFactory;
import app.di.module.HandlerFactory;
import app.di.module.LabelServiceFactory;
import app.di.module.LoaderFactory;
import app.di.module.ManagerModule;
import app.di.module.ModelDaoFactory;
import app.di.module.NetworkModule;
import app.di.module.PipelineFactory;
import app.di.module.PreferencesModule;
import app.di.module.PreferencesStoreFactory;
import app.di.module.ProfileRepoFactory;
import app.di.module.ProvideApplicationFactory;
import app.di.module.ProvideCacheDirFactory;
import app.di.module.ProvideCachedDataSourceFactory;
import app.di.module.ProvideCommentRepositoryFactory;
import app.di.module.ProvideContextFactory;
import app.di.module.ProvideLocalStoreFactory;
import app.di.module.ProvidePlayerRepositoryFactory;
import app.di.module.ProvideRemoteDataSourceFactory;
import app.di.module.ProvideUserStateFactory;
import app.di.module.ProvidesSettingsFactory;
import app.di.module.RequestFactory;
import app.di.module.RouteHandlerFactory;
import app.di.module.RouterModule;
import app.di.module.ServiceBusFactory;
import app.di.module.ServiceModule;
import app.di.module.SessionFactory;
import app.di.module.SessionModelFactory;
import app.di.module.StoreFactory;
import app.di.module.UpdateModule;
import app.di.module.UserManagerModule;
import app.di.module.ViewModelFactory;
import app.di3.ClipboardManagerFactory;
import app.di3.ClipboardModule2;
import app.di3.PreferenceStoreFactory;
import app.di3.SharedPreferencesFactory;
import app.di3.StringModule;
import app.di3.StringProviderFactory;
import app.domain.link.LinkInteractor;
import app.domain.link.ReceivedVideoLinksRepository;
import app.emoji.EmojiRepository;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.BroadcastImporter;
import app.feature.main.feed.LiveBroadcastsPresenter;
import app.feature.share.ActService;
import app.feature.share.api.TitleProvider;
import app.feature.vote.di.VotesInteractorMembersInjector;
import app.feed.di.FeedDependencies;
import app.feed.di.FeedModule;
import app.feed.fiery.FieryFeedPresenter;
import app.feed.view.FeedStateContract;
import app.feed.list.FinishedBroadcastsPresenter;
import app.fire.FireEventSource;
import app.fire.FireTrigger;
import app.fire.firebutton.di.FireButtonComponent;
import app.fires.feed.SpecialSectionPresenter;
import app.fires.myfires.MyFiresSection;
import app.gear.di.GearIntegrationFactory;
import app.gear.di.SamsungGearTransportFactory;
import app.gear.integration.GearIntegration;
import app.gear.integration.ProviderServiceInjector;
import app.history.HistoryPresenter;
import app.main.MainPresenter;
import app.model.data.ErrorFactoryProvider;
import app.model.data.NetworkTransformers;
import app.prefs2.PreferenceStore;
import app.remote.local.LocalStore;
import app.remote.speech.SpeechServiceFactory;
import app.remoteconfig.RemoteConfig;
import app.search.autocomplete.AutocompleteContract;
import app.session.PageSource;
import app.session.SessionManager;
import app.settings.AppPrefs;
import app.settings.PrefsClipboard;
import app.animation.Clock;
import app.video.contract.VideoLayerSource;
import app.wear2.WearMessageNavigator;
import app.wear2.WearNavigator;
import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.feature.actscreen.FireWearableListenerService;
import biz.i20.fire_android.feature.eula.EulaVm;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractorImpl;
import biz.i20.fire_android.feature.main.MainScreenPresenter;
import biz.i20.fire_android.feature.samsunggearintegration.ProviderService;
import biz.i20.fire_android.feature.searchresult.SearchActsPresenter;
import biz.i20.fire_android.feature.speech.FireSpeechServiceImpl;
import biz.i20.fire_android.base.core.service.speech.SpeechService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import p.search.api.SearchApi;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * The app's root graph, written by hand in the shape Dagger generates: one provider per binding
 * of the root modules, built from the modules' factories; bindings the whole app shares (the
 * navigation, the session, the API clients, preferences, the section data sources and the device
 * links) are single instances. Child components get the root and read its providers.
 */
public final class AppComponent implements AppComponent2 {
  /**
   * Application and context both come from the required AppModule2 and feed most other bindings.
   */
  Provider<Application> provideApplicationProvider;

  Provider<Context> provideContextProvider;

  /**
   * Not memoised; each get asks the module for the directory again.
   */
  Provider<String> provideCacheDirProvider;

  /**
   * One Cicerone instance; the navigator holder and the router below are both taken from it, so
   * commands sent through the router reach the navigator set on that holder.
   */
  Provider<Cicerone<Router>> provideRouterProvider;

  Provider<NavigatorHolder> provideScreenProvider;

  /**
   * The app's single Router, returned by router() and injected into the main and search
   * presenters.
   */
  Provider<Router> provideToolbarProvider;

  Provider<String> provideStringProvider;

  /**
   * Both preference stores below are built over this one SharedPreferences object.
   */
  Provider<SharedPreferences> providePreferencesProvider;

  Provider<PreferenceStore> providePreferenceStoreProvider;

  Provider<AppPrefs> providePreferenceStoreProvider2;

  Provider<ClipboardManager> provideClipboardManagerProvider;

  Provider<SessionManager> provideUserManagerProvider;

  /**
   * Holds the VideoApi, from which the video service, the search API, the search interactor and
   * all seven feed sources are built.
   */
  Provider<VideoApi> provideBaseUrlProvider;

  /**
   * Read by injectApiKeyInterceptor to give the interceptor its key resolver.
   */
  Provider<ApiKeyResolver> provideAppClientProvider;

  Provider<FeedService> provideBroadcastServiceProvider;

  Provider<PageSource> provideUserStoreProvider;

  Provider<ApiService> provideApiManagerProvider;

  Provider<AuthApi> provideSocketClientProvider;

  Provider<AuthCodeService> provideMediaClientProvider;

  Provider<LabelApi> provideSyncClientProvider;

  /**
   * Holds the ItemApi; ActComponentImpl passes it on to the act interactor's factory.
   */
  Provider<ItemApi> provideClockProvider;

  Provider<VimeoApi> provideStorageProvider;

  Provider<VimeoService> provideLocalStoreProvider;

  Provider<VideoLayerSource> provideVideoServiceProvider;

  Provider<YoutubeApi> provideSettingsProvider;

  Provider<SearchApi> provideCacheAdapterProvider;

  Provider<ActService> provideLabelServiceProvider;

  Provider<EmojiRepository> createEmojiRepositoryProvider;

  Provider<ReceivedVideoLinksRepository> createReceivedVideoLinksRepositoryProvider;

  Provider<PrefsClipboard> provideClipboardStoreProvider;

  Provider<LinkInteractor> provideRouteHandlerProvider;

  Provider<EulaInteractor> createEulaInteractorProvider;

  Provider<LocalStore> createEulaPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck here; the update watcher below receives this provider.
   */
  Provider<app.animation.Foreground> createForegroundProvider;

  Provider<TitleProvider> createCheckUpdateWatcherProvider;

  Provider<AutocompleteContract> provideRouterProvider2;

  Provider<WearNavigator> createRecordRepositoryProvider;

  Provider<WearMessageNavigator> createReceivedRepositoryProvider;

  Provider<FireTrigger> createFeedStoreProvider;

  Provider<FireEventSource> createVersionStoreProvider;

  Provider<GearIntegration> createIntegrationProvider;

  /**
   * Child components reach it through getTimeProvider; it is stored through a raw cast.
   */
  Provider<Clock> timeProvider;

  Provider<NetworkTransformers> networkTransformersProvider;

  Provider<SpeechService> speechServiceProvider;

  /**
   * Root-level speech wrapper, separate from the one each act component builds for itself.
   */
  Provider<FeedStateContract> provideFeedStateContractProvider;

  /**
   * The seven source fields and the wrap fields further down are replaced each time
   * initializeMainScreenScope runs.
   */
  Provider<MainScreenViewModel> provideFirstSourceProvider;

  Provider<MainScreenViewModel> provideSecondSourceProvider;

  Provider<MainScreenViewModel> provideThirdSourceProvider;

  Provider<MainScreenViewModel> provideFourthSourceProvider;

  Provider<MainScreenViewModel> provideFifthSourceProvider;

  Provider<MainScreenViewModel> provideSixthSourceProvider;

  Provider<MainScreenViewModel> provideSeventhSourceProvider;

  Provider<BroadcastImporter> providePipelineProvider;

  /**
   * Kept as a field because initializeMainScreenScope runs again after construction, when the
   * builder is no longer at hand.
   */
  private NetworkModule networkModule;

  Provider<CheckUpdatePresenter> provideLoaderProvider;

  /**
   * Tab presenter providers, each built over one source provider of the current main screen scope.
   */
  Provider<FieryFeedPresenter> wrapFirstSourceProvider;

  Provider<FinishedBroadcastsPresenter> wrapSecondSourceProvider;

  Provider<HistoryPresenter> wrapThirdSourceProvider;

  Provider<LiveBroadcastsPresenter> wrapFourthSourceProvider;

  Provider<MainPresenter> wrapFifthSourceProvider;

  Provider<MyFiresSection> wrapSixthSourceProvider;

  Provider<SpecialSectionPresenter> wrapSeventhSourceProvider;

  private AppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Statements here are ordered so that each factory receives provider fields already assigned;
    // moving one below a field it reads would pass null into that factory.
    this.provideApplicationProvider = DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
    this.provideContextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    this.provideCacheDirProvider = ProvideCacheDirFactory.create(builder.appModule, provideContextProvider);
    this.provideRouterProvider = DoubleCheck.provider(app.di.RouterFactory.create(builder.providersModule));
    this.provideScreenProvider = DoubleCheck.provider(ScreenFactory.create(builder.providersModule, provideRouterProvider));
    this.provideToolbarProvider = DoubleCheck.provider(ToolbarFactory.create(builder.providersModule, provideRouterProvider));
    this.provideStringProvider = DoubleCheck.provider(StringProviderFactory.create(builder.stringModule, provideContextProvider));
    // Preferences are built from the Application, not from the context provider.
    this.providePreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.preferencesModule, provideApplicationProvider));
    this.providePreferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(builder.preferencesModule, providePreferencesProvider));
    this.providePreferenceStoreProvider2 = DoubleCheck.provider(PreferencesStoreFactory.create(builder.preferencesModule2, providePreferencesProvider));
    this.provideClipboardManagerProvider = ClipboardManagerFactory.create(builder.clipboardModule2, provideContextProvider);
    // The one SessionManager, handed to the API clients below and to many screens.
    this.provideUserManagerProvider = DoubleCheck.provider(ContextProvidesFactory.create(builder.userManagerModule, provideContextProvider));
    this.provideBaseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(builder.appModule3, provideStringProvider));
    this.provideAppClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule3, provideApplicationProvider));
    this.provideBroadcastServiceProvider = DoubleCheck.provider(ServiceBusFactory.create(builder.appModule3));
    this.provideUserStoreProvider = DoubleCheck.provider(ProvidesSettingsFactory.create(builder.appModule3));
    // The four Fire API clients each take the context and the session manager and are single
    // instances, the same ones injectFireApiHolder hands out.
    this.provideApiManagerProvider = DoubleCheck.provider(DataSourceFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    this.provideSocketClientProvider = DoubleCheck.provider(GatewayFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    this.provideMediaClientProvider = DoubleCheck.provider(StoreFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    this.provideSyncClientProvider = DoubleCheck.provider(ClientFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    this.provideClockProvider = DoubleCheck.provider(SessionFactory.create(builder.appModule3));
    // The Vimeo API must come before the Vimeo service in the next statement, which is built over
    // it, and that service in turn comes before the video layer source.
    this.provideStorageProvider = DoubleCheck.provider(CacheFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    this.provideLocalStoreProvider = DoubleCheck.provider(AppModule3ProvideLocalStoreFactory.create(builder.appModule3, provideStorageProvider));
    this.provideVideoServiceProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule3, provideLocalStoreProvider, provideBaseUrlProvider));
    this.provideSettingsProvider = DoubleCheck.provider(AppModule3ProvideSettingsFactory.create(builder.appModule3, provideContextProvider, provideUserManagerProvider));
    // Not memoised, so getCommentsService asks the factory again on each call.
    this.provideCacheAdapterProvider = CacheAdapterFactory.create(builder.appModule3, provideBaseUrlProvider);
    this.provideLabelServiceProvider = DoubleCheck.provider(LabelServiceFactory.create(builder.serviceModule));
    this.createEmojiRepositoryProvider = DoubleCheck.provider(DataApiFactory.create(builder.emojiModule, provideApiManagerProvider));
    this.createReceivedVideoLinksRepositoryProvider = DoubleCheck.provider(ChatRepoFactory.create(builder.emojiModule, providePreferenceStoreProvider));
    // The clipboard store and the link interactor are not memoised, so each injectMainScreen
    // receives ones made for that call.
    this.provideClipboardStoreProvider = ClipboardServiceFactory.create(builder.managerModule, providePreferenceStoreProvider, provideClipboardManagerProvider);
    this.provideRouteHandlerProvider = RouteHandlerFactory.create(builder.managerModule, createReceivedVideoLinksRepositoryProvider, provideSettingsProvider);
    this.createEulaInteractorProvider = EulaModuleCreateEulaInteractorFactory.create(builder.eulaModule, provideContextProvider, providePreferenceStoreProvider2);
    this.createEulaPreferencesProvider = ProvideLocalStoreFactory.create(builder.eulaModule, provideContextProvider);
    this.createForegroundProvider = ConfigFactory.create(builder.foregroundModule);
    // Memoised update watcher built over the router, the foreground provider, the preference store
    // and the API; the check update presenter's provider is made from it further down.
    this.createCheckUpdateWatcherProvider = DoubleCheck.provider(EventLoggerFactory.create(builder.updateModule, provideToolbarProvider, createForegroundProvider, providePreferenceStoreProvider, provideApiManagerProvider));
    // Constructed directly rather than through a static create, giving a search interactor
    // provider over the VideoApi.
    this.provideRouterProvider2 = new app.di.module.RouterFactory(builder.routerModule, provideBaseUrlProvider);
    this.createRecordRepositoryProvider = DoubleCheck.provider(StoreProviderFactory.create(builder.storageModule, provideContextProvider));
    this.createReceivedRepositoryProvider = DoubleCheck.provider(SettingsProviderFactory.create(builder.storageModule, provideContextProvider));
    this.createFeedStoreProvider = DoubleCheck.provider(ProfileProviderFactory.create(builder.storageModule));
    this.createVersionStoreProvider = DoubleCheck.provider(ConfigProviderFactory.create(builder.storageModule));
    this.createIntegrationProvider = DoubleCheck.provider(SamsungGearTransportFactory.create(builder.gearIntegrationFactory));
    this.timeProvider = (Provider) TimeProviderFactory.create();
    this.networkTransformersProvider = (Provider) ErrorFactoryProvider.create((Provider) ErrorMapperFactory.create());
    // The speech service is memoised and built over the eula local store provider; the next
    // statement wraps it with the context into the root's feed state contract.
    this.speechServiceProvider = DoubleCheck.provider((Provider) SpeechServiceFactory.create(createEulaPreferencesProvider));
    this.provideFeedStateContractProvider = DoubleCheck.provider((Provider<FeedStateContract>) () -> new FireSpeechServiceImpl(provideContextProvider.get(), speechServiceProvider.get()));
    // networkModule must be stored before initializeMainScreenScope runs, since that method reads
    // the field; otherwise its factories would receive null.
    this.networkModule = builder.networkModule;
    this.provideLoaderProvider = LoaderFactory.create(builder.networkModule, createCheckUpdateWatcherProvider);
    // Builds the first main screen scope, so the tab presenter accessors work even before any main
    // screen is injected.
    initializeMainScreenScope();
  }

  /**
   * The main screen's scope: its seven feed sources, the importer that reaches them and the tab
   * presenters over them. Each main screen gets its own (injectMainScreen), so a later one loads its
   * feeds afresh rather than sharing the sources an earlier one filled.
   */
  private void initializeMainScreenScope() {
    // Each source is memoised within one scope only; a later run of this method puts fresh
    // DoubleCheck providers in these fields, so the next get creates new sources.
    this.provideFirstSourceProvider = DoubleCheck.provider(RequestFactory.create(networkModule, provideBaseUrlProvider));
    this.provideSecondSourceProvider = DoubleCheck.provider(NetworkModuleProvideSecondSourceFactory.create(networkModule, provideBaseUrlProvider));
    this.provideThirdSourceProvider = DoubleCheck.provider(NetworkModuleProvideThirdSourceFactory.create(networkModule, provideBaseUrlProvider));
    this.provideFourthSourceProvider = DoubleCheck.provider(ProvideRemoteDataSourceFactory.create(networkModule, provideBaseUrlProvider));
    this.provideFifthSourceProvider = DoubleCheck.provider(ProvideCachedDataSourceFactory.create(networkModule, provideBaseUrlProvider));
    this.provideSixthSourceProvider = DoubleCheck.provider(SessionModelFactory.create(networkModule, provideBaseUrlProvider));
    this.provideSeventhSourceProvider = DoubleCheck.provider(ModelDaoFactory.create(networkModule, provideBaseUrlProvider));
    // The importer takes all seven sources plus the VideoApi and the session manager. Because it
    // is memoised, it and the tab presenters made from the same scope share the same source
    // objects.
    this.providePipelineProvider = DoubleCheck.provider(PipelineFactory.create(networkModule, provideFirstSourceProvider, provideSecondSourceProvider, provideThirdSourceProvider, provideFourthSourceProvider, provideFifthSourceProvider, provideSixthSourceProvider, provideSeventhSourceProvider, provideBaseUrlProvider, provideUserManagerProvider));
    // The wrap providers are not memoised, so each accessor call asks its factory again, over the
    // scope's memoised source.
    this.wrapFirstSourceProvider = NetworkModuleWrapFirstSourceFactory.create(networkModule, provideFirstSourceProvider);
    this.wrapSecondSourceProvider = NetworkModuleWrapSecondSourceFactory.create(networkModule, provideSecondSourceProvider);
    this.wrapThirdSourceProvider = ProvidePlayerRepositoryFactory.create(networkModule, provideThirdSourceProvider);
    this.wrapFourthSourceProvider = ProvideUserStateFactory.create(networkModule, provideFourthSourceProvider);
    this.wrapFifthSourceProvider = ProvideCommentRepositoryFactory.create(networkModule, provideFifthSourceProvider);
    this.wrapSixthSourceProvider = ProfileRepoFactory.create(networkModule, provideSixthSourceProvider);
    this.wrapSeventhSourceProvider = ViewModelFactory.create(networkModule, provideSeventhSourceProvider);
  }

  @Override
  public void injectApiKeyInterceptor(ApiKeyInterceptor apiKeyInterceptor) {
    // Gives the interceptor the single ApiKeyResolver, whose key is the package name of the
    // Application it was made with.
    apiKeyInterceptor.apiKeyResolver = provideAppClientProvider.get();
  }

  /**
   * Nothing is set on the interceptor here.
   */
  @Override
  public void injectAuthInterceptor(AuthInterceptor authInterceptor) {
  }

  /**
   * Nothing is set; AppSettingsHolder reads the device language itself on each request.
   */
  @Override
  public void injectAppSettings(AppSettingsHolder appSettings) {
  }

  @Override
  public void injectRemoteConfig(RemoteConfig remoteConfig) {
  }

  @Override
  public void injectFireApiHolder(FireApiHolder fireApiHolder) {
    // Fills the holder with the same memoised clients the rest of the graph uses; only the error
    // handler delegate comes from a provider without DoubleCheck.
    fireApiHolder.fireIgnoreAsyncApi = provideSyncClientProvider.get();
    fireApiHolder.fireApi = provideApiManagerProvider.get();
    fireApiHolder.fireAuthLinkApi = provideSocketClientProvider.get();
    fireApiHolder.fireAuthTokenApi = provideMediaClientProvider.get();
    fireApiHolder.networkErrorHandlerDelegate = networkTransformersProvider.get();
  }

  @Override
  public BroadcastComponentFactory broadcastComponentFactory() {
    // Makes a new factory per call, each reading this root's providers.
    return new BroadcastComponentFactoryImpl(this);
  }

  @Override
  public Router router() {
    // Returns the same Router on every call, because the provider is memoised.
    return provideToolbarProvider.get();
  }

  @Override
  public ActComponent.Builder actComponent() {
    // Makes a new builder per call, so each act screen gets its own ActComponentImpl and its own
    // memoised interactor.
    return new ActComponentImpl.Builder(this);
  }

  /**
   * Section accessors read the wrap field at call time, so after injectMainScreen they return
   * presenters over that screen's new sources.
   */
  @Override
  public MyFiresSection myFiresSection() {
    return wrapSixthSourceProvider.get();
  }

  @Override
  public PlaylistComponent createPlaylistComponent(ActModule actModule) {
    // Preconditions.checkNotNull throws NullPointerException on a null module, so a child
    // component is not built without one.
    return new PlaylistComponentImpl(this, Preconditions.checkNotNull(actModule));
  }

  @Override
  public SpecialSectionPresenter specialSectionPresenter() {
    return wrapSeventhSourceProvider.get();
  }

  @Override
  public NavigatorHolder navigatorHolder() {
    return provideScreenProvider.get();
  }

  @Override
  public FieryFeedPresenter fieryFeedPresenter() {
    return wrapFirstSourceProvider.get();
  }

  @Override
  public LiveBroadcastsPresenter liveBroadcastsPresenter() {
    return wrapFourthSourceProvider.get();
  }

  @Override
  public FireButtonComponent.Builder fireButtonComponent() {
    return new FireButtonComponentImpl.Builder(this);
  }

  @Override
  public MainPresenter mainPresenter() {
    return wrapFifthSourceProvider.get();
  }

  @Override
  public HistoryPresenter historyPresenter() {
    return wrapThirdSourceProvider.get();
  }

  @Override
  public EulaPresenterProvider createEulaPresenterProvider(EulaPresenterFactory eulaPresenterFactory) {
    return new EulaPresenterProviderImpl(this, Preconditions.checkNotNull(eulaPresenterFactory));
  }

  @Override
  public AuthNavigator createAuthNavigator(FeatureModule featureModule) {
    return new AuthNavigatorImpl(this, Preconditions.checkNotNull(featureModule));
  }

  @Override
  public FeedDependencies createFeedDependencies(FeedModule feedModule) {
    return new FeedDependenciesImpl(this, Preconditions.checkNotNull(feedModule));
  }

  @Override
  public FinishedBroadcastsPresenter finishedBroadcastsPresenter() {
    return wrapSecondSourceProvider.get();
  }

  @Override
  public CheckUpdatePresenter checkUpdatePresenter() {
    return provideLoaderProvider.get();
  }

  @Override
  public void injectEulaViewModel(EulaVm vm) {
    vm.interactor = createEulaInteractorProvider.get();
  }

  @Override
  public void injectMainScreen(MainScreenPresenter presenter) {
    // Runs first so the pipeline fetched below, and any tab presenter taken afterwards, belongs to
    // a fresh scope; calling it after providePipelineProvider.get would hand this presenter the
    // previous screen's importer and sources.
    initializeMainScreenScope();
    // The router and the session manager are single instances; the eula interactor provider is not
    // memoised, so each call builds a new one.
    presenter.router = provideToolbarProvider.get();
    presenter.eulaInteractor = createEulaInteractorProvider.get();
    presenter.receivedLinksInteractor = provideRouteHandlerProvider.get();
    presenter.userManager = provideUserManagerProvider.get();
    presenter.clipboard = provideClipboardStoreProvider.get();
    presenter.mainScreenInteractor = providePipelineProvider.get();
  }

  @Override
  public void injectSearchPresenter(SearchActsPresenter searchActsPresenter) {
    searchActsPresenter.router = provideToolbarProvider.get();
    // The router is shared; the interactor comes from the RouterFactory instance built in
    // initialize.
    searchActsPresenter.interactor = provideRouterProvider2.get();
  }

  @Override
  public void injectFireButtonInteractor(FireButtonInteractorImpl fireButtonInteractor) {
    // One memoised GearIntegration goes to the fire button interactor, the votes interactor and
    // the provider service alike.
    fireButtonInteractor.tizenIntegrationInteractor = createIntegrationProvider.get();
  }

  @Override
  public void injectVotesInteractor(VotesInteractorImpl votesInteractor) {
    VotesInteractorMembersInjector.injectRepository(votesInteractor, createIntegrationProvider.get());
  }

  @Override
  public void injectWearableListener(FireWearableListenerService service) {
    // The wearable service receives three memoised bindings of the storage module.
    service.connectedNodeSource = createFeedStoreProvider.get();
    service.fireSource = createVersionStoreProvider.get();
    service.appRunningMessenger = createReceivedRepositoryProvider.get();
  }

  @Override
  public void injectProviderService(ProviderService providerService) {
    ProviderServiceInjector.setTizenIntegrationInteractor(providerService, createIntegrationProvider.get());
  }

  @Override
  public PageSource emojiService() {
    // Returns the single PageSource.
    return provideUserStoreProvider.get();
  }

  @Override
  public Clock getTimeProvider() {
    return timeProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public SessionManager getUserManager() {
    return provideUserManagerProvider.get();
  }

  @Override
  public SearchApi getCommentsService() {
    return provideCacheAdapterProvider.get();
  }

  /**
   * The builder's only setter is appModule, so every other module is always the default that build
   * constructs.
   */
  public static final class AppComponentBuilder {
    private AppModule2 appModule;

    private ProvidersModule providersModule;

    private StringModule stringModule;

    private app.di3.PreferencesModule preferencesModule;

    private PreferencesModule preferencesModule2;

    private ClipboardModule2 clipboardModule2;

    private UserManagerModule userManagerModule;

    private AppModule3 appModule3;

    private ServiceModule serviceModule;

    private EmojiModule emojiModule;

    private ManagerModule managerModule;

    private EulaModule eulaModule;

    private ForegroundModule foregroundModule;

    private UpdateModule updateModule;

    private RouterModule routerModule;

    private StorageModule storageModule;

    private GearIntegrationFactory gearIntegrationFactory;

    private NetworkModule networkModule;

    private AppComponentBuilder() {
    }

    public AppComponent2 build() {
      // AppModule2 has no default; leaving it unset fails with "app.di.module.AppModule2 must be
      // set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      // Each optional module gets a fresh default when unset; none of these defaults takes
      // arguments.
      if (providersModule == null) {
        this.providersModule = new ProvidersModule();
      }
      if (stringModule == null) {
        this.stringModule = new StringModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new app.di3.PreferencesModule();
      }
      if (preferencesModule2 == null) {
        this.preferencesModule2 = new PreferencesModule();
      }
      if (clipboardModule2 == null) {
        this.clipboardModule2 = new ClipboardModule2();
      }
      if (userManagerModule == null) {
        this.userManagerModule = new UserManagerModule();
      }
      if (appModule3 == null) {
        this.appModule3 = new AppModule3();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (emojiModule == null) {
        this.emojiModule = new EmojiModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (eulaModule == null) {
        this.eulaModule = new EulaModule();
      }
      if (foregroundModule == null) {
        this.foregroundModule = new ForegroundModule();
      }
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      if (routerModule == null) {
        this.routerModule = new RouterModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (gearIntegrationFactory == null) {
        this.gearIntegrationFactory = new GearIntegrationFactory();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Returns the component as AppComponent2, the interface callers use.
      return new AppComponent(this);
    }

    public AppComponentBuilder appModule(AppModule2 appModule) {
      // A null module fails at once with NullPointerException rather than later inside a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
