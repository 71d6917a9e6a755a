/*
 * A concrete BaseRxPresenter bound to plain MvpView, adding no members.
 */
package app.domain.model

import app.dialog.BaseRxPresenter

class ModelBase : BaseRxPresenter<com.arellomobile.mvp.MvpView>()
