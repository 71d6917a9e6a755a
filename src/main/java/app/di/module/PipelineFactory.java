/*
 * Produces a BroadcastImporter by resolving seven MainScreenViewModel providers plus a VideoApi
 * and a SessionManager, then passing the values to NetworkModule.providePipeline. Providers are
 * resolved in field order, first through seventh, then the VideoApi, then the SessionManager, on
 * both the instance get() and the static provideInstance path. proxy is the single place that
 * calls the module and applies the null check. The factory keeps no result, so each get() resolves
 * all nine providers and builds a new importer.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.BroadcastImporter;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PipelineFactory implements Factory<BroadcastImporter> {
  public final NetworkModule module;

  /**
   * The seven source providers share one type, so the compiler cannot catch two being swapped;
   * only their position in the constructor and in create decides which value becomes firstSource,
   * secondSource and so on.
   */
  public final Provider<MainScreenViewModel> firstSourceProvider;

  public final Provider<MainScreenViewModel> secondSourceProvider;

  public final Provider<MainScreenViewModel> thirdSourceProvider;

  public final Provider<MainScreenViewModel> fourthSourceProvider;

  public final Provider<MainScreenViewModel> fifthSourceProvider;

  public final Provider<MainScreenViewModel> sixthSourceProvider;

  public final Provider<MainScreenViewModel> seventhSourceProvider;

  public final Provider<VideoApi> eventApiProvider;

  public final Provider<SessionManager> eventManagerProvider;

  /**
   * Saves the providers without calling any of them; resolution is deferred until get() or
   * provideInstance.
   */
  public PipelineFactory(
      NetworkModule module,
      Provider<MainScreenViewModel> firstSourceProvider,
      Provider<MainScreenViewModel> secondSourceProvider,
      Provider<MainScreenViewModel> thirdSourceProvider,
      Provider<MainScreenViewModel> fourthSourceProvider,
      Provider<MainScreenViewModel> fifthSourceProvider,
      Provider<MainScreenViewModel> sixthSourceProvider,
      Provider<MainScreenViewModel> seventhSourceProvider,
      Provider<VideoApi> eventApiProvider,
      Provider<SessionManager> eventManagerProvider) {
    this.module = module;
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.thirdSourceProvider = thirdSourceProvider;
    this.fourthSourceProvider = fourthSourceProvider;
    this.fifthSourceProvider = fifthSourceProvider;
    this.sixthSourceProvider = sixthSourceProvider;
    this.seventhSourceProvider = seventhSourceProvider;
    this.eventApiProvider = eventApiProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static PipelineFactory create(
      NetworkModule module,
      Provider<MainScreenViewModel> firstSourceProvider,
      Provider<MainScreenViewModel> secondSourceProvider,
      Provider<MainScreenViewModel> thirdSourceProvider,
      Provider<MainScreenViewModel> fourthSourceProvider,
      Provider<MainScreenViewModel> fifthSourceProvider,
      Provider<MainScreenViewModel> sixthSourceProvider,
      Provider<MainScreenViewModel> seventhSourceProvider,
      Provider<VideoApi> eventApiProvider,
      Provider<SessionManager> eventManagerProvider) {
    return new PipelineFactory(
        module,
        firstSourceProvider,
        secondSourceProvider,
        thirdSourceProvider,
        fourthSourceProvider,
        fifthSourceProvider,
        sixthSourceProvider,
        seventhSourceProvider,
        eventApiProvider,
        eventManagerProvider);
  }

  public static BroadcastImporter provideInstance(
      NetworkModule module,
      Provider<MainScreenViewModel> firstSourceProvider,
      Provider<MainScreenViewModel> secondSourceProvider,
      Provider<MainScreenViewModel> thirdSourceProvider,
      Provider<MainScreenViewModel> fourthSourceProvider,
      Provider<MainScreenViewModel> fifthSourceProvider,
      Provider<MainScreenViewModel> sixthSourceProvider,
      Provider<MainScreenViewModel> seventhSourceProvider,
      Provider<VideoApi> eventApiProvider,
      Provider<SessionManager> eventManagerProvider) {
    // Java evaluates these arguments left to right, so the seven sources are fetched before the
    // VideoApi and the SessionManager.
    return proxy(
        module,
        firstSourceProvider.get(),
        secondSourceProvider.get(),
        thirdSourceProvider.get(),
        fourthSourceProvider.get(),
        fifthSourceProvider.get(),
        sixthSourceProvider.get(),
        seventhSourceProvider.get(),
        eventApiProvider.get(),
        eventManagerProvider.get());
  }

  public static BroadcastImporter proxy(
      NetworkModule instance,
      MainScreenViewModel firstSource,
      MainScreenViewModel secondSource,
      MainScreenViewModel thirdSource,
      MainScreenViewModel fourthSource,
      MainScreenViewModel fifthSource,
      MainScreenViewModel sixthSource,
      MainScreenViewModel seventhSource,
      VideoApi eventApi,
      SessionManager eventManager) {
    // Arguments go through in parameter order, but providePipeline lists them as third, second,
    // first, then fourth to seventh, so the value from firstSourceProvider ends up at index 2 of
    // the importer's list and the value from thirdSourceProvider at index 0. A null from the
    // module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePipeline(
            firstSource,
            secondSource,
            thirdSource,
            fourthSource,
            fifthSource,
            sixthSource,
            seventhSource,
            eventApi,
            eventManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BroadcastImporter get() {
    // Repeats provideInstance's steps on the stored providers and module, so the two paths resolve
    // dependencies in the same order.
    return proxy(
        module,
        firstSourceProvider.get(),
        secondSourceProvider.get(),
        thirdSourceProvider.get(),
        fourthSourceProvider.get(),
        fifthSourceProvider.get(),
        sixthSourceProvider.get(),
        seventhSourceProvider.get(),
        eventApiProvider.get(),
        eventManagerProvider.get());
  }
}
