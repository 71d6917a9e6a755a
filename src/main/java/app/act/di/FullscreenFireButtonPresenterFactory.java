/*
 * Supplies a FullscreenFireButtonPresenter by passing a PresenterProvider to
 * ActModule.provideFullscreenFireButton. get() calls the static provideFromProviders, which
 * resolves the provider, and then provideNonNull, which calls the module and rejects a null. The
 * input type is the same one the component fire button factory takes, but each factory calls its
 * own module method.
 */
package app.act.di;

import app.firebutton.di.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;

public final class FullscreenFireButtonPresenterFactory implements Factory<FullscreenFireButtonPresenter> {
    public final ActModule module;
    public final Provider<PresenterProvider> dependency;

    public FullscreenFireButtonPresenterFactory(ActModule module, Provider<PresenterProvider> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public FullscreenFireButtonPresenter get() {
        // No result is cached here, so every call repeats both the provider lookup and the module
        // call.
        return provideFromProviders(module, dependency);
    }

    public static FullscreenFireButtonPresenterFactory create(ActModule module, Provider<PresenterProvider> dependency) {
        return new FullscreenFireButtonPresenterFactory(module, dependency);
    }

    public static FullscreenFireButtonPresenter provideFromProviders(ActModule module, Provider<PresenterProvider> dependency) {
        // The dependency is resolved on each call, not in the constructor.
        return provideNonNull(module, dependency.get());
    }

    public static FullscreenFireButtonPresenter provideNonNull(ActModule module, PresenterProvider dependency) {
        FullscreenFireButtonPresenter instance = module.provideFullscreenFireButton(dependency);
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
