/*
 * Produces a SpecialSectionPresenter by taking a MainScreenViewModel from its provider and passing
 * it to NetworkModule.wrapSeventhSource. It parallels ProfileRepoFactory, which feeds the same
 * input type to wrapSixthSource to get a MyFiresSection. Each get() resolves the view model again,
 * and a null from the module becomes a NullPointerException with the fixed message.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.fires.feed.SpecialSectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SpecialSectionPresenter> {
  public final NetworkModule module;

  public final Provider<MainScreenViewModel> provider;

  public ViewModelFactory(NetworkModule module, Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SpecialSectionPresenter get() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelFactory create(
      NetworkModule module, Provider<MainScreenViewModel> provider) {
    return new ViewModelFactory(module, provider);
  }

  public static SpecialSectionPresenter provideFromProvider(
      NetworkModule module, Provider<MainScreenViewModel> provider) {
    return provideChecked(module, provider.get());
  }

  public static SpecialSectionPresenter provideChecked(NetworkModule module, MainScreenViewModel feed) {
    return Preconditions.checkNotNull(
        module.wrapSeventhSource(feed),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
