package app.fires.myfires;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one LOCAL presenter, tagged "presenter", into a MyFiresPresenter.
 */
public class MyFiresPresenterBinder extends g_2<MyFiresPresenter> {
    @Override
    public List<f.c.a.k.a<MyFiresPresenter>> a() {
        List<f.c.a.k.a<MyFiresPresenter>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    /**
     * Expects a MyFiresSection, with no presenter id.
     */
    public class PresenterBinding extends f.c.a.k.a<MyFiresPresenter> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MyFiresSection.class);
        }

        @Override
        public void a(MyFiresPresenter target, f.c.a.d_2 presenter) {
            target.section = (MyFiresSection) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(MyFiresPresenter target) {
            return target.loadSection();
        }
    }
}
