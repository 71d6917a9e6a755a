package fireButton.view;

/**
 * Gives the framework a fresh dispatcher on each call to getViewState.
 */
public class FireButtonViewDispatcherFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FireButtonViewDispatcher();
    }
}
