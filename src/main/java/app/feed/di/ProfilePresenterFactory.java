/*
 * Dagger factory for PlaylistByIdPresenter. It takes a MainScreenViewModel from
 * authServiceProvider, hands it to FeedModule.createViewModel and throws if the result is null.
 * Despite the class and field names, nothing here involves a profile or an auth service. The
 * instance get, static get and create follow the same pattern as the other factories in this
 * package.
 */
package app.feed.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.feature.feed.mvp.MainScreenViewModel;
import app.feed.list2.PlaylistByIdPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Injection factory. */
public final class ProfilePresenterFactory implements Factory<PlaylistByIdPresenter> {
    public final FeedModule appModule;

    public final Provider<MainScreenViewModel> authServiceProvider;

    public ProfilePresenterFactory(
            FeedModule appModule, Provider<MainScreenViewModel> authServiceProvider) {
        this.appModule = appModule;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public PlaylistByIdPresenter get() {
        // A MainScreenViewModel is requested from the provider on each call, so a new one is built
        // per call unless the provider is scoped.
        return provideNonNull(appModule, authServiceProvider.get());
    }

    public static ProfilePresenterFactory create(
            FeedModule appModule, Provider<MainScreenViewModel> authServiceProvider) {
        return new ProfilePresenterFactory(appModule, authServiceProvider);
    }

    public static PlaylistByIdPresenter get(
            FeedModule appModule, Provider<MainScreenViewModel> authServiceProvider) {
        return provideNonNull(appModule, authServiceProvider.get());
    }

    public static PlaylistByIdPresenter provideNonNull(
            FeedModule instance, MainScreenViewModel authService) {
        // A null result from createViewModel raises a NullPointerException with this message.
        return checkNotNull(
                instance.createViewModel(authService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
