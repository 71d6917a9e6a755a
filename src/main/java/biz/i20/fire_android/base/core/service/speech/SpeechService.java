/*
 * Contract for listening to speech and emitting the recognized text.
 */
package biz.i20.fire_android.base.core.service.speech;

import io.reactivex.Observable;

public interface SpeechService {
  Observable<String> listen();

  class NoPermissionException extends RuntimeException {
  }
}
