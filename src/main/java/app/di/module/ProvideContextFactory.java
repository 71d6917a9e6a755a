/*
 * Dagger Factory for the Context held by an AppModule2. The module returns its FireApplication, so
 * this is the same object the Application factory yields.
 */
package app.di.module;

import android.content.Context;

public final class ProvideContextFactory implements dagger.internal.Factory<Context> {
  public final AppModule2 module;

  public ProvideContextFactory(AppModule2 module) {
    this.module = module;
  }

  public static ProvideContextFactory create(AppModule2 module) {
    return new ProvideContextFactory(module);
  }

  public static Context provideInstance(AppModule2 module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(AppModule2 instance) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }
}
