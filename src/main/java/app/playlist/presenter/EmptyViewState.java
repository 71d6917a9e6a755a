/*
 * View state that adds no commands of its own, matching a view interface that declares no methods.
 */
package app.playlist.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EmptyViewState extends MvpViewState<MvpView>
        implements MvpView {

}
