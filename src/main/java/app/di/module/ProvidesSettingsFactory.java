/*
 * Returns the PageSource built by AppModule3.provideUserStore, a method that takes no arguments,
 * so the factory holds only the module and no providers; each get() calls the module again.
 */
package app.di.module;

import app.session.PageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesSettingsFactory implements Factory<PageSource> {
  public final AppModule3 module;

  public ProvidesSettingsFactory(AppModule3 module) {
    this.module = module;
  }

  public static ProvidesSettingsFactory create(AppModule3 module) {
    return new ProvidesSettingsFactory(module);
  }

  public static PageSource provideInstance(AppModule3 module) {
    return proxy(module);
  }

  public static PageSource proxy(AppModule3 instance) {
    // Rejects a null store with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideUserStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageSource get() {
    return proxy(module);
  }
}
