/*
 * Supplies the presenter by taking a mode writer from its provider and letting the module build
 * the presenter on it, with a null result rejected.
 */
package app.broadcast.di2;

import app.broadcast.BroadcastModeWriter;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;

public final class BrileTixPresenterFactory implements dagger.internal.Factory<BrileTixPresenter> {
  public final BroadcastModule module;

  public final javax.inject.Provider<BroadcastModeWriter> provider;

  public BrileTixPresenterFactory(BroadcastModule module,
      javax.inject.Provider<BroadcastModeWriter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BrileTixPresenter get() {
    return proxyProvidePresenter(module, provider);
  }

  public static BrileTixPresenterFactory create(BroadcastModule module,
      javax.inject.Provider<BroadcastModeWriter> provider) {
    return new BrileTixPresenterFactory(module, provider);
  }

  public static BrileTixPresenter proxyProvidePresenter(BroadcastModule instance,
      javax.inject.Provider<BroadcastModeWriter> provider) {
    // Each call fetches the writer and asks the module again; the component wraps this factory in
    // DoubleCheck so that happens once.
    return providePresenter(instance, provider.get());
  }

  public static BrileTixPresenter providePresenter(BroadcastModule module,
      BroadcastModeWriter screen) {
    BrileTixPresenter presenter = module.providePresenter(screen);
    // A null presenter from the module throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
