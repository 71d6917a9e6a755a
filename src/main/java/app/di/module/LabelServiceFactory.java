/*
 * Hands out an ActService from ServiceModule.provideLabelService, which takes no dependencies, so
 * the factory needs only the module. That method constructs a new LabelServiceImpl each time, so
 * every get() returns a distinct instance.
 */
package app.di.module;

import app.feature.share.ActService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelServiceFactory implements Factory<ActService> {
  public final ServiceModule module;

  public LabelServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static LabelServiceFactory create(ServiceModule module) {
    return new LabelServiceFactory(module);
  }

  public static ActService provideInstance(ServiceModule module) {
    return proxy(module);
  }

  public static ActService proxy(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLabelService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActService get() {
    return proxy(module);
  }
}
