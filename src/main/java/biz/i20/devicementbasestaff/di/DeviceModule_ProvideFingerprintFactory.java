/*
 * Supplies the named fingerprint string by passing the Application from its provider to the
 * module's provideFingerprint.
 */
package biz.i20.devicementbasestaff.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideFingerprintFactory
    implements Factory<String> {
  private final DeviceModule module;

  private final Provider<Application> appProvider;

  public DeviceModule_ProvideFingerprintFactory(
      DeviceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Settings.Secure.getString returns null when the value is missing. In that case checkNotNull
   * throws a NullPointerException with the message below instead of handing out null. Each call
   * queries the setting again.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideFingerprint(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Application once and defers to proxyProvideFingerprint for the call and the null
   * check.
   */
  public static String provideInstance(
      DeviceModule module,
      Provider<Application> appProvider) {
    return proxyProvideFingerprint(module, appProvider.get());
  }

  public static DeviceModule_ProvideFingerprintFactory create(
      DeviceModule module,
      javax.inject.Provider<Application> appProvider) {
    return new DeviceModule_ProvideFingerprintFactory(module, appProvider);
  }

  public static String proxyProvideFingerprint(
      DeviceModule instance,
      Application app) {
    return Preconditions.checkNotNull(
        instance.provideFingerprint(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
