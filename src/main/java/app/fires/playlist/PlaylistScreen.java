/*
 * Empty view state for a plain MvpView, with no commands of its own.
 */
package app.fires.playlist;

public class PlaylistScreen extends com.arellomobile.mvp.viewstate.MvpViewState<com.arellomobile.mvp.MvpView> implements com.arellomobile.mvp.MvpView {
}
