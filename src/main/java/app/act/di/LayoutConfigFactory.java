/*
 * Builds a CommentService from an int, an ActService, a Clock and an RxTrackable2 by calling
 * ActModule.provideLabelsDelegate. get() passes all five fields to provideFromProviders, which
 * resolves the four providers and unboxes the Integer. provideNonNull then calls the module and
 * rejects a null result.
 */
package app.act.di;

import app.animation.Clock;
import app.data.remote.comment.CommentService;
import app.feature.share.ActService;
import to.fire.mobile.sdk.base.RxTrackable2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutConfigFactory implements Factory<CommentService> {
    public final ActModule module;
    /**
     * Holds a boxed Integer that is converted with intValue() before use, so a null value fails
     * before the module is reached.
     */
    public final Provider<Integer> number;
    public final Provider<ActService> store;
    public final Provider<Clock> policy;
    public final Provider<RxTrackable2> client;

    public LayoutConfigFactory(ActModule module, Provider<Integer> number, Provider<ActService> store, Provider<Clock> policy, Provider<RxTrackable2> client) {
        this.module = module;
        this.number = number;
        this.store = store;
        this.policy = policy;
        this.client = client;
    }

    @Override
    public CommentService get() {
        return provideFromProviders(module, number, store, policy, client);
    }

    public static LayoutConfigFactory create(ActModule module, Provider<Integer> number, Provider<ActService> store, Provider<Clock> policy, Provider<RxTrackable2> client) {
        return new LayoutConfigFactory(module, number, store, policy, client);
    }

    public static CommentService provideFromProviders(ActModule module, Provider<Integer> number, Provider<ActService> store, Provider<Clock> policy, Provider<RxTrackable2> client) {
        // Arguments are resolved left to right in this order: number, store, policy, client. For
        // example, if the Integer provider returns null, intValue() throws NullPointerException
        // and the other three providers are never asked.
        return provideNonNull(module, number.get().intValue(), store.get(), policy.get(), client.get());
    }

    public static CommentService provideNonNull(ActModule module, int number, ActService store, Clock policy, RxTrackable2 client) {
        // The module receives the values in the same order as the parameters, with the int already
        // unboxed.
        CommentService instance = module.provideLabelsDelegate(number, store, policy, client);
        // A null CommentService throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
