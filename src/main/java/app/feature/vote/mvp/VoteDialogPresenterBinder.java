/*
 * Lets the MVP library give a VoteDialogVm its presenter: the one listed binding creates it
 * through the target's createPresenter and writes it back into the target's presenter field.
 */
package app.feature.vote.mvp;

import biz.i20.fire_android.feature.firebutton.vote.VoteDialogPresenter;
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class VoteDialogPresenterBinder extends PresenterBinder<VoteDialogVm> {
    @Override public List<com.arellomobile.mvp.presenter.PresenterField<VoteDialogVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<VoteDialogVm>> bindings = new ArrayList<>();

        bindings.add(new VoteDialogPresenterBinding());

        return bindings;
    }

    public class VoteDialogPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<VoteDialogVm> {
        public VoteDialogPresenterBinding() {
            // A LOCAL presenter with a null tag under the field name "presenter"; the
            // VoteDialogPresenter class given here must match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, VoteDialogPresenter.class);
        }

        @Override public void bind(VoteDialogVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = (VoteDialogPresenter) presenter;
        }

        @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(VoteDialogVm target) {
            return target.createPresenter();
        }
    }
}
