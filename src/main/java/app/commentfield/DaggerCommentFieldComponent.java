/*
 * Builds the comment-field object graph from one CommentFieldModule and hands out its presenter
 * and interactor. getPresenter() walks presenter, then repository, then implementation, down to
 * module.createInteractorImpl(). The repository and the interactor are both casts of the one
 * cached implementation object, so the presenter's repository and getInteractor() return the same
 * instance.
 */
package app.commentfield;

import app.comment.CommentFieldInteractorImpl;
import app.comment.CommentFieldRepository;

import to.fire.mobile.sdk.commentfield.CommentFieldInteractor;
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

/**
 * Component that wires the providers together; each one is wrapped by DoubleCheck.provider, so each get()
 * returns the same cached instance.
 */
public final class DaggerCommentFieldComponent implements CommentFieldComponent {
    public javax.inject.Provider<CommentFieldInteractorImpl> apiProvider;

    public javax.inject.Provider<CommentFieldRepository> viewProvider;

    public javax.inject.Provider<CommentFieldPresenter> presenterProvider;

    public javax.inject.Provider<CommentFieldInteractor> interactorProvider;

    public DaggerCommentFieldComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.apiProvider = dagger.internal.DoubleCheck.provider(CommentFieldApiFactory.create(builder.module));
        this.viewProvider = dagger.internal.DoubleCheck.provider(CommentFieldViewFactory.create(builder.module, apiProvider));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CommentFieldPresenterFactory.create(builder.module, viewProvider));
        this.interactorProvider = dagger.internal.DoubleCheck.provider(CommentFieldInteractorFactory.create(builder.module, apiProvider));
    }

    @Override
    public CommentFieldPresenter getPresenter() {
        // The first call here builds the whole chain; later calls return the cached presenter.
        return presenterProvider.get();
    }

    @Override
    public CommentFieldInteractor getInteractor() {
        return interactorProvider.get();
    }

    public static final class Builder {
        public CommentFieldModule module;

        public Builder() {
        }

        public CommentFieldComponent build() {
            // A builder left without a module gets a fresh CommentFieldModule, so build() never
            // wires a null module.
            if (module == null) {
                this.module = new CommentFieldModule();
            }
            return new DaggerCommentFieldComponent(this);
        }
    }
}
