package app.act.di;

import app.syrolia.di.SyroliaComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;

/**
 * Builds a SyroliaComponentPresenter from a SyroliaComponent through
 * ActModule.provideSyroliaPresenter. Every get() calls the module again.
 */
public final class SyroliaComponentPresenterFactory implements Factory<SyroliaComponentPresenter> {
    public final ActModule module;
    public final Provider<SyroliaComponent> dependency;

    public SyroliaComponentPresenterFactory(ActModule module, Provider<SyroliaComponent> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public SyroliaComponentPresenter get() {
        return provideFromProviders(module, dependency);
    }

    public static SyroliaComponentPresenterFactory create(ActModule module, Provider<SyroliaComponent> dependency) {
        return new SyroliaComponentPresenterFactory(module, dependency);
    }

    public static SyroliaComponentPresenter provideFromProviders(ActModule module, Provider<SyroliaComponent> dependency) {
        // The SyroliaComponent is resolved anew each time get() is called.
        return provideNonNull(module, dependency.get());
    }

    public static SyroliaComponentPresenter provideNonNull(ActModule module, SyroliaComponent dependency) {
        SyroliaComponentPresenter instance = module.provideSyroliaPresenter(dependency);
        // A null returned by provideSyroliaPresenter throws NullPointerException here rather than
        // being handed to consumers.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
