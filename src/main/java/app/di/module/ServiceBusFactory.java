/*
 * Supplies a FeedService from AppModule3.provideBroadcastService, which takes no arguments and
 * returns a new BroadcastServiceImpl on each call, so only the module is stored. provideChecked
 * throws a NullPointerException with the fixed message if the module returns null.
 */
package app.di.module;

import app.data.remote.comment.FeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBusFactory implements Factory<FeedService> {
  public final AppModule3 module;

  public ServiceBusFactory(AppModule3 module) {
    this.module = module;
  }

  @Override
  public FeedService get() {
    return provideFromModule(module);
  }

  public static ServiceBusFactory create(AppModule3 module) {
    return new ServiceBusFactory(module);
  }

  public static FeedService provideFromModule(AppModule3 module) {
    return provideChecked(module);
  }

  public static FeedService provideChecked(AppModule3 module) {
    return Preconditions.checkNotNull(
        module.provideBroadcastService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
