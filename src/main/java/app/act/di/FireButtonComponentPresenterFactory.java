/*
 * Supplies a FireButtonComponentPresenter by passing a PresenterProvider to
 * ActModule.provideFireButtonPresenter. get() delegates to provideFromProviders, which resolves
 * the provider, and then to provideNonNull, which calls the module and checks for null. The same
 * PresenterProvider type is also the input of the fullscreen fire button factory in this package.
 */
package app.act.di;

import app.firebutton.di.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;

public final class FireButtonComponentPresenterFactory implements Factory<FireButtonComponentPresenter> {
    public final ActModule module;
    public final Provider<PresenterProvider> dependency;

    public FireButtonComponentPresenterFactory(ActModule module, Provider<PresenterProvider> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public FireButtonComponentPresenter get() {
        // Each call resolves the PresenterProvider again and asks the module for a presenter
        // again.
        return provideFromProviders(module, dependency);
    }

    public static FireButtonComponentPresenterFactory create(ActModule module, Provider<PresenterProvider> dependency) {
        return new FireButtonComponentPresenterFactory(module, dependency);
    }

    public static FireButtonComponentPresenter provideFromProviders(ActModule module, Provider<PresenterProvider> dependency) {
        // The provider is read here rather than at construction, so the dependency is only needed
        // once a presenter is requested.
        return provideNonNull(module, dependency.get());
    }

    public static FireButtonComponentPresenter provideNonNull(ActModule module, PresenterProvider dependency) {
        FireButtonComponentPresenter instance = module.provideFireButtonPresenter(dependency);
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
