/*
 * Supplies an RxTrackable2 from ActModule.provideTrackable with no other inputs. get(),
 * provideFromProviders and provideNonNull simply forward to one another. Only provideNonNull calls
 * the module and checks the result for null.
 */
package app.act.di;

import to.fire.mobile.sdk.base.RxTrackable2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleServiceFactory implements Factory<RxTrackable2> {
    public final ActModule module;

    public ModuleServiceFactory(ActModule module) {
        this.module = module;
    }

    @Override
    public RxTrackable2 get() {
        return provideFromProviders(module);
    }

    public static ModuleServiceFactory create(ActModule module) {
        return new ModuleServiceFactory(module);
    }

    public static RxTrackable2 provideFromProviders(ActModule module) {
        // There are no providers to resolve, so this step just forwards the module.
        return provideNonNull(module);
    }

    public static RxTrackable2 provideNonNull(ActModule module) {
        RxTrackable2 instance = module.provideTrackable();
        // A null from provideTrackable throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
