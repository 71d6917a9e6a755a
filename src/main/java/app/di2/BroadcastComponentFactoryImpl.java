/*
 * Builds the object graph for a broadcast screen from Dagger-style providers. create wraps a
 * ScreenModule in a ScreenComponentImpl, whose initialize links root bindings to screen-level
 * factories. navigation() and switcherComponent() return fresh builders for the online and live
 * subcomponents. Each builder collects the broadcast id and the sibling components, checks in
 * build() that all were set, and passes itself to the subcomponent constructor. The subcomponents
 * are inner classes that read the screen's router, status, screen interactor and act-info
 * providers directly. Providers wrapped in DoubleCheck return one instance per component, and the
 * others ask their factory on each get().
 */
package app.di2;

import android.content.SharedPreferences;

import app.animation.Clock;
import app.api.ApiService;
import app.broadcast.actions.ToggleActions;
import app.broadcast.di.BroadcastComponentFactory;
import app.broadcast.di.BroadcastLiveComponent;
import app.broadcast.di.BroadcastLiveModule;
import app.broadcast.di.BroadcastLivePresenterFactory;
import app.broadcast.di.BroadcastOnlineComponent;
import app.broadcast.di.BroadcastOnlineModule;
import app.broadcast.di.BroadcastOnlinePresenterFactory;
import app.broadcast.di.CommentFieldPresenterFactory;
import app.broadcast.di.CommentFieldPresenterFactory2;
import app.broadcast.di.CommentsComponentPresenterFactory;
import app.broadcast.di.CoreComponentFactory;
import app.broadcast.di.FeaturePresenterFactory;
import app.broadcast.di.FireButtonComponentPresenterFactory;
import app.broadcast.di.FireButtonInteractorFactory;
import app.broadcast.di.FireButtonModelFactory;
import app.broadcast.di.FireButtonRepositoryFactory;
import app.broadcast.di.FullscreenFireButtonPresenterFactory;
import app.broadcast.di.VideoComponentPresenterFactory;
import app.broadcast.di2.BroadcastComponent;
import app.broadcast.online.OnlineActions;
import app.broadcast.screen.ScreenInteractor;
import app.broadcast.screen.di.BrileTixPresenterFactory;
import app.broadcast.screen.di.BroadcastScreenInteractorFactory;
import app.broadcast.screen.di.BroadcastScreenInteractorImplFactory;
import app.broadcast.screen.di.BroadcastScreenPresenterFactory;
import app.broadcast.screen.di.BroadcastScreenRepositoryFactory;
import app.broadcast.screen.di.BroadcastScreenServiceFactory;
import app.broadcast.screen.di.BroadcastScreenStateFactory;
import app.broadcast.screen.di.ScreenComponent;
import app.broadcast.screen.di.ScreenModule;
import app.broadcast.status.BroadcastStatusActions;
import app.commentfield.CommentFieldComponent;
import app.comments.di.CommentsListComponent;
import app.data.remote.comment.CommentService;
import app.data.remote.comment.FeedService;
import app.data.remote.comment.ItemApi;
import app.data.remote.comment.VideoApi;
import app.emoji.EmojiRepository;
import app.feature.share.ActService;
import app.feed.view.FeedStateContract;
import app.firebutton.di.PresenterProvider;
import app.firebutton.model.ActInfoProvider;
import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.KeyboardEvents;
import app.gear.integration.GearIntegration;
import app.session.PageSource;
import app.session.SessionManager;
import app.video.contract.VideoLayerSource;
import app.video.di.VideoComponent;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;
import ru.terrakok.cicerone.Router;
import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

/**
 * Broadcast part of the app graph, in the shape Dagger gives a subcomponent factory: create hands
 * out one ScreenComponent per ScreenModule (the Injector keeps one per broadcast id), and that
 * component hands out the live and online subcomponent builders. Root bindings are read from the
 * AppComponent given to the constructor. The broadcast interactor, its status provider and labels
 * delegate are held once per screen component, so the screen, live and online parts share them.
 */
public final class BroadcastComponentFactoryImpl implements BroadcastComponentFactory {
  /**
   * Shared by every screen component this factory creates. The inner classes read the router,
   * clock, user manager, label service and other root bindings through it.
   */
  public final AppComponent root;

  public BroadcastComponentFactoryImpl(AppComponent root) {
    this.root = root;
  }

  /**
   * Each call builds a separate ScreenComponentImpl with its own cached providers, so components
   * from two calls never share cached objects.
   */
  @Override
  public ScreenComponent create(ScreenModule screenModule) {
    // A null module fails here with NullPointerException before any provider is built.
    dagger.internal.Preconditions.checkNotNull(screenModule);
    return new ScreenComponentImpl(screenModule);
  }

  /**
   * An inner class, not a static one, so it and its nested live and online classes reach root
   * through the enclosing factory instance.
   */
  public final class ScreenComponentImpl implements ScreenComponent {
    public final ScreenModule screenModule;

    /**
     * Assigned a lambda, so every get() calls root.router() again rather than holding a value.
     */
    public javax.inject.Provider<Router> routerProvider;

    public javax.inject.Provider<BroadcastStatusActions> statusProvider;

    public javax.inject.Provider<CommentService> labelsDelegateProvider;

    public javax.inject.Provider<BroadcastScreenInteractorImpl> interactorImplProvider;

    public javax.inject.Provider<ScreenInteractor> screenInteractorProvider;

    public javax.inject.Provider<ActInfoProvider> actInfoProvider;

    public javax.inject.Provider<BroadcastScreenPresenter> presenterProvider;

    public javax.inject.Provider<BrileTixPresenter> switcherPresenterProvider;

    public ScreenComponentImpl(ScreenModule screenModule) {
      this.screenModule = screenModule;
      initialize();
    }

    /**
     * Steps run in dependency order. labelsDelegateProvider must exist before the interactor
     * factory receives it, and interactorImplProvider must exist before the screen interactor and
     * act-info factories take it. Reordering would hand them null.
     */
    public final void initialize() {
      this.routerProvider = () -> root.router();
      this.statusProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenRepositoryFactory.create(screenModule, root.provideApiManagerProvider));
      // The clock is passed as a lambda over root.getTimeProvider(), so it is read when the
      // factory resolves it, not during wiring.
      this.labelsDelegateProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenServiceFactory.create(screenModule, root.provideLabelServiceProvider, () -> root.getTimeProvider()));
      this.interactorImplProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenInteractorImplFactory.create(screenModule, root.provideBroadcastServiceProvider, routerProvider, root.provideClockProvider, labelsDelegateProvider));
      // Not cached itself, but it and actInfoProvider both draw on the cached
      // interactorImplProvider.
      this.screenInteractorProvider = BroadcastScreenInteractorFactory.create(screenModule, interactorImplProvider);
      // Also passed into the live component's fire-button interactor and keyboard-events
      // factories, which ties those to this screen's interactor.
      this.actInfoProvider = BroadcastScreenStateFactory.create(screenModule, interactorImplProvider);
      // Not wrapped in DoubleCheck, so each presenter() call goes back to the factory.
      this.presenterProvider = BroadcastScreenPresenterFactory.create(screenModule, routerProvider, screenInteractorProvider, actInfoProvider);
      // Needs only the module; no other provider feeds it.
      this.switcherPresenterProvider = BrileTixPresenterFactory.create(screenModule);
    }

    @Override
    public BroadcastScreenPresenter presenter() {
      return presenterProvider.get();
    }

    @Override
    public BrileTixPresenter switcherPresenter() {
      return switcherPresenterProvider.get();
    }

    /**
     * Returns the cached status object, the same one the live subcomponent passes to its feature
     * factory.
     */
    @Override
    public BroadcastStatusActions statusProvider() {
      return statusProvider.get();
    }

    @Override
    public BroadcastOnlineComponent.BroadcastOnlineComponentBuilder navigation() {
      // Returns a new, empty builder for the online subcomponent on every call.
      return new BroadcastOnlineComponentBuilderImpl();
    }

    @Override
    public BroadcastLiveComponent.BroadcastLiveComponentBuilder switcherComponent() {
      // Returns a new, empty builder for the live subcomponent on every call.
      return new BroadcastLiveComponentBuilderImpl();
    }

    /**
     * The presenter has no injected members, so there is nothing to set.
     */
    @Override
    public void inject(BroadcastScreenPresenter presenter) {
    }

    /**
     * Fields stay null until their setters run, and build() refuses to continue while any is still
     * null.
     */
    public final class BroadcastLiveComponentBuilderImpl implements BroadcastLiveComponent.BroadcastLiveComponentBuilder {
      public CommentFieldComponent commentFieldComponent;

      public PresenterProvider fireButtonComponent;

      /**
       * Boxed so that null can mean "not set". The int setter autoboxes, so an id of 0 counts as
       * set.
       */
      public Integer broadcastId;

      public BroadcastComponent brileTixComponent;

      @Override
      public BroadcastLiveComponentBuilderImpl setCommentFieldComponent(CommentFieldComponent commentFieldComponent) {
        // A null argument throws NullPointerException here, before build() runs, instead of
        // leaving the field unset.
        this.commentFieldComponent = dagger.internal.Preconditions.checkNotNull(commentFieldComponent);
        return this;
      }

      @Override
      public BroadcastLiveComponentBuilderImpl setFireButtonComponent(PresenterProvider fireButtonComponent) {
        this.fireButtonComponent = dagger.internal.Preconditions.checkNotNull(fireButtonComponent);
        return this;
      }

      @Override
      public BroadcastLiveComponentBuilderImpl setBroadcastId(int broadcastId) {
        // No null check is needed because the parameter is a primitive int. Calling the setter
        // again overwrites the earlier id.
        this.broadcastId = broadcastId;
        return this;
      }

      @Override
      public BroadcastLiveComponentBuilderImpl setBrileTixComponent(BroadcastComponent brileTixComponent) {
        this.brileTixComponent = dagger.internal.Preconditions.checkNotNull(brileTixComponent);
        return this;
      }

      @Override
      public BroadcastLiveComponent build() {
        if (commentFieldComponent == null) {
          throw new IllegalStateException(CommentFieldComponent.class.getCanonicalName() + " must be set");
        }
        if (fireButtonComponent == null) {
          throw new IllegalStateException(PresenterProvider.class.getCanonicalName() + " must be set");
        }
        if (broadcastId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (brileTixComponent == null) {
          throw new IllegalStateException(BroadcastComponent.class.getCanonicalName() + " must be set");
        }
        // The component copies the builder's values while it is constructed, so setter calls after
        // build() do not reach an already built component.
        return new BroadcastLiveComponentImpl(this);
      }
    }

    public final class BroadcastLiveComponentImpl implements BroadcastLiveComponent {
      /**
       * Each live component owns a separate module instance.
       */
      public final BroadcastLiveModule broadcastLiveModule = new BroadcastLiveModule();

      public javax.inject.Provider<Integer> broadcastIdProvider;

      public javax.inject.Provider<CommentFieldComponent> commentFieldComponentProvider;

      public javax.inject.Provider<PresenterProvider> fireButtonComponentProvider;

      public javax.inject.Provider<BroadcastComponent> brileTixComponentProvider;

      public javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider;

      public javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider;

      public javax.inject.Provider<KeyboardEvents> keyboardEventsProvider;

      public javax.inject.Provider<ToggleActions> interactorProvider;

      public javax.inject.Provider<BroadcastLivePresenter> broadcastLivePresenterProvider;

      public javax.inject.Provider<CommentFieldPresenter> commentFieldPresenterProvider;

      public javax.inject.Provider<FireButtonComponentPresenter> fireButtonPresenterProvider;

      public BroadcastLiveComponentImpl(BroadcastLiveComponentBuilderImpl builder) {
        initialize(builder);
      }

      public final void initialize(BroadcastLiveComponentBuilderImpl builder) {
        // InstanceFactory returns the given value on every get(). build() has already rejected
        // nulls for all four values.
        this.broadcastIdProvider = dagger.internal.InstanceFactory.create(builder.broadcastId);
        this.commentFieldComponentProvider = dagger.internal.InstanceFactory.create(builder.commentFieldComponent);
        this.fireButtonComponentProvider = dagger.internal.InstanceFactory.create(builder.fireButtonComponent);
        this.brileTixComponentProvider = dagger.internal.InstanceFactory.create(builder.brileTixComponent);
        // Local lambdas rather than fields. They are needed only during wiring, and each one calls
        // root every time it is resolved.
        javax.inject.Provider<Clock> clockProvider = () -> root.getTimeProvider();
        javax.inject.Provider<PageSource> emojiServiceProvider = () -> root.emojiService();
        javax.inject.Provider<SessionManager> userManagerProvider = () -> root.getUserManager();
        // Cached per live component and passed to both the fire-button model factory and the live
        // presenter factory, so both receive the same interactor. It also reads the screen's
        // actInfoProvider.
        this.fireButtonInteractorProvider = dagger.internal.DoubleCheck.provider(FireButtonInteractorFactory.create(broadcastLiveModule, clockProvider, emojiServiceProvider, actInfoProvider));
        this.fireButtonModelProvider = dagger.internal.DoubleCheck.provider(FireButtonModelFactory.create(broadcastLiveModule, fireButtonInteractorProvider));
        // Cached, and shared by the feature factory and the live presenter factory below.
        this.keyboardEventsProvider = dagger.internal.DoubleCheck.provider(FireButtonRepositoryFactory.create(broadcastLiveModule, root.provideLabelServiceProvider, clockProvider, actInfoProvider));
        // Combines providers from three levels: root (emoji repository), the enclosing screen
        // (router, status, screen interactor) and this component (fire-button model, keyboard
        // events and the three sibling components).
        this.interactorProvider = dagger.internal.DoubleCheck.provider(FeaturePresenterFactory.create(broadcastLiveModule, routerProvider, userManagerProvider, statusProvider, root.createEmojiRepositoryProvider, screenInteractorProvider, fireButtonModelProvider, keyboardEventsProvider, fireButtonComponentProvider, brileTixComponentProvider, commentFieldComponentProvider));
        // Not cached, so each getBroadcastLivePresenter() call asks the factory again. The
        // interactors, keyboard events and model it receives stay shared.
        this.broadcastLivePresenterProvider = BroadcastLivePresenterFactory.create(broadcastLiveModule, broadcastIdProvider, routerProvider, fireButtonInteractorProvider, keyboardEventsProvider, interactorProvider, fireButtonModelProvider, root.createIntegrationProvider);
        // Neither this nor the next provider is cached. Each builds its presenter through the
        // module from the component given to the builder.
        this.commentFieldPresenterProvider = CommentFieldPresenterFactory.create(broadcastLiveModule, commentFieldComponentProvider);
        this.fireButtonPresenterProvider = FireButtonComponentPresenterFactory.create(broadcastLiveModule, fireButtonComponentProvider);
      }

      @Override
      public CommentFieldPresenter getCommentFieldPresenter() {
        return commentFieldPresenterProvider.get();
      }

      @Override
      public FireButtonComponentPresenter getFireButtonPresenter() {
        return fireButtonPresenterProvider.get();
      }

      @Override
      public BroadcastLivePresenter getBroadcastLivePresenter() {
        return broadcastLivePresenterProvider.get();
      }
    }

    /**
     * Same contract as the live builder, but it also requires a video player component and a
     * comments list component.
     */
    public final class BroadcastOnlineComponentBuilderImpl implements BroadcastOnlineComponent.BroadcastOnlineComponentBuilder {
      public CommentFieldComponent commentFieldComponent;

      public PresenterProvider fireButtonComponent;

      public Integer broadcastId;

      public VideoComponent videoPlayerComponent;

      public CommentsListComponent commentsListComponent;

      public BroadcastComponent brileTixComponent;

      @Override
      public BroadcastOnlineComponentBuilderImpl setCommentFieldComponent(CommentFieldComponent commentFieldComponent) {
        this.commentFieldComponent = dagger.internal.Preconditions.checkNotNull(commentFieldComponent);
        return this;
      }

      @Override
      public BroadcastOnlineComponentBuilderImpl setFireButtonComponent(PresenterProvider fireButtonComponent) {
        this.fireButtonComponent = dagger.internal.Preconditions.checkNotNull(fireButtonComponent);
        return this;
      }

      @Override
      public BroadcastOnlineComponentBuilderImpl setBroadcastId(int broadcastId) {
        // The parameter is a primitive int, autoboxed, so any value, including 0 or a negative
        // one, marks the id as set.
        this.broadcastId = broadcastId;
        return this;
      }

      @Override
      public BroadcastOnlineComponentBuilderImpl setVideoPlayerComponent(VideoComponent videoPlayerComponent) {
        this.videoPlayerComponent = dagger.internal.Preconditions.checkNotNull(videoPlayerComponent);
        return this;
      }

      @Override
      public BroadcastOnlineComponentBuilderImpl setCommentsListComponent(CommentsListComponent commentsListComponent) {
        this.commentsListComponent = dagger.internal.Preconditions.checkNotNull(commentsListComponent);
        return this;
      }

      @Override
      public BroadcastOnlineComponentBuilderImpl setBrileTixComponent(BroadcastComponent brileTixComponent) {
        this.brileTixComponent = dagger.internal.Preconditions.checkNotNull(brileTixComponent);
        return this;
      }

      @Override
      public BroadcastOnlineComponent build() {
        if (commentFieldComponent == null) {
          throw new IllegalStateException(CommentFieldComponent.class.getCanonicalName() + " must be set");
        }
        if (fireButtonComponent == null) {
          throw new IllegalStateException(PresenterProvider.class.getCanonicalName() + " must be set");
        }
        if (broadcastId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (videoPlayerComponent == null) {
          throw new IllegalStateException(VideoComponent.class.getCanonicalName() + " must be set");
        }
        if (commentsListComponent == null) {
          throw new IllegalStateException(CommentsListComponent.class.getCanonicalName() + " must be set");
        }
        if (brileTixComponent == null) {
          throw new IllegalStateException(BroadcastComponent.class.getCanonicalName() + " must be set");
        }
        return new BroadcastOnlineComponentImpl(this);
      }
    }

    public final class BroadcastOnlineComponentImpl implements BroadcastOnlineComponent {
      /**
       * Each online component owns a separate module instance.
       */
      public final BroadcastOnlineModule broadcastOnlineModule = new BroadcastOnlineModule();

      public javax.inject.Provider<Integer> broadcastIdProvider;

      public javax.inject.Provider<CommentFieldComponent> commentFieldComponentProvider;

      public javax.inject.Provider<PresenterProvider> fireButtonComponentProvider;

      public javax.inject.Provider<VideoComponent> videoPlayerComponentProvider;

      public javax.inject.Provider<CommentsListComponent> commentsListComponentProvider;

      public javax.inject.Provider<BroadcastComponent> brileTixComponentProvider;

      public javax.inject.Provider<OnlineActions> interactorProvider;

      public javax.inject.Provider<BroadcastOnlinePresenter> onlinePresenterProvider;

      public javax.inject.Provider<CommentFieldPresenter> commentFieldPresenterProvider;

      public javax.inject.Provider<CommentsComponentPresenter> commentsPresenterProvider;

      public javax.inject.Provider<FullscreenFireButtonPresenter> fullscreenFireButtonPresenterProvider;

      public javax.inject.Provider<VideoComponentPresenter> videoPresenterProvider;

      public BroadcastOnlineComponentImpl(BroadcastOnlineComponentBuilderImpl builder) {
        initialize(builder);
      }

      /**
       * Builder values are wrapped first because CoreComponentFactory and the presenter factories
       * below take these providers.
       */
      public final void initialize(BroadcastOnlineComponentBuilderImpl builder) {
        this.broadcastIdProvider = dagger.internal.InstanceFactory.create(builder.broadcastId);
        this.commentFieldComponentProvider = dagger.internal.InstanceFactory.create(builder.commentFieldComponent);
        this.fireButtonComponentProvider = dagger.internal.InstanceFactory.create(builder.fireButtonComponent);
        this.videoPlayerComponentProvider = dagger.internal.InstanceFactory.create(builder.videoPlayerComponent);
        this.commentsListComponentProvider = dagger.internal.InstanceFactory.create(builder.commentsListComponent);
        this.brileTixComponentProvider = dagger.internal.InstanceFactory.create(builder.brileTixComponent);
        // These lambdas are local and call root on each resolution. The user manager one goes to
        // both the interactor and the presenter.
        javax.inject.Provider<SessionManager> userManagerProvider = () -> root.getUserManager();
        javax.inject.Provider<PageSource> emojiServiceProvider = () -> root.emojiService();
        // Cached per online component. It draws on root (label service, emoji repository, base
        // URL, preferences, video service), on the screen (router, screen interactor) and on four
        // of the builder's components. The fire-button component is not among them.
        this.interactorProvider = dagger.internal.DoubleCheck.provider(CoreComponentFactory.create(broadcastOnlineModule, broadcastIdProvider, routerProvider, root.provideLabelServiceProvider, userManagerProvider, root.createEmojiRepositoryProvider, root.provideBaseUrlProvider, root.providePreferencesProvider, screenInteractorProvider, root.provideVideoServiceProvider, brileTixComponentProvider, videoPlayerComponentProvider, commentFieldComponentProvider, commentsListComponentProvider));
        // Not cached, so each getOnlinePresenter() asks the factory again, but every such
        // presenter gets the same cached online interactor.
        this.onlinePresenterProvider = BroadcastOnlinePresenterFactory.create(broadcastOnlineModule, broadcastIdProvider, interactorProvider, routerProvider, root.createIntegrationProvider, emojiServiceProvider, userManagerProvider, root.provideFeedStateContractProvider);
        // Uses CommentFieldPresenterFactory2 with the online module, where the live component uses
        // CommentFieldPresenterFactory.
        this.commentFieldPresenterProvider = CommentFieldPresenterFactory2.create(broadcastOnlineModule, commentFieldComponentProvider);
        this.commentsPresenterProvider = CommentsComponentPresenterFactory.create(broadcastOnlineModule, commentsListComponentProvider);
        // The only place in the online component that uses the fire-button component from the
        // builder.
        this.fullscreenFireButtonPresenterProvider = FullscreenFireButtonPresenterFactory.create(broadcastOnlineModule, fireButtonComponentProvider);
        // Like the other presenter providers here, it is not cached, so each getter call builds
        // through the factory again.
        this.videoPresenterProvider = VideoComponentPresenterFactory.create(broadcastOnlineModule, videoPlayerComponentProvider);
      }

      @Override
      public CommentFieldPresenter getCommentFieldPresenter() {
        return commentFieldPresenterProvider.get();
      }

      @Override
      public VideoComponentPresenter getVideoPresenter() {
        return videoPresenterProvider.get();
      }

      @Override
      public CommentsComponentPresenter getCommentsPresenter() {
        return commentsPresenterProvider.get();
      }

      @Override
      public FullscreenFireButtonPresenter getFullscreenFireButtonPresenter() {
        return fullscreenFireButtonPresenterProvider.get();
      }

      @Override
      public BroadcastOnlinePresenter getOnlinePresenter() {
        return onlinePresenterProvider.get();
      }
    }
  }
}
