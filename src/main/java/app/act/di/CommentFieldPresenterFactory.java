/*
 * Supplies a CommentFieldPresenter by passing a CommentFieldComponent to
 * ActModule.provideCommentField. get() hands both fields to the static provideFromProviders, which
 * resolves the provider and passes the plain value on to provideNonNull. provideNonNull is where
 * the module is called and a null result is rejected, so code that already holds a component can
 * call it directly.
 */
package app.act.di;

import app.commentfield.CommentFieldComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

public final class CommentFieldPresenterFactory implements Factory<CommentFieldPresenter> {
    public final ActModule module;
    public final Provider<CommentFieldComponent> dependency;

    public CommentFieldPresenterFactory(ActModule module, Provider<CommentFieldComponent> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public CommentFieldPresenter get() {
        // Every call resolves the provider and calls the module again, and nothing is cached in
        // this class.
        return provideFromProviders(module, dependency);
    }

    public static CommentFieldPresenterFactory create(ActModule module, Provider<CommentFieldComponent> dependency) {
        return new CommentFieldPresenterFactory(module, dependency);
    }

    public static CommentFieldPresenter provideFromProviders(ActModule module, Provider<CommentFieldComponent> dependency) {
        return provideNonNull(module, dependency.get());
    }

    public static CommentFieldPresenter provideNonNull(ActModule module, CommentFieldComponent dependency) {
        CommentFieldPresenter instance = module.provideCommentField(dependency);
        // A null from the module throws NullPointerException with this message instead of reaching
        // the consumer.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
