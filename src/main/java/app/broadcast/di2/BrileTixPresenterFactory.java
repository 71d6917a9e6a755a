package app.broadcast.di2;

import app.broadcast.BroadcastModeWriter;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;

/**
 * Provider of the presenter, built by the module on top of the mode writer.
 */
public final class BrileTixPresenterFactory implements g.a.b_2<BrileTixPresenter> {
  public final BroadcastModule module;

  public final i.a.a<BroadcastModeWriter> provider;

  public BrileTixPresenterFactory(BroadcastModule module,
      i.a.a<BroadcastModeWriter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BrileTixPresenter get() {
    return proxyProvidePresenter(module, provider);
  }

  public static BrileTixPresenterFactory create(BroadcastModule module,
      i.a.a<BroadcastModeWriter> provider) {
    return new BrileTixPresenterFactory(module, provider);
  }

  public static BrileTixPresenter proxyProvidePresenter(BroadcastModule instance,
      i.a.a<BroadcastModeWriter> provider) {
    return providePresenter(instance, provider.get());
  }

  public static BrileTixPresenter providePresenter(BroadcastModule module,
      BroadcastModeWriter screen) {
    // The presenter gets the writer view of the store and never the reader.
    BrileTixPresenter presenter = module.providePresenter(screen);
    g.a.d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
