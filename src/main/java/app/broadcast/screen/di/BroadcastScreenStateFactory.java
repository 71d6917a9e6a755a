package app.broadcast.screen.di;

import app.firebutton.model.ActInfoProvider;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import g.a.b_2;
import g.a.d_2;

/**
 * Exposes the interactor implementation as the ActInfoProvider, so both types resolve through the
 * same provider.
 */
public final class BroadcastScreenStateFactory implements b_2<ActInfoProvider> {
  public final ScreenModule module;

  public final i.a.a<BroadcastScreenInteractorImpl> interactorProvider;

  public BroadcastScreenStateFactory(ScreenModule module,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActInfoProvider get() {
    return provide(module, interactorProvider);
  }

  public static BroadcastScreenStateFactory create(ScreenModule module,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    return new BroadcastScreenStateFactory(module, interactorProvider);
  }

  public static ActInfoProvider provide(ScreenModule instance,
      i.a.a<BroadcastScreenInteractorImpl> interactorProvider) {
    // Whether this shares an instance with the interactor binding depends on the scoping of the
    // provider.
    return provideChecked(instance, interactorProvider.get());
  }

  public static ActInfoProvider provideChecked(ScreenModule instance,
      BroadcastScreenInteractorImpl interactor) {
	  // The module call's result is not used; the interactor itself is provided.
	  instance.bindBroadcastProvider(interactor);
    // A null interactor throws with this message.
    return d_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
