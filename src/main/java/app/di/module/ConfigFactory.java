/*
 * Supplies a Foreground from ForegroundModule.createForeground, which takes no arguments, so the
 * factory holds only the module. Every get() calls the module again and fails with a
 * NullPointerException carrying the fixed message if the module returns null.
 */
package app.di.module;

import app.animation.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Foreground> {
  public final ForegroundModule module;

  public ConfigFactory(ForegroundModule module) {
    this.module = module;
  }

  @Override
  public Foreground get() {
    return provideFromModule(module);
  }

  public static ConfigFactory create(ForegroundModule module) {
    return new ConfigFactory(module);
  }

  public static Foreground provideFromModule(ForegroundModule module) {
    return provideChecked(module);
  }

  public static Foreground provideChecked(ForegroundModule module) {
    return Preconditions.checkNotNull(
        module.createForeground(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
