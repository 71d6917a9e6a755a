/*
 * Supplies an ItemApi from AppModule3.provideClock, which takes no arguments, so only the module
 * is stored and no providers are needed. Each get() calls the module again and throws a
 * NullPointerException if it returns null.
 */
package app.di.module;

import app.data.remote.comment.ItemApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<ItemApi> {
  public final AppModule3 module;

  public SessionFactory(AppModule3 module) {
    this.module = module;
  }

  public static SessionFactory create(AppModule3 module) {
    return new SessionFactory(module);
  }

  public static ItemApi provideInstance(AppModule3 module) {
    return proxy(module);
  }

  public static ItemApi proxy(AppModule3 instance) {
    return Preconditions.checkNotNull(
        instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemApi get() {
    return proxy(module);
  }
}
