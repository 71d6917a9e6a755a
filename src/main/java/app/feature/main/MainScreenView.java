/*
 * Contract for the main screen: Observables for state signals, which carry kotlin.Unit, and for
 * feed results, plus an activity check, message display and a combined mode and section setter.
 */
package app.feature.main;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import io.reactivex.Observable;

import app.model.data.Result;
import app.model.response.ActInfoResponse;

public interface MainScreenView {

   Observable<kotlin.Unit> observeState();
   Observable<Result<ActInfoResponse>> observeFeed();

   boolean isActive();

   void showMessage(String message);

   void setModeAndSection(Mode mode, Section section);
}
