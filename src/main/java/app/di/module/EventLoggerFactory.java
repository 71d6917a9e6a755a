/*
 * Assembles a TitleProvider from four dependencies (a Router, a Foreground, a PreferenceStore and
 * an ApiService) by resolving each from its provider and passing them, in that order, to
 * UpdateModule.createCheckUpdateWatcher. get() delegates to the static provideFromProvider, which
 * does the lookups, and provideChecked does the null check. None of the dependencies is resolved
 * when the factory is constructed.
 */
package app.di.module;

import app.animation.Foreground;
import app.api.ApiService;
import ru.terrakok.cicerone.Router;
import app.feature.share.api.TitleProvider;
import app.prefs2.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<TitleProvider> {
  public final UpdateModule module;

  /**
   * logger supplies the Router that goes first to createCheckUpdateWatcher. config, analytics and
   * client carry the Foreground, PreferenceStore and ApiService in the same way, so go by the type
   * when rewiring.
   */
  public final Provider<Router> logger;

  public final Provider<Foreground> config;

  public final Provider<PreferenceStore> analytics;

  public final Provider<ApiService> client;

  public EventLoggerFactory(
      UpdateModule module,
      Provider<Router> logger,
      Provider<Foreground> config,
      Provider<PreferenceStore> analytics,
      Provider<ApiService> client) {
    this.module = module;
    this.logger = logger;
    this.config = config;
    this.analytics = analytics;
    this.client = client;
  }

  @Override
  public TitleProvider get() {
    return provideFromProvider(module, logger, config, analytics, client);
  }

  public static EventLoggerFactory create(
      UpdateModule module,
      Provider<Router> logger,
      Provider<Foreground> config,
      Provider<PreferenceStore> analytics,
      Provider<ApiService> client) {
    return new EventLoggerFactory(module, logger, config, analytics, client);
  }

  public static TitleProvider provideFromProvider(
      UpdateModule module,
      Provider<Router> logger,
      Provider<Foreground> config,
      Provider<PreferenceStore> analytics,
      Provider<ApiService> client) {
    // The four get() calls run left to right, so the Router is resolved first. If any provider
    // throws, the providers after it are never queried.
    return provideChecked(module, logger.get(), config.get(), analytics.get(), client.get());
  }

  public static TitleProvider provideChecked(
      UpdateModule module,
      Router logger,
      Foreground config,
      PreferenceStore analytics,
      ApiService client) {
    return Preconditions.checkNotNull(
        module.createCheckUpdateWatcher(logger, config, analytics, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
