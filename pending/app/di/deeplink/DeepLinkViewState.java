package app.di.deeplink;

/**
 * Empty view state typed over Object; it also implements f.c.a.f_2 so DeepLinkModule can return
 * it.
 */
public class DeepLinkViewState extends com.arellomobile.mvp.viewstate.MvpViewState<Object> implements com.arellomobile.mvp.MvpView {
}
