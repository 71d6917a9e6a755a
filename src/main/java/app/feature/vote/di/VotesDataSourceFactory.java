/*
 * Dagger factory that builds a VotesDataSourceImpl from a FeedService and a Context, each taken
 * from its provider at build time.
 */
package app.feature.vote.di;

import android.content.Context;

import app.data.remote.comment.FeedService;

import biz.i20.fire_android.feature.firebutton.model.VotesDataSourceImpl;

public final class VotesDataSourceFactory implements dagger.internal.Factory<VotesDataSourceImpl> {
  public final javax.inject.Provider<FeedService> apiProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public VotesDataSourceFactory(javax.inject.Provider<FeedService> apiProvider, javax.inject.Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves both providers and constructs a new VotesDataSourceImpl; nothing is cached
   * here.
   */
  @Override
  public VotesDataSourceImpl get() {
    return newInstance(apiProvider, contextProvider);
  }

  public static VotesDataSourceFactory create(javax.inject.Provider<FeedService> apiProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new VotesDataSourceFactory(apiProvider, contextProvider);
  }

  /**
   * Static path used by get; the api provider is resolved before the context provider.
   */
  public static VotesDataSourceImpl newInstance(javax.inject.Provider<FeedService> api, javax.inject.Provider<Context> context) {
    return new VotesDataSourceImpl(api.get(), context.get());
  }
}
