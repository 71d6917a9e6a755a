package app.domain.model;

import com.arellomobile.mvp.MvpView;

/**
 * AboutAppVm state holder
 */
public class AboutAppStateHolder extends com.arellomobile.mvp.viewstate.MvpViewState<MvpView> implements MvpView {}
