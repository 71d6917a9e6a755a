package app.syrolia.di;

import app.syrolia.SyroliaInteractor;
import app.syrolia.SyroliaView;
import app.session.PageSource;
import to.fire.mobile.sdk.syrolia.SyroliaComponentInteractorImpl;
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;

/**
 * Dagger component for the syrolia screen, which wires the interactor, the router view and the
 * presenter from the modules in the builder.
 */
public final class DaggerSyroliaComponent implements SyroliaComponent {
  public javax.inject.Provider<SyroliaView> routerProvider;

  public javax.inject.Provider<SyroliaInteractor> presenterProvider;

  public ActivityProvider activityProvider;

  public javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider;

  public DaggerSyroliaComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    this.activityProvider = new ActivityProvider(builder.module);
    // Scoped through DoubleCheck.provider so that the router and presenter providers below share the same
    // interactor.
    this.interactorProvider = dagger.internal.DoubleCheck.provider(InteractorFactory.create(builder.interactorModule, activityProvider));
    // The router and the presenter both depend on interactorProvider, so it has to be created
    // before them.
    this.routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(builder.interactorModule, interactorProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.interactorModule, interactorProvider));
  }

  @Override
  public SyroliaInteractor getInteractor() {
    return presenterProvider.get();
  }

  @Override
  public SyroliaComponentPresenter getPresenter() {
    // Returns a new presenter on every call, but the router it wraps is the shared one.
    return new SyroliaComponentPresenter(routerProvider.get());
  }

  public static final class Builder {
    public EmojiComponentDeps module;

    public SyroliaModule interactorModule;

    public Builder() {
    }

    public Builder setModule(EmojiComponentDeps module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public SyroliaComponent build() {
      if (interactorModule == null) {
        // If no module was given, a fresh default module is used.
        this.interactorModule = new SyroliaModule();
      }
      if (module == null) {
        // The dependencies module has no default, so build fails quickly when it was not set.
        throw new IllegalStateException(EmojiComponentDeps.class.getCanonicalName() + " must be set");
      }
      return new DaggerSyroliaComponent(this);
    }
  }

  /**
   * Adapts the dependencies' emojiService into a PageSource provider; a null result is rejected
   * instead of being passed on.
   */
  public static class ActivityProvider implements javax.inject.Provider<PageSource> {
    public final EmojiComponentDeps module;

    public ActivityProvider(EmojiComponentDeps module) {
      this.module = module;
    }

    @Override
    public PageSource get() {
      PageSource source = module.emojiService();
      dagger.internal.Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable component method");
      return source;
    }
  }
}
