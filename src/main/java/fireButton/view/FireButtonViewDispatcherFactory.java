package fireButton.view;

/**
 * Gives the framework a fresh dispatcher on each call to a.
 */
public class FireButtonViewDispatcherFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FireButtonViewDispatcher();
    }
}
