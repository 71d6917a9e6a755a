package app.broadcast.di2;

import android.content.Context;

import app.broadcast.BroadcastModeReader;
import app.broadcast.BroadcastModeStore;
import app.broadcast.BroadcastModeWriter;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

/**
 * Wires the settings, store, reader, writer and presenter together; every provider is wrapped once
 * through g.a.a.a.
 */
public final class BrileTixComponent implements BroadcastComponent {
  public ContextProvider contextProvider;

  public i.a.a<BroadcastSettings> settingsProvider;

  public i.a.a<BroadcastModeStore> repositoryProvider;

  public i.a.a<BroadcastModeReader> controllerProvider;

  public i.a.a<BroadcastModeWriter> screenProvider;

  public i.a.a<BrileTixPresenter> presenterProvider;

  public BrileTixComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BrileTixPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public BroadcastSettings getSettings() {
    return settingsProvider.get();
  }

  @Override
  public BroadcastModeReader getInteractor() {
    return controllerProvider.get();
  }

  public final void initialize(Builder builder) {
    // The order matters: each provider is handed the one created just before it, so reordering
    // these lines would pass null fields into the factories.
    this.contextProvider = new ContextProvider(builder.dependencies);
    this.settingsProvider = g.a.a.a(BroadcastSettingsFactory.create(builder.module, contextProvider));
    this.repositoryProvider = g.a.a.a(BroadcastSettingsRepositoryFactory.create(builder.module, settingsProvider));
    this.controllerProvider = g.a.a.a(BrileTixControllerFactory.create(builder.module, repositoryProvider));
    // The reader and writer both come from the same repositoryProvider, so they resolve to one
    // store.
    this.screenProvider = g.a.a.a(BrileTixScreenFactory.create(builder.module, repositoryProvider));
    this.presenterProvider = g.a.a.a(BrileTixPresenterFactory.create(builder.module, screenProvider));
  }

  public static class ContextProvider implements i.a.a<Context> {
    public final BroadcastDependencies dependencies;

    public ContextProvider(BroadcastDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      // A null Context from the dependencies is rejected at once.
      Context context = dependencies.getContext();
      g.a.d_2.b(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  public static final class Builder {
    public BroadcastDependencies dependencies;

    public BroadcastModule module;

    public Builder setDependencies(BroadcastDependencies dependencies) {
      g.a.d_2.a(dependencies);
      this.dependencies = dependencies;
      return this;
    }

    /**
     * Builds a default module when none is set, but dependencies are required and a missing one
     * throws IllegalStateException.
     */
    public BroadcastComponent build() {
      if (module == null) {
        this.module = new BroadcastModule();
      }
      if (dependencies == null) {
        throw new IllegalStateException(BroadcastDependencies.class.getCanonicalName() + " must be set");
      }
      return new BrileTixComponent(this);
    }
  }
}
