package app.di.deeplink;

/**
 * Empty view state typed over MvpView; it also implements MvpView so DeepLinkModule can return
 * it.
 */
public class DeepLinkViewState extends com.arellomobile.mvp.viewstate.MvpViewState<com.arellomobile.mvp.MvpView> implements com.arellomobile.mvp.MvpView {
}
