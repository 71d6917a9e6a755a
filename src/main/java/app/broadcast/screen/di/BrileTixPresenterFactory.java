/*
 * Dagger factory that obtains a BrileTixPresenter from ScreenModule.provideSwitcherPresenter, with
 * no other inputs. get, provide and provideChecked all lead to that one module call.
 */
package app.broadcast.screen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;

public final class BrileTixPresenterFactory implements Factory<BrileTixPresenter> {
  public final ScreenModule module;

  public BrileTixPresenterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public BrileTixPresenter get() {
    return provide(module);
  }

  public static BrileTixPresenterFactory create(ScreenModule module) {
    return new BrileTixPresenterFactory(module);
  }

  public static BrileTixPresenter provide(ScreenModule instance) {
    return provideChecked(instance);
  }

  public static BrileTixPresenter provideChecked(ScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideSwitcherPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
