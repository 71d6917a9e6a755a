package app.feature.vote.mvp;

import biz.i20.fire_android.feature.firebutton.vote.VoteDialogPresenter;
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding, so VoteDialogVm has exactly one injected presenter field.
 */
public class VoteDialogPresenterBinder extends g_2<VoteDialogVm> {
    @Override public List<f.c.a.k.a<VoteDialogVm>> a() {
        List<f.c.a.k.a<VoteDialogVm>> bindings = new ArrayList<>();

        bindings.add(new VoteDialogPresenterBinding());

        return bindings;
    }

    public class VoteDialogPresenterBinding extends f.c.a.k.a<VoteDialogVm> {
        public VoteDialogPresenterBinding() {
            // The tag "presenter" and PresenterType.LOCAL decide how the presenter is stored and
            // reused; the null argument is passed as given.
            super("presenter", PresenterType.LOCAL, null, VoteDialogPresenter.class);
        }

        @Override public void a(VoteDialogVm target, f.c.a.d_2 presenter) {
            // The cast requires the presenter to be a VoteDialogPresenter, which createPresenter
            // below supplies.
            target.presenter = (VoteDialogPresenter) presenter;
        }

        @Override public f.c.a.d_2<?> e(VoteDialogVm target) {
            return target.createPresenter();
        }
    }
}
