/*
 * Builds the object graph of one act screen. A caller gets a Builder from the root, sets the act
 * id and the five child components, and build stops if any is missing. The constructor then wires
 * every provider once in initialize. The presenter getters draw on those providers at each call,
 * so each call makes a new presenter while the memoised interactor, speech service and audio store
 * behind it stay the same for the component's life. Root bindings are fetched from the root at get
 * time, not copied at construction.
 */
package app.di2;

import android.content.Context;

import app.act.ActInteractor;
import app.act.ActRoutingPresenter;
import app.act.di.ActComponent;
import app.act.di.ActModule;
import app.act.di.CommentFieldPresenterFactory;
import app.act.di.CommentsComponentPresenterFactory;
import app.act.di.ComponentFactory;
import app.act.di.FullscreenFireButtonPresenterFactory;
import app.act.di.LayoutConfigFactory;
import app.act.di.ModuleServiceFactory;
import app.act.di.SessionFactory;
import app.act.di.SyroliaComponentPresenterFactory;
import app.act.di.VideoComponentPresenterFactory;
import app.animation.Clock;
import app.comment.audio.AudioCommentStore;
import app.comment.audio.TextPresenterFactory;
import app.commentfield.CommentFieldComponent;
import app.comments.di.CommentsListComponent;
import app.data.remote.comment.CommentService;
import app.feed.view.FeedStateContract;
import app.firebutton.di.PresenterProvider;
import app.report.ReportPresenter;
import app.report.ReportRouterInjector;
import app.syrolia.di.SyroliaComponent;
import to.fire.mobile.sdk.base.RxTrackable2;
import app.video.di.VideoComponent;

import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.speech.FireSpeechServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

/**
 * Child component of AppComponent for one act screen. Root bindings are read through the root's
 * provider fields; the child components come from the builder. The interactor, the speech service
 * and the audio comment store are held once per act, so every presenter of the screen shares them.
 */
public final class ActComponentImpl implements ActComponent {
  /**
   * Root graph whose provider fields and accessors supply every binding this component does not
   * make itself; the providers below read it lazily.
   */
  private final AppComponent root;

  /**
   * One module object per component, passed to every factory in initialize and to the presenter
   * getters, so all of them build from the same module instance.
   */
  private final ActModule actModule;

  /**
   * Wraps the builder's act id; the label delegate and the interactor read the id through it.
   */
  private Provider<Integer> actIdProvider;

  private Provider<VideoComponent> videoPlayerProvider;

  private Provider<SyroliaComponent> syroliaProvider;

  private Provider<PresenterProvider> fireButtonProvider;

  private Provider<CommentsListComponent> commentsListProvider;

  private Provider<CommentFieldComponent> commentFieldProvider;

  private Provider<Clock> clockProvider;

  private Provider<RxTrackable2> provideTrackableProvider;

  private Provider<CommentService> provideLabelsDelegateProvider;

  /**
   * Typed as FeedStateContract but filled with a FireSpeechServiceImpl built for this act, apart
   * from the root's own provideFeedStateContractProvider.
   */
  private Provider<FeedStateContract> fireSpeechServiceProvider;

  private Provider<AudioCommentStore> audioCommentStoreProvider;

  private Provider<ActInteractor> provideActInteractorProvider;

  private Provider<ActRoutingPresenter> provideRoutingPresenterProvider;

  /**
   * The module is created before initialize because every factory call there takes it.
   */
  private ActComponentImpl(Builder builder) {
    this.root = builder.root;
    this.actModule = new ActModule();
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.actIdProvider = InstanceFactory.create(builder.actId);
    this.videoPlayerProvider = InstanceFactory.create(builder.videoPlayer);
    this.syroliaProvider = InstanceFactory.create(builder.syrolia);
    this.fireButtonProvider = InstanceFactory.create(builder.fireButton);
    this.commentsListProvider = InstanceFactory.create(builder.commentsList);
    this.commentFieldProvider = InstanceFactory.create(builder.commentField);
    // Asks the root for its clock at each get rather than holding one, so this component follows
    // whatever the root's timeProvider returns.
    this.clockProvider = new Provider<Clock>() {
      @Override
      public Clock get() {
        return root.getTimeProvider();
      }
    };
    // Not wrapped in DoubleCheck, so each get goes back to the module factory instead of reusing
    // an earlier result.
    this.provideTrackableProvider = ModuleServiceFactory.create(actModule);
    // Assigned only after actIdProvider, clockProvider and provideTrackableProvider, because the
    // factory receives the field values as they stand at this call; a field not yet assigned would
    // be passed as null.
    this.provideLabelsDelegateProvider = LayoutConfigFactory.create(actModule, actIdProvider,
        root.provideLabelServiceProvider, clockProvider, provideTrackableProvider);
    // DoubleCheck creates the speech service on the first get and returns that same object
    // afterwards, so the interactor and anything else in this act that asks for it share one.
    this.fireSpeechServiceProvider = DoubleCheck.provider(new Provider<FeedStateContract>() {
      @Override
      public FeedStateContract get() {
        return new FireSpeechServiceImpl(root.getContext(), root.speechServiceProvider.get());
      }
    });
    // The audio store's directory is the external cache when Android reports one and the internal
    // cache otherwise, since getExternalCacheDir returns null when shared storage is unavailable.
    // The raw cast adapts the returned provider to the field's type, which is why initialize
    // suppresses unchecked warnings.
    this.audioCommentStoreProvider = (Provider) DoubleCheck.provider(TextPresenterFactory.of(
        new Provider<String>() {
          @Override
          public String get() {
            Context context = root.getContext();
            return (context.getExternalCacheDir() != null
                ? context.getExternalCacheDir() : context.getCacheDir()).getAbsolutePath();
          }
        }));
    // Comes last among the act bindings because it takes most of the providers above. The router
    // is fetched from the root at each get, and DoubleCheck makes the one interactor that
    // ActPresenter and the routing presenter both receive.
    this.provideActInteractorProvider = DoubleCheck.provider(SessionFactory.create(actModule,
        actIdProvider,
        new Provider<ru.terrakok.cicerone.Router>() {
          @Override
          public ru.terrakok.cicerone.Router get() {
            return root.router();
          }
        },
        root.provideClockProvider,
        root.provideBaseUrlProvider,
        root.provideLabelServiceProvider,
        root.providePreferencesProvider,
        root.provideUserManagerProvider,
        root.createEmojiRepositoryProvider,
        provideLabelsDelegateProvider,
        root.provideVideoServiceProvider,
        fireSpeechServiceProvider,
        audioCommentStoreProvider,
        commentFieldProvider,
        videoPlayerProvider,
        syroliaProvider,
        commentsListProvider,
        fireButtonProvider,
        root.createVersionStoreProvider));
    // Not memoised, so each getRoutingPresenter call asks the factory again, always over the same
    // memoised interactor.
    this.provideRoutingPresenterProvider = ComponentFactory.create(actModule,
        new Provider<ru.terrakok.cicerone.Router>() {
          @Override
          public ru.terrakok.cicerone.Router get() {
            return root.router();
          }
        },
        provideActInteractorProvider);
  }

  @Override
  public ActPresenter getActPresenter() {
    // Makes a new ActPresenter per call, but its interactor and audio store are this component's
    // single instances. The root arguments come from providers the root wraps in DoubleCheck, so
    // two presenters of one act see the same objects.
    return new ActPresenter(
        provideActInteractorProvider.get(),
        root.router(),
        root.createIntegrationProvider.get(),
        root.createRecordRepositoryProvider.get(),
        root.createFeedStoreProvider.get(),
        root.provideUserManagerProvider.get(),
        audioCommentStoreProvider.get());
  }

  @Override
  public CommentsComponentPresenter getComments() {
    // Each presenter getter hands the module and the matching child from the builder to a static
    // factory, so the presenter is taken from the child component given at build time.
    return CommentsComponentPresenterFactory.provideFromProviders(actModule, commentsListProvider);
  }

  @Override
  public SyroliaComponentPresenter getSyrolia() {
    return SyroliaComponentPresenterFactory.provideFromProviders(actModule, syroliaProvider);
  }

  @Override
  public FullscreenFireButtonPresenter getFullscreenFireButton() {
    return FullscreenFireButtonPresenterFactory.provideFromProviders(actModule, fireButtonProvider);
  }

  @Override
  public CommentFieldPresenter getCommentField() {
    return CommentFieldPresenterFactory.provideFromProviders(actModule, commentFieldProvider);
  }

  @Override
  public ActRoutingPresenter getRoutingPresenter() {
    return provideRoutingPresenterProvider.get();
  }

  @Override
  public VideoComponentPresenter getVideo() {
    return VideoComponentPresenterFactory.provideFromProviders(actModule, videoPlayerProvider);
  }

  @Override
  public void inject(ReportPresenter presenter) {
    // Passes the root's shared SessionManager to the report presenter through
    // ReportRouterInjector.setRouter.
    ReportRouterInjector.setRouter(presenter, root.provideUserManagerProvider.get());
  }

  /**
   * Collects the act id and the five child components; each field stays null until its setter
   * runs.
   */
  public static final class Builder implements ActComponent.Builder {
    private final AppComponent root;

    private Integer actId;

    private VideoComponent videoPlayer;

    private SyroliaComponent syrolia;

    private PresenterProvider fireButton;

    private CommentsListComponent commentsList;

    private CommentFieldComponent commentField;

    public Builder(AppComponent root) {
      this.root = root;
    }

    @Override
    public ActComponent.Builder actId(int actId) {
      // The int is boxed so build can tell an unset id (null) from a set one, including zero.
      this.actId = Preconditions.checkNotNull(actId);
      return this;
    }

    @Override
    public ActComponent.Builder videoPlayer(VideoComponent videoPlayer) {
      this.videoPlayer = Preconditions.checkNotNull(videoPlayer);
      return this;
    }

    @Override
    public ActComponent.Builder syrolia(SyroliaComponent syrolia) {
      this.syrolia = Preconditions.checkNotNull(syrolia);
      return this;
    }

    @Override
    public ActComponent.Builder fireButton(PresenterProvider fireButton) {
      this.fireButton = Preconditions.checkNotNull(fireButton);
      return this;
    }

    @Override
    public ActComponent.Builder commentsList(CommentsListComponent commentsList) {
      this.commentsList = Preconditions.checkNotNull(commentsList);
      return this;
    }

    @Override
    public ActComponent.Builder commentField(CommentFieldComponent commentField) {
      this.commentField = Preconditions.checkNotNull(commentField);
      return this;
    }

    @Override
    public ActComponent build() {
      // Every value is required, and a missing one fails with its type's canonical name; for
      // example, an unset act id gives "java.lang.Integer must be set".
      if (actId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (videoPlayer == null) {
        throw new IllegalStateException(VideoComponent.class.getCanonicalName() + " must be set");
      }
      if (syrolia == null) {
        throw new IllegalStateException(SyroliaComponent.class.getCanonicalName() + " must be set");
      }
      if (fireButton == null) {
        throw new IllegalStateException(PresenterProvider.class.getCanonicalName() + " must be set");
      }
      if (commentsList == null) {
        throw new IllegalStateException(CommentsListComponent.class.getCanonicalName() + " must be set");
      }
      if (commentField == null) {
        throw new IllegalStateException(CommentFieldComponent.class.getCanonicalName() + " must be set");
      }
      return new ActComponentImpl(this);
    }
  }
}
