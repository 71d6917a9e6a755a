package app.broadcast.screen.di;

import app.broadcast.screen.ScreenInteractor;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import g.a.b_2;
import g.a.d_2;

/**
 * Provides ScreenInteractor by handing out the BroadcastScreenInteractorImpl instance it is given.
 */
public final class BroadcastScreenInteractorFactory implements b_2<ScreenInteractor> {
  public final ScreenModule module;

  public final i.a.a<BroadcastScreenInteractorImpl> interactorProvider;

  public BroadcastScreenInteractorFactory(ScreenModule module,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenInteractor get() {
    return provide(module, interactorProvider);
  }

  public static BroadcastScreenInteractorFactory create(ScreenModule module,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    return new BroadcastScreenInteractorFactory(module, interactorProvider);
  }

  public static ScreenInteractor provide(ScreenModule instance,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    // The impl provider is queried on every get call; scoping depends on that provider.
    return provideChecked(instance, interactorProvider.get());
  }

  public static ScreenInteractor provideChecked(ScreenModule instance,
      BroadcastScreenInteractorImpl interactor) {
	  // The module call's result is not used; the interactor itself is provided.
	  instance.bindInteractor(interactor);
    // A null interactor throws here with this message instead of being returned.
    return d_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
