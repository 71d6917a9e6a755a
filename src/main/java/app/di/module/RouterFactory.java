/*
 * Builds an AutocompleteContract from the VideoApi in its provider through
 * RouterModule.provideRouter, which creates an AutocompletePresenter. Unlike the other factories
 * in this package, it keeps its fields private and has no static create method, so callers
 * construct it directly.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.search.autocomplete.AutocompleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<AutocompleteContract> {
  private final RouterModule module;

  private final Provider<VideoApi> client;

  public RouterFactory(RouterModule module, Provider<VideoApi> client) {
    this.module = module;
    this.client = client;
  }

  @Override
  public AutocompleteContract get() {
    return provideRouter(module, client.get());
  }

  public static AutocompleteContract provideRouter(RouterModule module, VideoApi client) {
    return Preconditions.checkNotNull(
        module.provideRouter(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
