package app.comment;

/**
 * Factory that hands out a new CommentFieldViewBroadcaster on every call to getViewState().
 */
public class CommentFieldPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // No instance is cached, so each caller gets its own broadcaster with its own view set.
        return new CommentFieldViewBroadcaster();
    }

}
