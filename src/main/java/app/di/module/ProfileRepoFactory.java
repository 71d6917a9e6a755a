/*
 * Yields a MyFiresSection by taking a MainScreenViewModel from its provider and passing it to
 * NetworkModule.wrapSixthSource. Which model arrives depends on the binding behind the provider,
 * because ModelDaoFactory and SessionModelFactory both produce that type from different module
 * methods. Every get() repeats the lookup and throws a NullPointerException with the fixed message
 * if the module returns null.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.fires.myfires.MyFiresSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepoFactory implements Factory<MyFiresSection> {
  public final NetworkModule module;

  public final Provider<MainScreenViewModel> provider;

  public ProfileRepoFactory(NetworkModule module, Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MyFiresSection get() {
    return provideFromProvider(module, provider);
  }

  public static ProfileRepoFactory create(
      NetworkModule module, Provider<MainScreenViewModel> provider) {
    return new ProfileRepoFactory(module, provider);
  }

  public static MyFiresSection provideFromProvider(
      NetworkModule module, Provider<MainScreenViewModel> provider) {
    return provideChecked(module, provider.get());
  }

  public static MyFiresSection provideChecked(NetworkModule module, MainScreenViewModel feed) {
    return Preconditions.checkNotNull(
        module.wrapSixthSource(feed),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
