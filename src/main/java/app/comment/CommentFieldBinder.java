/*
 * Tells Moxy how CommentFieldVm gets its presenter. getPresenterFields returns a new list with one
 * PresenterBinding. Its providePresenter asks the view model to build the presenter through
 * createPresenter, and its bind stores the result in vm.presenter.
 */
package app.comment;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public class CommentFieldBinder extends com.arellomobile.mvp.PresenterBinder<CommentFieldVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<CommentFieldVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<CommentFieldVm>> binders = new ArrayList<>();
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<CommentFieldVm> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, CommentFieldPresenter.class);
        }

        @Override
        public void bind(CommentFieldVm vm, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // CommentFieldPresenter.
            vm.presenter = (CommentFieldPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(CommentFieldVm vm) {
            return vm.createPresenter();
        }
    }

}
