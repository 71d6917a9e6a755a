package app.remote.speech;

import app.remote.local.LocalStore;
import biz.i20.fire_android.base.core.service.speech.SpeechService;

import h.b.b0.b_2;
import h.b.n_2;
import h.b.p_2;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speech service whose listen stream is created once and shared by all callers.
 */
public class SpeechServiceImpl implements SpeechService {

  public final LocalStore localStore;
  public n_2<String> speechStream;

  public PublishSubject<Listener> events = PublishSubject.d();

  public SpeechServiceImpl(LocalStore localStore) {
    new HashMap<>();
    new HashMap<>();
    this.localStore = localStore;
  }

  private void bindEmitter(AtomicInteger counter, p_2<String> emitter) {
    // Counts live subscribers; unbindEmitter reduces the count again.
    counter.incrementAndGet();
    try {
      b_2 disposable = events.subscribe(listener -> {
        // Reacts only while the emitter has not been disposed.
        if (!emitter.d()) {
          listener.isActive();
          throw null;
        }
      });

      // On disposal, the count drops and the events subscription is released.
      emitter.a(() -> {
        unbindEmitter(counter, disposable);
      });
    } catch (Exception e) {
      // A failure while subscribing ends this subscriber's stream with an error instead of
      // throwing.
      emitter.onError(e);
    }

  }

  @Override
  public n_2<String> listen() {
    // Lazy and without a lock, so two threads calling this at once may each build a stream.
    if (speechStream == null) {
      AtomicInteger counter = new AtomicInteger(0);
      speechStream = n_2.create(emitter -> bindEmitter(counter, emitter));
    }

    return speechStream;
  }


  private void unbindEmitter(AtomicInteger counter, b_2 disposable) {
    counter.decrementAndGet();
    disposable.dispose();
  }

  public class Listener {

    public boolean isActive() {
      throw null;
    }
  }

}
