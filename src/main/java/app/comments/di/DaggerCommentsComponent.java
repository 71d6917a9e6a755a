/*
 * Wires the comments feature's object graph from a module and an external dependencies object, and
 * serves its view model and presenter. initialize chains providers: SearchApi and SessionManager
 * come from the dependencies, and the repository is built from SearchApi. The interactor is built
 * from the repository and session manager, the presenter from that interactor, and the view model
 * is the interactor itself. Each built object sits behind DoubleCheck, so it is created on first
 * use and reused for the life of this component. Components are built through the builder, which
 * requires both the module and the dependencies.
 */
package app.comments.di;

import app.comments.CommentsInteractor;
import app.comments.CommentsViewModel;
import p.search.api.SearchApi;
import app.comments.item.CommentsRepository;
import app.session.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.commentslist.model.CommentsComponentInteractorImpl;

public final class DaggerCommentsComponent implements CommentsListComponent {

    public CommentsSourceProvider dependencyProvider;

    /**
     * Cached repository, created on first use from the SearchApi supplied by dependencyProvider.
     */
    public Provider<CommentsRepository> modelProvider;

    /**
     * Supplies the SessionManager from the dependencies' getUserManager, without caching.
     */
    public CommentsDependencyProvider commentsRepositoryProvider;

    /**
     * Cached interactor shared by presenterDependenciesProvider and viewProvider, so both see the
     * same instance.
     */
    public Provider<CommentsComponentInteractorImpl> interactorSource;

    public Provider<CommentsInteractor> presenterDependenciesProvider;

    public Provider<CommentsComponentPresenter> presenterProvider;

    public Provider<CommentsViewModel> viewProvider;

    public DaggerCommentsComponent(DaggerCommentsComponentBuilder builder) {
        this.initialize(builder);
    }

    public static DaggerCommentsComponentBuilder builder() {
        return new DaggerCommentsComponentBuilder();
    }

    @Override
    public CommentsViewModel getState() {
        // Returns the cached interactor, which its factory returns as a CommentsViewModel. The
        // first call builds the repository and interactor if getPresenter has not already done so.
        return this.viewProvider.get();
    }

    @Override
    public CommentsComponentPresenter getPresenter() {
        // The first call builds the presenter, plus the repository and interactor if they are not
        // built yet; later calls return the same presenter.
        return this.presenterProvider.get();
    }

    public final void initialize(final DaggerCommentsComponentBuilder builder) {

        // Fields are assigned in dependency order. Each create call captures the provider fields
        // set above it, so moving a line earlier would pass null into a factory.
        this.dependencyProvider = new CommentsSourceProvider(
                DaggerCommentsComponentBuilder.getCommentsDependencies(builder)
        );

        // DoubleCheck defers the factory until the first get and then returns that same instance
        // every time, using double-checked locking for concurrent callers.
        this.modelProvider = DoubleCheck.provider(
                CommentsModelFactory.create(
                        DaggerCommentsComponentBuilder.getCommentsModule(builder),
                        this.dependencyProvider
                )
        );

        // Left uncached, but it is read only by the interactor factory, whose result is cached, so
        // getUserManager is normally called once.
        this.commentsRepositoryProvider = new CommentsDependencyProvider(
                DaggerCommentsComponentBuilder.getCommentsDependencies(builder)
        );

        this.interactorSource = DoubleCheck.provider(
                CommentsComponentInteractorFactory.create(
                        DaggerCommentsComponentBuilder.getCommentsModule(builder),
                        this.modelProvider,
                        this.commentsRepositoryProvider
                )
        );

        // Wraps the same interactor as a CommentsInteractor; caching here adds no second instance.
        this.presenterDependenciesProvider = DoubleCheck.provider(
                CommentsPresenterDependenciesFactory.create(
                        DaggerCommentsComponentBuilder.getCommentsModule(builder),
                        this.interactorSource
                )
        );

        // The presenter is built from the interactor exposed above, so it shares that instance
        // with getState.
        this.presenterProvider = DoubleCheck.provider(
                CommentsComponentPresenterFactory.create(
                        DaggerCommentsComponentBuilder.getCommentsModule(builder),
                        this.presenterDependenciesProvider
                )
        );

        // Reads interactorSource directly rather than presenterDependenciesProvider, yet both
        // resolve to the one cached interactor.
        this.viewProvider = DoubleCheck.provider(
                CommentsComponentFactory.create(
                        DaggerCommentsComponentBuilder.getCommentsModule(builder),
                        this.interactorSource
                )
        );
    }

    public static final class DaggerCommentsComponentBuilder {

        public CommentsListModule commentsModule;

        public CommentsListDependencies commentsDependencies;

        public DaggerCommentsComponentBuilder() {
        }

        /**
         * Both inputs are required, and the module is checked first. The IllegalStateException
         * names whichever one is missing.
         */
        public CommentsListComponent build() {
            if (this.commentsModule == null) {
                throw new IllegalStateException(
                        CommentsListModule.class.getCanonicalName() + " must be set"
                );
            }
            if (this.commentsDependencies == null) {
                throw new IllegalStateException(
                        CommentsListDependencies.class.getCanonicalName() + " must be set"
                );
            }
            return new DaggerCommentsComponent(this);
        }

        public DaggerCommentsComponentBuilder dependencies(CommentsListDependencies dependencies) {
            // Null is rejected here with NullPointerException, so build fails only when a setter
            // was never called.
            this.commentsDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DaggerCommentsComponentBuilder commentsModule(CommentsListModule commentsModule) {
            this.commentsModule = Preconditions.checkNotNull(commentsModule);
            return this;
        }

        /**
         * Static accessors that initialize uses to read the builder's fields.
         */
        public static CommentsListModule getCommentsModule(
                final DaggerCommentsComponentBuilder builder
        ) {
            return builder.commentsModule;
        }

        public static CommentsListDependencies getCommentsDependencies(
                final DaggerCommentsComponentBuilder builder
        ) {
            return builder.commentsDependencies;
        }
    }

    public static class CommentsDependencyProvider implements Provider<SessionManager> {

        public final CommentsListDependencies commentsDependencies;

        public CommentsDependencyProvider(
                CommentsListDependencies commentsDependencies
        ) {
            this.commentsDependencies = commentsDependencies;
        }

        @Override
        public SessionManager get() {

            // getUserManager is called on every get; a null result throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(
                    this.commentsDependencies.getUserManager(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    public static class CommentsSourceProvider implements Provider<SearchApi> {

        public final CommentsListDependencies commentsDependencies;

        public CommentsSourceProvider(
                CommentsListDependencies commentsDependencies
        ) {
            this.commentsDependencies = commentsDependencies;
        }

        @Override
        public SearchApi get() {

            // Same rule for getCommentsService, whose result feeds the repository factory.
            return Preconditions.checkNotNull(
                    this.commentsDependencies.getCommentsService(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
