package app.di.module;

import app.animation.AnimationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AnimationProvider from the foreground module without any inputs.
 */
public final class ConfigFactory implements Factory<AnimationProvider> {
  public final ForegroundModule module;

  public ConfigFactory(ForegroundModule module) {
    this.module = module;
  }

  @Override
  public AnimationProvider get() {
    return provideFromModule(module);
  }

  public static ConfigFactory create(ForegroundModule module) {
    return new ConfigFactory(module);
  }

  public static AnimationProvider provideFromModule(ForegroundModule module) {
    return provideChecked(module);
  }

  /**
   * A null from createForeground throws a NullPointerException here instead of being returned.
   */
  public static AnimationProvider provideChecked(ForegroundModule module) {
    return Preconditions.checkNotNull(
        module.createForeground(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
