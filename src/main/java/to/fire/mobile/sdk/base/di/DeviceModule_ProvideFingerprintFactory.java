/*
 * Dagger factory that produces the fingerprint String each time get() is called. It takes a
 * Context from its provider and calls DeviceModule.provideFingerprint with it. The static create
 * and proxy methods offer the same steps without a factory instance. get() caches nothing.
 */
package to.fire.mobile.sdk.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideFingerprintFactory implements Factory<String> {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public DeviceModule_ProvideFingerprintFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(DeviceModule module, Provider<Context> contextProvider) {
    return proxyProvideFingerprint(module, contextProvider.get());
  }

  public static DeviceModule_ProvideFingerprintFactory create(DeviceModule module, Provider<Context> contextProvider) {
    return new DeviceModule_ProvideFingerprintFactory(module, contextProvider);
  }

  public static String proxyProvideFingerprint(DeviceModule instance, Context context) {
    // If Utils.getFingerprint returns null, this throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideFingerprint(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
