/*
 * An MvpView view state with no commands added; ActScreenStateBinder creates it.
 */
package app.act;

public class ActScreenViewState extends com.arellomobile.mvp.viewstate.MvpViewState<com.arellomobile.mvp.MvpView> implements com.arellomobile.mvp.MvpView {}
