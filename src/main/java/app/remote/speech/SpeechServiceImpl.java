/*
 * Exposes one lazily built Observable of text per service. Each subscription is wired to the
 * events PublishSubject and receives the text of every Listener pushed while it stays subscribed.
 * On cancellation its subject subscription is disposed. An AtomicInteger created with the stream
 * rises in bindEmitter and falls in unbindEmitter, counting live subscriptions.
 */
package app.remote.speech;

import app.remote.local.LocalStore;
import biz.i20.fire_android.base.core.service.speech.SpeechService;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeechServiceImpl implements SpeechService {

  public final LocalStore localStore;
  public Observable<String> speechStream;

  /**
   * A PublishSubject delivers only items pushed after a subscriber joins. A Listener pushed before
   * anyone subscribes to listen() is not replayed.
   */
  public PublishSubject<Listener> events = PublishSubject.create();

  public SpeechServiceImpl(LocalStore localStore) {
    new HashMap<>();
    new HashMap<>();
    this.localStore = localStore;
  }

  private void bindEmitter(AtomicInteger counter, ObservableEmitter<String> emitter) {
    counter.incrementAndGet();
    try {
      Disposable disposable = events.subscribe(listener -> {
        if (!emitter.isDisposed()) {
          // RxJava 2 rejects null in onNext. Listeners whose text is null are therefore skipped
          // here rather than failing the stream.
          if (listener.isActive()) emitter.onNext(listener.text);
        }
      });

      // Runs when the subscriber disposes or the stream terminates. It undoes the counter
      // increment and disposes the subject subscription, so a finished subscriber stops receiving
      // events.
      emitter.setCancellable(() -> {
        unbindEmitter(counter, disposable);
      });
    } catch (Exception e) {
      // A failure while subscribing to the subject ends only this subscriber's stream with that
      // error.
      emitter.onError(e);
    }

  }

  @Override
  public Observable<String> listen() {
    // The first call builds the stream and later calls return the same Observable. bindEmitter
    // still runs once per subscription, each sharing the one counter.
    if (speechStream == null) {
      AtomicInteger counter = new AtomicInteger(0);
      speechStream = Observable.create(emitter -> bindEmitter(counter, emitter));
    }

    return speechStream;
  }


  private void unbindEmitter(AtomicInteger counter, Disposable disposable) {
    counter.decrementAndGet();
    disposable.dispose();
  }

  public class Listener {
    public final String text;

    public Listener(String text) {
      this.text = text;
    }

    public boolean isActive() {
      return text != null;
    }
  }

}
