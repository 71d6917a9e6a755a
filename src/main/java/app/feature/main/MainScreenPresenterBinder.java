package app.feature.main;

import biz.i20.fire_android.feature.main.MainScreenPresenter;
import biz.i20.fire_android.feature.main.MainScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter bindings for MainScreenVm; it holds exactly one entry.
 */
public class MainScreenPresenterBinder extends f.c.a.g_2<MainScreenVm> {

   @Override public List<f.c.a.k.a<MainScreenVm>> a() {
      List<f.c.a.k.a<MainScreenVm>> presenterBindings = new ArrayList<>();
      presenterBindings.add(new MainScreenPresenterBinding());
      return presenterBindings;
   }

   public class MainScreenPresenterBinding extends f.c.a.k.a<MainScreenVm> {

      public MainScreenPresenterBinding() {
         // Binds a LOCAL presenter to the field named "presenter", with a null tag.
         super("presenter", PresenterType.LOCAL, null, MainScreenPresenter.class);
      }

      @Override public void a(MainScreenVm target, f.c.a.d_2 presenter) {
         // The cast throws if the supplied presenter is not a MainScreenPresenter.
         target.presenter = ((MainScreenPresenter) presenter);
      }

      @Override public f.c.a.d_2<?> e(MainScreenVm target) {
         // The target creates its own presenter instance.
         return target.providePresenter();
      }
   }
}
