package app.feature.vote.di;

import android.content.Context;

import app.data.remote.comment.FeedService;

import biz.i20.fire_android.feature.firebutton.model.VotesDataSourceImpl;

/**
 * Every get() builds a new VotesDataSourceImpl; nothing is cached here, so each injection point
 * receives its own instance.
 */
public final class VotesDataSourceFactory implements g.a.b_2<VotesDataSourceImpl> {
  public final i.a.a<FeedService> apiProvider;

  public final i.a.a<Context> contextProvider;

  public VotesDataSourceFactory(i.a.a<FeedService> apiProvider, i.a.a<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VotesDataSourceImpl get() {
    return newInstance(apiProvider, contextProvider);
  }

  public static VotesDataSourceFactory create(i.a.a<FeedService> apiProvider,
      i.a.a<Context> contextProvider) {
    return new VotesDataSourceFactory(apiProvider, contextProvider);
  }

  /**
   * Both providers are resolved at call time, so their current bindings decide the FeedService and
   * Context used.
   */
  public static VotesDataSourceImpl newInstance(i.a.a<FeedService> api, i.a.a<Context> context) {
    return new VotesDataSourceImpl(api.get(), context.get());
  }
}
