package app.comments;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.commentslist.CommentsComponentVm;

public class CommentsComponentBinder extends f.c.a.g_2<CommentsComponentVm> {

    @Override
    public List<f.c.a.k.a<CommentsComponentVm>> a() {

        // The list holds a single binding, for the field named "presenter".
        final List<f.c.a.k.a<CommentsComponentVm>> bindings 
                                                = new ArrayList<>();

        bindings.add(new PresenterBinding());

        return bindings;
    }

    public class PresenterBinding  extends f.c.a.k.a<CommentsComponentVm>  {

        public PresenterBinding() {
            // The class passed here must match the cast in the binding's setter. If they differ,
            // that cast throws ClassCastException.
            super("presenter", 
                  PresenterType.LOCAL,
                  null,
                  CommentsComponentPresenter.class);
        }

        @Override
        public f.c.a.d_2<?> e(CommentsComponentVm vm) {
            // The view model builds its own presenter.
            return vm.providePresenter();
        }

        @Override
        public void a(CommentsComponentVm vm, f.c.a.d_2 presenter) {
            // The cast assumes the presenter came from the CommentsComponentPresenter entry
            // declared above.
            vm.presenter = (CommentsComponentPresenter) presenter;
        }

    }


}
