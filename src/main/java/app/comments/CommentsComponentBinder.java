/*
 * Connects a CommentsComponentVm to its presenter for the MVP library: getPresenterFields hands
 * out a single field binding, whose providePresenter asks the vm to build the presenter and whose
 * bind stores it back into the vm.
 */
package app.comments;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.commentslist.CommentsComponentVm;

public class CommentsComponentBinder extends com.arellomobile.mvp.PresenterBinder<CommentsComponentVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<CommentsComponentVm>> getPresenterFields() {

        final List<com.arellomobile.mvp.presenter.PresenterField<CommentsComponentVm>> bindings 
                                                = new ArrayList<>();

        bindings.add(new PresenterBinding());

        return bindings;
    }

    public class PresenterBinding  extends com.arellomobile.mvp.presenter.PresenterField<CommentsComponentVm>  {

        public PresenterBinding() {
            // The tag "presenter" matches the vm field that bind writes, the type is LOCAL and the
            // third argument is left null.
            super("presenter", 
                  PresenterType.LOCAL,
                  null,
                  CommentsComponentPresenter.class);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(CommentsComponentVm vm) {
            return vm.createPresenter();
        }

        @Override
        public void bind(CommentsComponentVm vm, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            vm.presenter = (CommentsComponentPresenter) presenter;
        }

    }


}
