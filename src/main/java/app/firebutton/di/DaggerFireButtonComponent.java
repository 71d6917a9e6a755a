/*
 * Builds the fire button presenters from one TimeProviderSource. The Builder requires that source
 * and supplies a default PresenterModule; initialize wraps the source as a Clock provider and
 * chains cached factories, so one interactor made from that Clock backs both the FireButtonView
 * and the SubItemPresenter. All presenters from one component therefore share a single interactor.
 */
package app.firebutton.di;

import app.animation.Clock;

import fireButton.view.FireButtonView;
import fireButton.view.SubItemPresenter;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;

public final class DaggerFireButtonComponent implements PresenterProvider {
  /**
   * Adapts the builder's time source to a Clock provider; only the interactor factory reads it.
   */
  public DependencyProvider dependencyProvider;

  public javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider;

  public javax.inject.Provider<FireButtonView> fireButtonPresenterProvider;

  public javax.inject.Provider<SubItemPresenter> fullscreenPresenterProvider;

  public DaggerFireButtonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: interactorProvider must exist before the two providers that take it.
   * DoubleCheck caches each first result, so the interactor, the view and the sub-item presenter
   * are each made at most once per component.
   */
  public final void initialize(final Builder builder) {
    this.dependencyProvider = new DependencyProvider(builder.dependency);
    this.interactorProvider = dagger.internal.DoubleCheck.provider(ProvideFireButtonComponentInteractorFactory.create(builder.module, dependencyProvider));
    this.fireButtonPresenterProvider = dagger.internal.DoubleCheck.provider(ProvideFireButtonInteractorFactory.create(builder.module, interactorProvider));
    this.fullscreenPresenterProvider = dagger.internal.DoubleCheck.provider(ProvideFireButtonPresenterFactory.create(builder.module, interactorProvider));
  }

  @Override
  public SubItemPresenter getEmojiPresenter() {
    return fullscreenPresenterProvider.get();
  }

  @Override
  public FullscreenFireButtonPresenter getFullscreenPresenter() {
    // Makes a new presenter on every call, each wrapping the same cached FireButtonView; the
    // component presenter getter below works the same way.
    return new FullscreenFireButtonPresenter(fireButtonPresenterProvider.get());
  }

  @Override
  public FireButtonComponentPresenter getComponentPresenter() {
    return new FireButtonComponentPresenter(fireButtonPresenterProvider.get());
  }

  public static final class Builder {
    public PresenterModule module;

    public TimeProviderSource dependency;

    public Builder() {
    }

    /**
     * The module may be left unset and gets a default, but a missing time source makes build throw
     * IllegalStateException naming TimeProviderSource.
     */
    public PresenterProvider build() {
      if (module == null) {
        this.module = new PresenterModule();
      }
      if (dependency == null) {
        throw new IllegalStateException(TimeProviderSource.class.getCanonicalName() + " must be set");
      }
      return new DaggerFireButtonComponent(this);
    }

    public Builder setDependency(TimeProviderSource dependency) {
      // A null source fails here with NullPointerException, before build runs.
      this.dependency = dagger.internal.Preconditions.checkNotNull(dependency);
      return this;
    }
  }

  public static class DependencyProvider implements javax.inject.Provider<Clock> {
    public final TimeProviderSource source;

    public DependencyProvider(TimeProviderSource source) {
      this.source = source;
    }

    @Override
    public Clock get() {
      // Asks the source again on each get, and a null Clock throws NullPointerException with this
      // message instead of reaching the module.
      return dagger.internal.Preconditions.checkNotNull(source.getTimeProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
