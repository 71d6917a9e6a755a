/*
 * Creates a HeartRateDataSource from a GearIntegration by calling
 * FireButtonModule2.provideHeartRateDataSource. The same HeartRateDataSource type is one of the
 * inputs FireButtonArgsFactory requests. Both get and provideInstance end in provideDataSource,
 * which throws NullPointerException on a null module result.
 */
package app.fire.firebutton.di;

import app.gear.integration.GearIntegration;
import biz.i20.fire_android.feature.heartrating.HeartRateDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeartRateDataSourceFactory implements Factory<HeartRateDataSource> {
  public final FireButtonModule2 module;

  /**
   * Named voteStateProvider but yields a GearIntegration; it is queried once per get.
   */
  public final Provider<GearIntegration> voteStateProvider;

  public HeartRateDataSourceFactory(FireButtonModule2 module,
      Provider<GearIntegration> voteStateProvider) {
    this.module = module;
    this.voteStateProvider = voteStateProvider;
  }

  @Override
  public HeartRateDataSource get() {
    return provideDataSource(module, voteStateProvider.get());
  }

  public static HeartRateDataSourceFactory create(FireButtonModule2 module,
      Provider<GearIntegration> voteStateProvider) {
    return new HeartRateDataSourceFactory(module, voteStateProvider);
  }

  public static HeartRateDataSource provideInstance(FireButtonModule2 instance,
      Provider<GearIntegration> voteStateProvider) {
    return provideDataSource(instance, voteStateProvider.get());
  }

  /**
   * Static form for callers already holding the GearIntegration. It adds no checks on that input.
   */
  public static HeartRateDataSource provideDataSource(FireButtonModule2 instance,
      GearIntegration voteState) {
    return Preconditions.checkNotNull(instance.provideHeartRateDataSource(voteState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
