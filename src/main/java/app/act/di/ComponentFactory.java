/*
 * Wires a Router and an ActInteractor into ActModule.provideRoutingPresenter to produce an
 * ActRoutingPresenter. get() runs the static chain provideFromProviders, then provideNonNull. The
 * first step resolves both providers and the second calls the module and rejects a null.
 */
package app.act.di;

import app.act.ActInteractor;
import app.act.ActRoutingPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

/**
 * Builds an ActRoutingPresenter from a Router and an ActInteractor. No caching happens here; each
 * get() produces a fresh module call.
 */
public final class ComponentFactory implements Factory<ActRoutingPresenter> {
    public final ActModule module;
    /**
     * Holds the Router, which goes to the module as the first argument.
     */
    public final Provider<Router> provider;
    /**
     * Holds the ActInteractor, which goes to the module as the second argument.
     */
    public final Provider<ActInteractor> delegate;

    public ComponentFactory(ActModule module, Provider<Router> provider, Provider<ActInteractor> delegate) {
        this.module = module;
        this.provider = provider;
        this.delegate = delegate;
    }

    @Override
    public ActRoutingPresenter get() {
        return provideFromProviders(module, provider, delegate);
    }

    public static ComponentFactory create(ActModule module, Provider<Router> provider, Provider<ActInteractor> delegate) {
        return new ComponentFactory(module, provider, delegate);
    }

    public static ActRoutingPresenter provideFromProviders(ActModule module, Provider<Router> provider, Provider<ActInteractor> delegate) {
        // Java evaluates arguments left to right, so the Router is resolved before the
        // ActInteractor. If resolving either one throws, the module is never called.
        return provideNonNull(module, provider.get(), delegate.get());
    }

    public static ActRoutingPresenter provideNonNull(ActModule module, Router provider, ActInteractor delegate) {
        ActRoutingPresenter instance = module.provideRoutingPresenter(provider, delegate);
        // A null routing presenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
