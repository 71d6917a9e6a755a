/*
 * Lets the com.arellomobile.mvp library fill the presenter field of MainScreenVm.
 * getPresenterFields returns one binding that declares a LOCAL MainScreenPresenter under the field
 * name presenter. That binding gets new instances from target.providePresenter() and writes the
 * instance back into the target with bind.
 */
package app.feature.main;

import biz.i20.fire_android.feature.main.MainScreenPresenter;
import biz.i20.fire_android.feature.main.MainScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MainScreenPresenterBinder extends com.arellomobile.mvp.PresenterBinder<MainScreenVm> {

   @Override public List<com.arellomobile.mvp.presenter.PresenterField<MainScreenVm>> getPresenterFields() {
      List<com.arellomobile.mvp.presenter.PresenterField<MainScreenVm>> presenterBindings = new ArrayList<>();
      presenterBindings.add(new MainScreenPresenterBinding());
      return presenterBindings;
   }

   public class MainScreenPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<MainScreenVm> {

      public MainScreenPresenterBinding() {
         super("presenter", PresenterType.LOCAL, null, MainScreenPresenter.class);
      }

      @Override public void bind(MainScreenVm target, com.arellomobile.mvp.MvpPresenter presenter) {
         // The cast relies on the library passing back the MainScreenPresenter made through
         // providePresenter; any other presenter type throws ClassCastException.
         target.presenter = ((MainScreenPresenter) presenter);
      }

      @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MainScreenVm target) {
         return target.providePresenter();
      }
   }
}
