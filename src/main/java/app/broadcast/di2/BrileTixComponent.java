/*
 * Builds the object graph for the broadcast switch from an outside context source. Settings are
 * made from the context and a mode store from the settings. That one store is handed out both as
 * the mode reader and as the mode writer, and the presenter is built on the writer. initialize
 * wires the providers in dependency order, and DoubleCheck makes each build its object at most
 * once per component and return that same object afterwards. The getters expose the presenter, the
 * settings and the reader.
 */
package app.broadcast.di2;

import android.content.Context;

import app.broadcast.BroadcastModeReader;
import app.broadcast.BroadcastModeStore;
import app.broadcast.BroadcastModeWriter;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

/**
 * Wires the settings, store, reader, writer and presenter together; every provider is wrapped once
 * through DoubleCheck.provider.
 */
public final class BrileTixComponent implements BroadcastComponent {
  public ContextProvider contextProvider;

  public javax.inject.Provider<BroadcastSettings> settingsProvider;

  public javax.inject.Provider<BroadcastModeStore> repositoryProvider;

  public javax.inject.Provider<BroadcastModeReader> controllerProvider;

  public javax.inject.Provider<BroadcastModeWriter> screenProvider;

  public javax.inject.Provider<BrileTixPresenter> presenterProvider;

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
    // Order matters: each provider is created after the ones it takes, so none is read before it
    // is assigned.
    this.contextProvider = new ContextProvider(builder.dependencies);
    this.settingsProvider = dagger.internal.DoubleCheck.provider(BroadcastSettingsFactory.create(builder.module, contextProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(BroadcastSettingsRepositoryFactory.create(builder.module, settingsProvider));
    // Reader and writer both draw from the same cached store provider, so they end up as one
    // shared object.
    this.controllerProvider = dagger.internal.DoubleCheck.provider(BrileTixControllerFactory.create(builder.module, repositoryProvider));
    this.screenProvider = dagger.internal.DoubleCheck.provider(BrileTixScreenFactory.create(builder.module, repositoryProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(BrileTixPresenterFactory.create(builder.module, screenProvider));
  }

  public static class ContextProvider implements javax.inject.Provider<Context> {
    public final app.broadcast.di2.ContextProvider dependencies;

    public ContextProvider(app.broadcast.di2.ContextProvider dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      Context context = dependencies.getContext();
      // A null context throws NullPointerException with this message instead of reaching the
      // settings factory.
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  public static final class Builder {
    public app.broadcast.di2.ContextProvider dependencies;

    public BroadcastModule module;

    public Builder setDependencies(app.broadcast.di2.ContextProvider dependencies) {
      dagger.internal.Preconditions.checkNotNull(dependencies);
      this.dependencies = dependencies;
      return this;
    }

    public BrileTixComponent build() {
      // A missing module is replaced by a fresh BroadcastModule, but the context source is
      // required and a missing one fails the build.
      if (module == null) {
        this.module = new BroadcastModule();
      }
      if (dependencies == null) {
        throw new IllegalStateException(app.broadcast.di2.ContextProvider.class.getCanonicalName() + " must be set");
      }
      return new BrileTixComponent(this);
    }
  }
}
