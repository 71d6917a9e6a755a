/*
 * Produces the comments repository by asking its provider for a SearchApi and handing it to the
 * module's createRepository. A null result throws NullPointerException. The component caches the
 * repository, so it is created once per component.
 */
package app.comments.di;

import p.search.api.SearchApi;
import app.comments.item.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsModelFactory implements Factory<CommentsRepository> {
    public final CommentsListModule module;
    public final Provider<SearchApi> sourceProvider;

    public CommentsModelFactory(
            CommentsListModule module,
            Provider<SearchApi> sourceProvider
    ) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static CommentsModelFactory create(
            CommentsListModule module,
            Provider<SearchApi> sourceProvider
    ) {
        return new CommentsModelFactory(module, sourceProvider);
    }

    public static CommentsRepository proxyProvide(
            CommentsListModule instance,
            Provider<SearchApi> sourceProvider
    ) {
        return provideModel(instance,sourceProvider.get());
    }
    public static CommentsRepository provideModel(
            CommentsListModule instance,
            SearchApi target
    ){
        // The SearchApi comes from the component's dependencies through getCommentsService and has
        // already been checked for null before it reaches this point.
        CommentsRepository repository = instance.createRepository(target);
        return Preconditions.checkNotNull(
                repository, "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public CommentsRepository get() {
        // Each call asks sourceProvider again and builds a new repository through the module.
        return proxyProvide(module, sourceProvider);
    }
}
