package app.feature.main;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import h.b.n_2;

import app.model.data.Result;
import app.model.response.ActInfoResponse;

public interface MainScreenView {

   /**
    * Streams of screen state and feed results.
    */
   n_2<j.e_2> observeState();
   n_2<Result<ActInfoResponse>> observeFeed();

   boolean isActive();

   void showMessage(String message);

   void setModeAndSection(Mode mode, Section section);
}
