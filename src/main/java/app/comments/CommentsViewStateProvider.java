/*
 * Supplies a new CommentsViewState each time getViewState is called.
 */
package app.comments;

public class CommentsViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new CommentsViewState();
    }
}
